/*
 * Callback passing an index together with the value updated at it.
 */
package app.ui.callback;

public interface OnValueUpdatedListener {
    void onValueUpdated(int index, Object value);
}

/*
 * Callback passing the raw index of a changed item together with the item.
 */
package app.ui.callback;

public interface OnValueChangedListener {
    void onValueChanged(int rawIndex, Object item);
}

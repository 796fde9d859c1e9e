/*
 * Callback passing a raw index together with a Number named footerCount on update.
 */
package app.ui.callback;

public interface OnNumberUpdatedListener {
    void onNumberUpdated(int rawIndex, Number footerCount);
}

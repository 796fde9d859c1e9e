/*
 * Callback passing a raw index together with a Number named headerCount when it changes.
 */
package app.ui.callback;

public interface OnNumberChangedListener {
    void onNumberChanged(int rawIndex, Number headerCount);
}

/*
 * Callback reporting that flags over count items from startIndex were set to value.
 */
package app.ui.callback;

public interface OnRangeFlaggedListener {
    void onRangeFlagged(int startIndex, int count, int flags, boolean value);
}

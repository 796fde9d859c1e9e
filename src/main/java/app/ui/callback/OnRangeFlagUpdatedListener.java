/*
 * Callback reporting that flags over count items from startIndex were updated to value.
 */
package app.ui.callback;

public interface OnRangeFlagUpdatedListener {
    void onRangeFlagUpdated(int startIndex, int count, int flags, boolean value);
}

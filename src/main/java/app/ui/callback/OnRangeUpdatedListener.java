/*
 * Callback giving an updated raw range plus a view index, count, start and hash code.
 */
package app.ui.callback;

public interface OnRangeUpdatedListener {
    void onRangeUpdated(int rawIndex, int itemCount, int viewIndex, int viewCount, int viewStart, int viewHashCode);
}

/*
 * Callback giving a raw index and item count, plus a view index, count, start and hash code.
 */
package app.ui.callback;

public interface OnRangeChangedListener {
    void onRangeChanged(int rawIndex, int itemCount, int viewIndex, int viewCount, int viewStart, int viewHashCode);
}

/*
 * Callback reporting that itemCount items moved from rawStartIndex to newStartIndex.
 */
package app.ui.callback;

public interface OnItemMovedListener {
    void onItemMoved(int rawStartIndex, int newStartIndex, int itemCount);
}

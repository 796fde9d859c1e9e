/*
 * Callback reporting a move of itemCount items from rawStartIndex to newStartIndex.
 */
package app.ui.callback;

public interface OnItemsMovedListener {
    void onItemsMoved(int rawStartIndex, int newStartIndex, int itemCount);
}

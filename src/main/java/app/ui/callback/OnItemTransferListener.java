/*
 * Callback reporting that itemCount items were transferred from rawStartIndex to newStartIndex.
 */
package app.ui.callback;

public interface OnItemTransferListener {
    void onItemTransferred(int rawStartIndex, int newStartIndex, int itemCount);
}

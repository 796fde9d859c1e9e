/*
 * Contract for a list-backed source. It offers readiness and emptiness checks, non-null views of
 * all items, of a range, or of the children at a raw index, and int-returning move, find and
 * insert by raw index. noPosition is -1.
 */
package app.ui.callback;

import androidx.annotation.NonNull;

import java.util.List;

public interface ItemListAdapter {

    int noPosition = -1;

    boolean isReady();

    @NonNull List<?> getAllItems();

    @NonNull List<?> getRange(int start, int end);

    @NonNull List<?> getChildrenAt(int rawIndex);

    boolean isEmpty();

    int moveItem(int oldRawIndex, int newRawIndex, Object item);

    int findPosition(Object item);

    int insertItem(int rawIndex, Object item);
}

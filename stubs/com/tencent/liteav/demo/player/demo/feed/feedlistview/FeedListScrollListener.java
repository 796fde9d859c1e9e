// Stand-in for the Tencent LiteAV demo's feed scroll listener (LiteAV is not served): when the list
// comes to rest it plays the first mostly visible feed row, stops the others, and tells an optional
// idle listener which rows are on screen. Only the members the app calls.
package com.tencent.liteav.demo.player.demo.feed.feedlistview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liteav.demo.player.demo.feed.FeedPlayerManager;

public class FeedListScrollListener extends RecyclerView.OnScrollListener {

    public interface OnScrollIdleListener {
        void onScrollIdleListener(int firstPosition, int visibleCount, int totalCount);

        void onScrollIngListener();
    }

    private final FeedPlayerManager feedPlayerManager;
    private OnScrollIdleListener onScrollIdleListener;

    public FeedListScrollListener(FeedPlayerManager feedPlayerManager) {
        this.feedPlayerManager = feedPlayerManager;
    }

    public void setOnScrollIdleListener(OnScrollIdleListener listener) {
        this.onScrollIdleListener = listener;
    }

    public void cancelScrollIdleListener() {
        this.onScrollIdleListener = null;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (!(lm instanceof LinearLayoutManager)) return;
        LinearLayoutManager llm = (LinearLayoutManager) lm;
        int first = llm.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) return;
        firstPlayItem(recyclerView, first);
        if (onScrollIdleListener != null) {
            int visible = llm.findLastVisibleItemPosition() - first + 1;
            onScrollIdleListener.onScrollIdleListener(first, visible, llm.getItemCount());
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (onScrollIdleListener != null && recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            onScrollIdleListener.onScrollIngListener();
        }
    }

    /** Plays the first feed row at or after startPosition that is at least half on screen; stops the rest. */
    public void firstPlayItem(RecyclerView recyclerView, int startPosition) {
        FeedListItemView chosen = null;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (!(child instanceof FeedListItemView)) continue;
            int position = recyclerView.getChildAdapterPosition(child);
            Rect rect = new Rect();
            boolean mostlyVisible = child.getLocalVisibleRect(rect) && rect.height() * 2 >= child.getHeight();
            if (chosen == null && position >= startPosition && mostlyVisible) {
                chosen = (FeedListItemView) child;
            } else {
                ((FeedListItemView) child).stop();
            }
        }
        if (chosen != null) chosen.play();
    }
}

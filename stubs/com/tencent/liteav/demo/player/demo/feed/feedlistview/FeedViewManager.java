// Stand-in for the Tencent LiteAV demo's pool of feed rows (LiteAV is not served): hands out
// FeedListItemViews, reusing idle ones up to the pool size, and stops them all on release.
// Only the members the app calls.
package com.tencent.liteav.demo.player.demo.feed.feedlistview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class FeedViewManager {

    private final Context context;
    private final int poolSize;
    private final List<FeedListItemView> views = new ArrayList<>();

    public FeedViewManager(Context context, int poolSize) {
        this.context = context;
        this.poolSize = poolSize;
    }

    /** A row not attached to any parent is reused; otherwise a new one is made (and pooled while there is room). */
    public FeedListItemView fetchFeedListItemView() {
        for (FeedListItemView view : views) {
            if (view.getParent() == null) return view;
        }
        FeedListItemView view = new FeedListItemView(context);
        if (views.size() < poolSize) views.add(view);
        return view;
    }

    public void release() {
        for (FeedListItemView view : views) view.reset();
        views.clear();
    }
}

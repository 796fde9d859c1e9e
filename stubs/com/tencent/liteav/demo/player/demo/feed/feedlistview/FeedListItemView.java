// Stand-in for the Tencent LiteAV demo's feed list row (LiteAV is not served): a FrameLayout holding
// the feedview_list_item_layout_2 binding and its FeedPlayerView. It keeps the bound VideoModel,
// sizes the player to the video's aspect ratio, reports play start/end and stops playback when the
// row scrolls out of view. Only the members the app calls.
package com.tencent.liteav.demo.player.demo.feed.feedlistview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liteav.demo.feedvideo.databinding.FeedviewListItemLayout2Binding;
import com.tencent.liteav.demo.player.demo.feed.player.FeedPlayerView;
import com.tencent.liteav.demo.vodcommon.entity.VideoModel;

public class FeedListItemView extends FrameLayout {

    /** Play statistics of this row. */
    public interface FeedListItemPlayStatCallBack {
        void onStartPlay();

        void onEndPlay();
    }

    /** Row-level callback passed with the bound data. */
    public interface FeedListItemViewCallBack {
    }

    private final FeedviewListItemLayout2Binding binding;
    private FeedListItemPlayStatCallBack playStatCallBack;
    private FeedListItemViewCallBack itemViewCallBack;
    private VideoModel videoModel;
    private int position = -1;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Less than half of the player on screen: stop it.
            FeedPlayerView player = getFeedPlayerView();
            if (!player.isPlaying()) return;
            Rect rect = new Rect();
            if (!player.getLocalVisibleRect(rect) || rect.height() * 2 < player.getHeight()) {
                player.stopPlay();
            }
        }
    };

    public FeedListItemView(Context context) {
        this(context, null);
    }

    /** The form that a layout (community_item_warmth_video) inflates. */
    public FeedListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = FeedviewListItemLayout2Binding.inflate(LayoutInflater.from(context), this, true);
        binding.feedListItemPlayer.setPlayStateListener(playing -> {
            if (playStatCallBack == null) return;
            if (playing) playStatCallBack.onStartPlay();
            else playStatCallBack.onEndPlay();
        });
    }

    public FeedviewListItemLayout2Binding getBinding() {
        return binding;
    }

    public FeedPlayerView getFeedPlayerView() {
        return binding.feedListItemPlayer;
    }

    public void setFeedListItemPlayStatCallBack(FeedListItemPlayStatCallBack callBack) {
        this.playStatCallBack = callBack;
    }

    public void bindItemData(VideoModel model, FeedListItemViewCallBack callBack, int position) {
        this.videoModel = model;
        this.itemViewCallBack = callBack;
        this.position = position;
    }

    /** Player height follows the video's aspect ratio at the row's width; unknown size keeps wrap_content. */
    public void setViewHeight(int videoWidth, int videoHeight) {
        ViewGroup.LayoutParams params = getFeedPlayerView().getLayoutParams();
        if (params == null) return;
        int width = getResources().getDisplayMetrics().widthPixels;
        params.height = (videoWidth > 0 && videoHeight > 0)
                ? (int) ((long) width * videoHeight / videoWidth)
                : ViewGroup.LayoutParams.WRAP_CONTENT;
        getFeedPlayerView().setLayoutParams(params);
    }

    /** Starts the bound video; nothing happens without one. */
    public void play() {
        if (videoModel != null) getFeedPlayerView().startPlay();
    }

    public void stop() {
        getFeedPlayerView().stopPlay();
    }

    public void reset() {
        getFeedPlayerView().resetPlayer();
        videoModel = null;
        itemViewCallBack = null;
        position = -1;
    }

    public void registerScrollListener(RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView.addOnScrollListener(scrollListener);
    }

    public void unRegisterScrollListener(RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(scrollListener);
    }
}

// Stand-in for the Tencent LiteAV demo's feed player view (LiteAV is not served): a FrameLayout that
// keeps one feed item's play state, mute flag, sensitive cover and play-count label. It decodes no
// video; play start/stop is reported to the owning FeedListItemView. Only the members the app calls.
package com.tencent.liteav.demo.player.demo.feed.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lannonex.base.data.bean.community.WarmthListItem;
import com.tencent.liteav.demo.player.demo.feed.FeedPlayerManager;

public class FeedPlayerView extends FrameLayout {

    /** Clicks on the player's own controls, forwarded to the list. */
    public interface OnClickListener {
        void onClickDetail(WarmthListItem item, int position);

        void onPromptMe();

        void onSeeMore(WarmthListItem item, int position);

        void onClickSensitiveView(WarmthListItem item);

        void onClickSensitiveSetting();

        void ivVolume(int position);
    }

    /** Play start/end, used by FeedListItemView. */
    public interface PlayStateListener {
        void onPlayStateChanged(boolean playing);
    }

    private final TextView playNumbView;
    private OnClickListener onClickListener;
    private PlayStateListener playStateListener;
    private FeedPlayerManager feedPlayerManager;
    private boolean mute;
    private boolean playing;
    private boolean sensitive;
    private boolean isSelf;
    private String typePage;
    private long startedAt;
    private long progress;

    public FeedPlayerView(Context context) {
        this(context, null);
    }

    public FeedPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playNumbView = new TextView(context);
        addView(playNumbView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    public void setPlayStateListener(PlayStateListener listener) {
        this.playStateListener = listener;
    }

    public void setFeedPlayerManager(FeedPlayerManager manager) {
        this.feedPlayerManager = manager;
    }

    public void setTypePage(String typePage) {
        this.typePage = typePage;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setPlayNumb(String text) {
        playNumbView.setText(text);
    }

    /** A covered (sensitive, not the viewer's own) item does not play; covering it stops playback. */
    public void setSensitive(boolean sensitive, boolean isSelf) {
        this.sensitive = sensitive;
        this.isSelf = isSelf;
        if (sensitive && !isSelf) stopPlay();
    }

    public void startPlay() {
        if (playing || (sensitive && !isSelf)) return;
        playing = true;
        startedAt = System.currentTimeMillis();
        if (playStateListener != null) playStateListener.onPlayStateChanged(true);
    }

    public void stopPlay() {
        if (!playing) return;
        progress += System.currentTimeMillis() - startedAt;
        playing = false;
        if (playStateListener != null) playStateListener.onPlayStateChanged(false);
    }

    public void resetPlayer() {
        stopPlay();
        progress = 0L;
        playNumbView.setText("");
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Played time in milliseconds. */
    public long getProgress() {
        return playing ? progress + System.currentTimeMillis() - startedAt : progress;
    }
}

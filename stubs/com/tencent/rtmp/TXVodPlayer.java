// Stand-in for the unserved Tencent LiteAV SDK: a VOD player that decodes and renders nothing (the
// licence is never valid and there is no renderer). It keeps the play state the app sets and,
// when playback starts or resumes, reports PLAY_EVT_PLAY_BEGIN to its listener as the SDK does.
package com.tencent.rtmp;

import android.os.Bundle;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {

    /** SDK event code: playback began. */
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    /** SDK event code: playback progress (keys EVT_PLAY_PROGRESS, EVT_PLAY_DURATION and their _MS forms). */
    public static final int PLAY_EVT_PLAY_PROGRESS = 2005;
    /** SDK event code: playback reached the end. */
    public static final int PLAY_EVT_PLAY_END = 2006;

    private ITXVodPlayListener listener;
    private TXCloudVideoView playerView;
    private String url;
    private boolean playing;
    private boolean mute;
    private boolean loop;
    private float position;

    public TXVodPlayer(android.content.Context context) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.playerView = view;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    /** Returns 0 (started), or -1 for an empty url. */
    public int startVodPlay(String url) {
        if (url == null || url.isEmpty()) return -1;
        this.url = url;
        this.position = 0f;
        playing = true;
        notifyEvent(PLAY_EVT_PLAY_BEGIN);
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        position = 0f;
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        if (url == null || playing) return;
        playing = true;
        notifyEvent(PLAY_EVT_PLAY_BEGIN);
    }

    public void seek(float seconds) {
        position = Math.max(0f, seconds);
    }

    public void seek(int seconds) {
        seek((float) seconds);
    }

    public boolean isPlaying() {
        return playing;
    }

    private void notifyEvent(int event) {
        ITXVodPlayListener l = listener;
        if (l != null) l.onPlayEvent(this, event, new Bundle());
    }
}

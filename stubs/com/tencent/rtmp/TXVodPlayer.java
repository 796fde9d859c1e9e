// Stand-in for the unserved Tencent LiteAV SDK: a VOD player that decodes and renders nothing (the
// licence is never valid and there is no renderer). It keeps the play state the app sets and reports
// to its listener as the SDK does: PLAY_EVT_PLAY_BEGIN when playback starts or resumes, then
// PLAY_EVT_PLAY_PROGRESS once a second on the main looper, and PLAY_EVT_PLAY_END when the clip's
// duration is reached (a looping player starts the next round). The duration comes from the clip's
// metadata when it can be read, else DEFAULT_DURATION_MS.
package com.tencent.rtmp;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;

public class TXVodPlayer {

    /** SDK event code: playback began. */
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    /** SDK event code: playback progress (keys EVT_PLAY_PROGRESS, EVT_PLAY_DURATION and their _MS forms). */
    public static final int PLAY_EVT_PLAY_PROGRESS = 2005;
    /** SDK event code: playback reached the end. */
    public static final int PLAY_EVT_PLAY_END = 2006;

    /** Clip length used when the clip's metadata cannot be read. */
    static final long DEFAULT_DURATION_MS = 15_000L;
    private static final long TICK_MS = 1_000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onTick;
    private ITXVodPlayListener listener;
    private TXCloudVideoView playerView;
    private String url;
    private boolean playing;
    private boolean mute;
    private boolean loop;
    private long positionMs;
    private long durationMs = DEFAULT_DURATION_MS;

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
        handler.removeCallbacks(tick);
        this.url = url;
        this.positionMs = 0L;
        this.durationMs = clipDurationMs(url);
        playing = true;
        notifyEvent(PLAY_EVT_PLAY_BEGIN, new Bundle());
        handler.postDelayed(tick, TICK_MS);
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacks(tick);
        playing = false;
        positionMs = 0L;
        return 0;
    }

    public void pause() {
        handler.removeCallbacks(tick);
        playing = false;
    }

    public void resume() {
        if (url == null || playing) return;
        playing = true;
        notifyEvent(PLAY_EVT_PLAY_BEGIN, new Bundle());
        handler.postDelayed(tick, TICK_MS);
    }

    public void seek(float seconds) {
        positionMs = Math.min(durationMs, (long) (Math.max(0f, seconds) * 1000f));
    }

    public void seek(int seconds) {
        seek((float) seconds);
    }

    public boolean isPlaying() {
        return playing;
    }

    private void onTick() {
        if (!playing) return;
        positionMs = Math.min(durationMs, positionMs + TICK_MS);
        Bundle progress = new Bundle();
        progress.putInt("EVT_PLAY_PROGRESS", (int) (positionMs / 1000L));
        progress.putInt("EVT_PLAY_DURATION", (int) (durationMs / 1000L));
        progress.putInt("EVT_PLAY_PROGRESS_MS", (int) positionMs);
        progress.putInt("EVT_PLAY_DURATION_MS", (int) durationMs);
        notifyEvent(PLAY_EVT_PLAY_PROGRESS, progress);
        if (positionMs >= durationMs) {
            notifyEvent(PLAY_EVT_PLAY_END, new Bundle());
            if (!loop) {
                playing = false;
                return;
            }
            positionMs = 0L;
        }
        if (playing) handler.postDelayed(tick, TICK_MS);
    }

    private static long clipDurationMs(String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                retriever.setDataSource(url, new HashMap<>());
            } else {
                retriever.setDataSource(url.startsWith("file://") ? url.substring(7) : url);
            }
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long ms = d == null ? 0L : Long.parseLong(d);
            return ms > 0L ? ms : DEFAULT_DURATION_MS;
        } catch (RuntimeException e) {
            return DEFAULT_DURATION_MS;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private void notifyEvent(int event, Bundle param) {
        ITXVodPlayListener l = listener;
        if (l != null) l.onPlayEvent(this, event, param);
    }
}

package com.talvalio.video.video_shortvideo.core

import android.content.Context
import android.os.Bundle
import com.tencent.liteav.demo.superplayer.helper.VolumeHelper
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * One short video's player: wraps a TXVodPlayer for [url] and forwards its events to the item view
 * that currently shows it ([setVodChangeListener]). Playback starts on the first [resume], so the
 * players that TXVodPlayerManager keeps for nearby pages stay idle until shown.
 */
class TXVodPlayerWrapper(context: Context, val url: String?) : ITXVodPlayListener {

    interface VodEventListener {
        fun onStartPlay()
        fun onFirstPlay()
        fun onPlayCountIncrement()
        fun onVodStateChanged()
        fun onPlayEvent(bundle: Bundle)
    }

    private val vodPlayer = TXVodPlayer(context).apply {
        setLoop(true)
        setVodListener(this@TXVodPlayerWrapper)
    }
    private var listener: VodEventListener? = null
    private var started = false
    private var playedOnce = false

    fun setVodChangeListener(listener: VodEventListener?) {
        this.listener = listener
    }

    fun setVideoView(view: TXCloudVideoView) {
        vodPlayer.setPlayerView(view)
    }

    fun isPlaying(): Boolean = vodPlayer.isPlaying

    fun resume() {
        vodPlayer.setMute(VolumeHelper.getInstance().isMute)
        if (!started) {
            started = vodPlayer.startVodPlay(url) == 0
        } else {
            vodPlayer.resume()
        }
        listener?.onVodStateChanged()
    }

    fun pause() {
        vodPlayer.pause()
        listener?.onVodStateChanged()
    }

    fun stop() {
        vodPlayer.stopPlay(true)
        started = false
        listener?.onVodStateChanged()
    }

    fun release() {
        stop()
        vodPlayer.setPlayerView(null)
    }

    /** [seconds] may carry a fraction, e.g. 75.5. */
    fun seekToProgress(seconds: Float) {
        vodPlayer.seek(seconds)
    }

    fun seekTo(seconds: Int) {
        vodPlayer.seek(seconds)
    }

    override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle) {
        when (event) {
            TXVodPlayer.PLAY_EVT_PLAY_BEGIN -> {
                listener?.onStartPlay()
                // The first begin of this player counts as its first play; later ones (resume after
                // a pause) do not.
                if (!playedOnce) {
                    playedOnce = true
                    listener?.onFirstPlay()
                }
            }
            // Looping playback reaches the end once per round.
            TXVodPlayer.PLAY_EVT_PLAY_END -> listener?.onPlayCountIncrement()
            TXVodPlayer.PLAY_EVT_PLAY_PROGRESS -> listener?.onPlayEvent(param)
        }
    }

    override fun onNetStatus(player: TXVodPlayer, status: Bundle) {
    }
}

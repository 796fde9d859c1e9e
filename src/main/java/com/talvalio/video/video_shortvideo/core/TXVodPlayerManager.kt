package com.talvalio.video.video_shortvideo.core

import android.content.Context
import com.tencent.liteav.demo.vodcommon.entity.VideoModel

/**
 * Keeps one TXVodPlayerWrapper per video of the pages around the current one, so paging back and
 * forth reuses players instead of building new ones.
 */
class TXVodPlayerManager(private val context: Context) {

    private val players = LinkedHashMap<VideoModel, TXVodPlayerWrapper>()

    /** Keeps (or creates) the players of [models] and releases every other cached player. */
    fun updatePlayerCache(models: List<VideoModel>) {
        val iterator = players.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.key !in models) {
                entry.value.release()
                iterator.remove()
            }
        }
        models.forEach { getPlayer(it) }
    }

    fun getPlayer(model: VideoModel): TXVodPlayerWrapper =
        players.getOrPut(model) { TXVodPlayerWrapper(context, model.videoURL) }

    fun releaseAll() {
        players.values.forEach { it.release() }
        players.clear()
    }
}

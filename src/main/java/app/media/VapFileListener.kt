/*
 * A base IAnimListener for VAP playback that logs failures with their error type and message and
 * ignores every other callback; because it is open, subclasses override only the events they need.
 */
package app.media

import android.util.Log
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener

open class VapFileListener : IAnimListener {

    companion object {
        const val TAG = "VapFileListener"
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
        Log.d(TAG, "onFailed: $errorType $errorMsg")
    }

    override fun onVideoComplete() {
    }

    override fun onVideoDestroy() {
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
    }

    override fun onVideoStart() {
    }
}

/*
 * Plays a video from the URL passed in the intent, showing an optional cover image until playback
 * begins. onInitView attaches a MediaController, sets the video URI or finishes when none is
 * given, and registers a prepared listener. Once the player is prepared, adjustVideoSize fits the
 * view to the screen while keeping the aspect ratio, starts playback and hides the loading bar and
 * cover. Lifecycle callbacks pause on stop, resume on restart and stop playback on destroy. The
 * title bar's left view finishes the activity through a debounced listener.
 */
package com.talvalio.community.ui.warmth.videoPlay

import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.MediaController
import com.lannonex.base.core.BaseDataBindActivity
import com.lannonex.base.utils.loadImageFallback
import com.talvalio.community.R
import com.talvalio.community.databinding.ActivityVideoPlayTestBinding

class VideoPlayActivity: BaseDataBindActivity<ActivityVideoPlayTestBinding>() {
    companion object {
        const val VIDEO_URL_KEY = "videoUrlKey"
        const val IMAGE_URL_KEY = "ImageUrlKey"

        fun VideoPlayActivity.adjustVideoSize(player: MediaPlayer) {
            val videoWidth = player.videoWidth
            val videoHeight = player.videoHeight
            val videoProportion = videoWidth / videoHeight.toFloat()

            // 获取屏幕宽高
            val wm = windowManager
            val screenWidth = wm.defaultDisplay.width
            val screenHeight = wm.defaultDisplay.height

            val screenProportion = screenWidth / screenHeight.toFloat()

            val videoViewLayoutParams = binding.videoView.layoutParams

            // A 1920x1080 video on a 1080x2340 screen gives 1.78 > 0.46, so the view becomes 1080
            // wide and 607 high.
            if (videoProportion > screenProportion) {
                // 视频较宽，以宽度为基准
                videoViewLayoutParams.width = screenWidth
                videoViewLayoutParams.height = (screenWidth / videoProportion).toInt()
            } else {
                // 视频较高，以高度为基准
                videoViewLayoutParams.width = (videoProportion * screenHeight).toInt()
                videoViewLayoutParams.height = screenHeight
            }

            // 将调整后的参数应用到VideoView
            binding.videoView.layoutParams = videoViewLayoutParams
            binding.videoView.start()

            binding.loadingBar.visibility = View.GONE
            binding.coverImage.visibility = View.GONE
        }
    }

    override fun onInitView() {
        super.onInitView()

        val mediaController = MediaController(this)
        mediaController.setAnchorView(binding.videoView)
        binding.videoView.setMediaController(mediaController)
        val url = intent.getStringExtra(VIDEO_URL_KEY)
        if (url != null) {
            binding.videoView.setVideoURI(Uri.parse(url))
        } else {
            // finish() only schedules closing, so the remaining setup below still runs.
            finish()
        }
        val coverUrl = intent.getStringExtra(IMAGE_URL_KEY)
        if (coverUrl != null) {
            binding.coverImage.loadImageFallback(coverUrl, scaleType = ImageView.ScaleType.CENTER_CROP)
        } else {
            binding.coverImage.visibility = View.GONE
        }

        // Sizing waits for preparation because the video's dimensions are only known once the
        // player is prepared.
        binding.videoView.setOnPreparedListener { mp ->
            adjustVideoSize(mp)
        }

        binding.titleBar.leftView.setOnClickListener(DebouncedClickListener(binding.titleBar.leftView, 800, this))
    }

    override fun getLayoutId(): Int {
        return R.layout.community_activity_video_play_test
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoView.stopPlayback()
    }

    override fun onRestart() {
        super.onRestart()
        // onStop paused the video, so coming back to the activity resumes it here.
        binding.videoView.start()
    }

    override fun onStop() {
        super.onStop()
        binding.videoView.pause()
    }
}

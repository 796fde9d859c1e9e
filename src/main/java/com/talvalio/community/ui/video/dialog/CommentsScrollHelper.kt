package com.talvalio.community.ui.video.dialog

import com.example.lib_utils.AppUtils
import com.example.lib_utils.DisplayUtils
import com.lannonex.base.utils.StatusBarUtils
import com.lannonex.core.utils.Logger

/**
 * Holds the last scale, translation and pivot for the video while the comments list scrolls, so
 * each calculateScrollTransform call builds on fields left by the one before.
 */
class CommentsScrollHelper {
    companion object {
        const val TAG = "CommentsScrollHelper"

        /**
         * A lazily created shared instance; reset() should be called before reuse because the
         * transform fields persist between uses.
         */
        @JvmStatic
        val instanceLazy: CommentsScrollHelper by lazy { CommentsScrollHelper() }
    }

    /**
     * The screen and status bar sizes are read once, on first access, and never refreshed
     * afterwards.
     */
    val screenWidth: Float by lazy { DisplayUtils.getScreenWidth(AppUtils.getApp()).toFloat() }
    val screenHeight: Float by lazy { DisplayUtils.getScreenHeight(AppUtils.getApp()).toFloat() }
    val statusBarHeight: Float by lazy { StatusBarUtils.getStatusBarHeight(AppUtils.getApp()).toFloat() }


    var translationY: Float? = 0f
    var pivotY: Float = 0f
    var scaleY: Float? = 1f





    fun reset() {
        translationY = 0f
        scaleY = 1f
        pivotY = 0f
    }
    /**
    计算评论框滚动的时候视频的变化
     */
    fun calculateScrollTransform(
        videoViewHeight: Float, // 视频view垂直方向布局大小 height视频view垂直偏移
        videoHeight: Float,  // 视频原始高度
        videoWidth: Float, // 视频原始宽度
        scrollY: Float, // 列表scrollY 偏移量
    ): EdgeInsets {
        // This is the video's height when it is fitted to the full screen width; for example, a
        // 1920x1080 video on a 1080-wide screen gives 607.5.
        val videoRealHeight =
            screenWidth / videoWidth * videoHeight //视频原始高度 在 宽=全屏宽的时候 高度是多少
        if (scrollY == 0f) {

            translationY = 0f
            scaleY = 1f
            // With no scroll, the fourth value is 0 when the fitted video is taller than the view,
            // and half the view height otherwise.
            return EdgeInsets(1f, scaleY ?: 1f, translationY ?: 0f, bottom = if (videoViewHeight < videoRealHeight) {0f} else{videoViewHeight / 2})
        }
        val videoEmptyHeight = videoViewHeight - videoRealHeight
        if (videoViewHeight < videoRealHeight) {
            pivotY = 0f
            // This branch leaves translationY at its previous value, and scaleY equals the scroll
            // fraction computed in toVideoScrollY.
            scaleY = toVideoScrollY(videoViewHeight, scrollY) / videoViewHeight
        } else {
            // The condition holds while the mapped height is below videoRealHeight. With a view of
            // 1200, a real height of 600 and a mapped height of 480, 720 > 600 gives scaleY 0.8,
            // translationY -360 and pivotY 600.
            if (videoViewHeight - toVideoScrollY(videoViewHeight, scrollY) > videoEmptyHeight) {
                scaleY = toVideoScrollY(videoViewHeight, scrollY) / videoRealHeight
            }else{
                scaleY = 1f
            }
            translationY = -(videoViewHeight - toVideoScrollY(videoViewHeight, scrollY)) / 2
            pivotY = videoViewHeight / 2
        }
        Logger.debug(
            TAG, "\n" +
                    "py = $scaleY\n" +
                    "videoViewHeight=$videoViewHeight\n" +
                    " toVideoScrollY(videoViewHeight,scrollY)=${toVideoScrollY(videoViewHeight, scrollY)}\n" +
                    " translationY=$translationY\n" +
                    " videoRealHeight=$videoRealHeight\n" +
                    " videoEmptyHeight:$videoEmptyHeight\n" +
                    "(screenWidth/videoViewHeight * videoHeight)= ${screenWidth / videoViewHeight * videoHeight}"
        )
        // At this return, the fourth value carries pivotY instead of a bottom inset.
        return EdgeInsets(scaleY ?: 1f, scaleY ?: 1f, translationY ?: 0f, pivotY)
    }

    /**
     * videoViewHeight 是视频界面手机屏幕中的高度
     */
    fun toVideoScrollY(videoViewHeight: Float, scrollY: Float): Float {
        // The scroll is offset by twice the status bar height and taken as a fraction of the
        // screen height. For example, with scrollY 900, a bar of 50 and a screen of 2000, the
        // fraction is 0.5, which maps to 600 for a view of 1200.
        val percent = addStatusBarOffset(scrollY) / screenHeight
        return percent * videoViewHeight
    }

    /**
     * Logs the inputs, then delegates to calculateScrollTransform unchanged.
     */
    fun computeScrollTransform(
        videoViewHeight: Float, // 视频view垂直方向布局大小 height视频view垂直偏移
        videoHeight: Float,  // 视频原始高度
        videoWidth: Float, // 视频原始宽度
        scrollY: Float,
    ): EdgeInsets {
        Logger.info(
            TAG,
            "-----------------------------\nvideoViewHeight:${videoViewHeight}\n" +
                    "videoHeight:${videoHeight}\n" +
                    "videoWidth:${videoWidth}\n" +
                    "scrollY:${scrollY}\n" +
                    "screenWidth:${screenWidth}\n" +
                    "screenHeight:${screenHeight}\n" +
                    "barHeight:${StatusBarUtils.getStatusBarHeight(AppUtils.getApp()).toFloat()}",
        )
        return calculateScrollTransform(videoViewHeight, videoHeight, videoWidth, scrollY)
    }

    fun getDefaultTransform(): EdgeInsets {
        // The pivot comes from the last calculation, not from a reset value.
        return EdgeInsets(1f, 1f, 0f, pivotY)
    }

    fun getHalfScreenWidth(): Float {
        return screenWidth / 2
    }

    fun addStatusBarOffset(h: Float): Float {
        return h + statusBarHeight * 2
    }
}

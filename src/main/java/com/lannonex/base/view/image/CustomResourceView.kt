/*
 * Shows one kind of content at a time in a child view made on first use: an ImageView for still
 * images, a PAGView for PAG animations or an AnimView for VAP video. Every load calls
 * showOnlyView, so the other children stay attached but hidden and are reused later. setSizeLimits
 * must run before a load to affect it: the limits cap the ImageView's bounds, pick a stretching
 * scale mode when the scale type is null or unmapped, and resize the animation child to its
 * content through fitSize. Failures while loading an animation are reported to FirebaseHelper
 * instead of thrown.
 */
package com.lannonex.base.view.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.util.Size
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.lannonex.base.help.ExceptionType
import com.lannonex.base.help.FirebaseHelper
import com.lannonex.base.utils.loadBitmapImage
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File
import org.libpag.PAGFile
import org.libpag.PAGScaleMode
import org.libpag.PAGView
import app.media.VapFileListener

class CustomResourceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0

) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "CustomResourceView"
    }

    private var imageView: ImageView? = null // 显示静态图
    private var pagView: PAGView? = null    // PAG 动画
    private var animView: AnimView? = null  // Vap 动画


    /**
     * Read only when a load runs; changing them does not resize what is already shown.
     */
    private var limitSize: Boolean = false
    private var maxWidth: Int = 0
    private var maxHeight: Int = 0


    /**
     * Resizes the PAG child to the file's size scaled into the limits; its layoutParams exist
     * because addView assigned defaults.
     */
    private fun updatePagSize(pagFile: PAGFile) {
        val width = pagFile.width()
        val height = pagFile.height()
        pagView?.let {
            val realSize = fitSize(width, height)
            val params = it.layoutParams
            params.width = realSize.width
            params.height = realSize.height
            it.layoutParams = params
        }
    }

    /**
     * post runs the resize on the UI thread, where layout params may be changed, whatever thread
     * delivers the config.
     */
    private fun updateAnimSize(data: AnimConfig) {
        animView?.post {
            val width = data.videoWidth
            val height = data.videoHeight
            val realSize = fitSize(width, height)
            animView?.let {
                val params = it.layoutParams
                if (params != null) {
                    params.width = realSize.width
                    params.height = realSize.height
                }
                it.layoutParams = params
            }
        }
    }

    /**
     * Shrinks to fit both limits while keeping the aspect ratio, never enlarging: with limits
     * 200x100, 400x300 becomes 200x150 in the first step, then the second step, using the original
     * sizes, gives 133x100.
     */
    private fun fitSize(width: Int, height: Int): Size {
        var newWidth = width
        var newHeight = height
        if (newWidth > maxWidth) {
            newHeight = (maxWidth.toFloat() / newWidth.toFloat() * newHeight).toInt()
            newWidth = maxWidth
        }
        if (newHeight > maxHeight) {
            newWidth = (maxHeight.toFloat() / height.toFloat() * width).toInt()
            newHeight = maxHeight
        }
        return Size(newWidth, newHeight)
    }

    /**
     * Has no effect until loadPagFile has created the PAG view.
     */
    fun playPag() {
        pagView?.play()
    }

    fun stopPlayback() {
        pagView?.stop()
        animView?.stopPlay()
    }

    fun setSizeLimits(isLimit: Boolean, maxWidth: Int, maxHeight: Int) {
        this.limitSize = isLimit
        this.maxWidth = maxWidth
        this.maxHeight = maxHeight
    }

    fun loadImage(
        url: String? = null,
        uri: Uri? = null,
        file: File? = null,
        @DrawableRes localResId: Int? = null,
        bitmap: Bitmap? = null,
        scaleType: ImageView.ScaleType? = null,
        round: Boolean = false,
        radius: Int = 0,
        placeholder: Int = 0,
    ) {
        if (imageView == null) {
            imageView = ImageView(context).apply {
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT // 确保宽度适应父容器
                )
                adjustViewBounds = true // 设置adjustViewBounds
            }
            addView(imageView)
        } else {
            // On later calls child 0 is taken as the image view if it is one; otherwise, as when a
            // PAG view was added first, the existing field is kept.
            if (childCount > 0 && getChildAt(0) != null) {
                imageView = getChildAt(0) as? ImageView ?: imageView
            }
        }
        showOnlyView(imageView)
        this.visibility = View.VISIBLE
        imageView?.visibility = View.VISIBLE
        imageView?.let {
            // ImageView honours maxWidth and maxHeight only with adjustViewBounds, set when it was
            // made; Int.MAX_VALUE lifts a cap left by an earlier limited load.
            if (limitSize) {
                it.maxWidth = maxWidth
                it.maxHeight = maxHeight
            } else {
                it.maxWidth = Int.MAX_VALUE
                it.maxHeight = Int.MAX_VALUE
            }
            it.loadBitmapImage(
                url = url,
                uri = uri,
                file = file,
                drawableRes = localResId,
                bitmap = bitmap,
                scaleType = scaleType,
                circleCrop = round,
                cornerRadius = radius,
                placeholderRes = placeholder,
            )
        }
    }

    fun loadPagFile(
        pagPath: String,
        autoPlay: Boolean = true,
        scaleType: ImageView.ScaleType? = null,
        isAssets: Boolean = false,
    ) {
        if (pagView == null) {
            pagView = PAGView(context)
            addView(pagView)
        }
        showOnlyView(pagView)
        // FIT_CENTER keeps LetterBox, CENTER_CROP gives Zoom, FIT_XY gives Stretch; any other or
        // null type gives Stretch only under limits, where fitSize already keeps the content's
        // ratio so stretching adds no bars.
        var scaleMode = PAGScaleMode.LetterBox
        when (scaleType) {
            ImageView.ScaleType.FIT_CENTER -> {
            }
            ImageView.ScaleType.CENTER_CROP -> {
                scaleMode = PAGScaleMode.Zoom
            }
            ImageView.ScaleType.FIT_XY -> {
                scaleMode = PAGScaleMode.Stretch
            }
            else -> {
                if (limitSize) {
                    scaleMode = PAGScaleMode.Stretch
                }
            }
        }
        pagView?.let {
            try {
                var pagFile: PAGFile?
                if (isAssets) {
                    pagFile = PAGFile.Load(context.assets, pagPath)
                } else {
                    pagFile = PAGFile.Load(pagPath)
                }
                if (pagFile != null) {
                    if (limitSize) {
                        updatePagSize(pagFile)
                    } else {
                        // Without limits the PAG child copies the container's own width and height
                        // params.
                        it.layoutParams =
                            LayoutParams(layoutParams.width, layoutParams.height)
                    }
                } else {
                    it.layoutParams =
                        LayoutParams(layoutParams.width, layoutParams.height)
                }
                it.setScaleMode(scaleMode)
                // A null file is still set, leaving the view empty; repeat count 0 makes PAGView
                // loop without end.
                it.composition = pagFile
                it.setRepeatCount(0)
                if (autoPlay) {
                    it.play()
                }
            } catch (t: Throwable) {
                // Catching Throwable means errors from loading or playing are only reported.
                FirebaseHelper.getLazyInstance()
                    .recordExceptionWithFatalFlag(
                        t,
                        exType = ExceptionType.UI_RENDERER_EXCEPTION,
                        logMsg = "pag_load_exception"
                    )
            }
        }
    }

    fun loadVapFile(
        filePath: String,
        scaleType: ImageView.ScaleType?,
        loop: Int = 1,
        mute: Boolean = false,
    ) {
        // loop and mute apply only when the AnimView is first made; later calls keep the first
        // values.
        if (animView == null) {
            animView = AnimView(context).apply {
                setLoop(loop)
                setMute(mute)
            }
            addView(animView)
        }
        showOnlyView(animView)
        // Same mapping as for PAG, with FIT_CENTER as the default.
        var scaleMode = ScaleType.FIT_CENTER
        when (scaleType) {
            ImageView.ScaleType.FIT_CENTER -> {
            }
            ImageView.ScaleType.CENTER_CROP -> {
                scaleMode = ScaleType.CENTER_CROP
            }
            ImageView.ScaleType.FIT_XY -> {
                scaleMode = ScaleType.FIT_XY
            }
            else -> {
                if (limitSize) {
                    scaleMode = ScaleType.FIT_XY
                }
            }
        }
        animView?.let {
            try {
                it.apply {
                    it.setScaleType(scaleMode)
                    startPlay(File(filePath))
                    it.setAnimListener(object : VapFileListener() {
                        // When limited, the child is resized to the video's size once the player
                        // reports its config.
                        override fun onVideoConfigReady(config: AnimConfig): Boolean {
                            if (limitSize) {
                                updateAnimSize(config)
                            }
                            return super.onVideoConfigReady(config)
                        }
                    })
                }
            } catch (t: Throwable) {
                FirebaseHelper.getLazyInstance()
                    .recordExceptionWithFatalFlag(
                        t,
                        exType = ExceptionType.UI_RENDERER_EXCEPTION,
                        logMsg = "vap_load_exception"
                    )
            }
        }
    }

    /**
     * A null argument hides all three children.
     */
    private fun showOnlyView(view: View?) {
        imageView?.visibility = GONE
        pagView?.visibility = GONE
        animView?.visibility = GONE
        view?.visibility = VISIBLE
    }

    /**
     * Unlike loadImage, a new image view takes the container's current width and height, so the
     * container needs layout params first, and no size limits or container visibility are applied.
     */
    fun setDrawableImage(drawable: Drawable?) {
        if (imageView == null) {
            val params = layoutParams
            imageView = ImageView(context).apply {
                layoutParams = LayoutParams(
                    params.width, params.height
                )
                this.adjustViewBounds = true
            }
            addView(imageView)
        }
        showOnlyView(imageView)
        imageView?.setImageDrawable(drawable)
    }
}

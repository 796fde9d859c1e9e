/*
 * Shows a user avatar image with a decorative frame drawn over it, where the frame is chosen from
 * MaterialInfo by file type: static images load directly, while PAG and VAP animations are first
 * fetched through FileDownloadHelper. The fields pendingUrl, loadCallback, resourceReady and
 * attached tie downloads to the window lifecycle. Detaching cancels an in-flight download, and
 * reattaching requests it again with the same callback. Any callback that is no longer the current
 * loadCallback drops its result. Each new frame request cancels the previous download, and release
 * stops playback and disowns the pending callback.
 */
package com.lannonex.base.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import download.DownloadCallback
import com.lannonex.base.R
import com.lannonex.base.data.bean.MaterialInfo
import com.lannonex.base.data.enums.FileType
import com.lannonex.base.help.FileDownloadHelper
import com.lannonex.base.utils.loadImage
import app.databinding.BaseViewUserAvatarBinding

class UserAvatarView : ConstraintLayout {

    var avatarUrl: String? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // Property initializers, including binding and the radius, circle and ratio defaults
        // declared further down, run before this constructor body, so the XML values read here
        // replace those defaults.
        if (null != attrs && !isInEditMode) {
            val styleable =
                context.obtainStyledAttributes(attrs, R.styleable.UserAvatarView)
            // getDimension converts the XML value to pixels; the fallback is 5 pixels.
            radius = styleable.getDimension(R.styleable.UserAvatarView_radius, 5f)
            circle = styleable.getBoolean(R.styleable.UserAvatarView_circle, true)
            ratio = styleable.getFloat(R.styleable.UserAvatarView_ratio, 1.476f)
            avatarUrl = styleable.getString(R.styleable.UserAvatarView_avatarUrl)

            styleable.recycle()
        }
        // The inverse of the ratio attribute becomes the avatar's share of both parent dimensions,
        // e.g. the default 1.476 gives about 0.677, which is also the fallback when ratio is not
        // positive.
        val ratio = if (this.ratio > 0) 1f / this.ratio else 0.677f
        val ivParams = binding.ivAvatar.layoutParams as LayoutParams
        ivParams.width = 0
        ivParams.height = 0
        // Zero is the parent id, so the four constraints centre the image, and zero width and
        // height let the percent values size it.
        ivParams.bottomToBottom = 0
        ivParams.startToStart = 0
        ivParams.topToTop = 0
        ivParams.endToEnd = 0
        ivParams.matchConstraintPercentHeight = ratio
        ivParams.matchConstraintPercentWidth = ratio
        binding.ivAvatar.layoutParams = ivParams
    }

    private val tag = "UserAvatarView"

    private fun loadPagResource(url: String) {
        loadResource(url) {
            binding.avatarFrameView.loadPagFile(
                it,
                attached,
                ImageView.ScaleType.CENTER_CROP
            )
        }
    }

    private fun loadResource(
        url: String,
        onLoaded: ((filePath: String) -> Unit)?
    ) {
        // A cached file is handed over synchronously with its local path, and no callback is
        // registered.
        if (FileDownloadHelper.isDownloaded(url)) {
            resourceReady = true
            onLoaded?.invoke(FileDownloadHelper.getDownloadPath(url))
        } else {
            pendingUrl = url
            val callback = object : DownloadCallback<String> {
                override fun onSuccess(result: String?) {
                    // Stale-callback guard: once loadByFileType or release has replaced or cleared
                    // loadCallback, this result is ignored.
                    if (loadCallback !== this) return
                    if (result != null) {
                        pendingUrl = null
                        resourceReady = true
                        onLoaded?.invoke(result)
                    } else {
                        // A null result hides the frame instead of leaving an empty layer.
                        resourceReady = false
                        binding.avatarFrameView.visibility = View.GONE
                    }
                }

                // pendingUrl and loadCallback stay set, so the next onAttachedToWindow requests
                // the download again.
                override fun onError() {
                    if (loadCallback !== this) return
                    resourceReady = false
                    Log.d(
                        tag,
                        "resource: $url, download fail. isMainThread: ${
                            Thread.currentThread() == Looper.getMainLooper().thread
                        }"
                    )
                }
            }
            // Assigned before starting the download so that a callback delivered at once still
            // passes the identity check.
            loadCallback = callback
            FileDownloadHelper.download(url, false, callback)
        }
    }

    private fun loadVapResource(url: String) {
        loadResource(url) {
            binding.avatarFrameView.loadVapFile(
                it,
                ImageView.ScaleType.CENTER_CROP,
                Int.MAX_VALUE,
                true
            )
        }
    }

    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Because loadCallback becomes null, a later reattach will not restart the cancelled download.
     */
    fun release() {
        binding.avatarFrameView.stopPlayback()
        pendingUrl?.let {
            FileDownloadHelper.cancelDownload(it)
        }
        loadCallback = null
    }

    private var attached = false
    private var resourceReady = false
    private var pendingUrl: String? = null
    private var loadCallback: DownloadCallback<String>? = null
    private val binding: BaseViewUserAvatarBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.base_view_user_avatar,
        this,
        true
    )

    fun bindAvatar(
        avatarUrl: String?,
        materialInfo: MaterialInfo?
    ) {
        // A null avatarUrl clears the field but leaves the previously loaded image on screen.
        this.avatarUrl = avatarUrl
        avatarUrl?.let {
            setAvatarUrls(it)
        }
        loadByFileType(materialInfo?.fileType, materialInfo?.url)
    }

    private fun loadByFileType(
        fileType: String?,
        url: String?
    ) {
        // Made visible up front; each branch that cannot load hides it again.
        binding.avatarFrameView.visibility = View.VISIBLE
        // Cancels and disowns any earlier download so its late result cannot overwrite the new
        // frame.
        pendingUrl?.let {
            FileDownloadHelper.cancelDownload(it)
        }
        pendingUrl = null
        loadCallback = null
        // A null or unrecognised type falls through to the else branch, which hides the frame and
        // clears its image.
        when (FileType.parseToFileType(fileType)) {
            FileType.PNG, FileType.JPEG, FileType.GIF, FileType.WEBP -> {
                if (url == null) {
                    binding.avatarFrameView.visibility = View.GONE
                } else {
                    binding.avatarFrameView.loadImage(url = url, placeholder = 0)
                }
            }

            FileType.PAG -> {
                if (url == null) {
                    binding.avatarFrameView.visibility = View.GONE
                } else {
                    loadPagResource(url)
                }
            }

            FileType.VAP -> {
                if (url == null) {
                    binding.avatarFrameView.visibility = View.GONE
                } else {
                    loadVapResource(url)
                }
            }

            else -> {
                binding.avatarFrameView.visibility = View.GONE
                binding.avatarFrameView.loadImage(url = null, placeholder = 0)
                Log.d(tag, "loadLocalImage: NotSupport $fileType")
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        // Playback resumes only for a resource that has already finished loading.
        if (resourceReady) {
            binding.avatarFrameView.playPag()
        }
        val url = pendingUrl
        val callback = loadCallback
        // Both values must be set; after release the callback is null, so no download restarts.
        if (url != null && callback != null) {
            FileDownloadHelper.download(url, false, callback)
        }
    }

    /**
     * The pending URL and callback are kept on purpose, so the download can resume on reattach.
     */
    override fun onDetachedFromWindow() {
        attached = false
        super.onDetachedFromWindow()
        pendingUrl?.let {
            FileDownloadHelper.cancelDownload(it)
        }

        if (resourceReady) {
            binding.avatarFrameView.stopPlayback()
        }
    }

    fun setAvatarFrame(materialInfo: MaterialInfo?) {
        loadByFileType(materialInfo?.fileType, materialInfo?.url)
    }

    fun setAvatarStaticFrame(drawable: Drawable?) {
        binding.avatarFrameView.setDrawableImage(drawable)
    }

    fun setAvatarUrls(avatarUrl: String?) {
        this.avatarUrl = avatarUrl
        // circle and radius come from the XML attributes or from the defaults below.
        binding.ivAvatar.loadImage(avatarUrl, circleCrop = circle, cornerRadius = radius.toInt())
    }

    /**
     * These defaults are overwritten in the constructor whenever attrs are supplied.
     */
    private var radius = 5f
    private var circle = true
    private var ratio: Float = 1.476f
}

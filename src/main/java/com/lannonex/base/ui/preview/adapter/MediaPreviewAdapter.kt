/*
 * Shows a list of media previews in which image items are loaded into a zoomable PhotoView with
 * Glide, preferring the remote address in mediaData and otherwise using the local file path. When
 * Glide delivers the full image, its listener stores the drawable and a storage path in local
 * variables, and a long press reads them to decide whether to open a one-item save dialog.
 * Choosing save requests storage permission, downloads the remote address again and copies the
 * downloaded file into the gallery. Taps are passed out as the item's adapter position, and a
 * detached image view is reset to its unzoomed scale.
 */
package com.lannonex.base.ui.preview.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore

import androidx.core.graphics.drawable.toBitmap

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.photoview.PhotoView
import com.lannonex.base.R
import com.lannonex.base.adapter.BaseMultiItemAdapter
import com.lannonex.base.data.media.MediaData
import com.lannonex.base.support.AppStorageHelper
import com.lannonex.base.support.enums.MediaType
import com.lannonex.base.utils.ImageSaveUtils
import com.lannonex.base.utils.PermissionUtils
import com.lannonex.base.utils.getResString
import com.lannonex.base.view.dialog.commonDialog.CommonListDialog
import com.lannonex.core.ktx.toast
import com.lannonex.core.utils.Logger
import com.lannonex.core.utils.isActivityDestroyed

import java.io.File

import download.TaggedDownloader

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class MediaPreviewAdapter : BaseMultiItemAdapter<MediaData, BaseViewHolder>() {

    /**
     * Called on a tap with holder.adapterPosition, which can be RecyclerView.NO_POSITION (-1) if
     * the holder has just lost its binding.
     */
    var onPhotoClickListener: ((Int) -> Unit)? = null

    init {
        // Only the image type is registered with a layout, and convert does work only when
        // itemType equals MediaType.Image.ordinal.
        addItemType(MediaType.Image.ordinal, R.layout.base_item_media_preview_image)
    }

    override fun convert(holder: BaseViewHolder, item: MediaData) {
        if (item.itemType == MediaType.Image.ordinal) {
            item.mediaData?.toString()
            loadImage(holder, item)
        } else if (item.itemType == MediaType.Video.ordinal) {
        }
    }

    @SuppressLint("CheckResult")
    fun loadImage(holder: BaseViewHolder, data: MediaData) {
        Logger.debug("TESTKKss", "item.getMediaData() :${data.mediaData}")
        Logger.debug("TESTKKss", "item.getMediaData() :${data.localUriData}")
        // This variable and fileSaveFilePath are captured by both the Glide listener and the
        // long-press listener. They stay null until the first successful load, so a long press
        // before then does nothing.
        var saveImageResource: Drawable? = null
        // Remote media is loaded directly, otherwise the local file is used
        val url: Any = if (data.mediaData != null && data.mediaData != "") {
            data.mediaData ?: ""
        } else {
            Uri.fromFile(File((data.localUriData ?: "").toString()))
        }
        Logger.debug("TESTKKss", "urlurlurlurl:${url}")
        Logger.debug("TESTKKss", "******************")
        var fileSaveFilePath: String? = null
        val view: PhotoView = holder.getView(R.id.photoView)
        val request = Glide.with(view)
            .load(url)
            .thumbnail(Glide.with(view.context).load("${data.thumbnailUrlData}"))
            .placeholder(R.drawable.base_bg_def_square)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Returning false lets Glide carry on and apply its placeholder or error
                    // drawable to the view.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // The path is only used to allow the long press. The dialog receives
                    // mediaData, not this path.
                    fileSaveFilePath = AppStorageHelper.getFilePath(data.mediaData?.toString() ?: "")
                    saveImageResource = resource
                    // Returning false leaves Glide to set the drawable on the PhotoView itself.
                    return false
                }
            })
        // The error drawable is set only when there is no thumbnail URL.
        if (data.thumbnailUrlData == null) {
            request.error(R.drawable.base_bg_def_square)
        }
        request.into(view)
        //点击事件
        view.setOnViewTapListener { view, x, y ->
            onPhotoClickListener?.invoke(holder.adapterPosition)
        }
        //长按保存
        view.setOnLongClickListener {
            // Both conditions must hold: a loaded drawable that converts to a bitmap, and a
            // non-empty storage path.
            if (saveImageResource?.toBitmap() != null && !fileSaveFilePath.isNullOrEmpty()) {
                showSaveDialog(saveImageResource, data.mediaData?.toString() ?: "")
            }
            true
        }
    }

    fun showSaveDialog(resource: Drawable?, url: String) {
        // A null drawable means nothing was loaded, so no dialog is built.
        resource ?: return
        val dialog = CommonListDialog(context)
        dialog.setItems(listOf(getResString(R.string.base_btn_save_photo)))
        dialog.setListener(object : CommonListDialog.OnItemSelectedListener {
            override fun onItemSelected(string: String) {
                // The selected item is matched against the same string resource, so the save
                // branch runs only for that label.
                when (string) {
                    getResString(R.string.base_btn_save_photo) -> {
                        if (!url.startsWith("file://")) {
                            this@MediaPreviewAdapter.saveImage(resource, url)
                        }

                    }

                }

            }
        })
        val ct = context
        // The dialog is shown only when the context is an Activity that is not destroyed.
        // Otherwise the long press has no visible effect.
        if (ct is Activity && !ct.isActivityDestroyed()) {
            dialog.show()
        }
    }

    //图片长按 - 保存图片
    private fun saveImage(
        resource: Drawable?,
        url: String,
    ) {
        // The first lambda runs when permission is granted. The second runs when it is refused and
        // shows the failure toast.
        PermissionUtils.requestStoragePermission(context, {
            // The image is fetched again from url rather than taken from the drawable. The
            // downloaded path is copied into the gallery, named with the current time in
            // milliseconds.
            TaggedDownloader.getInstance().download(url) { path ->
                ImageSaveUtils.saveImageToGallery(context, File(path), System.currentTimeMillis().toString()).let {
                    // A null or empty result from the gallery copy counts as failure.
                    if (it.isNullOrEmpty()) {
                        toast(getResString(R.string.base_text_save_unsuccessful))
                    } else {
                        toast(getResString(R.string.base_saved))
                    }
                }
            }
        }, {
            toast(getResString(R.string.base_text_save_unsuccessful))
        })
    }

    fun saveBitmapToGallery(bm: Bitmap) {
        val contentResolver: ContentResolver = context.contentResolver

        val values = ContentValues().apply {
            // The display name has the form photo_ followed by the current time in milliseconds,
            // for example photo_1700000000000.
            put(MediaStore.Images.Media.DISPLAY_NAME, "photo_" + System.currentTimeMillis().toString())
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }

        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        // A null row URI means MediaStore refused the insert, so nothing is written.
        if (uri == null) {
            toast(getResString(R.string.base_text_save_unsuccessful))
            return
        }
        // If no stream can be opened, neither toast is shown. The use block closes the stream even
        // if compress throws.
        contentResolver.openOutputStream(uri)?.use { stream ->
            bm.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            toast(getResString(R.string.base_saved))
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)

        // The position can be -1 once the item has been removed, so it is range-checked before
        // getItemViewType.
        if (holder.adapterPosition in 0 until itemCount) {
            val type = getItemViewType(holder.adapterPosition)
            when (type) {
                MediaType.Image.ordinal -> {
                    val photoView: PhotoView = holder.getView(R.id.photoView)
                    if (photoView.scale != 1.0f) {
                        // The reset skips the animation, so a recycled view comes back unzoomed at
                        // once.
                        photoView.setScale(1.0f, false)
                    }
                }

                MediaType.Video.ordinal -> {
                }
            }
        }
    }
}

/*
 * Shows each post-publish task as an upload card with its state, a progress bar and a preview
 * image, and forwards republish and close clicks to callbacks set by the owner. A full bind sets
 * everything and attaches debounced click listeners. A bind carrying UPDATE_PAYLOAD refreshes only
 * the state and progress, leaving the image and the listeners from the last full bind in place.
 * Short videos map to the VIDEO file type and every other moment type to PHOTO.
 */
package com.talvalio.community.adapter

import android.widget.Checkable
import adapter.BaseBindingAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.support.enums.MomentType
import com.lannonex.base.utils.picture.LocalMediaUtils
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.core.utils.Logger
import com.talvalio.community.R
import com.talvalio.community.view.UpLoadView
import com.talvalio.service.community.PostCommitEngine
import java.io.File

class PostUploadAdapter : BaseBindingAdapter<PostCommitEngine.PublishTaskStatus, BaseViewHolder>(R.layout.community_item_up_load) {

    /**
     * Read when a click happens, not when a row is bound, so setting or replacing a callback later
     * still affects rows already shown. When it is null, clicks do nothing.
     */
    private var republishCallback: ((PostCommitEngine.PublishTaskStatus) -> Unit)? = null

    private var closeCallback: ((PostCommitEngine.PublishTaskStatus) -> Unit)? = null


    companion object {
        /**
         * Matched with equals in the payload convert; any other payload is ignored there.
         */
        const val UPDATE_PAYLOAD = "UPDATE_DATA"
    }

    override fun convert(holder: BaseViewHolder, item: PostCommitEngine.PublishTaskStatus) {

        val upLoadView = holder.getView<UpLoadView>(R.id.uploadView)
        val fileType = if (item.moment.momentType == MomentType.SVIDEO) UpLoadView.FileType.VIDEO else UpLoadView.FileType.PHOTO
        upLoadView.updateState(item.state, fileType)
        upLoadView.setProgressBar(item.progressPercent)
        bindImage(item, upLoadView)


        // Clicks within 800 ms of the last one are ignored
        val republishView = upLoadView.getRepublishView()
        republishView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The last click time is stored on the view itself, so the 800 ms window applies per
            // view, and a Checkable view skips the window. After a click at 1000 ms, one at 1500
            // ms is ignored and one at 1900 ms goes through (900 > 800).
            if (currentTimeMillis - republishView.getLastClickTime() > 800L || republishView is Checkable) {
                republishView.setLastClickTime(currentTimeMillis)
                republishCallback?.invoke(item)
            }
        }

        val closeView = upLoadView.getCloseView()
        closeView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - closeView.getLastClickTime() > 800L || closeView is Checkable) {
                closeView.setLastClickTime(currentTimeMillis)
                closeCallback?.invoke(item)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: PostCommitEngine.PublishTaskStatus, payloads: List<Any>) {
        // Each matching payload repeats the same refresh. Nothing here reloads the image or
        // touches the click listeners.
        payloads.forEach { data ->
            if (data == UPDATE_PAYLOAD) {
                Logger.debug("11111","刷新：momentType:${item.moment.momentType}")
                val upLoadView = holder.getView<UpLoadView>(R.id.uploadView)
                val fileType = if (item.moment.momentType == MomentType.SVIDEO) UpLoadView.FileType.VIDEO else UpLoadView.FileType.PHOTO
                upLoadView.updateState(item.state, fileType)
                upLoadView.setProgressBar(item.progressPercent)
            }
        }
    }

    fun getCloseCallback(): ((PostCommitEngine.PublishTaskStatus) -> Unit)? {
        return closeCallback
    }

    fun getRepublishCallback(): ((PostCommitEngine.PublishTaskStatus) -> Unit)? {
        return republishCallback
    }

    private fun bindImage(task: PostCommitEngine.PublishTaskStatus, upLoadView: UpLoadView) {
        when (task.moment.momentType) {
            MomentType.PIC -> {
                // Only the first local image is shown, with its imageUri used as a file path. A
                // null or empty list sets no image.
                val size = task.moment.localImageList?.size ?: 0
                if (size > 0) {
                    task.moment.localImageList?.get(0)?.let { localImage ->
                        upLoadView.setImage(File(localImage.imageUri))
                    }
                }
            }
            MomentType.SVIDEO -> {
                task.moment.sVideoLocalMedia?.let { localMedia ->
                    LocalMediaUtils.getUploadPath(localMedia)?.let { path ->
                        upLoadView.setImage(File(path))
                    }
                }
            }
            else -> {
            }
        }
    }

    fun setCloseCallback(closeCallback: ((PostCommitEngine.PublishTaskStatus) -> Unit)?) {
        this.closeCallback = closeCallback
    }

    fun setRepublishCallback(republishCallback: ((PostCommitEngine.PublishTaskStatus) -> Unit)?) {
        this.republishCallback = republishCallback
    }

}

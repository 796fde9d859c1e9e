/*
 * Shows the upload progress of a post as one of four display modes: waiting, processing, uploading
 * and failed. Every mode method first calls hideAll and then shows its own views and status text,
 * so only one mode is on screen at a time. Callers send PoshState changes through updateState,
 * which picks the mode and records the state. setProgressBar then reads that recorded state to
 * decide whether the progress text is refreshed. The close and republish icons are exposed so that
 * callers can attach their own click handling.
 */
package com.talvalio.community.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.lannonex.base.utils.getString
import com.lannonex.base.utils.loadBitmapImage
import com.talvalio.community.R
import com.talvalio.community.databinding.UploadStateLayoutBinding
import com.talvalio.service.community.PostCommitEngine.PoshState
import java.io.File

class UpLoadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    lateinit var binding: UploadStateLayoutBinding
    /**
     * These hold the last state and file type applied by updateState. They start as POSH_READY and
     * PHOTO, which matches the waiting mode shown from init.
     */
    var postState: PoshState = PoshState.POSH_READY
    var type: FileType = FileType.PHOTO

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.community_layout_upload_state,
            this,
            true
        )
        // The first display is set to waiting so that it agrees with the default postState. A
        // first updateState(POSH_READY, PHOTO) then returns early without redrawing.
        showWaiting()
    }

    fun showWaiting() {
        // Hiding everything first clears the icons left over from the previous mode. Without this,
        // a switch from failed to waiting would keep the close and republish icons visible.
        hideAll()
        binding.ivAwait.visibility = View.VISIBLE
        binding.statusText.text = binding.getString(R.string.community_text_waiting_for_upload)
    }

    fun showProcessing() {
        hideAll()
        binding.tvUploading.visibility = View.VISIBLE
        binding.progressBar.visibility = View.VISIBLE
        binding.statusText.text = binding.getString(R.string.community_text_processing)
    }

    /**
     * The failed mode is the only mode that shows the close and republish icons. It keeps the
     * progress bar visible as well.
     */
    fun showFailed() {
        hideAll()
        binding.ivFail.visibility = View.VISIBLE
        binding.ivRepublish.visibility = View.VISIBLE
        binding.ivClose.visibility = View.VISIBLE
        binding.progressBar.visibility = View.VISIBLE
        binding.statusText.text = binding.getString(R.string.community_text_upload_failed)
    }

    fun showUploading() {
        hideAll()
        binding.tvUploading.visibility = View.VISIBLE
        binding.progressBar.visibility = View.VISIBLE
        binding.statusText.text = binding.getString(R.string.community_text_uploading)
    }

    fun hideAll() {
        binding.ivAwait.visibility = View.GONE
        binding.ivFail.visibility = View.GONE
        binding.tvUploading.visibility = View.GONE
        binding.ivClose.visibility = View.GONE
        binding.ivRepublish.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Both icons are visible only in the failed mode. Listeners attached here only have a visible
     * target after a fail state.
     */
    fun getCloseView(): View = binding.ivClose
    fun getRepublishView(): View = binding.ivRepublish

    fun setImage(file: File) {
        binding.ivVideoCover.loadBitmapImage(file = file)
    }

    fun updateState(state: PoshState, fileType: FileType) {
        // The method returns early only when both the state and the file type are unchanged. A
        // change of type alone reruns the mapping, although the mode is chosen from the state
        // alone.
        if (postState == state && type == fileType) return
        when (state) {
            PoshState.VIDEO_COMPRESS_FAIL,
            PoshState.DATA_UP_FAIL -> {
                showFailed()
            }
            PoshState.VIDEO_COMPRESS_ING -> {
                showProcessing()
            }
            PoshState.FILE_UP_DATA_ING -> {
                showUploading()
            }
            PoshState.POSH_READY,
            PoshState.VIDEO_COMPRESS_START,
            PoshState.FILE_UP_DATA_START,
            PoshState.DATA_UP_START -> {
                showWaiting()
            }
            else -> {
                showWaiting()
            }
        }
        // The state is recorded after the display changes, and setProgressBar relies on it.
        this.postState = state
        this.type = fileType
    }


    /**
     * The bar value is always set, even while the bar is hidden. The text changes only during
     * compression or file upload, the modes in which tvUploading is visible. For example, progress
     * 40 is passed as "40" into the progress format string.
     */
    fun setProgressBar(progress: Int) {
        binding.progressBar.progress = progress
        if (postState == PoshState.FILE_UP_DATA_ING || postState == PoshState.VIDEO_COMPRESS_ING) {
            binding.tvUploading.text =
                context.resources.getString(R.string.community_text_community_upload_progress, progress.toString())
        }
    }

    enum class FileType {
        VIDEO, PHOTO
    }
}

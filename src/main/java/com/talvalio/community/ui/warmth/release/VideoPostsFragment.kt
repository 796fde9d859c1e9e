/*
 * Builds the screen for composing a short-video post: the user picks one video, its first usable
 * frame is saved as a cover image, and the orientation-adjusted size, bitrate and cover are handed
 * to VideoPostsViewModel. Post text is tracked in the view model, and @-mention spans are inserted
 * and kept whole. The host talks to the fragment through its public methods, such as
 * insertAtMention, submitPost, saveDraftBean and onMoreClicked. The fragment reports back through
 * PostUiUpdateListener. The view model holds the shared state (initBean, content, localMediaFlow,
 * sensitived, submitReady). setUpdateListener must be called before events can reach the host,
 * because every callback goes through a nullable reference.
 */
package com.talvalio.community.ui.warmth.release

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.widget.Checkable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.lib_utils.FileSizeUtils
import com.example.lib_utils.KeyboardUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.JumpUtils
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.tools.SdkVersionUtils
import com.lannonex.base.data.bean.community.CommunityPlate
import com.lannonex.base.data.bean.community.ReleaseImageBean
import com.lannonex.base.data.bean.community.TopicDetail
import com.lannonex.base.data.bean.community.WarmthAuditStatus
import com.lannonex.base.data.bean.community.toEditable
import com.lannonex.base.support.AppStorageHelper
import com.lannonex.base.support.enums.MomentType
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.PermissionUtils
import com.lannonex.base.utils.getResString
import com.lannonex.base.utils.loadSizedImage
import com.lannonex.base.utils.picture.LocalMediaUtils
import com.lannonex.base.utils.picture.PicturePickerUtils
import com.lannonex.base.utils.statistical.MomentStatReporter
import com.lannonex.base.view.AtSomeOneEditSpan
import com.lannonex.base.view.dialog.commonDialog.CommonListDialog
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.core.ktx.showToast
import com.lannonex.core.utils.ImageUtils
import com.lannonex.core.utils.Logger
import com.talvalio.community.R
import com.talvalio.community.databinding.VideoPostsFragmentBinding
import com.talvalio.community.ui.warmth.videoPlay.VideoPlayActivity
import com.talvalio.service.community.PostCommitEngine
import dagger.hilt.android.AndroidEntryPoint
import melvilix.ConfirmDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.permission.PermissionHelper

/**
 * Hilt-injected fragment; the view model is obtained through getViewModel from the base class
 * rather than a delegate.
 */
@AndroidEntryPoint
class VideoPostsFragment : VideoPostsHiltFragment<VideoPostsFragmentBinding>() {

    companion object {
        /**
         *
         * @param source 来源
         * @param plateInfo 圈子
         */
        fun newInstance(
            source: String?,
            plateInfo: CommunityPlate?,
            showAnoTip: Boolean?,
            topicDetail: TopicDetail?,
            retryBean: String?,
            guideContent: String?,
            backParams: String?,
            isAuditRepublish: Boolean?,
            failedResend: Boolean?
        ): VideoPostsFragment {
            // All arguments are stored under fixed string keys; nullable Boolean flags become
            // false, while null strings and parcelables are stored as null.
            val bundle = Bundle().apply {
                putString("/community/key/warmthRelease/source", source)
                putParcelable("/community/key/warmthRelease/plateInfo", plateInfo)
                putBoolean("/community/key/warmthRelease/showAnoTip", showAnoTip ?: false)
                putParcelable("/community/key/warmthRelease/topicDetail", topicDetail)

                putString("/community/key/warmthRelease/retryBean", retryBean)
                putString("/community/key/guideContent", guideContent)
                putString("/community/key/backParams", backParams)

                putBoolean("/community/key/isAuditRepublish", isAuditRepublish ?: false)
                putBoolean("/community/key/failedResend", failedResend ?: false)
            }
            return VideoPostsFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Resolved on first access, so it is only created once the fragment first touches viewModel;
     * the cast assumes getViewModel returns this type.
     */
    private val viewModel: VideoPostsViewModel by lazy {
        getViewModel(VideoPostsViewModel::class.java) as VideoPostsViewModel
    }

    /**
     * Stays null until setUpdateListener is called; every use is a safe call, so readiness and
     * @-mention events raised before that are dropped.
     */
    private var updateListener: PostUiUpdateListener? = null


    /**
     * Collects submitReady only while the view is at least STARTED, so collection stops and
     * restarts with the view lifecycle; collectLatest drops a pending emission when a newer one
     * arrives.
     */
    override fun onPrepareData() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.submitReady.collectLatest {
                        Logger.debug("submitReady", "44444444:$it")
                        updateListener?.onSubmitReadyChanged(it)
                    }
                }
            }
        }
    }

    fun getCurrentPlate(): CommunityPlate? {
        return viewModel.plateInfo
    }

    /**
     * Returns the stored width when rotationFrag is true and the height otherwise; see the swap in
     * loadVideoCover for the net effect.
     */
    private fun getWidthForRotation(rotationFrag: Boolean, localMedia: LocalMedia?) : Int {
        return if (rotationFrag) {
            LocalMediaUtils.getImageWidth(localMedia)
        } else {
            LocalMediaUtils.getImageHeight(localMedia)
        }
    }

    /**
     * Mirror of getWidthForRotation: the stored height when rotationFrag is true, the width
     * otherwise.
     */
    private fun getHeightForRotation(rotationFrag: Boolean, localMedia: LocalMedia?) : Int {
        return if (rotationFrag) {
            LocalMediaUtils.getImageHeight(localMedia)
        } else {
            LocalMediaUtils.getImageWidth(localMedia)
        }
    }

    override fun getLayoutResId(): Int = R.layout.community_fragment_video_posts
    override fun onInitView() {
        super.onInitView()
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Restores draft or republish text as an Editable coloured with the link colour, so
        // existing mentions look the same as newly inserted ones.
        viewModel.content.value = viewModel.initBean?.text?.toEditable(
            resources.getColor(
                R.color.base_color_link
            )
        )

        Logger.debug(
            "11111111111111",
            "sVideoLocalMedia : ${viewModel.initBean?.sVideoLocalMedia == null}"
        )
        // A draft that still has a local video rebuilds its cover from the file instead of using a
        // stored image.
        viewModel.initBean?.sVideoLocalMedia?.let {
            loadVideoCover(it)
        }

        // A short-video post under review has no local file to read, so the cover is shown from
        // its server URL.
        if (viewModel.initBean?.momentType == MomentType.SVIDEO && viewModel.initBean?.auditStatus == WarmthAuditStatus.REVIEW.name) {
            showCoverImage()
        }
    }

    /**
     * The keyboard is hidden first so it does not cover the picker. From Android 14 the picker
     * opens without a runtime request here; on older versions it opens only after media
     * permissions are granted, and a denial is only logged.
     */
    private fun checkPermissionAndOpenPicker() {
        KeyboardUtils.hideKeyboard(requireActivity())
        if (PermissionHelper.isAndroid14OrLater()) {
            openVideoPicker()
        } else {
            PermissionUtils.requestPermissions(
                requireActivity(),
                PermissionHelper.getMediaPermissions(),
                { openVideoPicker() }, { deniedPermissions ->
                    deniedPermissions.forEach {
                        Logger.debug("erqreqreqwreqreq", it)
                    }
                })
        }
    }


    /**
     * 打开视频选择器
     */
    private fun openVideoPicker() {
        // Allows one video, single select, with a maximum duration of 10 * 60 = 600; cancelling
        // does nothing.
        PicturePickerUtils.openVideoPicker(
            requireActivity(),
            1,
            true,
            false,
            maxDuration = 10 * 60,
            isMultiSelect = false,
            onResult = { result ->
                // A newly picked video replaces the video and cover of the edited post
                viewModel.initBean?.svideo=null
                viewModel.initBean?.coverImg=null
                loadVideoCover(result[0])
            },
            onCancel = {

            },
        )
    }

    /**
     * 处理选择的视频
     */
    private fun loadVideoCover(
        media: LocalMedia
    ) {

        val viewModel = viewModel

        // The retriever is released in finally even when setDataSource throws, and in that case
        // the exception still propagates out of this method.
        val mediaMetadataRetriever = MediaMetadataRetriever()
        val frameAtTime = try {
            mediaMetadataRetriever.setDataSource(LocalMediaUtils.getUploadPath(media))
            // With no time argument, getFrameAtTime returns a representative frame; this becomes
            // the cover.
            mediaMetadataRetriever.frameAtTime
        } finally {
            mediaMetadataRetriever.release()
        }

        // A null result from saving the frame skips all setup below and only shows the failure
        // toast.
        ImageUtils.saveFrameToFile(
            requireContext(),
            frameAtTime
        )?.apply {
            var path=this.path
            binding.imageView.loadSizedImage(path, cornerRadius = 8.dpToPx())
            binding.group.visibility = View.VISIBLE
            var fileName = AppStorageHelper.getFileName(path)
            var fileSize = FileSizeUtils.getFileSize(path)

            val extractBitrate =
                MediaUtils.extractBitrate(
                    requireContext(),
                    SdkVersionUtils.checkedAndroid_Q(),
                    LocalMediaUtils.getUploadPath(media)
                )
            // The bitrate is written onto the LocalMedia itself, so it travels with the object
            // passed to setLocalMedia.
            media.bitrate = extractBitrate

            val context = requireContext()
            val uri = Uri.parse(LocalMediaUtils.getUploadPath(media))
            val orientation = MediaUtils.getVideoOrientationForUri(context, uri)
            // 横竖屏是否旋转了
            val rotationFrag = orientation == 6 || orientation == 8

            /**
             * 需要根据视频的方向来决定高宽
             */
            val newVideoH = getHeightForRotation(rotationFrag, media)
            val newVideoW = getWidthForRotation(rotationFrag, media)
            // Net effect of the two helpers plus this assignment: for an unrotated 1920x1080
            // video, width stays 1920 and height stays 1080; for a rotated one, they become 1080
            // and 1920.
            media.width=newVideoH
            media.height=newVideoW
            Logger.debug("PostCommitEngine", "是否被旋转：${rotationFrag}，newVideoW:${newVideoH} newVideoH:${newVideoW} b:${media.bitrate}}")
            // url is empty because the cover exists only locally so far; the file name goes into
            // fileType and the media is kept as rawData.
            viewModel.setCoverImg(
                ReleaseImageBean(
                    uri = path,
                    width = media.width,
                    height = media.height,
                    size = fileSize,
                    fileType = fileName,
                    rawData = media,
                    url = ""
                )
            )

            // The media is set after the cover, so the cover bean is already in place when the
            // view model receives the video.
            viewModel.setLocalMedia(media)

        } ?: run {
            showToast("Failure！")
        }

    }

    /**
     * Entry point for the host's "more" button; the keyboard is hidden before the dialog appears.
     */
    fun onMoreClicked(title: String?) {
        KeyboardUtils.hideKeyboard(requireActivity())
        showMoreDialogFor(title)
    }

    /**
     * Uses the already uploaded cover, loading it by url, and passes that same bean back to the
     * view model.
     */
    private fun showCoverImage() {
        viewModel.initBean?.coverImg?.apply {
            binding.imageView.loadSizedImage(url, cornerRadius = 8.dpToPx())
            viewModel.setCoverImg(this)
            binding.group.visibility = View.VISIBLE
        }
    }

    /**
     * With forceNull the stored draft is replaced with null, which is how submitPost clears it;
     * otherwise the current data, including the given topics, is saved along with viewModel.real.
     */
    fun saveDraftBean(topicDetail: List<TopicDetail>?, forceNull: Boolean = false) {
        val data =
            if (forceNull) null else
                viewModel.getData(topicDetail)
        UserHelper.featureFlags.saveMomentPublish(data, viewModel.real)
    }

    override fun onInitData() {
        super.onInitData()

        // Each click handler ignores repeated clicks within 800 ms
        val leftFrame = binding.leftFrame
        leftFrame.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Clicks within 800 ms of the last accepted click are ignored unless the view is
            // Checkable; the same rule is repeated for each clickable view below.
            if (currentTimeMillis - leftFrame.getLastClickTime() > 800L || leftFrame is Checkable) {
                leftFrame.setLastClickTime(currentTimeMillis)
                checkPermissionAndOpenPicker()
            }
        }
        val rightFrame = binding.rightFrame
        rightFrame.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - rightFrame.getLastClickTime() > 800L || rightFrame is Checkable) {
                rightFrame.setLastClickTime(currentTimeMillis)
                // A post under review with an uploaded video plays it from its URL
                var isUnderReview = viewModel.initBean?.auditStatus == WarmthAuditStatus.REVIEW.name
                // A post under review with a non-empty video URL plays the remote video with its
                // cover and returns; with an empty URL it falls through to local playback.
                if (isUnderReview) {
                    var url = viewModel.initBean?.svideo?.url
                    if (!url.isNullOrEmpty()) {
                        startActivity(Intent(requireContext(), VideoPlayActivity::class.java).apply {
                            putExtra("videoUrlKey", viewModel.initBean?.svideo?.url)
                            putExtra("ImageUrlKey", viewModel.initBean?.coverImg?.url)
                        })
                        return@setOnClickListener
                    }
                }


                // Plays the picked local video only when it has an upload path, with request code
                // 100 and the done button hidden.
                viewModel.localMediaFlow.value?.apply localMedia@{
                    if (LocalMediaUtils.getUploadPath(this).isNotEmpty()) {
                        JumpUtils.startPictureVideoPlayActivity(
                            requireContext(),
                            Bundle().apply {
                                putString(
                                    "videoPath",
                                    LocalMediaUtils.getUploadPath(this@localMedia)
                                )
                                putBoolean("isShowDoneButton", false)
                                putParcelable("mediaKey", this@localMedia)
                            },
                            100
                        )
                    }
                }
            }
        }
        val iconTextView = binding.iconTextView
        iconTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - iconTextView.getLastClickTime() > 800L || iconTextView is Checkable) {
                iconTextView.setLastClickTime(currentTimeMillis)
                // Hides the cover group and clears the inputs in the view model, removing the
                // picked video from the screen.
                binding.group.visibility = View.GONE
                viewModel.clearInputs()
            }
        }

        binding.contentEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // In real mode, typing a single '@' (nothing removed, one character added) asks
                // the host to open friend selection.
                if (viewModel.real && before == 0 && count == 1 && s?.get(start) == '@') {
                    updateListener?.onAtFriendRequested(AtFriendSource.InputAt)
                }
            }

            override fun afterTextChanged(s: Editable?) {

                // Keeps mentions atomic. If a span's text differs from its nickname and is
                // shorter, as when one character of "@amy " is deleted to leave "@amy", the span
                // and its remaining text are removed together. The delete changes the Editable, so
                // this watcher runs again on the result.
                if (viewModel.real) {
                    s?.let {
                        val spans = it.getSpans(0, it.length, AtSomeOneEditSpan::class.java)
                        if (spans != null && spans.size > 0) {
                            for (span in spans) {
                                val start = it.getSpanStart(span)
                                val end = it.getSpanEnd(span)
                                val atSpannableString = it.subSequence(start, end).toString()
                                if (atSpannableString != span.nickname && atSpannableString.length < span.nickname.length) {
                                    //当span上的内容被删除或修改，则将其移除
                                    it.removeSpan(span)
                                    it.delete(start, end)
                                }
                            }
                        }
                    }
                }

                // Content and the empty flag are updated after span cleanup, so they reflect the
                // text without broken mentions.
                viewModel.content.value = s

                viewModel.contentEmpty.value = s.isNullOrBlank()

                // Under review, the submit state follows whether any text is left
                if (viewModel.initBean?.auditStatus == WarmthAuditStatus.REVIEW.name) {
                    // Under review, readiness is pushed straight to the host: true only when
                    // non-blank text remains.
                    updateListener?.onSubmitReadyChanged(s?.isNotBlank() ?: false)
                }


            }
        })

    }

    /**
     * Wraps the view model check that submitPost uses as its gate.
     */
    private fun isRevisedDataNotPassed(): Boolean {
        return viewModel.isNotPassedRevisedData()
    }

    /**
     * Returns true if the user has provided content and is ready to submit.
     */
    fun canSubmitContent(): Boolean {
        // Either non-blank text or a picked local video is enough; neither a cover from initBean
        // nor review status counts here.
        val hasText = !viewModel.content.value.isNullOrBlank()
        val hasMedia = viewModel.localMediaFlow.value != null
        return hasText || hasMedia
    }

    /**
     * Inserts an @-mention span for [data]; an @ typed by the user is replaced by the span.
     */
    fun insertAtMention(data: AtFriendParam?) {
        // Nothing is inserted unless both the friend data and its source are present; the keyboard
        // is still shown afterwards.
        val content = data?.data
        val source = data?.source
        if (content != null && source != null) {
            val text = binding.contentEditText.text
            // selectionStart is -1 when the field has no selection, and then no mention is
            // inserted.
            val selection = binding.contentEditText.selectionStart.takeIf { it > -1 }
            if (selection != null) {
                // InputAt starts one character back so the typed '@' is replaced: with "hi @" and
                // the cursor at 4, the range [3,4) becomes "@amy ". Click inserts at the cursor,
                // and coerceAtLeast keeps the start from going below 0.
                val start = when (source) {
                    AtFriendSource.Click -> selection
                    AtFriendSource.InputAt -> selection - 1
                }.coerceAtLeast(0)
                val nickname = "@" + content.nickname + " "
                val spannableString = AtSomeOneEditSpan(
                    nickname,
                    content.login,
                    resources.getColor(R.color.base_color_link)
                )
                text.replace(start, selection, spannableString.nickname)
                // The span covers exactly the inserted nickname; SPAN_EXCLUSIVE_EXCLUSIVE keeps
                // text typed at either edge out of the mention.
                text.setSpan(
                    spannableString,
                    start,
                    start + spannableString.nickname.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        KeyboardUtils.showKeyboard(binding.contentEditText)
        binding.contentEditText.requestFocus()
    }

    /**
     * Submits the post, clears the draft and closes the screen.
     */
    fun submitPost(
        locations: List<TopicDetail>?,
        source: String?,
        guideContent: String? = null
    ) {
        // Submission goes ahead only when the view model check returns true; otherwise the result
        // of that check is shown as a toast and nothing is sent.
        if (!isRevisedDataNotPassed()) {
            showToast(isRevisedDataNotPassed().toString())
            return
        }
        // Records a creation event with action "2"; guideContent is the list id, and null becomes
        // an empty string.
        MomentStatReporter.reportExploreCreation(
            listId = guideContent ?: "",
            action = "2",
            failureCode = "",
            eleaseType = MomentType.SVIDEO.name
        )

        Logger.debug("PostCommitEngine", "svideoUrl:${viewModel.initBean?.svideo?.url}")
        // Null source defaults to "0" and a missing plate id to "" in the stats data.
        viewModel.submit(
            locations,
            PostCommitEngine.PublishResultStatData(
                viewModel.source ?: "0",
                viewModel.plateInfo?.id ?: ""
            ),
            guideContent
        )
        // The draft is cleared only after submit has been called, then the hosting activity is
        // closed.
        saveDraftBean(locations, true)
        requireActivity().finish()
    }

    /**
     * Shows the "more" popup menu.
     */
    private fun showMoreDialogFor(title: String?) {
        // The dialog has a single item whose label toggles with the current sensitive flag.
        val b = CommonListDialog(requireContext())
        b.setItems(
            listOf(
                b.getResString(
                    if (viewModel.sensitived == true)
                        R.string.community_text_cancel_sensitive_mark
                    else
                        R.string.community_text_mark_as_sensitive
                )
            )
        )
        b.setListener(object : CommonListDialog.OnItemSelectedListener {
            override fun onItemSelected(str: String) {
                // The selection is matched by comparing the label text with the resource strings.
                when (str) {
                    getResString(R.string.community_text_mark_as_sensitive) -> {
                        // Marking as sensitive waits for confirmation, and the secondary action
                        // leaves the flag unchanged; removing the mark takes effect at once.
                        ConfirmDialog(requireContext()).apply {
                            primaryAction = {
                                viewModel.sensitived = true
                            }
                            secondaryAction = {
                            }
                            show()
                        }
                    }
                    getResString(R.string.community_text_cancel_sensitive_mark) -> {
                        viewModel.sensitived = false
                    }
                }
                // The list dialog is dismissed for either choice, while a confirm dialog opened
                // from it stays on screen.
                b.dismiss()
            }
        })
        b.show()
    }

    /**
     * Replaces any previous listener; readiness and @-mention events go only to the latest one.
     */
    fun setUpdateListener(updateUiListening: PostUiUpdateListener) {
        this.updateListener = updateUiListening

    }

    // -----------------------------------------------------------------------
    //  Listener interface
    // -----------------------------------------------------------------------

    interface PostUiUpdateListener {
        /**
         * Raised when '@' is typed in real mode; the host should answer with insertAtMention.
         */
        fun onAtFriendRequested(source: AtFriendSource)
        /**
         * Raised from submitReady collection and, for posts under review, from text changes.
         */
        fun onSubmitReadyChanged(ready: Boolean)
    }
}

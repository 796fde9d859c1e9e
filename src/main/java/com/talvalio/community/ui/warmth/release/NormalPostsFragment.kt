/*
 * Hosts the editor for a normal community post: a text field with @-mention spans, a grid of
 * picked images, and a list of vote options, all kept in NormalPostsViewModel. newInstance packs
 * the launch arguments into a Bundle. onInitView shows the keyboard and binds the view model.
 * onPrepareData starts flow collectors that rebuild the image layout and the vote rows while the
 * view is at least STARTED. Results go to an UpdateUiListener that the host attaches with
 * attachUpdateUiListener, and every call to it is null-safe, so events raised before attachment
 * are dropped. The host drives drafting, submission, mention insertion and image picking through
 * the public methods, and deletions made on the preview screen come back as EventBus events.
 */
package com.talvalio.community.ui.warmth.release

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.Checkable
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.get
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.transition.AutoTransition
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionSet
import androidx.transition.TransitionListenerAdapter
import com.example.lib_utils.FileSizeUtils
import com.example.lib_utils.KeyboardUtils
import com.lannonex.base.data.bean.community.CommunityPlate
import com.lannonex.base.data.bean.community.ReleaseImageBean
import com.lannonex.base.data.bean.community.TopicDetail
import com.lannonex.base.data.bean.community.WarmthAuditStatus
import com.lannonex.base.data.bean.community.toEditable
import com.lannonex.base.model.FixWHImage
import com.lannonex.base.model.NormalPostsViewModel
import com.lannonex.base.support.AppStorageHelper
import com.lannonex.base.support.enums.MomentType
import com.lannonex.base.ui.preview.MediaPreviewActivity
import com.lannonex.base.ui.preview.MediaPreviewDeleteEvent
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.getResString
import com.lannonex.base.utils.picture.LocalMediaUtils
import com.lannonex.base.utils.picture.PicturePickerUtils
import com.lannonex.base.utils.statistical.MomentStatReporter
import com.lannonex.base.view.AtSomeOneEditSpan
import com.lannonex.base.view.ImageFlowLayoutManager
import com.lannonex.base.view.dialog.commonDialog.CommonDialog
import com.lannonex.base.view.dialog.commonDialog.CommonListDialog
import com.lannonex.core.ktx.lastClickTime
import com.lannonex.core.ktx.showToast
import com.lannonex.core.utils.Logger
import com.talvalio.community.R
import com.talvalio.community.databinding.LayoutItemVoteAddItemBinding
import com.talvalio.community.databinding.NormalPostsFragmentBinding
import com.talvalio.community.databinding.VoteItemBinding
import com.talvalio.service.community.PostCommitEngine
import dagger.hilt.android.AndroidEntryPoint
import melvilix.ConfirmDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class NormalPostsFragment : NormalPostsHiltFragment<NormalPostsFragmentBinding>() {

    /**
     * maxImages caps the count of already selected images plus newly picked ones; pickImages
     * subtracts the current count from it to get the picker limit.
     */
    companion object {
        /**
         * 限制选择的图片数量
         */
        const val maxImages: Int = 12

        /**
         * Null booleans are stored as false, while null strings and parcelables are stored as null
         * entries, so code reading these keys must cope with missing values for them. The keys are
         * path-like string literals, and the reading side has to use exactly the same strings.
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
        ): NormalPostsFragment {
            val bundle = Bundle()
            bundle.putString("/community/key/warmthRelease/source", source)
            bundle.putParcelable("/community/key/warmthRelease/plateInfo", plateInfo)
            bundle.putBoolean("/community/key/warmthRelease/showAnoTip", showAnoTip ?: false)
            bundle.putParcelable("/community/key/warmthRelease/topicDetail", topicDetail)
            bundle.putString("/community/key/warmthRelease/retryBean", retryBean)
            bundle.putString("/community/key/guideContent", guideContent)
            bundle.putString("/community/key/backParams", backParams)
            bundle.putBoolean("/community/key/isAuditRepublish", isAuditRepublish ?: false)
            bundle.putBoolean("/community/key/failedResend", failedResend ?: false)
            val fragment = NormalPostsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Created on first access rather than when the fragment is constructed.
     */
    private val viewModel: NormalPostsViewModel by lazy {
        getFragmentViewModel(NormalPostsViewModel::class.java)
    }


    /**
     * Wires the data-binding variables, then seeds content from initBean's text, converted by
     * toEditable with the link color so existing mentions are styled. With no initBean, or no
     * text, content is set to null.
     */
    fun initBinding() {
        binding.viewModel = viewModel
        binding.listener = ActionHandler()
        // The fragment itself, not viewLifecycleOwner, is the lifecycle owner for observation
        // inside the layout.
        binding.lifecycleOwner = this

        viewModel.content.value = viewModel.initBean?.text?.toEditable(
            resources.getColor(
                com.talvalio.community.R.color.base_color_link
            )
        )
        // The length is read inside the delayed block, so the cursor goes to the end of whatever
        // the field holds 200 ms later, not what it holds now.
        binding.etContent.postDelayed({
            binding.etContent.setSelection(binding.etContent.text.length)
        }, 200)

    }


    /**
     * Runs in lifecycleScope, which is cancelled when the fragment is destroyed, so a call made
     * after that never updates momentType.
     */
    fun setMomentType(momentType: MomentType) {
        lifecycleScope.launch {
            viewModel.momentType.value = momentType
        }
    }

    /**
     * Callbacks to the host screen: type changes, add-option taps, '@' mention requests,
     * recomputed image sizes and submit state. getLocationOnScreen fills an [x, y] array with a
     * reference point that scrollToNewView compares with the bottom of the vote list, and
     * getSource supplies the post type id used for tracking.
     */
    interface UpdateUiListener {
        fun onMomentTypeChanged(momentType: MomentType)
        fun onAddOptionRequested()
        fun onAtTriggered(atFriendSource: AtFriendSource)
        fun onImagesUpdated(images: List<FixWHImage>?)

        fun onSubmitEnabledChanged(enabled: Boolean)
        fun getLocationOnScreen(location: IntArray)

        fun getSource(): String?
    }

    /**
     * Null until attachUpdateUiListener runs.
     */
    private var updateUiListener: UpdateUiListener? = null
    /**
     * Starts three collectors under repeatOnLifecycle(STARTED), which cancels them when the view
     * stops and starts them again on the next start. It then adds the text watcher and, only when
     * viewModel.real is true, the accessibility delegate that keeps the cursor out of mention
     * spans.
     */
    override fun onPrepareData() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest cancels the previous block when a new list arrives. A
                    // transition that has already started is not tied to the coroutine, so its end
                    // listener still runs with the list it captured.
                    viewModel.selectImgs.collectLatest { images ->
                        Logger.debug("5555555555", "list:${images?.size}")
                        // Takes the first enum entry, in declaration order, whose accept returns
                        // true for the list, with null treated as empty. If no entry accepts,
                        // nothing is attached and selectImgsForRender keeps its old value.
                        val layoutManager = ImageFlowLayoutManager.values()
                            .firstOrNull { layoutManager: ImageFlowLayoutManager ->
                                layoutManager.accept(
                                    images ?: emptyList()
                                )
                            }
                        layoutManager?.let {
                            // Applies the chosen layout to layoutTopic with an AutoTransition; the
                            // trailing lambda receives a ConstraintSet to edit.
                            it.attach(
                                binding.layoutTopic,
                                true,
                                AutoTransition().apply {
                                    addListener(object : TransitionListenerAdapter() {
                                        override fun onTransitionEnd(transition: Transition) {
                                            // Slot sizes exist only after the transition has
                                            // captured the new bounds, which is why the render
                                            // list is built here and not right after attach.
                                            if (images.isNullOrEmpty()) {
                                                viewModel.selectImgsForRender.value = emptyList()
                                                updateUiListener?.onImagesUpdated(viewModel.selectImgsForRender.value)
                                            } else {
                                                (transition as? TransitionSet)?.let { set ->
                                                    val whImageList = mutableListOf<FixWHImage>()
                                                    images.forEachIndexed { idx, image ->
                                                        var width = -1
                                                        var height = -1
                                                        //获取每个layout id对应的宽高
                                                        if (idx < 4) {
                                                            // Looks through the set's transitions for a
                                                            // ChangeBounds that captured end values for this
                                                            // child (false selects end values, not start values)
                                                            // and stops at the first bounds Rect found.
                                                            for (i in 0 until set.transitionCount) {
                                                                val t = set.getTransitionAt(i)
                                                                val m =
                                                                    (t as? ChangeBounds)?.getTransitionValues(
                                                                        binding.layoutTopic[idx],
                                                                        false
                                                                    )
                                                                // ChangeBounds records the end rectangle under this
                                                                // property name. A child it did not capture yields
                                                                // null, and the -1 defaults stay.
                                                                val rect =
                                                                    m?.values?.get("android:changeBounds:bounds") as? Rect
                                                                if (rect != null) {
                                                                    width = rect.width()
                                                                    height = rect.height()
                                                                    break
                                                                }
                                                            }
                                                        }
                                                        whImageList.add(
                                                            FixWHImage(
                                                                image,
                                                                width,
                                                                height
                                                            )
                                                        )
                                                    }
                                                    // Published before the listener is notified, so the
                                                    // callback reads the new list from the view model.
                                                    viewModel.selectImgsForRender.value = whImageList
                                                    Logger.debug(
                                                        "5555555555",
                                                        "whImageList:${whImageList.size}"
                                                    )
                                                    updateUiListener?.onImagesUpdated(viewModel.selectImgsForRender.value)
                                                }
                                            }

                                        }
                                    })
                                }
                            ) { _, constraintSet ->
                                val step = images?.size == 1
                                // The count, the middle space and layoutTopic are visible only
                                // when exactly one image is selected. With none, several or a null
                                // list they are GONE; for example, two images hide all three.
                                val visible = if (step) View.VISIBLE else View.GONE
                                constraintSet.setVisibility(binding.tvCount.id, visible)
                                constraintSet.setVisibility(binding.spaceMiddle.id, visible)
                                constraintSet.setVisibility(binding.layoutTopic.id, visible)
                            }
                        }
                    }
                }

                // Forwards every submitReady value to the host, including repeats that
                // collectLatest delivers.
                launch {
                    viewModel.submitReady.collectLatest { enabled ->
                        updateUiListener?.onSubmitEnabledChanged(enabled)
                    }
                }

                // Every emission rebuilds the whole option list: it keeps the add button, removes
                // all rows, inflates one row per option, and then puts the add button back at the
                // end.
                launch {
                    viewModel.voteOptions.collectLatest { allVoteOptions ->
                        val currentAddView: View? =
                            binding.llBottom.children.lastOrNull()

                        // On the first emission llVote is empty, so the add button is inflated
                        // here with its click handler; later emissions reuse the last child (the add button is added last).
                        val addView = currentAddView ?: LayoutItemVoteAddItemBinding.inflate(
                            layoutInflater,
                            binding.llBottom,
                            false
                        ).apply {
                            // Ignores taps that come within 800 ms of the last accepted one, using
                            // the lastClickTime stored on the view. A Checkable root skips the
                            // time check.
                            root.setOnClickListener {
                                val now = System.currentTimeMillis()
                                if ((now - root.lastClickTime) > 800 || root is Checkable) {
                                    root.lastClickTime = now
                                    viewModel.addNewOption()
                                }
                            }
                        }.root

                        // This also detaches the add button captured above, so it can be added
                        // again below without already having a parent.
                        binding.llBottom.removeAllViews()
                        allVoteOptions.forEachIndexed { index, voteOption ->
                            VoteItemBinding.inflate(layoutInflater, binding.llBottom, true).apply {
                                lifecycleOwner = viewLifecycleOwner
                                this.voteOption = voteOption
                                // Rows at index 0 and 1 get the plain option hint and later rows
                                // get the optional hint, each numbered from 1. For example, the
                                // third row (index 2) gets the optional hint with "3".
                                optionEdit.hint = if (index > 1) {
                                    getString(
                                        R.string.community_polling_option_c_optional, (index+1).toString()
                                    )
                                }else{
                                    getString(
                                        R.string.community_polling_option_a, (index+1).toString()
                                    )
                                }
                            }
                        }
                        // Re-added after the rows, so the add button is always the last child,
                        // which the next emission relies on when it reuses lastOrNull.
                        binding.llBottom.addView(addView)

                        // childCount includes the add button, so the button hides once five option
                        // rows exist: five rows plus the button make six.
                        addView.visibility =
                            if (binding.llBottom.childCount >= 6) View.GONE else View.VISIBLE

                        // The whole option container is measured for scrolling, not the single row
                        // just added.
                        val v = binding.llBottom

                        // Computes the screen y of the view's bottom edge, then reuses the same
                        // array for the host's reference point. A positive difference is how far
                        // the bottom lies below that point, and the scroll container moves by
                        // exactly that amount. For example, a bottom at 1800 and a reference at
                        // 1500 scroll by 300 px. If no listener is attached, the array still holds
                        // the view's own top, so the scroll equals the view's height.
                        fun scrollToNewView(view: View) {
                            val loc = IntArray(2)
                            view.getLocationOnScreen(loc)
                            val y = loc[1] + view.height
                            updateUiListener?.getLocationOnScreen(loc)
                            val m = y - loc[1]
                            if (m > 0) {
                                binding.scrollContainer.scrollBy(0, m)
                            }
                        }

                        // Measures now if the container already has a current layout. Otherwise it
                        // waits for the next layout pass, because positions read before layout
                        // would describe the old rows.
                        if (ViewCompat.isLaidOut(v) && !v.isLayoutRequested) {
                            scrollToNewView(v)
                        } else {
                            v.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                                override fun onLayoutChange(
                                    view: View,
                                    left: Int,
                                    top: Int,
                                    right: Int,
                                    bottom: Int,
                                    oldLeft: Int,
                                    oldTop: Int,
                                    oldRight: Int,
                                    oldBottom: Int
                                ) {
                                    // Removed before scrolling, so this one-shot listener does not
                                    // run again on later layouts.
                                    view.removeOnLayoutChangeListener(this)
                                    scrollToNewView(view)
                                }
                            })
                        }
                    }
                }
            }
        }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            // Triggers only when real is true and exactly one character was inserted with nothing
            // replaced, and that character is '@'. Pasting text that contains '@' (count > 1) or
            // typing over a selection (before > 0) does not trigger it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 检测用户新增：当发生新增文本且新增的是 '@' 字符时
                if (viewModel.real && before == 0 && count == 1 && s?.get(start) == '@') {
                    updateUiListener?.onAtTriggered(AtFriendSource.InputAt)

                }
            }

            // When real is true, a mention span whose text has become shorter than its nickname
            // loses both the span and its remaining text. For example, one backspace inside '@name
            // ' removes the whole mention, so mentions are deleted as a unit. The delete edits the
            // same Editable, so this watcher runs again on the shortened text.
            override fun afterTextChanged(s: Editable?) {
                if (viewModel.real) {
                    s?.let { editable ->
                        // 获取所有 AtSomeOneEditSpan
                        val spans = editable.getSpans(
                            0,
                            editable.length,
                            AtSomeOneEditSpan::class.java
                        )

                        spans.forEach { span ->
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)

                            // 检查 Span 范围内的文本
                            val spanText = editable.subSequence(spanStart, spanEnd).toString()

                            // 比较文本与 nickname
                            if (spanText != span.nickname && spanText.length < span.nickname.length) {
                                // 删除整个 Span
                                editable.removeSpan(span)

                                // 删除 Span 对应的文本
                                editable.delete(spanStart, spanEnd)
                            }
                        }
                    }
                }
                // Runs for every edit, whether or not real is set, so content and contentEmpty
                // track the field after each change.
                viewModel.content.value = s
                viewModel.contentEmpty.value = s.isNullOrBlank()
                // While the post's audit status is REVIEW, submit state is also pushed straight
                // from whether the text is blank, on top of whatever submitReady emits.
                if(viewModel.initBean?.auditStatus == WarmthAuditStatus.REVIEW.name){
                    updateUiListener?.onSubmitEnabledChanged(!s.isNullOrBlank())
                }
            }
        })

        // Uses the selection-changed accessibility event as a cursor hook. A cursor strictly
        // inside a mention span is moved to that span's start, while a cursor at the span's end
        // stays. For example, with a span over 5..11, a cursor at 8 moves to 5 and a cursor at 11
        // stays where it is.
        if (viewModel.real) {
            binding.etContent.accessibilityDelegate =
                object : View.AccessibilityDelegate() {
                    override fun sendAccessibilityEvent(host: View, eventType: Int) {
                        super.sendAccessibilityEvent(host, eventType)

                        when (eventType) {
                            AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED -> {
                                val selectionStart = binding.etContent.selectionStart
                                val editable = binding.etContent.text

                                val spans = editable.getSpans(
                                    0,
                                    editable.length,
                                    AtSomeOneEditSpan::class.java
                                )

                                val targetSpan = spans.find { span ->
                                    val start = editable.getSpanStart(span)
                                    val end = editable.getSpanEnd(span)
                                    start <= selectionStart && selectionStart < end
                                }

                                if (targetSpan != null) {
                                    val spanStart = editable.getSpanStart(targetSpan)
                                    binding.etContent.setSelection(spanStart)
                                }
                            }
                        }
                    }
                }
        }
    }


    override fun onLazyLoad(userVisible: Boolean) {
        super.onLazyLoad(userVisible)
    }


    fun insertAtFriend(source: AtFriendParam?) {
        val friend = source?.data
        val atFriendSource = source?.source

        if (friend != null && atFriendSource != null) {
            (binding.etContent.text as Editable).let {
                val cursorPosition = binding.etContent.selectionStart
                // selectionStart is -1 when the field has no selection, and in that case nothing
                // is inserted.
                if (cursorPosition > -1) {
                    val pos = when (atFriendSource) {
                        AtFriendSource.InputAt -> cursorPosition - 1
                        AtFriendSource.Click -> cursorPosition
                    }.coerceAtLeast(0)
                    val span = AtSomeOneEditSpan(
                        "@${friend.nickname} ", friend.login, resources.getColor(
                            com.talvalio.community.R.color.base_color_link
                        )
                    )
                    // The inserted text is read back from the span's nickname, the same property
                    // afterTextChanged compares the span's text against, so an untouched mention
                    // passes that check.
                    val compose = span.nickname
                    val end = pos + compose.length
                    it.replace(pos, cursorPosition, compose)
                    // EXCLUSIVE_EXCLUSIVE keeps text typed right at either edge of the mention out
                    // of the span.
                    it.setSpan(
                        span,
                        pos,
                        end,
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                }
            }
        }
        // The keyboard and focus are requested even when nothing was inserted because the friend
        // or the source was null.
        KeyboardUtils.showSoftInput(binding.etContent)
        binding.etContent.requestFocus()
    }

    /**
     * Hides the keyboard before showing the dialog. A null sid and a missing plate are tracked as
     * empty strings, and a null image list as a count of 0.
     */
    fun onMoreClicked(sid: String?) {
        KeyboardUtils.hideSoftInput(requireActivity())
        showMoreDialog(sid)
        val postType = sid ?: ""
        val plateId = getPlate()?.id ?: ""
        val picCount = viewModel.selectImgs.value?.size ?: 0
        WarmthReleaseV2Activity.trackPostAction(
            "14",
            postTypeId = postType,
            plateId = plateId,
            picCount = picCount
        )
    }

    /**
     * Returns without opening the picker when 12 or more images are already selected; with 9
     * selected the picker allows 3 more. In onResult, existing images that have a url but no
     * rawData are kept first. Images carrying rawData are not copied over, and only what the
     * picker returns is appended after them. The current raw items are passed as selectionData.
     */
    fun pickImages() {
        val remaining = maxImages - (viewModel.selectImgs.value ?: emptyList()).size
        if (remaining <= 0) {
            return
        }
        KeyboardUtils.hideSoftInput(requireActivity())
        val currentImgs = viewModel.selectImgs.value?.mapNotNull { it.rawData }
            ?.toList()
        PicturePickerUtils.openImagePicker(
            context = requireActivity(),
            maxCount = remaining,
            isGif = false,
            maxLongShortRatio = 5f,
            selectionData = currentImgs,
            cameraPermissionRequestTip = getString(R.string.base_camera_permission_tip),
            storagePermissionRequestTip = getString(R.string.base_storage_permission_tip_post),
            onResult = { result ->
                val existingLocalImgs = mutableListOf<ReleaseImageBean>()
                viewModel.selectImgs.value?.forEach { img ->
                    if (!img.url.isNullOrEmpty() && img.rawData == null) {
                        existingLocalImgs.add(img)
                    }
                }
                result.forEach {
                    // Each picked item becomes a bean built from its upload path, with dimensions
                    // read from the media item. url is empty, so on a later pick this bean fails
                    // the keep filter above and stays only if the picker returns it again.
                    val localPath = LocalMediaUtils.getUploadPath(it)
                    val fileSiz = AppStorageHelper.getFileSizeDesc(localPath)
                    val fileActor = FileSizeUtils.getFileSize(localPath)
                    existingLocalImgs.add(
                        ReleaseImageBean(
                            uri = localPath,
                            width = LocalMediaUtils.getImageWidth(it),
                            height = LocalMediaUtils.getImageHeight(it),
                            size = fileActor,
                            fileType = fileSiz,
                            rawData = it,
                            url = ""
                        )
                    )
                }
                viewModel.onPickImgs(existingLocalImgs)
            }
        )
    }

    /**
     * Calls super.onInitView before opening the keyboard and binding the view model.
     */
    override fun onInitView() {
        super.onInitView()
        KeyboardUtils.showSoftInput(binding.etContent)
        KeyboardHeightProvider(requireActivity()).registerKeyboardChangedListener(object :
            KeyboardHeightProvider.OnKeyboardChangedListener {
            override fun onKeyboardChanged(isShow: Boolean) {

            }
        })
        initBinding()
    }


    fun getPlate(): CommunityPlate? {
        return viewModel.plateInfo
    }

    /**
     * momentType must hold a value here, because the unchecked cast throws on null.
     */
    fun resetVoteOptions() {
        viewModel.clearVoteOptions()
        updateUiListener?.onMomentTypeChanged(viewModel.momentType.value as MomentType)
    }

    fun switchToVote(){
        viewModel.switch2Vote()
    }

    /**
     * With clear = true, null is saved in place of the draft data, which is how submitPost
     * discards the draft. viewModel.real is passed along in both cases.
     */
    fun saveDraft(topic: List<TopicDetail>?, clear: Boolean = false) {
        val data = if (clear) {
            null
        } else {
            viewModel.getData(topic)
        }
        UserHelper.getFeatureFlags().saveMomentPublish(data, viewModel.real)
    }

    fun attachUpdateUiListener(updateUiListening: UpdateUiListener) {
        updateUiListener = updateUiListening
    }

    /**
     * Offers a single item whose label depends on the current sensitived value. Marking as
     * sensitive goes through a ConfirmDialog and sets the flag only in its primary action.
     * Unmarking takes effect at once. The list dialog is dismissed after either choice.
     */
    private fun showMoreDialog(sid: String?) {
        val dip = CommonListDialog(requireContext()).apply {
            setItems(
                listOf(
                    getResString(
                        if (viewModel.sensitived == true) R.string.community_text_cancel_sensitive_mark else R.string.community_text_mark_as_sensitive
                    )
                )
            )
            // 设置选项点击事件
            setListener(object : CommonListDialog.OnItemSelectedListener {
                override fun onItemSelected(text: String) {
                    if (text == getResString(R.string.community_text_mark_as_sensitive)) {
                        ConfirmDialog(requireContext()).apply {
                            primaryAction = {
                                viewModel.sensitived = true
                                WarmthReleaseV2Activity.trackPostAction(
                                    "16",
                                    postTypeId = sid ?: "",
                                    plateId = getPlate()?.id ?: "",
                                    picCount = viewModel.selectImgs.value?.size ?: 0
                                )
                            }
                            secondaryAction = {
                                WarmthReleaseV2Activity.trackPostAction(
                                    "17",
                                    postTypeId = sid ?: "",
                                    plateId = getPlate()?.id ?: "",
                                    picCount = viewModel.selectImgs.value?.size ?: 0
                                )
                            }
                            show()
                        }
                        // Tracked when the confirm dialog is shown, separately from the primary
                        // and secondary actions, which each track their own code.
                        WarmthReleaseV2Activity.trackPostAction(
                            "15",
                            postTypeId = sid ?: "",
                            plateId = getPlate()?.id ?: "",
                            picCount = viewModel.selectImgs.value?.size ?: 0
                        )
                    } else if (text == getResString(R.string.community_text_cancel_sensitive_mark)) {
                        viewModel.sensitived = false
                    }
                    dismiss()
                }
            })
        }
        dip.show()
    }

    /**
     * Submits only when isNotPassedRevised returns true; otherwise it shows a toast asking for the
     * content to be modified. On success it reports creation, submits with the source (falling
     * back to "0") and the plate id, clears the draft, tracks, finishes the activity, and then
     * tracks once more in the same call.
     */
    fun submitPost(topic: List<TopicDetail>?, sid: String?, source: String? = null) {
        val transScreenOK = isNotPassedRevised()
        if (!transScreenOK) {
            showToast(getResString(R.string.community_text_please_modify_the_post_content))
        } else {
            // An unchecked cast, so momentType must be non-null before submitting.
            val momentType = (viewModel.momentType.value) as MomentType
            MomentStatReporter.reportExploreCreation(
                source ?: "",
                "2",
                "",
                momentType.name
            )
            viewModel.submit(topic, PostCommitEngine.PublishResultStatData(
                "${viewModel.source ?: "0"}",
                getPlate()?.id?:""
            ), source)
            saveDraft(topic, clear = true)
            WarmthReleaseV2Activity.trackPostAction(
                "3",
                postTypeId = sid ?: "",
                plateId = getPlate()?.id ?: "",
                picCount = viewModel.selectImgs.value?.size ?: 0,
                sensitived = viewModel.sensitived
            )
            requireActivity().finish()
            WarmthReleaseV2Activity.trackPostAction(
                "12",
                postTypeId = sid ?: "",
                plateId = getPlate()?.id ?: "",
                picCount = viewModel.selectImgs.value?.size ?: 0
            )
        }
    }

    // 有文字、图片或投票选项时返回 true
    fun isAllEmpty(): Boolean {
        // Blank text counts as empty, and vote options are judged by validOptions, not
        // voteOptions.
        return !(viewModel.content.value.isNullOrBlank() &&
                viewModel.selectImgs.value.isNullOrEmpty() &&
                viewModel.validOptions.value.isNullOrEmpty())
    }

    fun isNotPassedRevised(): Boolean {
        return viewModel.isNotPassedRevisedData()
    }

    override fun getLayoutResId() = R.layout.community_fragment_normal_posts

    /**
     * Passed to the binding as its listener in initBinding, and collects the UI actions available
     * to it.
     */
    inner class ActionHandler {
        fun onAddOptionRequested() {
            updateUiListener?.onAddOptionRequested()
        }

        /**
         * Asks for confirmation only when valid options exist; otherwise it clears them at once.
         * The positive button carries the cancel label and only dismisses, while the negative
         * button carries the remove label and resets the options.
         */
        fun confirmRemoveOptions(){
            if(viewModel.validOptions.value.orEmpty().isNotEmpty()){
                CommonDialog(requireContext(), viewLifecycleOwner ).apply {
                    setMessage(getString(R.string.community_your_option_will_not_saved))
                    setTitle(getString(R.string.community_remove_option))
                    setPositiveButtonRes(R.string.base_btn_cancel) { dialog, _ ->
                        dialog?.dismiss()
                    }
                    setNegativeButtonRes(R.string.base_btn_remove) { dialog, _ ->
                        resetVoteOptions()
                        dialog.dismiss()
                    }
                }.show()
            }else{
                resetVoteOptions()
            }
        }

        /**
         * Does nothing for a null image or an empty or null selection. The list is copied into an
         * ArrayList for the extra. An image not found in the list gives indexOf -1, which
         * coerceAtLeast turns into index 0.
         */
        fun previewImage(img: ReleaseImageBean?) {
            img ?: return

            viewModel.selectImgs.value?.takeIf { it.isNotEmpty() }?.let { imgs ->
                val tempImgs = ArrayList(imgs)
                val intent = Intent(requireContext(), MediaPreviewActivity::class.java).apply {
                    putExtra(
                        "KEY_MEDIA_PREVIEW_LIST",
                        tempImgs
                    )
                    putExtra(
                        "KEY_MEDIA_PREVIEW_INDEX",
                        (tempImgs.indexOf(img)).coerceAtLeast(0)
                    )
                    putExtra("KEY_MEDIA_PREVIEW_INDICATOR_ENABLED", true)
                    putExtra("KEY_MEDIA_PREVIEW_DELETE", true)
                }
                startActivity(intent)
            }
        }

        /**
         * Tracking happens only when the host returns a non-null source. The picture count is read
         * after clearSelectPics has been called.
         */
        fun onClearSelectedPics() {
            viewModel.clearSelectPics()
            updateUiListener?.getSource()?.let {
                WarmthReleaseV2Activity.trackPostAction(
                    "20",
                    postTypeId = it,
                    plateId = getPlate()?.id ?: "",
                    picCount = viewModel.selectImgs.value?.size ?: 0
                )
            }
        }
    }

    /**
     * Runs on the main thread, so the deletion from the preview screen reaches the view model on
     * the same thread as the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: MediaPreviewDeleteEvent) {
        // 处理删除图片逻辑
        viewModel.deleteItem(event.item)
    }

    /**
     * Turns on EventBus for this fragment, which onMainEvent needs in order to receive
     * MediaPreviewDeleteEvent.
     */
    override fun isEventBusEnabled() = true


}

/*
 * Screen for composing a post of text, up to 12 picked images, vote options, topics and @mentions,
 * in a real or an anonymous mode taken from `viewModel.real`. The layout is bound to the release
 * model, the chosen-topic model and a `ClickHandler`, while a text watcher copies every edit into
 * `viewModel.content` and `contentEmpty`, whose flow switches the send button on or off. Topic and
 * friend search open as fragments stacked over `videoFrame`. Pressing back with unsaved input
 * offers to keep or discard a draft before finishing, and most user actions report a
 * "moment_create_click" event through `track`.
 */
package com.talvalio.community.ui.warmth.release

import com.lannonex.base.ui.share.setDebouncedClickListener
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.MarginLayoutParamsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.example.lib_utils.FileSizeUtils
import com.example.lib_utils.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.base.data.bean.community.ReleaseImageBean
import com.lannonex.base.data.bean.community.toEditable
import com.lannonex.base.support.AppStorageHelper
import com.lannonex.base.ui.preview.MediaPreviewActivity
import com.lannonex.base.ui.preview.MediaPreviewDeleteEvent
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.getResString
import com.lannonex.base.utils.picture.LocalMediaUtils
import com.lannonex.base.utils.picture.PicturePickerUtils
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.base.view.AtSomeOneEditSpan
import com.lannonex.base.view.dialog.commonDialog.CommonDialog
import com.lannonex.base.view.dialog.commonDialog.CommonListDialog
import com.lannonex.core.ktx.dpToPx
import com.talvalio.community.R
import com.talvalio.community.databinding.WarmthReleaseFragmentBinding
import com.talvalio.community.ui.topic.ChosenTopicModel
import com.talvalio.community.ui.topic.WarmthChooseTopicFragment
import melvilix.ConfirmDialog
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class WarmthReleaseActivity : Hilt_WarmthReleaseActivity<WarmthReleaseFragmentBinding>() {

    companion object {
        const val maxImageCount: Int = 12 //最大可选 图片数量

        /**
         * Sends "moment_create_click" with `action`, `source` and `num` every time. `topicId` is
         * filled only for actions "10" or "11" with a non-null id, otherwise it is sent as "".
         * `is_sen` is added only for action "3" with a known flag. `tab_id` is added only when
         * source is "5" or "8". For example, `track("3", source = "5", plateId = "p1", num = 2,
         * isSensitive = true)` sends action=3, topicId="", source=5, is_sen=1, tab_id=p1, num=2.
         */
        fun track(action: String, topicId: String? = null, source: String, plateId: String, num: Int, isSensitive: Boolean? = null) {
            ChannelStatistics.logEventWithParams("moment_create_click", mutableMapOf<String, String>("action" to action,
                "topicId" to (if ((action == "10" || action == "11") && topicId != null) topicId else ""),
                "source" to source).also {
                if (action == "3" && isSensitive != null) it["is_sen"] = (if (isSensitive) "1" else "0")
                if (source == "5" || source == "8") it["tab_id"] = plateId
                it["num"] = "$num"
            })
        }
    }

    /**
     * Both models are created on first access, so anything touching them before the binding is set
     * up creates them early.
     */
    internal val viewModel by lazy { createViewModel(WarmthReleaseModel::class.java) }
    internal val chooseAtFriendViewModel by lazy { createViewModel(ChooseAtFriendViewModel::class.java) }
    internal val chosenTopicModel by viewModels<ChosenTopicModel>()

    /**
     * Filled from the route argument of the same key; when it stays null, no view event is logged
     * in `onInitView`.
     */
    @JvmField
    @Autowired(name = "/community/key/warmthRelease/source")
    var source: String? = null

    @JvmField
    @Autowired(name = "/community/key/warmthRelease/showAnoTip")
    var showAnonymousTip: Boolean? = false

    override fun onInitView() {
        super.onInitView()
        // Logs the screen view once per init; sources "5" and "8" also carry the plate id, or ""
        // when no plate is set.
        source?.let {
            val params = mutableMapOf(Pair("source", it))
            if (it == "5" || it == "8") {
                params["tab_id"] = viewModel.plateInfo?.id ?: ""
            }
            ChannelStatistics.logEventWithParams("moment_create_view", params)
        }
        KeyboardUtils.showKeyboard(binding.contentInput)
        KeyboardHeightProvider(this).registerKeyboardChangedListener { _ -> }
        init()
    }

    /**
     * White status bar in real mode, dark grey in anonymous mode, matching the dark-font choice of
     * `isStatusBarDarkFont`.
     */
    override fun onInitImmersionBar(immersionBar: ImmersionBar) {
        immersionBar.statusBarColor(if (isStatusBarDarkFont()) "#FFFFFF" else "#1F1F1F")
    }

    override fun isStatusBarDarkFont() = isRealMode()

    override fun isEventBusEnabled() = true

    fun isRealMode() = viewModel.real

    /**
     * Styles the title bar for the mode: dark title, no subtitle and a black close icon in real
     * mode, and white text with an "anonymous" subtitle otherwise. It then binds the models and
     * seeds the content from the initial bean, so a draft's text reappears with link-coloured
     * mentions; with no initial bean the content is set to null.
     */
    fun init() {
        binding.titleBar.run {
            titleView?.let {
                it.setTextColor(ResourcesCompat.getColor(it.resources,
                    if (isRealMode()) R.color.base_color_333333 else R.color.base_white, null))
            }
            setTitleTextSize(2, if (isRealMode()) 20f else 18f)
            setSubTitleTextSize(2, 12f)
            setSubTitle(if (isRealMode()) "" else resources.getString(R.string.base_anonymous))
            setLeftIcon(if (isRealMode()) R.drawable.base_ic_clear_black else R.drawable.base_ic_clear_white)
            subTitleView?.setTextColor(ResourcesCompat.getColor(resources, R.color.base_white, null))
            rightView.setTextColor(ResourcesCompat.getColor(resources,
                if (isRealMode()) R.color.base_white else R.color.base_color_333333, null)
            )
        }
        binding.chosenTopicModel = chosenTopicModel
        binding.releaseModel = viewModel
        binding.releaseHandler = ClickHandler()
        // Needed so LiveData bound in the layout updates the views while this activity is active.
        binding.lifecycleOwner = this
        viewModel.content.value =
            viewModel.initBean?.text?.toEditable(resources.getColor(R.color.base_color_link))
    }

    override fun getLayoutId() = R.layout.community_fragment_warmth_release

    override fun onInitData() {
        super<Hilt_WarmthReleaseActivity>.onInitData()
        // Send builds the post data from the current topic list and passes it to the model, which
        // owns validation and upload.
        binding.titleBar.rightView.setDebouncedClickListener {
            val bean = viewModel.getData(chosenTopicModel.topicList.value)
            viewModel.onHandleContentSend(bean)
        }
        binding.photoIcon.setDebouncedClickListener {
            openPicker()
        }
        binding.titleBar.leftView.setDebouncedClickListener {
            onBackPressed()
        }

        binding.maskIcon.setDebouncedClickListener {
            showMoreDialog()
        }
    }

    /**
     * The first two collectors start once the activity is created and run until it is destroyed.
     * The third is restarted on each STARTED state, so the send button reflects `contentEmpty`
     * whenever the screen is visible.
     */
    override fun onObserver() {
        lifecycleScope.launchWhenCreated { observeWarmthRelease(this@WarmthReleaseActivity) } // vote options, @mentions, send state
        lifecycleScope.launchWhenCreated { observeSelectedImages() } // picked images laid out and shown
        lifecycleScope.launchWhenCreated {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.contentEmpty.collect { updateNextButton(!it) }
            }
        }

        binding.run {
            contentInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // Only a single typed '@' opens friend search: `before == 0 && count == 1`
                // excludes pastes and deletions. For example, typing '@' after "hi" gives start=2,
                // count=1 and s[2]=='@'.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (viewModel.real) {
                        if (before == 0 && count == 1 && s != null && s[start] == '@') {
                            showAtFriendSearch(AtFriendSource.InputAt)
                        }
                    }
                }

                // A mention span is treated as one unit. If an edit leaves its covered text
                // shorter than the nickname, for instance one character deleted from it, the span
                // and all of its remaining text are removed. The span is removed before `delete`,
                // because `delete` runs this watcher again and must no longer find that span.
                override fun afterTextChanged(s: Editable?) {
                    if (viewModel.real) {
                        s?.run {
                            getSpans(0,
                                length,
                                AtSomeOneEditSpan::class.java).forEach { span ->
                                val spanStart = this.getSpanStart(span)
                                val spanEnd = this.getSpanEnd(span)
                                val atString = this.subSequence(spanStart, spanEnd).toString()
                                if (atString != span.nickname && atString.length < span.nickname.length) {
                                    this.removeSpan(span)
                                    this.delete(spanStart, spanEnd)
                                }
                            }
                        }
                    }
                    // Runs in both modes; text made only of whitespace counts as empty, which
                    // disables sending.
                    viewModel.apply {
                        content.value = s
                        contentEmpty.value = s.isNullOrEmpty() || s.isBlank()
                    }
                }
            })
            if (viewModel.real) {
                // Selection changes are caught through the accessibility hook. If the cursor falls
                // inside a mention span, it is moved to the span start. For example, with a span
                // over 5..9, a cursor at 7 moves to 5, while a cursor at 9, the span end, is left
                // alone.
                contentInput.accessibilityDelegate = object : View.AccessibilityDelegate() {
                    override fun sendAccessibilityEvent(host: View, eventType: Int) {
                        super.sendAccessibilityEvent(host, eventType)
                        // Selection changed: keep the cursor out of an @mention span
                        if (eventType == 8192) {
                            val selectionStart = contentInput.selectionStart
                            val text = contentInput.text
                            val spans = text.getSpans(0,
                                text.length,
                                AtSomeOneEditSpan::class.java)
                            var from: Int? = null
                            for (span in spans) {
                                val spanStart = text.getSpanStart(span)
                                val spanEnd = text.getSpanEnd(span)
                                if (spanStart <= selectionStart && selectionStart < spanEnd) {
                                    from = spanStart
                                    break
                                }
                            }
                            from?.let {
                                contentInput.setSelection(it)
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Gives the input focus back after back handling, such as when an overlay fragment is popped.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        binding.contentInput.requestFocus()
    }

    /**
     * The preview screen opened by `onPreviewImage` allows deletion; each deleted item arrives
     * here on the main thread and is removed from the selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: MediaPreviewDeleteEvent) {
        viewModel.deleteItem(event.item)
    }

    override fun onStop() {
        super.onStop()
        KeyboardUtils.hideKeyboard(this)
    }

    /**
     * The keyword is reset so each search opens with an empty query, and the keyboard is hidden
     * before the overlay covers the input.
     */
    private fun showAtFriendSearch(source: AtFriendSource) {
        KeyboardUtils.hideKeyboard(this)
        chooseAtFriendViewModel.resetKeyword()
        showFragment(WarmthChooseAtFriendSearchFragment.newInstance(source),
            "WarmthChooseAtFriendSearchFragment")
    }

    /**
     * Does nothing while `hasTopicDetail()` is true; otherwise shows the topic chooser filtered by
     * the current plate.
     */
    internal fun openTopicChooser() {
        if (chosenTopicModel.hasTopicDetail()) {
            return
        }
        KeyboardUtils.hideKeyboard(this)
        showFragment(WarmthChooseTopicFragment.newInstance(viewModel.plateInfo), "WarmthChooseTopicFragment")
    }

    /**
     * Only the remaining capacity can be picked. For example, with 9 images selected max is 3, and
     * at 12 the picker is not opened. Current picks are passed back as `selectionData` so the
     * picker shows them as selected.
     */
    private fun openPicker() {
        val max = maxImageCount - (viewModel.selectImgs.value ?: emptyList()).size
        if (max <= 0) {
            return
        }
        KeyboardUtils.hideKeyboard(this)
        PicturePickerUtils.openImagePicker(context = this,
            maxCount = max,
            isGif = false,
            maxLongShortRatio = 5F,
            selectionData = viewModel.selectImgs.value?.mapNotNull { it.rawData }?.toMutableList(),
            cameraPermissionRequestTip = getString(R.string.base_camera_permission_tip),
            storagePermissionRequestTip = getString(R.string.base_storage_permission_tip_post),
            onResult = { media ->
                viewModel.onPickImgs(media.map {
                    val uploadPath = LocalMediaUtils.getUploadPath(it)
                    val imgThumb = AppStorageHelper.getStoragePath(uploadPath)
                    val fileSize = FileSizeUtils.getFileSize(uploadPath)
                    ReleaseImageBean(uri = uploadPath,
                        width = LocalMediaUtils.getImageWidth(it),
                        height = LocalMediaUtils.getImageHeight(it),
                        size = fileSize,
                        fileType = imgThumb,
                        rawData = it)
                })
            })
    }

    /**
     * With `isClear` the stored draft for the current mode is replaced by null; otherwise the same
     * data used for sending is saved.
     */
    fun saveDraft(isClear: Boolean = false) {
        val data = if (isClear) null else viewModel.getData(chosenTopicModel.topicList.value)
        UserHelper.featureFlags.saveMomentPublish(data, viewModel.real)
    }

    /**
     * `changed` is true when there is content. With no content, icon, text and background are all
     * cleared. The end margin is 16dp only when there is no icon, and reassigning `layoutParams`
     * makes the width, 24dp height and margin take effect.
     */
    fun updateNextButton(changed: Boolean) {
        val rightIcon: Drawable? = if (changed) {
            if (isRealMode()) {
                resources.getDrawable(R.drawable.base_ic_send_ture)
            } else {
                resources.getDrawable(R.drawable.base_ic_send_white)
            }
        } else null
        val text =
            if (rightIcon == null && changed) resources.getString(R.string.base_next) else null
        val resId = if (text.isNullOrBlank()) {
            null
        } else if (isRealMode()) {
            R.drawable.community_publish_post_next_btn_bg
        } else {
            R.drawable.community_publish_ano_post_next_btn_bg
        }
        val drawable = resId?.run {
            if (isRealMode()) {
                resources.getDrawable(R.drawable.community_publish_post_next_btn_bg)
            } else {
                resources.getDrawable(R.drawable.community_publish_ano_post_next_btn_bg)
            }
        }
        binding.titleBar.apply {
            setRightIcon(rightIcon)
            setRightText(text?.uppercase())
            setRightBackground(drawable)
            rightView.layoutParams.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = dpToPx(24)
                (this as? ViewGroup.MarginLayoutParams)?.let {
                    MarginLayoutParamsCompat.setMarginEnd(it, if (rightIcon == null) dpToPx(16) else 0)
                }
                rightView.layoutParams = this
            }
        }
    }

    /**
     * Keep saves the draft and reports action "8"; discard clears the draft and reports "9". Both
     * finish the activity.
     */
    fun showSaveCacheDialog() {
        val dialog = CommonDialog(this)
        dialog.setMessage(R.string.community_tip_save_cache)
        dialog.setPositiveButtonRes(R.string.base_btn_keep) { dialogInterface, _ ->
            saveDraft()
            track("8",
                source = chosenTopicModel.source ?: "",
                plateId = viewModel.plateInfo?.id ?: "",
                num = viewModel.selectImgs.value?.size ?: 0
            )
            dialogInterface.dismiss()
            finish()
        }
        dialog.setNegativeButtonRes(R.string.base_btn_discard) { dialogInterface, _ ->
            saveDraft(true)
            track("9",
                source = chosenTopicModel.source ?: "",
                plateId = viewModel.plateInfo?.id ?: "",
                num = viewModel.selectImgs.value?.size ?: 0
            )
            dialogInterface.dismiss()
            finish()
        }
        dialog.attach(this)
    }

    /**
     * While an overlay fragment is on the back stack, back goes to the default handling. On the
     * bare screen, any text, image, vote option or topic shows the keep/discard dialog and
     * consumes the back press. Otherwise the draft is cleared before the default handling.
     */
    override fun dispatchBackToFragments(): Boolean {
        return if (supportFragmentManager.backStackEntryCount == 0) {
            val hasText = !viewModel.content.value.isNullOrBlank() || !viewModel.selectImgs.value.isNullOrEmpty()
            val hasOptions = !viewModel.validOptions.value.isNullOrEmpty()
            val hasTopics = !chosenTopicModel.topicList.value.isNullOrEmpty()
            if (hasText || hasOptions || hasTopics) {
                showSaveCacheDialog()
                true
            } else {
                saveDraft(true)
                super.dispatchBackToFragments()
            }
        } else {
            super.dispatchBackToFragments()
        }
    }

    /**
     * Replaces the default exit transition with a slide to the bottom.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_out_to_bottom)
    }

    /**
     * Bound to the layout as `releaseHandler`, so these methods are called from data-binding click
     * expressions.
     */
    inner class ClickHandler {
        fun onClearPicsClick() {
            viewModel.clearSelectPics()
            // The image count is read after `clearSelectPics` has been called.
            track("20",
                source = chosenTopicModel.source ?: "",
                plateId = viewModel.plateInfo?.id ?: "",
                num = viewModel.selectImgs.value?.size ?: 0
            )
        }

        fun onAtFriendClick() {
            showAtFriendSearch(AtFriendSource.Click)
        }

        /**
         * The list is copied into an `ArrayList` for the intent extras. An image not found in it
         * opens at index 0, and deletion is enabled so removals come back through `onMainEvent`.
         */
        fun onPreviewImage(bean: ReleaseImageBean?) {
            bean?.let {
                val medias = viewModel.selectImgs.value
                if (medias.isNullOrEmpty()) return@let
                startActivity(Intent(this@WarmthReleaseActivity, MediaPreviewActivity::class.java).apply {
                    ArrayList(medias).let {
                        putExtra("KEY_MEDIA_PREVIEW_LIST", it)
                        putExtra("KEY_MEDIA_PREVIEW_INDEX", it.indexOf(bean).coerceAtLeast(0))
                        putExtra("KEY_MEDIA_PREVIEW_INDICATOR_ENABLED", true)
                        putExtra("KEY_MEDIA_PREVIEW_DELETE", true)
                    }
                })
            }
        }

        /**
         * Despite its name, this opens the image picker.
         */
        fun onBackClick() {
            openPicker()
        }

        /**
         * Despite its name, this opens the topic chooser and reports action "1".
         */
        fun onPickImageClick() {
            openTopicChooser()
            track("1",
                source = chosenTopicModel.source ?: "",
                plateId = viewModel.plateInfo?.id ?: "",
                num = viewModel.selectImgs.value?.size ?: 0
            )
        }

        /**
         * Confirmation is asked only when valid options exist. The positive button only cancels,
         * and the negative one clears the options; with no valid options they are cleared
         * directly.
         */
        fun onClearOptionsClick() {
            if (viewModel.validOptions.value.isNullOrEmpty().not()) {
                val dialog = CommonDialog(this@WarmthReleaseActivity, this@WarmthReleaseActivity)
                dialog.setMessage(getString(R.string.community_your_option_will_not_saved))
                dialog.setTitle(getString(R.string.community_remove_option))
                dialog.setPositiveButtonRes(R.string.base_btn_cancel) { dialogInterface, _ ->
                    dialogInterface?.dismiss()
                }
                dialog.setNegativeButtonRes(R.string.base_btn_remove) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    viewModel.clearVoteOptions()
                }
                dialog.show()
            } else {
                viewModel.clearVoteOptions()
            }
        }
    }

    /**
     * The fragment replaces whatever is in `videoFrame` and is added to the back stack, so back
     * pops it; entry and pop both slide from and to the bottom.
     */
    private fun showFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom, R.anim.slide_in_from_bottom,R.anim.slide_out_to_bottom)
            .replace(binding.videoFrame.id,
                fragment,
                tag)
            .addToBackStack(null)
            .commit()
    }

    /**
     * The single item's label flips with `sensitived`, and the choice is matched by comparing that
     * label text. Marking asks for confirmation: the primary action sets the flag and the
     * secondary clears it. Action "15" is tracked as soon as the confirm dialog is shown, before
     * any choice. Cancelling the mark clears the flag at once.
     */
    internal fun showMoreDialog() {
        CommonListDialog(this).apply {
            setItems(listOf(getResString(
                if (viewModel.sensitived == true) R.string.community_text_cancel_sensitive_mark
                else R.string.community_text_mark_as_sensitive)))
            setListener(object : CommonListDialog.OnItemSelectedListener {
                override fun onItemSelected(str: String) {
                    if (getResString(R.string.community_text_mark_as_sensitive) == str) {
                        ConfirmDialog(this@WarmthReleaseActivity).apply {
                            primaryAction = { viewModel.sensitived = true }
                            secondaryAction = { viewModel.sensitived = false }
                            show()
                        }
                        track("15",
                            source = chosenTopicModel.source ?: "",
                            plateId = viewModel.plateInfo?.id ?: "",
                            num = viewModel.selectImgs.value?.size ?: 0
                        )
                    } else if (getResString(R.string.community_text_cancel_sensitive_mark) == str) {
                        viewModel.sensitived = false
                    }
                    dismiss()
                }
            })
            show()
        }
    }
}

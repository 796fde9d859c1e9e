/*
 * Shows video comments in a bottom sheet with two tabs, popular and latest, each a
 * VideoCommentsFragment in a pager that changes page only through taps. showDialog packs the
 * arguments and shows the sheet. onInitView loads the data, sets the count label and wires the
 * drag handle. onInitListeners connects the tab switches, comment entry and fragment callbacks.
 * isPopularSelected decides which fragment gets send requests and whose list changes move the
 * count. A drag grows the sheet to screen height, and onSlide keeps the comment frame pinned until
 * onStateChanged sees the collapse and restores the default height.
 */
package com.talvalio.community.ui.video.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.Checkable
import android.content.DialogInterface
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import com.example.lib_utils.AppUtils
import com.example.lib_utils.DisplayUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lannonex.base.utils.StatusBarUtils
import com.lannonex.base.utils.getResColor
import com.lannonex.base.utils.getResString
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.core.ktx.SpannableTextBuilder
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.core.utils.Logger
import com.talvalio.community.R
import com.talvalio.community.databinding.CommentSheetBaseBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoCommentsDialog : BaseHiltDialogFragment<CommentSheetBaseBinding>() {

    private var commentCount = 0L


    companion object {

        const val TAG = "VideoCommentsDialog"

        /**
         * Arguments are set and the sheet is shown only when videoInfo is non-null. With null, the
         * returned dialog is never shown. A null showSoftInput is stored as false.
         */
        fun showDialog(
                fragmentManager: FragmentManager,
                communityId: String,
                videoInfo: String?,
                showSoftInput: Boolean?,
        ): VideoCommentsDialog {
            val dialog = VideoCommentsDialog()
            videoInfo?.run {
                val bundle = Bundle()
                bundle.putString("/community/key/community/detail/momentId", communityId)
                bundle.putString("/community/key/videoPlay/data", videoInfo)
                bundle.putBoolean("/community/key/videoPlay/isOpenKeyboard", showSoftInput ?: false)
                dialog.arguments = bundle
                dialog.show(fragmentManager, TAG)
            }
            return dialog
        }
    }

    private var isDragging = false

    private var isUnused = false

    private var filterMap: Map<String, String>? = null

    /**
     * Both fragments forward their onCommentSent here, so a sent comment reaches the caller
     * whichever tab it came from.
     */
    var commentListener: ((content: String?, drafts: String) -> Unit)? = null

    /**
     * Receives the sheet's current y and whether that y is exactly 0.
     */
    var slideListener: ((yTransaction: Float, dragging: Boolean) -> Unit)? = null

    /**
     * Dismiss的回调，执行完复位为null
     */
    var dismissCallback: (() -> Unit)? = null

    /**
     * Used as both the sheet height and the peek height, so the collapsed state shows the whole
     * sheet.
     */
    private val defaultHeight: Int = dpToPx(592f)

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val expandedHeight: Float by lazy {
        DisplayUtils.getScreenHeight(requireContext()).toFloat()
    }


    override fun getSheetHeight(): Int {
        return defaultHeight
    }

    override fun getPeekHeight(): Int {
        return defaultHeight
    }

    override fun getLayoutResId() = R.layout.community_dialog_video_comments


    override fun getTheme(): Int {
        return com.lannonex.base.R.style.base_bottom_sheet_dialog_transparent
    }

    override fun isExpandedByDefault(): Boolean {
        return false
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }


    /**
     * Both tab fragments read mVideoPlayData when first created, so the first touch of either
     * fragment also creates this view model.
     */
    private val viewModel by lazy {
        createFragmentViewModel(VideoCommentsModel::class.java) as VideoCommentsModel
    }

    private val popularFragment: VideoCommentsFragment by lazy {
        VideoCommentsFragment.newInstance("POPULAR", viewModel.mVideoPlayData)
    }


    private val latestFragment: VideoCommentsFragment by lazy {
        VideoCommentsFragment.newInstance("LATEST", viewModel.mVideoPlayData)
    }


    /**
     * List order sets the page index: 0 is popular and 1 is latest, matching the setCurrentItem
     * calls in the listeners.
     */
    private val pagerAdapter: VideoTabsAdapter by lazy {
        VideoTabsAdapter(
                listOf(popularFragment, latestFragment),
                childFragmentManager,
                lifecycle
        )
    }

    /**
     * Both callbacks are cleared after dismissal, so dismissCallback runs only once.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
        dismissCallback = null
        slideListener = null
    }

    override fun onInitView() {
        super.onInitView()
        // If resolveWarmthList yields null, nothing below runs: no drag handling, no pager adapter
        // and no tab styling.
        viewModel.resolveWarmthList()?.let { data ->
            viewModel.dataLiveData = data
            mBinding.tvComments.text = data.getCommentPluralsForDialog(data.comment ?: 0L)

            // On the first MOVE while not dragging, the sheet is collapsed and stretched to screen
            // height. The comment frame is shifted up so it stays in place on screen. The listener
            // returns true, so the handle consumes every touch.
            mBinding.dragView.setOnTouchListener { _, e ->
                if (!isDragging && e.action == MotionEvent.ACTION_MOVE) {
                    getBottomSheetView()?.run {
                        getBottomSheetBehavior()?.setState(BottomSheetBehavior.STATE_COLLAPSED)

                        layoutParams = (layoutParams as? CoordinatorLayout.LayoutParams)?.apply {
                            height = expandedHeight.toInt()
                        }

                        // Example: with the sheet at y = 300 and a navigation bar of 48,
                        // translationY becomes -348.
                        mBinding.layoutBottom.commentsFrame.translationY =
                                -y - StatusBarUtils.getNavigationBarHeight(AppUtils.getApp())

                        getBottomSheetBehavior()?.setState(BottomSheetBehavior.STATE_COLLAPSED)

                        isDragging = true
                    }

                }
                return@setOnTouchListener true
            }

            val cachePageView = mBinding.viewPager
            cachePageView.isUserInputEnabled = false
            cachePageView.adapter = pagerAdapter
            // A limit of 2 keeps both tab fragments alive while the other page is shown.
            cachePageView.offscreenPageLimit = 2
            updateTabStyle(isPopularSelected)
        }

    }

    private fun updateCommentsLabel() {
        if (commentCount != 0L) {
            mBinding.tvComments.visibility = View.VISIBLE
            val text = getResString(R.string.community_comments)
            // Renders the label in bold followed by the count, for example "Comments 12". The
            // label is hidden when commentCount is 0.
            SpannableTextBuilder(mBinding.tvComments)
                    .addText(text, textStyle = 1)
                    .addText(" $commentCount")
                    .build()
        } else {
            mBinding.tvComments.visibility = View.GONE
        }

    }


    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        if (isDragging) {
            // Re-pins the frame on every slide frame, but only during a handle drag.
            mBinding.layoutBottom.commentsFrame.translationY =
                    -bottomSheet.y - StatusBarUtils.getNavigationBarHeight(AppUtils.getApp())
        }
        slideListener?.invoke(bottomSheet.y, bottomSheet.y == 0f)
    }

    /**
     * A collapse that ends a handle drag shrinks the sheet back to defaultHeight and clears the
     * frame offset, ready for the next drag.
     */
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (BottomSheetBehavior.STATE_COLLAPSED == newState && isDragging) {
            getBottomSheetView()?.run {
                layoutParams = (layoutParams as? CoordinatorLayout.LayoutParams)?.apply {
                    height = defaultHeight
                }
            }
            isDragging = false
            mBinding.layoutBottom.commentsFrame.translationY = 0f
        }

        if (BottomSheetBehavior.STATE_HIDDEN == newState) {
            // Tells the listener the sheet is gone by reporting y 0 and not dragging.
            slideListener?.invoke(0f, false)
        }
    }

    /**
     * Passes the filters to both fragments, which creates them if they do not exist yet.
     */
    fun setFilterMap(filters: Map<String, String>) {
        latestFragment.setDraftTexts(filters)
        popularFragment.setDraftTexts(filters)
        filterMap = filters
    }

    /**
     * Starts on the popular tab. It is read by the click, keyboard and list-change handlers below.
     */
    private var isPopularSelected = true
    override fun onInitListeners() {
        super.onInitListeners()

        // The toggle button and the tab switch share isPopularSelected
        val toggleView = mBinding.ivToggle
        toggleView.setOnClickListener {
            // Ignore repeated clicks within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            // A click counts only if more than 800 ms have passed since the last accepted click,
            // or always for a Checkable view. Ignored clicks do not refresh the time: clicks at
            // 1000 and 1500 leave 1000 recorded, so a click at 1801 is accepted.
            if (currentTimeMillis - toggleView.getLastClickTime() > 800L || toggleView is Checkable) {
                toggleView.setLastClickTime(currentTimeMillis)
                isPopularSelected = isPopularSelected.not()
                updateTabStyle(isPopularSelected)
                mBinding.viewPager.setCurrentItem(if (isPopularSelected) 0 else 1, true)
            }
        }

        // 首次创建弹窗，是否直接弹出键盘
        arguments?.run {
            // At this point isPopularSelected is still true, so an opening keyboard request goes
            // to the popular fragment.
            val showKeyboard = getBoolean("/community/key/videoPlay/isOpenKeyboard", false)
            if (showKeyboard) {
                if (isPopularSelected) {
                    popularFragment.showWarmthSendDialog()
                } else {
                    latestFragment.showWarmthSendDialog()
                }
            }
        }

        val commentsView = mBinding.layoutBottom.commentsFrame
        commentsView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Uses the same 800 ms check, then opens the send dialog of whichever tab is current.
            if (currentTimeMillis - commentsView.getLastClickTime() > 800L || commentsView is Checkable) {
                commentsView.setLastClickTime(currentTimeMillis)
                if (isPopularSelected) {
                    popularFragment.showWarmthSendDialog()
                } else {
                    latestFragment.showWarmthSendDialog()
                }
            }
        }

        popularFragment.onCommentSent = { content, drafts ->
            commentListener?.invoke(content, drafts)
        }
        latestFragment.onCommentSent = { content, drafts ->
            commentListener?.invoke(content, drafts)
        }

        // Only the visible tab's list changes move the count. The boolean is true for an added
        // comment and false for a removed one.
        popularFragment.onListChanged = {
            if (isPopularSelected) {
                updateCommentCount(it)
            }
        }

        latestFragment.onListChanged = {
            if (!isPopularSelected) {
                updateCommentCount(it)
            }
        }

        // Shows the comment frame while the fragment reports true and removes it from layout
        // otherwise.
        popularFragment.onSendStateChanged = {
            mBinding.layoutBottom.commentsFrame.visibility = if (it) View.VISIBLE else View.GONE
        }

        latestFragment.onSendStateChanged = {
            mBinding.layoutBottom.commentsFrame.visibility = if (it) View.VISIBLE else View.GONE
        }

        // Posted so the sheet view has been laid out before its starting y is reported.
        mBinding.root.post {
            slideListener?.invoke(getBottomSheetView()?.y ?: 0f, false)
        }

        val switchView = mBinding.viewSwitch
        switchView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Same toggle as ivToggle, with the same 800 ms check, but it also logs a click
            // statistic for the newly chosen tab.
            if (currentTimeMillis - switchView.getLastClickTime() > 800L || switchView is Checkable) {
                switchView.setLastClickTime(currentTimeMillis)
                isPopularSelected = isPopularSelected.not()
                Logger.debug("viewSwitchClickviewSwitchClickviewSwitchClick", isPopularSelected.toString())
                ChannelStatistics.logEventWithParams(if (isPopularSelected) "comments_popular_click" else "comments_latest_click", mapOf());
                updateTabStyle(isPopularSelected)
                mBinding.viewPager.setCurrentItem(if(isPopularSelected) 0 else 1, true)
            }
        }

    }

    /**
     * Shows the chosen tab's indicator and the other one as INVISIBLE, so the layout does not
     * shift. The chosen label uses the darker colour.
     */
    private fun updateTabStyle(isPopular: Boolean){
        if (isPopular) {
            mBinding.indicatorPopular.visibility = View.VISIBLE
            mBinding.indicatorLatest.visibility = View.INVISIBLE
            mBinding.tvPopular.setTextColor(
                getResColor(R.color.base_color_000000_90)
            )
            mBinding.tvLatest.setTextColor(
                getResColor(R.color.base_color_000000_40)
            )
        } else {
            mBinding.indicatorPopular.visibility = View.INVISIBLE
            mBinding.indicatorLatest.visibility = View.VISIBLE
            mBinding.tvPopular.setTextColor(
                getResColor(R.color.base_color_000000_40)
            )
            mBinding.tvLatest.setTextColor(
                getResColor(R.color.base_color_000000_90)
            )
        }
    }

    /**
     * Changes the stored comment total in the view model, then rebuilds the label text from it,
     * treating a null count as 0.
     */
    private fun updateCommentCount(isPlus: Boolean) {
        if (isPlus) {
            viewModel.dataLiveData.addComment()
        } else {
            viewModel.dataLiveData.deleteComment()
        }
        mBinding.tvComments.text = viewModel.dataLiveData.getCommentPluralsForDialog(viewModel.dataLiveData.comment ?: 0L)
    }


}

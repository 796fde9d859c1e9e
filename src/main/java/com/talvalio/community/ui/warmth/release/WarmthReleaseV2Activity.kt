/*
 * Runs the post composer as a two-page ViewPager: page 0 for normal posts and page 1 for video
 * posts. Each page reports through its listener whether it can be submitted. The activity keeps
 * one flag per page in pageReady, and the title bar's right button follows the flag of the page on
 * screen. Submitting, @-friend inserts and draft saving all go to the page shown at the time of
 * the call. Pickers open as back-stack fragments over the pager, and back closes them before any
 * draft handling. The companion's trackPostAction builds the analytics parameters for composer
 * clicks.
 */
package com.talvalio.community.ui.warmth.release

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.ViewPager
import com.example.lib_utils.KeyboardUtils
import com.lannonex.base.ui.share.setDebouncedClickListener
import com.lannonex.base.model.FixWHImage
import com.lannonex.base.support.enums.MomentType
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.base.view.dialog.commonDialog.CommonDialog
import com.talvalio.community.R
import com.talvalio.community.databinding.WarmthReleaseV2BindingBase
import com.talvalio.community.ui.topic.ChosenTopicModel
import com.talvalio.community.ui.topic.WarmthChooseTopicFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The composer (community_fragment_warmth_release_v2): a pager of the normal page
 * ([NormalPostsFragment]: text, images, vote) and the video page ([VideoPostsFragment]), switched by
 * the tabs; the title bar's right view sends the shown page's post. The publish tabs report their
 * clicks through [trackPostAction].
 */
@AndroidEntryPoint
class WarmthReleaseV2Activity : Hilt_WarmthReleaseV2Activity<WarmthReleaseV2BindingBase>() {

    /** The composer's bottom-bar clicks, bound as the layout's `handler`. */
    interface ReleaseCallbacks {
        /** voteIcon (enabled on a picture post): the post becomes a vote. */
        fun onPictureClick()
        /**
         * In ClickHandler this opens the topic chooser unless a topic detail is already set.
         */
        fun onTopicClick()
        /** coverImage: the image picker of the normal page. */
        fun onEmojiClick()
        /** showAnoIcon (enabled while no image is picked): the video page. */
        fun onVideoClick()
        /**
         * In ClickHandler this opens the @-friend search with the click source.
         */
        fun onMentionClick()
    }

    /**
     * Created on first access, which is the binding setup in onInitView.
     */
    internal val viewModel by lazy { createViewModel(WarmthReleaseV2Model::class.java) }
    internal val chooseAtFriendViewModel by lazy { createViewModel(ChooseAtFriendViewModel::class.java) }
    internal val chosenTopicModel by viewModels<ChosenTopicModel>()

    /** The pages, each with the keys the composer was opened with. */
    val normalPosts by lazy {
        // The page reads the view model's launch keys when first touched. That happens in
        // onInitView, so the keys are the ones the view model holds at that point. The same
        // instance is then returned to the pager adapter.
        NormalPostsFragment.newInstance(viewModel.source, viewModel.plateInfo, viewModel.showAnoTipArg,
            viewModel.chosenTopic, viewModel.retryBean, viewModel.guideContent, viewModel.backParams,
            viewModel.isAuditRepublish, viewModel.isFailedResend)
    }
    val videoPosts by lazy {
        VideoPostsFragment.newInstance(viewModel.source, viewModel.plateInfo, viewModel.showAnoTipArg,
            viewModel.chosenTopic, viewModel.retryBean, viewModel.guideContent, viewModel.backParams,
            viewModel.isAuditRepublish, viewModel.isFailedResend)
    }
    /**
     * Index 0 is the normal page and index 1 is the video page. Both start false, matching the
     * right button being disabled at setup.
     */
    private val pageReady = booleanArrayOf(false, false)

    override fun getLayoutId(): Int = R.layout.community_fragment_warmth_release_v2

    override fun onInitView() {
        super.onInitView()
        binding.viewModel = viewModel
        binding.topicModel = chosenTopicModel
        binding.handler = ClickHandler()
        binding.lifecycleOwner = this
        binding.titleBar.run {
            setLeftIcon(R.drawable.base_ic_clear_black)
            setRightText(getString(R.string.base_next).uppercase())
            // 48 dp in pixels, truncated. For example, a density of 2.75 gives 132.
            rightView.minHeight = (48 * resources.displayMetrics.density).toInt()
            rightView.isEnabled = false
        }
        normalPosts.attachUpdateUiListener(object : NormalPostsFragment.UpdateUiListener {
            override fun onMomentTypeChanged(momentType: MomentType) {}
            override fun onAddOptionRequested() {}
            override fun onAtTriggered(atFriendSource: AtFriendSource) = showAtFriendSearch(atFriendSource)
            override fun onImagesUpdated(images: List<FixWHImage>?) {}
            override fun onSubmitEnabledChanged(enabled: Boolean) = onPageReady(0, enabled)
            override fun getLocationOnScreen(location: IntArray) = binding.rootLayout.getLocationOnScreen(location)
            override fun getSource(): String? = viewModel.source
        })
        videoPosts.setUpdateListener(object : VideoPostsFragment.PostUiUpdateListener {
            override fun onAtFriendRequested(source: AtFriendSource) = showAtFriendSearch(source)
            override fun onSubmitReadyChanged(ready: Boolean) = onPageReady(1, ready)
        })
        // With this behavior only the page on screen reaches RESUMED, and the other is held at
        // STARTED. getItem returns the lazy instances, so each page has a single fragment object.
        binding.postsPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = 2
            override fun getItem(position: Int): Fragment = if (position == 0) normalPosts else videoPosts
            override fun getPageTitle(position: Int): CharSequence = getString(
                if (position == 0) R.string.community_release_tab_post else R.string.community_release_tab_video)
        }
        binding.tabLayout.setupWithViewPager(binding.postsPager)
        // A swipe or tab change shows the stored readiness of the new page.
        binding.postsPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.titleBar.rightView.isEnabled = pageReady[position]
            }
        })
        // A short video post (e.g. a retried one) opens on the video page.
        if (viewModel.momentType.value == MomentType.SVIDEO) binding.postsPager.currentItem = 1
    }

    override fun onInitData() {
        super.onInitData()
        binding.titleBar.rightView.setDebouncedClickListener {
            val topics = chosenTopicModel.topicList.value
            // The post goes out from the page on screen, with the topics chosen so far, which may
            // be null.
            if (binding.postsPager.currentItem == 0) {
                normalPosts.submitPost(topics, viewModel.source, viewModel.guideContent)
            } else {
                videoPosts.submitPost(topics, viewModel.source, viewModel.guideContent)
            }
        }
        binding.titleBar.leftView.setDebouncedClickListener { onBackPressed() }
    }

    override fun onObserver() {
        super.onObserver()
        lifecycleScope.launch {
            // A friend picked in the @ search goes into the shown page's text.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                chooseAtFriendViewModel.selectionFlow.collect {
                    if (binding.postsPager.currentItem == 0) normalPosts.insertAtFriend(it) else videoPosts.insertAtMention(it)
                }
            }
        }
    }

    /**
     * The flag is always stored, but the button changes only if the page is on screen. For
     * example, onPageReady(1, true) while page 0 is shown leaves the button as it is until the
     * user moves to page 1.
     */
    private fun onPageReady(page: Int, ready: Boolean) {
        pageReady[page] = ready
        if (binding.postsPager.currentItem == page) binding.titleBar.rightView.isEnabled = ready
    }

    inner class ClickHandler : ReleaseCallbacks {
        override fun onPictureClick() {
            // The pager moves to the normal page before the vote switch, so the change happens on
            // the page the user sees.
            binding.postsPager.currentItem = 0
            normalPosts.switchToVote()
        }

        override fun onTopicClick() {
            // With a topic detail already set, the topic chooser never opens.
            if (chosenTopicModel.hasTopicDetail()) return
            // The keyboard is hidden before the chooser slides up over the composer.
            KeyboardUtils.hideKeyboard(this@WarmthReleaseV2Activity)
            showFragment(WarmthChooseTopicFragment.newInstance(viewModel.plateInfo), "WarmthChooseTopicFragment")
        }

        override fun onEmojiClick() {
            binding.postsPager.currentItem = 0
            normalPosts.pickImages()
        }

        override fun onVideoClick() {
            binding.postsPager.currentItem = 1
        }

        override fun onMentionClick() = showAtFriendSearch(AtFriendSource.Click)
    }

    private fun showAtFriendSearch(source: AtFriendSource) {
        KeyboardUtils.hideKeyboard(this)
        // The keyword is reset so that each search opens without the previous query.
        chooseAtFriendViewModel.resetKeyword()
        showFragment(WarmthChooseAtFriendSearchFragment.newInstance(source), "WarmthChooseAtFriendSearchFragment")
    }

    /**
     * Each picker replaces whatever is in fragmentContainer and goes on the back stack, so back
     * pops it first. dispatchBackToFragments checks this before any draft handling.
     */
    private fun showFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom, R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom)
            .replace(binding.fragmentContainer.id, fragment, tag)
            .addToBackStack(null)
            .commit()
    }

    override fun dispatchBackToFragments(): Boolean {
        // With no picker open, a page with text, images, options or a video asks to keep or discard it.
        if (supportFragmentManager.backStackEntryCount > 0) return super.dispatchBackToFragments()
        val hasContent = if (binding.postsPager.currentItem == 0) normalPosts.isAllEmpty() else videoPosts.canSubmitContent()
        // When the value is false and no topic is chosen, the draft is saved with clear set to
        // true and back goes on without a dialog.
        if (!hasContent && chosenTopicModel.topicList.value.isNullOrEmpty()) {
            saveDraft(true)
            return super.dispatchBackToFragments()
        }
        // Keep saves the draft without clearing it, and Discard saves it with clear set to true.
        // Both then finish. Returning true consumes the back press while the dialog is shown.
        CommonDialog(this).apply {
            setMessage(R.string.community_tip_save_cache)
            setPositiveButtonRes(R.string.base_btn_keep) { dialog, _ ->
                saveDraft(false)
                dialog.dismiss()
                finish()
            }
            setNegativeButtonRes(R.string.base_btn_discard) { dialog, _ ->
                saveDraft(true)
                dialog.dismiss()
                finish()
            }
        }.attach(this)
        return true
    }

    private fun saveDraft(clear: Boolean) {
        val topics = chosenTopicModel.topicList.value
        // Only the page on screen writes its draft.
        if (binding.postsPager.currentItem == 0) normalPosts.saveDraft(topics, clear) else videoPosts.saveDraftBean(topics, clear)
    }

    override fun finish() {
        super.finish()
        // No enter animation, and the composer slides out downward. It is set after super.finish
        // so it applies to this exit.
        overridePendingTransition(0, R.anim.slide_out_to_bottom)
    }

    companion object {
        /**
         * The "moment_create_click" event, as WarmthReleaseActivity.track sends it: topicId only
         * for actions 10 and 11, is_sen only for action 3 with a known flag, tab_id only for
         * sources 5 and 8. The post-type tabs pass their source as [postTypeId] and their image
         * count as [picCount]; the topic pages pass [source] and [position].
         */
        fun trackPostAction(
            type: String,
            topicId: String? = null,
            source: String = "",
            plateId: String = "",
            position: Int = 0,
            postTypeId: String = "",
            picCount: Int = 0,
            sensitived: Boolean? = null,
        ) {
            // source takes priority, and postTypeId is used only when source is empty.
            val from = source.ifEmpty { postTypeId }
            // For example, trackPostAction("10", topicId = "t", postTypeId = "8", plateId = "p",
            // position = 2) logs action 10, topicId t, source 8, tab_id p and num 2. num is 2
            // because picCount is 0, so position is used.
            ChannelStatistics.logEventWithParams("moment_create_click", mutableMapOf<String, String>(
                "action" to type,
                "topicId" to (if ((type == "10" || type == "11") && topicId != null) topicId else ""),
                "source" to from).also {
                if (type == "3" && sensitived != null) it["is_sen"] = (if (sensitived) "1" else "0")
                if (from == "5" || from == "8") it["tab_id"] = plateId
                // num is always present: the image count when it is above 0, otherwise the
                // position.
                it["num"] = "${if (picCount > 0) picCount else position}"
            })
        }
    }
}

package com.talvalio.community

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lannonex.base.adapter.FragmentPagerTabAdapter
import com.lannonex.base.data.bean.PromotionBean
import com.lannonex.base.data.bean.community.CommunityPlate
import com.lannonex.base.data.bean.community.WarmthCategory
import com.lannonex.base.data.event.CommunityMessagesNumberEvent
import com.lannonex.base.data.event.ThemeChangeEvent
import com.lannonex.base.ktx.openWarmthRelease
import com.lannonex.base.statistics.PromotionStatistics
import com.lannonex.base.statistics.community.CommunitySearchStatistic
import com.lannonex.base.statistics.constants.PromotionClickAction
import com.lannonex.base.support.UriRouter
import com.lannonex.base.support.navigation.navigate
import com.lannonex.base.ui.dialog.CommunityAdDialog
import com.lannonex.base.ui.viewModel.WarmthPagerActModel
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.base.utils.StatusBarUtils
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.talvalio.community.R
import com.talvalio.community.adapter.CommunityPageTabAdapter
import com.talvalio.community.adapter.PostUploadAdapter
import com.talvalio.community.data.event.WarmthListScrollToTopEvent
import com.talvalio.community.databinding.CommunityFragmentBinding
import com.talvalio.community.ui.warmth.CommunityExploreFragment
import com.talvalio.community.ui.warmth.WarmthCategoryFragment
import com.talvalio.service.community.PostCommitEngine
import com.talvalio.service.community.UnSentPostViewModel
import dagger.hilt.android.AndroidEntryPoint
import manager.CommunityManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CommunityFragment : Hilt_CommunityFragment<CommunityFragmentBinding>() {

    companion object {
        fun create(): CommunityFragment {
            return CommunityFragment()
        }
    }

    private var lastScrollToTime = 0L

    /**
     * 草稿发布模块
     */
    private val uploadAdapter by lazy { PostUploadAdapter() }

    private val actViewModel: WarmthPagerActModel by lazy {
        getActivityViewModel(WarmthPagerActModel::class.java)
    }

    /**
     * 草稿发布模块
     */
    private val unsentViewModel: UnSentPostViewModel by lazy {
        getViewModelOf(UnSentPostViewModel::class.java)
    }

    private val communityExploreFragment by lazy {
        CommunityExploreFragment.newInstance()
    }

    override fun onPrepareData() {
        super.onPrepareData()
        CommunityManager.unreadCount().observe(viewLifecycleOwner) {
            // Null counts are skipped. The flags must be updated before the badge, because
            // updateMessageBadge reads its text from featureFlags.
            if (it != null) {
                UserHelper.featureFlags.setCommunityMessagesNumber(it)
                updateMessageBadge()
            }
        }
        actViewModel.currentPromotion.observe(viewLifecycleOwner) { adModel ->
            adModel ?: return@observe
            // When the fragment isn't visible, nothing is shown for this value, and the observer
            // won't fire again until currentPromotion changes.
            viewLifecycleOwner.lifecycleScope.launch {
                if (!isVisible) {
                } else {
                    showAdDialog(adModel)
                }
            }
        }
    }

    /**
     * 根据当前主题刷新消息入口图标
     */
    private fun updateNotifyIcon() {
        context?.obtainStyledAttributes(R.styleable.CommunityNotifyIcon)?.run {
            // The drawable is read before recycle(), and any exception from recycle() is swallowed
            // so a theme refresh never crashes.
            binding.firstIcon.setImageDrawable(getDrawable(R.styleable.CommunityNotifyIcon_notifyIcon))
            try {
                recycle()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 社区消息数变化，更新消息提示
     */
    private fun updateMessageBadge() {
        val text = UserHelper.featureFlags.getCommunityMessagesNumberText()
        if (text.isNotEmpty()) {
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = text
        } else {
            binding.titleText.visibility = View.GONE
        }
    }

    /**
     * 显示社区广告弹窗
     */
    private fun showAdDialog(model: PromotionBean) {
        // This throws if the fragment is no longer attached to a context.
        val dialog = CommunityAdDialog(context!!, model)
        dialog.buttonListener = {
            // The button does nothing when materialJump is false, so the dialog stays open.
            if (it.materialJump) {
                dialog.dismiss()
                PromotionStatistics.getInstance().trackPopupClick(it.materialUrl ?: "", it.id
                    ?: "", PromotionClickAction.CLICK_AD)
                //跳转广告链接
                UriRouter.handleUrl(it.materialUrl)
            }
        }
        dialog.cancelListener = {
            PromotionStatistics.getInstance().trackPopupClick(it.materialUrl ?: "", it.id
                ?: "", PromotionClickAction.CLICK_SKIP)
            actViewModel.onCloseCommunityAd()
        }

        dialog.timeoutListener = {
            PromotionStatistics.getInstance().trackPopupClick(it.materialUrl ?: "", it.id
                ?: "", PromotionClickAction.PLAY_OVER_SECOND)
        }

        // Each show counts toward the user's promotion times and logs both a show and a PLAY
        // click.
        dialog.setOnShowListener {
            actViewModel.updateUserPromotionTimes()
            PromotionStatistics.getInstance()
                .trackPopupShow(model.materialUrl ?: "", model.id ?: "")
            PromotionStatistics.getInstance().trackPopupClick(model.materialUrl ?: "",
                model.id ?: "",
                PromotionClickAction.PLAY)
        }

        // This runs on every dismissal, whether from the button, skip or timeout.
        dialog.setOnDismissListener(com.lannonex.base.interfaces.OnDismissListener {
            actViewModel.clearCurrentPromotion()
        })

        dialog.attach(activity)
    }

    override fun onInitView() {
        super.onInitView()
        binding.tabLayout.let {
            // The cast requires tabLayout's parent to be a LinearLayout. The top margin pushes the
            // bar below the status bar.
            val params = it.layoutParams as LinearLayout.LayoutParams
            params.topMargin = StatusBarUtils.getStatusBarHeight(context)
            it.layoutParams = params
        }

        binding.viewModel = actViewModel

        //关注、探索两个tab
        val titleList = listOf(ResourceUtils.getString(R.string.base_following),
            ResourceUtils.getString(R.string.base_explore))
        // The order must match titleList, because tab titles and pages pair by index.
        val fragmentList = listOf(
            WarmthCategoryFragment.newInstance(
                WarmthCategory("following")
            ),
            communityExploreFragment
        )
        binding.viewPager.apply {
            adapter =
                FragmentPagerTabAdapter(childFragmentManager, fragmentList.toMutableList())
            // Index 1 is the explore page in fragmentList.
            currentItem = 1//默认显示探索页
        }
        binding.tabLayout.setupWithAdapter(binding.viewPager,
            CommunityPageTabAdapter(titleList))
        updateMessageBadge()
        updateNotifyIcon()
    }

    override fun onInitData() {
        super.onInitData()
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Every page switch marks loading, and postValue delivers it asynchronously on the
                // main thread.
                actViewModel.loadingState.postValue(true)
            }
        })
        val notifyIcon = binding.firstIcon
        notifyIcon.setOnClickListener {
            // 800ms内的重复点击不响应
            val currentTimeMillis = System.currentTimeMillis()
            // Clicks within 800 ms of the last accepted one are dropped, unless the view
            // implements Checkable, which always passes. For example, clicks at 1000 ms and 1500
            // ms differ by 500, so the second is ignored.
            if (currentTimeMillis - notifyIcon.getLastClickTime() > 800L || notifyIcon is Checkable) {
                notifyIcon.setLastClickTime(currentTimeMillis)
                ChannelStatistics.logEventWithParam("moment_notification_click", "action", "1")
                "/community/activity/messages".navigate(requireContext())
            }
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            /**
             * 500ms内再次选中第一个tab时通知列表回到顶部
             */
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.let {
                    // This handler acts only when k() returns 0.
                    if (it.position == 0) {
                        val currentTimeMillis = System.currentTimeMillis()
                        // The first selection inside the window only records the time. A repeat
                        // within 500 ms posts the event without resetting the time, so a third
                        // quick selection posts again. For example, selections at 0, 300 and 700
                        // ms record, post, then record again (700 > 500).
                        if (currentTimeMillis - lastScrollToTime > 500L) {
                            lastScrollToTime = currentTimeMillis
                        } else {
                            //滚动到顶部
                            EventBus.getDefault().post(WarmthListScrollToTopEvent(true))
                        }
                    }
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })

        /**
         * 任务提交回调处理草稿
         */
        uploadAdapter.setOnItemClickListener { adapter, view, position ->
            adapter.datas[position].let { taskStatus ->
                if (taskStatus.state == PostCommitEngine.PoshState.DATA_UP_FAIL && !taskStatus.isRemovedFlag) {
                    // The latest unsent status may be null. The release screen then gets a null
                    // moment and CommunityPlate(null). This runs only for failed items not flagged
                    // as removed.
                    val unSentStatus = unsentViewModel.findLatestTaskStatus()
                    requireContext().openWarmthRelease(null, "3",
                        CommunityPlate(unSentStatus?.moment?.communityType),
                        unSentStatus?.moment)
                }
            }
        }

        /**
         * 任务提交回调处理草稿
         */
        uploadAdapter.setCloseCallback {
            actViewModel.engine.pollLatestFailed()
        }

        /**
         * 任务提交回调处理草稿
         */
        uploadAdapter.setRepublishCallback {
            // The same null handling applies as for item clicks, but without the failed-state
            // check.
            val unSentStatus = unsentViewModel.findLatestTaskStatus()
            requireContext().openWarmthRelease(null, "3",
                CommunityPlate(unSentStatus?.moment?.communityType),
                unSentStatus?.moment)
        }


        val searchButton = binding.secondIcon
        searchButton.setOnClickListener {
            // 800ms内的重复点击不响应
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - searchButton.getLastClickTime() > 800L || searchButton is Checkable) {
                searchButton.setLastClickTime(currentTimeMillis)
                CommunitySearchStatistic.instance.recordSearchEnter("2")
                "/community/activity/search/CommunitySearchActivity".navigate(requireContext())
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.community_fragment
    }

    /**
     * 接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: CommunityMessagesNumberEvent) {
        updateMessageBadge()
    }

    /**
     * 皮肤改变通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onThemeChangeEvent(event: ThemeChangeEvent) {
        updateNotifyIcon()
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * Left empty, so this fragment shows no loading indicator of its own.
     */
    override fun showLoading() {
    }

    override fun dismissLoading() {
    }
}

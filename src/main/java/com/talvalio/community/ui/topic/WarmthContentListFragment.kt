/*
 * Shows a topic's feed inside a collapsing app bar that uses two refresh layouts: refreshLayout
 * takes pull-to-refresh and refreshLayout2 takes load-more. While one of them is loading, the
 * other's gesture is switched off, and listHelper's interceptors switch both back on when data or
 * an error arrives. ARouter injects the route arguments (source, position, pushId, statData).
 * These are reported in topic_detail_view on the first lazy load and in topic_detail_leave on each
 * pause, which pairs with the joinTime stamped in onResume. App bar offsets are stored in the view
 * model and drive header visibility. The header buttons either finish the activity, open messages,
 * or run a join-community check before opening the release screen.
 */
package com.talvalio.community.ui.topic

import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.lib_utils.AppUtils
import com.example.lib_utils.DisplayUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.base.config.WarmthScene
import com.lannonex.base.data.bean.community.CommunityPlate
import com.lannonex.base.data.bean.community.WarmContentListStatData
import com.lannonex.base.data.bean.community.WarmthListBean
import com.lannonex.base.data.bean.community.WarmthListItem
import com.lannonex.base.data.event.ThemeChangeEvent
import com.lannonex.base.ktx.openWarmthRelease
import com.talvalio.community.ui.warmth.checkJoinCommunityResult
import com.lannonex.base.support.AppBarStateChangeListener
import com.lannonex.base.support.navigation.navigate
import com.lannonex.base.support.refresh.OnRefreshLoadMoreListener
import com.lannonex.base.support.refresh.RefreshLayoutInterface
import com.lannonex.base.support.refresh.SmartListRefreshHelper
import com.lannonex.base.support.refresh.createListRefreshHelper
import com.lannonex.base.ui.dialog.DialogResult
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.StatusBarUtils
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.base.view.status.StatusView
import com.lannonex.base.view.status.StatusViewBuilder
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.talvalio.community.R
import com.talvalio.community.databinding.FragmentContentListBinding
import com.talvalio.community.stat.CommunityStatistic
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import adapter.AdapterHost
import manager.CommunityManager
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.launch

@AndroidEntryPoint
@Route(path = "/community/fragment/topic/content/list")
class WarmthContentListFragment :
    HiltContentListFragmentBase<FragmentContentListBinding>(),
    SmartListRefreshHelper.SmartListView<WarmthListItem> {

    /**
     * Defaults to "0". A source of "6" is the only value that lets pushId into the statistics
     * events.
     */
    @Autowired(name = "/community/key/detail/source")
    @JvmField
    var source: String? = "0"

    /**
     * Stays -1 when the route passes no position, and is logged as the string "-1".
     */
    @Autowired(name = "/community/key/detail/currentPage/position")
    @JvmField
    var position: Int = -1

    @Autowired(name = "/community/key/push/id")
    @JvmField
    var pushId: String? = ""

    @Autowired(name = "/community/key/detail/stat_data")
    @JvmField
    var statData: WarmContentListStatData? = null

    /**
     * Depends on createFragmentModel returning TopicContentListViewModel. Any other model type
     * would throw ClassCastException on first use.
     */
    private val topicViewModel: TopicContentListViewModel
        get() = warmthFragmentModel as TopicContentListViewModel

    /**
     * Stays null until the first onResume, so a pause before that logs jointime as "null".
     */
    private var joinTime: Long? = null
    private var scrollOffset = 0

    /**
     * Built on first access, from onLazyLoad, the pull-to-refresh listener, the retry button or
     * getRefreshHelper. It is bound to whatever warmthFragmentModel holds at that moment.
     */
    private val listHelper: SmartListRefreshHelper<WarmthListItem> by lazy {
            createListRefreshHelper(warmthFragmentModel).apply {
                addOnRefreshLoadMoreListener(RefreshLoadMoreListener(this@WarmthContentListFragment))
                val appContext = AppUtils.getApp()
                val screenHeight = DisplayUtils.getScreenHeight(appContext)
                // On success, both gestures are re-enabled. The header spinner is finished only
                // for a refresh, because load-more completion belongs to refreshLayout2.
                addDataInterceptor { isRefresh, data ->
                    binding.refreshLayout.setEnableRefresh(true)
                    binding.refreshLayout2.setEnableLoadMore(true)
                    if (isRefresh) {
                        binding.refreshLayout.finishRefresh()
                    }
                    clearState()
                    // Read reporting waits 500 ms, and any exception it throws is swallowed, so a
                    // statistics failure never reaches list display.
                    binding.recyclerView.postDelayed({
                        try {
                            CommunityStatistic.momentRead(binding.recyclerView,
                                warmthListAdapter,
                                this@WarmthContentListFragment,
                                getWarmthScene().sceneKey,
                                warmthListAdapter.recordIds,
                                screenHeight)

                        } catch (e: Exception) {
                        }
                    }, 500)
                    false
                }
                // Mirrors the data interceptor but skips clearState and read reporting.
                addErrorInterceptor { isRefresh, throwable ->
                    binding.refreshLayout.setEnableRefresh(true)
                    binding.refreshLayout2.setEnableLoadMore(true)
                    if (isRefresh) {
                        binding.refreshLayout.finishRefresh()
                    }
                    false
                }
            }
        }

    /**
     * Covers the case where injection found the key but its value was null.
     */
    private val sourceOrDefault: String
        get() = source ?: "0"

    /**
     * Opening a topic detail from this list does nothing.
     */
    override fun openTopicDetail(data: WarmthListBean, view: View, source: String, currentTabPos: Int) {

    }

    override fun getLayoutResId(): Int = R.layout.community_fragment_content_list

    override fun createFragmentModel(): TopicContentListViewModel =
        getViewModelOf(TopicContentListViewModel::class.java)

    override fun getFeedRecyclerView(): RecyclerView? = binding.recyclerView

    override fun getRefreshHelper(): SmartListRefreshHelper<WarmthListItem>? {
        return listHelper
    }

    /**
     * The helper's layout is refreshLayout2 (load-more), while getEmojiView exposes the outer
     * refreshLayout.
     */
    override fun getRefreshLayout(): RefreshLayoutInterface = binding.refreshLayout2

    override fun getAdapterHost(): AdapterHost<WarmthListItem> = warmthListAdapter

    override fun getStatusView(): StatusView? {
        return binding.statusView
    }

    override fun getEmojiView(): View? = binding.refreshLayout

    override fun initImmersionBar(immersionBar: ImmersionBar) {
        super.initImmersionBar(immersionBar)
    }

    override fun onLazyLoad(isFirstInVisible: Boolean) {
        // Runs only on the first visible load. Later visibility changes neither reload nor resend
        // topic_detail_view.
        if (isFirstInVisible) {
            listHelper.autoRefresh()
            topicViewModel.loadTopicDetail()

            ChannelStatistics.logEventWithParams(
                "topic_detail_view",
                mapOf(
                    Pair("topicId", topicViewModel.topicId),
                    Pair("source", sourceOrDefault),
                    Pair("position", position.toString()),
                    Pair("push_id", if (sourceOrDefault == "6") pushId ?: "" else ""),
                    Pair("tab_id", statData?.tabId ?: ""),
                    Pair("tab_id1", statData?.tabId1 ?: ""),
                    Pair("mode", UserHelper.getUserService().getCheckBean()?.showType.toString()),
                    Pair("act_id", getActId() ?: "")
                )
            )
        }
    }


    override fun onInitView() {
        super.onInitView()
        // A top margin equal to the status bar height keeps the outer refresh layout below the
        // status bar. The cast requires its parent to be a FrameLayout.
        val layoutParams = binding.refreshLayout.layoutParams as FrameLayout.LayoutParams
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(context)
        binding.refreshLayout.layoutParams = layoutParams
        bindAppBarListener()
        // Restores header visibility from the offset state kept in the view model, so a recreated
        // view matches the app bar. A state of 0 hides headerLayout.
        setGroupVisible(topicViewModel.offset == 0)
        binding.recyclerView.setAdapter(listAdapter)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = topicViewModel
        // Splits the gestures: the outer layout only refreshes and refreshLayout2 only loads more.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout2.setEnableRefresh(false)
        binding.refreshLayout.setOnRefreshListener {
            listHelper.refresh()
        }
        binding.statusView.setOnRetryClickListener(object : StatusView.OnRetryClickListener {
            override fun onRetryClick(statusView: StatusView, status: StatusViewBuilder) {
                // Shows the loading state before refreshing, so the retry screen is replaced
                // immediately.
                statusView.setStatus(StatusViewBuilder.Loading)
                listHelper.refresh()
            }
        })
        binding.statusView.setOnStatusChangeListener(object : StatusView.OnStatusChangeListener {
            override fun onStatusChange(newStatus: StatusViewBuilder, oldStatus: StatusViewBuilder) {
                // The nested container is hidden only in the Content state and is shown for
                // loading, empty and error states.
                binding.nestedContainer.visibility =
                    if (newStatus == StatusViewBuilder.Content) View.GONE else View.VISIBLE
            }
        })
        binding.recyclerView.addOnScrollListener(ScrollListener())
    }

    override fun onInitData() {
        super.onInitData()
        // Repeat clicks within 800 ms are ignored.
        binding.searchImage.setOnClickListener(BackClickListener(binding.searchImage, 800, this))
        binding.titleText.setOnClickListener {
            onCommunityClick(it)
        }
        binding.avatarImage.setOnClickListener(MessageClickListener(binding.avatarImage, 800, this))
    }

    override fun onPrepareData() {
        super.onPrepareData()
        // Null values are skipped, so the stored message count keeps its last value.
        CommunityManager.getValueLiveData().observe(viewLifecycleOwner, Observer {
            if (it != null) {
                UserHelper.getFeatureFlags().setCommunityMessagesNumber(it.toLong())
            }
        })
    }

    override fun getWarmthScene(): WarmthScene = WarmthScene.TOPIC_DETAIL

    override fun getSourceArg(): String = sourceOrDefault

    override fun getTopicId(): String = topicViewModel.topicId

    override fun onResume() {
        super.onResume()
        // Epoch milliseconds, read by the next onPause.
        joinTime = Date().time
    }

    override fun onPause() {
        super.onPause()
        // Fires on every pause, so one visit with several pause/resume cycles yields several leave
        // events.
        ChannelStatistics.logEventWithParams(
            "topic_detail_leave",
            mapOf(
                Pair("topicId", topicViewModel.topicId),
                Pair("jointime", joinTime.toString()),
                Pair("leavetime", Date().time.toString()),
                Pair("source", sourceOrDefault),
                Pair("position", position.toString()),
                Pair("push_id", if (sourceOrDefault == "6") pushId ?: "" else ""),
                Pair("tab_id", statData?.tabId ?: ""),
                Pair("tab_id1", statData?.tabId1 ?: ""),
                Pair("mode", UserHelper.getUserService().getCheckBean()?.showType.toString()),
                Pair("act_id", getActId() ?: "")
            )
        )
    }

    override fun isEventBusEnabled(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onThemeChangeEvent(event: ThemeChangeEvent) {
        applyTheme()
    }

    fun applyTheme() {
        // Returns early when the fragment is detached.
        val context = context?:return
        context?.obtainStyledAttributes(R.styleable.CommunityNotifyIcon)?.let {
            binding.avatarImage.setImageDrawable(it.getDrawable(R.styleable.CommunityNotifyIcon_notifyIcon))
            // Exceptions from recycle are swallowed so that a theme change never crashes.
            try {
                it.recycle()
            } catch (e: Exception) {
            }
        }
    }

    fun bindAppBarListener() {
        binding.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: Int) {
                // Stored so that onInitView can restore header visibility after the view is
                // recreated.
                topicViewModel.offset = state
                // setGroupVisible(true) makes headerLayout INVISIBLE. So state 0 hides the header
                // and every other state shows it.
                if (state == 0) {
                    setGroupVisible(true)
                } else {
                    setGroupVisible(false)
                }
            }

            override fun onOffsetUpdated(appBarLayout: AppBarLayout, offset: Int) {
                scrollOffset = offset
                // Fraction of the first third of the scroll range, capped at 1
                topicViewModel.offsetFractionLiveData.postValue((abs(offset).toFloat() / (appBarLayout.totalScrollRange / 3 + 1)).coerceAtMost(1f))
            }
        })
    }

    private fun setGroupVisible(visible: Boolean) {
        if (visible) {
            binding.headerLayout.visibility = View.INVISIBLE
        } else {
            binding.headerLayout.visibility = View.VISIBLE
        }
    }

    class ScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        }
    }

    /**
     * Each gesture switches off the other layout's gesture. listHelper's interceptors switch both
     * back on when the load ends.
     */
    class RefreshLoadMoreListener(private val fragment: WarmthContentListFragment) : OnRefreshLoadMoreListener {
        override fun onLoadMore() {
            super.onLoadMore()
            fragment.binding.refreshLayout.setEnableRefresh(false)
        }

        override fun onRefresh() {
            super.onRefresh()
            fragment.binding.refreshLayout2.setEnableLoadMore(false)
        }
    }

    class MessageClickListener (private val targetView: View,
                                   private val interval: Long,
                                   private val fragment: WarmthContentListFragment): View.OnClickListener {
        override fun onClick(v: View) {
            // Ignore clicks that come within [interval] ms of the previous one
            val currentTimeMillis = System.currentTimeMillis()
            // Example with interval 800: clicks at 1000 and 1500 ms handle only the first.
            // Checkable views skip the interval check.
            if (currentTimeMillis - targetView.getLastClickTime() > interval || targetView is Checkable){
                targetView.setLastClickTime(currentTimeMillis)
                val view = targetView as ImageView
                ChannelStatistics.logEventWithParams(
                    "moment_notification_click",
                    mapOf(
                        Pair("action", "6"),
                        Pair("topicId", fragment.topicViewModel.topicId)
                    )
                )
                "/community/activity/messages".navigate(fragment.requireContext())
            }
        }
    }
    class BackClickListener (private val targetView: View,
                                   private val interval: Long,
                                   private val fragment: WarmthContentListFragment): View.OnClickListener {
        override fun onClick(v: View) {
            // Ignore clicks that come within [interval] ms of the previous one
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - targetView.getLastClickTime() > interval || targetView is Checkable){
                targetView.setLastClickTime(currentTimeMillis)
                val view = targetView as ImageView
                // Finishes the host activity instead of popping a back stack.
                fragment.requireActivity().finish()
            }
        }
    }

    private fun onCommunityClick(view: View) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Passes the loaded detail's communityType, which is null if the detail has not loaded
            // yet, together with 1.
            when(checkJoinCommunityResult(topicViewModel.topicDetail.value?.communityType, 1)){
                is DialogResult.DismissedResult -> {
                    // Dismissed opens the release screen with the loaded topic, and does nothing
                    // if no detail has loaded.
                    topicViewModel.topicDetail.value?.let {
                        requireContext().openWarmthRelease(
                            it,
                            source = "2",
                            plateInfo = null,
                        )
                    }
                }
                is DialogResult.ConfirmedResult -> {
                    // Confirmed opens the release screen only after the login check passes, with
                    // no topic, plate "0" and showAnoTip set.
                    if(checkLogin("0", 1)){
                        requireContext().openWarmthRelease(
                            null,
                            source = "2",
                            plateInfo = CommunityPlate("0"),
                            showAnoTip = true
                        )
                    }
                }
                else -> {
                }
            }


        }
    }
}

/*
 * Shows one category's feed as a paged list and wires its loading, statistics and follow actions.
 * The factory builds the argument bundle. The lazy refreshHelper pulls pages through
 * warmthFragmentModel; its data interceptor pushes each page into the adapter and the refresh
 * layout, and its error interceptor shows the retry and phone view. A lifecycle observer, attached
 * once the tab is visible, logs view start and leave events, and it refreshes the list when more
 * than 10 hours pass between two starts. Scroll deltas and header alpha are shared with other tabs
 * through the activity-scoped CommunityExploreViewModel.
 */
package com.talvalio.community.ui.warmth

import adapter.AdapterHost
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.util.copyToClipboard
import com.blankj.utilcode.util.ScreenUtils
import com.example.lib_utils.store.MMKVStore
import com.lannonex.base.comstants.AnalyticsEvents
import com.lannonex.base.config.WarmthScene
import com.lannonex.base.core.BaseFragment
import com.lannonex.base.data.bean.community.WarmContentListStatData
import com.lannonex.base.data.bean.community.WarmthCategory
import com.lannonex.base.data.bean.community.WarmthCategoryType
import com.lannonex.base.data.bean.community.WarmthListItem
import com.lannonex.base.data.event.WarmthScrollToTopEvent
import com.lannonex.base.support.refresh.RefreshLayoutInterface
import com.lannonex.base.support.refresh.OnRefreshLoadMoreListener
import com.lannonex.base.support.refresh.SmartListRefreshHelper
import com.lannonex.base.support.refresh.SmartListRefreshHelper.SmartListView
import com.lannonex.base.support.refresh.createRefreshHelper
import com.lannonex.base.ui.dialog.DialogResult
import com.lannonex.base.ui.dialog.user.UnFollowDialog
import com.lannonex.base.ui.viewModel.WarmthPagerActModel
import com.lannonex.base.user.model.FollowBean
import com.lannonex.base.utils.HapticUtils
import com.lannonex.base.utils.resString
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.base.utils.statistical.MomentStatReporter
import com.lannonex.base.utils.statistical.LifecycleTimeDetector
import com.lannonex.base.utils.user.UserStatusStatusUtil
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.showToast
import com.lannonex.core.utils.Logger
import com.talvalio.community.R
import com.talvalio.community.databinding.WarmthCategoryDetailFragmentBinding
import com.talvalio.community.ui.warmth.adapter.WarmthListAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.date.DateUtils
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.launch

/**
 * tab 元素分类栏
 */
@AndroidEntryPoint
class WarmthCategoryFragment : HiltCommunityUpDataFragment<WarmthCategoryDetailFragmentBinding>(),
    SmartListView<WarmthListItem> {


    /**
     * The statistics payload pairs a fixed scene key with the category id, falling back to an
     * empty string when the id is null.
     */
    override fun getWarmData(): WarmContentListStatData {
        return WarmContentListStatData("moments_category", detailViewModel.categoryId() ?: "")
    }


    /**
     * Screen width minus 40 dp in pixels; for example, a 1080 px screen at density 3 gives 1080 -
     * 120 = 960.
     */
    private val contentWidth = ScreenUtils.getScreenWidth() - dpToPx(40)

    /**
     * Set on each view start and compared with the next one; while it is null, the first start can
     * never trigger the stale-data refresh.
     */
    private var lastTime: Date? = null;

    override fun onPrepareData() {
        super.onPrepareData()

        bindCategoryDetail(detailViewModel)
    }

    override fun logHomepageListClick(action: String, moduleId: String?) {
        // The homepage click is reported only when the source argument is "1"; newInstance stores
        // "0" when no source is given.
        if (detailViewModel.source == "1") {
            AnalyticsEvents.reportHomepageClick(action, detailViewModel.category?.id, moduleId, detailViewModel.category?.id)
        }
    }

    companion object {
        fun newInstance(
            category: WarmthCategory? = null,
            parentId: String? = null,
            source: String? = null
        ) =
            WarmthCategoryFragment().apply {
                arguments = Bundle().apply {
                    // This is true only when the category id equals WarmthCategoryType.new.name or
                    // "0"; a null category gives false.
                    putBoolean(
                        "arg_include_local",
                        category?.id == WarmthCategoryType.new.name || category?.id == "0"
                    )
                    putParcelable("/community/key/plateInfo", category)
                    putString("/community/key/source", source ?: "0")
                    // The cache key is stored only for a non-null id, so id "12" gives
                    // "SORT_COMMUNITY-12" and a null id leaves the key absent.
                    if (category != null && category.id != null)
                        putString(
                            "/community/key/warmth/cache",
                            "SORT_COMMUNITY-" + (category.id ?: "")
                        )
                    // A null or empty parentId is not stored, so the key stays absent rather than
                    // empty.
                    if (!parentId.isNullOrEmpty()) {
                        putString("/community/key/tab/parentId", parentId)
                    }

                }
            }
    }


    /**
     * 分类栏参数
     */
    val plateInfo: WarmthCategory? by lazy {
        // This is null when the fragment has no arguments or the parcelable is missing.
        arguments?.getParcelable<WarmthCategory>(
            "/community/key/plateInfo"
        )
    }

    private val actViewModel: WarmthPagerActModel by lazy {
        getActivityViewModel(WarmthPagerActModel::class.java)
    }

    /**
     * 根据tab来区分停留时长统计
     */
    var tabType: String = "3"

    val exploreViewModel by activityViewModels<CommunityExploreViewModel>()


    /**
     * 页面打开-查看 停留建埋点停留时间计算 当前页面是否resume
     */
    private val timeDetector: LifecycleTimeDetector by lazy {
        // On each view start, tabType takes the first flag that is true, in this order: loaded
        // gives "2", visible gives "1", closed gives "4", otherwise "3". For example, visible and
        // closed together give "1".
        LifecycleTimeDetector({ owner ->
            tabType = when {
                actViewModel.isLoaded -> {
                    "2"
                }
                actViewModel.isVisible -> {
                    "1"
                }
                actViewModel.isClosed -> {
                    "4"
                }
                else -> {
                    "3"
                }

            }
            // The flags are cleared so the next start is classified only from flags set after this
            // one.
            actViewModel.isLoaded = false
            actViewModel.isClosed = false
            actViewModel.isVisible = false
            ChannelStatistics.logEventWithParams(
                "explore_view", mapOf(
                    "action" to tabType,
                    "tab_id" to (detailViewModel.categoryId() ?: "")
                )
            )
            if (lastTime != null) {
                // A null hour difference counts as 0. The refresh needs strictly more than 10
                // hours, so 11 hours scrolls to top and reloads, while exactly 10 does not.
                val countTime = DateUtils.diffInHours(Date().time, lastTime!!.time)
                if ((countTime ?: 0L) > 10) {

                    binding.recyclerView.scrollToPosition(0)
                    refreshHelper.refresh()
                }
            }


            // Updated on every start, so the gap is measured from the previous start rather than
            // the first one.
            lastTime = Date()

        }, { owner, viewStartTime, viewEndTime ->
            ChannelStatistics.logEventWithParams(
                "explore_leave", mapOf(
                    "jointime" to viewStartTime,
                    "tab_id" to (detailViewModel.categoryId() ?: ""),
                    "leavetime" to viewEndTime,
                    "action" to tabType
                )
            )
        })
    }


    /**
     * Created lazily on first use and bound to warmthFragmentModel, with the status layouts shown
     * for loading, empty, error and offline states.
     */
    internal val refreshHelper: SmartListRefreshHelper<WarmthListItem> by lazy {
        createRefreshHelper(
            warmthFragmentModel,
            loadingTopLayoutId = R.layout.base_status_loading_top,
            loadingLayoutId = R.layout.base_status_empty_nested_scroll,
            errorLayoutId = R.layout.base_status_error_nested_scroll,
            offlineLayoutId = R.layout.base_status_error_nested_scroll
        ).apply {
            // the listener's default callbacks are enough here
            addOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            })
            // A failed refresh shows viewRoot with the customer-service number read from MMKV. A
            // failed load-more only closes the refresh spinner and marks load-more complete so the
            // user can retry. Both branches return true.
            addErrorInterceptor { refreshAble, t ->
                if (refreshAble) {
                    Logger.debug("11111111111113213231", "10000 true")
                    val phoneView = binding.viewRoot.findViewById<TextView>(R.id.tvPhone)
                    phoneView.text = String.format(
                        resString(R.string.base_text_talvalio_customer_service),
                        MMKVStore.get("service_number", "+86 12345678900")
                    )
                    binding.viewRoot.visibility = View.VISIBLE
                } else {
                    Logger.debug("11111111111113213231", "2222")
                    viewLifecycleOwner.lifecycleScope.launch {
                        getRefreshLayout().finishRefresh(false, false)
                        adapterHost().loadMoreComplete()
                    }
                }
                true
            }
            // Every successful page hides the error view first, so a retry that succeeds clears
            // it.
            addDataInterceptor { refreshAble, data ->
                binding.viewRoot.visibility = View.GONE
                // A refresh replaces the list, passes "no more data" as the inverse of hasNextPage
                // to finishRefresh, and then posts autoplay of the first item. A load-more appends
                // the page instead.
                if (refreshAble) {
                    Logger.debug("11111111111113213231", "11111111 " + data.getListNoNull().size)
                    adapterHost().replaceData(data.getListNoNull())
                    getRefreshLayout().finishRefresh(true, !data.isHasNextPage())
                    postPlayFirstItem()
                } else {
                    Logger.debug("11111111111113213231", "2222222222 " + data.getListNoNull().size)
                    adapterHost().addDatas(data.getListNoNull())
                    getRefreshLayout().finishLoadMore(true, !data.isHasNextPage())
                }
                Logger.debug("11111111111113213231", "!data.isHasNextPage() " + !data.isHasNextPage())
                // The adapter footer is ended when there is no next page and otherwise completed.
                // setNoMoreData is set only for load-more, because the refresh branch already
                // passes that flag to finishRefresh.
                if (!data.isHasNextPage()) adapterHost().loadMoreEnd() else adapterHost().loadMoreComplete()
                if (!refreshAble) getRefreshLayout().setNoMoreData(!data.isHasNextPage())
                true
            }
        }
    }

    /**
     * This cast works only because createFragmentModel returns a WarmthCategoryDetailViewModel.
     */
    private val detailViewModel: WarmthCategoryDetailViewModel
        get() = warmthFragmentModel as WarmthCategoryDetailViewModel

    override fun createFragmentModel(): WarmthCategoryDetailViewModel {
        return BaseFragment.getViewModel(this, WarmthCategoryDetailViewModel::class.java)
    }

    override fun getLayoutResId(): Int {
        return R.layout.community_fragment_warmth_category_detail
    }

    override fun getRefreshLayout(): RefreshLayoutInterface {
        return binding.refreshLayout
    }

    override fun getAdapterHost(): AdapterHost<WarmthListItem> = warmthListAdapter

    override fun getRecyclerView(): RecyclerView {
        return binding.secondRecyclerView
    }

    /**
     * 列表刷新数据,置顶
     */
    fun refreshList() {
        // Scrolls the feed list to the top before the reload, so the fresh first page is shown
        // from its start.
        Logger.debug("ppppppp", "notifyList:" + hashCode())
        getFeedRecyclerView()?.scrollToPosition(0)
        refreshHelper.refresh()
    }


    /**
     * The running total is kept in the view model, but only the raw delta of this scroll step is
     * posted to tabIndex.
     */
    private fun addScrollOffset(dy: Int) {
        detailViewModel.apply {
            scrollOffset += dy
        }
        exploreViewModel.tabIndex.postValue(dy)
    }

    fun getCategoryId(): String? {
        return detailViewModel.category?.id
    }

    override fun getRefreshHelper(): SmartListRefreshHelper<WarmthListItem> {
        return refreshHelper
    }

    /**
     * Every call triggers a refresh, while the time observer is attached only when the tab is
     * visible. Lifecycle ignores an observer that is already added, so repeat calls do not
     * double-log.
     */
    override fun setLoadingState(visibleToUser: Boolean) {
        super.setLoadingState(visibleToUser)

        refreshHelper.refresh()
        if (visibleToUser) {
            lifecycle.addObserver(timeDetector)
        }

    }

    override fun onInitView() {
        super.onInitView()
        Logger.debug("1111111111112222222311", "id : " + createFragmentModel().category?.id)
        binding.viewModel = detailViewModel
        // Each vertical scroll delta feeds addScrollOffset, which keeps the stored offset in step
        // with the list.
        binding.recyclerView.adapter = listAdapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                addScrollOffset(dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }
        })
    }

    override fun onInitData() {
        super.onInitData()
        // Taps on the retry view within 800 ms of the last accepted tap are dropped; an accepted
        // tap reloads with the loading state shown.
        binding.viewRoot.findViewById<View>(R.id.status_retry_view).apply {
            setOnClickListener(ClickDebounceListener(this, 800L, this@WarmthCategoryFragment))
        }


        // A long press copies the same number shown in the error view. Returning false leaves the
        // long click unconsumed.
        binding.viewRoot.findViewById<TextView>(R.id.tvPhone).setOnLongClickListener {
            MMKVStore.get("service_number", "+86 12345678900").copyToClipboard()
            showToast(resString(com.lannonex.base.R.string.base_already_copied_to_clipboard))
            false
        }
    }


    override fun createListAdapter(): WarmthListAdapter {
        // The adapter's follow callback passes the row's bound item and its current position to
        // setFollowState.
        return WarmthCategoryListAdapter(this, requireContext(), feedPlayerManager, { adapter, host, view ->
            setFollowState(adapter, view, host.dataBinding.item, host.layoutPosition)
        })
    }

    override fun getWarmthScene(): WarmthScene {
        return WarmthScene.PLATE_DETAIL
    }

    override fun onInsertLocalPost() {

        viewLifecycleOwner.lifecycleScope.launch {
            // Posting waits for the pending layout pass, so the smooth scroll starts after the
            // inserted post is laid out.
            binding.root.post {

                binding.recyclerView.smoothScrollToPosition(0)
            }
        }

    }

    /**
     * Delivered on the main thread, because isEventBusEnabled returns true for this fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: WarmthScrollToTopEvent) {
        scrollToTop()
    }

    fun scrollToTop() {
        getFeedRecyclerView()?.scrollToPosition(0)
    }

    override fun getTabId(): String? {
        return detailViewModel.categoryId()
    }

    override fun getFeedRecyclerView(): RecyclerView? = binding.recyclerView

    override fun getEmojiView(): View? = binding.refreshLayout

    override fun onResume() {
        // A pending tab state is reported with its own values and then reposted with show_source
        // "2", so later resumes report "2". Without it, the plate id is reported with position
        // "0".
        val tabState = exploreViewModel.tabState.value
        if (tabState != null) {
            MomentStatReporter.reportExploreListClick(
                tabState.list_id, tabState.list_pos, tabState.show_source
            )
            exploreViewModel.tabState
                .postValue(WarmthTrackParams(tabState.list_id, tabState.list_pos, "2"))
        } else {
            plateInfo?.let {
                MomentStatReporter.reportExploreListClick(
                    it.id ?: "", "0", "2"
                )
            }
        }
        super.onResume()
        // The header alpha takes this tab's scroll offset only when the offset's magnitude is not
        // larger; a null alpha counts as 0. For example, offset 0 with alpha 0.5 posts 0, while
        // offset 200 with alpha 50 leaves it unchanged.
        if (abs(detailViewModel.scrollOffset) <= abs(exploreViewModel.headerAlpha.value ?: 0f)) {
            exploreViewModel.headerAlpha.postValue(detailViewModel.scrollOffset.toFloat())
        }
    }

    override fun isEventBusEnabled(): Boolean = true

    /**
     * This acts only when the bean has a login and the status check returns DismissedResult.
     * Unfollowing waits for dialog confirmation; following happens at once. Both paths flip
     * isFollowed and redraw the row before sending the request, so the button changes without
     * waiting for the server.
     */
    private fun setFollowState(adapter: WarmthCategoryListAdapter, view: View, followBean: FollowBean?, layoutPosition: Int) {
        followBean?.let { bean ->
            bean.basicInfo?.login?.let {
                viewLifecycleOwner.lifecycleScope.launch {
                    if (UserStatusStatusUtil.checkUserStatus(childFragmentManager, "1", 2, bean.basicInfo) == DialogResult.DismissedResult) {
                        if (bean.relation?.isFollowed == true) {
                            UnFollowDialog(requireContext()).apply {
                                this.onUnFollow = {
                                    HapticUtils.getInstance().performHaptic(view)
                                    bean.relation?.isFollowed = false
                                    adapter.notifyItemChanged(layoutPosition)
                                    detailViewModel.followUser(false, bean.relation, bean.basicInfo)
                                }
                                show()
                            }
                        } else {
                            HapticUtils.getInstance().performHaptic(view)
                            bean.relation?.isFollowed = true
                            adapter.notifyItemChanged(layoutPosition)
                            detailViewModel.followUser(true, bean.relation, bean.basicInfo)
                        }
                    }
                }

            }

        }
    }

}

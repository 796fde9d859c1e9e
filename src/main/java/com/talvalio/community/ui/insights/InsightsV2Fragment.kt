/*
 * Shows the community insights tab list in a staggered list and reports analytics for what the
 * user sees and clicks. On start it shows the last list cached in MMKV, then asks
 * InsightsViewModel to fetch a fresh one; the observer set up in onPrepareData swaps the fresh
 * list into the adapter. Each time the list settles, two scroll listeners report the items on
 * screen: onImpressArticle as batched article-view events, and reportVisibleInsights as one event
 * per item. onResume records enterTime, which onPause then reports with the leave time.
 */
package com.talvalio.community.ui.insights

import android.graphics.Rect
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.example.lib_utils.store.MMKVStore
import com.example.lib_utils.store.StoreKeys
import com.lannonex.base.statistics.InsightsSearchStatistic
import com.lannonex.base.support.navigation.navigateWithArgs
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.StatusBarUtils
import com.lannonex.base.utils.handleError
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.core.utils.Logger
import com.talvalio.community.R
import com.talvalio.community.data.bean.CategoryChooseBean
import com.talvalio.community.data.bean.InsightTabListBean
import com.talvalio.community.databinding.InsightsV2FragmentBinding
import com.talvalio.community.ui.insights.adapter.InsightsAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class InsightsV2Fragment :
    Hilt_InsightsV2Fragment<InsightsV2FragmentBinding>() {
    private val viewModel: InsightsViewModel by lazy { getFragmentViewModel(InsightsViewModel::class.java) }

    private val insightsListAdapter: InsightsAdapter by lazy { InsightsAdapter() }

    /**
     * Set in each onResume, so the insights_leave event in onPause covers the span since the
     * latest resume.
     */
    private var enterTime: Long? = null

    override fun onPrepareData() {
        super.onPrepareData()
        // The first lambda handles a new list and the second an error. Both end the refresh and
        // load-more states, so neither path leaves an indicator spinning.
        viewModel.insightTabListLiveData.observe(this, { it: List<InsightTabListBean> ->
            Logger.debug("111111333333333", "刷新成功")
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            insightsListAdapter.replaceData(it)
        }, {
            it.handleError()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })
    }

    companion object {
        /**
         * Number of articles packed into one insights_article_view event.
         */
        private const val BATCH_SIZE = 4
    }

    /**
     * Finds the rows at least partly on screen and logs their article ids and adapter positions.
     * It returns early if the list has no staggered grid layout manager or no visible positions.
     */
    private fun onImpressArticle() {
        val layoutManager =
            binding.popularList.layoutManager as? StaggeredGridLayoutManager ?: return

        // The span arrays are reduced to the first span's first position and the last span's last
        // position, giving one range to scan.
        val firstVisibleItemPosition =
            layoutManager.findFirstVisibleItemPositions(null).firstOrNull() ?: return
        val lastVisibleItemPosition =
            layoutManager.findLastVisibleItemPositions(null).lastOrNull() ?: return

        val visibleItems = mutableListOf<Pair<Int, String>>()

        // One Rect is reused for every row; getLocalVisibleRect returns true only when some part
        // of the view is visible.
        val rect = Rect()
        for (position in firstVisibleItemPosition..lastVisibleItemPosition) {
            val view = layoutManager.findViewByPosition(position)
            if (view != null && view.getLocalVisibleRect(rect)) {
                val articleId = insightsListAdapter.data[position].id.orEmpty()
                visibleItems.add(position to articleId)
            }
        }

        // Visible articles are reported in batches of BATCH_SIZE
        visibleItems.apply {
            // Example: 10 visible items give i = 0, 4, 8 and batches of 4, 4 and 2. minOf keeps
            // the last subList inside the list, and the suffixes 1, 2, 3 name the keys
            // articleId1/position1 through articleId3/position3.
            for (i in indices step BATCH_SIZE) {
                val batch = subList(i, minOf(i + BATCH_SIZE, size))
                val articleIds = batch.joinToString(",") { it.second }
                val positions = batch.joinToString(",") { it.first.toString() }
                val suffix = i / BATCH_SIZE + 1

                ChannelStatistics.logEventWithParams(
                    "insights_article_view", mapOf(
                        "source" to "1",
                        "articleId$suffix" to articleIds,
                        "position$suffix" to positions,
                        "mode" to  UserHelper.getUserService().getCheckBean()?.showType.toString()
                    )
                )
            }
        }

    }

    override fun onInitView() {
        super.onInitView()
        // Pushes the title below the status bar by setting its top margin to the status bar
        // height.
        val layoutParams = binding.titleFrame.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(context)
        binding.titleFrame.layoutParams = layoutParams
        binding.popularList.adapter = insightsListAdapter
        // Pull-to-refresh and load-more are both off, so the list changes only through the cache
        // below and the fetch.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(false)
        // Shows the list saved under the same key that InsightsViewModel writes on success, so
        // content appears before the network answers. An empty saved list is skipped.
        MMKVStore.getDefaultMMKV(null)?.decodeParcelable(
            StoreKeys.getInsightTabListKey(),
            InsightTabListBeanContainer::class.java
        )?.beanList?.let {
            if (it.isNotEmpty()) {
                insightsListAdapter.replaceData(it)
            }
        }

        // Fetched on every view creation; the result reaches the adapter through the observer from
        // onPrepareData.
        viewModel.fetchInsightTabList()
    }

    override fun getLayoutResId(): Int = R.layout.community_fragment_insights_v2

    override fun onPause() {
        super.onPause()
        ChannelStatistics.logEventWithParams(
            "insights_leave", mapOf(
                "jointime" to enterTime.toString(),
                "leavetime" to Date().time.toString()
            )
        )
    }

    override fun onResume() {
        super.onResume()
        enterTime = Date().time
        ChannelStatistics.logEvent("insights_view")
        reportVisibleInsights()
    }

    /**
     * Reports each position from the first to the last visible one through
     * InsightsSearchStatistic. It stops when either end is NO_POSITION, as with an empty list.
     */
    private fun reportVisibleInsights() {
        val layoutManager = binding.popularList.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        if (firstVisibleItemPosition == RecyclerView.NO_POSITION || lastVisibleItemPosition == RecyclerView.NO_POSITION) {
            return
        }
        insightsListAdapter.datas.apply {
            for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                InsightsSearchStatistic.reportEnterView(1, get(i).id.orEmpty())
            }
        }
    }

    override fun bindEvents() {
        super.bindEvents()
        // Only taps on the viewMoreClick child react; other child clicks are ignored.
        insightsListAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.viewMoreClick) {
                val list = adapter.datas
                val id = list[position].id
                InsightsSearchStatistic.reportClick(1, id.orEmpty())
                // Turns every tab into a CategoryChooseBean, marking as chosen only the one whose
                // id matches the tapped row, so the category screen opens with that tab selected.
                val choosebeans = list.mapTo(ArrayList(10)) {
                    return@mapTo CategoryChooseBean().apply {
                        this.id = it.id
                        this.name = it.name
                        this.communityType = null
                        this.isChoose = it.id == id
                    }
                }

                // The list passes to the category screen under the key given below.
                if (choosebeans.isNotEmpty()) {
                    "/community/activity/insights/category".navigateWithArgs(
                        *arrayOf("/community/key/insights/category/list" to choosebeans.toList()),
                        context = context
                    )
                }
            }
        }

        // Impressions are sent when a scroll comes to rest. They are also sent on onScrolled calls
        // with dy 0 while idle, such as the one RecyclerView makes after a layout pass, so rows
        // shown without scrolling are counted too.
        binding.popularList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> onImpressArticle()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE && dy == 0) {
                    onImpressArticle()
                }
            }
        })

        // This second listener also fires on idle, so every settled scroll sends both the batched
        // impression events and the per-item reports.
        binding.popularList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportVisibleInsights()
                }
            }
        })

        // Taps on the content area open the article search, and taps within 800 ms of the last
        // accepted one are dropped.
        binding.contentLayout.setOnClickListener(ThrottledClickListener(binding.contentLayout,800L,this))
    }
}

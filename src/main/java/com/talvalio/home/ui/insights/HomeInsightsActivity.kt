/*
 * Shows insights articles filtered by a category bar, and reports category views, clicks and time
 * spent, plus article impressions and clicks. Categories come from the view model; on success an
 * "all" entry is put first, the selection is marked and the refresh helper reloads articles for
 * viewModel.categoryId into the article adapter. Tapping another category reports a leave for the
 * old one, switches categoryId, refreshes and scrolls back to the top. The app bar listener swaps
 * the category list between a wrapping flexbox layout and a one-row horizontal layout. Idle
 * scrolls and onResume trigger impression reporting, and categoryEnterTime is shared by the click
 * handler and TimeDetector.
 */
package com.talvalio.home.ui.insights

import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.lib_utils.DisplayUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.lannonex.base.statistics.InsightsSearchStatistic
import com.lannonex.base.support.AppBarStateChangeListener
import com.lannonex.base.support.UriRouter
import com.lannonex.base.support.refresh.RefreshLayoutInterface
import com.lannonex.base.support.refresh.SmartListRefreshHelper
import com.lannonex.base.support.refresh.createSmartRefreshHelper
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.ToastErrorHandler
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.base.utils.statistical.LifecycleTimeDetector
import com.lannonex.base.view.WrappedFlexBoxLayoutManager
import com.lannonex.base.view.status.StatusView
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.setMargins
import com.lannonex.core.ktx.throttleClick
import com.talvalio.home.R
import com.talvalio.home.data.bean.HomeInsightsArticleBean
import com.talvalio.home.data.bean.HomeInsightsCategoryBean
import com.talvalio.home.databinding.InsightsActivityBinding
import com.talvalio.home.helper.HomeInsightHelper
import com.talvalio.home.ui.adapter.HomeInsightsArticleAdapter
import com.talvalio.home.ui.adapter.HomeInsightsCategoryAdapter
import adapter.AdapterHost
import app.ui.util.setLeftClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/insights/activity/insights")
class HomeInsightsActivity : Hilt_HomeInsightsActivity<InsightsActivityBinding>(), SmartListRefreshHelper.SmartListView<HomeInsightsArticleBean> {

    /**
     * Its categoryId is read everywhere below: it decides which category is selected, which
     * articles a refresh loads, and the "source" and "tab_id" of every statistic.
     */
    private val viewModel: HomeInsightsViewModel by lazy { createActivityViewModel(HomeInsightsViewModel::class.java) }
    private val categoryAdapter: HomeInsightsCategoryAdapter by lazy { HomeInsightsCategoryAdapter() }
    private val articleAdapter: HomeInsightsArticleAdapter by lazy { HomeInsightsArticleAdapter() }
    /**
     * Held as a single instance so the app bar listener can swap it back in, and so
     * onImpressCategory can query it directly while it is the active manager.
     */
    private val flexBoxLayoutManager: WrappedFlexBoxLayoutManager by lazy { WrappedFlexBoxLayoutManager(this, 0) }
    private val linearLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) }
    private val linearItemDecoration by lazy { LinearItemDecoration(this) }
    /**
     * Added in front of every loaded category list; its id "all" is the first categoryId and makes
     * article events report source "29" instead of "30".
     */
    private val categoryAll: HomeInsightsCategoryBean by lazy {
        HomeInsightsCategoryBean(
            "all",
            getString(R.string.base_text_all)
        )
    }
    /**
     * Bound to this activity as the SmartListView and to the view model; refresh() runs after
     * categories load and after each category switch.
     */
    private val refreshHelper: SmartListRefreshHelper<HomeInsightsArticleBean> by lazy { createSmartRefreshHelper(this, viewModel) }

    private val timeDetector by lazy { TimeDetector(this) }

    private var categoryEnterTime = 0L // 标签栏进入时间

    // 已曝光过的文章 id
    private val impressedArticleIds = mutableSetOf<String>()

    override fun getLayoutId(): Int {
        return R.layout.home_acticity_insights;
    }

    override fun onInitView() {
        super.onInitView()
        lifecycle.addObserver(timeDetector)
        // Set before loadCategoryList so that the first updateCategories marks "all" as selected
        // and the first refresh loads articles for it.
        viewModel.categoryId = categoryAll.id
        binding.titlebar.setTitle(HomeInsightHelper.getInsightsTitle(this))
        binding.rvArticleList.adapter = articleAdapter
        // onImpressArticle casts this manager to LinearLayoutManager, so giving the article list a
        // manager of another type would make that cast throw.
        binding.rvArticleList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvCategoryList.adapter = categoryAdapter
        binding.rvCategoryList.layoutManager = flexBoxLayoutManager
        binding.titlebar.titleView?.setMargins(dpToPx(60), 0, dpToPx(60), 0)
        viewModel.loadCategoryList()
        refreshHelper.setPreLoad(5)
    }

    override fun onInitData() {
        super.onInitData()
        binding.titlebar.setLeftClickListener { finish() }

        categoryAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.datas[position]
            // 点击后再判定是否是同一个id
            if (viewModel.categoryId != bean.id) {
                // One timestamp ends the old category's stay and starts the new one, so no time is
                // lost or counted twice between them.
                val siteEnterTime = System.currentTimeMillis()
                // 切换掉原先的标签页时，记录时长
                InsightsSearchStatistic.reportLeave(
                    29,
                    categoryEnterTime,
                    siteEnterTime,
                    viewModel.categoryId ?: ""
                )
                // 记录入数据
                categoryEnterTime = siteEnterTime
                viewModel.categoryId = bean.id
                // Re-marks isSelected on the adapter's current beans against the new id and
                // replaces the data, which redraws the highlight.
                updateCategories(categoryAdapter.datas)
                refreshHelper.refresh()
                // The last argument is true only while the category bar is in its one-row
                // horizontal mode.
                InsightsSearchStatistic.reportClick(
                    29,
                    bean.id ?: "",
                    binding.rvCategoryList.layoutManager is LinearLayoutManager
                )
                // Puts the new category's articles at the top, with the app bar expanded.
                resetScrollPosition()
            }
        }

        // Articles without a url do nothing; otherwise a click event is logged and the url is
        // opened with the same parameters as JSON, for the "insights_article_leave" event.
        articleAdapter.setOnItemClickListener { adapter, view, position ->
            val url = adapter.datas[position].url
            if (url != null) {
                val articleId = adapter.datas[position].id ?: ""
                ChannelStatistics.logEventWithParams(
                    "insights_article_click", mapOf(
                        "source" to if (viewModel.categoryId == "all") "29" else "30",
                        "articleId" to articleId,
                        "position" to position.toString(),
                        "tab_id" to (viewModel.categoryId ?: ""),
                        "mode" to UserHelper.getUserService().getCheckBean()?.showType.toString()
                    )
                )
                val json = Gson().toJson(
                    mapOf(
                        "source" to if (viewModel.categoryId != "all") "30" else "29",
                        "position" to position.toString(),
                        "articleId" to articleId,
                        "tab_id" to (viewModel.categoryId ?: ""),
                        "mode" to UserHelper.getUserService().getCheckBean()?.showType.toString()
                    )
                )
                UriRouter.openUrl(url, "insights_article_leave", json)
            }
        }

        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: Int) {
                super.onStateChanged(appBarLayout, state)
                // State 0 from AppBarStateChangeListener turns the category bar into a single
                // scrolling row; any other state restores the wrapping layout.
                if (state == 0) {
                    // Fixes the header at its current pixel height before the list becomes one
                    // row, so the header does not resize as the layout manager changes.
                    binding.clAppBar.layoutParams = binding.clAppBar.layoutParams.apply {
                        height = binding.clAppBar.height
                    }
                    binding.rvCategoryList.layoutManager = linearLayoutManager
                    binding.rvCategoryList.addItemDecoration(linearItemDecoration)
                    binding.rvCategoryList.setPadding(0, dpToPx(4), 0, dpToPx(4))
                    val datas = categoryAdapter.datas
                    // Example: with "all" plus four categories and the third loaded one selected,
                    // curSelectedPos is 3 and the row scrolls to it; with nothing selected,
                    // indexOf(null) gives -1 and no scroll happens.
                    val curSelectedPos = datas.indexOf(datas.firstOrNull { it.isSelected })
                    if (curSelectedPos != -1) {
                        binding.rvCategoryList.scrollToPosition(curSelectedPos)
                    }
                } else {
                    binding.clAppBar.layoutParams = binding.clAppBar.layoutParams.apply {
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    binding.rvCategoryList.layoutManager = flexBoxLayoutManager
                    binding.rvCategoryList.removeItemDecoration(linearItemDecoration)
                    // The wrapping layout gets 12dp side padding, which the row layout does not
                    // have.
                    binding.rvCategoryList.setPadding(dpToPx(12), dpToPx(4), dpToPx(12), dpToPx(4))
                }
            }
        })

        // 点击后重新加载
        binding.layoutError.findViewById<View>(R.id.status_retry_view).throttleClick {
            // A successful reload hides the error layout again and refreshes articles through the
            // categoryListData observer.
            viewModel.loadCategoryList()
        }

        binding.rvCategoryList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // onScrolled while idle catches moves that come from no drag or fling, such as
                // scrollToPosition or a relayout, so those also count as impressions.
                if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    onImpressCategory()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onImpressCategory()
                }
            }
        })

        binding.rvArticleList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    onImpressArticle()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onImpressArticle()
                }
            }
        })
    }

    override fun onPostInit() {
        super.onPostInit()
        // On success the error layout is hidden and the list is rebuilt with "all" first; on
        // failure the error is toasted and the retry layout is shown.
        viewModel.categoryListData.observe(this, success = {
            binding.layoutError.visibility = View.GONE
            val newData = arrayListOf<HomeInsightsCategoryBean>(categoryAll).apply {
                addAll(it)
            }
            updateCategories(newData)
            refreshHelper.refresh()
        }, failure = {
            ToastErrorHandler.showError(it)
            binding.layoutError.visibility = View.VISIBLE
        })
    }

    override fun getRefreshLayout(): RefreshLayoutInterface {
        return binding.refreshLayout
    }

    override fun getAdapterHost(): AdapterHost<HomeInsightsArticleBean> {
        return articleAdapter
    }

    override fun getStatusView(): StatusView? {
        // Uses the SmartListView interface's default implementation rather than the one from the
        // base activity.
        return super<SmartListRefreshHelper.SmartListView>.getStatusView()
    }

    /**
     * Items already on screen when the activity comes back are reported again; articles seen
     * before are filtered out by impressedArticleIds, categories are not.
     */
    override fun onResume() {
        super.onResume()
        onImpressCategory()
        onImpressArticle()
    }

    private fun onImpressArticle() {
        // Reports articles that are visible in the list and not reported before, in batches of at
        // most four per event.
        val layoutManager = binding.rvArticleList.layoutManager as LinearLayoutManager
        val firstPos = layoutManager.findFirstVisibleItemPosition()
        val lastPos = layoutManager.findLastVisibleItemPosition()
        val newItems = mutableListOf<Pair<Int, String>>()
        if (firstPos != -1 && lastPos != -1) {
            for (i in firstPos..lastPos) {
                // Positions that have no view holder laid out yet are skipped.
                var itemView: View? = binding.rvArticleList.findViewHolderForLayoutPosition(i)?.itemView ?: continue
                val location: IntArray = IntArray(2)
                itemView?.getLocationOnScreen(location)

                // 只有顶部在屏幕范围内的条目才算曝光
                itemView = if (location[1] <= DisplayUtils.getScreenHeight(this)) {
                    itemView
                } else {
                    null
                }

                // The size check stops positions beyond the adapter's data list from being read as
                // articles.
                if (itemView != null && i < articleAdapter.data.size) {
                    // 加入曝光
                    val articleId = articleAdapter.data[i].id ?: ""
                    // add returns false for an id that is already in the set, so each id is
                    // reported once per activity instance; every article with a null id shares the
                    // empty id and only the first one is counted.
                    if (impressedArticleIds.add(articleId)) {
                        newItems.add(i to articleId)
                    }
                }
            }
            // Example: seven new items give two events, the first with articleId1 and position1
            // holding four comma-joined values, the second with articleId2 and position2 holding
            // three.
            newItems.chunked(4).forEachIndexed { index, items ->
                val articleIds = items.joinToString(",") { "${it.second}" }
                val positions = items.joinToString(",") { "${it.first}" }
                ChannelStatistics.logEventWithParams(
                    "insights_article_view", mapOf(
                        "source" to if (viewModel.categoryId == "all") "29" else "30",
                        "articleId${index + 1}" to articleIds,
                        "position${index + 1}" to positions,
                        "tab_id" to (viewModel.categoryId ?: ""),
                        "mode" to UserHelper.getUserService().getCheckBean()?.showType.toString()
                    )
                )
            }
        }
    }

    private fun onImpressCategory() {
        // The active manager decides the mode: in the wrapping mode the flexbox manager gives the
        // visible range, in the row mode the linear manager does.
        val flexBoxMode = binding.rvCategoryList.layoutManager !is LinearLayoutManager
        val firstPos = if (flexBoxMode) {
            flexBoxLayoutManager.findFirstVisibleItemPosition()
        } else {
            linearLayoutManager.findFirstVisibleItemPosition()
        }
        val lastPos = if (flexBoxMode) {
            flexBoxLayoutManager.findLastVisibleItemPosition()
        } else {
            linearLayoutManager.findLastVisibleItemPosition()
        }
        if (firstPos != -1 && lastPos != -1) {
            val datas = categoryAdapter.datas
            // Every visible category is reported on each call, with no check for earlier reports.
            for (i in firstPos..lastPos) {
                val categoryId = datas[i].id ?: ""
                InsightsSearchStatistic.reportEnterView(29, categoryId, !flexBoxMode)
            }
        }
    }

    /**
     * Scrolls the article list to the top and, only when the app bar behavior has a nonzero
     * offset, sets that offset to 0 and expands the bar with animation.
     */
    private fun resetScrollPosition() {
        binding.rvArticleList.scrollToPosition(0)
        val params = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is AppBarLayout.Behavior) {
            if (behavior.topAndBottomOffset != 0) {
                behavior.topAndBottomOffset = 0
                binding.appBarLayout.setExpanded(true, true)
            }
        }
    }

    /**
     * Changes isSelected on the beans it is given in place, so passing the adapter's own list
     * re-marks it; only beans whose id equals categoryId end up selected.
     */
    private fun updateCategories(list: List<HomeInsightsCategoryBean>) {
        list.forEach {
            it.isSelected = it.id == viewModel.categoryId
        }
        categoryAdapter.replaceData(list)
    }

    /**
     * Times the stay on the selected category: entering (resume) starts its time, leaving (pause)
     * reports it as a leave of source 29, as a category switch does.
     */
    private class TimeDetector(activity: HomeInsightsActivity) : LifecycleTimeDetector(
        onStartAction = { activity.categoryEnterTime = System.currentTimeMillis() },
        onStopAction = { _, _, endTime ->
            InsightsSearchStatistic.reportLeave(29, activity.categoryEnterTime, endTime, activity.viewModel.categoryId ?: "")
        },
    )
}

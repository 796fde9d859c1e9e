/*
 * Lists articles in a refreshable list backed by ExploreListViewModel through a
 * SmartListRefreshHelper. The helper reaches the layout and the adapter through getRefreshLayout
 * and getAdapterHost. onInitView copies the optional stage and weeks extras into the view model
 * before it starts the first refresh, so the first load already uses them. onViewListener wires
 * three actions: the back button, article taps that open the article URL with a JSON tracking
 * payload, and a search button that reports entry and navigates to the community search route.
 */
package com.talvalio.home.ui.explore

import android.widget.Checkable

import app.tracking.TrackingEvents

import com.google.gson.Gson
import com.lannonex.base.adapter.ArticleAdapter
import com.lannonex.base.data.bean.ArticleDataBean
import com.lannonex.base.statistics.InsightsSearchStatistic
import com.lannonex.base.support.UriRouter
import com.lannonex.base.support.navigation.navigate
import com.lannonex.base.support.refresh.RefreshLayoutInterface
import com.lannonex.base.support.refresh.SmartListRefreshHelper
import com.lannonex.base.support.refresh.createRefreshHelper
import com.lannonex.base.ui.viewModel.ExploreListViewModel
import com.lannonex.base.user.UserHelper
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.talvalio.home.R
import com.talvalio.home.databinding.BaseExploreBinding

import dagger.hilt.android.AndroidEntryPoint

import adapter.AdapterHost

@AndroidEntryPoint
class ExploreActivity : Hilt_ExploreActivity<BaseExploreBinding>(),
    SmartListRefreshHelper.SmartListView<ArticleDataBean> {
    companion object {
        const val EXTRA_STAGE = "stage"
        const val EXTRA_WEEKS = "weeks"
    }

    /**
     * Obtained lazily on first access, which happens in onInitView. refreshHelper is built from
     * it.
     */
    private val exploreListViewModel: ExploreListViewModel by lazy {
        obtainViewModel(ExploreListViewModel::class.java)
    }
    /**
     * Built on first use around the view model. It drives loading and talks back to this activity
     * as a SmartListView.
     */
    private val refreshHelper: SmartListRefreshHelper<ArticleDataBean> by lazy {
        createRefreshHelper<ArticleDataBean>(exploreListViewModel)
    }
    private val articleListAdapter : ArticleAdapter by lazy { ArticleAdapter() }



    override fun onInitView() {
        super.onInitView()
        // A missing extra leaves the view model's current value untouched.
        intent.getStringExtra(EXTRA_STAGE)?.let {
            exploreListViewModel.periodStatus = it
        }
        intent.getStringExtra(EXTRA_WEEKS)?.let {
            exploreListViewModel.pregnancyWeeks = it
        }
        binding.rvArticleList.adapter = articleListAdapter
        //创建SmartRefreshLayout刷新布局操作
        refreshHelper.refresh()
    }

    override fun onViewListener() {
        super.onViewListener()
        val leftView = binding.titlebar.leftView
        // Ignore repeated clicks within 800 ms
        leftView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - leftView.getLastClickTime() > 800L || leftView is Checkable) {
                leftView.setLastClickTime(currentTimeMillis)
                finish()
            }
        }
        /**
         * 文章点击事件
         */
        articleListAdapter?.setOnItemClickListener { adapter, _, position ->
            adapter.datas[position].url?.let {
                // Items with a null url are ignored. The payload sets source to "2" and leaves
                // tab_id empty. It sends an empty articleId when the id is null and the position
                // as a string. If the personal data is null, mode becomes the string "null".
                UriRouter.openUrl(
                    it,
                    "insights_article_leave",
                    Gson().toJson(
                        mapOf(
                            "source" to "2",
                            "position" to position.toString(),
                            "articleId" to (adapter.datas[position].id ?: ""),
                            "tab_id" to "",
                            "mode" to UserHelper.getUserService().getUserPersonal()?.showType.toString()
                        )
                    )
                )
            }
        }
        val rightView = binding.titlebar.rightView
        // Ignore repeated clicks within 800 ms
        rightView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - rightView.getLastClickTime() > 800L || rightView is Checkable) {
                rightView.setLastClickTime(currentTimeMillis)
                // Reports search entry with "2", the same value the article payload sends as
                // source, then navigates to the community search route with this activity as
                // context.
                InsightsSearchStatistic.reportSearchEnter("2")
                "/community/activity/search/CommunitySearchActivity".navigate(
                    this
                )
            }
        }
    }

    /**
     * 获取刷新布局
     */
    override fun getRefreshLayout(): RefreshLayoutInterface {
        return binding.refreshLayout
    }

    /**
     * 获取适配器
     */
    override fun getAdapterHost(): AdapterHost<ArticleDataBean> {
        return articleListAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.home_activity_explore
    }
}

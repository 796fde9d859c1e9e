/*
 * Reports first-time views of tweets across every inner list visible in the insights outer list
 * once the outer list is idle. For each visible outer row it reaches the inner RecyclerView
 * through the row's binding and reads that list's visible range and data. Tweet ids not yet seen
 * are marked in the adapter's shared seenIds. New ids are logged per row in batches of four, with
 * the row index as list_position. StatObserverScrollListener does the same when an inner list is
 * scrolled on its own.
 */
package com.talvalio.community.ui.insights.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.talvalio.community.data.bean.Tweets
import com.talvalio.community.databinding.ItemInsightsArticleListBinding
import adapter.BaseBindingAdapter

class VisibleArticleReporter(
    val recyclerView: RecyclerView,
    val adapter: InsightArticleAdapter,
) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        //滚动停止时需要重新计算
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // A settled outer list may show new rows, so every visible row is checked again.
            reportVisibleArticles()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        //只有滚动结束后再上报避免多次重复触发
        if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            reportVisibleArticles()
        }
    }


    private fun reportVisibleArticles() {
        // Uses the outer list given at construction, not the callback argument. If the layout
        // manager is not a LinearLayoutManager, the pass is skipped.
        val lm = this.recyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstVisible = lm.findFirstVisibleItemPosition()
        val lastVisible = lm.findLastVisibleItemPosition()
        for (i in firstVisible..lastVisible) {
            // Rows with no holder at that position, or whose binding is not an item binding, are
            // skipped.
            val vh = recyclerView.findViewHolderForLayoutPosition(i)
            val childRecyclerView = (vh as? BaseDataBindingHolder<*>)?.dataBinding?.let {
                (it as? ItemInsightsArticleListBinding)?.recyclerView
            } ?: continue
            //滚动项的位置
            val layoutManager = childRecyclerView.layoutManager as? LinearLayoutManager ?: continue
            val firstChildVisible = layoutManager.findFirstVisibleItemPosition()
            val lastChildVisible = layoutManager.findLastVisibleItemPosition()
            val tweets = (childRecyclerView.adapter as? BaseBindingAdapter<*, *>)?.data
            //已发送通知的id
            val notifiedList = mutableListOf<Pair<Int, String>>()

            // Limits the scan to the data: with a visible range of 0..5 and three tweets, only
            // indexes 0..2 are read.
            val maxIndexFromTweets = tweets?.lastIndex ?: 0
            //只上报第一次进入内容的
            for (idx in firstChildVisible..minOf(
                lastChildVisible, maxIndexFromTweets
            )) {
                val tweet = tweets?.getOrNull(idx) as? Tweets ?: continue
                val id = tweet.id
                if (id == null) continue

                val notified = adapter.seenIds.contains(id)
                if (notified) continue

                adapter.seenIds.add(id)
                notifiedList.add(idx to id)
            }

            // Batches of four, numbered from 1 within this row, as in StatObserverScrollListener.
            notifiedList.chunked(4).forEachIndexed { index, items ->
                val ids = items.joinToString(",") { it.second }
                val positions = items.joinToString(",") { it.first.toString() }

                ChannelStatistics.logEventWithParams(
                    "insights_article_view",
                    mapOf(
                        "articleId${index+1}" to ids,
                        "position${index+1}" to positions,
                        "source" to "1",
                        "list_position" to i,
                        "mode" to UserHelper.getUserService().getCheckBean()?.showType.toString()
                    )
                )
            }
        }
    }
}

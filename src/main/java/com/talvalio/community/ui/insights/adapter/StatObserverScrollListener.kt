/*
 * Reports first-time views of tweets inside one inner list of the insights adapter once that list
 * has stopped scrolling. Each pass takes the inner list's visible range and keeps the tweet ids
 * not yet in the adapter's seenIds. It adds those ids to seenIds and logs them in batches of four,
 * tagged with the outer row's position. Because seenIds is shared with VisibleArticleReporter, an
 * id reported by either listener is not reported again.
 */
package com.talvalio.community.ui.insights.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.talvalio.community.data.bean.Tweets
import adapter.BaseBindingAdapter

class StatObserverScrollListener(val adapter: InsightArticleAdapter) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            reportVisibleArticles(recyclerView)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        //只有滚动结束后再上报避免多次重复触发
        if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            // Scroll callbacks during a drag or fling are ignored; only callbacks that arrive
            // while the list is idle start a pass.
            reportVisibleArticles(recyclerView)
        }
    }

    private fun reportVisibleArticles(view: RecyclerView) {

        //已发送通知的id
        val notifiedList = mutableListOf<Pair<Int, String>>()
        val layoutManager = view.layoutManager as? LinearLayoutManager
        if (layoutManager != null) {
            val firstChildVisible = layoutManager.findFirstVisibleItemPosition()
            val lastChildVisible = layoutManager.findLastVisibleItemPosition()
            val tweets = (view.adapter as? BaseBindingAdapter<*, *>)?.data
            // Missing data gives 0. With lastVisible 6 and five tweets, the loop stops at index 4,
            // and getOrNull skips any index outside the data.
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
        }
        // Position of the outer row that holds this list, or -1 when the outer list is unset or
        // does not contain this list.
        val sourceLayoutPosition = adapter.recyclerView?.findContainingViewHolder(view)?.layoutPosition ?: -1
        // Six new ids give two events: articleId1/position1 with four ids, then
        // articleId2/position2 with two, each as comma-joined text.
        notifiedList.chunked(4).forEachIndexed { index, items ->
            val ids = items.joinToString(",") { it.second }
            val positions = items.joinToString(",") { it.first.toString() }

            ChannelStatistics.logEventWithParams(
                "insights_article_view",
                mapOf(
                    "articleId${index+1}" to ids,
                    "position${index+1}" to positions,
                    "source" to "1",
                    "list_position" to sourceLayoutPosition,
                    "mode" to UserHelper.getUserService().getCheckBean()?.showType.toString()
                )
            )
        }


    }
}

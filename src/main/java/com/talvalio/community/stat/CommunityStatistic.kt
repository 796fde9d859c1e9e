/*
 * Reports "moment_read" statistics for feed items a user has actually stopped on.
 * bindScrollListener attaches a listener that calls momentRead whenever the list comes to rest.
 * momentRead finds items whose top edge lies far enough above a bottom limit, skips ids already in
 * the caller-owned recordIds set, and logs the rest in numbered groups of four. Because recordIds
 * is passed in and kept across scans, an id is reported at most once for as long as that set
 * lives. screenLocation is one array shared by every listener.
 */
package com.talvalio.community.stat

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannonex.base.data.bean.community.WarmthListBean
import com.lannonex.base.data.bean.community.WarmthListItem
import com.lannonex.base.ktx.getSourceUrl
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.talvalio.community.core.WarmthBaseDataBindFragment
import com.talvalio.community.ui.warmth.adapter.WarmthListAdapter

/**
 * 扫描式检测：每次停顿扫描当前可见区域的动态，并通过 recordIds 去重，不重复上报。
 */
object CommunityStatistic {
    /**
     * Reused output buffer for getLocationOnScreen, overwritten on each item check.
     */
    private val screenLocation = IntArray(2)

    private class ScrollListener(
        private val adapter: WarmthListAdapter,
        private val fragment: WarmthBaseDataBindFragment<*>?,
        private val source: String,
        private val recordIds : MutableSet<String>,
        private val bottomLimit: Int) : RecyclerView.OnScrollListener() {

        // Any exception during a scan is printed and swallowed, so statistics never break
        // scrolling.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                try {
                    momentRead(recyclerView = recyclerView, adapter = adapter, fragment = fragment, source = source, recordIds = recordIds, bottomLimit = bottomLimit)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // RecyclerView also calls onScrolled with zero deltas after a layout change, so new data
        // shown without scrolling still gets scanned.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            try {
                //仅在空闲状态下扫描/上报
                if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    momentRead(recyclerView, adapter, fragment, source, recordIds, bottomLimit)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun momentRead(recyclerView: RecyclerView, adapter : WarmthListAdapter, fragment: WarmthBaseDataBindFragment<*>?, source: String, recordIds: MutableSet<String>, bottomLimit: Int) {
        // Lists without a LinearLayoutManager are not reported.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        //找到实际可见范围内最后一个位置（根据屏幕位置判断）
        var lastVisibleItem = 0
        for (position in firstVisible..lastVisible) {
            val vh = recyclerView.findViewHolderForLayoutPosition(position) ?: continue
            vh.itemView.getLocationOnScreen(screenLocation)
            // An item counts only if its top is at least 50 px above bottomLimit; with bottomLimit
            // 2000, a top at 1960 is excluded and one at 1940 counts.
            if (screenLocation[1] <= bottomLimit - 50) {
                lastVisibleItem = position
            }
        }
        // Stops when no position qualified past the first, or when firstVisible is -1 because
        // nothing is laid out.
        if (lastVisibleItem < firstVisible || firstVisible < 0) return

        //收集本次需要上报的（ID不为空且未记录过），并记录它们的position
        val momentsToReport: MutableList<Triple<Int, String, Boolean>> = mutableListOf() // position, momentId, isFollow
        for (pos in firstVisible..lastVisibleItem) {
            // Positions past the data list, such as extra footer rows, are skipped.
            if (pos >= adapter.datas.size) continue
            val data = adapter.datas[pos] as WarmthListItem
            // Items that are not WarmthListBean or not published get a blank id and are dropped on
            // the next line.
            val momentId = (data as? WarmthListBean)?.takeIf { it.isPublished }?.id ?: ""
            val isFollow = (data as? WarmthListBean)?.relation?.isFollowed ?: false
            if (momentId.isBlank()) continue
            // add returns false for an id seen before, which gives the dedupe; the id is recorded
            // before the event is logged.
            if (recordIds.add(momentId)) momentsToReport.add(Triple(pos, momentId, isFollow))
        }
        if (momentsToReport.isEmpty()) return

        //分组参数：最多4个一组，从1开始编号
        val params = hashMapOf<String, String>()
        val chunkSize = 4
        // Six new moments give groups of 4 and 2, producing momentId1/position1/is_follow1 and
        // momentId2/position2/is_follow2, each as comma-joined values.
        val groups = momentsToReport.chunked(chunkSize)
        groups.forEachIndexed { index, groupItems ->
            val idx = index + 1
            params["momentId$idx"] = groupItems.joinToString(",") { it.second }
            params["position$idx"] = groupItems.joinToString(",") { it.first.toString() }
            params["is_follow$idx"] = groupItems.joinToString(",") { if (it.third) "1" else "0" }
        }
        params["source"] = source
        val user = UserHelper.getUserService().getCheckBean()
        // With no user this stores the text "null", since toString is called on a null value.
        params["mode"] = user?.showType.toString()
        // Fragment-derived keys appear only when both the fragment and the value are non-null.
        fragment?.getTabId()?.let { params["tab_id"] = it }
        fragment?.getTopicSource()?.let { params["topic_from"] = it }
        fragment?.getSourceUrl()?.let { params["url"] = it }
        fragment?.getActId()?.let { params["act_id"] = it }

        ChannelStatistics.logEventWithParams("moment_read", params)
    }

     /**
      * Each call adds one more listener; listeners sharing a recordIds set still report each id
      * once.
      */
     fun bindScrollListener(
         recyclerView: RecyclerView, adapter: WarmthListAdapter, fragment: WarmthBaseDataBindFragment<*>?,
        source: String,recordIds : MutableSet<String>,bottomLimit: Int) {
        //注册滚动监听，在滚动停止时进行扫描上报
        recyclerView.addOnScrollListener(
            ScrollListener(adapter = adapter, fragment = fragment, source = source, recordIds = recordIds, bottomLimit = bottomLimit)
        )
    }
}

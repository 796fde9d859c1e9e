/*
 * Singleton tracker for one community search session that turns its steps into
 * InsightsSearchStatistic reports. recordSearchEnter stores the entry action, startSearch records
 * each query with its tab and start time, and the click and stay-time methods read that state.
 * Only the first result click after each query is logged.
 */
package com.lannonex.base.statistics.community

import com.lannonex.base.data.enums.CommunitySearchType
import com.lannonex.base.statistics.InsightsSearchStatistic
import java.util.Date

class CommunitySearchStatistic private constructor() {
    companion object {
        // 懒加载，且线程安全并加锁
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CommunitySearchStatistic()
        }
    }

    var actionSearched: Boolean = false
    var action: String = ""
        private set
    private var content: String = ""
    private var previousContent: String = ""
    private var source: String = ""
    private var tabType: CommunitySearchType = CommunitySearchType.ALL
    private var startTime: Long = 0
    private var resultCount: Int = 0
    private var firstEntry: Boolean = true
    private var tabChanged = false
    var clickLogged = false

    /**
     * previousContent is not cleared, but the next startSearch overwrites it with the now empty
     * content, so a stay-time with action "3" after that search is skipped.
     */
    fun reset() {
        actionSearched = false
        action = ""
        content = ""
        source = ""
        tabType = CommunitySearchType.ALL
        startTime = 0
        resultCount = 0
        firstEntry = true
        tabChanged = false
        clickLogged = false
    }

    fun startSearch(tabType: CommunitySearchType, action: String?, content: String) {
        // A null or empty action keeps the earlier source.
        setSource(action)
        previousContent = this.content
        this.content = content
        tabChanged = true
        clickLogged = false

        this.tabType = tabType
        startTime = Date().time
        // The raw action goes out as "action" and the stored entry action as "source": after
        // recordSearchEnter("1") and startSearch(ALL, "2", "cat"), action is "2" and source "1".
        InsightsSearchStatistic.reportSearchContent(tabType.name, action.orEmpty(), content, this.action)
    }

    fun recordSearchEnter(action: String) {
        actionSearched = true
        this.action = action
        InsightsSearchStatistic.reportSearchEnter(action)
    }

    fun recordResultClick(click_type: String, content_id: String, content_owner_id: String, click_local: String) {
        if (clickLogged) return

        // content_type is "1" only when source is "2", otherwise "2", even if source was never
        // set.
        InsightsSearchStatistic.reportSearchResultClick(
            tabType.name,
            click_type,
            content_id,
            content_owner_id,
            startTime.toString(),
            click_local,
            content,
            action,
            if (source == "2") "1" else "2"
        )

        clickLogged = true
    }

    fun recordResultStaytime(action: String) {
        if (action == "2" && !tabChanged) return
        // Query "cat" followed by "cat" again skips this report.
        if (action == "3" && (previousContent.isEmpty() || content == previousContent)) return

        InsightsSearchStatistic.reportSearchResultStaytime(tabType.name, action, startTime.toString(), resultCount.toString(), content, this.action, if (source == "2") "1" else "2")
    }

    fun setSource(source: String?) {
        if (!source.isNullOrEmpty()) {
            this.source = source
        }
    }

    fun setResultCount(resultCount: Int) {
        this.resultCount = resultCount
    }
}

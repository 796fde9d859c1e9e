/*
 * Stateless singleton that turns insights and search UI events into analytics calls. Each report
 * method builds a map from fixed key names to its arguments and hands it, with one of the
 * event-name constants, to ChannelStatistics.logEventWithParams. The insights methods also add a
 * "mode" entry, read from UserHelper.getShowType() when the event fires. Search methods take
 * preformatted strings and forward them unchanged; CommunitySearchStatistic calls them with its
 * tracked session state.
 */
package com.lannonex.base.statistics

import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.statistical.ChannelStatistics

object InsightsSearchStatistic {

    // 事件
    const val insightsTypeClick = "insights_type_click"
    const val insightsTypeLeave = "insights_type_leave"
    const val insightsTypeEnterView = "insights_type_enter_view"
    const val activityMomentListView = "activity_moment_list_view"
    const val searchEnter = "search_enter"
    const val searchContent = "search_content"
    const val searchResultClick = "search_result_click"
    const val searchResultStaytime = "search_result_staytime"


    // source
    const val SOURCE_1 = 1
    const val SOURCE_2 = 2
    const val SOURCE_3 = 3
    const val SOURCE_29 = 29

    /** 点击取消或进入 */
    fun reportClick(source: Int, tabId: String, status: Boolean? = null) {
        // status defaults to null; null and false both become "0", and only true sends "1".
        ChannelStatistics.logEventWithParams(insightsTypeClick, mapOf(
            "source" to source,
            "tab_id" to tabId,
            "status" to if (status == true) "1" else "0",
            "mode" to UserHelper.getShowType().toString()
        ))
    }

    /** insights离开事件 */
    fun reportLeave(source: Int, joinTime: Long, leaveTime: Long, tabId: String) {
        // Both timestamps go out as raw Long values; no duration is computed here, so for 1000 and
        // 4000 the event carries both numbers, not 3000.
        ChannelStatistics.logEventWithParams(insightsTypeLeave, mapOf(
            "source" to source,
            "jointime" to joinTime,
            "leavetime" to leaveTime,
            "tab_id" to tabId,
            "mode" to UserHelper.getShowType().toString()
        ))
    }


    /** insights入口展示 */
    fun reportEnterView(source: Int, tabId: String, status: Boolean? = null) {
        // Same status encoding as reportClick, sent under the entry-view event name.
        ChannelStatistics.logEventWithParams(insightsTypeEnterView, mapOf(
            "source" to source,
            "tab_id" to tabId,
            "status" to if (status == true) "1" else "0",
            "mode" to UserHelper.getShowType().toString()
        ))
    }


    /** insights内容列表容器展示
     *
     * @param tabId "0": 所有动态，"1": 精选列表，"2": 广场列表
     * */
    fun reportMomentListView(tabId: String?) {
        // Maps "0" to all, "1" to choice and "2" to nochoice; null or any other id still logs the
        // event with an empty tab_id.
        ChannelStatistics.logEventWithParams(
            activityMomentListView, mapOf(
                "tab_id" to when(tabId) {
                    "0" -> "all"
                    "1" -> "choice"
                    "2" -> "nochoice"
                    else -> ""
                }
            )
        )
    }

    /** 进入搜索
     * @param action 访问入口，"1"（首页动态），"2"（精选列表），"3"（动态详情）
     */
    fun reportSearchEnter(action: String) {
        // The entry action is the only parameter sent.
        ChannelStatistics.logEventWithParams(
            searchEnter, mapOf(
                "action" to action
            )
        )
    }

    /**
     * 搜索内容
     * @param tab_name 当前tab页
     * @param action "1"（首页动态），"2"（精选列表），"3"（动态详情）
     * @param content 搜索内容，string值未做长度限制
     * @param source 访问入口
     */
    fun reportSearchContent(tab_name: String, action: String, content: String, source: String) {
        // content is forwarded without trimming or a length cap, so a long query reaches the event
        // as typed.
        ChannelStatistics.logEventWithParams(
            searchContent, mapOf(
                "tab_name" to tab_name,
                "action" to action,
                "content" to content,
                "source" to source
            )
        )
    }

    /**
     * 搜索结果点击
     * @param tab_name 当前tab页
     * @param click_type 点击内容类型，"1"关注用户，"2"进入直播间，"3"进入个人主页，"4"点击更多
     * @param content_id
     * @param content_owner_id
     * @param get_resulttime 内容返回时间
     * @param click_local 点击位置
     * @param content 搜索内容
     * @param source 访问入口
     * @param content_type 内容类型    "1"  用户; "2"  动态

     */
    fun reportSearchResultClick(tab_name: String, click_type: String, content_id: String, content_owner_id: String,
        get_resulttime: String, click_local: String, content: String, source: String, content_type: String) {
        // get_resulttime is whatever string the caller gives; CommunitySearchStatistic passes its
        // search start time in epoch milliseconds.
        ChannelStatistics.logEventWithParams(
            searchResultClick, mapOf(
                "tab_name" to tab_name,
                "click_type" to click_type,
                "content_id" to content_id,
                "content_owner_id" to content_owner_id,
                "get_resulttime" to get_resulttime,
                "click_local" to click_local,
                "content" to content,
                "source" to source,
                "content_type" to content_type

            )
        )
    }


    /**
     * 搜索结果停留时长
     * @param tab_name 当前tab页
     * @param action 返回按钮类型，"1"：失焦、"2"：切换标签、"3"：点击搜索、"4"：退出页面
     * @param get_resulttime 内容返回时间
     * @param result_cnt 返回内容条数
     * @param content 搜索内容
     * @param source 搜索首次进入："1"（首页动态），"2"（精选列表），"3"（动态详情）
     * @param content_type 内容类型    "1"  用户; "2"  动态
     */
    fun reportSearchResultStaytime(tab_name: String, action: String, get_resulttime: String, result_cnt: String,
                               content: String, source: String, content_type: String) {
        // result_cnt is a string, so callers convert counts first; CommunitySearchStatistic sends
        // 0 if no count was set.
        ChannelStatistics.logEventWithParams(
            searchResultStaytime, mapOf(
                "tab_name" to tab_name,
                "action" to action,
                "get_resulttime" to get_resulttime,
                "result_cnt" to result_cnt,
                "content" to content,
                "source" to source,
                "content_type" to content_type
            )
        )
    }

}

/*
 * Holds analytics event name strings and two helpers. One maps a menstruation value to a status
 * tag, and the other reports a homepage click through ChannelStatistics. Some names are const val
 * and others are plain val properties, but all hold strings.
 */
package app.tracking

import com.lannonex.base.data.bean.CurrentMonthMenstruationBean
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.statistical.ChannelStatistics

object TrackingEvents {

    const val REMINDER_PAGE_LEAVE = "remidner_page_leave"

    const val TODAY_MORE_CLICK = "today_more_click"

    const val TODAY_PERIOD_STARTED_CLICK = "today_period_started_click"

    const val TODAY_PERIOD_ENDED_CLICK = "today_period_ender_click"

    // 主题设置页面
    const val SETTING_THEME_CLICK = "setting_theme_click"

    const val CYCLE_SETTING_OPERATE = "cycle_setting_operate"

    // 我的周期
    const val CYCLE_MY_CYCLE_CLICK = "cycle_my_cycle_click"

    // Reminder页面
    const val REMINDER_OPERATE = "reminder_operate"

    // 我的周期页面
    const val MY_CYCLE_VIEW = "my_cycle_view"

    const val TODAY_DELAY_POPUP = "today_delay_popup"

    const val TODAY_DELAY_POPUP_V2 = "today_delay_popup_v2"

    // today-页面(日历操作)
    const val TODAY_CALENDAR_GUILD_OPERATE = "today_calendar_guild_operate"

    //  today-页面(打开日历)
    const val TODAY_CALENDAR_OPEN = "today_calendar_open"

    //  today-页面(关闭日历)
    const val TODAY_CALENDAR_CLOSE = "today_calendar_close"

    //  today-页面(状态拖动)
    const val TODAY_CONDITION_SLIDE = "today_condition_slide"

    const val TODAY_PREGNANCY_RESULT_OPERATE = "today_pregnancy_result_operate"

    // today-页面(体重)
    const val TODAY_WEIGHT_OPERATE = "today_weight_operate"

    val TODAY_CONDITION_DONE_CLICK = "today_condition_done_click"

    val TODAY_LEARN_MORE_CLICK = "today_learn_more_click"

    const val TODAY_LEARN_MORE_CLICK_V2 = "today_learn_more_click_v2"

    val TODAY_LEAVE = "today_leave"

    // popup
    val POPUP_LOG_FINISH = "popup_log_finish"

    val POPUP_SHOW = "popup_show"

    val POPUP_CLICK = "popup_click"

    /**
     * The tag depends on what CurrentMonthMenstruationBean.isShowPredictMenstruation returns for
     * the value. A return of 2 gives "1". A return of 3 gives "2" when the value is 1 to 7, for
     * example 5, and "3" otherwise, for example 9 or null. Any other return gives an empty string.
     */
    fun getMenstruationStatusTag(integer: Int?): String {
        return when (CurrentMonthMenstruationBean.isShowPredictMenstruation(integer)) {
            2 -> "1"
            3 -> {
                if (integer != null && integer in 1..7) {
                    "2"
                } else {
                    "3"
                }
            }

            else -> {
                ""
            }
        }
    }

    /**
     * The mode entry is the string form of UserHelper.getShowType(). The banner_url entry stays
     * null when no banner URL is passed.
     */
    fun reportHomepageClick(action: String, bannerUrl: String? = null) {
        ChannelStatistics.reportEvent(
            "homepage_click",
            mapOf(
                "action" to action,
                "mode" to UserHelper.getShowType().toString(),
                "banner_url" to bannerUrl
            )
        )
    }
}

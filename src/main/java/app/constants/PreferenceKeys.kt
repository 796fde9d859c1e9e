package app.constants

/**
 * SharedPreferences存储键常量
 */
object PreferenceKeys {
    /**
     * 语言设置键
     */
    const val languageKey = "extra_key_language"

    /**
     * 最后一次登录类型键
     */
    const val lastLoginTypeKey = "lastLoginType"

    /**
     * 促销请求时间Key
     */
    const val promotionRequestTimeKey = "promotion_request_time"

    /**
     * 接入配置请求时间Key
     */
    const val accessConfigRequestTimeKey = "access_config_request_time"

    /**
     * 社区搜索展示的状态键
     */
    const val communitySearchShowStatusKey = "community_search_show_status"

    /**
     * ISO键
     */
    const val isoKey = "key_iso"

    /**
     * 首页周期弹窗键
     */
    const val homeCycleDialogKey = "key_home_cycle_dialog"

    /**
     * 记录周期指南 V1键
     */
    const val showLogPeriodGuideV1Key = "key_show_log_period_guide_v1"

    /**
     * 显示日历指南键
     */
    const val showCalendarGuideKey = "key_show_calendar_guide"

    /**
     * 显示谷歌评论键
     */
    const val showGoogleReviewsKey = "KEY_SHOW_GOOGLE_REVIEWS"

    /**
     * 显示我的参与的红点键
     */
    const val showOpenMyParticipatedRedKey = "key_show_open_my_participated_red"
}

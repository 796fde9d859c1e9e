/*
 * Holds analytics event name constants, and each value is the lowercase form of its constant's
 * name.
 */
package app.tracking

object TrackEvents {

    const val SYSTEM_SENSITIVE_CLICK = "system_sensitive_click"
    const val SYSTEM_PRIVACY_SAFETY_CLICK = "system_privacy_safety_click"

    /**
     * Names ending in _operate report an operation, and names ending in _click or _view report a
     * click or a view.
     */
    const val SYSTEM_OLDUSER_IDEA_OPERATE = "system_olduser_idea_operate"
    const val NOTIFICATIONS_PAGE_LEAVE = "notifications_page_leave"

    /**
     * The view and click events for personal info share a prefix and differ only in their suffix.
     */
    const val PERSONAL_INFO_VIEW = "personal_info_view"
    const val PERSONAL_INFO_CLICK = "personal_info_click"
    const val SETTING_ACCOUNT_CLICK = "setting_account_click"
    const val SETTING_ACCOUNT_CLEAR_DATA_CLICK = "setting_account_clear_data_click"

    /**
     * 语言切换
     */
    const val SETTING_LANGUAGE_CLICK = "setting_language_click"

    const val CYCLE_SETTING_OPERATE = "cycle_setting_operate"

    /**
     * setting_theme_click 主题切换
     */
    const val SETTING_THEME_CLICK = "setting_theme_click"
    /**
     * This string differs from SETTING_THEME_CLICK, so its events are counted apart from that
     * name's.
     */
    const val SETTING_THEME_CLICK_V2 = "setting_theme_click_v2"

    const val COMPLETE_YOUR_PROFILE = "complete_your_profile"

    const val SETTING_NOTIFICATION_OPERATE = "setting_notification_operate"

    const val SETTING_ACCOUNT_EMAIL_CLICK = "setting_account_email_click"

    /**
     * The only name here with a single word and no page prefix.
     */
    const val FOLLOW = "follow"

    const val MEDAL_CLICK = "medal_click"

    /**
     * 勋章详情页操作埋点 medal_detail_page_operate
     */
    const val MEDAL_DETAIL_PAGE_OPERATE = "medal_detail_page_operate"

    /**
     * 设置-通知
     */
    const val SETTING_NOTIFICATION_ENTER_CLICK = "setting_notification_enter_click"
}

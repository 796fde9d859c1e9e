package app.constants

/**
 * 数据同步相关事件常量
 */
object DataSyncEvents {

    /**
     * 初始化同步数据
     */
    const val initSyncData = "INIT_SYNC_DATA"

    /**
     * 条件数据提交
     */
    const val postConditionFill = "POST_CONDITION_FILL"
    /**
     * 周期同步
     */
    const val postCycleData = "POST_CYCLE_DATA"
    /**
     * 全部周期同步
     */
    const val postCycleDataAll = "POST_CYCLE_DATA_ALL"

    /**
     * 退出
     */
    const val logOut = "LOGIN_OUT"

    /**
     * 退出IM
     */
    const val outImEngine = "OUT_IM_ENGINE"

    /**
     * 刷新用户信息
     */
    const val refreshUserInfo = "REFRESH_USER_INFO"

    /**
     * 提交初始化经期数据
     */
    const val postInitPeriod = "POST_INIT_PERIOD"

    /**
     * 打开主界面
     */
    const val startHomeMainCalendarView = "START_HOME_MAIN_CALENDAR_VIEW"

    /**
     * 打开主界面的日历Fragment
     */
    const val startHomeFragmentCalendarView = "START_HOME_FRAGMENT_CALENDAR_VIEW"

    /**
     * 打开提醒界面的 Reminder 界面
     */
    const val startHomeReminderFragment = "START_HOME_REMINDER_FRAGMENT"

    /**
     * 刷新首页界面
     */
    const val refreshHomeView = "REFRESH_HOME_VIEW"

    /**
     * 刷新首页孕期界面
     */
    const val refreshHomePregnancyView = "REFRESH_HOME_PREGNANCY_VIEW"

    /**
     * 同步 token
     */
    const val postSyncToken = "post_sync_token"

    /**
     * 刷新红点
     */
    const val refreshRed = "refresh_red"

    /**
     * 第一次发帖
     */
    const val firstPostStart = "first_post_start"

    /**
     * 切换首页tab
     */
    const val switchMainTab = "switch_main_tab"

    /**
     * 初始化数据提交成功
     */
    const val postInitDataSuccess = "POST_INIT_DATA_SUCCESS"
}

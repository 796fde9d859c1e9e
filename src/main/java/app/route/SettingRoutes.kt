/*
 * Collects compile-time string constants for the settings screens, dialogs and fragments, plus the
 * keys that go with them. Most values are slash-prefixed paths. The lowerCamel members hold keys
 * for the search, user profile and user page screens. Apart from the constants, one function
 * returns searchSourceKey.
 */
package app.route

// 设置模块路由
object SettingRoutes {
    const val USER_SEARCH_ACTIVITY: String = "/activity/setting/user/search" // 设置模块路由

    const val searchSourceKey: String = "/setting/key/search_source"

    /**
     * Returns searchSourceKey unchanged, so calling this function and reading the constant give
     * the same string.
     */
    fun getSearchSourceKey(): String {
        return searchSourceKey
    }

    const val SETTING_ACTIVITY: String = "/activity/setting" //设置页路由"/activity/setting"

    const val MY_PARTICIPATED_RED_KEY: String = "key/activity/setting/isShowOpenMyParticipatedRed"

    const val MENSTRUAL_PATTERN_DIALOG: String =
        "/dialog/setting/menstrual/pattern" //经期生育模式弹窗

    //校准经期 及 孕期
    const val PREGNANCY_ACTIVITY: String = "/setting/activity/pregnancy" //孕期维度页面
    const val PERIOD_ACTIVITY: String = "/setting/activity/period" //经期维度页面

    //主题
    const val THEME_ACTIVITY: String = "/setting/activity/theme"

    //个性化资料
    const val USER_PROFILE_ACTIVITY: String =
        "/setting/activity/userprofile" //个性化资料页路由"/setting/activity/userprofile"
    /**
     * This source key sits under /key/activity/userprofile, not under the /setting prefix used by
     * its screen path.
     */
    const val userProfileSourceKey: String = "/key/activity/userprofile/source"

    //他人主页
    const val USER_INFO_ACTIVITY: String = "/setting/activity/user_info" //他人主页路由"/setting/activity/user_info"
    /**
     * userIdKey sits directly under /setting/key, while the userPage keys below share the
     * /setting/key/user_page prefix.
     */
    const val userIdKey: String = "/setting/key/user_id"
    const val userPageSourceKey: String =
        "/setting/key/user_page/source" //他人主页来源页
    const val userPageIsFollowKey: String = "/setting/key/user_page/is_follow"
    const val userPageActIdKey: String = "/setting/key/user_page/act_id"
    const val userPageActTypeKey: String = "/setting/key/user_page/act_type"
    const val userPageFeaturedKey: String = "/setting/key/user_page/featured"
    const val userPageIsFirstEntryKey: String = "/setting/key/user_page/isFirstEntry"

    //消息通知
    const val NOTIFICATIONS_ACTIVITY: String = "/setting/activity/notifications"

    //隐私与安全
    const val PRIVACY_AND_SAFETY_KEY: String = "/setting/key/privacyAndSafety"

    //专属服务
    const val EXCLUSIVE_SERVICE_ACTIVITY: String = "/setting/activity/exclusiveService"
    const val FOLLOW_ACTIVITY: String = "/setting/activity/follow"
    const val FOLLOW_LIST_FRAGMENT: String = "/setting/fragment/user/follow/followList"
    /**
     * FOLLOW_TYPE_KEY shares the user/follow segment with the follow list fragment path above it.
     */
    const val FOLLOW_TYPE_KEY: String = "/setting/key/user/follow/type"

    const val MEDAL_LIST_ACTIVITY: String = "/setting/activity/medal_list"
    /**
     * MEDAL_ID_KEY sits under /setting/key beside the medal list screen path.
     */
    const val MEDAL_ID_KEY: String = "/setting/key/medal_id"
}

/*
 * Collects compile-time string constants for the common keys, the web screen and the start, main,
 * login and account screens. Most values are slash-prefixed paths, while the common_key_ and
 * common_value_ members are plain identifiers with no slash. As const vals they are copied into
 * the code that reads them, so a changed value reaches only recompiled callers.
 */
package app.route

object MainRoutes {
    /**
     * This member has no declared type; its string literal makes it a String like the others.
     */
    const val FILL_ACTIVITY = "/app/activity/fill"

    //============================ 通用Key =================================================================
    const val sourceKey: String = "common_key_source" //来源页
    const val PARENT_SOURCE_KEY: String = "common_key_parent_source" //父来源页
    const val SOURCE_URL_KEY: String = "common_key_source_url"
    const val IN_APP_NOTIFICATION_SOURCE_VALUE: String =
        "common_value_source_in_app_notification" //来源页:app内
    /**
     * The web screen paths use the /other prefix, while the WEB_*_KEY members sit under /key/web.
     */
    const val WEB_ACTIVITY: String = "/other/activity/web"
    const val WEB_FRAGMENT: String = "/other/fragment/web"
    const val WEB_MODE_KEY: String = "/key/web/mode"
    const val WEB_READ_JSON_KEY: String = "/key/web/readJson"
    const val WEB_READ_KEY: String = "/key/web/readKey"
    const val WEB_RESUME_JSON_KEY: String = "/key/web/resumeJson"
    const val WEB_RESUME_KEY: String = "/key/web/resumeKey"
    const val WEB_URL_KEY: String = "/key/web/url"
    const val WEB_TITLE_KEY: String = "/key/web/title"

    //base-start
    const val BASE_START_ACTIVITY: String = "/base/activity/start"
    const val ACCOUNT_PAGE_ACTIVITY: String = "/base/activity/start/start/account/page"
    const val LOGOUT_KEY: String = "/key/activity/start/logout"

    /**
     * The main screen keys share the /key/main prefix.
     */
    const val MAIN_ACTIVITY: String = "/base/activity/main"
    const val MAIN_FIRST_ENTRY_KEY: String = "/key/main/firstEntry"
    const val LOGIN_START_KEY: String = "/key/main/login/start"

    const val EMAIL_LOGIN_ACTIVITY: String = "/app/activity/login/email"
    const val LOGIN_TRANSFER_KEY: String = "/key/activity/login/transfer"
    const val SET_PASSWORD_ACTIVITY: String = "/app/activity/account/set/password"
    const val CREATE_ACCOUNT_ACTIVITY: String = "/app/activity/account/create"
    const val ENTER_PASSWORD_ACTIVITY: String = "/app/activity/account/enter/password"

    /**
     * MY_INFO_ACTIVITY is declared here, although its path uses the /setting prefix.
     */
    const val MY_INFO_ACTIVITY: String = "/setting/activity/user_my_info"
}

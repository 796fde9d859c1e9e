/*
 * Turns link strings into in-app actions. Web links open the web screen. Links with the custom
 * scheme and host App are matched by path to a screen route or an event, and links with host Web
 * open the page named in their url query parameter. handleUrl is the main entry point, while
 * openUrl and handleRedirectUrl either call it or go straight to routeAppUri. The path's leading
 * slash is removed before matching, and an unmatched path falls through to the NativeRouter table.
 */
package com.lannonex.base.support

import android.content.Context
import android.net.Uri
import com.example.lib_utils.AppUtils
import com.google.gson.Gson
import com.lannonex.base.data.bean.community.CommunityPlate
import com.lannonex.base.data.bean.community.MomentPublishBean
import com.lannonex.base.data.event.HomeOpenStateRecordPageEvent
import com.lannonex.base.ktx.openWarmthRelease
import com.lannonex.base.ktx.queryPairs
import com.lannonex.base.support.enums.MomentType
import com.lannonex.base.support.navigation.NativeRouter
import com.lannonex.base.support.navigation.navigate
import com.lannonex.base.support.navigation.navigateWithArgs
import com.lannonex.core.net2.callback.ResultCallBack
import com.lannonex.core.utils.Logger
import org.greenrobot.eventbus.EventBus

object UriRouter {
    /**
     * Query key read by the moment and topic detail routes; a blank value there counts as absent.
     */
    const val SOURCE_PARAM = "source"

    /**
     * handleUrl accepts this scheme exactly as written or fully lowercased, so "talvalio" routes
     * but "TALVALIO" makes handleUrl return false.
     */
    const val SCHEME_TALVALIO = "Talvalio"
    const val HOST_WEB = "Web"
    const val HOST_APP = "App"
    const val MOMENT_DETAILS_PATH = "/Moment/Details"
    const val MOMENT_DETAILS_PATH_RELATIVE = "Moment/Details"
    const val SVIDEO_DETAILS_PATH = "/Moment/svideoDetails"
    const val SVIDEO_DETAILS_PATH_RELATIVE = "Moment/svideoDetails"
    const val TOPIC_DETAILS_PATH = "/Topic/Details"
    const val TOPIC_DETAILS_PATH_RELATIVE = "Topic/Details"
    const val MESSAGE_LIST_PATH = "/Notification/MessageList"
    const val MESSAGE_LIST_PATH_RELATIVE = "Notification/MessageList"
    const val FEEDBACK_DETAILS_PATH = "/Feedback/Details"
    const val FEEDBACK_DETAILS_PATH_RELATIVE = "Feedback/Details"
    const val USER_DETAILS_PATH_RELATIVE = "User/Details"

    const val MOMENT_LIST_PATH = "/Activity/Moment/List"
    const val MOMENT_LIST_PATH_RELATIVE = "Activity/Moment/List"
    const val COMMUNITY_PUBLISH_PATH = "/User/communityPublish"
    const val COMMUNITY_PUBLISH_PATH_RELATIVE = "User/communityPublish"
    const val CALENDAR_SCENE_PATH = "/Home/Jump/CalendarScene"
    const val CALENDAR_SCENE_PATH_RELATIVE = "Home/Jump/CalendarScene"
    const val MEDAL_LIST_PATH_RELATIVE = "User/MedalList"

    const val APP_STORE_PATH = "AppStore/Talvalio"
    const val THEME_WALLPAPER_PATH = "ThemeWallpaper/Details"

    // 奖券活动
    const val PRIZE_CONTEST_LIST_PATH = "/PrizeContest/List"
    const val PRIZE_CONTEST_LIST_PATH_RELATIVE = "PrizeContest/List"


    @JvmField
    var lastHandledTime = 0L

    /**
     * 处理跳转链接
     */
    fun handleUrl(
        url: String?,
        title: String? = null,
        webSource: String? = null,
        callback: ResultCallBack<Any>? = null,
        source: String? = null,
        mContext: Context? = null
    ): Boolean {
        // The result is true when a web launch or custom-scheme route returns without throwing,
        // even if the host matched nothing.
        return try {
            // A null or empty url returns false without calling the callback.
            if (url.isNullOrEmpty()) return false
            val uri = Uri.parse(url)
            val scheme = uri.scheme
            if (scheme == "http" || scheme == "https") {
                WebLauncher.launch(url = url, title = title, source = webSource)
            } else if (scheme == SCHEME_TALVALIO || scheme == SCHEME_TALVALIO.lowercase()) {
                routeByHost(uri, source = source, context = context(mContext))
            } else {
                return false
            }
            // Success carries a bare Any() as payload; any exception thrown while launching or
            // routing goes to onFailure instead, and the result is false.
            callback?.onSuccess(Any())
            true
        } catch (e: Exception) {
            callback?.onFailure(e)
            false
        }
    }

    /**
     * Opens [url]: a web page in the web screen, where [leaveEvent] / [leaveEventExtra] name the
     * statistics event (and its JSON parameters) that the page logs when the user leaves it; any
     * other link through [handleUrl].
     */
    fun openUrl(url: String?, leaveEvent: String? = null, leaveEventExtra: String? = null): Boolean {
        // Web links skip handleUrl so the leave-event values can reach the web screen; other links
        // go through handleUrl with no callback, source or context.
        if (url.isNullOrEmpty()) return false
        val scheme = Uri.parse(url).scheme
        if (scheme == "http" || scheme == "https") {
            WebLauncher.launch(url = url, eventInArticleLeave = leaveEvent, leaveArticleEventExtraInfo = leaveEventExtra)
            return true
        }
        return handleUrl(url)
    }

    private fun context(context: Context?): Context? = context


    /** 自有host分发 */
    private fun routeByHost(uri: Uri, source: String? = null, context: Context? = null) {
        // Hosts are compared case-sensitively; any other host does nothing.
        when (uri.host) {
            HOST_APP -> routeAppUri(uri, source, context)
            HOST_WEB -> openWebUrl(uri)
        }
    }

    /** 处理静态App链接 */
    fun routeAppUri(uri: Uri, source: String? = null, context: Context? = null) {
        // Uri.path can be null; a null path matches no case and goes to the NativeRouter fallback.
        var path = uri.path
        if (!path.isNullOrEmpty() && path.startsWith("/")) {
            // After stripping, "/Moment/Details" becomes "Moment/Details" and matches the relative
            // constant.
            path = path.substring(1)
        }
        Logger.debug("1111113333","path:" + path)
        // 路径区分大小写，不要随意改大小写
        when (path) {
            PRIZE_CONTEST_LIST_PATH, PRIZE_CONTEST_LIST_PATH_RELATIVE -> openPrizeContest()
            TOPIC_DETAILS_PATH, TOPIC_DETAILS_PATH_RELATIVE -> openTopicDetails(uri, source)
            "/AppStore/Talvalio", APP_STORE_PATH -> openAppStore()
            COMMUNITY_PUBLISH_PATH, COMMUNITY_PUBLISH_PATH_RELATIVE -> openCommunityPublish(context, uri)
            MESSAGE_LIST_PATH, MESSAGE_LIST_PATH_RELATIVE -> openMessageList()
            "/User/Details", USER_DETAILS_PATH_RELATIVE -> openUserDetails(uri)
            "/User/MedalList", MEDAL_LIST_PATH_RELATIVE -> openMedalList(uri)
            MOMENT_DETAILS_PATH, MOMENT_DETAILS_PATH_RELATIVE -> openMomentDetails(uri)
            // No screen is opened here; whichever subscriber handles the event on the default bus
            // decides what happens.
            CALENDAR_SCENE_PATH, CALENDAR_SCENE_PATH_RELATIVE -> EventBus.getDefault().post(HomeOpenStateRecordPageEvent())
            SVIDEO_DETAILS_PATH, SVIDEO_DETAILS_PATH_RELATIVE -> openSvideoDetails(uri)
            MOMENT_LIST_PATH, MOMENT_LIST_PATH_RELATIVE -> openMomentListPage(uri)
            // The path constant has no leading slash, so after stripping "/ThemeWallpaper/Details"
            // lands here.
            THEME_WALLPAPER_PATH ->   "/setting/activity/theme".navigate()
            else -> {
                // NativeRouter entries are tried in declaration order and the first whose match
                // accepts the uri runs. If none matches, nothing happens and no error is raised.
                NativeRouter.values().firstOrNull { it.match(uri) }?.jumpAction?.invoke(context, uri, source)
            }
        }
    }

    /** 解析 url 参数：http/https 打开网页，其余按App链接分发 */
    fun handleRedirectUrl(url: String? = null, title: String? = null) {
        if (url.isNullOrEmpty()) return
        val queryUri = Uri.parse(url)
        val queryUrl = queryUri.getQueryParameter("url") ?: return
        val httpUri = Uri.parse(queryUrl)
        // A non-web nested link goes straight to routeAppUri, with no scheme or host check and no
        // source or context.
        when (httpUri.scheme) {
            "http", "https" -> WebLauncher.launch(url = httpUri.toString(), title = title)
            else -> routeAppUri(httpUri, null, null)
        }
    }

    private fun openUserDetails(uri: Uri) {
        val userName = uri.getQueryParameter("loginId")
        // Without a non-blank loginId no screen opens; the other parameters may be null and are
        // forwarded as they are.
        if (userName.isNullOrBlank()) return
        val source = uri.getQueryParameter("source")
        val actId = uri.getQueryParameter("act_id")
        val actType = uri.getQueryParameter("act_type")
        val featured = uri.getQueryParameter("featured")
        "/setting/activity/user_info".navigateWithArgs(
            "/setting/key/user_id" to userName,
            "/setting/key/user_page/source" to source,
            "/setting/key/user_page/act_id" to actId,
            "/setting/key/user_page/act_type" to actType,
            "/setting/key/user_page/featured" to featured,
        )
    }

    fun openMedalList(uri: Uri) {
        // medalId is forwarded even when absent, as null.
        val medalId = uri.getQueryParameter("medalId")
        "/setting/activity/medal_list".navigateWithArgs("/setting/key/medal_id" to medalId)
    }

    /**
     * 打开 url 参数指定的网页
     */
    private fun openWebUrl(uri: Uri) {
        val webUrl = uri.getQueryParameter("url")
        val urlType = uri.getQueryParameter("urlType")
        val mode = uri.getQueryParameter("mode")
        // urlType and mode are passed through unchecked; only a missing url stops the launch.
        if (webUrl.isNullOrEmpty()) return
        WebLauncher.launch(url = webUrl, webType = urlType, webMode = mode)
    }


    /**
     *  跳转app store
     */
    private fun openAppStore() {
        // The store is opened with the application context from AppUtils, not a caller's context.
        AppLauncher.openStore(AppUtils.getApp())
    }

    /**
     *  发布动态
     */
    private fun openCommunityPublish(context: Context?, uri: Uri) {
        // Only the literal "false" gives plate "0"; anything else, including an absent value,
        // gives "1".
        val isRealName = uri.getQueryParameter("isRealName")
        val momentType = uri.getQueryParameter("momentType")
        val topicId = uri.getQueryParameter("topicId")
        // Every query pair whose key starts with "backParam" is collected. associate keeps the
        // last value for a repeated key, and the map is sent on as a Gson JSON string.
        val excludedKeys = uri.queryPairs().filter { it.first.startsWith("backParam") }
            .associate { it.first to it.second }
        run {
            // momentType must be exactly "VOTE" or "SVIDEO"; any other value, or none, gives PIC.
            // An absent topicId leaves topicList empty.
            AppUtils.getApp().openWarmthRelease(
                null,
                "0",
                CommunityPlate(if (isRealName == "false") "0" else "1"),
                MomentPublishBean(
                    topicList = listOfNotNull(topicId),
                    momentType = when (momentType) {
                        "VOTE" -> MomentType.VOTE
                        "SVIDEO" -> MomentType.SVIDEO
                        else -> MomentType.PIC
                    }
                ),
                true,
                topicId = topicId, backParams = Gson().toJson(excludedKeys)
            )
        }
    }

    /**
     * 跳转特定话题活动界面
     */
    private fun openMomentListPage(uri: Uri) {
        val title = uri.getQueryParameter("title")
        // A missing or non-numeric value such as "abc" gives 0.
        val activityType =
            uri.getQueryParameter("backParamActivityType")?.toIntOrNull() ?: 0
        val featured = uri.getQueryParameter("backParamFeatured")
        // The backParam map is copied into a HashMap before being passed on with the other
        // arguments.
        val actID = uri.getQueryParameter("act_id")

        // 以 backParam 开头的参数原样透传
        val excludedKeys = uri.queryPairs().filter { it.first.startsWith("backParam") }
            .associate { it.first to it.second }

        "/community/activity/moment/list".navigateWithArgs(
            "/community/key/moment/list/title" to title,
            "/community/key/moment/list/feature" to featured,
            "/community/key/moment/list/activity/type" to activityType,
            "/community/key/moment/list/actId" to actID,
            "/community/key/moment/list/backParams" to HashMap(excludedKeys)
        )
    }

    private fun openSvideoDetails(uri: Uri) {
        // A missing id is sent as an empty string, not null.
        val momentId = uri.getQueryParameter("id")
        "/community/fragment/video/videoPlayActivity".navigateWithArgs(
            "/community/key/videoPlay/momentId" to (momentId ?: "")
        )
    }

    private fun openMomentDetails(uri: Uri) {
        // Falls back to an empty id and, for a missing or blank source, to "5"; commentId may be
        // null.
        val momentId = uri.getQueryParameter("id") ?: ""
        val commentId = uri.getQueryParameter("commentId")
        val source = uri.getQueryParameter(SOURCE_PARAM)?.takeIf { it.isNotBlank() } ?: "5"
        "/community/activity/detail".navigateWithArgs(
            "community/key/detail/communityId" to momentId,
            "/community/key/detail/comment_id" to commentId,
            "/community/key/detail/source" to source
        )
    }

    private fun openMessageList() {
        "/community/activity/messages".navigate()
    }

    private fun openTopicDetails(uri: Uri, source: String? = null) {
        val topicId = uri.getQueryParameter("id") ?: ""
        // Only the query's source is used, falling back to "6" when it is missing or blank; the
        // source argument does not take part.
        val finalSource = uri.getQueryParameter(SOURCE_PARAM)?.takeIf { it.isNotBlank() } ?: "6"
        // The optional url parameter is forwarded under a common key and may be null.
        val urlFromUri = uri.getQueryParameter("url")
        "/community/activity/topic/content/list".navigateWithArgs(
            "/community/key/detail/topic/id" to topicId,
            "/community/key/detail/source" to finalSource,
            "common_key_source_url" to urlFromUri
        )
    }

    private fun openPrizeContest() {
        "/prizeContest/activity/prizeContest".navigate()
    }
}

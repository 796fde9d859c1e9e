/*
 * Lets a web page call into the app through JavaScript-callable methods. Two of them return data
 * directly: the auth token and a JSON string of client information. Every other bridge method that
 * takes a string parses it as JSON into a bean and passes the result to an open hook. The
 * remaining ones call a hook with no argument. Every hook in this class does nothing, so
 * subclasses supply the real behaviour and may also override getStatusBarHeight. Android runs
 * bridge calls on a WebView background thread rather than the UI thread, so overriding hooks run
 * there too.
 */
package com.lannonex.base.view.web.engine

import android.os.Build
import android.webkit.JavascriptInterface

import androidx.annotation.Keep

import com.example.lib_utils.AppUtils
import com.example.lib_utils.DisplayUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lannonex.base.data.ClearDataBean
import com.lannonex.base.data.bean.HandleAppBootLoginBean
import com.lannonex.base.data.bean.HandleAppOpenSharePopupBean
import com.lannonex.base.data.bean.HandleAppShareArticleBean
import com.lannonex.base.net.netdector.NetworkUtils
import com.lannonex.base.support.LocaleHelper
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.DeviceIdUtils
import com.lannonex.base.utils.ProjectUtils
import com.lannonex.base.view.dialog.report.InsightsCommentBean
import com.lannonex.base.view.web.engine.model.CustomViewInfo
import com.lannonex.base.view.web.engine.model.H5FollowUserBean
import com.lannonex.base.view.web.engine.model.H5UpdateInfo
import com.lannonex.base.view.web.engine.model.HandleAppOpenInputBean
import com.lannonex.core.ktx.dpToPx

@Keep
open class StandardJsInterface {

    @JavascriptInterface
    fun getToken(): String {
        // Returns an empty string rather than null when there is no token, so the page always gets
        // a string.
        return UserHelper.getAuthToken().orEmpty()
    }

    // 获取 APP clientInfo
    @JavascriptInterface
    fun getClientInfo(): String {
        // Builds one flat JSON object. The user fields below are added only when user info exists,
        // so the page must treat "login", "displayId", "anonymousName", "realName" and
        // "isFullProfile" as optional.
        val jsonObject = JsonObject()

        with(UserHelper.getUserInfo()) {
            if (this != null) {
                jsonObject.addProperty("login", userId)
                jsonObject.addProperty("displayId", ids)
                jsonObject.addProperty("anonymousName", anoName)
                jsonObject.addProperty("realName", getName())
                jsonObject.addProperty("isFullProfile", isFullProfiles)
            }
        }

        // The "accessToken" key takes its value from getUserUniqueId, not from getAuthToken as
        // getToken does. A missing value becomes "".
        jsonObject.addProperty("accessToken", UserHelper.getUserUniqueId().orEmpty())
        jsonObject.addProperty("tokenType", UserHelper.getTokenType().orEmpty())
        jsonObject.addProperty("language", LocaleHelper.getAppLocale().toString())
        jsonObject.addProperty("appVersion", AppUtils.getAppVersion().toString())
        jsonObject.addProperty("country-iso", NetworkUtils.getNetworkCountryIso(AppUtils.getApp()))
        jsonObject.addProperty("phoneModel", "${Build.BRAND} ${Build.MODEL} ${Build.VERSION.RELEASE}")
        jsonObject.addProperty("userAgent", "android")
        jsonObject.addProperty("channel", ProjectUtils.channel)
        jsonObject.addProperty("deviceId", DeviceIdUtils.getDeviceId())

        // getStatusBarHeight is called twice here. Only a non-null override also sends
        // "screenWidth" and "screenHeight". The default null sends a 25dp fallback height
        // converted to pixels and leaves out both screen keys.
        if (getStatusBarHeight() != null) {
            jsonObject.addProperty("statusBarHeight", getStatusBarHeight())
            jsonObject.addProperty("screenWidth", DisplayUtils.getScreenWidth(AppUtils.getApp()))
            jsonObject.addProperty("screenHeight", DisplayUtils.getScreenHeight(AppUtils.getApp()))
        } else {
            jsonObject.addProperty("statusBarHeight", 25.dpToPx())
        }
        jsonObject.addProperty("loginSceneMax", 9) // 登录场景最大数
        // Falls back to false when no user is logged in, whereas "isFullProfile" above is then
        // left out entirely.
        jsonObject.addProperty("isRealName", UserHelper.getUserInfo()?.isFullProfiles ?: false) // 是否已经是实名用户
        jsonObject.addProperty("showType", UserHelper.getShowType())

        return jsonObject.toString()
    }

    /**
     * Hook for subclasses that can measure the real status bar; the null default selects the
     * fallback branch in getClientInfo.
     */
    open fun getStatusBarHeight() : Int? = null

    /**
     * H5 通知 App 关闭当前页面
     */
    @JavascriptInterface
    fun closeView() {
        onCloseView()
    }

    open fun onCloseView() {}

    /**
     * H5 请求 App 打开媒体列表模式的图片浏览器
     */
    @JavascriptInterface
    fun handleOpenAppPhoto(index: Int) {
        openAppPhoto(index)
    }

    open fun openAppPhoto(index: Int) {
    }

    /**
     * H5 请求 App 打开base64格式的图片浏览器
     */
    @JavascriptInterface
    fun handleOpenAppPhotoBase64(index: Int) {
    }

    open fun openAppPhotoBase64(index: Int) {
    }

    /**
     * H5 请求 APP 自定义登录弹窗
     */
    @JavascriptInterface
    fun handleAppBootLogin(str: String) {
        // Parsing goes through fromJson, which yields null for malformed JSON. In that case, and
        // whenever Gson returns null (for example for an empty string), the hook is simply not
        // called.
        fromJson<HandleAppBootLoginBean>(str)?.let {
            showLoginDialog(it)
        }
    }
    open fun showLoginDialog(handleAppBootLoginBean: HandleAppBootLoginBean) {}

    /**
     * H5 请求 APP 自定义匿名登录弹窗
     */
    @JavascriptInterface
    fun handleAppAnonymousLogin() {
        showAnonymousDialog()
    }

    open fun showAnonymousDialog() {}

    /**
     * H5 请求 App 打开评论框
     */
    @JavascriptInterface
    fun handleAppOpenInput(str: String) {
        fromJson<HandleAppOpenInputBean>(str)?.let {
            showKeyDialog(it)
        }
    }

    open fun showKeyDialog(bean: HandleAppOpenInputBean) {}

    /**
     * H5 请求 App 打开键盘
     */
    @JavascriptInterface
    fun handleAppOpenKeyboard(str: String) {
        fromJson<HandleAppOpenInputBean>(str)?.let {
            // Reuses the comment-box bean but copies it with isOpenKeyboard forced to true,
            // whatever the page sent. Both entry points therefore share the single showKeyDialog
            // hook.
            showKeyDialog(it.copy(isOpenKeyboard = true))
        }
    }

    /**
     * H5 请求 App 关闭键盘
     */
    @JavascriptInterface
    fun handleAppCloseKeyboard() {
        hideKeyDialog()
    }

    open fun hideKeyDialog() {
    }

    /**
     * H5 通知 App 更新用户关注状态
     */
    @JavascriptInterface
    fun handleAppH5FollowUser(json: String) {
        // A follow-state update reaches updateUserFollowState only when the JSON parses; otherwise
        // it is dropped silently.
        fromJson<H5FollowUserBean>(json)?.let {
            updateUserFollowState(it)
        }
    }

    open fun updateUserFollowState(h5FollowUser: H5FollowUserBean) {
    }

    /**
     * H5 请求 App 刷新红点
     */
    @JavascriptInterface
    fun handleAppRefreshRedDot() {
        refreshRedDot()
    }

    open fun refreshRedDot() {}

    /**
     * H5 请求 App 打开广告位
     */
    @JavascriptInterface
    fun handleAppOpenAdvertise() {
        openAdvertise()
    }

    open fun openAdvertise() {}

    /**
     * H5 请求 App 打开分享弹窗
     * {"title": ""}
     */
    @JavascriptInterface
    fun handleAppOpenSharePopup(str: String) {
        fromJson<HandleAppOpenSharePopupBean>(str)?.let {
            showShareDialog(it)
        }
    }

    open fun showShareDialog(handleAppOpenSharePopupBean: HandleAppOpenSharePopupBean) {}


    /**
     * H5 主动拉取 App 上已打卡的月经记录
     */
    @JavascriptInterface
    fun handleAppPullImportData() {
        fullUpdateMenstrualRecord()
    }

    open fun fullUpdateMenstrualRecord() {
    }


    /**
     * 月经记录推送
     */
    @JavascriptInterface
    fun handleAppPeriod() {
        pushPeriodLength()
    }

    open fun pushPeriodLength() {
    }


    /**
     * H5 请求打开进入来源
     */
    @JavascriptInterface
    fun handleAppJumpSource() {
        postAppJumpSource()
    }

    open fun postAppJumpSource() {
    }


    /**
     * H5 请求 App 弹出删除账号确认弹窗
     */
    @JavascriptInterface
    fun deleteAccountAlertView(info: String) {
        fromJson<ClearDataBean>(info)?.let {
            showDeleteAccountDialog(it)
        }
    }

    open fun showDeleteAccountDialog(info: ClearDataBean) {
    }

    /**
     * H5 设置自定义视图信息
     */
    @JavascriptInterface
    fun setCustomViewInfo(params: String) {
        fromJson<CustomViewInfo>(params)?.let {
            // Resolves to the CustomViewInfo overload by argument type, not to this String method,
            // so there is no recursion.
            setCustomViewInfo(it)
        }
    }

    open fun setCustomViewInfo(info: CustomViewInfo) {
    }

    /**
     * 图片 base64 保存到相册
     */
    @JavascriptInterface
    fun handleAppSaveImage(base64String: String) {
        // Any exception from a subclass's saveImg is caught and printed here, so it does not
        // escape back into the bridge call.
        try {
            saveImg(base64String)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun saveImg(base64String: String) {
    }

    /**
     * 分享页面
     * h5 请求 APP打开文章分享弹窗
     */
    @JavascriptInterface
    fun handleAppShareArticle(str: String) {
        fromJson<HandleAppShareArticleBean>(str)?.let {
            showShareView(it)
        }
    }

    open fun showShareView(handleAppShareArticleBean: HandleAppShareArticleBean) {
    }

    /**
     * 提示更新对话框
     * APP 升级 / 更新
     */
    @JavascriptInterface
    fun handleAppOpenVersionUpdatePopup(json: String) {
        fromJson<H5UpdateInfo>(json)?.let {
            showUpdateDialog(it)
        }
    }

    open fun showUpdateDialog(updateBean: H5UpdateInfo) {
    }

    /**
     * 跳转网页
     * path h5要跳转或操作的路径
     */
    @JavascriptInterface
    fun handleUrlAction(path: String) {
        // This overload never closes the current page; use the two-argument form for that.
        jumpPage(path)
    }

    /**
     * 跳转网页（带是否关闭当前页面）
     * path h5要跳转或操作的路径
     * close 跳转页面后是否关闭当前页面
     */
    @JavascriptInterface
    fun handleUrlAction(path: String, close: Boolean) {
        // Navigation is requested before onCloseView, so the jump is started before the current
        // page is closed.
        jumpPage(path)
        if (close) {
            onCloseView()
        }
    }

    open fun jumpPage(path: String) {
    }

    /**
     * 文章点赞评论回传
     */
    @JavascriptInterface
    fun toAppHandleArticle(commentInfo: String) {
        // The String and InsightsCommentBean overloads share a name; Kotlin picks the bean
        // overload by type, so this forwards rather than recursing.
        fromJson<InsightsCommentBean>(commentInfo)?.let {
            toAppHandleArticle(it)
        }
    }

    open fun toAppHandleArticle(commentInfo: InsightsCommentBean) {
    }

    /**
     * The reified T gives each call site its own T::class.java. A new Gson is created per call.
     * Any exception is printed and turned into null, so "{bad" produces null and the caller's let
     * block is skipped.
     */
    private inline fun <reified T> fromJson(json: String) = try {
        Gson().fromJson(json, T::class.java)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

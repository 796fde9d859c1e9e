package com.lannonex.base.support

import android.net.Uri
import app.constants.H5Urls
import app.route.MainRoutes
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens web pages in the app's web screen (WebActivity, route [MainRoutes.WEB_ACTIVITY]).
 *
 * A page is given as a full http(s) url, or as a path of the app's H5 site (`webType` "SHORT", or
 * any url without scheme), which is resolved with [H5Urls.buildH5Url]. The display mode is the
 * given one, else the url's `mode` query parameter ("FULL" hides the title bar), else "DEFAULT".
 * `eventInArticleLeave` / `leaveArticleEventExtraInfo` name the statistics event (and its JSON
 * parameters) that the page logs when the user leaves it.
 */
object WebLauncher {

    const val WEB_TYPE_SHORT = "SHORT"
    const val MODE_DEFAULT = "DEFAULT"
    const val MODE_FULL = "FULL"

    fun launch(
        url: String?,
        webType: String? = null,
        title: String? = null,
        eventInArticleLeave: String? = null,
        leaveArticleEventExtraInfo: String? = null,
        source: String? = null,
        webMode: String? = null,
    ) {
        if (url.isNullOrBlank()) return
        val fullUrl = resolveUrl(url, webType)
        val mode = webMode?.takeIf { it.isNotBlank() } ?: modeOf(fullUrl) ?: MODE_DEFAULT
        val postcard = ARouter.getInstance().build(MainRoutes.WEB_ACTIVITY)
            .withString(MainRoutes.WEB_URL_KEY, fullUrl)
            .withString(MainRoutes.WEB_MODE_KEY, mode)
        title?.let { postcard.withString(MainRoutes.WEB_TITLE_KEY, it) }
        eventInArticleLeave?.let { postcard.withString(MainRoutes.WEB_READ_KEY, it) }
        leaveArticleEventExtraInfo?.let { postcard.withString(MainRoutes.WEB_READ_JSON_KEY, it) }
        source?.let { postcard.withString(MainRoutes.sourceKey, it) }
        postcard.navigation()
    }

    /**
     * [launch] with the statistics event named [action] and its JSON parameters [extra].
     */
    fun openWebPage(
        url: String?,
        webType: String? = null,
        title: String? = null,
        action: String? = null,
        extra: String? = null,
    ) = launch(
        url = url,
        webType = webType,
        title = title,
        eventInArticleLeave = action,
        leaveArticleEventExtraInfo = extra,
    )

    /**
     * [launch] of a full url in [displayMode].
     */
    fun open(url: String?, displayMode: String? = null, title: String? = null) =
        launch(url = url, title = title, webMode = displayMode)

    /**
     * [launch] of a full url.
     */
    fun openUrl(url: String?, title: String? = null) = launch(url = url, title = title)

    /**
     * Full url of [path] on the app's H5 site.
     */
    fun buildWebUrl(path: String): String = H5Urls.buildH5Url(path)

    private fun resolveUrl(url: String, webType: String?): String {
        val scheme = Uri.parse(url).scheme
        val isAbsolute = scheme.equals("http", true) || scheme.equals("https", true) ||
            scheme.equals("file", true)
        return if (webType == WEB_TYPE_SHORT || !isAbsolute) buildWebUrl(url) else url
    }

    private fun modeOf(url: String): String? = try {
        Uri.parse(url).getQueryParameter("mode")?.takeIf { it.isNotBlank() }
    } catch (e: Exception) {
        null
    }
}

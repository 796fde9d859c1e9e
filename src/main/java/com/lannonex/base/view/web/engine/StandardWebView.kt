/*
 * Wraps a WebView so that every constructor applies the same settings and installs two clients.
 * These clients forward progress, title, page start and finish, load errors and file-chooser
 * requests to an optional WebViewListener. Callers attach a StandardJsInterface with
 * setJsInterface, register a listener with setOnWebViewListener, and tell the page about
 * visibility changes with setViewVisible. The listener is held until release, which removes the
 * "Android" bridge, destroys the view and drops the listener.
 */
package com.lannonex.base.view.web.engine

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.lannonex.base.utils.ProjectUtils
import com.mq.sls.log.SLSReporter

import listener.WebViewListener

class StandardWebView : WebView {

    /**
     * While this is null, client callbacks reach only the WebView defaults.
     */
    private var listener: WebViewListener? = null

    constructor(context: Context) : super(context) {
        // Each of the three constructors runs initSettings, so views created in code and inflated
        // views are configured identically.
        initSettings()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initSettings()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initSettings()
    }

    fun setJsInterface(sji: StandardJsInterface?) {
        // Any object under the "searchBoxJavaBridge_" name is removed first. A null argument adds
        // no bridge, but the reporter is still attached on every call.
        removeJavascriptInterface("searchBoxJavaBridge_")
        sji?.let { addJavascriptInterface(it, "Android") }
        SLSReporter.getInstance().attachWebView(this)
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun initSettings() {
        settings.javaScriptEnabled = true // 允许 JavaScript 网页脚本

        settings.allowContentAccess = true // 允许内容访问
        settings.allowFileAccess = true // 允许文件访问
        settings.databaseEnabled = true // 启用数据库
        settings.domStorageEnabled = true // 启用 DOM 存储
        settings.savePassword = false
        settings.saveFormData = false
        settings.useWideViewPort = true // 将图片调整到适合 WebView 的大小
        settings.loadWithOverviewMode = true // 缩放至屏幕大小
        settings.setSupportZoom(true)
        setInitialScale(1)

        settings.javaScriptCanOpenWindowsAutomatically = true // 支持 js 打开新窗口

        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

        settings.allowFileAccessFromFileURLs = false // 不允许 file 协议页面读取其他本地文件
        settings.allowUniversalAccessFromFileURLs = false // 不允许 file 协议页面访问任意来源

        settings.cacheMode = WebSettings.LOAD_DEFAULT

        // Remote debugging of web contents is turned on only in debug mode and only on API 19+,
        // where setWebContentsDebuggingEnabled exists.
        if (ProjectUtils.isDebugMode() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setWebContentsDebuggingEnabled(true)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // mixedContentMode exists only from API 21, so older devices keep their default.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // The clients are installed last, after every setting has been applied.
        webChromeClient = ChromeClient()
        webViewClient = PageClient()
    }

    fun release() {
        try {
            // The bridge is removed before destroy. Failures are printed, and the listener is
            // cleared either way, so nothing is forwarded afterwards.
            removeJavascriptInterface("Android")
            destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        listener?.let { listener = null }
    }

    fun setViewVisible(visible: Boolean) {
        if (visible) {
            // Runs a global function that the page must define; this goes through the overridden
            // loadUrl, so it is logged in debug mode.
            loadUrl("javascript:appWebViewShow()")
        } else {
            loadUrl("javascript:appWebViewHidden()")
        }
    }

    fun setOnWebViewListener(listener: WebViewListener?) {
        this.listener = listener
    }


    inner class ChromeClient : WebChromeClient() {

        override fun getVideoLoadingProgressView(): View? {
            return super.getVideoLoadingProgressView()
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            listener?.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            listener?.onReceivedTitle(view, title)
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // Uses the listener's answer when there is one. With no listener, or a null answer, it
            // falls back to the WebView default.
            return listener?.onShowFileChooser(webView, filePathCallback, fileChooserParams)
                ?: super.onShowFileChooser(
                    webView,
                    filePathCallback,
                    fileChooserParams
                )
        }
    }

    inner class PageClient : WebViewClient() {

        @TargetApi(21)
        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            // The API 21+ overload reduces the request to its URL and delegates to the string
            // overload, which returns null. Every request therefore loads normally.
            val url = request.url.toString()
            return shouldInterceptRequest(view, url)
        }

        override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
            return null
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            listener?.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            listener?.onPageFinished(view, url)
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            listener?.onReceivedError(view, request, error)
        }

        /**
         * Both overrides only call the defaults; for SSL errors the default implementation cancels
         * the load.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onPageCommitVisible(view: WebView, url: String) {
            super.onPageCommitVisible(view, url)

        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            super.onReceivedSslError(view, handler, error)
        }
    }

    override fun loadUrl(url: String) {
        super.loadUrl(url)
        // Only debug builds log, and every string load is logged, including the javascript: calls
        // from setViewVisible.
        if (ProjectUtils.isDebugMode()) {
            Log.d("StandardWebView", "loadUrl() $url")
        }
    }
}

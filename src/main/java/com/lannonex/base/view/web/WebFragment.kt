/*
 * Hosts a routed web page in a WebView and connects the page to native features in both
 * directions. Route arguments choose the URL, the title and the title-bar mode. onInitView sets up
 * the WebView, installs a JavaScript bridge whose callbacks move onto the fragment's
 * lifecycleScope, and loads the URL. Results from the view model and from other screens go back to
 * the page by loading "javascript:" URLs that call named page functions. Shared fields such as
 * pendingAction, shareCallbackName, releaseImages and sendDialog carry state between a bridge call
 * and its later result. onResume and onPause record enter and leave times for statistics.
 */
package com.lannonex.base.view.web

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.lib_utils.hideKeyboard
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.base.R
import com.lannonex.base.data.ClearDataBean
import com.lannonex.base.data.bean.HandleAppBootLoginBean
import com.lannonex.base.data.bean.HandleAppOpenSharePopupBean
import com.lannonex.base.data.bean.HandleAppShareArticleBean
import com.lannonex.base.data.bean.community.ReleaseImageBean
import com.lannonex.base.data.event.LoginEvent
import com.lannonex.base.data.event.MainActivityEvent
import com.lannonex.base.ui.dialog.DialogResult
import com.lannonex.base.ui.dialog.user.UnFollowDialog
import com.lannonex.base.utils.HapticUtils
import com.lannonex.base.utils.PermissionUtils
import com.lannonex.base.utils.ProjectUtils
import com.lannonex.base.utils.handleError
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.base.utils.user.UserStatusStatusUtil
import com.lannonex.base.view.dialog.report.InsightsCommentBean
import com.lannonex.base.view.dialog.send.WarmthSendDialog
import com.lannonex.base.view.web.engine.StandardJsInterface
import com.lannonex.base.view.web.engine.StandardWebView
import com.lannonex.base.view.web.engine.model.AppInputContentBean
import com.lannonex.base.view.web.engine.model.CustomViewInfo
import com.lannonex.base.view.web.engine.model.H5FollowUserBean
import com.lannonex.base.view.web.engine.model.H5UpdateInfo
import com.lannonex.base.view.web.engine.model.HandleAppOpenInputBean
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.utils.Logger
import app.databinding.FragmentWebBinding
import app.permission.PermissionHelper
import app.ui.util.findTitleBar
import app.ui.util.setLeftClickListener
import app.ui.util.setTitle
import app.util.showChildFragment
import app.dialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import listener.WebViewListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

@Route(path = "/other/fragment/web")
@AndroidEntryPoint
class WebFragment : Hilt_WebFragment<FragmentWebBinding>(), WebViewListener {

    /**
     * Only "FULL" hides the title bar; "DEFAULT" and any other value, including "", show it.
     */
    @Autowired(name = "/key/web/mode")
    @JvmField
    var mode: String = ""

    /**
     * JSON object of extra statistics parameters. When it is non-empty, onInitView parses it into
     * readMap.
     */
    @Autowired(name = "/key/web/readJson")
    @JvmField
    var readJson: String = ""

    /**
     * Name of the reading event that onPause logs. When it is empty, that event is skipped.
     */
    @Autowired(name = "/key/web/readKey")
    @JvmField
    var readKey: String = ""

    @Autowired(name = "/key/web/url")
    @JvmField
    var url: String = ""

    @Autowired(name = "/key/web/title")
    @JvmField
    var title: String = ""

    /**
     * Last URL the WebView reported, or "" when it reported null. Both progress and page-finished
     * callbacks refresh it.
     */
    internal var currentUrl = ""
    /**
     * The input dialog now open. showKeyDialogs uses it to avoid opening a second one, and
     * hideKeyDialogs uses it to dismiss the dialog.
     */
    internal var sendDialog: WarmthSendDialog? = null
    /**
     * Built on first access, so the LiveData observers in onPrepareData create it.
     */
    internal val viewModel by lazy { createViewModel(WebViewModel::class.java) as WebViewModel }
    internal val permissions = PermissionHelper.getMediaPermissions()
    /**
     * Parameters for the readKey event. onPause adds jointime and leavetime to this same map each
     * time, overwriting the previous values.
     */
    internal var readMap = hashMapOf<String, String>()
    /**
     * Set in onResume and reported as jointime in onPause.
     */
    private var enterTime: Long? = null
    /**
     * Name of the page function to call with 'true' when a REQUEST_CODE_CALLBACK result arrives.
     * It is set before the share dialog opens.
     */
    internal var shareCallbackName: String? = null
    private var needRefresh = false
    /**
     * Chooser callback the WebView is waiting on. onDestroyView answers it with null if it is
     * still held.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * A share argument waiting to be sent. Whichever of onActivityResult (REQUEST_CODE_PAGE) or
     * onResume sees it first passes it to shareWebArticle and clears it, so it is sent once.
     */
    internal var pendingAction: String? = null
    /**
     * Images whose uploaded URLs are filled in when uploadResultLiveData emits.
     */
    internal var releaseImages: List<ReleaseImageBean>? = null

    override fun getLayoutResId() = R.layout.base_fragment_web

    override fun initImmersionBar(immersionBar: ImmersionBar) {
        // Adds the status bar height above the title bar, so the title bar is not drawn under the
        // status bar.
        immersionBar.titleBarMarginTop(binding.titlebar)
        super.initImmersionBar(immersionBar)
    }

    override fun onInitView() {
        super.onInitView()
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.setOnWebViewListener(this)
        // A fixed 100% text zoom keeps page text from scaling with the system font size.
        binding.webView.settings.textZoom = 100
        // Lets page media start without a tap.
        binding.webView.settings.mediaPlaybackRequiresUserGesture = false
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        initTitleBar()
        initWebView(binding.webView)
        if (readJson.isNotEmpty()) {
            // Replaces the empty map with the parsed pairs, which are later merged into the
            // readKey event.
            readMap = Gson().fromJson(readJson, readMap.javaClass)
        }
    }

    private fun initTitleBar() {
        when (mode) {
            "DEFAULT" -> {//默认模式
                binding.titlebar.visibility = View.VISIBLE
            }

            "FULL" -> {//全屏容器
                binding.titlebar.visibility = View.GONE
            }

            else -> {
                binding.titlebar.visibility = View.VISIBLE
            }
        }
        setTitle(titleOrNull)
        findTitleBar()?.titleView?.let {
            it.ellipsize = TextUtils.TruncateAt.END
            // The title is cut with an ellipsis once it passes 200dp.
            it.maxWidth = 200.dpToPx()
            if (ProjectUtils.isDebugMode()) {
                // Debug builds only; clicks on the title go through an 800 ms debounced listener.
                it.setOnClickListener(DebouncedClickListener(it, 800L, this@WebFragment))
            }
        }
        binding.titlebar.setLeftClickListener {
            // The back arrow steps back through web history before it closes the screen.
            goBackOrClose()
        }
    }

    /**
     * A non-empty route title always wins. Otherwise it is null, so onReceivedTitle falls back to
     * the page's own title. Example: title "" and page title "News" shows "News"; title "Help"
     * keeps "Help".
     */
    private val titleOrNull: String?
        get() {
            //标题栏参数，不为空使用，为空使用读取的title
            return if (title.isNotEmpty()) title else null
        }

    /**
     * The bridge is installed only when the view is a StandardWebView, but the URL is loaded
     * either way. Each bridge callback launches on lifecycleScope, whose default dispatcher is
     * also the main thread. UI work therefore runs on the main thread, and pending work is dropped
     * once the fragment's lifecycle is destroyed.
     */
    private fun initWebView(b: WebView) {
        (b as? StandardWebView)?.setJsInterface(object : StandardJsInterface() {

            override fun getStatusBarHeight(): Int {
                return ImmersionBar.getStatusBarHeight(this@WebFragment)
            }

            override fun openAppPhoto(id: Int) {
                lifecycleScope.launch(Dispatchers.Main) {
                    this@WebFragment.openAppPhoto(id)
                }

            }

            override fun showShareDialog(handleAppOpenSharePopupBean: HandleAppOpenSharePopupBean) {
                // Stored right away, before the dialog launches, so onActivityResult can answer
                // the page later.
                shareCallbackName = handleAppOpenSharePopupBean.callBackName
                lifecycleScope.launch(Dispatchers.Main) {
                    ShareDialogLauncher(this@WebFragment, handleAppOpenSharePopupBean).launch()
                }
            }

            override fun setCustomViewInfo(info: CustomViewInfo) {
                super.setCustomViewInfo(info)
                lifecycleScope.launch(Dispatchers.Main){
                    this@WebFragment.setCustomViewInfo(info)
                }
            }

            override fun showLoginDialog(handleAppBootLoginBean: HandleAppBootLoginBean) {
                lifecycleScope.launch(Dispatchers.Main) {
                    LoginDialogLauncher(this@WebFragment, handleAppBootLoginBean).launch()
                }
            }

            override fun pushPeriodLength() {
                lifecycleScope.launch(Dispatchers.Main) {
                    this@WebFragment.pushPeriodLength()
                }
            }

            override fun showKeyDialog(bean: HandleAppOpenInputBean) {
                lifecycleScope.launch {
                    showKeyDialogs(bean)
                }
            }

            override fun fullUpdateMenstrualRecord() {
                lifecycleScope.launch(Dispatchers.Main) {
                    this@WebFragment.fullUpdateMenstrualRecord()
                }
            }

            override fun hideKeyDialog() {
                lifecycleScope.launch {
                    hideKeyDialogs()
                }
            }

            override fun toAppHandleArticle(commentInfo: InsightsCommentBean) {
                lifecycleScope.launch(Dispatchers.Main) {
                    this@WebFragment.toAppHandleArticle(commentInfo)
                }
            }

            override fun postAppJumpSource() {
                lifecycleScope.launch(Dispatchers.Main) {
                    this@WebFragment.postAppJumpSource()
                }
            }

            override fun openAdvertise() {

            }

            override fun openAppPhotoBase64(pictureCount: Int) {
                lifecycleScope.launch(Dispatchers.Main) {
                    // Inside launch, this is the coroutine scope, and it is passed on to the
                    // fragment method.
                    this@WebFragment.openAppPhotoBase64(this, pictureCount)
                }
            }

            override fun showShareView(handleAppShareArticleBean: HandleAppShareArticleBean) {
                lifecycleScope.launch {
                    showShareArticle(handleAppShareArticleBean)
                }
            }

            override fun jumpPage(path: String) {
                super.jumpPage(path)
                lifecycleScope.launch(Dispatchers.Main) {
                    // Fully qualified so the call resolves to the package-level function, not to
                    // this override, which would call itself.
                    com.lannonex.base.view.web.jumpPage(path)
                }
            }

            override fun onCloseView() {
                super.onCloseView()
                lifecycleScope.launch(Dispatchers.Main) {
                    this@WebFragment.onCloseView()
                }
            }

            override fun updateUserFollowState(h5FollowUser: H5FollowUserBean) {
                // Ignored unless the page sent both an id and a relationship.
                if (h5FollowUser.loginId != null && h5FollowUser.relationship != null) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        setFollowState(b, h5FollowUser)
                    }
                }
            }

            override fun showUpdateDialog(updateBean: H5UpdateInfo) {
                // A missing updateInfo means there is nothing to show, so no coroutine is
                // launched.
                if (updateBean.updateInfo == null) return
                lifecycleScope.launch(Dispatchers.Main) {
                    this@WebFragment.showUpdateDialog(updateBean)
                }
            }

            override fun refreshRedDot() {
                lifecycleScope.launch(Dispatchers.Main) {
                    // Qualified for the same reason as jumpPage: an unqualified call would recurse
                    // into this override.
                    com.lannonex.base.view.web.refreshRedDot()
                }
            }

            override fun saveImg(base64String: String) {
                lifecycleScope.launch(Dispatchers.Main) {
                    this@WebFragment.saveImg(this, base64String)
                }
            }

            override fun showAnonymousDialog() {
                lifecycleScope.launch {
                    this@WebFragment.showAnonymousDialog()
                }
            }

            override fun showDeleteAccountDialog(info: ClearDataBean) {
                Logger.debug("webLoading", "info：$info")
                lifecycleScope.launch {
                    DeleteAccountDialogShower(this@WebFragment, info).show()
                }
            }
        })
        Logger.debug("webLoading", "url:${url}")
        // Loaded after the bridge is set, so the page can reach it from its first scripts.
        b.loadUrl(url)
    }

    private fun openImagePicker(
        enableCamera: Boolean,
        callback: ValueCallback<Array<Uri>>?,
        params: WebChromeClient.FileChooserParams?,
    ) {
        // Asks for the media permissions. ImagePickerLauncher handles a grant and
        // ImagePermissionDeniedHandler handles a denial, and both receive the chooser callback.
        lifecycleScope.launch(Dispatchers.Main) {
            PermissionUtils.requestPermissions(
                requireActivity(),
                permissions,
                ImagePickerLauncher(params, this@WebFragment, enableCamera, callback),
                ImagePermissionDeniedHandler(callback, this)
            )
        }
    }

    private fun openFileChooser(mimeType: String?) {
    }

    private fun openVideoPicker(enableCamera: Boolean) {
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        currentUrl = view.url ?: ""
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest?, e: WebResourceError?) {
    }

    override fun onReceivedTitle(view: WebView, s: String?) {
        // Uses the page title only when no route title was given, and "" when the page sent none.
        setTitle(titleOrNull ?: s ?: "")
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?,
    ): Boolean {
        // Logs every accepted type. Only the first one decides which picker opens.
        fileChooserParams?.acceptTypes?.forEachIndexed { index, s ->
            Log.d("WebFragment", "onShowFileChooser() acceptTypes[$index]:$s")
        }
        // Kept so onDestroyView can answer the request if the fragment's view is torn down first.
        this.filePathCallback = filePathCallback
        val mimeType = fileChooserParams?.acceptTypes?.firstOrNull()
        when {

            mimeType != null && mimeType == "image/*" -> openImagePicker(
                fileChooserParams?.isCaptureEnabled ?: false,
                filePathCallback,
                fileChooserParams
            )

            mimeType != null && mimeType == "video/*" -> openVideoPicker(fileChooserParams?.isCaptureEnabled ?: false)

            else -> openFileChooser(mimeType)
        }
        // Returning true tells the WebView that the app owns this request and will answer the
        // callback.
        return true
    }

    override fun onPageStarted(view: WebView, s: String?, bitmap: Bitmap?) {
        // Called again for each new page start. showLoading reuses one dialog, so repeated starts
        // do not stack dialogs.
        showLoading()
    }

    override fun onPageFinished(view: WebView, s: String?) {
        currentUrl = view.url ?: ""
        dismissLoading()
    }

    /**
     * Each observer turns a view-model result into a call to a named page function. The second
     * lambda handles failures.
     */
    override fun onPrepareData() {
        viewModel.uploadResultLiveData.observe(viewLifecycleOwner, {
            // Copies uploaded URLs onto the matching images by uri. Example: images with uris u1
            // and u2 and a result {u1: "x"} set the first url to "x" and leave the second
            // unchanged.
            releaseImages?.forEachIndexed { index, releaseImageBean ->
                if (it.containsKey(releaseImageBean.uri)) {
                    it[releaseImageBean.uri]?.let { value -> releaseImages?.get(index)?.url = value }
                }
            }
            // Sends the whole list, including images without a new URL, to the page as JSON.
            binding.webView.loadUrl("javascript:handleAppImageInfo(${Gson().toJson(releaseImages)})")
            // Cleared so a later upload result does not merge into or resend these images.
            releaseImages = emptyList()
            dismissLoading()
        }, {
            handleError(it)
            dismissLoading()
        })

        viewModel.insertMenstrualRecordListLiveData.observe(viewLifecycleOwner, {
            // Tells the page the import succeeded. The event then asks the main screen to refresh
            // its home view.
            binding.webView.loadUrl("javascript:handleAppPullImportDataNotice('true')")
            val event = MainActivityEvent()
            event.type = "REFRESH_HOME_VIEW"
            EventBus.getDefault().post(event)
        }, {
            binding.webView.loadUrl("javascript:handleAppPullImportDataNotice('false')")
            handleError(it)
        })

        viewModel.followRelationLiveData.observe(viewLifecycleOwner, {
            // Only an unfollow is reported back, with the page's otherData. A successful follow
            // sends nothing to the page.
            if (!it.isFollowed) {
                binding.webView.loadUrl("javascript:handleAppH5CancelFollowUserCallback('${it.otherData}')")
            }
        })
        viewModel.clearDatas.observe(viewLifecycleOwner, {
        }, {
            handleError(it)
        })

        viewModel.insightsCommentDeleteLiveData.observe(viewLifecycleOwner, {
            binding.webView.loadUrl("javascript:deleteInsightsComment('${Gson().toJson(it)}')")
        }, {
            handleError(it)
        })
    }

    internal fun setFollowState(view: View, bean: H5FollowUserBean) {
        // Checked again because this method can be called from outside the bridge, which already
        // checks it.
        bean.loginId ?: return
        lifecycleScope.launch {
            // Continues only when the status check returns DismissedResult; any other result does
            // nothing.
            val rel = UserStatusStatusUtil.checkUserStatus(
                childFragmentManager,
                "1", 2,
                bean.relationship?.userBasicInfo
            )
            if (rel == DialogResult.DismissedResult) {
                // Already following: ask for confirmation before unfollowing. Not following:
                // follow at once. Both paths give haptic feedback and pass along isBeFollowed and
                // otherData.
                if (bean.relationship?.relation?.isFollowed == true) {
                    val dialog = UnFollowDialog(requireContext()).apply {
                        onUnFollow = {
                            HapticUtils.getInstance().performHaptic(view)
                            viewModel.followUser(bean.loginId, false, bean.relationship?.relation?.isBeFollowed == true, bean.otherData)
                        }
                    }
                    dialog.show()
                } else {
                    HapticUtils.getInstance().performHaptic(view)
                    viewModel.followUser(bean.loginId, true, bean.relationship?.relation?.isBeFollowed == true, bean.otherData)
                }
            }
        }
    }

    internal fun showKeyDialogs(bean: HandleAppOpenInputBean) {
        // Only one input dialog at a time; a second request while one is visible is ignored.
        if (sendDialog?.isVisible == true) {
            return
        }
        // With showSend true, the dialog can be cancelled and text reaches the page only on send.
        // Otherwise every text change is pushed to the page as it is typed.
        val dialog = WarmthSendDialog(cancelable = bean.showSend == true)
        val placeholder = bean.placeholder ?: ""
        val content = bean.content ?: ""
        dialog.setHintState(true, placeholder, content)
        dialog.onSendListener = setOnSend@{ value ->
            value ?: return@setOnSend
            binding.webView.loadUrl("javascript:handleAppInputContent('${Gson().toJson(AppInputContentBean(value))}')")
            dialog.dismiss()
        }
        if (bean.showSend != true) {
            val gson = Gson()
            dialog.onTextChangedListener = setOnTextChanged@{ value ->
                value ?: return@setOnTextChanged
                binding.webView.loadUrl("javascript:handleAppInputContent('${gson.toJson(AppInputContentBean(value))}')")
            }
        }
        dialog.setOnDismissListener(WarmthSendCallback(dialog, this))
        dialog.show(childFragmentManager, "WarmthSendDialog")
        // Recorded after show, so the visibility check above sees this dialog on the next request.
        sendDialog = dialog
    }

    internal fun hideKeyDialogs() {
        sendDialog?.dismiss()
        val root = binding.root
        // Hide the keyboard after the input dialog has gone
        root.postDelayed({ hideKeyboard(root) }, 50L)
    }

    fun goBackOrClose() {
        // Steps back through the WebView's history first. At its first page, it closes the host
        // screen.
        if (canGoBack()) {
            binding.webView.goBack()
        } else {
            closeActivity()
        }
    }

    fun canGoBack(): Boolean {
        return binding.webView.canGoBack()
    }

    private fun closeActivity() {
        requireActivity().run {
            // Only a WebActivity host is finished; under any other activity nothing happens.
            if (this is WebActivity) {
                this.finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not inspected, so either branch runs for any result of its request code.
        if (requestCode == REQUEST_CODE_PAGE) {
            pendingAction?.let { viewModel.shareWebArticle(it) }
            pendingAction = null
        } else if (REQUEST_CODE_CALLBACK == requestCode) {
            if (!shareCallbackName.isNullOrEmpty()) {
                // Calls the page function named in showShareDialog with 'true', then clears the
                // name so a later result does not call it again.
                binding.webView.loadUrl("javascript:${shareCallbackName}('true')")
            }
            shareCallbackName = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the loading dialog so it is not left showing after the fragment is destroyed.
        dismissLoading()
    }

    override fun onDestroyView() {
        // The WebView is released before the view goes away. The pending chooser is then answered
        // with null so the page is not left waiting, and any exception from that call is
        // swallowed.
        binding.webView.release()
        try {
            filePathCallback?.onReceiveValue(null)
        } catch (e: Exception) {
        }
        filePathCallback = null
        super.onDestroyView()
    }

    override fun isEventBusEnabled(): Boolean {
        // Opts this fragment in to EventBus delivery, which the subscriber below relies on.
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: LoginEvent) {
        if ("loginSuccess" == event.type) {
            // Reloads the current page after a successful login. Other login event types are
            // ignored.
            binding.webView.reload()
        }
    }

    override fun onPause() {
        // Logs the reading event with this visit's times whenever readKey is non-empty.
        if (readKey.isNotEmpty() || "insights_article_leave" == readKey) {
            readMap["jointime"] = enterTime.toString()
            readMap["leavetime"] = Date().time.toString()
            ChannelStatistics.logEventWithParams(readKey, readMap)
        }
        // Logged on every pause, together with the route URL split into pieces.
        ChannelStatistics.logEventWithParams(
            "h5_leave", mutableMapOf(
                "jointime" to enterTime.toString(),
                "leavetime" to System.currentTimeMillis().toString()
            ).apply {
                // The url is split into chunks of 100 characters
                for (i in 0 until url.length step 100) {
                    // Keys use the start offset plus one. Example: a 250-character URL gives
                    // page_path1 (0–99), page_path101 (100–199) and page_path201 (200–249). An
                    // empty URL adds no page_path keys.
                    val end = (i + 100).coerceAtMost(url.length)
                    val value = url.substring(i, end)
                    put("page_path${i + 1}", value)
                }
            })
        super.onPause()
        // Marked hidden after the statistics have been logged.
        binding.webView.setViewVisible(false)
    }

    override fun onResume() {
        // Set before super, so each visit's jointime is the moment of resuming.
        enterTime = Date().time
        super.onResume()
        binding.webView.setViewVisible(true)
        if (needRefresh) {
            needRefresh = false
        }
        // Resends a share that is still pending when the screen returns.
        if (!pendingAction.isNullOrEmpty()) {
            pendingAction?.let { viewModel.shareWebArticle(it) }
            pendingAction = null
        }
    }

    private fun showShareArticle(bean: HandleAppShareArticleBean) {
        showShareView(bean)
    }

    override fun dismissLoading() {
        // Does nothing when no dialog was created yet or it is already hidden.
        loadingDialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
    }

    override fun showLoading() {
        // Created lazily once and reused for later page loads.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireContext())
        }
        loadingDialog?.run {
            if (!isShowing) {
                this.show()
            }
        }
    }

    companion object {
        /**
         * Request codes that onActivityResult uses to tell the page-share flow from the
         * share-callback flow.
         */
        const val REQUEST_CODE_PAGE = 1000
        const val REQUEST_CODE_CALLBACK = 1001
    }
}

/*
 * Shows an ad network's details in a fold list and lets the user load, check and show a test ad
 * through a presenter, with results logged to a scrollable text view. bindViews looks up the views
 * and creates the presenter, and bindEvents wires the buttons and the log's touch handling.
 * loadData then fills the advice text and the fold list, calls prepareAd, and hands the presenter
 * a LoadAdBean that holds the ad containers. Button clicks go to the presenter, which reports back
 * through appendLog. A back press with the show container open, or onDestroyView, releases the
 * presenter, and getShareData exports the fold list plus the log as JSON text.
 */
package com.anythink.debug.fragment

import android.annotation.SuppressLint
import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.debug.model.DebuggerShareBean
import app.debug.model.FoldItem
import app.debug.model.FoldListData
import app.debug.model.LoadAdBean
import app.debug.model.toJsonObject
import app.presenter.PresenterFactory
import com.anythink.debug.R
import com.anythink.debug.contract.sourcetest.SourceTestContract
import com.anythink.debug.contract.sourcetest.SourceTestPresenterImpl
import com.anythink.debug.fragment.base.BaseFragment
import com.anythink.debug.util.DeviceIdConfig
import com.anythink.debug.view.FoldListView
import network.debug.NetworkDebugModels

class NetworkSourceTestFragment : BaseFragment(), View.OnClickListener,
    SourceTestContract.SourceTestView {

    private var foldListView: FoldListView? = null
    private var adviceText: TextView? = null
    private var loadAdButton: TextView? = null
    private var showAdButton: TextView? = null
    private var isReadyButton: TextView? = null
    private var testLogView: TextView? = null
    private var clearLogButton: TextView? = null
    private var solvedAdviceView: TextView? = null
    private var adContainer: FrameLayout? = null

    private var adTestLayout: View? = null

    private var presenter: SourceTestContract.SourceTestPresenter? = null

    /**
     * Keeps the LoadAdBean built in loadData so that onBackPressed can check and detach its show
     * container.
     */
    private var adTestManager: LoadAdBean? = null

    companion object {
        @JvmStatic
        fun newInstance(): BaseFragment = NetworkSourceTestFragment()

        // Keeps the parent from intercepting touches while the log view is being scrolled
        private fun interceptTouch(view: View, event: MotionEvent): Boolean {
            // While a finger is down or moving on the log, the parent may not take the gesture;
            // lifting the finger gives it back. Returning false lets the TextView still handle the
            // event and scroll.
            if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
                view.parent.requestDisallowInterceptTouchEvent(true)
            } else if (event.action == MotionEvent.ACTION_UP) {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
            return false
        }
    }

    private fun clearLog() {
        val tv = testLogView ?: return
        // Resets the scroll offset before emptying the text, so the view does not stay scrolled
        // past the end of the now empty log.
        tv.scrollTo(0, 0)
        tv.text = ""
    }

    override fun getLayoutId(): Int {
        return R.layout.anythink_debug_fg_network_source_test
    }

    override fun loadData() {
        super.loadData()
        // Does nothing if the advice view was never found, so it relies on bindViews having run
        // first.
        if (adviceText == null) return
        clearLog()
        val mediatedAdvice = networkStatus?.mediatedAdvice.orEmpty()
        // The advice line is hidden when mediatedAdvice is null or empty, and is filled only when
        // there is text.
        adviceText?.visibility = if (mediatedAdvice.isEmpty()) View.GONE else View.VISIBLE
        if (mediatedAdvice.isNotEmpty()) {
            adviceText?.text = DeviceIdConfig.formatString(R.string.anythink_debug_ad_test_advice, mediatedAdvice)
        }

        val foldListItems = listOf(
            FoldItem(
                DeviceIdConfig.formatString(R.string.anythink_debug_ad_format_type),
                debuggerInfo?.adFormatTypeName.orEmpty()
            ),
            FoldItem(
                DeviceIdConfig.formatString(R.string.anythink_debug_ad_platform),
                networkStatus?.name.orEmpty()
            ),
            FoldItem(
                DeviceIdConfig.formatString(R.string.anythink_debug_ad_platform_id),
                networkStatus?.firmId?.toString().orEmpty()
            ),
            FoldItem(
                DeviceIdConfig.formatString(R.string.anythink_debug_ad_platform_adapter_version),
                networkStatus?.adapterVersion.orEmpty()
            ),
            FoldItem(
                DeviceIdConfig.formatString(R.string.anythink_debug_ad_platform_sdk_version),
                networkStatus?.version.orEmpty()
            )
        )
        // The fold list has an empty title and exactly five label and value rows; missing values
        // show as empty strings.
        val foldListData = FoldListData("", foldListItems)
        renderFoldList(arrayListOf(foldListData))
        foldListView?.setFoldListDataAndInitView(foldListData)

        val adFormat = debuggerInfo?.getAdFormat()
        val adBean = LoadAdBean(
            activity,
            adFormat,
            flAdTestContainer = adTestLayout,
            flAdShowContainer = adContainer,
            firmId = networkStatus?.firmId ?: 0,
            debugType = debuggerInfo?.debugType ?: 0
        )

        // Missing values fall back to firmId 0, debugType 0 and the NATIVE format. prepareAd runs
        // before setAdBean gives the presenter the containers.
        presenter?.prepareAd(
            networkStatus?.firmId ?: 0,
            debuggerInfo?.getAdFormat() ?: NetworkDebugModels.AdFormat.NATIVE,
            debuggerInfo?.debugType ?: 0
        )
        presenter?.setAdBean(adBean)
        adTestManager = adBean
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun bindEvents() {
        super.bindEvents()
        loadAdButton?.setOnClickListener(this)
        showAdButton?.setOnClickListener(this)
        isReadyButton?.setOnClickListener(this)
        clearLogButton?.setOnClickListener(this)

        // Needed because the log scrolls on its own via ScrollingMovementMethod and sits inside a
        // parent that could otherwise take the drag.
        testLogView?.setOnTouchListener { view, motionEvent ->
            return@setOnTouchListener interceptTouch(view,motionEvent)
        }
    }

    override fun bindViews() {
        super.bindViews()
        foldListView = view?.findViewById(R.id.anythink_debug_fold_list)
        adviceText = view?.findViewById(R.id.anythink_debug_tv_advice)
        loadAdButton = view?.findViewById(R.id.anythink_debug_load_ad)
        showAdButton = view?.findViewById(R.id.anythink_debug_show_ad)
        isReadyButton = view?.findViewById(R.id.anythink_debug_is_ready)
        testLogView = view?.findViewById(R.id.anythink_debug_tv_test_log)
        clearLogButton = view?.findViewById(R.id.anythink_debug_tv_clear_log)
        testLogView?.movementMethod = ScrollingMovementMethod.getInstance()
        solvedAdviceView = view?.findViewById(R.id.anythink_debug_tv_solved_advice)
        adContainer = view?.findViewById(R.id.anythink_debug_fl_ad_container)
        adTestLayout = view?.findViewById(R.id.anythink_debug_ll_ad_test)
        // The presenter is created only after every view has been looked up.
        presenter = PresenterFactory.createPresenter(this, SourceTestContract.SourceTestView::class.java, SourceTestPresenterImpl::class.java)
    }

    override fun onBackPressed(): Boolean {
        // Back is consumed only while the ad show container is visible: the containers are
        // detached, the presenter is released, and true is returned. Otherwise false leaves the
        // back press to the caller.
        if (adTestManager?.isShowContainerVisible() == true) {
            adTestManager?.detachContainers()
            presenter?.release()
            return true
        }
        return false
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.anythink_debug_load_ad -> {
                presenter?.loadAd()
            }
            R.id.anythink_debug_show_ad -> {
                presenter?.showAd(activity)
            }
            R.id.anythink_debug_is_ready -> {
                presenter?.checkReady()
            }
            R.id.anythink_debug_tv_clear_log -> {
                clearLog()
            }
        }
    }

    override fun onDestroyView() {
        presenter?.release()
        super.onDestroyView()
    }

    override fun appendLog(msg: String) {
        // The whole text is rebuilt on each call, and every message ends with a newline.
        testLogView?.let { tv ->
            // 获取 TextView 的文本内容
            val text = StringBuffer()
                .append(tv.text.toString())
                .append(msg)
                .append("\n")
                .toString()
            tv.text = text

            // Worked example: 30 lines at 40 px per line give 1200 px. In an 800 px view this
            // scrolls by 400 px so the newest line sits at the bottom. While the text fits, the
            // scroll offset is left as it is.
            val totalY = tv.lineCount * tv.lineHeight
            if (totalY > tv.height) {
                // 如果文本超出 TextView 高度，滚动到最底部
                tv.scrollTo(0, totalY - tv.height)
            }
        }
    }

    override fun getShareData(): DebuggerShareBean? {
        val testLog = testLogView?.text?.toString()
        // Returns null when there is no fold list; otherwise the log text is added under
        // "test_log" and the JSON string is wrapped in a DebuggerShareBean.
        return foldList?.toJsonObject()?.apply {
            put("test_log", testLog)
        }?.toString()?.let { DebuggerShareBean(it) }
    }
}

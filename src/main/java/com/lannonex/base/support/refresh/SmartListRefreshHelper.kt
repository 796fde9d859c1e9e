/*
 * Drives a paged list behind a pull-to-refresh layout: refresh and load-more gestures, or the
 * adapter's preload callback, reach requestPage, which hands a Request carrying the page, edge
 * items and the listData callback to the ListSource. Results come back through listData, observed
 * on the lifecycle owner; success stores the next page, and both branches clear requesting and run
 * the matching interceptors, then, unless one returns true, update the adapter and finish the
 * layout's animation. Only one request runs at a time, and a refresh arriving during a load-more
 * is parked and replayed after that result. enableStatus and enableToast work by adding
 * interceptors, and onDestroy drops every registration.
 */
package com.lannonex.base.support.refresh

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View

import adapter.AdapterHost

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.lib_utils.AppUtils
import com.lannonex.base.R
import com.lannonex.base.model.SuperLiveData
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.base.utils.handleError
import com.lannonex.base.view.status.StatusView
import com.lannonex.base.view.status.StatusViewBuilder
import com.lannonex.base.view.status.getStatusView
import com.lannonex.base.view.status.showLoading
import com.lannonex.core.model.SuperResult
import com.lannonex.core.net2.callback.ResultCallBack
import com.lannonex.core.net2.repository.PagedList
import com.lannonex.core.utils.Logger
import com.scwang.smart.refresh.footer.ClassicsFooter

/**
 * Returning true skips the default adapter and layout update; any stops at the first true, so
 * later interceptors are not called.
 */
typealias OnInterceptData<T> = (isRefresh: Boolean, t: PagedList<out T>) -> Boolean

/**
 * Same contract as OnInterceptData, for failures.
 */
typealias OnInterceptError = (isRefresh: Boolean, throwable: Throwable) -> Boolean

/**
 * 负责 下拉刷新，上拉分页的列表请求。
 * <br>Reponsible for requesting pulling to refresh, pulling up paged list.
 */
class SmartListRefreshHelper<T>(
    private var lifecycleOwner: LifecycleOwner? = null,
    val view: SmartListView<T>,
    val source: ListSource<T>,
    val config: Config
) : LifecycleObserver {
    companion object {
        /** 一个链式调用的入口。 */
        fun <T> build(lifecycleOwner: LifecycleOwner) = SmartListRefreshBuild<T>(lifecycleOwner)
    }

    /**
     * An implementation must answer through request.callBack, because requesting is cleared only
     * when listData receives a success or an error.
     */
    interface ListSource<T> {
        fun load(request: Request<T>)
    }

    /**
     * firstItem is the adapter's first item even on refresh, while lastItem is null on refresh;
     * list is the adapter's current data, and callBack is always listData.
     */
    data class Request<T>(
        val page: Int,
        var isRefresh: Boolean,
        val firstItem: T?,
        val lastItem: T?,
        val list: List<T>?,
        val callBack: ResultCallBack<PagedList<T>>
    )

    data class Config(val initPageIndex: Int, val preLoadNumber: Int?)

    /**
     * lifecycleOwner must be non-null here; registering as an observer is what lets onDestroy run
     * on ON_DESTROY.
     */
    init {
        lifecycleOwner!!.lifecycle.addObserver(this)
        view.getRefreshLayout().setOnRefreshListener {
            onRefresh()
        }
        view.getRefreshLayout().setOnLoadMoreListener {
            onLoadMore()
        }
        (view.getRefreshLayout() as? RefreshLayout)?.apply {
            // layout config
            val headerView = ClassicsFooter(AppUtils.getApp())
            // The no-more-data text is assigned through the class rather than the footer instance.
            ClassicsFooter.REFRESH_FOOTER_NOTHING = ResourceUtils.getString(headerView, R.string.base_text_no_more_data)
            // 上拉加载
            setRefreshFooter(headerView)

            // decorate
            val base = AppUtils.getApp()
            val content = TalvalioRefreshHeader(base)
            // 下拉刷新
            setRefreshHeader(content)
            setEnableHeaderTranslationContent(true)
        }
    }

    /**
     * Created on first access, from requestPage or the check in onLoadMore, and observed from then
     * on; the callbacks read the isRefresh field set by requestPage. Example: a result whose
     * getNextPage() is 3 sets page to 3 for the next load-more, and a null next page sets it to 0.
     */
    val listData: SuperLiveData<PagedList<T>> by lazy {
        SuperLiveData<PagedList<T>>().apply {
            observe(lifecycleOwner!!,
                success = {
                    page = it.getNextPage() ?: 0
                    logDebug("getNextPage: ${it.getNextPage()},page:$page")
                    requesting = false
                    var isIntercept = false
                    dataInterceptors?.let { inputs ->
                        isIntercept = inputs.any { onIntercept -> onIntercept(isRefresh, it) }
                    }
                    if (!isIntercept) {
                        onLoadSuccess(isRefresh, it)
                    }
                    runPendingRefresh()
                },
                failure = {
                    requesting = false
                    it?.let {
                        // A null throwable skips the interceptors and onLoadFail, but requesting
                        // is still cleared and a pending refresh still runs.
                        var isIntercept = false
                        errorInterceptors?.let { inputs ->
                            isIntercept = inputs.any { onIntercept -> onIntercept(isRefresh, it) }
                        }
                        if (!isIntercept) {
                            onLoadFail(isRefresh, it)
                        }
                    }
                    runPendingRefresh()
                }
            )
        }
    }

    private var adapterDataObserver: RecyclerView.AdapterDataObserver? = null

    /**
     * Set in requestPage and cleared only in the listData callbacks.
     */
    @Volatile
    private var requesting = false

    /**
     * Set only when a refresh arrives while a load-more is in flight.
     */
    private var pendingRefresh = false

    var page = config.initPageIndex

    /**
     * Which kind of request was sent last; the listData callbacks use it to choose replace or
     * append.
     */
    var isRefresh = true

    /** The page size the page asked for; the sources choose their own and do not read it. */
    var pageSize: Int? = null

    val currentItemCount
        get() = adapterHost().let {
            // A BaseQuickAdapter counts its data list, so rows that itemCount adds on top of the
            // data are left out.
            if (it is BaseQuickAdapter<*, *>) it.data.size else it.itemCount
        }

    /**
     * Null until the first add; LinkedHashSet keeps insertion order and ignores a listener that is
     * already present.
     */
    private var refreshListeners: LinkedHashSet<OnRefreshLoadMoreListener>? = null

    private var dataInterceptors: LinkedHashSet<OnInterceptData<T>>? = null

    private var errorInterceptors: LinkedHashSet<OnInterceptError>? = null

    fun layout() = view.getRefreshLayout()

    val refreshLayoutAsView get() = view.getRefreshLayout() as? View

    val statusView: StatusView? get() = view.getStatusView()

    private fun onLoadFail(isRefresh: Boolean, throwable: Throwable) {
        logDebug("loadDataFail() isRefresh:$isRefresh ,throwable:$throwable ,cause:${throwable.cause}")
        // A failed refresh only stops the header; a failed load-more also puts the adapter's
        // load-more into its failed state.
        if (isRefresh) {
            layout().finishRefresh(false, false)
        } else {
            adapterHost().loadMoreFail()
            layout().finishLoadMore(false, false)
        }
    }

    /**
     * 这里有负责分页及刷新状态的重置
     */
    private fun onLoadSuccess(isRefresh: Boolean, result: PagedList<T>) {
        logDebug("loadDataSuccess() isRefresh:$isRefresh ,hasNextPage:${result.isHasNextPage()}")

        // Refresh replaces the adapter's data and load-more appends to it. Afterwards the
        // adapter's load-more state and the layout's no-more-data flag both follow hasNextPage;
        // with no next page, loadMoreEnd and setNoMoreData(true) are called.
        if (isRefresh) {
            adapterHost().replaceData(result.getListNoNull())
            layout().finishRefresh(true, !result.isHasNextPage())
        } else {
            adapterHost().addDatas(result.getListNoNull())
            layout().finishLoadMore(true, !result.isHasNextPage())
        }

        if (!result.isHasNextPage()) {
            adapterHost().loadMoreEnd()
        } else {
            adapterHost().loadMoreComplete()
        }
        layout().setNoMoreData(!result.isHasNextPage())
    }

    /**
     * 开始 请求下一页。如果已没有下一页，会拦截。
     */
    fun onLoadMore() {
        // Only a stored Success holding a PagedList without a next page stops here. A failure, or
        // no result yet, lets the request go on.
        listData.value?.let {
            if (it is SuperResult.Success) {
                val data = it.data
                if (data is PagedList<*> && !data.isHasNextPage()) {
                    // already has no next page
                    return
                }
            }
        }
        // Listeners are told before requestPage, so they hear of a load-more even when requestPage
        // drops it because a request is running.
        refreshListeners?.forEach {
            it.onLoadMore()
        }
        requestPage(false)
    }

    fun adapterHost() = view.getAdapterHost()

    fun logDebug(message: String) {
        Logger.debug("SmartListRefreshHelper", message)
    }

    /** 重置分页数据 */
    fun onRefresh() {
        // page is reset before listeners run and before requestPage, so a parked or dropped
        // refresh still leaves the first page selected.
        page = config.initPageIndex
        refreshListeners?.forEach {
            it.onRefresh()
        }
        requestPage(true)
    }

    fun refreshAndShowLoading(withoutAnimation: Long = 0) {
        // Shows the loading status and then reloads from the first page.
        val statusView = statusView
        statusView.showLoading(withoutAnimation)
        onRefresh()
    }

    /** 从第一页重新加载（不显示下拉动画）。 */
    fun refresh() {
        onRefresh()
    }

    /**
     * Refreshes with the layout's pull-down animation; its refresh listener then calls
     * [onRefresh]. When the layout will not animate (pull-to-refresh off, or busy), the list is
     * reloaded directly.
     */
    fun autoRefresh() {
        if (!layout().autoRefresh()) {
            onRefresh()
        }
    }

    /** [refresh] after [delayMillis] on the main thread; nothing happens once the helper is destroyed. */
    fun refreshDelayed(delayMillis: Long) {
        // lifecycleOwner is null after onDestroy, so a delay that ends after destruction does
        // nothing; the posted block keeps a reference to the helper until it runs.
        Handler(Looper.getMainLooper()).postDelayed({
            if (lifecycleOwner != null) refresh()
        }, delayMillis)
    }

    /**
     * Returns without loading while a request is in flight, except that a refresh arriving during a
     * load-more runs once that result arrives; the flag is cleared only when listData
     * gets a success or an error. onRefresh resets page before this check, so a dropped refresh
     * still leaves page at initPageIndex.
     */
    private fun requestPage(isRefresh: Boolean) {
        if (requesting) {
            // During a refresh, another refresh is dropped, and every load-more arriving while any
            // request runs is dropped too.
            if (isRefresh && !this.isRefresh) pendingRefresh = true
            return
        }
        requesting = true
        logDebug("request() isRefresh:$isRefresh page:$page")
        // Stored before source.load, so a source that calls back at once still finds the right
        // kind of request.
        this.isRefresh = isRefresh

        val firstItem = adapterHost().datas.firstOrNull()
        val lastItem = if (isRefresh) {
            null
        } else {
            adapterHost().datas.lastOrNull()
        }
        // listData is passed as the result callback, so every outcome flows through the observer
        // set up in its initializer.
        val request = Request(page, isRefresh, firstItem, lastItem, adapterHost().datas, listData)
        source.load(request)
    }

    /**
     * Runs after each result. page is reset again because a success has just overwritten it with
     * the load-more's next page; refresh listeners are not notified a second time.
     */
    private fun runPendingRefresh() {
        if (pendingRefresh) {
            pendingRefresh = false
            page = config.initPageIndex
            requestPage(true)
        }
    }

    /**
     * The layout's own load-more is turned off so only the adapter triggers paging. Its callback
     * goes through onLoadMore, so the no-next-page check and the one-request rule still apply.
     */
    fun setPreLoad(preLoadNumber: Int) {
        // 使用 adapter 的预加载时，关闭 refreshLayout 的上拉加载更多
        layout().setEnableLoadMore(false)
        adapterHost().setPreLoadNumber(preLoadNumber) {
            onLoadMore()
        }
    }

    fun showStatus(status: StatusViewBuilder) {
        statusView?.showStatus(status)
    }

    interface SmartListView<T> {
        fun getRefreshLayout(): RefreshLayoutInterface
        fun getAdapterHost(): AdapterHost<T>
        /**
         * The status view is looked up from the refresh layout, and only when that layout is a
         * View.
         */
        fun getStatusView(): StatusView? = getRefreshLayout().let {
            if (it is View) it.getStatusView() else null
        }
    }

    /**
     *
     * 用于 实现调用
     * addOnRefreshLoadMoreListener 添加刷新/上拉监听
     * */
    fun addOnRefreshLoadMoreListener(listener: OnRefreshLoadMoreListener) {
        if (refreshListeners == null) {
            refreshListeners = LinkedHashSet()
        }
        refreshListeners?.add(listener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        adapterDataObserver?.also {
            adapterHost().getRecyclerViewAdapter().unregisterAdapterDataObserver(it)
            adapterDataObserver = null
        }
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = null
        refreshListeners?.clear()
        refreshListeners = null
        dataInterceptors?.clear()
        dataInterceptors = null
        errorInterceptors?.clear()
        errorInterceptors = null
    }

    /**
     * @param interceptor [OnInterceptError]
     * @see [addDataInterceptor]
     */
    fun addErrorInterceptor(interceptor: OnInterceptError) {
        // Interceptors run in the order they were added.
        if (errorInterceptors == null) {
            errorInterceptors = LinkedHashSet()
        }
        errorInterceptors!!.add(interceptor)
    }

    /**
     * @param interceptor [OnInterceptData]
     * @see [addErrorInterceptor]
     */
    fun addDataInterceptor(interceptor: OnInterceptData<T>) {
        if (dataInterceptors == null) {
            dataInterceptors = LinkedHashSet()
        }
        dataInterceptors!!.add(interceptor)
    }

    fun currentStatus(): StatusViewBuilder? = statusView?.getStatus()

    /**
     * Built once and reused. enableStatus should be called only once, since RecyclerView throws
     * when an observer that is already registered is registered again.
     */
    private fun dataObserver(): RecyclerView.AdapterDataObserver {
        if (adapterDataObserver == null) {
            adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
                // A full change such as replaceData shows Content when items remain and Empty
                // otherwise; each branch first checks the current status so the same status is not
                // shown twice.
                override fun onChanged() {
                    super.onChanged()
                    if (currentItemCount > 0) {
                        if (statusView?.getStatus() != StatusViewBuilder.Content) {
                            statusView?.showStatus(StatusViewBuilder.Content)
                        }
                    } else {
                        if (statusView?.getStatus() != StatusViewBuilder.Empty) {
                            statusView?.showStatus(StatusViewBuilder.Empty)
                        }
                    }
                }

                // Inserts can only move the status to Content.
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    super.onItemRangeInserted(positionStart, itemCount)
                    if (currentItemCount > 0 && statusView?.getStatus() != StatusViewBuilder.Content) {
                        statusView?.showStatus(StatusViewBuilder.Content)
                    }
                }

                // Removals can only move the status to Empty, and only once the list is empty.
                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                    super.onItemRangeRemoved(positionStart, itemCount)
                    if (currentItemCount == 0 && statusView?.getStatus() != StatusViewBuilder.Empty) {
                        statusView?.showStatus(StatusViewBuilder.Empty)
                    }
                }
            }
        }
        return adapterDataObserver!!
    }

    /**
     * 启用状态视图（根据列表有无数据）。，see [StatusViewBuilder]
     * @param statusFirstWhenRefreshingFails 刷新时，失败显示显示错误视图
     */
    fun enableStatus(statusFirstWhenRefreshingFails: Boolean = true) {
        adapterHost().getRecyclerViewAdapter().registerAdapterDataObserver(dataObserver())
        // Shows Content on every success and returns false so onLoadSuccess still runs. Example: a
        // refresh returning zero items shows Content here, then replaceData fires onChanged, which
        // switches to Empty.
        addDataInterceptor(interceptor = { isRefresh, listData ->
            statusView?.showStatus(StatusViewBuilder.Content)
            false
        })
        addErrorInterceptor(interceptor = { isRefresh, throwable ->
            if (isRefresh) {
                // Load-more failures leave the status unchanged. With the flag false, a failed
                // refresh shows Error only when the list is already empty.
                if (statusFirstWhenRefreshingFails) {
                    statusView?.showStatus(StatusViewBuilder.Error)
                } else if (currentItemCount <= 0) {
                    statusView?.showStatus(StatusViewBuilder.Error)
                }
            }
            false
        })
    }

    fun enableToast(context: Context? = null) {
        // Returns false, so the toast is added on top of the default failure handling; context may
        // stay null and is passed to handleError as is.
        addErrorInterceptor(interceptor = { isRefresh, throwable ->
            handleError(throwable, context)
            false
        })
    }
}

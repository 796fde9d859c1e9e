// Stand-in for BaseFragment of the AnyThink ad SDK's debugger UI (not served): inflates the page's
// layout, then runs bindViews, bindEvents and loadData; holds the fold item (network status and
// debugger info) the page was opened for and the fold list it shows.
package com.anythink.debug.fragment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.debug.model.DebuggerShareBean
import app.debug.model.FoldItem
import app.debug.model.FoldListData
import app.debug.model.toDebuggerShareBean
import network.debug.NetworkDebugModels.NetworkDebuggerInfo
import network.debug.NetworkDebugModels.NetworkStatus

abstract class BaseFragment : Fragment() {

    /** Set by whoever opens the page. */
    var foldItem: FoldItem? = null

    val networkStatus: NetworkStatus?
        get() = foldItem?.networkStatus

    val debuggerInfo: NetworkDebuggerInfo?
        get() = foldItem?.debuggerInfo

    /** The fold list the page shows last. */
    var foldList: List<FoldListData>? = null
        private set

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        bindEvents()
        loadData()
    }

    open fun bindViews() {}

    open fun bindEvents() {}

    open fun loadData() {}

    fun bindFoldList(foldListDataList: List<FoldListData>) {
        foldList = foldListDataList
    }

    open fun renderFoldList(foldListDataList: List<FoldListData>) {
        bindFoldList(foldListDataList)
    }

    open fun getShareData(): DebuggerShareBean? = foldList?.toDebuggerShareBean()

    /** Whether the page consumed the back press. */
    open fun onBackPressed(): Boolean = false
}

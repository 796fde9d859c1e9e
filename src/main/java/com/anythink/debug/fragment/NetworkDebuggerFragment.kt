/*
 * Shows one network's details taken from the inherited networkStatus: an optional advice line and
 * a single non-foldable group with the platform id, adapter version and SDK version. loadData
 * renders nothing until bindViews has found the fold list and networkStatus is set. Tapping the
 * debug-mode test text dispatches the inherited foldItem with code 3.
 */
package com.anythink.debug.fragment

import android.view.View
import android.widget.TextView
import com.anythink.debug.R
import com.anythink.debug.fragment.base.BaseNetworkFragment
import com.anythink.debug.util.DeviceIdConfig
import com.anythink.debug.view.FoldListView
import app.debug.model.FoldItem
import app.debug.model.FoldListData

class NetworkDebuggerFragment : BaseNetworkFragment() {

  private var foldListView: FoldListView? = null
  private var adviceTextView: TextView? = null
  private var debugModeTestView: TextView? = null

  companion object {
    @JvmStatic
    fun newInstance(): BaseNetworkFragment {
      val networkFragment = NetworkDebuggerFragment()
      return networkFragment
    }
  }

  override fun getLayoutId(): Int {
    return R.layout.anythink_debug_fg_network_debugger
  }

  override fun loadData() {
    super.loadData()
    if (foldListView == null) return
    // This local copy of the inherited networkStatus can be smart-cast to non-null for the rest of
    // the method.
    val networkStatus = networkStatus ?: return
    adviceTextView?.let {
      val mediatedAdvice = networkStatus.mediatedAdvice?:""
      // A null or empty advice gives "", which hides the line and leaves its old text in place.
      it.setVisibility(if (mediatedAdvice.isEmpty()) View.GONE else View.VISIBLE)
      if (mediatedAdvice.isNotEmpty()) {
        it.text = DeviceIdConfig.formatString(R.string.anythink_debug_ad_test_advice, mediatedAdvice)
      }
    }
    // Null versions are shown as empty strings, and firmId is shown through toString.
    val foldListData = FoldListData(getString(R.string.anythink_debug_ad_platform_msg),
      arrayListOf(FoldItem(getString(R.string.anythink_debug_ad_platform_id), networkStatus.firmId.toString()),
        FoldItem(getString(R.string.anythink_debug_ad_platform_adapter_version), networkStatus.adapterVersion?:""),
        FoldItem(getString(R.string.anythink_debug_ad_platform_sdk_version), networkStatus.version?:"")),
      false
    )
    val foldListDataList = ArrayList<FoldListData>()
    foldListDataList.add(foldListData)
    // The same single group goes to bindFoldList as a one-element list and is also drawn directly
    // in the fold list with folding turned off.
    bindFoldList(foldListDataList)
    foldListView?.let {
      it.setEnableFold(false)
      it.setFoldListDataAndInitView(foldListData)
    }
  }

  override fun bindViews() {
    super.bindViews()
    foldListView = view?.findViewById(R.id.anythink_debug_fold_list)
    adviceTextView = view?.findViewById(R.id.anythink_debug_tv_advice)
    debugModeTestView = view?.findViewById(R.id.anythink_debug_tv_debug_mode_test)
  }

  override fun bindListeners() {
    super.bindListeners()
    debugModeTestView?.setOnClickListener {
      // Passes the inherited foldItem, which may be null, to dispatchClick with code 3.
      dispatchClick(3, foldItem)
    }
  }
}

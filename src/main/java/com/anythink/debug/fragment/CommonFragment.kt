/*
 * Shows debugger info for the inherited networkStatus as a fold list and forwards item clicks to
 * the base class. bindViews must set listView before loadData runs; otherwise loadData returns
 * without creating a presenter. The presenter is expected to call back renderFoldList with the
 * groups.
 */
package com.anythink.debug.fragment

import android.view.View
import android.widget.ListView
import com.anythink.debug.R
import com.anythink.debug.adapter.FoldListAdapter
import com.anythink.debug.contract.debuggerinfo.DebuggerInfoContract.DebuggerInfoView
import com.anythink.debug.contract.debuggerinfo.DebuggerInfoPresenter
import com.anythink.debug.fragment.base.BaseNetworkFragment
import listener.FoldItemListener
import app.debug.model.FoldItem
import app.debug.model.FoldListData
import app.presenter.PresenterFactory

class CommonFragment : BaseNetworkFragment(), DebuggerInfoView {
  private var listView: ListView? = null

  override fun getLayoutId(): Int {
    return R.layout.anythink_debug_fg_common
  }

  override fun loadData() {
    super.loadData()
    // Loading is skipped entirely until bindViews has found the list view.
    if (listView == null) {
      return
    }
    PresenterFactory.createPresenter(this, DebuggerInfoView::class.java, DebuggerInfoPresenter::class.java)
      ?.loadDebuggerInfo(networkStatus)
  }

  override fun bindViews() {
    super.bindViews()
    listView = view?.findViewById(R.id.anythink_debug_list_view)
  }

  override fun renderFoldList(foldListDataList: List<FoldListData>) {
    // The !! throws if the fragment has no view when the presenter calls back.
    FoldListAdapter(view?.context!!, listView, foldListDataList).setFoldItemListener(object : FoldItemListener {
      override fun onItemClick(view: View?, foldItem: FoldItem?) {
        // Each clicked item is handed to the base class's dispatchClick with code 4.
        dispatchClick(4, foldItem)
      }
    })
  }
  companion object {

    @JvmStatic
    fun newInstance(): BaseNetworkFragment {
      val commonFragment = CommonFragment()
      return commonFragment
    }
  }
}

/*
 * Shows basic info as foldable groups in a list, where a long press on an item copies its content
 * to the clipboard. loadData creates a presenter with this fragment as its view and asks it to
 * load the info. The presenter is expected to call back renderFoldList, which passes the data to
 * bindFoldList and builds a FoldListAdapter over the ListView. listView is set only in bindViews,
 * so it is null in the adapter if rendering runs before binding.
 */
package com.anythink.debug.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ListView
import android.widget.Toast
import com.anythink.debug.R
import com.anythink.debug.adapter.FoldListAdapter
import com.anythink.debug.contract.basicinfo.BasicInfoContract.BasicInfoView
import com.anythink.debug.contract.basicinfo.BasicInfoPresenter
import com.anythink.debug.fragment.base.BaseListFragment
import com.anythink.debug.util.DeviceIdConfig
import listener.FoldItemListener
import app.debug.model.FoldItem
import app.debug.model.FoldListData
import app.presenter.PresenterFactory

class BasicInfoFragment : BaseListFragment(), BasicInfoView {
  private var listView: ListView? = null
  companion object {
    @JvmStatic
    fun newInstance(): BasicInfoFragment {
      val basicInfoFragment = BasicInfoFragment()
      return basicInfoFragment
    }
  }

  override fun getLayoutId(): Int {
    return R.layout.anythink_debug_fg_basic_info
  }

  override fun loadData() {
    super.loadData()
    // If createPresenter returns null, loadBasicInfo is skipped and this call never leads to
    // renderFoldList.
    PresenterFactory.createPresenter(this, BasicInfoView::class.java, BasicInfoPresenter::class.java)?.loadBasicInfo()
  }

  override fun bindViews() {
    listView = view?.findViewById(R.id.anythink_debug_list_view)
  }

  override fun renderFoldList(foldListDataList: List<FoldListData>) {
    bindFoldList(foldListDataList)
    // The adapter is built only while the fragment has a view with a context; without one, the
    // data still reaches bindFoldList but nothing is drawn.
    view?.context?.let {
      FoldListAdapter(it, listView, foldListDataList).setFoldItemListener(object :
        FoldItemListener {
        override fun onItemClick(view: View?, foldItem: FoldItem?) {
        }
        // Long click copies the item's content to the clipboard
        override fun onItemLongClick(view: View?, foldItem: FoldItem?): Boolean {
          // A null item or null content becomes an empty string, which skips the copy and returns
          // false, so the long press is not consumed.
          var content = foldItem?.content?:""
          if (content.isNotEmpty()) {
            try {
              // Any Throwable from the clipboard or toast is caught and ignored, and true is still
              // returned.
              val clipboard = DeviceIdConfig.context().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
              clipboard.setPrimaryClip(ClipData.newPlainText("Copied Text", content))
              val toast =
                Toast.makeText(activity, DeviceIdConfig.formatString(R.string.anythink_debug_copy_text_tip, foldItem?.title?:""), Toast.LENGTH_SHORT)
              toast.setGravity(Gravity.CENTER,0,0)
              toast.show()
            } catch (_: Throwable) {
            }
            return true
          }
          return false
        }
      })
    }
  }
}

/*
 * Shows integration check results as a fold list, above a debugger-mode switch whose changes are
 * confirmed in dialogs that restart the app. loadData creates a presenter, runs initData, seeds
 * the switch from isDebuggerMode and stores the presenter in a field. Switch clicks, item clicks
 * and the dialog's confirm button all reach the presenter through that field. The presenter
 * answers through the view callbacks: setDebuggerMode, renderFoldList, onItemClick,
 * onItemEnableDebugMode, showDebugModeDialog and showErrorDialog. Confirming a mode dialog changes
 * or resets the mode and then restarts the app.
 */
package com.anythink.debug.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.ListView
import com.anythink.debug.R
import com.anythink.debug.adapter.FoldListAdapter
import com.anythink.debug.contract.integratecheck.IntegrateCheckContract.IntegrateCheckActions
import com.anythink.debug.contract.integratecheck.IntegrateCheckContract.IntegrateCheckView
import com.anythink.debug.contract.integratecheck.IntegrateCheckPresenter
import com.anythink.debug.fragment.base.BaseNetworkFragment
import com.anythink.debug.util.AppRestarter
import com.anythink.debug.util.DeviceIdConfig
import com.anythink.debug.view.DebuggerModeSwitchFoldItemView
import listener.FoldItemListener
import app.debug.model.FoldItem
import app.debug.model.FoldListData
import network.debug.NetworkDebugModels
import app.presenter.PresenterFactory

class IntegrateStatusFragment : BaseNetworkFragment(), IntegrateCheckView {

  private var listView: ListView? = null
  private var debugModeSwitchView: DebuggerModeSwitchFoldItemView? = null
  /**
   * Null until loadData finishes, so switch and item clicks before then do nothing.
   */
  private var presenter: IntegrateCheckActions? = null

  companion object {
    @JvmStatic
    fun newInstance(): BaseNetworkFragment {
      val integrateStatusFragment = IntegrateStatusFragment()
      return integrateStatusFragment
    }
  }

  override fun getLayoutId(): Int {
    return R.layout.anythink_debug_fg_main_integrate_status
  }

  override fun loadData() {
    super.loadData()
    // This local shadows the field; the field is assigned only at the end of loadData.
    val presenter = PresenterFactory.createPresenter(
      this, IntegrateCheckView::class.java,
      IntegrateCheckPresenter::class.java
    )

    presenter?.let {
      it.initData()
      // The switch is seeded only if bindViews found it.
      debugModeSwitchView?.let { view ->
        view.initData(
          FoldItem(
            getString(R.string.anythink_debug_network_debugger_mode),
            isInDebuggerMode = it.isDebuggerMode()
          )
        )
      }
    }
    // Assigned after initData, so anything reading the field during initData sees the previous
    // value, which is null on the first load.
    this.presenter = presenter
  }

  override fun bindViews() {
    super.bindViews()
    listView = view?.findViewById(R.id.anythink_debug_list_view)
    debugModeSwitchView = view?.findViewById(R.id.anythink_debug_view_debug_mode)
  }

  override fun bindListeners() {
    super.bindListeners()
    debugModeSwitchView?.setCheckBoxClickListener {
      // The presenter receives the inverse of the boolean that the switch passes to this listener.
      presenter?.toggleDebuggerMode(!it)
    }
  }

  override fun setDebuggerMode(enable: Boolean) {
    debugModeSwitchView?.setDebuggerMode(enable)
  }

  override fun renderFoldList(foldListDataList: List<FoldListData>) {
    // An empty result leaves whatever the list already shows untouched.
    if (foldListDataList.isEmpty()) {
      return
    }
    FoldListAdapter(view?.context!!, listView, foldListDataList).setFoldItemListener(object :
      FoldItemListener {
      override fun onItemClick(view: View?, foldItem: FoldItem?) {
        // Only items whose mediation status is SUCCEED reach the presenter, along with the
        // switch's current mode, or false if the switch is missing.
        if (foldItem?.networkStatus?.status == NetworkDebugModels.MediationStatus.SUCCEED) {
          presenter?.onDebuggerItemChanged(foldItem, debugModeSwitchView?.getDebuggerMode() ?: false)
        }
      }
    })
  }

  override fun onItemClick(foldItem: FoldItem?) {
    dispatchItemClick(foldItem)
  }

  override fun onItemEnableDebugMode(foldItem: FoldItem?) {
    // Marks the item and turns the switch on before dispatching the item with code 2.
    foldItem?.isInDebuggerMode = true
    debugModeSwitchView?.setDebuggerMode(true)
    dispatchClick(2, foldItem)
  }

  override fun showDebugModeDialog(enable: Boolean) {
    // enable picks the tip text; the same flag later decides which presenter call runs on confirm.
    val content = if (enable) {
      DeviceIdConfig.formatString(R.string.anythink_debug_debug_mode_tip_content)
    } else {
      DeviceIdConfig.formatString(R.string.anythink_debug_debug_mode_tip_content_2)
    }
    val dialogBuilder = AlertDialog.Builder(activity)
      .setTitle(getString(R.string.anythink_debug_debug_mode_tip_title))
      .setMessage(content)
      .setPositiveButton(
        getString(R.string.anythink_debug_debug_mode_tip_confirm),
        ModeConfirmListener(enable, this)
      )

    // Only the disable dialog offers a cancel button; the enable dialog can only be confirmed.
    if (!enable) {
      dialogBuilder.setNegativeButton(
        getString(R.string.anythink_debug_debug_mode_tip_cancel),
        CancelButtonListener()
      )
    }

    dialogBuilder.create()
    dialogBuilder.show()
  }

  override fun showErrorDialog(errorMsg: String) {
    AlertDialog.Builder(activity)
      .setTitle(getString(R.string.anythink_debug_debug_mode_tip_title))
      .setMessage(errorMsg)
      .setPositiveButton(
        getString(R.string.anythink_debug_debug_mode_tip_confirm),
        CancelClickListener()
      )
      .create()
      .show()
  }

  /**
   * Closes the dialog without changing the mode.
   */
  class CancelButtonListener : DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface?, p1: Int) {
      p0?.cancel()
    }
  }

  /**
   * Keeps the fragment so it can reach its presenter. With enable true it calls
   * changeDebugMode(false); otherwise it calls resetDebugMode. Either way the app restarts, even
   * if the presenter is null.
   */
  class ModeConfirmListener(private val enable: Boolean, private val fragment: IntegrateStatusFragment) : DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface?, p1: Int) {
      p0?.cancel()
      if (enable) {
        fragment.presenter?.changeDebugMode(false)
      } else {
        fragment.presenter?.resetDebugMode()
      }
      AppRestarter.restart(DeviceIdConfig.context())
    }
  }

  /**
   * Closes the error dialog; it has no other effect.
   */
  class CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface?, p1: Int) {
      p0?.cancel()
    }
  }
}

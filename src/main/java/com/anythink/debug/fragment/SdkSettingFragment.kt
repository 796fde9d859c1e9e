/*
 * Shows SDK settings as a fold list. loadData creates a presenter and asks it to load the
 * settings, and the presenter sends the results back through showSettings. That method passes the
 * data to renderFoldList and, if any groups exist, builds a FoldListAdapter over the ListView
 * found in bindViews.
 */
package com.anythink.debug.fragment

import android.widget.ListView
import app.debug.model.FoldListData
import app.presenter.PresenterFactory
import com.anythink.debug.R
import com.anythink.debug.adapter.FoldListAdapter
import com.anythink.debug.contract.sdksetting.SdkSettingContract
import com.anythink.debug.contract.sdksetting.SettingPresenterImpl
import com.anythink.debug.fragment.base.BaseListFragment

class SdkSettingFragment : BaseListFragment(), SdkSettingContract.SettingView {

    private var listView: ListView? = null

    override fun showSettings(foldListDataList: MutableList<FoldListData>) {
        renderFoldList(foldListDataList)
        if (foldListDataList.isEmpty()) return
        // Needs the fragment's view to exist when this callback runs. The adapter receives the
        // ListView in its constructor, and the adapter object is not kept here.
        FoldListAdapter(view?.context!!, listView, foldListDataList)
    }

    override fun getLayoutId(): Int {
        return R.layout.anythink_debug_fg_basic_info
    }

    override fun loadData() {
        super.loadData()
        val presenter = PresenterFactory.createPresenter(this, SdkSettingContract.SettingView::class.java, SettingPresenterImpl::class.java)
        presenter?.loadSettings()
    }

    override fun bindViews() {
        listView = view?.findViewById(R.id.anythink_debug_list_view)
    }

}

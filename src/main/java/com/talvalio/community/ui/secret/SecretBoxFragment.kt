/*
 * Shows the anonymous bottle feed of WarmthListItem pages, which a SmartListRefreshHelper loads
 * from SecretBoxViewModel. A SecretBoxListAdapter renders them and is created lazily with the
 * inherited feed player manager. onInitView must run first: it configures the view model, attaches
 * the adapter, builds the helper and starts the first refresh. The helper gets the refresh layout,
 * adapter host and recycler view through the SmartListView overrides. Clicking the title opens the
 * post editor, with an 800 ms debounce.
 */
package com.talvalio.community.ui.secret

import android.view.View
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.data.bean.community.WarmthListItem
import com.lannonex.base.support.refresh.RefreshLayoutInterface
import com.lannonex.base.support.refresh.SmartListRefreshHelper
import com.lannonex.base.support.refresh.createSmartListRefreshHelper
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.talvalio.community.R
import com.talvalio.community.databinding.FragmentSecretBoxBinding
import com.talvalio.community.ui.warmth.adapter.WarmthListAdapter
import com.talvalio.community.ui.warmth.gotoWarmthReleaseActivity
import dagger.hilt.android.AndroidEntryPoint
import adapter.AdapterHost

/**
 * 匿名瓶列表页
 */
@AndroidEntryPoint
@Route(path = "/community/fragment/secretBox")
class SecretBoxFragment : Hilt_SecretBoxFragment<FragmentSecretBoxBinding>(),
    SmartListRefreshHelper.SmartListView<WarmthListItem> {
    override fun createFragmentModel(): SecretBoxViewModel = getViewModelOf(SecretBoxViewModel::class.java)

    val secretBoxAdapter by lazy {
        val feedPlayerManager = feedPlayerManager
        SecretBoxListAdapter(this, requireContext(), feedPlayerManager)
    }

    override fun createListAdapter(): WarmthListAdapter = secretBoxAdapter

    override fun onInitView() {
        super.onInitView()

        createFragmentModel().setIncludeLocal(true)
        warmthFragmentModel.setPosition(1)

        val adapter = binding.recyclerView.adapter
        // Keeps an adapter that is already attached, so each recycler view is bound only once.
        if (adapter == null) {
            binding.recyclerView.adapter = listAdapter as SecretBoxListAdapter
        }

        // The helper may be null, and then no interceptor, preload or refresh is set up.
        refreshHelper = createSmartListRefreshHelper(createFragmentModel(), viewLifecycleOwner)?.apply {
            addDataInterceptor { refreshType, iListData ->
                binding.recyclerView.visibility = View.VISIBLE
                false
            }
        }
        refreshHelper?.setPreLoad(5)
        refreshHelper?.autoRefresh()
    }

    override fun onInitData() {
        super.onInitData()
        val titleText = binding.titleText
        titleText.setOnClickListener {
            // ignore repeated clicks within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - titleText.getLastClickTime() > 800L || titleText is Checkable) {
                titleText.setLastClickTime(currentTimeMillis)
                ///动态编辑
                this.gotoWarmthReleaseActivity("0", null, 1, "0", "")
            }
        }
    }

    override fun getLayoutResId() = R.layout.community_fragment_secret_box

    override fun getRefreshLayout(): RefreshLayoutInterface = binding.refreshLayout
    override fun getAdapterHost(): AdapterHost<WarmthListItem> = secretBoxAdapter
    override fun getFeedRecyclerView(): RecyclerView? = binding.recyclerView
    /**
     * Renames the property getter on the JVM so it does not clash with the explicit
     * getRefreshHelper override below.
     */
    @get:JvmName("refreshHelper")
    var refreshHelper: SmartListRefreshHelper<WarmthListItem>? = null

    override fun getRefreshHelper(): SmartListRefreshHelper<WarmthListItem>? = refreshHelper
}

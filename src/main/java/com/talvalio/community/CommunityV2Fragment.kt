/*
 * Shows a community screen with a horizontal list that starts with a secret box entry followed by
 * recommended content, an explore fragment embedded below, and a title that opens search. On view
 * setup the adapter is filled from the view model's cache first, then a network load starts, and
 * its result is merged in behind the type 1 entry. Clicking an entry that shows a new marker
 * clears the marker and records the visit in the key-value store before routing to the entry's
 * target.
 */
package com.talvalio.community

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.lib_utils.store.MMKVStore
import com.example.lib_utils.store.StoreKeys
import com.lannonex.base.data.bean.ContentByModeItemBean
import com.lannonex.base.support.UriRouter
import com.lannonex.base.support.navigation.getFragment
import com.lannonex.base.support.navigation.navigate
import com.lannonex.base.utils.StatusBarUtils
import com.lannonex.base.utils.handleError
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.core.utils.Logger
import com.talvalio.community.adapter.CommunityBannerAdapter
import com.talvalio.community.databinding.CommunityV2Binding
import dagger.hilt.android.AndroidEntryPoint
import app.date.DateUtils
import java.util.Date

@AndroidEntryPoint
class CommunityV2Fragment : Hilt_CommunityV2Fragment<CommunityV2Binding>() {

    val bannerAdapter: CommunityBannerAdapter by lazy {
        CommunityBannerAdapter()
    }

    val viewModel: CommunityV2ViewModel by lazy {
        getFragmentViewModel(CommunityV2ViewModel::class.java)
    }

    override fun onPrepareData() {
        super.onPrepareData()
        // Each fresh recommendation list replaces the cached items behind the secret box, and
        // errors go to the shared error handler.
        viewModel.contentListLiveData.observe(this, { result ->
            mergeContentList(result)
        }, { error ->
            Logger.debug("TEXTSSSS", error?.message.toString())
            handleError(error)
        })

        viewModel.secretInfoLiveData.observe(viewLifecycleOwner, { result ->
            Logger.debug("textext", "hasNew = " + result.hasNew)
            // hasNew is nullable, so only an explicit true turns the marker on; nothing in this
            // file clears it except a click on the box.
            if (result.hasNew == true) {
                setSecretBoxShowNew(true)
            }
        }, { error -> })
    }


    /**
     * Attaching the adapter and showing the cached list before starting the network load means the
     * screen is never blank while the request runs.
     */
    private fun setupBannerAdapter() {
        binding.recyclerView.adapter = bannerAdapter
        val cachedList = viewModel.loadCachedContentList()
        // replaceData and setItemCount are called as a pair at every update in this file, keeping
        // the adapter's data and its count in step.
        bannerAdapter.replaceData(cachedList)
        bannerAdapter.setItemCount(cachedList.size)
        viewModel.loadExploreRecommendList()

    }

    private fun adjustTopMargin() {
        val params = binding.titleView.layoutParams as ConstraintLayout.LayoutParams
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(context)
        // For example, a 24 px status bar plus 15 dp at density 2 gives a top margin of 24 + 30 =
        // 54 px.
        params.topMargin = statusBarHeight + dpToPx(15)
        binding.titleView.layoutParams = params
    }

    // Keeps the secret box entry and inserts the new items right after it
    private fun mergeContentList(newList: List<ContentByModeItemBean>?){
        // Only type 1 entries survive, so previously shown items are dropped: [box, A, B] merged
        // with [C, D] becomes [box, C, D]. A null list leaves the adapter unchanged.
        val secretBox = bannerAdapter.datas.filter { it.type == 1 }
        val merged = secretBox.toMutableList()
        newList?.let {
            merged.addAll(1, it)
            bannerAdapter.replaceData(merged)
            bannerAdapter.setItemCount(merged.size)
        }
    }

   private fun loadExploreFragment() {
        binding.contentFrame.removeAllViews()
        val args = Bundle()
        args.putString("/community/key/source", "1")
        // If no fragment is found for the route, the frame stays empty after the views were
        // removed above.
        val fragment = "/community/fragment/warmth/CommunityExploreFragment".getFragment(args)
        if (fragment != null) {
            childFragmentManager.beginTransaction()
                .replace(binding.contentFrame.id, fragment)
                .commit()
        }
    }

    fun setItemShowNew(showNew: Boolean, position: Int) {
        if (bannerAdapter.datas.isNotEmpty()) {
            // The item is changed in place in the adapter's own list, and that same list is then
            // handed back to the adapter.
            val updatedList = bannerAdapter.datas
            updatedList[position].showNew = showNew
            bannerAdapter.replaceData(updatedList)
            bannerAdapter.setItemCount(updatedList.size)
        }
    }

    private fun setSecretBoxShowNew(showNew: Boolean) {
        if (bannerAdapter.datas.isNotEmpty()) {
            val updatedList = bannerAdapter.datas
            // Index 0 is treated as the secret box because the cached list puts it first and
            // merging keeps it first.
            updatedList[0].showNew = showNew
            bannerAdapter.replaceData(updatedList)
            bannerAdapter.setItemCount(updatedList.size)
        }

    }

    override fun onInitView() {
        super.onInitView()
        adjustTopMargin()
        setupBannerAdapter()
        loadExploreFragment()
    }

    override fun onInitData() {
        super.onInitData()
        bannerAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.datas[position] as ContentByModeItemBean
            if (item.type == 1) {
                // The stored date lets the view model skip the secret info request for the rest of
                // the day, so the marker stays cleared after a restart.
                if (adapter.datas[position].showNew == true) {
                    setSecretBoxShowNew(false)
                    stateChangeCallback?.invoke(false, null)
                    MMKVStore.defaultStore.put(
                        StoreKeys.secretInfoKey(),
                        DateUtils.formatYmd(Date())
                    )
                }
                "/community/activity/secretBox".navigate(requireContext())
            } else {
                if (adapter.datas[position].showNew == true) {
                    setItemShowNew(false, position)
                    // The item's newTimestamp is stored under a key built from the prefix and the
                    // item id.
                    MMKVStore.defaultStore.put(
                        StoreKeys.itemKeyPrefix() + adapter.datas[position].id,
                        adapter.datas[position].newTimestamp.toString()
                    )
                }
                UriRouter.handleUrl(item.url)
            }
        }
        binding.titleView.setOnClickListener(
            DebouncedClickListener(
                binding.titleView,
                800,
                this
            )
        )
    }

    // Opens the search screen, ignoring repeated clicks within the interval
    class DebouncedClickListener(
        private val target: View,
        private val interval: Long,
        private val fragment: CommunityV2Fragment
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = target.getLastClickTime()

            // With an 800 ms interval and a last click at 1000 ms, a click at 1500 ms is ignored,
            // while one at 1900 ms opens search and stores 1900. Checkable targets always pass.
            if (currentTime - lastClickTime > interval || target is Checkable) {
                target.setLastClickTime(currentTime)

                (target as TextView)
                "/community/activity/search/CommunitySearchActivity".navigate(
                    fragment.requireContext()
                )
            }
        }
    }

    /**
     * Invoked with (false, null) when the secret box marker is cleared; while it is null, nothing
     * is notified.
     */
    var stateChangeCallback: ((Boolean, Boolean?) -> Unit)? = null

    override fun getLayoutResId() = R.layout.community_fragment_community_v2

}

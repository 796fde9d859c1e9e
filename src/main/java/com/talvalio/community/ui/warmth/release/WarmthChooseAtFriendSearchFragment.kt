/*
 * Search screen for picking a user. Keywords from the view model trigger a debounced list refresh,
 * and the results show as data-bound FollowingUser rows. The adapter is built from this package's
 * function classes, which bind each user as relation and an ItemClickHandler as friend. A row tap
 * passes the user and the source argument to the view model, then leaves the screen.
 */
package com.talvalio.community.ui.warmth.release

import android.os.Bundle
import android.widget.Checkable
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.example.lib_utils.KeyboardUtils
import com.lannonex.base.adapter.BaseBoundHolder
import com.lannonex.base.adapter.BaseFuncAdapter
import com.lannonex.base.adapter.clazzHashItemTypeSelector
import com.lannonex.base.relation.FollowingUser
import com.lannonex.base.support.refresh.SmartListRefreshHelper
import com.lannonex.base.support.refresh.createListRefreshHelper
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.talvalio.community.R
import com.talvalio.community.databinding.ItemChooseAtFriendBinding
import com.talvalio.community.databinding.FragmentWarmthChooseAtFriendBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import adapter.AdapterHost
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WarmthChooseAtFriendSearchFragment :
    WarmthHiltFragment<FragmentWarmthChooseAtFriendBinding, ChooseAtFriendViewModel>(),
    SmartListRefreshHelper.SmartListView<FollowingUser> {
    companion object {
        const val SOURCE_KEY = "at_friend_source"

        /**
         * The source is stored as a Serializable argument and read back in ItemClickHandler.
         */
        fun newInstance(source: AtFriendSource) = WarmthChooseAtFriendSearchFragment().apply {
            arguments = Bundle().apply { putSerializable(SOURCE_KEY, source) }
        }
    }

    private val refreshHelper by lazy {
        createListRefreshHelper(viewModel, emptyLayoutRes = R.layout.community_search_friend_status_empty)
    }

    override fun isSharedViewModel(): Boolean = true

    override fun onPrepareData() {
        super.onPrepareData()
        // Each keyword waits for 100 ms of quiet, so typing "abc" quickly yields one refresh.
        // collectLatest cancels the previous collector block when a newer keyword arrives, and
        // collection pauses while the view lifecycle is below STARTED.
        lifecycleScope.launch {
            viewModel.keywordFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .debounce(100)
                .collectLatest {
                    refreshHelper.refresh()
                }
        }
    }

    override fun onInitView() {
        super.onInitView()
        binding.viewModel = viewModel
        binding.recyclerView.adapter = adapter
        // Focus and the keyboard open at once, so the user can type a keyword straight away.
        binding.etSearch.requestFocus()
        KeyboardUtils.showKeyboard(binding.etSearch)
    }

    override fun onInitData() {
        super.onInitData()
        val tvEmpty = binding.tvEmpty
        tvEmpty.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 800 ms; checkable views always pass through
            if (currentTimeMillis - tvEmpty.getLastClickTime() > 800L || tvEmpty is Checkable) {
                tvEmpty.setLastClickTime(currentTimeMillis)
                activity?.onBackPressed()
            }
        }
    }

    override fun getRefreshLayout() = binding.refreshLayout

    /**
     * Created lazily on first use. FollowingUser rows get a click handler per holder and no custom
     * inflater, event parameter or extra build or render hooks.
     */
    private val adapter: BaseFuncAdapter<FollowingUser> by lazy {
        BaseFuncAdapter<FollowingUser>().apply {
            val typeSelector: (FollowingUser) -> Int = clazzHashItemTypeSelector()
            val holderBuilder = BoundHolderBuilder(
                null,
                null,
                { holder: BaseBoundHolder<ItemChooseAtFriendBinding> -> ItemClickHandler(holder) },
                null
            )
            val render = BoundRender(null)
            val funcs = BaseFuncAdapter.AdapterFuncs(
                BoundTypeSelector(typeSelector),
                holderBuilder,
                ItemRenderAdapter(render),
                null,
                null
            )
            registerFuncs(FollowingUser::class.java, funcs)
        }
    }
    override fun getAdapterHost(): AdapterHost<FollowingUser> = adapter

    inner class ItemClickHandler(val holder: BaseBoundHolder<ItemChooseAtFriendBinding>) {
        fun selectAndClose() {
            // A row that has not been rendered yet has no relation, so the tap does nothing; a
            // missing or differently typed source argument is passed as null.
            val relation = holder.dataBinding.relation ?: return
            viewModel.selectFriend(arguments?.getSerializable(SOURCE_KEY) as? AtFriendSource, relation)
            activity?.onBackPressed()
        }
    }
}

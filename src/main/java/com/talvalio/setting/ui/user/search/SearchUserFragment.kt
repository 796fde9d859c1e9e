/*
 * Runs a user search screen with two lists. One is a recommendation list of section heads,
 * dividers, saved search history rows and follow rows, driven by SearchUserRecommendViewModel. The
 * other is a FollowBean result list, driven by the fragment's own view model. Pressing the IME
 * search action or tapping a history row saves or reuses a keyword and refreshes the results
 * through searchRefreshHelper. onObserver feeds view model flows into both adapters and into
 * loadingFlow, which switches a back-press callback that stops a running search; follow clicks and
 * list actions report events that carry the current search text.
 */
package com.talvalio.setting.ui.user.search

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import com.example.lib_utils.KeyboardUtils
import com.lannonex.base.adapter.BaseBoundHolder
import com.lannonex.base.adapter.BaseFuncAdapter
import com.lannonex.base.adapter.addBoundDividerFuncs
import com.lannonex.base.adapter.addBoundFollowBeanFuncs
import com.lannonex.base.adapter.addBoundSectionHeadFuncs
import com.lannonex.base.ktx.SearchSource
import com.lannonex.base.support.refresh.RefreshLayoutInterface
import com.lannonex.base.support.refresh.SmartListRefreshHelper
import com.lannonex.base.support.refresh.SmartListRefreshHelper.SmartListView
import com.lannonex.base.support.refresh.createListRefreshHelper
import com.lannonex.base.user.model.FollowBean
import com.lannonex.base.view.status.StatusView
import com.lannonex.core.ktx.showToast
import com.talvalio.setting.R
import com.talvalio.setting.data.search.SearchHistory
import com.talvalio.setting.databinding.SearchHistoryItemBinding
import com.talvalio.setting.databinding.SearchUserBinding
import app.route.SettingRoutes
import bindingadapters.EventParam
import bindingadapters.reportEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import adapter.AdapterHost

@AndroidEntryPoint
class SearchUserFragment : Hilt_SearchUserFragment<SearchUserBinding, SearchUserViewModel>(),
    SmartListView<FollowBean> {

    /**
     * Lazily built mixed-type adapter; its DiffUtil callback compares by equality alone, so an
     * item whose fields change is diffed as one removed and one inserted row rather than updated
     * in place.
     */
    internal val recommendAdapter: BaseFuncAdapter<Any> by lazy {
        BaseFuncAdapter<Any>().apply {
            addBoundSectionHeadFuncs(RecommendAdapterClickHandler(this@SearchUserFragment))
            addBoundDividerFuncs()
            addBoundFuncs<SearchHistory, SearchHistoryItemBinding>(
                handlersFactory = { HistoryItemHandler(it) },
                eventParamFactory = { HistoryEventBuilder(it) }
            )
            // Follow rows in this list report follow_source "207" and view action "11", which
            // tells them apart from rows of searchAdapter.
            addFollowBeanFunc(this, "207", "11")
            addEventHandler(RecommendAdapterEventFilter(this@SearchUserFragment))
            setDiffCallback(object : DiffUtil.ItemCallback<Any>() {
                override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

                override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
            })
        }
    }

    /**
     * Result list adapter; it sets no diff callback here, and its follow rows report follow_source
     * "206" and view action "9".
     */
    internal val searchAdapter: BaseFuncAdapter<FollowBean> by lazy {
        BaseFuncAdapter<FollowBean>().apply {
            addFollowBeanFunc(this, "206", "9")
            addEventHandler(SearchAdapterItemHandler(this@SearchUserFragment))
        }
    }

    override fun getExtraData(): ClickHandler = clickHandler


    override fun getClickHandler(): EventTracker = eventTracker
    /**
     * Besides the base behaviour, each call refreshes the recommendation list, attaches both
     * adapters to their RecyclerViews and registers the back callback bound to viewLifecycleOwner,
     * so the registration is removed when the view is destroyed.
     */
    override fun setLoadingState(isLoading: Boolean) {
        super.setLoadingState(isLoading)
        recommendRefreshHelper.refresh()
        binding.recommendList.adapter = recommendAdapter
        binding.searchResultList.adapter = searchAdapter

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * 按钮的点击事件，判断是关注还是取消关注
     */
    private fun addFollowBeanFunc(adapter: BaseFuncAdapter<*>, source: String, viewEventAction: String) {
        // The first lambda handles a follow-button click; the trailing lambda builds a row's view
        // event from its bound FollowBean login and the current search text.
        adapter.addBoundFollowBeanFuncs({ view, followBean ->
            viewLifecycleOwner.lifecycleScope.launch {
                // Read before onClickFollowState runs, so the reported action reflects the button
                // state at the moment of the click; a selected view is reported as a cancel.
                val cancel = view.isSelected
                viewModel.onClickFollowState(followBean)
                //关注>1	关注状态>1	取消关注 2	取消关注状态>2
                trackFollow(source, followBean, cancel)
            }
        }, source) {
            // A missing item or basicInfo yields an empty userIdBy rather than a null value.
            val userIdBy = dataBinding.item?.basicInfo?.login
            getClickHandler().buildEvent(viewEventAction).mergeValues(mapOf("userIdBy" to userIdBy.orEmpty())).mergeValues(buildSearchParams())
        }
    }


    /**
     * 关注按钮的点击事件上报
     */
    internal fun trackFollow(source: String, item: FollowBean, cancel: Boolean){
        // Reports action "1" for a follow and "2" for a cancel; with cancel = true and a null
        // basicInfo the map is follow_source = source, userIdBy = "", action = "2".
        EventParam(
            "follow",
            mapOf(
                "follow_source" to source,
                "userIdBy" to item.basicInfo?.login.orEmpty(),
                "action" to if (cancel) "2" else "1"
            )
        ).reportEvent()
    }

    /**
     * Defaults to the view model's current keyword; history events pass their own row's keyword
     * instead, so they report the tapped entry even if the field holds other text. A null keyword
     * gives {"text": ""}.
     */
    fun buildSearchParams(keyword: String? = viewModel.keyword.value): Map<String, String> =
        mapOf("text" to keyword.orEmpty())

    /**
     * 点击事件绑定
     */
    private val clickHandler by lazy { ClickHandler() }
    private val eventTracker = EventTracker()
    private val recommendViewModel: SearchUserRecommendViewModel by lazy {
        getViewModelOf(SearchUserRecommendViewModel::class.java)
    }
    /**
     * Wraps the recommendation refresh layout and recommendAdapter as a list view so
     * recommendViewModel's pages land in the recommendation list.
     */
    private val recommendRefreshHelper: SmartListRefreshHelper<Any> by lazy {
        object : SmartListView<Any> {
            override fun getRefreshLayout(): RefreshLayoutInterface = binding.recommendRefreshLayout

            override fun getAdapterHost(): AdapterHost<Any> = recommendAdapter
        }.createListRefreshHelper(recommendViewModel, this@SearchUserFragment).apply {
            setPreLoad(5)
        }
    }
    internal val loadingFlow = MutableStateFlow(false)
    internal val searchKeywords = mutableSetOf<String>()
    /**
     * Uses the fragment itself as the SmartListView, so it drives binding.refreshLayout and
     * searchAdapter from the fragment's view model.
     */
    private val searchRefreshHelper: SmartListRefreshHelper<FollowBean> by lazy {
        createListRefreshHelper(viewModel).apply {
            setPreLoad(5)
        }
    }



    /**
     * Created disabled so Back normally leaves the screen; while enabled, during loading or inside
     * onCancel, Back only stops loading.
     */
    private val callback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            viewModel.stopLoading()
        }
    }

    inner class HistoryItemHandler(private val holder: BaseBoundHolder<SearchHistoryItemBinding>) {
        val history
            get() = holder.dataBinding.history
        /**
         * A tapped history entry is passed back to recommendViewModel and its keyword becomes the
         * new search; a row with no bound history does nothing.
         */
        fun onItemClick() {
            history?.let {
                recommendViewModel.reSearch(it)
                viewModel.search(it.keyWord.orEmpty())
                searchRefreshHelper.refresh()
            }
        }
        fun onItemDelete() {
            history?.let { recommendViewModel.deleteHistory(it) }
        }
    }

    inner class HistoryEventBuilder(private val holder: BaseBoundHolder<SearchHistoryItemBinding>) {
        val history
            get() = holder.dataBinding.history
        /**
         * Actions "4" and "5" mark a history tap and a history delete.
         */
        fun buildItemClickEvent() = getClickHandler().buildEvent("4").mergeValues(
            buildSearchParams(history?.keyWord)
        )
        fun buildItemDeleteEvent() = getClickHandler().buildEvent("5").mergeValues(
            buildSearchParams(history?.keyWord)
        )
    }

    override fun onObserver() {
        viewLifecycleOwner.apply {
            lifecycleScope.launch {
                // Each emitted history list replaces recommendAdapter's contents;
                // flowWithLifecycle pauses collection while the view is below STARTED.
                recommendViewModel.searchHistories
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .collectLatest {
                        recommendAdapter.submitList(it)
                    }
            }

            lifecycleScope.launch {
                viewModel.followResult
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .collectLatest {
                        // The result sets the row's follow state; then the whole result list is rebound.
                        ObserveFollowResultCoroutine(this@SearchUserFragment).execute(it)
                        searchAdapter.notifyDataSetChanged()
                    }
            }

            lifecycleScope.launch {
                // Only the loading value is forwarded; hasResults just makes the combined flow
                // emit again when it changes, and since loadingFlow is a StateFlow an equal value
                // causes no new emission. Collected only while RESUMED.
                combine(viewModel.loading, recommendViewModel.hasResults) { searching, _ -> searching }
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                    .collectLatest {
                        loadingFlow.value = it
                    }
            }

            // Hides the soft keyboard from the search field whenever the view's lifecycle pauses.
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onPause(owner: LifecycleOwner) {
                    KeyboardUtils.hideSoftInput(binding.etSearch)
                }
            })
        }

        // Keeps the back callback's enabled state equal to loadingFlow while the view is RESUMED;
        // for example, loading true means Back calls stopLoading instead of leaving.
        lifecycleScope.launchWhenCreated {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                loadingFlow.collectLatest {
                    callback.isEnabled = it
                }
            }
        }
    }

    inner class ClickHandler {
        fun onBlankClick() {
        }

        /**
         * Handles only the search IME action; any other action returns false, leaving the editor's
         * default handling in place.
         */
        fun onEditorAction(tv: TextView, actionId: Int?, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val value = viewModel.keyword.value
                // Sent before the blank check, so an empty search is still reported, with text "".
                getClickHandler().trackClearClick().reportEvent()
                if (value.isBlank()) {
                    showToast(R.string.setting_keyword_empty)
                    return false
                }

                // Order: save the keyword to history, mark loading (which, while RESUMED, enables
                // the back callback), then refresh the results and hide the keyboard; returning
                // true consumes the action.
                recommendViewModel.saveSearchKey(value)
                viewModel.startLoading()

                searchRefreshHelper.refresh()
                KeyboardUtils.hideSoftInput(tv)
                return true
            }
            return false
        }

        fun onBack() {
            activity?.onBackPressed()
        }

        fun onCancel() {
            viewModel.clearKeyword()
            // 临时启用返回回调，让这次返回交给回调处理
            callback.isEnabled = true
            activity?.onBackPressed()
            // Afterwards the callback stays off until loadingFlow takes a new value, because the
            // StateFlow does not re-emit an unchanged one.
            callback.isEnabled = false
        }
    }

    override fun getStatusView(): StatusView? = binding.statusView

    override fun getRefreshLayout(): RefreshLayoutInterface = binding.refreshLayout

    override fun getAdapterHost(): AdapterHost<FollowBean> = searchAdapter

    inner class EventTracker {
        val eventName = "search_operate"

        fun buildEvent(action: String) = EventParam(
            eventName,
            mapOf(
                Pair("search_source", viewModel.searchSource?.key.toString()),
                Pair("action", action)
            )
        )

        fun trackClearClick() = buildEvent("3").mergeValues(buildSearchParams())

        fun trackBackClick() = buildEvent("2")
    }

    companion object {
        /**
         * A null searchSource is still stored under SettingRoutes.searchSourceKey.
         */
        fun newInstance(searchSource: SearchSource?): SearchUserFragment {
            val fragment = SearchUserFragment()
            val bundle = Bundle()
            bundle.putSerializable(SettingRoutes.searchSourceKey, searchSource)
            fragment.arguments = bundle
            return fragment
        }
    }
}

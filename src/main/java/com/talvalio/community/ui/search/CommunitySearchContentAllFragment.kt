/*
 * Shows the search results for one CommunitySearchType tab as a paged list that mixes user,
 * article, topic and post rows. On view setup it reads the tab type from its arguments and builds
 * a refresh helper whose empty layout depends on that type. The helper reports result counts to
 * search statistics on every refresh, and any query already stored in the arguments is then run.
 * Later queries arrive through applySearch or startSearch, and a query equal to the current one is
 * skipped. Clicks log a statistic and then open a user page, an article URL or a topic list, or
 * fall back to the inherited feed handling.
 */
package com.talvalio.community.ui.search

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lannonex.base.adapter.BaseBoundHolder
import com.lannonex.base.config.TopicDetailSource
import com.lannonex.base.core.BaseFragment
import com.lannonex.base.data.bean.community.WarmthListBean
import com.lannonex.base.data.bean.community.WarmthListItem
import com.lannonex.base.data.enums.CommunitySearchType
import com.lannonex.base.ktx.openTopicContentList
import com.lannonex.base.ktx.openUserInfo
import com.lannonex.base.statistics.community.CommunitySearchStatistic
import com.lannonex.base.support.UriRouter
import com.lannonex.base.support.refresh.RefreshLayoutInterface
import com.lannonex.base.support.refresh.SmartListRefreshHelper
import com.lannonex.base.support.refresh.createSmartListRefreshHelper
import com.lannonex.base.ui.dialog.DialogResult
import com.lannonex.base.ui.dialog.user.UnFollowDialog
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.HapticUtils
import com.lannonex.base.utils.user.UserStatusStatusUtil
import com.lannonex.base.view.status.StatusViewBuilder
import com.lannonex.base.view.status.SuperStatusView
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.talvalio.community.R
import com.talvalio.community.data.bean.CommunitySearchBean
import com.talvalio.community.databinding.LayoutSearchNullBinding
import com.talvalio.community.databinding.SearchContentAllBinding
import com.talvalio.community.databinding.UserFollowBinding
import com.talvalio.community.ui.search.adapter.CommunitySearchContentAllAdapter
import com.talvalio.community.ui.warmth.adapter.WarmthListAdapter
import com.talvalio.community.ui.warmth.gotoWarmthReleaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommunitySearchContentAllFragment :
    Hilt_CommunitySearchContentAllFragment<SearchContentAllBinding>(),
    SmartListRefreshHelper.SmartListView<WarmthListItem> {
    /**
     * Lazy, so every use in this fragment, including the searchType written in onInitView, goes
     * through one cached instance.
     */
    private val viewModel: CommunitySearchContentAllViewModel by lazy {
        getFragmentViewModel(CommunitySearchContentAllViewModel::class.java)
    }

    override fun getLayoutResId(): Int = R.layout.community_fragment_search_content_all

    override fun createFragmentModel(): CommunitySearchContentAllViewModel =
        BaseFragment.getViewModelOf<CommunitySearchContentAllViewModel>(
            this,
            CommunitySearchContentAllViewModel::class.java
        )

    override fun getRefreshLayout(): RefreshLayoutInterface {
       return binding.refreshLayout
    }

    override fun getFeedRecyclerView(): RecyclerView = binding.recyclerView

    override fun getAdapterHost(): WarmthListAdapter = warmthListAdapter

    override fun getEmojiView(): View = binding.refreshLayout

    /**
     * Stays null until onInitView runs, so getRefreshHelper returns null before then.
     */
    private var refreshHelper: SmartListRefreshHelper<WarmthListItem>? = null

    override fun getRefreshHelper(): SmartListRefreshHelper<WarmthListItem>? = refreshHelper


    /**
     * The tab type must be read before the refresh helper is built, because the helper's empty
     * layout is chosen from viewModel.searchType.
     */
    override fun onInitView() {
        super.onInitView()
        arguments?.let {
            // A missing or null argument leaves searchType at the view model's default, and a
            // serializable value of another type makes the cast throw ClassCastException.
            it.getSerializable(SEARCH_DATA_TYPE)?.let { type ->
                viewModel.searchType = type as CommunitySearchType

            }

        }
        refreshHelper = createSmartListRefreshHelper(
            viewModel = viewModel, emptyLayoutId = when(viewModel.searchType){
                // Only the ALL tab gets the search-specific empty layout, which is where the
                // tvMakeAPost button is looked up below.
                CommunitySearchType.ALL -> R.layout.community_search_empty
                else -> R.layout.base_status_empty_top
            }, errorLayoutId = R.layout.base_status_error_top
        ).apply {
            // Only a SuperStatusView exposes its empty child view, and if that view has no
            // tvMakeAPost, no listener is attached.
            this@CommunitySearchContentAllFragment.getStatusView()?.let {
                if (it is SuperStatusView) {
                    it.getChildView(StatusViewBuilder.Empty)?.findViewById<View>(R.id.tvMakeAPost)
                        ?.let {
                            // Repeated taps within 800 ms of the last accepted one are ignored.
                            it.setOnClickListener(DebouncedClickListener(it,800,this@CommunitySearchContentAllFragment))
                        }
                }
            }
            // 添加一个数据加载回来的拦截事件
            addDataInterceptor { isRefresh, iListData ->
                if (isRefresh) {
                    // A trailing CommunitySearchNullBean is a placeholder row, not a result, so it
                    // is not counted: a four-item list ending in one reports 3, and an empty list
                    // reports 0.
                    CommunitySearchStatistic.instance.setResultCount(
                        if (iListData.getListNoNull().isNotEmpty() && iListData.getListNoNull()[iListData.getListNoNull().size - 1] is CommunitySearchBean.CommunitySearchNullBean) {
                            iListData.getListNoNull().size - 1
                        } else {
                            iListData.getListNoNull().size
                        }
                    )
                    // Counts and stay time are recorded only for refresh loads, not for appended
                    // pages.
                    CommunitySearchStatistic.instance.recordResultStaytime("3")
                }
                false
            }
        }
        refreshHelper?.setPreLoad(5)

        binding.recyclerView.adapter = listAdapter

        // A query stored by applySearch before the fragment was added is run here, and these
        // literal keys match SEARCH_DATA_KEY and SEARCH_DATA_TYPE. newInstance stores only a type,
        // so no search starts here unless a key was also stored.
        arguments?.let {
            it.getString("SearchDataKey")?.let { key ->
                arguments?.let { bundle ->
                    bundle.getSerializable("SearchDataType")?.let { type ->
                        startSearch(key, type as CommunitySearchType)
                    }
                }
            }
        }
    }

    override fun onInsertLocalPost() {
        // Waits until the view lifecycle is at least CREATED, and the post defers the scroll until
        // the pending layout pass has run, so the inserted post is shown at the top.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            binding.root.post {
                binding.recyclerView.smoothScrollToPosition(0)
            }
        }
    }
    override fun createListAdapter(): WarmthListAdapter {
        return CommunitySearchContentAllAdapter(this, requireContext(), feedPlayerManager).apply {
            this.setSearchUserClickListener(object : CommunitySearchContentAllAdapter.SearchUserClickListener {
                override fun onSearchUserClick(
                    communitySearchContentAllAdapter: CommunitySearchContentAllAdapter,
                    binding: BaseBoundHolder<UserFollowBinding>,
                    view: View
                ) {
                    // Follow-button taps on user rows are logged with click type "2", and the
                    // login is passed as both the id and the user fields.
                    CommunitySearchStatistic.instance.recordResultClick("2",binding.dataBinding.user?.basicInfo?.login ?: "",binding.dataBinding.user?.basicInfo?.login ?: "",binding.layoutPosition.toString())
                    setFollowState(communitySearchContentAllAdapter,view,binding.dataBinding.user,binding.layoutPosition)
                }

            })
            this.setMakeAPostClickListener(object : CommunitySearchContentAllAdapter.MakeAPostClickListener{
                override fun onMakeAPostClick(
                    communitySearchContentAllAdapter: CommunitySearchContentAllAdapter,
                    binding: BaseBoundHolder<LayoutSearchNullBinding>,
                    view: View
                ) {
                    // Opens the post editor with the same arguments as DebouncedClickListener but
                    // without the debounce.
                    gotoWarmthReleaseActivity("1", null, 1, "0", null)
                }
            })
        }
    }

    override fun onAdapterItemClick(adapter: WarmthListAdapter, view: View, position: Int) {
        val data = adapter.data[position]
        // Stay time "1" is recorded before any branch, so every row click logs it, whatever its
        // type.
        CommunitySearchStatistic.instance.recordResultStaytime("1")
        when(data) {
            is CommunitySearchBean.CommunitySearchUserBean -> {
                CommunitySearchStatistic.instance.recordResultClick("1",data.basicInfo?.login ?: "",data.basicInfo?.login ?: "",position.toString())
                requireContext().openUserInfo(
                    data.basicInfo?.login,
                    source = "0"
                )
            }

            is CommunitySearchBean.CommunitySearchArticleBean -> {
                CommunitySearchStatistic.instance.recordResultClick("1",data.id ?: "","",position.toString())
                // The article ID, position, source and the user's show type are passed to the
                // router as a JSON string.
                UriRouter.openUrl(
                    data.url,
                    "insights_article_leave",
                    Gson().toJson(
                        mapOf(
                            "source" to "0",
                            "position" to position,
                            "articleId" to data.id,
                            "mode" to UserHelper.userService.getCheckBean()?.showType.toString()
                        )
                    )
                )
            }

            is CommunitySearchBean.CommunitySearchTopicBean -> {
                CommunitySearchStatistic.instance.recordResultClick("1",data.id ?: "","",position.toString())
                requireContext().openTopicContentList(
                    data.id ?: "",
                    null,
                    null,
                    TopicDetailSource.WarmthDetail.sourceKey
                )
            }
            is WarmthListBean -> {
                CommunitySearchStatistic.instance.recordResultClick("1",data.id ?: "",data.login ?: "",position.toString())
                // Post rows are logged with click type "1" and then handled by the base feed.
                super.onAdapterItemClick(adapter, view, position)
            }
            else -> {
                // Other rows go to the base handling without a click statistic.
                super.onAdapterItemClick(adapter, view, position)
            }
        }
    }

    override fun onClickWarmthChild(view: View, data: WarmthListBean, position: Int) {
        // Each child view maps to a click type code: follow "2", more "3", topic name "4" and
        // viewClick "5". Other ids are not logged, but every click is still passed to super.
        when(view.id) {
            R.id.tvFollowButton -> {
                CommunitySearchStatistic.instance.recordResultClick("2",data.id ?: "",data.login ?: "",position.toString())
            }
            R.id.ivMore -> {
                CommunitySearchStatistic.instance.recordResultClick("3",data.id ?: "",data.login  ?: "",position.toString())
            }

            R.id.tv_topic_name -> {
                CommunitySearchStatistic.instance.recordResultClick("4",data.id ?: "",data.login  ?: "",position.toString())
            }
            R.id.viewClick -> {
                CommunitySearchStatistic.instance.recordResultClick("5",data.id ?: "",data.login  ?: "",position.toString())
            }
        }
        super.onClickWarmthChild(view, data, position)
    }

    private fun setFollowState(
        warmthCategoryListAdapter: CommunitySearchContentAllAdapter,
        view: View,
        data: CommunitySearchBean.CommunitySearchUserBean?,
        position: Int
    ) {
        // Does nothing when the user has no login.
        data?.basicInfo?.login?.let {
                viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                    // Continues only when the user-status check returns DismissedResult, and any
                    // other result leaves the follow state unchanged.
                    if (UserStatusStatusUtil.checkUserStatus(childFragmentManager,"1", 2, data?.basicInfo) == DialogResult.DismissedResult) {
                        if (data?.relation?.isFollowed != true) {
                            HapticUtils.getInstance().performHaptic(view)
                            // The flag and row are updated before followUser is called, so the
                            // button changes at once, and the position is the holder's
                            // layoutPosition at click time.
                            data?.relation?.isFollowed = true
                            warmthCategoryListAdapter.notifyItemChanged(position)
                            viewModel.followUser(
                                true,
                                data?.relation,
                                data?.basicInfo,
                            )
                        } else {
                            // Unfollowing needs confirmation: the flag, haptic feedback, row
                            // refresh and followUser(false) happen only inside onUnFollow.
                            UnFollowDialog(requireContext()).apply {
                                onUnFollow = {
                                    HapticUtils.getInstance().performHaptic(view)
                                    data?.relation?.isFollowed = false
                                    warmthCategoryListAdapter.notifyItemChanged(position)
                                    viewModel.followUser(
                                        false,
                                        data?.relation,
                                        data?.basicInfo,
                                    )
                                }
                            }.show()
                        }

                    }
                }
        }
    }

    /**
     * Null before the first search, so the first call to startSearch always runs, because any
     * string differs from null.
     */
    private var currentQuery: String? = null

    /**
     * Holds the query from before the latest startSearch call, and it is empty after the first
     * call.
     */
    private var previousQuery = ""

    /**
     * When this fragment is not added, the query and type are written into the given fragment's
     * arguments as a new Bundle, replacing any type stored by newInstance, so onInitView can run
     * the search later.
     */
    fun applySearch(str: String, tabType: CommunitySearchType, fragment: CommunitySearchContentAllFragment) {
        if (isAdded){
            startSearch(str,tabType)
        }else{
            fragment.apply {
                arguments = Bundle().apply {
                    putString(SEARCH_DATA_KEY,str)
                    putSerializable(SEARCH_DATA_TYPE,tabType)
                }
            }
        }
    }

    fun startSearch(str: String, tabType: CommunitySearchType) {
        if (str != currentQuery) {
            // 在这里执行新的搜索操作
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                viewModel.updateSearch(str,tabType)
        refreshHelper?.onRefresh()
        binding.recyclerView.scrollToPosition(0)
            }
        }
        // Both fields are updated at once, before the coroutine runs, so a repeat is skipped at
        // once: "cat" then "cat" runs only one search, while "cat" then "dog" runs both and leaves
        // previousQuery as "cat".
        previousQuery = currentQuery ?: ""  // Store current query to previous
        currentQuery = str    // Set current query to new query
    }

    /** Opens the post editor, ignoring clicks that come within [interval] ms of the previous one. */
    class DebouncedClickListener(val target:View, val interval:Long,val fragment: CommunitySearchContentAllFragment):
        View.OnClickListener{
        /**
         * The last click time is stored on the target view itself, so the window is measured per
         * view.
         */
        override fun onClick(view: View) {
            val currentTimeMillis = System.currentTimeMillis()
            // With an 800 ms interval and a last click at 1000 ms, a tap at 1500 ms (500 ms later)
            // is ignored and a tap at 1900 ms (900 ms later) opens the editor. Checkable targets
            // bypass the interval check.
            if (currentTimeMillis - target.getLastClickTime() > interval || target is Checkable) {
                target.setLastClickTime(currentTimeMillis)
                fragment.gotoWarmthReleaseActivity("1", null, 1, "0", null)
            }
        }
    }
    companion object {
        const val SEARCH_DATA_KEY = "SearchDataKey"
        const val SEARCH_DATA_TYPE = "SearchDataType"

        /**
         * Stores only the tab type, and a null type leaves searchType at the view model's default
         * because getSerializable then returns null.
         */
        fun newInstance(type: CommunitySearchType? = null): CommunitySearchContentAllFragment {
            return CommunitySearchContentAllFragment().apply {
                arguments =  Bundle().apply {
                    putSerializable(SEARCH_DATA_TYPE,type)
                }
            }
        }
    }
}

/*
 * Hosts a search screen with a history and hot-topics panel above a five-tab pager of result
 * fragments. Hot topics flow from CommunityHotTopicsModel through its LiveData into the history
 * view. The selected pager page sets searchType, and search() sends the keyword to the fragment
 * for that type and records a statistic. The last keyword is kept, so switching tabs repeats the
 * search on the new tab.
 */
package com.talvalio.community.ui.search

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.lannonex.base.data.bean.community.TopicDetail
import com.lannonex.base.data.enums.CommunitySearchType
import com.lannonex.base.statistics.community.CommunitySearchStatistic
import com.lannonex.base.utils.ResourceUtils
import com.talvalio.community.R
import com.talvalio.community.databinding.SearchFragmentBinding
import com.talvalio.community.ui.search.adapter.CommunitySearchContentPageTabAdapter
import com.talvalio.community.ui.search.adapter.CommunitySearchPagerAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommunitySearchFragment : Hilt_CommunitySearchFragment<SearchFragmentBinding>() {

    companion object {
        const val DEFAULT_SHOW_TAB_TYPE = "defaultShowTabType"

        /**
         * A null type is stored as well; setupViewPager only acts on ARTICLE, and any other value
         * leaves the pager on the first tab.
         */
        fun newInstance(type: CommunitySearchType? = null): CommunitySearchFragment {
            val fragment = CommunitySearchFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("defaultShowTabType", type)
                }
            }

            return fragment
        }
    }

    private val hotTopicsModel: CommunityHotTopicsModel by lazy {
        getViewModel(
            CommunityHotTopicsModel::
            class.java
        ) as CommunityHotTopicsModel
    }

    /**
     * Only this tab is built with a type; the other four use the default argument of newInstance.
     */
    private val allFragment: CommunitySearchContentAllFragment by lazy {
        CommunitySearchContentAllFragment.newInstance(CommunitySearchType.ALL)
    }

    private val userFragment: CommunitySearchContentAllFragment by lazy {
        CommunitySearchContentAllFragment.newInstance()
    }

    private val postFragment: CommunitySearchContentAllFragment by lazy {
        CommunitySearchContentAllFragment.newInstance()
    }

    private val articleFragment: CommunitySearchContentAllFragment by lazy {
        CommunitySearchContentAllFragment.newInstance()
    }

    private val topicFragment: CommunitySearchContentAllFragment by lazy {
        CommunitySearchContentAllFragment.newInstance()
    }

    private var pagerAdapter: CommunitySearchPagerAdapter? = null

    /**
     * The order must match the fragment list in setupViewPager, the position-to-type mapping in
     * onPageSelected and the index 3 used for ARTICLE.
     */
    private val tabTitles by lazy {
        listOf(
            ResourceUtils.getString(this, R.string.community_search_tab_all),
            ResourceUtils.getString(this, R.string.community_search_tab_user),
            ResourceUtils.getString(this, R.string.community_search_tab_post),
            ResourceUtils.getString(this, R.string.community_search_tab_article),
            ResourceUtils.getString(this, R.string.community_search_tab_topic)
        )
    }

    /**
     * Receives the text of a tapped history item; it is forwarded from the history view set up in
     * onInitData.
     */
    var itemClickListener: ((String) -> Unit)? = null

    /**
     * These two values are written by the history view's onSaveDataListener and passed back to it
     * in updateHistoryView. Because they live on the fragment, they are handed back whenever
     * onInitView runs again.
     */
    private var showHistory = true
    private var savedPosition = 0
    private var keyword: String? = null
    override fun getLayoutResId(): Int {
        return R.layout.community_fragment_search
    }

    private var searchType: CommunitySearchType = CommunitySearchType.ALL

    override fun onPrepareData() {
        // The fragment itself is the lifecycle owner, and each emitted topic list replaces the
        // topics in the history view.
        hotTopicsModel.topicsLiveData.observe(this, {
            showTopics(it)
        })
    }

    override fun onInitView() {
        super.onInitView()
        updateHistoryView()
        setupViewPager()
        // The topic list reaches the history view through the observer registered in
        // onPrepareData.
        hotTopicsModel.loadTopics("PAGE_TYPE_SEARCH")
    }

    private fun setupViewPager() {
        pagerAdapter = CommunitySearchPagerAdapter(
            childFragmentManager, listOf(
                allFragment, userFragment, postFragment, articleFragment, topicFragment
            ), tabTitles
        )

        binding.layoutContent.viewPager.apply {
            // With five pages, a limit of five keeps every tab fragment attached, so no result
            // page is destroyed while paging.
            offscreenPageLimit = 5
            adapter = pagerAdapter
        }

        binding.layoutContent.tabLayout.apply {
            setupWithAdapter(binding.layoutContent.viewPager, CommunitySearchContentPageTabAdapter(tabTitles))
        }

        arguments?.run {
            when (getSerializable("defaultShowTabType")) {
                CommunitySearchType.ARTICLE -> {
                    // searchType is set directly next to currentItem, so a later search() goes to
                    // articleFragment without waiting for onPageSelected.
                    searchType = CommunitySearchType.ARTICLE
                    binding.layoutContent.viewPager.currentItem = 3
                }
            }
        }
    }

    private fun updateHistoryView() {
        binding.searchHistoryView.configure(showHistory,savedPosition)
    }

    fun setContentVisible(visible: Boolean) {
        binding.layoutContent.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onInitData() {
        super.onInitData()
        binding.searchHistoryView.onItemClickListener = {
            itemClickListener?.invoke(it)
        }
        binding.searchHistoryView.onSaveDataListener = { isShowHistory, saveHistoryPosition ->
            this.showHistory = isShowHistory
            this.savedPosition = saveHistoryPosition
        }
        binding.layoutContent.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // A position outside 0 to 4 keeps the previous type.
                when (position) {
                    0 -> searchType = CommunitySearchType.ALL
                    1 -> searchType = CommunitySearchType.USER
                    2 -> searchType = CommunitySearchType.POST
                    3 -> searchType = CommunitySearchType.ARTICLE
                    4 -> searchType = CommunitySearchType.TOPIC
                }
                // Nothing is searched until search() has stored a keyword. After that, moving from
                // tab 0 to tab 2 with keyword "cat" calls postFragment.applySearch("cat", POST,
                // postFragment) with a null source.
                keyword?.run {
                    search(this)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

        })
        // Logs a history deletion with source "3" and the current keyword, or an empty string when
        // nothing has been searched yet.
        binding.searchHistoryView.onDelHistoryStatisticListener = {
            CommunitySearchStatistic.instance.startSearch(searchType, "3", keyword ?: "")
        }
    }

    fun showHistory(string: String) {
        binding.searchHistoryView.setHistoryData(string)
    }

    fun showTopics(topics: List<TopicDetail>) {
        binding.searchHistoryView.setTopicData(topics)
    }

    fun search(string: String, source: String? = null) {
        // The source is set before startSearch below, so the statistic is recorded with this
        // call's source, including null from tab switches.
        CommunitySearchStatistic.instance.setSource(source)
        // The keyword is stored before routing, so onPageSelected can repeat it later.
        keyword = string
        when (searchType) {
            CommunitySearchType.ALL -> allFragment
            CommunitySearchType.USER -> userFragment
            CommunitySearchType.POST -> postFragment
            CommunitySearchType.ARTICLE -> articleFragment
            CommunitySearchType.TOPIC -> topicFragment
            else -> null
        }?.apply {
            this.applySearch(string, searchType, this)
        }
        CommunitySearchStatistic.instance.startSearch(searchType, source, string)
    }

}

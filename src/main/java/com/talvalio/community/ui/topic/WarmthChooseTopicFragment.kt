/*
 * Lets the user pick a topic for a post and writes the choice into the activity-scoped
 * ChosenTopicModel, which the releasing screen shares. When the plate's real flag is true, the
 * fragment loads topic tags and shows them as tabs over a ViewPager2. Otherwise it binds a paged
 * list through SmartListRefreshHelper, and this fragment supplies the refresh layout and the
 * adapter. Tapping a row's count text selects that topic and goes back. The title goes back, the
 * search container opens a search fragment in this fragment's own container, and the empty state's
 * add button opens an advice screen in the activity's container.
 */
package com.talvalio.community.ui.topic

import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lannonex.base.data.bean.community.CommunityPlate
import com.lannonex.base.support.refresh.RefreshLayoutInterface
import com.lannonex.base.support.refresh.SmartListRefreshHelper
import com.lannonex.base.support.refresh.bindSmartListRefresh
import com.lannonex.base.view.status.StatusViewBuilder
import com.lannonex.base.view.status.SuperStatusView
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.talvalio.community.R
import com.talvalio.community.data.bean.TopicTagBean
import com.talvalio.community.databinding.WarmthChooseTopicFragmentBinding
import com.talvalio.community.ui.topic.adapter.ChooseTopicAdapter
import com.talvalio.community.ui.topic.adapter.TopicTagPagerAdapter
import com.talvalio.community.ui.warmth.release.WarmthReleaseV2Activity

import dagger.hilt.android.AndroidEntryPoint

import adapter.AdapterHost

/**
 * Implements SmartListView so that bindSmartListRefresh can reach the refresh layout through
 * getRefreshLayout and the list adapter through getAdapterHost.
 */
@AndroidEntryPoint
class WarmthChooseTopicFragment :
    HiltWarmthChooseTopicFragment<WarmthChooseTopicFragmentBinding>(),
    SmartListRefreshHelper.SmartListView<MultiItemEntity> {

    /**
     * 获取 ChosenTopicModel
     */
    private val chosenTopicModel: ChosenTopicModel by activityViewModels()


    /**
     * 获取 viewModel
     */
    private val viewModel: ChooseTopicListViewModel by lazy {
        // Fragment-scoped, unlike chosenTopicModel. The same instance feeds the adapter, the data
        // binding and the refresh helper.
        getFragmentViewModel(ChooseTopicListViewModel::class.java)
    }

    override fun getLayoutResId(): Int = R.layout.community_fragment_warmth_choose_topic

    override fun getRefreshLayout(): RefreshLayoutInterface = binding.refreshLayout

    /**
     * Set only in the non-real branch of onInitView, so it stays null when tags are shown instead
     * of a list.
     */
    private var listRefreshHelper: SmartListRefreshHelper<MultiItemEntity>? = null

    private val topicAdapter: ChooseTopicAdapter by lazy {
        // Lazy because viewLifecycleOwner exists only once the view is created. The first access
        // comes from onInitView or getAdapterHost.
        val adapter = ChooseTopicAdapter(viewLifecycleOwner, viewModel)
        { view, binding ->

            when (view) {
                // The tracking event fires on every tap, even when the topic is already chosen and
                // nothing else happens.
                binding.countText -> { // 计数埋点
                    WarmthReleaseV2Activity.trackPostAction(
                        type = "10",
                        topicId = binding.topicDetail?.id.orEmpty(),
                        source = chosenTopicModel.source.orEmpty(),
                        plateId = viewModel.plateInfo?.id.orEmpty(),
                        position = 0
                    )
                    // 已选中的话题不再重复选择
                    if (chosenTopicModel.topicList.value?.contains(binding.topicDetail) != true) {
                        // A row without topicDetail selects nothing and stays on this screen. The
                        // duplicate check uses contains, so it depends on the bean's equality.
                        binding.topicDetail?.also { topic ->
                            chosenTopicModel.selectTopic(topic)
                            activity?.onBackPressed()
                        }
                    }
                }
            }
        }
        adapter
    }

    companion object {
        /**
         * A null plate is allowed. bundleOf throws IllegalArgumentException for value types a
         * Bundle cannot hold, so CommunityPlate must be one it accepts.
         */
        fun newInstance(plateInfo: CommunityPlate?): WarmthChooseTopicFragment {
            val f = WarmthChooseTopicFragment()
            val args = bundleOf("/community/key/plateInfo" to plateInfo)
            f.arguments = args
            return f
        }
    }

    override fun onObserver() {
        super.onObserver()
        // Each emission calls setupTabs, which replaces the pager adapter and attaches a new
        // mediator.
        viewModel.topicTagListLiveData.observe(viewLifecycleOwner, { setupTabs(it) })
    }

    private fun setupTabs(list: List<TopicTagBean>) {
        val pagerAdapter = TopicTagPagerAdapter(this)
        pagerAdapter.setTags(list)
        binding.viewPager.adapter = pagerAdapter
        // ViewPager2 rejects a limit of 0, which an empty tag list would give
        binding.viewPager.offscreenPageLimit = list.size.coerceAtLeast(1)

        // The mediator builds a custom TextView per tab. The selection listener below restyles
        // that view, so text added any other way would not pick up the selected styling.
        TabLayoutMediator(binding.tabLayout, binding.viewPager)
        { tab, position ->
            val tabTextView = TextView(requireActivity()).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                setTextColor(
                    AppCompatResources.getColorStateList(
                        context,
                        R.color.community_slt_all_topics_indicator_text_color
                    )
                )
                // getOrNull leaves the text empty instead of throwing if position runs past the
                // tag list.
                text = pagerAdapter.getTags().getOrNull(position)?.displayName
                gravity = Gravity.CENTER
                if (position == 0) {
                    setTypeface(typeface, Typeface.BOLD)
                }
                // Adds 6dp only before the first tab and after the last. With a single tab,
                // position 0 is also the last index, so that tab gets both paddings.
                setPaddingRelative(
                    if (position == 0) dpToPx(6) else 0,
                    0,
                    if (position == pagerAdapter.getTags().size - 1) dpToPx(6) else 0,
                    0
                )
            }
            tab.customView = tabTextView
        }.attach()

        // Reselection runs the same styling as selection, so a tab whose styling was lost is
        // restored when tapped again.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectTab(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                (tab.customView as? TextView)?.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f) // 未选中的tab文字大小
                    typeface = Typeface.DEFAULT
                    isSelected = false
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                selectTab(tab)
            }

            private fun selectTab(tab: TabLayout.Tab) {
                (tab.customView as? TextView)?.apply {
                    // Selected tabs grow from the 14sp unselected size to 16sp and turn bold.
                    // onTabUnselected reverts both.
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f) // 选中的tab文字大小
                    setTypeface(typeface, Typeface.BOLD)
                    isSelected = true
                }
            }
        })

        val viewPager: ViewPager2 = binding.viewPager
    }

    /**
     * Uses the activity's fragment manager and fl_container, not this fragment's child container.
     * Adding to the back stack lets Back return here.
     */
    private fun showTopicAdvice() {
        val activity = activity ?: return
        val fragment = WarmthGiveTopicAdviceFragment.newInstance()
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun onInitView() {
        super.onInitView()
        binding.viewModel = viewModel
        binding.topicList.adapter = topicAdapter

        // Real plates have no paging, so load-more is turned off and only the tags are fetched.
        if (viewModel.plateInfo?.real == true) {
            binding.refreshLayout.setEnableLoadMore(false)
            viewModel.loadTopicTags()
        } else {
            binding.refreshLayout.setEnableLoadMore(true)

            val listRefreshHelper = bindSmartListRefresh(
                viewModel = viewModel,
                emptyResId = R.layout.community_search_topic_empty,
                errorResId = R.layout.community_topic_list_error,
                netErrorResId = R.layout.community_topic_list_error,
            )
            listRefreshHelper.addDataInterceptor { _, result ->
                viewModel.expanded.value = result.getList()?.size ?: 0 == 1
                false
            }

            (getStatusView() as? SuperStatusView)?.also { sv ->
                sv.getChildView(StatusViewBuilder.Empty)?.also { emptyView ->
                    emptyView.findViewById<View>(R.id.status_empty_add_topic)?.also { addTopicView ->
                        // 800ms 内的重复点击被忽略
                        addTopicView.setOnClickListener {
                            val currentTimeMillis = System.currentTimeMillis()
                            // Debounce: a click counts only if more than 800ms have passed since
                            // the last accepted one. Accepted clicks at 1000ms and then 1500ms
                            // would drop the second. Checkable views skip the check.
                            if (currentTimeMillis - addTopicView.getLastClickTime() > 800L || addTopicView is Checkable) {
                                addTopicView.setLastClickTime(currentTimeMillis)
                                // 还没有话题，引导话题埋点
                                WarmthReleaseV2Activity.trackPostAction(
                                    type = "6",
                                    source = chosenTopicModel.source.orEmpty(),
                                    plateId = viewModel.plateInfo?.id.orEmpty(),
                                    position = 0
                                )

                                showTopicAdvice()
                            }
                        }
                    }
                }
            }

            // Stored in the field before the first refresh so the helper can be reached later.
            this.listRefreshHelper = listRefreshHelper
            listRefreshHelper.refresh()
        }
    }

    override fun onInitData() {
        super.onInitData()
        val titleText = binding.titleText
        titleText.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Same 800ms debounce as the empty-state button.
            if (currentTimeMillis - titleText.getLastClickTime() > 800L || titleText is Checkable) {
                titleText.setLastClickTime(currentTimeMillis)
                activity?.onBackPressed()
            }
        }

        val topicContainer = binding.topicContainer
        topicContainer.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - topicContainer.getLastClickTime() > 800L || topicContainer is Checkable) {
                topicContainer.setLastClickTime(currentTimeMillis)
                val searchFragment = WarmthChooseTopicSearchFragment.newInstance(
                    viewModel.plateInfo
                )
                // The child manager places the search screen in this fragment's flContainer. The
                // four animations cover enter, exit, pop-enter and pop-exit, so it slides up on
                // open and down on Back.
                childFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.slide_in_from_bottom,
                        R.anim.slide_out_to_bottom,
                        R.anim.slide_in_from_bottom,
                        R.anim.slide_out_to_bottom,
                    )
                    .replace(
                        R.id.flContainer,
                        searchFragment,
                        "WarmthChooseTopicSearchFragment"
                    )
                    .addToBackStack(null)
                    .commit()
            }
        }
    }

    /**
     * Returns the lazy adapter, which creates it if onInitView has not already done so.
     */
    override fun getAdapterHost(): AdapterHost<MultiItemEntity> {
        return topicAdapter
    }
}

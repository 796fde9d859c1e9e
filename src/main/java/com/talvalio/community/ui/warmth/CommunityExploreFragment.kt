package com.talvalio.community.ui.warmth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lannonex.base.comstants.AnalyticsEvents
import com.lannonex.base.data.bean.community.WarmthCategory
import com.lannonex.base.data.bean.community.WarmthCategoryType
import com.lannonex.base.data.event.HideFollowingNewViewEvent
import com.lannonex.base.ui.viewModel.WarmthPagerActModel
import com.lannonex.base.view.status.StatusView
import com.lannonex.base.view.status.StatusViewBuilder
import com.lannonex.core.model.SuperResult
import com.lannonex.core.utils.Logger
import com.talvalio.community.R
import com.talvalio.community.databinding.ExploreFragmentBinding
import com.talvalio.community.databinding.ExploreTabCustomViewBinding
import dagger.hilt.android.AndroidEntryPoint
import app.util.formatBadgeCount
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.lifecycle.lifecycleScope
import com.lannonex.base.core.BaseFragment
import com.lannonex.base.data.bean.community.CommunityPlate
import com.lannonex.base.data.bean.community.TopicDetail
import com.lannonex.base.ktx.openWarmthRelease
import com.lannonex.base.ui.dialog.DialogResult
import kotlinx.coroutines.launch

@AndroidEntryPoint
@Route(path = "/community/fragment/warmth/CommunityExploreFragment")
class CommunityExploreFragment :
    BaseHiltWarmthFragment<ExploreFragmentBinding>() {

    private val viewModel: CommunityExploreViewModel by lazy {
        getViewModelOf(CommunityExploreViewModel::class.java)
    }

    private val activityViewModel: WarmthPagerActModel by lazy {
        getActivityViewModel(WarmthPagerActModel::class.java)
    }

    @Autowired(name = "/community/key/source")
    @JvmField
    var source: String? = null
    private var isFirstLoad = true


    companion object {
        const val TAG = "CommunityExploreFragment"

        fun newInstance(): CommunityExploreFragment {
            val fragment = CommunityExploreFragment()
            return fragment
        }
    }

    private var categories: List<WarmthCategory>? = null

    private var tabBindings: MutableMap<Int, ExploreTabCustomViewBinding>? = null

    override fun onPrepareData() {
        super.onPrepareData()
        viewModel.categoriesLiveData.observe(viewLifecycleOwner, success = { categories ->
            showCategories(categories)
            viewModel.getCommunityInfo(categories)
        }, failure = { _ ->
            if (this.categories == null) {
                binding.statusView.showStatus(StatusViewBuilder.Error)
            }
        }
        )
        viewModel.selectedPositionLiveData.observe(viewLifecycleOwner, success = {
            binding.viewPager.setCurrentItem(it.first, false)
            tabBindings = mutableMapOf()
            TabLayoutMediator(
                binding.tabLayout, binding.viewPager
            ) { tab, position ->
                configureTab(it.first, tab, position)
            }.attach()

            if (binding.viewPager.adapter is WarmthFragmentPagerAdapter) {
                val adapter = binding.viewPager.adapter as WarmthFragmentPagerAdapter
                adapter.notifyFragmentSelected(it.second)
            }
        })
        viewModel
            .communityInfoLiveData
            .observe(viewLifecycleOwner, success = {
                val followingTabPosition = findFollowingIndex(it.tabData)
                if (followingTabPosition != null) {
                    tabBindings?.get(followingTabPosition)?.apply {
                        showBadge = true
                        subtitle = it.unreadFollowingNum.formatBadgeCount()
                    }
                }
            }, failure = { })
    }

    var selectionListener: ((Boolean) -> Unit)? = null

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: HideFollowingNewViewEvent) {
        val categories = viewModel.categoriesLiveData.value
        if (categories != null && categories is SuperResult.Success<List<WarmthCategory>>) {
            val followingTabPosition = findFollowingIndex(categories.data)
            if (followingTabPosition != null) {
                tabBindings?.get(followingTabPosition)?.apply {
                    showBadge = false
                    subtitle = ""
                }
            }

        }
    }

    // Position of the last "following" category, or null when there is none
    private fun findFollowingIndex(list: List<WarmthCategory>?): Int? {
        if (list.isNullOrEmpty()) {
            return null
        }
        var followingIndex: Int? = null
        list.forEachIndexed { i, category ->
            if (category.id == WarmthCategoryType.following.name) {
                followingIndex = i
            }
        }
        return followingIndex
    }

    private fun setupPager(categories: List<WarmthCategory>) {
        binding.viewPager.adapter = WarmthFragmentPagerAdapter(this)
        (binding.viewPager.adapter as? WarmthFragmentPagerAdapter)?.setData(categories)

        val index = categories.indexOfFirst { it.selected == true }

        Logger.debug(TAG, "CommunityExploreFragment $index")
        binding.viewPager.setCurrentItem(index, false)
        tabBindings = mutableMapOf()
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(index, tab, position)
        }.attach()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab) {
                tabBindings!![tab.position]?.apply {
                    selected = false
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                tabBindings!![tab.position]?.apply {

                    viewModel.categoriesLiveData.value?.let {
                        if (it is SuperResult.Success<List<WarmthCategory>>) {
                            if (!selected) {
                                viewModel.tabState.postValue(
                                    WarmthTrackParams(
                                        list_id = it.data[tab.position].id ?: "",
                                        list_pos = tab.position.toString(),
                                        show_source = "1"
                                    )
                                )
                            } else {
                                viewModel.tabState.postValue(
                                    WarmthTrackParams(
                                        list_id = it.data[tab.position].id ?: "",
                                        list_pos = tab.position.toString(),
                                        show_source = "2"
                                    )
                                )
                            }
                            AnalyticsEvents.reportHomepageClick(
                                "1",
                                it.data[tab.position].id
                            )
                        }
                    }
                }
                markSelected(tab)

                viewModel.selectedCategory.postValue(
                    (binding.viewPager.adapter as? WarmthFragmentPagerAdapter)?.categories?.getOrNull(
                        tab.position
                    )
                )

                activityViewModel.isClosed = true
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                markSelected(tab)
            }

            fun markSelected(tab: TabLayout.Tab) {
                tabBindings!![tab.position]?.apply {
                    selected = true
                }
            }
        })

        binding.tabLayout.onSelectTabClickListener = { tab ->
            tab?.apply {
                viewModel.categoriesLiveData.value?.let {
                    if (it is SuperResult.Success<List<WarmthCategory>>) {
                    }
                }
            }
        }
    }

    override fun onInitView() {
        super.onInitView()

        viewModel.loadAllCategories()
    }

    private fun showCategories(categories: List<WarmthCategory>) {
        activityViewModel.adVisible.postValue(true)
        setupPager(categories)
        this@CommunityExploreFragment.categories = categories
        binding.statusView.showStatus(StatusViewBuilder.Content)
        binding.viewPager.offscreenPageLimit =
            categories.size.coerceAtLeast(1)


    }

    override fun getLayoutResId(): Int {
        return R.layout.community_fragment_layout_explore
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.statusView.setOnRetryClickListener(object : StatusView.OnRetryClickListener {
            override fun onRetryClick(statusView: StatusView, status: StatusViewBuilder) {
                viewModel.loadAllCategories()
            }
        })
        return view
    }

    private fun configureTab(
        index: Int, tab: TabLayout.Tab, position: Int
    ) {
        val binding = ExploreTabCustomViewBinding.inflate(layoutInflater, null, false)
        binding.selected = position == index
        val category: WarmthCategory? =
            (this.binding.viewPager.adapter as? WarmthFragmentPagerAdapter)
                ?.categories
                ?.getOrNull(position)

        binding.showBadge = false
        binding.subtitle = ""
        binding.title = category?.name
        tabBindings!![position] = binding
        tab.customView = binding.root
    }
}

fun BaseFragment.gotoWarmthReleaseActivity(
    communityType: String?,
    topicDetail: TopicDetail?,
    loginAction: Int,
    source: String,
    tabCategoryId: String?,
) {
    // Without a community type nothing opens and no check runs.
    communityType ?: return
    val guideContent = topicDetail?.guideContent
    viewLifecycleOwner.lifecycleScope.launch {
        // A dismissed dialog opens the release screen in the given community and tab. A confirmed
        // one switches to community "0" in seeking mode, but only after the login check for "0"
        // passes. Any other result does nothing.
        when (checkJoinCommunityResult(communityType, loginAction)) {
            DialogResult.DismissedResult -> {
                requireContext().openWarmthRelease(topicDetail = topicDetail, source = source, plateInfo = CommunityPlate(communityType, id = tabCategoryId), null, guideContent = guideContent)
            }
            DialogResult.ConfirmedResult -> {
                if (checkLogin("0", loginAction)) {
                    requireContext().openWarmthRelease(topicDetail = topicDetail, source = source, plateInfo = CommunityPlate("0"), null, showAnoTip = true, anoPlateInfo = CommunityPlate("0"), guideContent = guideContent)
                }
            }
            else -> {}
        }
    }
}

/**
 * The join check of [communityType] before publishing there: the user-status check of that
 * community ("0" anonymous profile, "1" login with a full profile), shown through this fragment.
 */
suspend fun BaseFragment.checkJoinCommunityResult(communityType: String?, loginAction: Int): DialogResult =
    checkLoginResult(communityType, loginAction)

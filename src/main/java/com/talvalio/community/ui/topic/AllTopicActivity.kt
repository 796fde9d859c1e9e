/*
 * Shows topic categories as tabs above a pager. Once the view model's tag list arrives, setupTabs
 * builds the pager adapter, one custom text tab per category, and a listener that restyles tabs as
 * the selection changes. If loading fails, the status view switches to its error state; its retry
 * button sets the loading state and asks the view model to fetch again. The base class's
 * showLoading and dismissLoading hooks map to the status view's loading and content states.
 */
package com.talvalio.community.ui.topic

import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.base.view.status.StatusView
import com.lannonex.base.view.status.StatusViewBuilder
import com.lannonex.core.ktx.dpToPx
import com.talvalio.community.R
import com.talvalio.community.data.bean.TopicTagBean
import com.talvalio.community.databinding.AllTopicActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.util.setLeftClickListener

/**
 * 全部话题
 *
 */
@AndroidEntryPoint
@Route(path = "/community/activity/all_topic")
class AllTopicActivity : Hilt_AllTopicActivity<AllTopicActivityBinding>() {

    private val viewModel by lazy {
        createActivityViewModel(AllTopicViewModel::class.java) as AllTopicViewModel
    }

    override fun afterInitialize(isLoading: Boolean) {
        super.afterInitialize(isLoading)
        // Observers and listeners are registered only when isLoading is true, so a call with false
        // sets up nothing.
        if (isLoading) {
            // The first lambda handles a delivered list by building the tabs; the second lambda
            // handles a failure by showing the error state.
            viewModel.topicTags.observe(this, {
                setupTabs(it)
            }, {
                binding.statusView.setStatus(StatusViewBuilder.Error)
            })
            binding.statusView.setOnRetryClickListener(object : StatusView.OnRetryClickListener {
                override fun onRetryClick(statusView: StatusView, status: StatusViewBuilder) {
                    statusView.setStatus(StatusViewBuilder.Loading)
                    // Reuses the same topicTags stream, so a successful retry reaches setupTabs
                    // through the observer registered above.
                    viewModel.loadAllCategories()
                }
            })
            binding.titleBar.setLeftClickListener { onBackPressed() }
        }
    }

    override fun dismissLoading() {
        binding.statusView.setStatus(StatusViewBuilder.Content)
    }

    override fun showLoading() {
        binding.statusView.setStatus(StatusViewBuilder.Loading)
    }

    override fun getLayoutId(): Int = R.layout.community_activity_all_topic

    private fun setupTabs(list: List<TopicTagBean>) {
        // Every call, including one after a successful retry, replaces the adapter with a new one
        // built from this list.
        binding.viewPager.adapter = TopicCategoryPagerAdapter(this, list)
        // 一次性预加载所有分区页面（ViewPager2 不接受 0，列表为空时保持默认）
        if (list.isNotEmpty()) {
            // For example, with 5 categories the limit becomes 5, so every page is kept alive next
            // to the current one.
            binding.viewPager.offscreenPageLimit = list.size
        }

        // The callback runs once per position. Position 0 starts at 16sp and bold to match the tab
        // selected at first; every other tab starts at 14sp regular, the same as the unselected
        // style.
        com.google.android.material.tabs.TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab, position ->
            val tabView = android.widget.TextView(this)
            tabView.textSize = if (position == 0) 16f else 14f
            tabView.setTextColor(
                androidx.appcompat.content.res.AppCompatResources.getColorStateList(
                    tabView.context,
                    R.color.community_slt_all_topics_indicator_text_color
                )
            )
            // getOrNull leaves the text null instead of throwing when a position has no matching
            // bean.
            val tldata = list.getOrNull(position)
            tabView.text = tldata?.displayName
            tabView.gravity = android.view.Gravity.CENTER
            if (position == 0) {
                tabView.setTypeface(tabView.typeface, android.graphics.Typeface.BOLD)
            }
            tabView.maxLines = 1
            tabView.ellipsize = android.text.TextUtils.TruncateAt.END
            tabView.setPaddingRelative(10.dpToPx(), 0, 10.dpToPx(), 0)
            tab.customView = tabView
        }.attach()

        // Tab 被选中 / 重选时加粗，取消选中时取消加粗
        binding.tabLayout.addOnTabSelectedListener(TopicTabListener(list))
    }

    /**
     * 标签被选中 / 取消 / 重选时切换文本字号与加粗，选中时上报切换事件。
     */
    private class TopicTabListener(
        private val list: List<TopicTagBean>
    ) : com.google.android.material.tabs.TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab) {
            styleSelectedTab(tab)
            // A missing bean or a null id is reported as an empty tab_id.
            val tagId = list.getOrNull(tab.position)?.id
            ChannelStatistics.logEventWithParams(
                "topic_square_tab_switch",
                mapOf("tab_id" to (tagId?.ifEmpty { "" } ?: ""))
            )
        }

        /**
         * Returns the tab to the 14sp regular style the mediator gives non-first tabs. Clearing
         * isSelected lets the color state list resolve to its unselected color.
         */
        override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab) {
            (tab.customView as? android.widget.TextView)?.apply {
                textSize = 14f
                setTypeface(android.graphics.Typeface.DEFAULT)
                isSelected = false
            }
        }

        override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab) {
            styleSelectedTab(tab)
        }

        /**
         * Shared by the selected and reselected callbacks, so both apply the same 16sp bold,
         * selected look that position 0 gets when it is created.
         */
        private fun styleSelectedTab(tab: com.google.android.material.tabs.TabLayout.Tab) {
            (tab.customView as? android.widget.TextView)?.apply {
                textSize = 16f
                setTypeface(typeface, android.graphics.Typeface.BOLD)
                isSelected = true
            }
        }
    }
}

/*
 * Shows a swipeable pager of category pages with a tab strip and a popup picker, opening on the
 * category flagged as chosen in the list passed through the intent. onPreInitialize fills
 * categories, onInitView builds the pager and tabs from it, and onInitData wires the listeners.
 * The categories list and viewModel.pageIndexMap are shared across these steps. The map records,
 * per category id, 1 for the opening page, 2 for a user swipe and 3 for a popup pick.
 */
package com.talvalio.community.ui.category

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.statistics.InsightsSearchStatistic
import com.lannonex.base.utils.StatusBarUtils
import com.talvalio.community.R
import com.talvalio.community.data.bean.CategoryChooseBean
import com.talvalio.community.databinding.InsightsCategoryBinding
import com.talvalio.community.ui.category.adapter.CategoryFragmentAdapter
import com.talvalio.community.ui.category.adapter.CategoryTabAdapter
import dagger.hilt.android.AndroidEntryPoint
import community.popup.TopicSelectorPopup

@Route(path = "/community/activity/insights/category")
@AndroidEntryPoint
class CategoryActivity : Hilt_CategoryActivity<InsightsCategoryBinding>() {
    /**
     * Index order matches pager and tab positions, and the isChoose flags are rewritten on every
     * page change.
     */
    val categories = ArrayList<CategoryChooseBean>()

    val viewModel by lazy { createViewModel(CategoryPageCache::class.java) }

    override fun getLayoutId(): Int = R.layout.community_activity_insights_category

    override fun onPreInitialize() {
        super.onPreInitialize()
        // A missing extra, a non-list value or any element that is not a CategoryChooseBean makes
        // these casts throw.
        val list = intent.getSerializableExtra("/community/key/insights/category/list") as List<*>
        categories.clear()
        categories.addAll(list.map { it as CategoryChooseBean })
    }

    override fun onInitView() {
        super.onInitView()
        // Pushes the root layout down by the status bar height so content starts below it.
        val layoutParams = binding.rootLayout.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(baseContext)
        binding.rootLayout.layoutParams = layoutParams
        // Any category with a null id throws here.
        val categoryIds = categories.map { return@map it.id!! }

        binding.viewPager.adapter = CategoryFragmentAdapter(supportFragmentManager, categoryIds)
        binding.tabLayout.setupWithAdapter(binding.viewPager, CategoryTabAdapter(categories.map { return@map it.name.orEmpty() }))
        // If no category is chosen, this is -1: the id becomes empty, so pageIndexMap gets ""
        // mapped to 1, and the pager is asked for item -1.
        val selectedIndex = categories.indexOfFirst { it.isChoose }
        val selectedId = categories.getOrNull(selectedIndex)?.id.orEmpty()
        viewModel.pageIndexMap[selectedId] = 1
        binding.viewPager.setCurrentItem(selectedIndex, false)
        // Posted so the tab is selected on a later main-thread pass rather than during initial
        // setup.
        binding.tabLayout.post {
            binding.tabLayout.getTabAt(selectedIndex)?.select()
        }
    }

    override fun onInitData() {
        super.onInitData()
        binding.avatarImage.setOnClickListener { finish() }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            var isDragging = false

            // Set when the pager settles without a preceding user drag
            var isSettling = false

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // A user swipe goes DRAGGING then SETTLING, leaving isSettling false. A smooth
            // programmatic scroll goes straight to SETTLING, setting it true. IDLE resets both
            // flags.
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager.SCROLL_STATE_IDLE -> {
                        isDragging = false
                        isSettling = false
                    }
                    ViewPager.SCROLL_STATE_DRAGGING -> {
                        isDragging = true
                    }
                    ViewPager.SCROLL_STATE_SETTLING -> {
                        if (!isDragging) {
                            isSettling = true
                        }
                    }
                }
            }

            // For a programmatic smooth scroll, SETTLING is reported before this callback, so
            // isSettling is already true here.
            override fun onPageSelected(position: Int) {
                categories.forEach { it.isChoose = false }
                categories[position].isChoose = true

                if (!isSettling) {
                    val categoryId = categories[position].id.orEmpty()
                    // Only selections not flagged as settling reach here, so a popup jump does not
                    // overwrite the 3 it writes.
                    viewModel.pageIndexMap[categoryId] = 2
                    InsightsSearchStatistic.reportClick(2, categoryId)
                }
            }

        })
        binding.backImage.setOnClickListener { showCategoryPopup(it) }
    }

    private fun showCategoryPopup(view: View) {
        val popup = TopicSelectorPopup(this)
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.setTopics(categories)
        popup.setOnItemClickListener { adapter, _, position ->
            popup.dismiss()
            // Picking the page already shown only dismisses the popup, with no report or map
            // entry.
            if (binding.viewPager.currentItem != position) {
                // This assignment smooth-scrolls, so the listener sees SETTLING first and skips
                // its own recording.
                binding.viewPager.currentItem = position
                val categoryId = categories[position].id.orEmpty()
                InsightsSearchStatistic.reportClick(3, categoryId)
                viewModel.pageIndexMap[categoryId] = 3
            }
        }
        popup.animationStyle = R.style.community_popup_style
        // contentLayout is made visible while the popup shows and hidden again when it closes by
        // any route.
        popup.setOnDismissListener {
            binding.contentLayout.visibility = View.GONE
        }
        popup.showAtLocation(binding.root, Gravity.CENTER_VERTICAL, 0, 0)
        binding.contentLayout.visibility = View.VISIBLE
    }
}

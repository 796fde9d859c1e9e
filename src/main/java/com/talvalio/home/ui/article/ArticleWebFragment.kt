/*
 * Shows week-by-week pregnancy articles in a bottom sheet: a ViewPager2 of article pages filled by
 * ArticleWeekAdapter, with a TabLayout of week labels and a cover image above them. onInitView
 * wires the adapter, the tabs and the tab selection listener. onObservationStart feeds each
 * article list from the view model into the adapter and jumps to the page whose week equals the
 * week_no argument. Selecting a tab restyles its label and cross-fades the cover to that week's
 * picture from weekImages. The adapter's current list is the shared source that both the tab
 * labels and the cover lookup read by position.
 */
package com.talvalio.home.ui.article

import android.graphics.Paint
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.TextView
import android.view.animation.AnimationUtils
import androidx.appcompat.content.res.AppCompatResources
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.lib_utils.DisplayUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayoutMediator
import com.lannonex.base.utils.handleError
import com.talvalio.home.R
import com.talvalio.home.databinding.HomePregnancyArticleListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/reminder/activity/articleWeb")
class ArticleWebFragment : HiltArticleWebFragment<HomePregnancyArticleListBinding>(){

    /**
     * Week to open on; 0 when there are no arguments or no week_no key, since Bundle.getInt
     * returns 0 for a missing key.
     */
    private val weekNo: Int by lazy {
        arguments?.getInt("week_no") ?: 0
    }

    private val viewModel: ArticleViewModel by lazy {
        createFragmentViewModel(ArticleViewModel::class.java) as ArticleViewModel
    }

    private val adapter: ArticleWeekAdapter by lazy {
        ArticleWeekAdapter(requireContext())
    }

    // Cover image per pregnancy week, indexed by the week number.
    private val weekImages = arrayOf(
        R.drawable.home_pregnancy_0,
        R.drawable.home_pregnancy_0,
        R.drawable.home_pregnancy_1,
        R.drawable.home_pregnancy_2,
        R.drawable.home_pregnancy_3,
        R.drawable.home_pregnancy_4,
        R.drawable.home_pregnancy_5,
        R.drawable.home_pregnancy_6,
        R.drawable.home_pregnancy_7,
        R.drawable.home_pregnancy_8,
        R.drawable.home_pregnancy_9,
        R.drawable.home_pregnancy_10,
        R.drawable.home_pregnancy_11,
        R.drawable.home_pregnancy_12,
        R.drawable.home_pregnancy_13,
        R.drawable.home_pregnancy_14,
        R.drawable.home_pregnancy_15,
        R.drawable.home_pregnancy_16,
        R.drawable.home_pregnancy_17,
        R.drawable.home_pregnancy_18,
        R.drawable.home_pregnancy_19,
        R.drawable.home_pregnancy_20,
        R.drawable.home_pregnancy_21,
        R.drawable.home_pregnancy_22,
        R.drawable.home_pregnancy_23,
        R.drawable.home_pregnancy_24,
        R.drawable.home_pregnancy_25,
        R.drawable.home_pregnancy_26,
        R.drawable.home_pregnancy_27,
        R.drawable.home_pregnancy_28,
        R.drawable.home_pregnancy_29,
        R.drawable.home_pregnancy_30,
        R.drawable.home_pregnancy_31,
        R.drawable.home_pregnancy_32,
        R.drawable.home_pregnancy_33,
        R.drawable.home_pregnancy_34,
        R.drawable.home_pregnancy_35,
        R.drawable.home_pregnancy_36,
        R.drawable.home_pregnancy_37,
        R.drawable.home_pregnancy_38,
        R.drawable.home_pregnancy_39
    )

    override fun onObservationStart() {
        super.onObservationStart()
        // Runs on every new list: submit it, then move the pager to the first article whose week
        // matches weekNo; with no match (for example weekNo 0 when no argument was passed) the
        // pager stays where it is.
        viewModel.articles.observe(viewLifecycleOwner){
            adapter.submitList(it)
            val index = it.indexOfFirst {
                it.week == weekNo
            }
            if (index > -1){
                binding.viewPager.currentItem = index
            }
        }

        viewModel.errors.observe(viewLifecycleOwner) {
            it?.let {
                // Clearing the value first stops a re-attached observer from handling the same
                // error again; the null it posts comes back through this observer and the let
                // skips it.
                viewModel.errors.postValue(null)
                handleError(it, requireContext(), "")
            }
        }
    }

    /**
     * 95.7% of the screen height, truncated: a 2000 px screen gives a 1914 px sheet.
     */
    override fun getSheetHeight(): Int = (DisplayUtils.getScreenHeight(requireContext()) * 0.957f).toInt()


    override fun getLayoutResId(): Int = R.layout.home_fragment_pregnancy_article_list

    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getGravity() = Gravity.BOTTOM

    override fun getTheme(): Int = R.style.base_bottom_sheet_dialog
    override fun onInitView() {
        binding.viewPager.adapter = adapter
        // The mediator builds one tab per page and rebuilds the tabs when the adapter's list
        // changes, so each label reads the list as it is then; a page with no item or no week
        // keeps an empty label.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, i ->
            val view = TextView(context)
            // 13 sp is the unselected size; onTabUnselected resets to this value and
            // updateTabStyle enlarges the label to 16 sp.
            view.textSize = 13f
            view.setTextColor(
                AppCompatResources.getColorStateList(
                    view.context,
                    R.color.home_slt_pregnancy_article_indicator_text_color
                )
            )


            adapter.currentList.getOrNull(i)?.let {
                it.week?.let {
                    // Week 1 uses the singular string home_week_no and every other week uses
                    // home_weeks_no, both formatted with the week number as text.
                    view.text = if (it == 1) {
                        requireContext().resources.getString(R.string.home_week_no, adapter.currentList.getOrNull(i)?.week.toString())
                    } else {
                        requireContext().resources.getString(R.string.home_weeks_no, adapter.currentList.getOrNull(i)?.week.toString())
                    }
                }
            }
            tab.customView = view
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyle(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val view = tab.customView
                if (view is TextView) {
                    // Clears only the fake-bold bit and keeps the other paint flags, undoing what
                    // updateTabStyle set.
                    view.paintFlags =
                        view.paintFlags and Paint.FAKE_BOLD_TEXT_FLAG.inv()
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                    view.isSelected = false

                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // Reselection restyles too, so tapping the current tab replays the cover
                // animation.
                updateTabStyle(tab)
            }

            private fun updateTabStyle(tab: TabLayout.Tab) {

                // With an empty list neither the cover nor the label changes.
                if (adapter.itemCount > 0) {
                    // The week is clamped to the 41 indices of weekImages, 0 to 40: week 45 uses
                    // index 40 and week -2 uses index 0. A position past the end of the list or a
                    // null week gives null, which skips the cover change but still styles the
                    // label.
                    val index = adapter.currentList.getOrNull(tab.position)?.week?.coerceIn(weekImages.indices)
                    index?.let {
                        // Two image views cross-fade: ivCover takes the new week's picture with
                        // the in animation while ivCoverB plays the out animation. Clearing any
                        // running animation first lets a quick tab switch start the transition
                        // over.
                        binding.ivCover.clearAnimation()
                        val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.home_anim_pregnancy_top_cover_in)
                        val outAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.home_anim_pregnancy_top_cover_out)
                        binding.ivCoverB.animation = outAnim
                        binding.ivCover.setImageResource(weekImages[it])
                        binding.ivCover.animation = anim
                        outAnim.setAnimationListener(object :Animation.AnimationListener {
                            override fun onAnimationStart(a: Animation?) {

                            }

                            override fun onAnimationEnd(a: Animation?) {
                                // Once the outgoing view has faded, it takes the same picture, so
                                // both views show the selected week until the next switch.
                                binding.ivCoverB.setImageResource(weekImages[index])
                            }

                            override fun onAnimationRepeat(a: Animation?) {
                            }
                        })
                    }
                    val view = tab.customView
                    if (view is TextView) {
                        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                        view.isSelected = true
                        view.paintFlags = (
                            view.paintFlags or Paint.FAKE_BOLD_TEXT_FLAG)
                    }
                }
            }
        })
        // Dragging the sheet down hides it instead of stopping at a collapsed height; the call is
        // skipped if no behavior is returned.
        getBottomSheetBehavior()?.setSkipCollapsed(true)
    }
}

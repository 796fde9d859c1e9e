/*
 * Builds and restyles the tabs of a custom tab layout from a list of titles. createTabView
 * inflates one tab view per position, sets its title and applies the unselected style at once, so
 * every tab starts out plain. onTabSelected switches a tab to 18sp bold in the selected color, and
 * onTabUnselected puts back the 14sp regular style and the title. The tab count is the number of
 * titles.
 */
package com.talvalio.community.ui.category.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import com.example.lib_utils.AppUtils
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.base.view.tabLayoutt.CustomTabLayout
import com.lannonex.base.view.tabLayoutt.CustomTextView
import com.talvalio.community.R

class CategoryTabAdapter(
    private val titles: List<String>,
) : CustomTabLayout.TabAdapter {

    /**
     * Both colors are lazy, so the application context is read only when a tab is first styled,
     * not when the adapter is built.
     */
    private val unselectedTextColor by lazy { ResourceUtils.getColor(AppUtils.getApp() , R.color.base_color_333333_50) }
    private val selectedTextColor by lazy { ResourceUtils.getColor(AppUtils.getApp() , R.color.base_color_000000) }


    override fun createTabView(context: Context, position: Int): View {
        val indicatorView =
            LayoutInflater.from(context).inflate(R.layout.community_item_page_tab_indicator, null)
        val tvTabText = indicatorView.findViewById<CustomTextView>(R.id.tv_tab_title)
        // If the position is past the end of the list, the tab gets an empty title instead of an
        // exception.
        tvTabText.text = titles.getOrNull(position).orEmpty()
        onTabUnselected(position, tvTabText)
        return indicatorView
    }

    override fun onTabSelected(position: Int, tabView: View?) {
        super.onTabSelected(position, tabView)
        // A null tab view skips the styling, but the super call above still runs.
        if (tabView == null) {
            return
        }
        tabView.findViewById<CustomTextView>(R.id.tv_tab_title)?.let {
            it.textSize = 18f
            it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            it.setTextColor(selectedTextColor)
        }
    }

    override fun onTabUnselected(position: Int, tabView: View?) {
        super.onTabUnselected(position, tabView)
        if (tabView == null) {
            return
        }
        tabView.findViewById<CustomTextView>(R.id.tv_tab_title)?.let {
            // The title is set again here as well as in createTabView, so unselecting a tab also
            // restores its text from the list.
            it.text = titles.getOrNull(position).orEmpty()
            it.textSize = 14f
            it.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            it.setTextColor(unselectedTextColor)
        }
    }

    override fun getCount(): Int {
        return titles.size
    }

}

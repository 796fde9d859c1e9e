/*
 * Supplies CustomTabLayout with text tabs built from a fixed list of titles, and restyles a tab's
 * title as it is selected or unselected. A new tab view always starts in the unselected style:
 * 20sp, normal weight and the light color. Selection changes it to 24sp, bold and the darker
 * color.
 */
package com.talvalio.community.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import com.example.lib_utils.getApp
import com.lannonex.base.utils.getColorCompat
import com.lannonex.base.view.tabLayoutt.CustomTabLayout
import com.lannonex.base.view.tabLayoutt.CustomTextView
import com.talvalio.community.R

class CommunityPageTabAdapter(val titles:List<String>): CustomTabLayout.TabAdapter {


    /**
     * Both colors are resolved from the application context on first use and then reused for every
     * tab.
     */
    private val unSelectedTextColor by lazy {
        getApp().getColorCompat(R.color.base_color_cccccc)
    }

    private val selectedTextColor by lazy {
        getApp().getColorCompat(R.color.base_color_333333)
    }

    override fun createTabView(context: Context, position: Int): View {
        val loadView = LayoutInflater.from(context).inflate(R.layout.community_item_page_tab_indicator, null)
        val itemLayout = loadView.findViewById<CustomTextView>(R.id.tv_tab_title)
        // getOrNull gives an empty title for positions past the end of the list instead of
        // throwing.
        itemLayout.text = titles.getOrNull(position)?: ""
        // Applies the unselected style at creation, so the tab looks unselected until
        // onTabSelected runs for it.
        this.onTabUnselected(position, itemLayout)
        return loadView
    }

    override fun getCount(): Int {
        return titles.size
    }

    override fun onTabUnselected(position: Int, view: View?) {
        super.onTabUnselected(position, view)
        if (view != null) {
            val tvTitle = view.findViewById<CustomTextView>(R.id.tv_tab_title)
            if (tvTitle != null) {
                // Text is reset here but not in onTabSelected, so a selected tab keeps whatever
                // text it already had.
                tvTitle.text = titles.getOrNull(position)?: ""
                tvTitle.textSize = 20f
                tvTitle.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tvTitle.setTextColor(unSelectedTextColor)
            }
        }
    }

    override fun onTabSelected(position: Int, view: View?) {
        super.onTabSelected(position, view)
        if (view != null) {
            val tvTitle = view.findViewById<CustomTextView>(R.id.tv_tab_title)
            if (tvTitle != null) {
                tvTitle.textSize = 24f
                tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tvTitle.setTextColor(selectedTextColor)
            }
        }
    }
}

/*
 * Supplies the tab views for a CustomTabLayout from a list of title strings. createTabView
 * inflates one tab per position and starts it in the unselected style. As selection moves, the
 * layout calls onTabSelected and onTabUnselected, which switch the title between bold in the
 * selected colour and normal in the grey colour, and show or hide the indicator view. Both colours
 * are read once, from the application context, on first use.
 */
package com.talvalio.community.ui.search.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import com.example.lib_utils.AppUtils
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.base.view.tabLayoutt.CustomTabLayout
import com.lannonex.base.view.tabLayoutt.CustomTextView
import com.talvalio.community.R

class CommunitySearchContentPageTabAdapter(private var titles: List<String>) : CustomTabLayout.TabAdapter {

    private val unSelectedTextColor by lazy { ResourceUtils.getColor(AppUtils.getApp(), R.color.base_color_666666) }
    private val selectedTextColor by lazy { ResourceUtils.getColor(AppUtils.getApp(), R.color.base_color_8657FF) }


    override fun createTabView(context: Context, position: Int): View {
        val view = LayoutInflater.from(context).inflate(R.layout.community_item_search_content_page_tab_indicator, null)
        view.findViewById<CustomTextView>(R.id.tv_tab_title).apply {
            text = titles.getOrNull(position) ?: ""
            textSize = 14F
            // Passes the title view itself rather than the root. View.findViewById matches a
            // view's own id, so the title still gets the unselected style.
            onTabUnselected(position, this)
        }
        return view
    }

    override fun onTabSelected(position: Int, view: View?) {
        super.onTabSelected(position, view)
        view?.run { findViewById<CustomTextView>(R.id.tv_tab_title) }?.apply {
            textSize = 14F
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            setTextColor(selectedTextColor)
        }
        view?.run { findViewById<View>(R.id.view) }?.apply {
            visibility = View.VISIBLE
        }
    }

    override fun onTabUnselected(position: Int, view: View?) {
        super.onTabUnselected(position, view)
        view?.run { findViewById<CustomTextView>(R.id.tv_tab_title) }?.apply {
            // Sets the text again, using an empty string for a position past the end of titles.
            text = titles.getOrNull(position) ?: ""
            textSize = 14F
            typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            setTextColor(unSelectedTextColor)
        }
        view?.run { findViewById<View>(R.id.view) }?.apply {
            visibility = View.INVISIBLE
        }
    }

    override fun getCount(): Int {
        return titles.size
    }

    fun addTitle(title: String) {
        // Builds a new list instead of changing the old one, since titles is a read-only List;
        // getCount then grows by one.
        titles = titles + title
    }
}

/*
 * Supplies a CustomTabLayout with tabs built from a list of titles. Each tab is switched between a
 * selected style (bold, dark text, rounded white drawable) and an unselected style (normal weight,
 * gray text, transparent background). createTabView applies the unselected style right away, and
 * the selection callbacks restyle the tab later. Colors are resolved lazily from the application
 * context.
 */
package com.talvalio.community.ui.warmth.release.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import com.example.lib_utils.AppUtils
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.base.view.tabLayoutt.CustomTabLayout
import com.lannonex.base.view.tabLayoutt.CustomTextView
import com.talvalio.community.R

class WarmthReleaseTabAdapter(
    private var titles: List<String>
) : CustomTabLayout.TabAdapter {

    private val unSelectedTextColor by lazy {
        ResourceUtils.getColor(AppUtils.getApp(), R.color.base_color_666666)
    }
    private val unSelectedBackgroundColor by lazy {
        ResourceUtils.getColor(AppUtils.getApp(), R.color.base_color_transparent)
    }
    private val selectedTextColor by lazy {
        ResourceUtils.getColor(AppUtils.getApp(), R.color.base_color_000000_90)
    }
    private val selectedBackgroundColor by lazy {
        // This is a drawable resource id, not a resolved color, so it is applied with
        // setBackgroundResource.
        R.drawable.base_shape_ffffff_30dp
    }

    override fun getCount(): Int {
        return titles.size
    }

    override fun createTabView(context: Context, position: Int): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.community_item_warmth_release_tab_indicator, null)
        val textView: CustomTextView = view.findViewById(R.id.tv_tab_title)
        textView.text = titles.getOrNull(position) ?: ""
        textView.textSize = 13f
        // The text view itself is passed in. Since findViewById on a view matches that view's own
        // id, the styling reaches it, and the 16f size set there replaces the 13f above.
        onTabUnselected(position, textView)
        return view
    }

    override fun onTabSelected(position: Int, tabView: View?) {
        super.onTabSelected(position, tabView)
        tabView?.findViewById<CustomTextView?>(R.id.tv_tab_title)?.apply {
            textSize = 16f
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            setTextColor(selectedTextColor)
            setBackgroundResource(selectedBackgroundColor)
        }
    }

    override fun onTabUnselected(position: Int, tabView: View?) {
        super.onTabUnselected(position, tabView)
        tabView?.findViewById<CustomTextView?>(R.id.tv_tab_title)?.apply {
            text = titles.getOrNull(position) ?: ""
            textSize = 16f
            setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            setTextColor(unSelectedTextColor)
            setBackgroundColor(unSelectedBackgroundColor)
        }

    }

    /**
     * Replaces the list with a copy that has the title appended. getCount reflects the new size,
     * but no tab view is created here.
     */
    fun addTitle(title: String) {
        titles = titles + title
    }
}

/*
 * Pager adapter that serves a fixed list of fragments with optional titles. The behaviour flag 1
 * passed to FragmentPagerAdapter keeps only the current page resumed.
 */
package com.talvalio.community.ui.search.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

internal class CommunitySearchPagerAdapter(
    val fm: FragmentManager,
    var fragments: List<Fragment>,
    var titles: List<String>? = null
) : FragmentPagerAdapter(fm, 1) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids come from the fragment instance, so a new fragment at the same position gets a fresh
        // id instead of reusing the old one.
        return fragments[position].hashCode().toLong()
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles?.run { if (position < size) get(position) else super.getPageTitle(position) }
            ?: super.getPageTitle(position)
    }

    override fun getItemPosition(`object`: Any): Int {
        // Every page is reported as changed, so notifyDataSetChanged rebuilds all pages.
        return POSITION_NONE
    }
}

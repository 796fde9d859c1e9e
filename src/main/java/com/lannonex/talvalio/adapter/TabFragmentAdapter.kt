/*
 * Backs a ViewPager with a mutable list of fragments and keeps only the current page resumed. Item
 * ids come from each fragment's hash code, and getItemPosition always reports POSITION_NONE. As a
 * result, after the list is edited and notifyDataSetChanged runs, the pager drops every page and
 * rebuilds it from the list. swapHomeAndPregnancy edits index 1 of that list in place.
 */
package com.lannonex.talvalio.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.talvalio.home.ui.HomePregnancyFragment
import com.talvalio.home.ui.NewHomeV2Fragment

open class TabFragmentAdapter (val fm: FragmentManager, var fragments: MutableList<Fragment>, var titles: List<String>? = null) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemId(position: Int): Long {
        // FragmentPagerAdapter tags fragments by item id, so a different fragment at the same
        // position gets its own tag instead of reusing the cached one.
        return fragments[position].hashCode().toLong()
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // When no titles are given, or the list is shorter than the number of pages, the base
        // class answer (null) is returned.
        if (titles != null && position < titles!!.size) {
            return titles!![position]
        }
        return super.getPageTitle(position)
    }

    /**
     * Swap position 1 (HomeV2 or HomePregnancy) and call notifyDataSetChanged.
     * @return true if the fragments were swapped
     */
    fun swapHomeAndPregnancy(
        homeFragment: NewHomeV2Fragment,
        homePregnancyFragment: HomePregnancyFragment,
        toPregnancy: Boolean,
    ): Boolean {
        // needReset is true only when the fragment to be removed is in the list. In that case the
        // other fragment goes to index 1 and the pager refreshes; otherwise nothing changes and
        // false is returned. add(1, …) needs at least one fragment left after the removal.
        val needReset: Boolean
        if (toPregnancy) {
            needReset = fragments.contains(homePregnancyFragment)
            if (needReset) {
                fragments.remove(homePregnancyFragment)
                fragments.add(1, homeFragment)
                notifyDataSetChanged()
            }
        } else {
            needReset = fragments.contains(homeFragment)
            if (needReset) {
                fragments.remove(homeFragment)
                fragments.add(1, homePregnancyFragment)
                notifyDataSetChanged()
            }
        }
        return needReset
    }

    /** 让 notifyDataSetChanged 全量刷新。 */
    override fun getItemPosition(obj: Any): Int = POSITION_NONE

}

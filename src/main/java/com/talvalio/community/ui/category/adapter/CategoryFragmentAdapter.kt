/*
 * Gives a view pager one article-list fragment per category id. Each fragment is looked up by
 * route path and gets its id as an argument, and the page count is the size of the id list.
 */
package com.talvalio.community.ui.category.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lannonex.base.support.navigation.getFragmentWithArgs

// Behavior flag 1: only the current fragment is resumed
class CategoryFragmentAdapter(
    fragmentManager: FragmentManager,
    private val idList: List<String>
) : FragmentPagerAdapter(fragmentManager, 1) {
    /**
     * The !! throws if the route gives back no fragment, so the pager never receives null.
     */
    override fun getItem(position: Int): Fragment = "/community/fragment/category/article".getFragmentWithArgs(
        "/community/key/category/id" to idList[position]
    )!!

    override fun getCount(): Int = idList.size

}

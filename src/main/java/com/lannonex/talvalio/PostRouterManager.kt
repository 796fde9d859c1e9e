package com.lannonex.talvalio

import android.view.Gravity
import android.view.View
import app.popup.MainTabPopup

/**
 * MainActivity's "+" tab (flPost): on the community tab it opens the composer (PostTabClickListener); on the
 * other tabs MainTabPopup above the "+" offers the composer, the record page (add symptoms) or later.
 */
object PostRouterManager {

    fun jumpToPostFragment(activity: MainActivity, postView: View) {
        val page = activity.viewPager?.currentItem ?: return
        if (page == MainActivity.TAB_HOME_INDEX) {
            // flPost's letProtectClick has just stamped postView in this millisecond; -1 lets it through.
            PostTabClickListener(postView, -1L, activity).onClick(postView)
        } else {
            MainTabPopup(activity, activity.fragmentList[page])
                .showAtLocation(postView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, postView.height)
        }
    }
}

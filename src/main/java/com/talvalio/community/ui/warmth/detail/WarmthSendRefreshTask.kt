/*
 * Removes the item with the given id from both the popular and latest fragments, only on result
 * code 50002.
 */
package com.talvalio.community.ui.warmth.detail

class WarmthSendRefreshTask(private val activity: WarmthDetailActivity) : (Int, String) -> Unit {
    override fun invoke(resultCode: Int, id: String) {
        if (resultCode == 50002) {
            activity.popularFragment.remove(id)
            activity.latestFragment.remove(id)
        }
    }
}

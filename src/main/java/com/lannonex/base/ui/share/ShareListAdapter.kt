/*
 * Binds each ShareChannel to a row in a share list, setting its margins, icon and label. The
 * margins depend on the row's position and on channelCount, which the owner must keep equal to the
 * list size. The icon and label come from two parallel `when` blocks, so a new channel needs a
 * case in both.
 */
package com.lannonex.base.ui.share

import adapter.BaseBindingAdapter
import android.content.pm.PackageManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_utils.AppUtils
import com.lannonex.base.R
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.setMargins

class ShareListAdapter : BaseBindingAdapter<ShareChannel, BaseViewHolder>(R.layout.base_item_share_list) {

    /**
     * Must match the item count: with 5 channels, only position 4 gets the 20dp end margin. At 0
     * the check compares against -1, so no row gets the wide end margin.
     */
    var channelCount = 0

    /**
     * Fetched from the application on first access and reused after that.
     */
    val packageManager: PackageManager by lazy {
        AppUtils.getApp().packageManager
    }

    override fun convert(holder: BaseViewHolder, item: ShareChannel) {
        // First and last items get a wider outer margin
        holder.getView<View>(R.id.llRoot).run {
            // With a single channel, position 0 is both first and last, so it gets 20dp on both
            // sides. Inner rows get 6dp on each side, so neighbouring rows sit 12dp apart.
            setMargins(
                if (holder.layoutPosition == 0) 20.dpToPx() else 6.dpToPx(),
                0,
                if (channelCount - 1 == holder.layoutPosition) 20.dpToPx() else 6.dpToPx(),
                0
            )
        }

        holder.getView<ImageView>(R.id.ivImage).run {
            setImageResource(
                when (item) {
                    ShareChannel.CopyLink -> R.drawable.base_ic_share_copy_link
                    ShareChannel.Facebook -> R.drawable.base_ic_share_facebook
                    ShareChannel.IM -> R.drawable.base_ic_share_im
                    ShareChannel.Instagram -> R.drawable.base_ic_share_instagram
                    ShareChannel.MMS -> R.drawable.base_ic_share_mms
                    ShareChannel.Messenger -> R.drawable.base_ic_share_messenger
                    ShareChannel.Others -> R.drawable.base_ic_share_others
                    ShareChannel.WhatApp -> R.drawable.base_ic_share_whatsapp
                    else -> R.drawable.base_bg_def_square
                }
            )
        }

        holder.getView<TextView>(R.id.tvTitle).run {
            text = when (item) {
                // The adapter itself is passed to ResourceUtils.getString together with the string
                // resource id.
                ShareChannel.CopyLink -> ResourceUtils.getString(this@ShareListAdapter, R.string.base_share_copy_link)
                ShareChannel.Facebook -> ResourceUtils.getString(this@ShareListAdapter, R.string.base_share_facebook)
                // The IM channel is labelled with the "my friend" string, not an IM-named string.
                ShareChannel.IM -> ResourceUtils.getString(this@ShareListAdapter, R.string.base_share_my_friend)
                ShareChannel.Instagram -> ResourceUtils.getString(this@ShareListAdapter, R.string.base_share_instagram)
                ShareChannel.MMS -> ResourceUtils.getString(this@ShareListAdapter, R.string.base_share_messages)
                ShareChannel.Messenger -> ResourceUtils.getString(this@ShareListAdapter, R.string.base_share_messenger)
                ShareChannel.Others -> ResourceUtils.getString(this@ShareListAdapter, R.string.base_share_others)
                ShareChannel.WhatApp -> ResourceUtils.getString(this@ShareListAdapter, R.string.base_share_whats_app)
                else -> "?"
            }
        }
    }
}

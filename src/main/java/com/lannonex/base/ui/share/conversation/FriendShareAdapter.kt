/*
 * Lists followed users for sharing, one row each with avatar and nickname, and lets callers empty
 * the list.
 */
package com.lannonex.base.ui.share.conversation

import adapter.BaseBindingAdapter
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.R
import com.lannonex.base.relation.FollowingUser
import com.lannonex.base.utils.loadImage

class FriendShareAdapter : BaseBindingAdapter<FollowingUser, BaseViewHolder>(R.layout.base_item_share_friend) {

    fun clear() {
        data.clear()
        // A full refresh is used because every row was removed at once; without it the list would
        // keep showing stale rows.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: FollowingUser) {
        holder.getView<ImageView>(R.id.avatar).loadImage(item.headImgFileUrl)
        holder.getView<TextView>(R.id.tvName).text = item.nickname
    }
}

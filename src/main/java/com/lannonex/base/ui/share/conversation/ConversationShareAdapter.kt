/*
 * Shows each conversation wrapper as one row, with its url loaded into the image and its nickname
 * as title.
 */
package com.lannonex.base.ui.share.conversation

import adapter.BaseBindingAdapter
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.R
import com.lannonex.base.utils.loadImage

class ConversationShareAdapter : BaseBindingAdapter<ConversationWrapper, BaseViewHolder>(R.layout.base_item_share_conversation_list) {

    /**
     * Views are looked up by id on every bind, so both ids must exist in the row layout.
     */
    override fun convert(holder: BaseViewHolder, item: ConversationWrapper) {
        holder.getView<ImageView>(R.id.ivImage).loadImage(item.url)
        holder.getView<TextView>(R.id.tvTitle).text = item.nickname
    }
}

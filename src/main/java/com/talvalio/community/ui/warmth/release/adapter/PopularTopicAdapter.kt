/*
 * Binds each popular topic as a pill-shaped item. The topic name goes into the text view, and the
 * root layout gets margins that depend on position plus a rounded light-gray background. Only the
 * first item's start margin differs from the rest.
 */
package com.talvalio.community.ui.warmth.release.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import bindingadapters.BindAdapters
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.bean.community.TopicDetail
import com.lannonex.core.ktx.dpToPx
import com.talvalio.community.R
import adapter.BaseBindingAdapter

/**
 * 热门话题
 */
class PopularTopicAdapter: BaseBindingAdapter<TopicDetail,BaseViewHolder>(
    R.layout.community_item_post_popular_topic
) {
    override fun convert(holder: BaseViewHolder, item: TopicDetail) {
        holder.setText(R.id.tvTopic,item.name)

        val root = holder.getView<LinearLayout>(R.id.llRoot)
        val layoutParams = root.layoutParams as ViewGroup.MarginLayoutParams
        // Both margins are set in each branch because holders are recycled. A view reused from
        // position 0 would otherwise keep its 20dp start margin.
        if (holder.layoutPosition == 0) {
            layoutParams.marginStart = 20.dpToPx()
            layoutParams.marginEnd = 5.dpToPx()
        } else {
            layoutParams.marginStart = 5.dpToPx()
            layoutParams.marginEnd = 5.dpToPx()
        }
        // Setting the params back on the view triggers a new layout pass, so the changed margins
        // take effect.
        root.layoutParams = layoutParams
        BindAdapters.setBackground(
            view = root,
            colorRes = R.color.base_color_f6f6f6,
            corner = 40.dpToPx()
        )
    }
}

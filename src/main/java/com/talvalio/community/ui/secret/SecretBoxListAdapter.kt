/*
 * Shows the secret-box feed by reusing WarmthListAdapter, with one extra view type, 99, that
 * inflates SecretBoxHeadLayoutBinding inside a BaseBoundHolder. Every other view type, and the
 * binding of every item whose itemType is not 99, is handled by the parent adapter.
 */
package com.talvalio.community.ui.secret

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.adapter.BaseBoundHolder
import com.lannonex.base.data.bean.community.WarmthListItem
import com.tencent.liteav.demo.player.demo.feed.FeedPlayerManager
import com.talvalio.community.databinding.SecretBoxHeadLayoutBinding
import com.talvalio.community.ui.warmth.adapter.WarmthListAdapter

/**
 * 秘密盒子列表
 */
class SecretBoxListAdapter(
    val lifecycleOwner: SecretBoxFragment, val contexts: Context, val feedPlayerManager: FeedPlayerManager
) :
    WarmthListAdapter(false, lifecycleOwner, feedPlayerManager, contexts = contexts) {

    override fun convert(holder: BaseViewHolder, item: WarmthListItem) {
        // Items of type 99 get no binding, so their row keeps the layout exactly as inflated.
        // Every other type goes through the parent's normal binding.
        if (item.itemType != 99) {
            super.convert(holder, item)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Only view type 99 gets the bound head layout. Any other type falls through to the
        // parent's holder creation.
        if (viewType == 99) {
            val inflate = SecretBoxHeadLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return BaseBoundHolder(inflate)
        }
        return super.onCreateDefViewHolder(parent, viewType)
    }
}

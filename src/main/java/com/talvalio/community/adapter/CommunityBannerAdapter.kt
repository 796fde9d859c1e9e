/*
 * Binds two kinds of community banner cards, secret box and random, into one shared layout through
 * a data-binding holder. Both view types inflate BannerItemBinding, and convert branches on the
 * item's own type field. The random branch depends on the caller passing the list size to
 * setItemCount before binding.
 */
package com.talvalio.community.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_utils.store.KeyDefinitions
import com.example.lib_utils.store.MMKVStore
import com.lannonex.base.adapter.BaseBoundHolder
import com.lannonex.base.adapter.BaseMultiItemAdapter
import com.lannonex.base.data.bean.ContentByModeItemBean
import com.lannonex.base.utils.getString
import com.lannonex.base.utils.loadBitmapImage
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.setMargins
import com.talvalio.community.R
import com.talvalio.community.databinding.BannerItemBinding

class CommunityBannerAdapter : BaseMultiItemAdapter<ContentByModeItemBean, BaseViewHolder>() {

    companion object{
        const val SECRET_BOX_FLAG = 1

        const val RANDOM_FLAG = 2
    }


    /**
     * Stays 0 until setItemCount is called. At 0, no layout position equals itemCount-1, so no
     * random card gets the trailing margin.
     */
    private var itemCount = 0

    init {
        addItemType(SECRET_BOX_FLAG, R.layout.community_item_banner)
        addItemType(RANDOM_FLAG, R.layout.community_item_banner)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            SECRET_BOX_FLAG -> {
                val binding = BannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BaseBoundHolder(binding)
            }
            RANDOM_FLAG -> {
                val binding = BannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BaseBoundHolder(binding)
            }
            else -> super.onCreateDefViewHolder(parent, viewType)
        }
    }

    override fun convert(holder: BaseViewHolder, item: ContentByModeItemBean) {
        // This is null when the holder is not a BaseBoundHolder. The is-checks below then fail,
        // and nothing is bound.
        val binding = (holder as? BaseBoundHolder<*>)?.dataBinding
        when (item.type) {
            SECRET_BOX_FLAG -> {
                if (binding is BannerItemBinding) {
                    // Only the first margin is non-zero (14dp). The image call below passes no
                    // URL, just a corner radius and a placeholder drawable.
                    binding.rightFrame.setMargins(toPx(14),0.dpToPx(),0.dpToPx(),0.dpToPx())
                    binding.titleText.text = binding.getString(R.string.community_text_Secret_Box)

                    binding.subtitleText.visibility = if (item.showNew ?: false) View.VISIBLE else View.GONE

                    with(binding.bannerImage) {
                        loadBitmapImage(
                            cornerRadius = 12.dpToPx(),placeholderRes = R.drawable.home_ic_warmth_secret_box)
                    }

                }
            }

            RANDOM_FLAG -> {
                if (binding is BannerItemBinding) {
                    // The third margin is 20dp only for the card at position itemCount-1. For
                    // example, after setItemCount(5) the card at position 4 gets 20dp and
                    // positions 0 to 3 get 0.
                    binding.rightFrame.setMargins(0.dpToPx(),0.dpToPx(),if (holder.layoutPosition==itemCount-1){
                        toPx(20)
                    }else{
                        0.dpToPx()
                    },0.dpToPx())
                    // The badge shows only when showNew is true and the stored value under
                    // keyPrefix()+id is empty or differs from newTimestamp as text. With
                    // newTimestamp 1700, a stored "1700" hides it, while a stored "1600" or
                    // nothing shows it.
                    binding.subtitleText.visibility = if (item.showNew == true&&MMKVStore.getString(KeyDefinitions.keyPrefix()+item.id,"").let { it.isEmpty()||item.newTimestamp.toString()!=it }) View.VISIBLE else View.GONE


                    with(binding.bannerImage) {
                        loadBitmapImage(item.imageUrl,
                            cornerRadius = 12.dpToPx())
                    }

                    binding.titleText.text = item.title
                }
            }
        }
    }

    /**
     * Converts using the adapter's context, unlike the dpToPx() extension calls used beside it.
     */
    fun toPx(dp: Int): Int {
        return dpToPx(dp, context)
    }

    fun setItemCount(itemCount: Int) {
        this.itemCount = itemCount
    }
}

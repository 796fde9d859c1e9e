/*
 * Shows each search-history string in a list row by writing the item straight into the row's
 * history text view.
 */
package com.talvalio.community.view

import adapter.BaseBindingAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.talvalio.community.R
import com.talvalio.community.databinding.SearchHistoryItemBinding

class SearchHistoryAdapter : BaseBindingAdapter<String, BaseDataBindingHolder<SearchHistoryItemBinding>>(R.layout.community_item_search_history) {
    override fun convert(holder: BaseDataBindingHolder<SearchHistoryItemBinding>, item: String) {
        // The binding is null-checked, so a row without a data binding is left unchanged.
        holder.dataBinding?.historyText?.text = item
    }
}

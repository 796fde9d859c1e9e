/*
 * Supplies one page per PregnancyWeekConfigDetail to the article pager and renders each item's
 * HTML content in a WebView inside a data-bound layout. List updates match items by articleId.
 */
package com.talvalio.home.ui.article

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.talvalio.home.data.db.PregnancyWeekConfigDetail
import com.talvalio.home.databinding.ItemPregnancyArticleBinding

class ArticleWeekAdapter(val context: Context) :
    ListAdapter<PregnancyWeekConfigDetail, BaseDataBindingHolder<ItemPregnancyArticleBinding>>(object :
        DiffUtil.ItemCallback<PregnancyWeekConfigDetail>() {
        override fun areItemsTheSame(
            oldItem: PregnancyWeekConfigDetail,
            newItem: PregnancyWeekConfigDetail
        ): Boolean {
            // Identity is articleId alone, so two items with null ids count as the same item.
            return newItem.articleId == oldItem.articleId
        }

        /**
         * Always true, so an item kept under the same articleId is not rebound by a list update,
         * even if its content changed.
         */
        override fun areContentsTheSame(
            oldItem: PregnancyWeekConfigDetail,
            newItem: PregnancyWeekConfigDetail
        ): Boolean = true
    }) {
    override fun onBindViewHolder(
        holder: BaseDataBindingHolder<ItemPregnancyArticleBinding>,
        position: Int
    ) {
        val item = getItem(position)
        val dataBinding = holder.dataBinding
        dataBinding?.let {
            it.detail = item
            // Prepends a 5 px spacer div above the article HTML; null content renders only the
            // spacer. The base URL lets relative links and images in the HTML resolve.
            it.webView.loadDataWithBaseURL(
                "https://h5.example/",
                "<div style ='height:5px'></div>" + (item.content ?: ""),
                "text/html",
                "utf-8",
                null
            )
            // Applies the detail binding now rather than on the next frame, so the page is filled
            // before it is shown.
            it.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemPregnancyArticleBinding> {
        // Inflating with the parent but without attaching gives the page root its layout params
        // from the parent.
        val binding = ItemPregnancyArticleBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseDataBindingHolder(binding.root)
    }

}

/*
 * Supplies a load-more footer inflated from base_view_load_more and answers all four state lookups
 * with the same rootView inside it.
 */
package com.lannonex.base.view

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.R

class RootLoadMoreView : BaseLoadMoreView() {

    override fun getRootView(parent: ViewGroup): View {
        return parent.getItemView(R.layout.base_view_load_more)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        // Loading, complete, end and fail all resolve to the one rootView, so the states are not
        // told apart by separate views.
        return holder.getView(R.id.rootView)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.rootView)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.rootView)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.rootView)
    }
}

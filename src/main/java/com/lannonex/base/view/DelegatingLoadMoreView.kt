/*
 * Wraps another BaseLoadMoreView and forwards each state lookup to it except load end, which gets
 * a fresh empty View instead, so the delegate's own end view is never returned.
 */
package com.lannonex.base.view

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DelegatingLoadMoreView(
    val delegate: BaseLoadMoreView,
) : BaseLoadMoreView() {

    override fun getRootView(parent: ViewGroup): View {
        return delegate.getRootView(parent)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return delegate.getLoadingView(holder)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return delegate.getLoadComplete(holder)
    }

    /**
     * 加载结束状态不使用代理的视图，直接返回一个空 View
     */
    override fun getLoadEndView(holder: BaseViewHolder): View {
        // A new View is built from the item view's context on every call; it has no parent and is
        // not part of the layout the delegate inflates in getRootView.
        return View(holder.itemView.context)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return delegate.getLoadFailView(holder)
    }
}

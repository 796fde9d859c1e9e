// Stand-in for BaseNetworkFragment of the AnyThink ad SDK's debugger UI (not served): a page of one
// ad network; its clicks go to the listeners the opener sets.
package com.anythink.debug.fragment.base

import app.debug.model.FoldItem

abstract class BaseNetworkFragment : BaseFragment() {

    /** Gets the click code and item of dispatchClick. */
    var clickListener: ((Int, FoldItem?) -> Unit)? = null

    /** Gets the item of dispatchItemClick. */
    var itemClickListener: ((FoldItem?) -> Unit)? = null

    override fun bindEvents() {
        super.bindEvents()
        bindListeners()
    }

    open fun bindListeners() {}

    fun dispatchClick(code: Int, foldItem: FoldItem?) {
        clickListener?.invoke(code, foldItem)
    }

    fun dispatchItemClick(foldItem: FoldItem?) {
        itemClickListener?.invoke(foldItem)
    }
}

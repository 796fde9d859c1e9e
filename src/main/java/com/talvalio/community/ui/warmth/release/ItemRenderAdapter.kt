/*
 * Narrows the adapter's untyped render callback to a typed one by casting the holder to
 * BaseBoundHolder and the item to FollowingUser; a mismatched holder or item throws
 * ClassCastException.
 */
package com.talvalio.community.ui.warmth.release

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.adapter.BaseBoundHolder
import com.lannonex.base.relation.FollowingUser

internal class ItemRenderAdapter(
    private val itemRender: (BaseBoundHolder<*>, FollowingUser) -> Unit,
) : (BaseViewHolder, Any) -> Unit {
    override fun invoke(baseViewHolder: BaseViewHolder, item: Any) {
        itemRender(baseViewHolder as BaseBoundHolder<*>, item as FollowingUser)
    }
}

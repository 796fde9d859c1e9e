/*
 * Does the same narrowing as the item render adapter, but for partial updates: the holder and item
 * are cast as before, and the payload list is passed through unchanged.
 */
package com.talvalio.community.ui.warmth.release

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.adapter.BaseBoundHolder
import com.lannonex.base.relation.FollowingUser

internal class PayloadsRenderAdapter(
    private val render: (BaseBoundHolder<*>, FollowingUser, List<Any>) -> Unit,
) : (BaseViewHolder, Any, List<Any>) -> Unit {
    override fun invoke(baseViewHolder: BaseViewHolder, item: Any, payloads: List<Any>) {
        render(baseViewHolder as BaseBoundHolder<*>, item as FollowingUser, payloads)
    }
}

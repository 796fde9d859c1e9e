/*
 * Lets an EventParam factory written for BaseBoundHolder be called with a plain BaseViewHolder;
 * the cast throws if the holder is not a BaseBoundHolder.
 */
package com.talvalio.community.ui.warmth.release

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.adapter.BaseBoundHolder
import bindingadapters.EventParam

internal class EventParamAdapter(
    private val factory: (BaseBoundHolder<*>) -> EventParam?,
) : (BaseViewHolder) -> EventParam?{
    override fun invoke(holder: BaseViewHolder): EventParam? {
        return factory(holder as BaseBoundHolder<*>)
    }
}

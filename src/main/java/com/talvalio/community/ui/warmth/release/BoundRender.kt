/*
 * Binds one row: the item goes into the relation variable, an optional extra render hook runs, and
 * executePendingBindings applies the changes at once instead of on the next frame.
 */
package com.talvalio.community.ui.warmth.release

import com.lannonex.base.BR
import com.lannonex.base.adapter.BaseBoundHolder

internal class BoundRender(
    private val extRenderFunc: ((BaseBoundHolder<*>, Any?) -> Unit)?,
) : (BaseBoundHolder<*>, Any?) -> Unit {
    override fun invoke(holder: BaseBoundHolder<*>, data: Any?) {
        val dataBinding = holder.dataBinding
        val renderFunc = extRenderFunc

        dataBinding.setVariable(BR.relation, data)

        renderFunc?.invoke(holder, data)

        dataBinding.executePendingBindings()
    }
}

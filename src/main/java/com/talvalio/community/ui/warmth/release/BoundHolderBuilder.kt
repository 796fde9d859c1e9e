/*
 * Builds the view holders for the friend-picker row. It inflates ItemChooseAtFriendBinding by
 * reflection, wraps it in a BaseBoundHolder and runs up to three optional hooks on each holder:
 * the handlers object is bound as friend, the event parameter as eventParam, and the extra build
 * hook runs last on the finished holder.
 */
package com.talvalio.community.ui.warmth.release

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lannonex.base.BR
import com.lannonex.base.adapter.BaseBoundHolder
import com.talvalio.community.databinding.ItemChooseAtFriendBinding

internal class BoundHolderBuilder(
    private val layoutInflater: LayoutInflater?,
    private val extBuildFunc: ((BaseBoundHolder<ItemChooseAtFriendBinding>) -> Any)?,
    private val handlersFactory: ((BaseBoundHolder<ItemChooseAtFriendBinding>) -> Any)?,
    private val eventParamFactory: ((BaseBoundHolder<ItemChooseAtFriendBinding>) -> Any)?,
) : (ViewGroup, Int) -> BaseBoundHolder<ItemChooseAtFriendBinding> {
    override fun invoke(parent: ViewGroup, viewType: Int): BaseBoundHolder<ItemChooseAtFriendBinding> {
        // Calls the generated static inflate(LayoutInflater, ViewGroup, boolean) by reflection, so
        // the receiver is null. Passing false keeps the view out of the parent here. A null
        // inflater falls back to the parent's context, and a null factory or a null result leaves
        // that variable unset.
        val binding = ItemChooseAtFriendBinding::class.java
            .getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            .invoke(null, layoutInflater ?: LayoutInflater.from(parent.context), parent, false)
                as ItemChooseAtFriendBinding
        return BaseBoundHolder(binding).also {
            val ext = extBuildFunc
            val handlersFactory = handlersFactory
            val eventParamFactory = eventParamFactory
            val dataBinding = it.dataBinding
            val handlers = handlersFactory?.invoke(it)
            if (handlers != null) {
                dataBinding.setVariable(BR.friend, handlers)
            }
            val eventParam = eventParamFactory?.invoke(it)
            if (eventParam != null) {
                dataBinding.setVariable(BR.eventParam, eventParam)
            }
            ext?.invoke(it)
        }
    }
}

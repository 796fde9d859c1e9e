package com.lannonex.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * Inflates the binding [B] through its static `inflate` method and wraps it in a holder.
 */
inline fun <reified B : ViewDataBinding> ViewGroup.createBoundHolder(inflater: LayoutInflater? = null): BaseBoundHolder<B> {
    // Needs the generated static inflate(LayoutInflater, ViewGroup, boolean); false leaves
    // attaching to the RecyclerView.
    val viewBinding = B::class.java.getDeclaredMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        ).invoke(null, inflater ?: LayoutInflater.from(context), this, false) as B
    return BaseBoundHolder(viewBinding)
}

/*
 * Extends FlexboxLayoutManager with pass-through constructors and overrides generateLayoutParams
 * so that incoming params are always rewrapped as FlexboxLayoutManager.LayoutParams.
 */
package com.lannonex.base.view

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

class WrappedFlexBoxLayoutManager : FlexboxLayoutManager {

    constructor(context: Context) : super(context)

    constructor(context: Context, flexDirection: Int) : super(context, flexDirection)

    constructor(context: Context, flexDirection: Int, flexWrap: Int) : super(
        context,
        flexDirection,
        flexWrap
    )

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        // Kotlin smart casts in each branch select the constructor overload for that type,
        // RecyclerView, margin or plain ViewGroup params, so margins carry over when present; a
        // null lp falls to the else branch.
        return when (lp) {
            is RecyclerView.LayoutParams -> {
                FlexboxLayoutManager.LayoutParams(lp)
            }

            is ViewGroup.MarginLayoutParams -> {
                FlexboxLayoutManager.LayoutParams(lp)
            }

            else -> {
                FlexboxLayoutManager.LayoutParams(lp)
            }
        }
    }

}

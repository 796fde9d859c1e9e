package com.talvalio.home.ui.insights

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lannonex.core.ktx.dpToPx

/**
 * Edge spacing of the category list while it is a single horizontal row: the first item gets the
 * 12dp leading gap and the last the 12dp trailing gap that the wrapped grid takes from its padding.
 */
class LinearItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val edge = dpToPx(12, context)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        val rtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val start = if (position == 0) edge else 0
        val end = if (position == last) edge else 0
        outRect.left = if (rtl) end else start
        outRect.right = if (rtl) start else end
    }
}

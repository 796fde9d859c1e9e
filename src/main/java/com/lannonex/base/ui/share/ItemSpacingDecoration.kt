package com.lannonex.base.ui.share

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lannonex.core.ktx.dpToPx

/**
 * 设置首个item的左边距
 * */
class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
    /**
     * Position 0 gets a 20dp leading margin, and every later item gets a 6dp gap.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // 判断是否为第一个 item
        val position = parent.getChildAdapterPosition(view)
        // A view being removed reports NO_POSITION and gets the 6dp gap.
        if (position == 0) {
            outRect.left = dpToPx(20) // Add margin to the first item
        } else {
            outRect.left = dpToPx(6) // Add spacing between other items
        }
    }
}

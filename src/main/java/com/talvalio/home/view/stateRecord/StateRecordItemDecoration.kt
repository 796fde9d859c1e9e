package com.talvalio.home.view.stateRecord

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannonex.core.ktx.dpToPx

/**
 * Spacing for the horizontal state-choice grid of the record card: [spaceDp] dp after every item and
 * between the [rowCount] rows. Attaching twice to the same list adds it only once.
 */
class StateRecordItemDecoration(
    private val rowCount: Int,
    private val spaceDp: Int
) : RecyclerView.ItemDecoration() {

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        for (i in 0 until recyclerView.itemDecorationCount) {
            if (recyclerView.getItemDecorationAt(i) === this) return
        }
        recyclerView.addItemDecoration(this)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val space = dpToPx(spaceDp)
        outRect.right = space
        // In a horizontal grid the row of an item is its span index; every row but the last gets
        // space below it.
        val rows = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val row = position % rows.coerceAtLeast(1)
        if (rows > 1 && row < minOf(rows, rowCount) - 1) {
            outRect.bottom = space
        }
    }
}

package com.talvalio.home.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class StateRecordLayoutManager(spanCount: Int, context: Context?) :
    GridLayoutManager(context, spanCount, RecyclerView.HORIZONTAL, false) {

    // Sizes each item so that about 5.65 items fit across the width.
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        lp?.run {
            // E.g. a width of 1130 px gives items of 1130 / 5.65 = 200 px.
            width = (this@StateRecordLayoutManager.width / (3.8f + 1.85f)).toInt()
        }
        // Every params object is accepted, with only its width overwritten.
        return true
    }
}

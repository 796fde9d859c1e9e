// Stand-in for FoldListView of the AnyThink ad SDK's debugger UI (not served): a column with the
// group title and one "title: content" row per item; a tap on the title folds the rows when folding is on.
package com.anythink.debug.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.debug.model.FoldListData

class FoldListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var enableFold = true

    init {
        orientation = VERTICAL
    }

    fun setEnableFold(enable: Boolean) {
        enableFold = enable
    }

    fun setFoldListDataAndInitView(foldListData: FoldListData) {
        removeAllViews()
        val rows = foldListData.itemList.map { item ->
            TextView(context).apply { text = "${item.title}: ${item.content}" }
        }
        val title = TextView(context).apply { text = foldListData.title }
        title.setOnClickListener {
            if (enableFold) rows.forEach { it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE }
        }
        addView(title)
        rows.forEach { addView(it) }
    }
}

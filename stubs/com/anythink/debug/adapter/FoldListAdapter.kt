// Stand-in for FoldListAdapter of the AnyThink ad SDK's debugger UI (not served): shows the groups
// it is given in the list view, one row per group title and one per item ("title: content").
package com.anythink.debug.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import app.debug.model.FoldItem
import app.debug.model.FoldListData
import listener.FoldItemListener

class FoldListAdapter(
    private val context: Context,
    listView: ListView?,
    foldListDataList: List<FoldListData>
) : BaseAdapter() {

    /** Group titles are Strings, items are FoldItems. */
    private val rows: List<Any> = foldListDataList.flatMap { listOf<Any>(it.title) + it.itemList }
    private var listener: FoldItemListener? = null

    init {
        listView?.adapter = this
        listView?.setOnItemClickListener { _, view, position, _ ->
            (rows[position] as? FoldItem)?.let { listener?.onItemClick(view, it) }
        }
        listView?.setOnItemLongClickListener { _, view, position, _ ->
            (rows[position] as? FoldItem)?.let { listener?.onItemLongClick(view, it) } ?: false
        }
    }

    fun setFoldItemListener(listener: FoldItemListener) {
        this.listener = listener
    }

    override fun getCount(): Int = rows.size

    override fun getItem(position: Int): Any = rows[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val textView = convertView as? TextView ?: TextView(context)
        val row = rows[position]
        textView.text = if (row is FoldItem) "${row.title}: ${row.content}" else row as String
        return textView
    }
}

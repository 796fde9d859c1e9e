// Stand-in for DebuggerModeSwitchFoldItemView of the AnyThink ad SDK's debugger UI (not served):
// a title and a check box for the debugger mode; a click hands the state before the click to the listener.
package com.anythink.debug.view

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import app.debug.model.FoldItem

class DebuggerModeSwitchFoldItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val titleView = TextView(context)
    private val checkBox = CheckBox(context)
    private var debuggerMode = false

    init {
        orientation = HORIZONTAL
        addView(titleView)
        addView(checkBox)
    }

    fun initData(foldItem: FoldItem) {
        titleView.text = foldItem.title
        setDebuggerMode(foldItem.isInDebuggerMode)
    }

    /** The listener gets the mode as it was before the click; the box keeps showing that mode until set. */
    fun setCheckBoxClickListener(listener: (Boolean) -> Unit) {
        checkBox.setOnClickListener {
            checkBox.isChecked = debuggerMode
            listener(debuggerMode)
        }
    }

    fun setDebuggerMode(enable: Boolean) {
        debuggerMode = enable
        checkBox.isChecked = enable
    }

    fun getDebuggerMode(): Boolean = debuggerMode
}

/*
 * Vertical linear layout manager that always asks for 300 pixels of extra layout space, so pages
 * next to the visible one are laid out early.
 */
package com.talvalio.community.view

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SuperShortVideoLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false) {


    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return 300
    }
}

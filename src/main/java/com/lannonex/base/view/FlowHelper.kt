/*
 * Builds Flow helpers inside a ConstraintLayout and records their constraints in a ConstraintSet
 * the caller passes in. Each factory gives the Flow an id, adds it to the layout, writes its
 * connections and sizes into the set, and sets wrap-chain mode with zero biases. The set is never
 * applied here, so the caller must apply it to the layout after creating the flow. The View
 * extensions only write connect or size entries keyed by the receiver's id.
 */
package com.lannonex.base.view

import android.view.View
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.lannonex.core.ktx.ensureViewId

fun ConstraintLayout.createHorizontalFlow(constraintSet: ConstraintSet): Flow {
    val flow = Flow(context)
    // The id must exist before addView and every ConstraintSet call, since each entry in the set
    // is keyed by flow.id.
    flow.ensureViewId()
    addView(flow)
    flow.constrainStartEnd(constraintSet)
    constraintSet.connect(flow.id, 3, 0, 3)
    constraintSet.constrainHeight(flow.id, ConstraintLayout.LayoutParams.WRAP_CONTENT)
    constraintSet.constrainWidth(flow.id, 0)
    flow.setOrientation(Flow.HORIZONTAL)
    flow.setWrapMode(Flow.WRAP_CHAIN)
    flow.setVerticalBias(0F)
    flow.setHorizontalBias(0F)
    return flow
}

fun ConstraintLayout.createVerticalFlow(constraintSet: ConstraintSet): Flow {
    val flow = Flow(context)
    flow.ensureViewId()
    addView(flow)
    flow.constrainStartEnd(constraintSet)
    flow.constrainTopBottom(constraintSet)
    constraintSet.constrainHeight(flow.id, 0)
    constraintSet.constrainWidth(flow.id, 0)
    // With width and height both set to the same constraint value, this derives the height from
    // the width at a 1:1 ratio, so the vertical flow comes out square.
    constraintSet.setDimensionRatio(flow.id, "h,1")
    flow.setOrientation(Flow.VERTICAL)
    flow.setWrapMode(Flow.WRAP_CHAIN)
    flow.setVerticalBias(0F)
    flow.setHorizontalBias(0F)
    return flow
}

fun View.constrainStartEnd(constraintSet: ConstraintSet) {
    constraintSet.connect(id, 6, 0, 6)
    constraintSet.connect(id, 7, 0, 7)
}

fun View.constrainSize(constraintSet: ConstraintSet) {
    constraintSet.constrainWidth(id, 0)
    constraintSet.constrainHeight(id, 0)
}

fun View.constrainTopBottom(constraintSet: ConstraintSet){
    constraintSet.connect(id, 3, 0, 3)
    constraintSet.connect(id, 4, 0, 4)
}

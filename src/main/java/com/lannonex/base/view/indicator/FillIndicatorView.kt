/*
 * A four-segment progress indicator. It inflates its layout into itself at construction and looks
 * up the four segment views lazily on first use. setPage repaints every segment with the inactive
 * background, then calls one activate helper to give a leading run of segments the active
 * background. The helpers only add the active background, so calling them without setPage leaves
 * earlier highlights in place.
 */
package com.lannonex.base.view.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lannonex.base.R

class FillIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Each lookup runs once on first access and is cached. The ?. calls below skip a segment whose
     * id is missing from the inflated layout.
     */
    private val view1 by lazy { findViewById<View>(R.id.view1) }
    private val view2 by lazy { findViewById<View>(R.id.view2) }
    private val view3 by lazy { findViewById<View>(R.id.view3) }
    private val view4 by lazy { findViewById<View>(R.id.view4) }

    init {
        // This must run before any segment is read, or the lazy lookups would cache null.
        inflateLayout(context, attrs, defStyleAttr, defStyleRes)
    }

    fun inflateLayout(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // Passing true attaches the inflated layout directly under this FrameLayout, so
        // findViewById on this view finds the segments.
        LayoutInflater.from(context).inflate(R.layout.base_view_fill_indicator, this, true)
    }

    fun activateAll() {
        view1?.setBackgroundResource(R.drawable.base_shape_03d19c_2dp)
        view2?.setBackgroundResource(R.drawable.base_shape_03d19c_2dp)
        view3?.setBackgroundResource(R.drawable.base_shape_03d19c_2dp)
        view4?.setBackgroundResource(R.drawable.base_shape_03d19c_2dp)
    }

    fun activateFirst() {
        view1?.setBackgroundResource(R.drawable.base_shape_03d19c_2dp)
    }

    fun activateFirstThree() {
        view1?.setBackgroundResource(R.drawable.base_shape_03d19c_2dp)
        view2?.setBackgroundResource(R.drawable.base_shape_03d19c_2dp)
        view3?.setBackgroundResource(R.drawable.base_shape_03d19c_2dp)
    }

    fun activateFirstTwo() {
        view1?.setBackgroundResource(R.drawable.base_shape_03d19c_2dp)
        view2?.setBackgroundResource(R.drawable.base_shape_03d19c_2dp)
    }

    /**
     * Resets all indicators to the inactive background, then highlights the first [page] of them.
     */
    fun setPage(page: Int) {
        view1?.setBackgroundResource(R.drawable.base_shape_ffffff_a40_2dp)
        view2?.setBackgroundResource(R.drawable.base_shape_ffffff_a40_2dp)
        view3?.setBackgroundResource(R.drawable.base_shape_ffffff_a40_2dp)
        view4?.setBackgroundResource(R.drawable.base_shape_ffffff_a40_2dp)
        // Page 2 leaves segments one and two active and three and four inactive; 0, negatives or
        // values above 4 leave all four inactive.
        when (page) {
            1 -> this.activateFirst()
            2 -> this.activateFirstTwo()
            3 -> this.activateFirstThree()
            4 -> this.activateAll()
            else -> {
            }
        }
    }
}

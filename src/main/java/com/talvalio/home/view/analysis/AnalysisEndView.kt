/*
 * Inflates the end-of-analysis layout and measures its clEnd container at its natural size. That
 * width is then used to set a left margin that centres clEnd within the screen width minus 64dp.
 */
package com.talvalio.home.view.analysis

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.lib_utils.ScreenUtils
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.setMargins
import com.talvalio.home.R

internal class AnalysisEndView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.fragment_layout_analysis_end_view, this, true)
        val clEnd = findViewById<ConstraintLayout>(R.id.clEnd)
        // UNSPECIFIED specs let clEnd report its wrap-content width here, before any parent layout
        // pass, so measuredWidth is usable immediately.
        clEnd.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Left margin is half the space left over. With a 1080px screen, a 400px measured width
        // and 64.dpToPx() = 192, the margin is (1080 - 400 - 192) / 2 = 244.
        clEnd.setMargins(
            (ScreenUtils.getScreenWidth(context).toFloat() - clEnd.measuredWidth - 64.dpToPx()).div(
                2
            ).toInt(),
            0,
            0,
            0
        )
    }
}

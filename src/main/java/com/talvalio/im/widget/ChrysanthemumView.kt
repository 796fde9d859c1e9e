package com.talvalio.im.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.min

/**
 * The "chrysanthemum" sending spinner: twelve spokes of fading grey that turn step by step while
 * loading. startLoading/stopLoading start and stop the turning.
 */
class ChrysanthemumView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        strokeCap = Paint.Cap.ROUND
    }
    private var step = 0
    private var animator: ValueAnimator? = null

    val isLoading: Boolean get() = animator?.isRunning == true

    fun startLoading() {
        if (isLoading) return
        animator = ValueAnimator.ofInt(0, SPOKES).apply {
            duration = 1000L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                step = it.animatedValue as Int
                invalidate()
            }
            start()
        }
    }

    fun stopLoading() {
        animator?.cancel()
        animator = null
    }

    override fun onDetachedFromWindow() {
        stopLoading()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (20 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = min(width, height) / 2f
        if (radius <= 0f) return
        val cx = width / 2f
        val cy = height / 2f
        paint.strokeWidth = radius / 6f
        canvas.save()
        canvas.rotate(step * 360f / SPOKES, cx, cy)
        for (i in 0 until SPOKES) {
            // The spoke at the head is darkest; the ones behind it fade out.
            paint.alpha = 255 * (i + 1) / SPOKES
            canvas.drawLine(cx, cy - radius * 0.45f, cx, cy - radius * 0.9f, paint)
            canvas.rotate(360f / SPOKES, cx, cy)
        }
        canvas.restore()
    }

    private companion object {
        const val SPOKES = 12
    }
}

/*
 * Draws a horizontal rounded track with up to three coloured segments at pixel x offsets, a
 * remaining-days number near its right end, and a circular day indicator. setData stores the
 * offsets and counts, then requests layout and a redraw. onMeasure derives the width from
 * trackLength, the height from the spec, and the bar thickness as half the height. onDraw draws
 * the parts in a fixed order and writes each segment's adjusted bounds back into the fields.
 * drawPredictionDay then reads those bounds to colour the indicator. A single shared Paint is
 * reset and reconfigured before every drawing step.
 */
package com.talvalio.home.view.analysis

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.example.lib_utils.ScreenUtils
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.utils.Logger
import com.talvalio.home.R
import kotlin.math.ceil

internal class AnalysisProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    // Constants
    private val DEFAULT_VIEW_HEIGHT = 40.dpToPx()
    /**
     * Width used by onMeasure when trackLength is 0.
     */
    private val DEFAULT_VIEW_WIDTH = 50.dpToPx()
    /**
     * Halves several values: bar thickness is half the view height, and corner radius is half the
     * thickness. A 40dp height gives a 20dp-thick bar with 10dp rounded ends.
     */
    private val STROKE_DIVISOR = 2f

    // Properties
    private var trackLength: Int = 0 // Width of the track

    private var viewWidth: Int = DEFAULT_VIEW_WIDTH
    private var viewHeight: Int = DEFAULT_VIEW_HEIGHT
    /**
     * Only an initial value; onMeasure recomputes it from the measured height.
     */
    private var strokeWidth: Float = DEFAULT_VIEW_HEIGHT / STROKE_DIVISOR

    /**
     * Segment bounds are x offsets in pixels from the left edge, and 0 means absent for the guards
     * in onDraw. setData does not set menstruationStart; it starts at 0 and changes only through
     * the write-back in onDraw.
     */
    private var menstruationStart: Int = 0
    private var menstruationEnd: Int = 0
    private var periodStart: Int = 0
    private var periodEnd: Int = 0
    private var delayedMenstruationStart: Int = 0
    private var delayedMenstruationEnd: Int = 0

    /**
     * remainingDays is drawn as text, predictedDays inside the indicator (0 hides the indicator),
     * and currentPosition is the indicator's x.
     */
    private var remainingDays: Int = 0
    private var predictedDays: Int = 0
    private var currentPosition: Int = 0

    // Colors
    private val mainColor = getColor(R.color.base_color_8657ff_8)
    private val alertColor = getColor(R.color.base_color_FF5D84)
    private val safeColor = getColor(R.color.base_color_12E4A6_50)
    private val dayTextColor = getColor(R.color.base_color_8657ff)
    private val grayColor = getColor(R.color.base_color_888888)
    private val smallTextSize: Int = 12.dpToPx()

    private val redColor = getColor(R.color.base_color_FF607D)
    private val greenColor = getColor(R.color.base_color_07DB9C)

    private val fallbackColor = getColor(R.color.base_color_8657ff)
    private val inactiveColor = getColor(R.color.base_color_888888)

    // Text size and format
    private val largeTextSize: Int = 11.dpToPx()
    /**
     * Resolved once at construction.
     */
    private val dayLabel = getString(R.string.base_day)

    // Paint objects
    private lateinit var paint: Paint
    private lateinit var textPaint: Paint
    private lateinit var boldTextPaint: Paint

    init {
        initPaints()
    }

    private fun getColor(@ColorRes colorRes: Int): Int {
        return ContextCompat.getColor(context, colorRes)
    }

    private fun getString(@StringRes stringRes: Int): String {
        return context.getString(stringRes)
    }

    /**
     * Rounds each glyph width up before summing, so two glyphs of 6.2px give 14 rather than 12.4.
     * Empty text returns 0 without allocating.
     */
    private fun measureTextWidth(paint: Paint, text: String): Int {
        if (text.isEmpty()) return 0
        val widths = FloatArray(text.length)
        paint.getTextWidths(text, widths)
        return widths.sumOf { ceil(it).toInt() }
    }

    private fun initPaints() {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)

        // Standard text paint
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = largeTextSize.toFloat()
            color = getColor(R.color.base_color_ffffff).toInt()
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
            style = Paint.Style.FILL
        }

        // Bold text paint
        boldTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = largeTextSize.toFloat()
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
            color = getColor(R.color.base_color_ffffff).toInt()
            style = Paint.Style.FILL
        }
    }

    /**
     * Sets the data for the menstrual cycle visualization
     */
    fun setData(
        menstruationEnd: Int,
        periodStart: Int,
        periodEnd: Int,
        delayedMenstruationStart: Int,
        delayedMenstruationEnd: Int,
        remainingDays: Int,
        trackLength: Int,
        currentPosition: Int,
        predictedDays: Int
    ) {
        // New values replace everything, including bounds that a previous onDraw adjusted.
        this.menstruationEnd = menstruationEnd
        this.periodStart = periodStart
        this.periodEnd = periodEnd
        this.delayedMenstruationStart = delayedMenstruationStart
        this.delayedMenstruationEnd = delayedMenstruationEnd
        this.remainingDays = remainingDays
        this.trackLength = trackLength
        this.predictedDays = predictedDays
        this.currentPosition = currentPosition
        // A new trackLength changes the measured width, so a layout pass is needed as well as a
        // redraw; the redraw also covers new values at the same size.
        requestLayout()
        invalidate()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw base track
        drawTrack(canvas)

        // Draw menstruation segment
        if(menstruationEnd != 0) {
            // clampToStart pins a segment that widening pushed left of x = 0.
            val (start, end) = drawSegment(
                canvas,
                menstruationStart,
                menstruationEnd,
                alertColor,
                clampToStart = true
            )
            // Storing the drawn bounds lets drawPredictionDay test currentPosition against what is
            // actually visible, so segments must be drawn before the indicator.
            menstruationStart = start
            menstruationEnd = end
        }

        // Draw safe period segment
        if(periodStart != 0 && periodEnd != 0) {
            val (start, end) = drawSegment(canvas, periodStart, periodEnd, safeColor)
            periodStart = start
            periodEnd = end
        }

        // Draw delayed menstruation segment
        if(delayedMenstruationStart != 0 && delayedMenstruationEnd != 0) {
            val (start, end) = drawSegment(
                canvas,
                delayedMenstruationStart,
                delayedMenstruationEnd,
                grayColor
            )
            delayedMenstruationStart = start
            delayedMenstruationEnd = end
        }

        // Draw remaining days text
        if(menstruationEnd != 0)
            drawRemainingDaysText(canvas)

        // Draw prediction day
        if(predictedDays != 0)
            drawPredictionDay(canvas)
    }

    /**
     * The width spec is ignored: width is trackLength, or the default when it is 0. Height follows
     * the spec unless it is UNSPECIFIED. An EXACTLY spec of 120px gives viewHeight 120 and
     * strokeWidth 60.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val viewHeight =  MeasureSpec.getSize(heightMeasureSpec)
        this.viewWidth = if (trackLength == 0) DEFAULT_VIEW_WIDTH else trackLength
        this.viewHeight = if (heightMode == MeasureSpec.UNSPECIFIED) DEFAULT_VIEW_HEIGHT else viewHeight
        this.strokeWidth = this.viewHeight / STROKE_DIVISOR
        setMeasuredDimension(viewWidth, this.viewHeight)
    }

    /**
     * Draws the base track
     */
    private fun drawTrack(canvas: Canvas) {
        paint.apply {
            reset()
            isAntiAlias = true
            color = mainColor
            strokeWidth = this@AnalysisProgressView.strokeWidth
            style = Paint.Style.FILL
        }
        // Centres the bar vertically. With viewHeight 120 and strokeWidth 60, top = 30, bottom =
        // 90 and radius = 30, so both ends are full semicircles.
        val top = (viewHeight - strokeWidth) / STROKE_DIVISOR
        val bottom = viewHeight - top
        val radius = strokeWidth / STROKE_DIVISOR
        canvas.drawRoundRect(RectF(0f, top, viewWidth.toFloat(), bottom), radius, radius, paint)
    }

    /**
     * Draws a colored segment on the track and returns its adjusted start and end
     */
    private fun drawSegment(
        canvas: Canvas,
        startDay: Int,
        endDay: Int,
        color: Int,
        clampToStart: Boolean = false
    ): Pair<Int, Int> {
        paint.apply {
            reset()
            isAntiAlias = true
            this.color = color
            strokeWidth = this@AnalysisProgressView.strokeWidth
            style = Paint.Style.FILL
        }
        var startX = startDay // Start X position
        var endX = endDay // End X position
        val radius = strokeWidth / STROKE_DIVISOR

        // Ensure segment has minimum visible length
        if (endDay - startDay < strokeWidth) {
            startX -= ((strokeWidth - (endDay - startDay)) / 2f).toInt()
            endX += ((strokeWidth - (endDay - startDay)) / 2f).toInt()
        }

        // Keep the segment from starting before the track
        if (clampToStart && startX < 0) {
            startX = 0
            endX = radius.times(2f).toInt()
        }

        val top = (viewHeight - strokeWidth) / STROKE_DIVISOR
        val bottom = viewHeight - top
        canvas.drawRoundRect(RectF(startX.toFloat(), top, endX.toFloat(), bottom), radius, radius, paint)
        return startX to endX
    }

    /**
     * Draws the remaining days text
     */
    private fun drawRemainingDaysText(canvas: Canvas) {
        paint.apply {
            reset()
            isAntiAlias = true
            color = dayTextColor
            textSize = smallTextSize.toFloat()
            style = Paint.Style.FILL
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
        }
        // The number is right-aligned 6dp from the right edge. The y term reduces to viewHeight /
        // 2 + smallTextSize / 3, putting the baseline a third of the text size below the centre
        // line.
        val textWidth = measureTextWidth(paint, remainingDays.toString())
        canvas.drawText(
            remainingDays.toString(),
            (viewWidth - textWidth - 6.dpToPx()).toFloat(),
            ((viewHeight - strokeWidth) / STROKE_DIVISOR + strokeWidth / STROKE_DIVISOR + smallTextSize / 3).toFloat(),
            paint
        )
    }

    /**
     * Draws the prediction day indicator
     */
    private fun drawPredictionDay(canvas: Canvas) {
        // Keep the indicator circle inside the track
        val defaultX = viewHeight / STROKE_DIVISOR
        var circleX = currentPosition.toFloat()
        // Keeps the whole circle within 0..trackLength. With viewHeight 120 (radius 60) and
        // trackLength 500, position 20 moves to 60 and position 480 moves to 440.
        if (currentPosition - defaultX < 0) {
            circleX = defaultX
        }
        if (defaultX + circleX > trackLength) {
            circleX = trackLength - defaultX
        }
        // White is used for the outer disc and both text lines.
        val white = getColor(R.color.base_color_ffffff)
        // Draw outer circle
        paint.apply {
            reset()
            isAntiAlias = true
            color = white
            style = Paint.Style.FILL
        }
        canvas.drawCircle(
            circleX,
            viewHeight / STROKE_DIVISOR,
            viewHeight / STROKE_DIVISOR,
            paint
        )

        // Determine inner circle color based on cycle phase
        paint.apply {
            reset()
            isAntiAlias = true
            style = Paint.Style.FILL
            color =  when {
                menstruationEnd == 0 -> fallbackColor
                currentPosition in periodStart..periodEnd -> greenColor
                currentPosition in menstruationStart..menstruationEnd -> redColor
                currentPosition in delayedMenstruationStart..delayedMenstruationEnd -> inactiveColor
                else -> fallbackColor
            }
        }

        // Draw inner circle
        Logger.info("ksjksj111", "currentPosition:$currentPosition delayedMenstruationStart:$delayedMenstruationStart delayedMenstruationEnd:$delayedMenstruationEnd")
        // The inner disc is 3.5dp smaller in radius, leaving a white ring from the outer circle.
        canvas.drawCircle(
            circleX,
            viewHeight / STROKE_DIVISOR,
            viewHeight / STROKE_DIVISOR - ScreenUtils.dp2px(3.5f),
            paint
        )

        // Draw day label
        paint.apply {
            reset()
            isAntiAlias = true
            style = Paint.Style.FILL
            textSize = largeTextSize.toFloat()
            color = white
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
        }
        val labelText = dayLabel.trim()
        // Width comes from the trimmed label so the text centres on circleX.
        val labelWidth = measureTextWidth(paint, labelText)
        // The label's baseline sits a quarter text size above the centre line, and the number's
        // baseline one text size below it, stacking label over number.
        canvas.drawText(
            dayLabel,
            circleX - labelWidth / 2f,
            (viewHeight / STROKE_DIVISOR) - largeTextSize / 4f,
            paint
        )

        // Draw prediction number
        paint.apply {
            reset()
            isAntiAlias = true
            style = Paint.Style.FILL
            textSize = largeTextSize.toFloat()
            color = white
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
        }
        // Centred on circleX the same way, using the rounded-up glyph sum.
        val predictedWidth = measureTextWidth(paint, predictedDays.toString())
        canvas.drawText(
            predictedDays.toString(),
            circleX - predictedWidth / 2f,
            (viewHeight / STROKE_DIVISOR) + largeTextSize,
            paint
        )
    }
}

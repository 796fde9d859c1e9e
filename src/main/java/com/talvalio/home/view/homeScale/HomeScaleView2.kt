/*
 * Draws a circular cycle picker. A thick ring is split evenly into dayCount days, with gradient
 * arcs and curved labels for three day ranges, a dot for each dataList day, an outline circle and
 * a filled knob showing the selected day number. Angles run clockwise from the top, and one day
 * spans 360 / dayCount degrees; the range setters turn 1-based days into the start and end angles
 * that onDraw and the arc helpers read. Dragging turns currentAngle, and updateDayValue converts
 * it into the day text and a knob position. Each onDraw then snaps the angle back onto that day
 * and, when the knob has moved, fires haptics and the ScrollDateListener. onMeasure must run
 * before the first draw, since it sets viewSize and the first day text.
 */
package com.talvalio.home.view.homeScale

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.lannonex.base.comstants.TabLayoutTypeConfig
import com.lannonex.base.utils.HapticUtils
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.utils.Logger
import com.talvalio.home.R
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.round
import kotlin.math.sqrt

class HomeScaleView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {
    private var circlePaint: Paint? = null
    private var ringPaint: Paint? = null

    private var highlightPaint: Paint? = null
    private var dotPaint: Paint? = null
    private var valueTextPaint: Paint? = null
    private var dayTextPaint: Paint? = null
    private var periodTextPaint: Paint? = null
    private var pmsTextPaint: Paint? = null
    private var ovulationTextPaint: Paint? = null
    /**
     * Days on the ring; every angle is a multiple of 360f / dayCount, and range angles are
     * computed when a range is set, not when this changes.
     */
    var dayCount = 28 //默认28天
    /**
     * Knob angle in degrees, clockwise from 12 o'clock; code in this class wraps it by adding 360
     * or taking % 360 after each change, and onDraw resets it to the start angle of the shown day.
     */
    var currentAngle = 0f
    /**
     * currentAngle % 360; moveKnob positions the knob from this value.
     */
    var normalizedAngle = 0f
    /**
     * Divisor and wrap value for currentAngle, set to 360 in init.
     */
    var fullCircleAngle = 0f
        private set

    /**
     * Centre of the filled knob, written by moveKnob whenever isMainValue is not true; both text
     * lines are centred on it.
     */
    var knobX = 0f
        private set
    var knobY = 0f
        private set

    /**
     * Set from width and height in each onDraw, so the hit tests in onTouchEvent use the centre of
     * the last frame, or 0 before the first draw.
     */
    private var centerX = 0
    private var centerY = 0
    /**
     * Width from the last onMeasure; the ring's outer edge lies viewSize / 2 from the centre.
     */
    var viewSize = 0

    /**
     * Radius of the ring's centre line, (viewSize - mBtnSize) / 2, recomputed in onDraw; angleToX
     * and angleToY use the same radius.
     */
    var wheelRadius = 0

    private var spareSize = 0
    /**
     * 1-based day numbers that each get a dot just inside the ring; assigning this directly does
     * not redraw, but setDataView does.
     */
    var dataList: List<Int>? = null

    //临时拖动中心的btn
    @JvmField
    protected var dragKnobX = 0f
    /**
     * With dragKnobX, the centre of the outline circle; in this class only setTodayWatermarkPaint
     * (through moveKnob) and resetKnob change it, so it sits at (0, 0) until then.
     */
    protected var dragKnobY = 0f
    /**
     * Writes the ovulation* fields, so this range is what drawOvulationArc paints with a
     * three-stop gradient, what moveKnob reports as OVULATION and what tints the knob with color.
     * startDay 14 and endDay 17 on 28 days give indices 13 and 17 and angles of about 167.1 and
     * 218.6 degrees. Call it after dayCount is final.
     */
    fun setPeriodRange(startDay: Int, endDay: Int, @ColorRes color: Int, @ColorRes endColor: Int, @ColorRes startColor: Int) {
        ovulationStartIndex = startDay - 1
        ovulationEndIndex = endDay
        ovulationColor = resolveColor(color)
        ovulationColorEnd = resolveColor(endColor)
        ovulationColorStart = resolveColor(startColor)
        ovulationStartAngle = 360f / this.dayCount * this.ovulationStartIndex
        ovulationEndAngle = 360f / this.dayCount * ovulationEndIndex
        highlightPaint?.color = resolveColor(color)
    }


    /**
     * Same conversion for the PMS fields: startDay 22 and endDay 28 on 28 days give 270 and 360
     * degrees. pmsColor tints the knob inside this range, but moveKnob has no PMS type, so these
     * days are classified by its other rules.
     */
    fun setPmsRange(startDay: Int, endDay: Int, @ColorRes color: Int, @ColorRes midColor: Int, @ColorRes endColor: Int) {
        pmsStartIndex = startDay - 1
        this.pmsEndIndex = endDay
        pmsColor = resolveColor(color)
        pmsColorMid = resolveColor(midColor)
        pmsColorEnd = resolveColor(endColor)
        pmsStartAngle = 360f / this.dayCount * this.pmsStartIndex
        pmsEndAngle = 360f / this.dayCount * this.pmsEndIndex
        highlightPaint?.color = resolveColor(color)
    }
    /**
     * Maps a clockwise-from-top angle to x on the ring's centre line: sqrt(1 - cos²) is |sin|, and
     * the angle < 180 test picks the right or left half. With a radius of 150, 90 degrees gives
     * measuredWidth / 2 + 150 and 270 gives measuredWidth / 2 - 150. It reads measuredWidth, so it
     * is only valid after setMeasuredDimension.
     */
    private fun angleToX(angle: Double, cos: Double): Float {
        return if (angle < 180) (measuredWidth / 2 + sqrt(1 - cos * cos) * (viewSize - mBtnSize) / 2).toFloat() else (measuredWidth / 2 - sqrt(
            1 - cos * cos
        ) * (viewSize - mBtnSize) / 2).toFloat()
    }

    /**
     * y grows downward, so cos = 1 (0 degrees) lands at the top, radius above measuredHeight / 2,
     * and 180 degrees lands at the bottom.
     */
    private fun angleToY(cos: Double): Float {
        return (measuredHeight / 2 - cos * (viewSize - mBtnSize) / 2).toFloat()
    }
    /**
     * Writes the period* fields: this range is drawn by drawPeriodArc with a two-colour gradient,
     * reported as PERIOD by moveKnob and tinted with color. The start index is 0-based and the end
     * index exclusive, so the angles cover from the start of startDay to the end of endDay.
     */
    fun setOvulationRange(startDay: Int, endDay: Int, @ColorRes color: Int, @ColorRes startColor: Int, @ColorRes endColor: Int) {
        periodStartIndex = startDay - 1
        periodEndIndex = endDay
        periodColor = resolveColor(color)
        periodColorStart = resolveColor(startColor)
        periodColorEnd = resolveColor(endColor)
        periodStartAngle = 360f / dayCount * periodStartIndex
        periodEndAngle = 360f / dayCount * periodEndIndex
        highlightPaint?.color = resolveColor(color)
    }

    companion object {
        val TAG: String = "HomeScaleView"
    }

    /**
     * 0-based first day and exclusive end of the range from setOvulationRange; moveKnob tests
     * 1-based days against startIndex + 1 through endIndex.
     */
    private var periodStartIndex = 0
    private var periodEndIndex = 0
    /**
     * The PMS indices feed only the angle computation in setPmsRange.
     */
    private var pmsStartIndex = 0

    private var pmsEndIndex = 0
    /**
     * Written by setPeriodRange and reset by clearOvulation; moveKnob uses them for the OVULATION
     * type.
     */
    private var ovulationStartIndex = 0
    private var ovulationEndIndex = 0

    /**
     * Receives the 1-based day on the knob and its type each time a notifying update moves the
     * knob.
     */
    interface ScrollDateListener {
        fun onDateSelected(day: Int, type: TabLayoutTypeConfig)
    }

    // 月经期起止角度
    private var periodStartAngle: Float? = 0f
    private var periodEndAngle: Float? = 0f
    /**
     * Knob fill inside the period angles; it stays 0 until setOvulationRange runs, and an ARGB
     * value of 0 is fully transparent.
     */
    var periodColor = 0
    /**
     * The period gradient runs from this colour at the start angle's point to periodColorEnd at
     * the end angle's point.
     */
    private var periodColorStart: Int = resolveColor(R.color.base_color_FB6781)
    private var periodColorEnd: Int = resolveColor(R.color.base_color_FB6781_0)

    private var periodTextColor: Int = resolveColor(R.color.base_color_ffffff)
    private var periodTextSize = resources.getDimension(R.dimen.base_13_sp)
    /**
     * Label drawn along the ring from the period arc's start angle.
     */
    private var periodText: String = ResourceUtils.getString(this, R.string.home_the_period_max)
    /**
     * Rebuilt on every drawPeriodArc call, like the other two arc paints; initPaints does not
     * create them.
     */
    private var periodArcPaint: Paint? = null

    private var pmsStartAngle: Float? = 0f
    private var pmsEndAngle: Float? = 0f
    private var pmsColor = 0
    /**
     * The PMS gradient runs end, mid, end, so the middle of the chord between the arc's two ends
     * gets the mid colour.
     */
    private var pmsColorMid: Int = resolveColor(R.color.base_color_ffffff)
    private var pmsColorEnd : Int = resolveColor(R.color.base_color_ffffff_70)

    private var pmsTextColor: Int = resolveColor(R.color.base_color_666666)
    /**
     * A pixel size from dpToPx, unlike the other label sizes, which are dimension resources;
     * initPaints converts it to Float.
     */
    private var pmsTextSize = dpToPx(12)
    private var pmsText: String = ResourceUtils.getString(this, R.string.home_pms_max)
    private var pmsArcPaint: Paint? = null

    private var ovulationStartAngle: Float? = 0f
    private var ovulationEndAngle: Float? = 0f
    private var ovulationColor = 0
    /**
     * The ovulation gradient runs start, end, start, so the end colour sits at the chord's middle.
     */
    private var ovulationColorEnd = resolveColor(R.color.base_color_ffffff_70)
    private var ovulationColorStart = resolveColor(R.color.base_color_ffffff_7)

    private var ovulationTextColor: Int = resolveColor(R.color.base_color_ffffff)
    private var ovulationTextSize = resources.getDimension(R.dimen.base_13_sp)
    private var ovulationText: String = ResourceUtils.getString(this, R.string.home_ovulation_max)
    private var ovulationArcPaint: Paint? = null


    /**
     * 环的颜色
     */
    private val ringColor = resolveColor(R.color.base_color_ffffff_15)

    /**
     * 按钮大小
     */
    private val mBtnSize: Int = dpToPx(44)

    /**
     * 按钮画笔
     */
    private var knobPaint: Paint? = null
    private var centerPaint: Paint? = null

    /**
     * 内容文字(当前第几天)
     */
    private var valueText: String = ""

    /**
     * Also the downward offset of the day number's baseline below the knob centre in onDraw.
     */
    private var valueTextSize = resources.getDimension(R.dimen.base_16_sp)

    /**
     * 内容文字(天)
     */
    private var dayText: String = ResourceUtils.getString(this, R.string.base_day)
    /**
     * A quarter of it lifts the day label's baseline above the knob centre in onDraw.
     */
    private var dayTextSize = resources.getDimension(R.dimen.base_12_sp)

    /**
     * 线画笔
     */
    private var linePaint: Paint? = null
    /**
     * 设置TouchDown的点
     */
    private var touchDownX = 0f
    private var touchDownY = 0f
    private var touchDragging : Boolean = false

    /**
     * Knob position at the last notifying update; moveKnob fires only when knobX or knobY differs
     * from it, so repeated draws on the same day stay silent.
     */
    private var lastKnobX = 0f
    private var lastKnobY = 0f
    /**
     * Paints are created for every constructor, and onDraw needs them.
     */
    init {
        // initPaints reads ringColor, mBtnSize and the text sizes and colours, all declared above
        // this block; Kotlin runs initializers in declaration order, so any field it needs must
        // stay above.
        this.fullCircleAngle = 360f
        if (attrs != null) {
            readAttributes(attrs,defStyleAttr)
        }
        initPaints()
    }
    /**
     * Null until setScrollDateListener is called; every notification goes through a safe call, so
     * without a listener nothing is called.
     */
    private var scrollDateListener: ScrollDateListener? = null

    @SuppressLint("CustomViewStyleable")
    private fun readAttributes(attrs: AttributeSet, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.Circle_Picker, defStyleAttr, 0
        )
        // fullCircleAngle is also set in init, and it is the divisor whenever currentAngle is
        // wrapped.
        this.fullCircleAngle = 360f
        this.currentAngle = 0f
        if (this.currentAngle > this.fullCircleAngle) {
            this.currentAngle %= this.fullCircleAngle
        }
        // recycle hands the TypedArray back to the framework, and it must not be read afterwards.
        typedArray.recycle()
    }

    private fun initPaints() {
        // 底层圆环画笔
        circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        circlePaint!!.isAntiAlias = true
        circlePaint!!.isDither = false
        circlePaint!!.color = ringColor
        circlePaint!!.style = Paint.Style.STROKE
        circlePaint!!.strokeCap = Paint.Cap.ROUND
        // A stroke as wide as the knob, drawn on the centre-line radius, makes the ring exactly as
        // thick as the knob.
        circlePaint!!.strokeWidth = mBtnSize.toFloat()

        ringPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        ringPaint!!.isAntiAlias = true
        ringPaint!!.isDither = false
        ringPaint!!.style = Paint.Style.STROKE
        ringPaint!!.strokeWidth = mBtnSize.toFloat()

        // Knob fill; onDraw sets its colour on every frame from the range that currentAngle falls
        // in, so this purple is only the fallback.
        highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        highlightPaint!!.color = resolveColor(R.color.base_color_8657ff)

        dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        dotPaint!!.style = Paint.Style.FILL
        dotPaint!!.color = ResourceUtils.getColor(context, R.color.base_color_ed87fe)
        dotPaint!!.strokeWidth = dpToPx(5).toFloat()

        // Hollow outline for the circle at dragKnobX / dragKnobY.
        knobPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        knobPaint!!.color = resolveColor(R.color.base_color_ffffff_30)
        knobPaint!!.style = Paint.Style.STROKE
        knobPaint!!.strokeWidth = dpToPx(2).toFloat()

        // 字体画笔
        valueTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        valueTextPaint!!.textSize = valueTextSize
        valueTextPaint!!.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
        valueTextPaint!!.color = resolveColor(R.color.base_color_ffffff)
        valueTextPaint!!.style = Paint.Style.FILL



        dayTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        dayTextPaint!!.textSize = dayTextSize
        dayTextPaint!!.color = resolveColor(R.color.base_color_ffffff)
        dayTextPaint!!.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL))
        dayTextPaint!!.style = Paint.Style.FILL
        periodTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        periodTextPaint!!.textSize = periodTextSize
        periodTextPaint!!.color = periodTextColor
        periodTextPaint!!.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL))
        periodTextPaint!!.style = Paint.Style.FILL

        pmsTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        pmsTextPaint!!.textSize = pmsTextSize.toFloat()
        pmsTextPaint!!.color = pmsTextColor
        pmsTextPaint!!.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL))
        pmsTextPaint!!.style = Paint.Style.FILL


        ovulationTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        ovulationTextPaint!!.textSize = ovulationTextSize
        ovulationTextPaint!!.color = ovulationTextColor
        ovulationTextPaint!!.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL))
        ovulationTextPaint!!.style = Paint.Style.FILL


        // 通过初始化设置白色
        centerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        centerPaint!!.color = resolveColor(R.color.base_color_ffffff)
    }

    /**
     * The request is made on every down inside this view, even one that onTouchEvent then rejects,
     * so the parent cannot take the gesture as its own scroll.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // 按下时阻止父容器拦截触摸事件
        if (parent != null && event.action == MotionEvent.ACTION_DOWN) {
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(event)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 1.画外层的白色圆环和内部的镂空圆环，注意设置画笔是空心
        centerX = this.width / 2
        centerY = this.height / 2
        // 为什么这里需要减去按钮的半径，把按钮的点放到中心点画可以看到效果
        wheelRadius = (viewSize - mBtnSize) / 2
        Logger.debug(TAG, "mCenterX::"+centerX + " mCenterY::"+centerY + " mWheelRadius::"+wheelRadius)
        canvas.drawCircle(
            centerX.toFloat(), centerY.toFloat(), wheelRadius.toFloat(),
            circlePaint!!
        )
        //设置上层环内的镂空大小
        canvas.drawCircle(
            centerX.toFloat(),
            centerY.toFloat(),
            (viewSize - mBtnSize * 2.0f) / 2,
            centerPaint!!
        )
        // 2.画各阶段的弧，因为需要设置圆角所以只能通过drawArc
        val rectF = RectF(
            (centerX - wheelRadius).toFloat(),
            (centerY - wheelRadius).toFloat(),
            (centerX + wheelRadius).toFloat(),
            (centerY + wheelRadius).toFloat()
        )

        // Draw order sets stacking: the ovulation arc is painted last and covers any overlap with
        // the period or PMS arcs.
        drawPeriodArc(canvas,rectF)
        drawPmsArc(canvas,rectF)
        drawOvulationArc(canvas,rectF)
        //设置拖动圆的范围

        canvas.drawCircle(dragKnobX, dragKnobY, (mBtnSize / 2).toFloat(), knobPaint!!)

        // 2.3 画拖动的按钮(note: btnSize / 2的位置很重要, 需要考虑是否有增加描边的情况)
        if (currentAngle >= (periodStartAngle ?: 0f) && currentAngle < (periodEndAngle ?: 0f)) {
            // Tests run period, PMS, then ovulation, so an angle inside overlapping ranges takes
            // the first match; starts are inclusive, ends exclusive, and a cleared range (both
            // angles 0) never matches. The test uses the raw dragged angle, before the snap below.
            highlightPaint?.color = periodColor
        } else if (currentAngle >= (pmsStartAngle ?: 0f) && currentAngle < (pmsEndAngle ?: 0f)) {
            highlightPaint?.color = pmsColor
        } else if (currentAngle >= (ovulationStartAngle ?: 0f) && currentAngle < (ovulationEndAngle ?: 0f)) {
            highlightPaint?.color = ovulationColor
        } else {
            // Reached when no range matches, which is every angle when all ranges are cleared.
            highlightPaint?.color = resolveColor(R.color.base_color_8657ff)
        }
        // Snaps currentAngle to the start of the day held in valueText and places the knob with
        // notification, so the listener is called from drawing, once per change of day. valueText
        // must already hold a number, which onMeasure's refreshDay provides. With 28 days, a drag
        // to 100 degrees shows day 8, and this line resets currentAngle to 90.
        setDayIndex(valueText.toInt(), true)

        // Drawn after the arcs and the outline circle so the knob lies on top.
        canvas.drawCircle(knobX, knobY, (mBtnSize / 2).toFloat(), highlightPaint!!)



        //动态记录的位置
        dataList?.forEach {
            val curValue = it
            // Day v starts at (v - 1) * 360 / dayCount degrees; day 0 gives a negative angle,
            // which the next line raises by a full turn.
            val startAngle = (360f / dayCount) * (curValue - 1)
            val angle = ((if (startAngle < 0) startAngle + fullCircleAngle else startAngle % fullCircleAngle) % 360).toDouble()
            val cos = Math.cos(Math.toRadians(angle))
            // Same placement as angleToX and angleToY, but on the radius (viewSize - 2 * mBtnSize
            // - 15dp) / 2, which is 7.5dp inside the ring's inner edge.
            val x: Float = if (angle < 180) (measuredWidth / 2 + sqrt(1 - cos * cos) * (viewSize - (mBtnSize * 2 + dpToPx(15))) / 2).toFloat() else (measuredWidth / 2 - sqrt(
                1 - cos * cos
            ) * (viewSize - (mBtnSize * 2 + dpToPx(15))) / 2).toFloat()
            val y: Float  = (measuredHeight / 2 - cos * (viewSize - (mBtnSize * 2 + dpToPx(15))) / 2).toFloat()
            // 画记录的圆点
            val startCircleRadius = dpToPx(2.5f).toFloat()
            canvas.drawCircle(x, y, startCircleRadius, dotPaint!!)
        }





    // The label's baseline sits a quarter of its text size above the knob centre and the number's
    // a full text size below it; both are centred on knobX using the summed glyph widths.
    dayText.let {
        val dayTextString = it.trim()

        val measureTextWidth = measureTextWidth(dayTextPaint!!, dayTextString)
        canvas.drawText(
            it,
            knobX - measureTextWidth / 2,
                knobY - dayTextSize / 4f,
            dayTextPaint!!
        )
    }

    valueText.let {

        val valueTextString = it.trim()
            val valueMeasureTextWidth = measureTextWidth(valueTextPaint!!, valueTextString)

        canvas.drawText(
            it,
            knobX - valueMeasureTextWidth / 2,
            knobY + valueTextSize,
            valueTextPaint!!
        )
    }

}

    /**
     * Returns early if either angle is 0, which is how a cleared range is skipped; a range
     * starting on day 1 also has start angle 0 and is not drawn here. A new Paint and
     * LinearGradient are built on each call, with the gradient running along the chord from the
     * start point to the end point on the ring.
     */
    fun drawOvulationArc(canvas: Canvas,rectF: RectF) {
        if (ovulationStartAngle == 0f || ovulationEndAngle == 0f) return
        run {
            val startCircleRadius = mBtnSize.toFloat()

            ovulationArcPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            ovulationArcPaint!!.isAntiAlias = true
            ovulationArcPaint!!.isDither = true
            // ROUND caps extend each end of the arc by half the stroke width.
            ovulationArcPaint!!.strokeCap = Paint.Cap.ROUND
            ovulationArcPaint!!.style = Paint.Style.STROKE
            // 设置线的宽度
            ovulationArcPaint!!.strokeWidth = startCircleRadius
            ovulationArcPaint!!.setShader(
                LinearGradient(
                    angleToX(
                        ovulationStartAngle!!.toDouble(),
                        cos(Math.toRadians(ovulationStartAngle!!.toDouble()))
                    ), angleToY(
                        cos(
                            Math.toRadians(
                                ovulationStartAngle!!.toDouble()
                            )
                        )
                    ),
                    angleToX(
                        ovulationEndAngle!!.toDouble(),
                        cos(Math.toRadians(ovulationEndAngle!!.toDouble()))
                    ), angleToY(
                        cos(
                            Math.toRadians(
                                ovulationEndAngle!!.toDouble()
                            )
                        )
                    ),
                    intArrayOf(ovulationColorStart, ovulationColorEnd, ovulationColorStart), floatArrayOf(0.0f, 0.5f, 1.0f), Shader.TileMode.CLAMP
                )
            )

            // drawArc measures from 3 o'clock, so 90 is subtracted to make 0 mean 12 o'clock; the
            // sweep is the range width in degrees and runs clockwise.
            canvas.drawArc(
                rectF,
                (ovulationStartAngle!! - 90),
                (ovulationEndAngle!! - ovulationStartAngle!!),
                false,
                ovulationArcPaint!!
            )
        }
        //上层环内容与文本的弥补与间距
        val ovulationAngle = 15
        //获取文本长度
        val measureTextWidth = measureTextWidth(ovulationTextPaint!!, ovulationText.trim())
        //创建一个path,并将这个path设置到它的底部
        val path = Path()
        // The label path starts 15 degrees before the range midpoint: for days 14 to 17 on 28 days
        // the midpoint is about 192.9, so the path starts at 192.9 - 90 - 15 = 87.9 in canvas
        // angles. On this clockwise path, a vOffset of half the text size moves the baseline
        // toward the centre.
        path.addArc(
            rectF,
            (
                    (ovulationStartAngle!! + (ovulationEndAngle!! - ovulationStartAngle!!) / 2f - 90) - ovulationAngle
                    ),
            measureTextWidth.toFloat()
        )
        //开始绘制文本
        canvas.drawTextOnPath(
            ovulationText,
            path,
            0f,
            ovulationTextSize / 2 + 0,
            ovulationTextPaint!!
        )
    }

    /**
     * 在矩形范围之间画经前期的弧和文字
     */
    fun drawPmsArc(canvas: Canvas, rectF: RectF) {
        // Same steps as drawOvulationArc with the PMS fields: it is skipped when either angle is
        // 0. For 270 to 360 degrees the midpoint is 315, so the label path starts at 315 - 90 - 15
        // = 210.
        if (pmsStartAngle == 0f || pmsEndAngle == 0f) return
        run {
            val startCircleRadius = mBtnSize.toFloat()

            pmsArcPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            pmsArcPaint!!.isAntiAlias = true
            pmsArcPaint!!.isDither = true
            pmsArcPaint!!.strokeCap = Paint.Cap.ROUND
            pmsArcPaint!!.style = Paint.Style.STROKE

            // 设置线的宽度
            pmsArcPaint!!.strokeWidth = startCircleRadius
            pmsArcPaint!!.setShader(
                LinearGradient(
                    angleToX(
                        pmsStartAngle!!.toDouble(),
                        cos(Math.toRadians(pmsStartAngle!!.toDouble()))
                    ), angleToY(cos(Math.toRadians(pmsStartAngle!!.toDouble()))),
                    angleToX(
                        pmsEndAngle!!.toDouble(),
                        cos(Math.toRadians(pmsEndAngle!!.toDouble()))
                    ), angleToY(cos(Math.toRadians(pmsEndAngle!!.toDouble()))),
                    intArrayOf(pmsColorEnd, pmsColorMid, pmsColorEnd), floatArrayOf(0.0f, 0.5f, 1.0f), Shader.TileMode.CLAMP
                )
            )
            canvas.drawArc(
                rectF,
                (pmsStartAngle!! - 90),
                (pmsEndAngle!! - pmsStartAngle!!),
                false,
                pmsArcPaint!!
            )
        }
        //上层环内容与文本的弥补与间距
        val pmsAngle = 15
        //获取文本长度
        val measureTextWidth = measureTextWidth(pmsTextPaint!!, pmsText.trim())
        //创建一个path,并将这个path设置到它的底部
        val path = Path()
        path.addArc(
            rectF,
            (
                    (pmsStartAngle!! + (pmsEndAngle!! - pmsStartAngle!!) / 2f - 90) - pmsAngle),
            measureTextWidth.toFloat()
        )
        //开始绘制文本
        canvas.drawTextOnPath(pmsText, path, 0f, pmsTextSize / 2f + 0, pmsTextPaint!!)
    }

    /**
     * 在矩形范围之间画月经期的背影和文字
     *
     * @param canvas
     * @param rectF
     */
    fun drawPeriodArc(canvas: Canvas, rectF: RectF) {
        // Only a zero end angle skips drawing, so a period starting on day 1 (start angle 0) is
        // still drawn. The gradient has two colours, and the label starts at the range's first day
        // instead of its midpoint.
        if (periodEndAngle == 0f) return
        run {
            val startCircleRadius = mBtnSize.toFloat()
            periodArcPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            periodArcPaint!!.isAntiAlias = true
            periodArcPaint!!.isDither = true
            periodArcPaint!!.strokeCap = Paint.Cap.ROUND
            periodArcPaint!!.style = Paint.Style.STROKE
            // 设置线的宽度
            periodArcPaint!!.strokeWidth = startCircleRadius
            periodArcPaint!!.setShader(
                LinearGradient(
                    angleToX(
                        periodStartAngle!!.toDouble(),
                        cos(Math.toRadians(periodStartAngle!!.toDouble()))
                    ), angleToY(cos(Math.toRadians(periodStartAngle!!.toDouble()))),
                    angleToX(
                        periodEndAngle!!.toDouble(),
                        cos(Math.toRadians(periodEndAngle!!.toDouble()))
                    ), angleToY(cos(Math.toRadians(periodEndAngle!!.toDouble()))),
                    periodColorStart, periodColorEnd, Shader.TileMode.CLAMP
                )
            )
            // The sweep is periodEndAngle minus periodStartAngle, so it spans the start day through
            // the end day.
            canvas.drawArc(rectF, (periodStartAngle!! - 90), (periodEndAngle!! - periodStartAngle!!), false, periodArcPaint!!)
        }
        //上层环内容与文本的弥补与间距
        //获取文本长度
        val measureTextWidth =
            measureTextWidth(periodTextPaint!!, periodText.trim())
        //创建一个path,并将这个path设置到它的底部
        val path = Path()
        // The label path begins at the start angle and runs clockwise, so the text starts where
        // the arc does.
        path.addArc(rectF, (periodStartAngle!! - 90), measureTextWidth.toFloat())
        //开始绘制文本
        canvas.drawTextOnPath(periodText, path, 0f, periodTextSize / 2 + 0, periodTextPaint!!)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Sizes are taken from the specs as given, whatever their mode, so the view takes the full
        // size the parent offers.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        // The ring size follows the width spec only.
        viewSize = width
        setMeasuredDimension(width, height)
        // Runs after setMeasuredDimension because angleToX and angleToY read measuredWidth and
        // measuredHeight. With no flags it only sets valueText and the knob position from
        // currentAngle, which is day 1 at 0 degrees on the first measure.
        refreshDay()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches farther than viewSize / 2 + mBtnSize from the last drawn centre get View's
        // default handling.
        if (distance(
                event.x,
                event.y,
                centerX.toFloat(),
                centerY.toFloat()
            ) > viewSize / 2 + mBtnSize
        ) {
            return super.onTouchEvent(event)
        }
        val x = event.x
        val y = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = x
                touchDownY = y
                // A down counts only on the knob's square or on the ring band; returning false
                // otherwise means the view gets no more events from that gesture.
                if (isInsideKnob(x, y) || isInsideRing(x, y)) {
                    touchDragging = true
                } else {
                    return false
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // 圆心到按钮的方向
                val dirY = centerY - knobY
                val dirX = knobX - centerX
                // 触点到圆心与按钮连线的有向距离
                val normal = (dirY * x + dirX * y + (knobY * centerX - centerY * knobX)) /
                        sqrt((dirY * dirY + dirX * dirX).toDouble())
                // normal is measured along the centre-to-knob direction turned 90 degrees
                // clockwise on screen, so a positive value means the touch lies clockwise of the
                // knob.
                val perpY = -dirY
                // 触点在圆心到按钮方向上的投影
                val along = (dirX * x + y * perpY + (-dirX * centerX - centerY * perpY)) /
                        sqrt((dirX * dirX + perpY * perpY).toDouble())
                // atan2 gives the signed angle from the knob to the touch, as seen from the
                // centre, in -180..180, and it is added whole, so the knob jumps to the finger.
                // For a knob at 12 o'clock and a touch at 3 o'clock, along is 0 and normal is
                // positive, giving 90. floor rounds toward minus infinity, so -0.4 becomes -1.
                currentAngle = (currentAngle + floor(Math.toDegrees(atan2(normal, along)))).toFloat()
                // A single added turn suffices when currentAngle starts in [0, 360), since the
                // step is at least -180.
                if (currentAngle < 0) {
                    currentAngle += fullCircleAngle
                } else {
                    currentAngle %= fullCircleAngle
                }
                // Moves the knob without notifying; invalidate then lets onDraw snap to the day
                // and send the notification.
                updateDayValue()
                invalidate()
                return false
            }
        }
        // A down on the knob or ring, and any other action within range, is reported as consumed.
        return true
    }

    /**
     * A square hit box mBtnSize wide, centred on the knob, rather than a circle.
     */
    private fun isInsideKnob(x: Float, y: Float): Boolean {
        val dx = abs(knobX - x)
        val dy = abs(knobY - y)
        return dx < mBtnSize / 2 && dy < mBtnSize / 2
    }
    /**
     * Same square test around the outline circle, logging both positions.
     */
    private fun isInsideDragKnob(x: Float, y: Float): Boolean {
        val dx = abs(this.dragKnobX - x)
        val dy = abs(this.dragKnobY - y)
        Logger.debug(TAG, "mToDayStartBtnCurX::"+ dragKnobX  + " x::" + x + " mToDayStartBtnCurY::" + dragKnobY + " y::" + y + " dx::" + dx + " dy::" + dy + " mBtnSize::"+(mBtnSize / 2))
        return dx < mBtnSize / 2 && dy < mBtnSize / 2
    }

    /**
     * Moves the outline circle to the view's top-left corner.
     */
    private fun resetKnob() {
        dragKnobX = 0f
        dragKnobY = 0f
    }
    /**
     * Checks if touch is inside the ring.
     */
    private fun isInsideRing(x: Float, y: Float): Boolean {
        // Accepts the band between the inner edge, (viewSize - 2 * mBtnSize) / 2, and the outer
        // edge, viewSize / 2, comparing squared distances so no square root is needed; both radii
        // use integer division.
        val dx = abs(centerX - x)
        val dy = abs(centerY - y)
        val distanceSquare = (dx * dx + dy * dy).toFloat()
        return !(distanceSquare < ((viewSize - mBtnSize * 2) / 2) * ((viewSize - mBtnSize * 2) / 2)
                || (distanceSquare > (viewSize / 2) * (viewSize / 2)))
    }
    /**
     * Check if there are no ranges selected
     */
    fun hasNoRanges(): Boolean {
        // True only while all six angles are 0, which is the state before any range is set or
        // after all three clear calls.
        return (periodStartAngle == 0f && periodEndAngle == 0f
                && pmsStartAngle == 0f && pmsEndAngle == 0f
                && (ovulationStartAngle == 0f && ovulationEndAngle == 0f))
    }

    /**
     * None of the clear calls redraws, so call invalidate afterwards to remove the arc. This one
     * resets what setOvulationRange wrote.
     */
    fun clearPeriod() {
        periodStartAngle = 0f
        periodEndAngle = 0f
        periodStartIndex = 0
        periodEndIndex = 0
    }

    /**
     * Only the angles are reset; the PMS indices are read nowhere else.
     */
    fun clearPms() {
        pmsStartAngle = 0f
        pmsEndAngle = 0f
    }

    /**
     * Resets what setPeriodRange wrote, including the indices that moveKnob uses for OVULATION.
     */
    fun clearOvulation() {
        ovulationStartAngle = 0f
        ovulationEndAngle = 0f
        ovulationStartIndex = 0
        ovulationEndIndex = 0
    }

    fun getDateNumb(): Int {
        return dayCount
    }

    /**
     * Range angles were computed from the old dayCount and are not recomputed, so set the ranges
     * again after changing it.
     */
    fun setDateNumb(dateNumb: Int) {
        this.dayCount = dateNumb
        invalidate()
    }

    @TargetApi(23)
    private fun resolveColor(@ColorRes colorId: Int): Int {
        // Uses Context.getColor on API 23 and later and ContextCompat below; both throw if the id
        // is not a colour resource.
        return if (Build.VERSION.SDK_INT >= 23) {
            context.getColor(colorId)
        } else {
            ContextCompat.getColor(context, colorId)
        }
    }

    private fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        val x = x1 - x2
        val y = y1 - y2
        return sqrt((x * x + y * y).toDouble()).toFloat()
    }

    /**
     * Sums each glyph width rounded up, so the result can exceed measureText by up to one pixel
     * per character; an empty string gives 0. Two glyphs of 7.2 px give 16.
     */
    private fun measureTextWidth(paint: Paint, str: String): Int {
        var iRet = 0
        if (str.length > 0) {
            val widths = FloatArray(str.length)
            paint.getTextWidths(str, widths)
            for (j in str.indices) {
                iRet += ceil(widths[j].toDouble()).toInt()
            }
        }
        return iRet
    }
    /**
     * Places the outline knob on the given day without notifying. currentAngle and valueText are
     * restored afterwards, so the main knob stays on the selected day.
     */
    fun setTodayWatermarkPaint(day: Int) {
        // setDayIndex with isMainValue true moves only the outline circle and, with no notify
        // flag, never calls the listener; it still overwrites the angle fields and valueText,
        // hence the saves. Nothing here calls invalidate.
        val savedAngle = currentAngle
        val savedNormalizedAngle = normalizedAngle
        val savedValueText = valueText
        setDayIndex(day, isMainValue = true)
        currentAngle = savedAngle
        normalizedAngle = savedNormalizedAngle
        valueText = savedValueText
    }
    /**
     * Forwards to updateDayValue; nulls mean no notification and move the filled knob.
     */
    private fun refreshDay(curValue:Int? = null,isNotify : Boolean? = null,isMainValue : Boolean? = null) {
        updateDayValue(curValue,isNotify,isMainValue)
    }
    /**
     * index is a 1-based day: with 28 days, day 1 gives 0 degrees and day 8 gives 90; day 0 wraps
     * to about 347.1, and day 29 reaches 360 and wraps to 0.
     */
    private fun setDayIndex(index: Int, isNotify: Boolean? = null,isMainValue : Boolean? = null) {
        currentAngle =  (360f / dayCount) * (index -1)
        if (currentAngle < 0) {
            currentAngle += fullCircleAngle
        } else {
            currentAngle %= fullCircleAngle
        }
        refreshDay(index,isNotify,isMainValue)
    }

    private fun updateDayValue(
        curValue : Int? = null,
        isNotify : Boolean? = null,
        isMainValue : Boolean? = null,
    ) {
        normalizedAngle = currentAngle % 360
        // The day is the whole number of day spans in currentAngle, plus one. Scaling by 10000,
        // rounding and scaling back keeps 4 decimals, so a ratio a hair under a whole number, such
        // as 6.99999, becomes 7.0 and gives day 8. For example, 100 degrees on 28 days is 7.7778
        // spans, which gives day 8.
        val value: Float = currentAngle / (360f / dayCount) * 10000
        valueText = ((round(value.toDouble()).toFloat() * 0.0001).toInt() + 1).toString()
        moveKnob(Math.cos(Math.toRadians(normalizedAngle.toDouble())),curValue,isNotify, isMainValue)
    }

    /**
     * isMainValue true places the outline circle, and anything else places the filled knob. With
     * isNotify true, a changed knob position triggers haptics and, when curValue is set, one
     * listener call. The first matching rule wins: dayCount 0 gives EMPTY, the setOvulationRange
     * range gives PERIOD, the setPeriodRange range gives OVULATION, day 1 gives PERIOD, and
     * anything else gives NORMAL.
     */
    private fun moveKnob(cos: Double,curValue : Int? = null,isNotify : Boolean? = null
                        ,isMainValue: Boolean? = null
    ) {
        if(isMainValue == true){
            dragKnobX = angleToX(normalizedAngle.toDouble(), cos)
            dragKnobY = angleToY(cos)

        }else{
            knobX = angleToX(normalizedAngle.toDouble(), cos)
            knobY = angleToY(cos)
        }

        if(isNotify == true){
            if (lastKnobX != knobX || lastKnobY != knobY) {
                // Haptics fire on any position change, even when curValue is null and no listener
                // call follows.
                HapticUtils.getInstance().performHaptic(this)
                if (curValue != null){
                    if(dayCount == 0){
                        scrollDateListener?.onDateSelected(
                           curValue, TabLayoutTypeConfig.EMPTY,
                        )
                    }else if(periodStartIndex + 1 <= curValue && curValue <= periodEndIndex){
                        scrollDateListener?.onDateSelected(
                            curValue, TabLayoutTypeConfig.PERIOD,
                        )
                    }else if(ovulationStartIndex + 1 <= curValue && curValue <= ovulationEndIndex){
                        scrollDateListener?.onDateSelected(
                            curValue, TabLayoutTypeConfig.OVULATION,
                        )
                    }else if(curValue == 1){
                        scrollDateListener?.onDateSelected(
                            curValue, TabLayoutTypeConfig.PERIOD,
                        )
                    }else{
                        scrollDateListener?.onDateSelected(
                            curValue, TabLayoutTypeConfig.NORMAL,
                        )
                    }
                }
            }
            // Stored only on notifying updates, so drag updates, which do not notify, leave it at
            // the last drawn day for the next comparison.
            lastKnobX = knobX
            lastKnobY = knobY
        }
    }

    fun drawPeriodCircle(){

    }

    fun setScrollDateListener(onScrollListener: ScrollDateListener) {
        // Replaces any earlier listener; only one is kept.
        this.scrollDateListener = onScrollListener
    }

    fun setDataView(dataList : List<Int>?) {
        // Replaces the dot list and redraws; null draws no dots.
        this.dataList = dataList
        this@HomeScaleView2.invalidate()
    }
}

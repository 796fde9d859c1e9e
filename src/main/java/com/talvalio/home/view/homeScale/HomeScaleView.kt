/*
 * Draws a circular cycle dial and lets the user drag a button around it to pick a day, reporting
 * the day and its range category to a ScrollDateListener. Day N sits at 360/dateNumb*(N-1) degrees
 * clockwise from the top, and the period, PMS and ovulation ranges are kept as angle pairs that
 * onDraw paints as gradient arcs with text laid along them. A drag rotates mStartAngle by the
 * angle between button and finger; updateDateText derives dayText and the button position, and the
 * next onDraw snaps to that day through setCurrentDay with selected set, which fires haptics and
 * the listener. onMeasure must run refreshDate before the first onDraw, which parses dayText as an
 * Int.
 */
package com.talvalio.home.view.homeScale

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.example.lib_utils.AppUtils
import com.example.lib_utils.ScreenUtils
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
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 环形周期刻度，拖动按钮选择周期中的某一天
 */
class HomeScaleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Chooses the ring colour and background bitmap in onDraw; only TYPE_2 picks the second set,
     * and any other value falls back to the first.
     */
    var scaleType = TYPE_1

    /**
     * Days on the dial; every day-to-angle conversion divides 360 by it, and the range setters
     * store angles computed from the value current at their call.
     */
    var dateNumb: Int = 28

    /**
     * Stroke width of the ring and arcs, and the base size of the drag button, the today ring and
     * both button hit boxes.
     */
    val btnSize = dpToPx(44)
    /**
     * Drawable bounds are 1.136 times the plain button; mRealBtnWidth uses this size whenever a
     * drawable is set.
     */
    val btnDrawableWidth = (btnSize * 1.136).toInt()
    /**
     * Background track stroked at btnSize on the wheel radius, so the ring spans mWheelRadius plus
     * or minus btnSize/2.
     */
    val bgPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias = true
        isDither = false
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = btnSize.toFloat()
    }
    /**
     * Angle of the today marker in degrees clockwise from the top; written only by the watermark
     * branch of moveStartBtn.
     */
    var btnAngle = 0F
    var dayTextSize = context.resources.getDimension(R.dimen.base_16_sp)
    var dayText = ""
    var labelTextSize = context.resources.getDimension(R.dimen.base_12_sp)
    var labelText = ResourceUtils.getString(this, R.string.base_day)
    var labelPaint: Paint? = null
    val periodArcPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val pmsArcPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    var gradientPaint: Paint? = null
    var periodGradientStart = getColorCompat(R.color.base_color_FB6781)
    var periodGradientEnd = getColorCompat(R.color.base_color_FB6781_0)
    var periodTextColor = getColorCompat(R.color.base_color_ffffff)
    var periodTextPaint: Paint? = null
    var periodTextSize = resources.getDimension(R.dimen.base_13_sp)
    var periodText = ResourceUtils.getString(this, R.string.home_the_period_max)
    var pmsGradientMid = getColorCompat(R.color.base_color_ffffff)
    var pmsGradientEdge = getColorCompat(R.color.base_color_ffffff_70)
    var pmsTextColor = getColorCompat(R.color.base_color_666666)
    var pmsTextPaint: Paint? = null

    var pmsTextSize = dpToPx(12)

    var pmsText = ResourceUtils.getString(this, R.string.home_pms_max)

    var ovulationGradientMid = getColorCompat(R.color.base_color_ffffff_70)
    var ovulationGradientEdge = getColorCompat(R.color.base_color_ffffff_7)
    var ovulationTextColor = getColorCompat(R.color.base_color_ffffff)
    var ovulationTextPaint: Paint? = null
    var ovulationTextSize = resources.getDimension(R.dimen.base_13_sp)
    var ovulationText = ResourceUtils.getString(this, R.string.home_ovulation_max)
    private var btnDrawable: Drawable? = null
    /**
     * Range of the selected angle, recomputed on each draw: 0 period, 1 PMS, 2 ovulation, 3 none;
     * also pushed into btnDrawable.level.
     */
    var level = 0
        private set
    /**
     * Button position at the previous selected call of moveStartBtn, compared with the new one to
     * decide whether to fire haptics and the listener.
     */
    private var mOldStartBtnCurX = 0F
    private var mOldStartBtnCurY = 0F
    private var mBtnPressed = false
    /**
     * Selected angle in degrees clockwise from the top; setCurrentDay and onTouchEvent keep it in
     * [0, mDegreeCycle), while initAttrs wraps only values above the cycle.
     */
    private var mStartAngle = 0F
    var scrollListener: ScrollDateListener? = null
    /**
     * mStartAngle modulo 360; places the button and is the rotation applied to btnDrawable.
     */
    private var mAngle = 0F
    /**
     * Drag button centre in view pixels, rewritten by every non-watermark call of moveStartBtn.
     */
    private var mStartBtnCurX: Float = 0.toFloat()
    private var mStartBtnCurY: Float = 0.toFloat()
    private var mDownX = 0f
    private var mDownY = 0f
    /**
     * Centre and ring geometry are written in onDraw, so before the first draw they are 0 and the
     * hit tests work against zeros.
     */
    private var mCenterY = 0
    private var mCenterX = 0
    private var mWheelRadius = 0
    /**
     * Diameter of the ring's inner edge, 2 * mWheelRadius - btnSize; it stays 0 until onDraw, so
     * mMinViewSize is just two button widths during the first measure.
     */
    private var mInnerDiameter = 0
    /**
     * Degrees in one turn used when wrapping angles; read from the Degree_Cycle attribute, default
     * 360.
     */
    private var mDegreeCycle = 360

    /**
     * 底图
     */
    private var mClockBg1: Bitmap? = null
    /**
     * Both dial bitmaps are decoded in setScaleBg, which runs only when an AttributeSet is
     * supplied; without one they stay null and onDraw skips the bitmap.
     */
    private var mClockBg2: Bitmap? = null

    private var mBitmapPaint: Paint? = null
    private var mArcPaint: Paint? = null

    private var dataPaint: Paint? = null
    /**
     * 1-based days that get a dot, placed with the same day-to-angle rule as setCurrentDay.
     */
    private var dataDays: List<Int>? = null
    private var arcColorPaint: Paint? = null

    private var dayTextPaint: Paint? = null
    private var ringPaint: Paint? = null

    /**
     * Start days are stored minus one so that start * (360/dateNumb) is where that day begins; end
     * days are stored as given, giving where the last day ends.
     */
    private var periodStartDay: Int = 0

    private var periodEndDay: Int = 0
    private var periodStartAngle: Float = 0F
    private var periodEndAngle: Float = 0F
    private var periodColor: Int = 0

    private var pmsStartDay: Int = 0

    private var pmsEndDay: Int = 0
    private var pmsStartAngle: Float = 0F
    private var pmsEndAngle: Float = 0F
    private var pmsColor: Int = 0

    private var ovulationStartDay: Int = 0

    private var ovulationEndDay: Int = 0
    private var ovulationStartAngle: Float = 0F
    private var ovulationEndAngle: Float = 0F
    private var ovulationColor: Int = 0
    /**
     * Today marker centre, refreshed in onDraw and read by isInToDayBtn.
     */
    private var toDayBtnX: Float = 0.0f
    private var toDayBtnY: Float = 0.0f

    init {
        // Paints are created for every constructor, and onDraw dereferences several of them
        // with !!.
        if (attrs != null) {
            initAttrs(attrs, defStyleAttr)
        }
        initPaints()
    }

    /**
     * Forwards to updateDateText; onMeasure calls it with no arguments, so measuring never
     * notifies the listener.
     */
    private fun refreshDate(day: Int? = null, selected: Boolean? = null, isToDayEVMARK: Boolean? = null) {
        updateDateText(day, selected, isToDayEVMARK)
    }

    /**
     * Recomputes dayText and the button position from mStartAngle; the optional arguments go
     * straight to moveStartBtn and only matter when selected or the watermark flag is true.
     */
    fun updateDateText(
        day: Int? = null, selected: Boolean? = null, isToDayEVMARK: Boolean? = null
    ) {
        // Turns the angle into a fractional day index: with 28 days each day spans about 12.857°,
        // so 90° gives index 7.0 and dayText "8".
        val singleRadian = mStartAngle / (360f / dateNumb)
        mAngle = (mStartAngle % 360)
        // Rounding to four decimals before toInt absorbs float error just under a whole index,
        // which truncation would otherwise drop to the previous day.
        dayText = ((round(singleRadian * 10000) * 0.0001).toInt() + 1).toString()
        // Passes the cosine rather than the angle because angleToY expects a cosine; angleToX
        // still receives mAngle.
        moveStartBtn(cos(Math.toRadians(mAngle.toDouble())), day, selected, isToDayEVMARK)
    }

    /**
     * Range angles are not recomputed here; call the range setters again after changing the day
     * count.
     */
    fun setDateConfig(dateNumb: Int, curScaleType: Int) {
        this.dateNumb = dateNumb
        this.scaleType = curScaleType
        invalidate()
    }

    /**
     * Moves the selection to a 1-based day: day 1 sits at the top and, with 28 days, day 8 at 90°;
     * day 0 goes negative and wraps to 347.14°.
     */
    fun setCurrentDay(
        day: Int, selected: Boolean? = null, isToDayEVMARK: Boolean? = null
    ) {
        var double = 360f / dateNumb * (day - 1)
        mStartAngle = if (double < 0) {
            double + mDegreeCycle.toFloat()
        } else {
            double % mDegreeCycle.toFloat()
        }

        refreshDate(day, selected, isToDayEVMARK)

    }

    /**
     * Covers days startDay..endDay inclusive: with 28 days, 14..16 becomes 167.14° to 205.71°. The
     * arcColorPaint colour set here is replaced on the next onDraw.
     */
    fun setOvulationRange(
        startDay: Int, endDay: Int, @ColorRes color: Int, @ColorRes gradientMid: Int, @ColorRes gradientEdge: Int
    ) {
        ovulationStartDay = startDay - 1
        ovulationEndDay = endDay
        ovulationColor = getColorCompat(color)
        ovulationGradientMid = getColorCompat(gradientMid)
        ovulationGradientEdge = getColorCompat(gradientEdge)
        ovulationStartAngle = 360f / dateNumb * ovulationStartDay
        ovulationEndAngle = 360f / dateNumb * ovulationEndDay
        arcColorPaint?.color = getColorCompat(color)
    }

    /**
     * Same conversion as setOvulationRange; this range drives the PMS arc and level 1, but
     * moveStartBtn does not use it for the reported category.
     */
    fun setPmsRange(
        startDay: Int, endDay: Int, @ColorRes color: Int, @ColorRes gradientMid: Int, @ColorRes gradientEdge: Int
    ) {
        pmsStartDay = startDay - 1
        pmsEndDay = endDay
        pmsColor = getColorCompat(color)
        pmsGradientMid = getColorCompat(gradientMid)
        pmsGradientEdge = getColorCompat(gradientEdge)
        pmsStartAngle = 360f / dateNumb * pmsStartDay
        pmsEndAngle = 360f / dateNumb * pmsEndDay
        arcColorPaint?.color = getColorCompat(color)
    }


    /**
     * The two gradient colours become the ends of a two-stop gradient; with 28 days, 1..5 gives 0°
     * to 64.29°, which drawPeriodArc still draws because it checks only the end angle.
     */
    fun setPeriodRange(
        startDay: Int, endDay: Int, @ColorRes color: Int, @ColorRes gradientMid: Int, @ColorRes gradientEdge: Int
    ) {
        periodStartDay = startDay - 1
        periodEndDay = endDay
        periodColor = getColorCompat(color)

        periodGradientStart = getColorCompat(gradientMid)
        periodGradientEnd = getColorCompat(gradientEdge)
        periodStartAngle = 360f / dateNumb * periodStartDay
        periodEndAngle = 360f / dateNumb * periodEndDay
        arcColorPaint?.color = getColorCompat(color)
    }


    /**
     * Maps an angle measured clockwise from the top to x on the wheel: 90° gives width/2 +
     * mWheelRadius, the 3 o'clock point.
     */
    private fun angleToX(angle: Double): Float {
        return (width / 2 + mWheelRadius * sin(Math.toRadians(angle))).toFloat()
    }

    /**
     * Takes a cosine value, not an angle: 1 gives the top of the wheel and -1 the bottom, since
     * screen y grows downward.
     */
    private fun angleToY(angle: Double): Float {
        return (height / 2 - angle * mWheelRadius).toFloat()
    }

    /**
     * Zero angles make drawOvulationArc return early and the level check in onDraw never match,
     * because no angle is both >= 0 and < 0.
     */
    fun clearOvulationRange() {
        ovulationStartAngle = 0F
        ovulationEndAngle = 0F
        ovulationStartDay = 0
        ovulationEndDay = 0
    }

    /**
     * Resetting the angles is enough to hide the PMS arc and drop PMS from the level check.
     */
    fun clearPmsRange() {
        pmsStartAngle = 0F
        pmsEndAngle = 0F
    }

    /**
     * Resetting the days too turns moveStartBtn's period test into 1 <= day <= 0, which never
     * matches.
     */
    fun clearPeriodRange() {
        periodStartAngle = 0F
        periodEndAngle = 0F
        periodStartDay = 0
        periodEndDay = 0
    }

    /**
     * The today hit area moves to the top-left corner until the next onDraw recomputes it.
     */
    fun resetToDayBtn() {
        toDayBtnX = 0.0f
        toDayBtnY = 0.0f
    }

    /**
     * On API 23 and later uses Context.getColor directly, otherwise ContextCompat; both throw
     * Resources.NotFoundException for an unknown id.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private fun getColorCompat(@ColorRes colorRes: Int): Int {
        val compatColor: Int =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) context.getColor(colorRes)
            else ContextCompat.getColor(context, colorRes)
        return compatColor
    }

    /**
     * Euclidean distance; onTouchEvent uses it to drop touches well outside the dial.
     */
    private fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        val dx = x1 - x2
        val dy = y1 - y2
        return sqrt((dx * dx + dy * dy).toDouble()).toFloat()
    }

    /**
     * Width/height at or below the threshold (taller screens) selects one bitmap pair, wider
     * screens the other; within a pair TYPE_1 gets one image and every other type the second.
     */
    private fun getScaleBgRes(scaleType: Int): Int {
        val ratio = ScreenUtils.getScreenWidth(AppUtils.getApp()) / ScreenUtils.getScreenHeight(AppUtils.getApp()).toFloat()
        return if (ratio <= 0.551724137931034f) {
            if (scaleType == TYPE_1) R.mipmap.home_bg_scale else R.mipmap.home_bg_scale_3
        } else {
            if (scaleType == TYPE_1) R.mipmap.home_bg_scale_2 else R.mipmap.home_bg_scale_4
        }

    }

    /**
     * 获取文本宽度
     */
    private fun measureTextWidth(paint: Paint, text: String): Int {
        // Rounds each glyph width up before summing, so the result can exceed Paint.measureText by
        // up to one pixel per character; empty text gives 0.
        var width = 0
        if (text.isNotEmpty()) {
            val widths = FloatArray(text.length)
            paint.getTextWidths(text, widths)
            width = widths.sumOf { ceil(it.toDouble()).toInt() }
        }
        return width
    }

    /**
     * When the Clock_Bg attribute is present it overrides the default image for both types.
     */
    private fun initAttrs(attrs: AttributeSet, defStyle: Int) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.Circle_Picker, defStyle, 0)
        btnDrawable = a.getDrawable(R.styleable.Circle_Picker_btnDrawable)
        //drawable的不同状态
        mDegreeCycle = a.getInt(R.styleable.Circle_Picker_Degree_Cycle, 360)
        mStartAngle = a.getFloat(R.styleable.Circle_Picker_Start_Degree, 0f)
        // Only values above the cycle are wrapped: 720 with a 360 cycle becomes 0, and a negative
        // start stays negative.
        if (mStartAngle > mDegreeCycle) {
            mStartAngle %= mDegreeCycle
        }
        setScaleBg(a)
        try {
            a.recycle()
        } catch (e: Exception) {
        }

    }

    /**
     * Re-reads the button drawable from the theme's Circle_Picker style, with no AttributeSet,
     * then redraws.
     */
    fun reloadStyle() {
        context?.let {
            val r: TypedArray? = it.obtainStyledAttributes(R.styleable.Circle_Picker)
            //drawable的不同状态
            r?.let { array ->
                loadBtnDrawable(array)
                try {
                    array.recycle()
                } catch (e: Exception) {
                }
                //刷新唯一的内容
                invalidate()
            }
        }
    }

    /**
     * Recycles the array it was given, so callers must not read from it afterwards.
     */
    private fun loadBtnDrawable(a: TypedArray) {
        btnDrawable = a.getDrawable(R.styleable.Circle_Picker_btnDrawable)
        try {
            a.recycle()
        } catch (e: Exception) {
        }
    }

    /**
     * Width reserved for the button: the drawable's larger size when one is set.
     */
    private val mRealBtnWidth: Int
        get() = if (btnDrawable != null) {
            btnDrawableWidth
        } else btnSize

    /**
     * Smallest square that holds the ring plus a button on each side; depends on mInnerDiameter
     * from the last onDraw.
     */
    private val mMinViewSize: Int
        get() = mRealBtnWidth * 2 + mInnerDiameter

    private fun getScaleBg(): Bitmap? {
        return if (scaleType == TYPE_2) mClockBg2 else mClockBg1
    }

    /**
     * Both bitmaps are decoded and held at once, regardless of the current scaleType.
     */
    private fun setScaleBg(a: TypedArray) {
        mClockBg1 = BitmapFactory.decodeResource(
            resources, a.getResourceId(
                R.styleable.Circle_Picker_Clock_Bg, getScaleBgRes(TYPE_1)
            )
        )
        mClockBg2 = BitmapFactory.decodeResource(
            resources, a.getResourceId(
                R.styleable.Circle_Picker_Clock_Bg, getScaleBgRes(TYPE_2)
            )
        )
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // Drawing order puts the track and bitmap first, the arcs next, then the today ring and
        // drag button, the data dots and, last, the centre texts.
        super.onDraw(canvas)
        //计算中心点坐标
        mCenterX = width / 2
        mCenterY = height / 2
        // Keeps the button inside the view: a 300 px width with a 44 px button puts the ring's
        // centre line at 128 px.
        mWheelRadius = (width - mRealBtnWidth) / 2
        Logger.debug(TAG, "mCenterX::" + mCenterX + " mCenterY::" + mCenterY + " mWheelRadius::" + mWheelRadius)
        // With that example the inner edge is 256 - 44 = 212 px across, the square the bitmap is
        // scaled into.
        mInnerDiameter = 2 * mWheelRadius - btnSize
        //绘制背景圆
        bgPaint.color = when (scaleType) {
            TYPE_1 -> getColorCompat(R.color.base_color_ffffff_15)
            TYPE_2 -> getColorCompat(R.color.base_color_000000_08)
            else -> getColorCompat(R.color.base_color_ffffff_15)
        }

        canvas.drawCircle(
            mCenterX.toFloat(), mCenterY.toFloat(), mWheelRadius.toFloat(), bgPaint
        )

        //绘制底图
        val clockBg = getScaleBg()
        clockBg?.let {
            canvas.drawBitmap(
                it, Rect(
                    0, 0, it.width, it.height
                ), Rect(
                    mCenterX - (mInnerDiameter / 2), mCenterY - (mInnerDiameter / 2), mCenterX + (mInnerDiameter / 2), mCenterY + (mInnerDiameter / 2)
                ), mBitmapPaint
            )
        }
        //绘制弧线
        val rectF = RectF(
            (mCenterX - mWheelRadius).toFloat(), (mCenterY - mWheelRadius).toFloat(), (mCenterX + mWheelRadius).toFloat(), (mCenterY + mWheelRadius).toFloat()
        )
        // Later arcs paint over earlier ones where ranges overlap, so ovulation ends up on top.
        drawPeriodArc(canvas, rectF)
        drawPmsArc(canvas, rectF)
        drawOvulationArc(canvas, rectF)
        //绘制日期到当天button
        toDayBtnX = angleToX(btnAngle.toDouble())
        // The today marker is placed from btnAngle on every draw, so it follows size changes
        // without another setTodayWatermarkPaint call.
        toDayBtnY = angleToY(cos(Math.toRadians(btnAngle.toDouble())))
        //绘制当天按钮的白圈
        canvas.drawCircle(toDayBtnX, toDayBtnY, (btnSize / 2).toFloat(), ringPaint!!)
        //绘制滑动button的背景
        if (mStartAngle >= periodStartAngle && mStartAngle < periodEndAngle) {
            // Period beats PMS and PMS beats ovulation on overlap; starts are inclusive and ends
            // exclusive, so with 28 days and period 1..5, day 6 at exactly 64.29° is outside.
            level = 0
            arcColorPaint?.color = periodColor
        } else if (mStartAngle >= pmsStartAngle && mStartAngle < pmsEndAngle) {
            level = 1
            arcColorPaint?.color = pmsColor
        } else if (mStartAngle >= ovulationStartAngle && mStartAngle < ovulationEndAngle) {
            level = 2
            arcColorPaint?.color = ovulationColor
        } else {
            level = 3
            arcColorPaint?.color = getColorCompat(R.color.base_color_8657ff)
        }

        btnDrawable?.level = level
        // Snaps the selection to the whole day in dayText and, with selected set, lets
        // moveStartBtn fire haptics and the listener; dayText must already be numeric, which
        // onMeasure's refreshDate ensures.
        setCurrentDay(dayText.toInt(), selected = true)
        if (btnDrawable != null) {
            btnDrawable?.setBounds(
                (mStartBtnCurX - btnDrawableWidth / 2).toInt(), (mStartBtnCurY - btnDrawableWidth / 2).toInt(), (mStartBtnCurX + btnDrawableWidth / 2).toInt(), (mStartBtnCurY + btnDrawableWidth / 2).toInt()
            )

            canvas.save()
            // Rotating by mAngle around the button centre turns the drawable with its position on
            // the ring.
            canvas.rotate(mAngle, mStartBtnCurX, mStartBtnCurY)
            btnDrawable?.draw(canvas)
            canvas.restore()
        } else {
            canvas.drawCircle(
                mStartBtnCurX, mStartBtnCurY, (btnSize / 2).toFloat(), arcColorPaint!!
            )
        }
        //绘制有数据的点
        dataDays?.forEach {
            // Same day-to-angle rule and wrap as setCurrentDay, then a further modulo 360 for
            // cycles larger than 360.
            val startAngle = (360f / dateNumb * (it - 1))
            val angle = ((if (startAngle < 0) {
                startAngle + mDegreeCycle.toFloat()
            } else {
                startAngle % mDegreeCycle.toFloat()
            }) % 360).toDouble()
            val auxRotation = cos(Math.toRadians(angle))
            val btnCurPointX = (if (angle < 180) {
                // sqrt(1 - cos²) is |sin|, so the side comes from the half: below 180° goes right
                // of centre. Without a drawable the radius equals (mInnerDiameter - 15 dp) / 2,
                // putting dots 7.5 dp inside the ring's inner edge.
                measuredWidth / 2 + sqrt(1 - auxRotation * auxRotation) * (mMinViewSize - (btnSize * 2 + dpToPx(15))) / 2
            } else {
                measuredWidth / 2 - sqrt(1 - auxRotation * auxRotation) * (mMinViewSize - (btnSize * 2 + dpToPx(15))) / 2
            }).toFloat()
            val btnCurPointY =
                (measuredHeight / 2 - auxRotation * (mMinViewSize - (btnSize * 2 + dpToPx(15))) / 2).toFloat()

            canvas.drawCircle(
                btnCurPointX, btnCurPointY, dpToPx(2.5f).toFloat(), dataPaint!!
            )
        }
        //绘制拖动中间的文字
        canvas.drawText(
            labelText, mStartBtnCurX - measureTextWidth(labelPaint!!, labelText.trim().toString()) / 2, mStartBtnCurY - labelTextSize / 4F, labelPaint!!
        )
        // Both texts are centred horizontally on the button: the label baseline sits a quarter of
        // its size above the centre, the day baseline a full day-text size below.
        canvas.drawText(
            dayText, mStartBtnCurX - measureTextWidth(dayTextPaint!!, dayText.trim().toString()) / 2, mStartBtnCurY + dayTextSize, dayTextPaint!!
        )
    }

    /**
     * Each side is at least mMinViewSize; an UNSPECIFIED side borrows the other side's size, so a
     * view bounded on one side only comes out square.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(
            if (widthMode == View.MeasureSpec.UNSPECIFIED) mMinViewSize.coerceAtLeast(heightSize) else mMinViewSize.coerceAtLeast(widthSize),
            if (heightMode == View.MeasureSpec.UNSPECIFIED) mMinViewSize.coerceAtLeast(widthSize) else mMinViewSize.coerceAtLeast(heightSize)
        )
        // Button coordinates computed here are provisional, since width and mWheelRadius may still
        // be 0; onDraw recomputes them.
        refreshDate()
    }

    private fun drawOvulationArc(canvas: Canvas, rectF: RectF) {
        // Skipped when either angle is 0, the state clearOvulationRange leaves.
        if (ovulationStartAngle == 0F || ovulationEndAngle == 0F) return
        // Built on each draw because the gradient endpoints depend on the current range and size.
        val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isAntiAlias = true
            isDither = true
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            strokeWidth = btnSize.toFloat()
            // The gradient runs along the straight chord between the arc's ends, edge-mid-edge, so
            // the arc is brightest around its middle.
            shader = LinearGradient(
                angleToX(ovulationStartAngle.toDouble()), angleToY(cos(Math.toRadians(ovulationStartAngle.toDouble()))), angleToX(ovulationEndAngle.toDouble()), angleToY(cos(Math.toRadians(ovulationEndAngle.toDouble()))), intArrayOf(ovulationGradientEdge, ovulationGradientMid, ovulationGradientEdge), floatArrayOf(0f, 0.5f, 1f), Shader.TileMode.CLAMP
            )
        }
        this.gradientPaint = gradientPaint

        // Canvas measures 0° at 3 o'clock, so subtracting 90 moves the start to 12 o'clock to
        // match the dial's angles.
        canvas.drawArc(
            rectF, ovulationStartAngle - 90, ovulationEndAngle - ovulationStartAngle, false, gradientPaint
        )
        // 设置文字样式
        val textLabelWidth = measureTextWidth(ovulationTextPaint!!, ovulationText.trim().toString())
        // 创建路径
        val textPath = Path()
        val midAngle = ovulationStartAngle + (ovulationEndAngle - ovulationStartAngle) / 2f

        // The label path starts 15° before the arc's midpoint and runs clockwise.
        textPath.addArc(rectF, midAngle - 90f - 15f, textLabelWidth.toFloat())
        val hOffset = 0F
        val vOffset = ovulationTextSize / 2f


        canvas.drawTextOnPath(
            ovulationText, textPath, hOffset, vOffset, ovulationTextPaint!!
        )
    }

    private fun drawPmsArc(canvas: Canvas, rectF: RectF) {
        // Skipped when either angle is 0, the state clearPmsRange leaves.
        if (pmsStartAngle == 0F || pmsEndAngle == 0F) return
        pmsArcPaint.apply {
            isAntiAlias = true
            isDither = true
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            strokeWidth = btnSize.toFloat()
            shader = LinearGradient(
                angleToX(pmsStartAngle.toDouble()), angleToY(cos(Math.toRadians(pmsStartAngle.toDouble()))), angleToX(pmsEndAngle.toDouble()), angleToY(cos(Math.toRadians(pmsEndAngle.toDouble()))), intArrayOf(pmsGradientEdge, pmsGradientMid, pmsGradientEdge), floatArrayOf(0f, 0.5f, 1f), Shader.TileMode.CLAMP
            )
        }
        canvas.drawArc(
            rectF, pmsStartAngle - 90, pmsEndAngle - pmsStartAngle, false, pmsArcPaint
        )
        // 设置文字样式
        val textLabelWidth: Number = pmsTextPaint?.measureText("$pmsText ") ?: 0
        val textPath = Path()
        val radians = Math.PI * mWheelRadius
        // Turns text width into degrees of arc, width · 180 / (π · R): 60 px on a 300 px radius is
        // about 11.46°.
        val textAngle = (textLabelWidth.toFloat() / radians) * 180F
        val textSweepAngle = textAngle.toFloat()
        // 创建路径
        val midAngle = pmsStartAngle + (pmsEndAngle - pmsStartAngle) / 2f
        // Starting half the sweep before the midpoint centres the label on the arc; the extra -90
        // moves to Canvas's 3 o'clock zero.
        textPath.addArc(rectF, midAngle - (textSweepAngle / 2) - 90f, textSweepAngle)
        val hOffset = 0F
        val vOffset = pmsTextSize / 2f

        canvas.drawTextOnPath(
            pmsText, textPath, hOffset, vOffset, pmsTextPaint!!
        )
    }

    private fun drawPeriodArc(canvas: Canvas, rectF: RectF) {
        // Only the end angle is checked, so a period that starts on day 1, at angle 0, is still
        // drawn.
        if (periodEndAngle == 0F) return
        periodArcPaint.apply {
            isAntiAlias = true
            isDither = true

            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE

            strokeWidth = btnSize.toFloat()

            // The start colour sits at the first day and the end colour at the last, clamped past
            // the chord's ends.
            shader = LinearGradient(
                angleToX(periodStartAngle.toDouble()), angleToY(cos(Math.toRadians(periodStartAngle.toDouble()))), angleToX(periodEndAngle.toDouble()), angleToY(cos(Math.toRadians(periodEndAngle.toDouble()))), periodGradientStart, periodGradientEnd, Shader.TileMode.CLAMP
            )
        }
        canvas.drawArc(
            rectF, periodStartAngle - 90, periodEndAngle - periodStartAngle, false, periodArcPaint
        )
        // 设置文字样式
        val textLabelWidth = measureTextWidth(periodTextPaint!!, periodText.trim().toString())
        // 创建路径
        val textPath = Path()
        // The label starts at the period's first day and runs clockwise.
        textPath.addArc(rectF, periodStartAngle - 90f, textLabelWidth.toFloat())
        // 绘制文字在路径上
        val hOffset = 0F // 沿路径方向的偏移
        val vOffset = periodTextSize / 2f // 垂直方向的偏移（文字中心对齐线宽中心）
        canvas.drawTextOnPath(

            periodText, textPath, hOffset, vOffset, periodTextPaint!!
        )
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        parent?.apply {
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Stops a scrolling parent from intercepting the rest of the gesture once a touch
                // lands on the dial.
                requestDisallowInterceptTouchEvent(true)
            }
        }
        return super.dispatchTouchEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {

        // Touches farther than half the dial plus one button from the centre go to the default
        // View handling.
        if (distance(
                event.x, event.y, mCenterX.toFloat(), mCenterY.toFloat()
            ) > mMinViewSize / 2 + btnSize
        ) {
            return super.onTouchEvent(event)
        }

        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = x
                mDownY = y
                if (isInStartBtn(x, y) || isInWheel(x, y)) {
                    mBtnPressed = true
                } else {
                    // Returning false on a miss means this view gets no further events of that
                    // gesture.
                    return false
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // k is the signed perpendicular distance from the touch to the line through centre
                // and button: the 2D cross product of centre→button and centre→touch, divided by
                // the button's distance from the centre.
                val k = (x * (mCenterY - mStartBtnCurY) + y * (mStartBtnCurX - mCenterX) + (mStartBtnCurY * mCenterX - mStartBtnCurX * mCenterY)) / sqrt(
                    ((mCenterY - mStartBtnCurY) * (mCenterY - mStartBtnCurY) + (mStartBtnCurX - mCenterX) * (mStartBtnCurX - mCenterX)).toDouble()
                )
                // b is the projection of centre→touch onto the centre→button direction, so
                // atan2(k, b) is the signed angle from button to finger, positive clockwise on
                // screen.
                val b =
                    -(x * (mCenterX - mStartBtnCurX) + y * (mCenterY - mStartBtnCurY) + (-mCenterX * (mCenterX - mStartBtnCurX) - (mCenterY - mStartBtnCurY) * mCenterY)) / sqrt(
                        ((mCenterX - mStartBtnCurX) * (mCenterX - mStartBtnCurX) + (mCenterY - mStartBtnCurY) * (mCenterY - mStartBtnCurY)).toDouble()
                    )
                // Example: button at the top and finger at 3 o'clock at the same radius R give k =
                // R, b = 0 and 90°, a quarter turn forward.
                val angle = Math.toDegrees(atan2(k, b))
                // floor steps toward lower values, so a backward nudge of -0.3° still moves back
                // 1° while +0.3° adds nothing.
                mStartAngle = (mStartAngle + floor(angle)).toFloat()
                mStartAngle = if (mStartAngle < 0) {
                    mStartAngle + mDegreeCycle.toFloat()
                } else {
                    mStartAngle % mDegreeCycle.toFloat()
                }
                //更新canvas中的文字
                updateDateText()
                invalidate()
                return false
            }
        }

        return true
    }

    /**
     * 初始化要用到的画笔
     */
    private fun initPaints() {
        // 先画出底图
        mBitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isDither = false
        }

        //画已选择的角度
        mArcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isAntiAlias = true
            isDither = false
            style = Paint.Style.STROKE
            strokeWidth = btnSize.toFloat()
        }

        // 画角度滑标
        arcColorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            //默认紫色
            color = getColorCompat(R.color.base_color_8657ff)
        }
        //画数据占位点
        dataPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = ResourceUtils.getColor(context, R.color.base_color_ed87fe)
            strokeWidth = dpToPx(5).toFloat()
        }
        //画圆的白圈
        ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = getColorCompat(R.color.base_color_ffffff_30)
            style = Paint.Style.STROKE
            strokeWidth = dpToPx(2).toFloat()
        }


        //画日期
        dayTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = dayTextSize
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
            color = getColorCompat(R.color.base_color_ffffff)
            style = Paint.Style.FILL
        }

        labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = labelTextSize
            color = getColorCompat(R.color.base_color_ffffff)
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
            style = Paint.Style.FILL
        }
        //画月经arc文字
        periodTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = periodTextSize
            color = periodTextColor
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
            style = Paint.Style.FILL
        }

        //画PMS arc文字
        pmsTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = pmsTextSize.toFloat()
            color = pmsTextColor
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
            style = Paint.Style.FILL
        }
        //排卵期arc文字
        ovulationTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = ovulationTextSize
            color = ovulationTextColor
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
            style = Paint.Style.FILL
        }
    }

    /**
     * 判断是否在初始按钮以内
     *
     * @param x 触摸点x坐标
     * @param y 触摸点y坐标
     * @return 是否在初始按钮以内
     */
    private fun isInStartBtn(x: Float, y: Float): Boolean {
        val dx = abs(mStartBtnCurX - x)
        val dy = abs(mStartBtnCurY - y)
        // Square hit box of btnSize around the button, using integer halves: 44 px gives 22.
        return dx < btnSize / 2 && dy < btnSize / 2
    }

    /**
     * 判断点击的点是否在滑动区域内
     *
     * @param x 触摸点x坐标
     * @param y 触摸点y坐标
     * @return 是否在内圆与外圆之间的圆环内
     */
    private fun isInWheel(x: Float, y: Float): Boolean {
        val dx = abs(mCenterX - x)
        val dy = abs(mCenterY - y)
        // Compares squared distance against integer radii: inside the inner edge or beyond half of
        // mMinViewSize counts as outside.
        if ((dx * dx + dy * dy) < mInnerDiameter / 2 * (mInnerDiameter / 2)) return false
        return if ((dx * dx + dy * dy) > mMinViewSize / 2 * (mMinViewSize / 2)) {
            false
        } else true
    }

    fun isAllRangesEmpty(): Boolean {
        // True only when all six angles are 0, as before any range is set or after all three clear
        // calls.
        return periodStartAngle == 0F && periodEndAngle == 0F && pmsStartAngle == 0F && pmsEndAngle == 0F && ovulationStartAngle == 0F && ovulationEndAngle == 0F
    }

    private fun noop() {}

    fun setDataView(dataList: List<Int>?) {
        dataDays = dataList
        invalidate()
    }

    fun setScrollDateListener(scrollListener: ScrollDateListener) {
        this.scrollListener = scrollListener
    }

    fun setTodayWatermarkPaint(day: Int) {
        // Places the today marker at a day without moving the selection: setCurrentDay overwrites
        // mStartAngle, mAngle and dayText, the watermark flag makes moveStartBtn write btnAngle
        // and the today coordinates, and the saved values are restored. No redraw is requested.
        val savedStartAngle = mStartAngle
        val savedAngle = mAngle
        val savedDayText = dayText
        setCurrentDay(day, isToDayEVMARK = true)
        mStartAngle = savedStartAngle
        mAngle = savedAngle
        dayText = savedDayText
    }

    fun isInToDayBtn(x: Float, y: Float): Boolean {
        // Hit test against the today marker position from the last onDraw, using the same square
        // as the drag button.
        val dx = abs(toDayBtnX - x)
        val dy = abs(toDayBtnY - y)
        Logger.debug(
            TAG, "mToDayStartBtnCurX::" + toDayBtnX + " x::" + x + " " + "mToDayStartBtnCurY::" + toDayBtnY + " y::" + y + " dx::" + dx + " dy::" + dy + " mBtnSize::" + btnSize / 2
        )
        return dx < btnSize / 2 && dy < btnSize / 2
    }

    private fun moveStartBtn(
        cos: Double, day: Int? = null, selected: Boolean? = null, isToDayEVMARK: Boolean? = null
    ) {
        // Either the today marker or the drag button is moved, never both; the cos parameter
        // shadows kotlin.math.cos here.
        if (isToDayEVMARK == true) {
            btnAngle = mAngle
            toDayBtnX = angleToX(btnAngle.toDouble())
            toDayBtnY = angleToY(cos)
        } else {
            mStartBtnCurX = angleToX(mAngle.toDouble())
            mStartBtnCurY = angleToY(cos)
        }
        if (selected == true) {
            Logger.info("KESHIJIEK", "dateNumb：$dateNumb day:$day mOldStartBtnCurX:$mOldStartBtnCurX,mStartBtnCurX:$mStartBtnCurX,mOldStartBtnCurY：$mOldStartBtnCurY,mStartBtnCurY$mStartBtnCurY")
            // Notifies on day 1 or when the button moved since the previous selected call; onDraw
            // makes a selected call on every draw, so day 1 reports on each redraw.
            if (day == 1 || (mOldStartBtnCurX != mStartBtnCurX || mOldStartBtnCurY != mStartBtnCurY)) {
                if (dateNumb > 0) {
                    HapticUtils.getInstance().performHaptic(this)
                }

                if (day != null) {
                    // 判断是否选择到月经日
                    if (dateNumb == 0) {
                        scrollListener?.onDateChanged(day, TabLayoutTypeConfig.EMPTY)
                    } else if (periodStartDay + 1 <= day && day <= periodEndDay) {
                        scrollListener?.onDateChanged(day, TabLayoutTypeConfig.PERIOD)
                    } else if (ovulationStartDay + 1 <= day && day <= ovulationEndDay) {
                        scrollListener?.onDateChanged(day, TabLayoutTypeConfig.OVULATION)
                    } else {
                        if (day == 1){
                            scrollListener?.onDateChanged(day, TabLayoutTypeConfig.PERIOD)
                        }else scrollListener?.onDateChanged(day, TabLayoutTypeConfig.NORMAL)

                    }
                }
            }
            // Updated only on selected calls, so drag and watermark updates leave the comparison
            // base unchanged.
            mOldStartBtnCurX = mStartBtnCurX
            mOldStartBtnCurY = mStartBtnCurY
        }
    }

    interface ScrollDateListener {
        /**
         * Receives the 1-based day and the category picked in moveStartBtn.
         */
        fun onDateChanged(day: Int, colorId: TabLayoutTypeConfig)
    }


    companion object {

        val TAG = "HomeScaleView"
        val TYPE_1 = 1 // 当前界面第一种圆
        val TYPE_2 = 2 // 第二种
    }
}

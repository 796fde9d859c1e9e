/*
 * Renders each day cell of a month grid on top of the calendarview library's MonthView, using the
 * base class's cell geometry (mItemWidth, mItemHeight, mTextBaseLine) and its draw hooks.
 * onDrawScheme reads the day's primary scheme string and its sub-scheme list to paint period and
 * ovulation ranges as horizontal bars, a coloured marker circle and record dots. onDrawText then
 * paints the day number, a default circle for unmarked days, the selection ring and the today
 * badge. Bars are split into start, middle and end pieces so that neighbouring cells join into one
 * band, while row or month edges turn a piece into a cap or a lone dot. Paints and sizes come from
 * CustomMonthPaintHelper, and isDaySelected carries one cell's selection state from onDrawText
 * into drawToday.
 */
package com.talvalio.calendar.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import app.date.DateUtils
import com.example.lib_utils.AppUtils
import com.example.lib_utils.DisplayUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.utils.Logger
import com.talvalio.calendar.R
import kotlin.math.min

class CustomRangeMonthView(context: Context) : MonthView(context) {

    private val logTag = "CustomRangeMonthViewLog"


    private val titlePaint = Paint()
    /**
     * Set in onPreviewHook to two fifths of the smaller cell side using integer division, so a 100
     * by 120 cell gives 100 / 5 * 2 = 40.
     */
    private var markSize = 0
    /**
     * Selection state of the cell being drawn, rewritten for each cell in onDrawText just before
     * drawToday reads it.
     */
    private var isDaySelected = false

    /**
     * Lazy delegate, so the shared helper paint is fetched on the first read of defaultStatePaint
     * rather than at construction.
     */
    private val defaultStatePaintLazy = lazy {
        CustomMonthPaintHelper.defaultStatePaint
    }

    private val defaultStatePaint by defaultStatePaintLazy

    /**
     * Configures the resource-dependent paints; markSize follows whatever mItemWidth and
     * mItemHeight hold at call time.
     */
    override fun onPreviewHook() {
        markSize = min(mItemWidth, mItemHeight) / 5 * 2
        mSchemePaint.style = Paint.Style.FILL
        mCurDayTextPaint.textSize = DisplayUtils.spToPx(13F)
        mCurDayTextPaint.color = context.resources.getColor(R.color.base_color_8657FF)
        mCurDayTextPaint.typeface = Typeface.DEFAULT
        titlePaint.isAntiAlias = true
        titlePaint.textAlign = Paint.Align.CENTER
        titlePaint.isFakeBoldText = true
        titlePaint.textSize = DisplayUtils.spToPx(13F)
        titlePaint.color = 0xff111111.toInt()
        titlePaint.typeface = Typeface.DEFAULT
    }

    /**
     * Dispatches on the day's primary scheme, and the sub-scheme list chooses which bar piece to
     * draw; a null calendar matches no branch and also skips the record dots, so nothing is drawn.
     */
    override fun onDrawScheme(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        y: Int
    ) {
        // Anchor shared with onDrawText: the text baseline lifted by a quarter of the cell height,
        // with markers and bars centred ringRadius below it; y=200, mTextBaseLine=60 and
        // mItemHeight=120 give cy=230.
        val cy = mTextBaseLine + y - mItemHeight / 4f
        val cx = x + mItemWidth / 2f

        Logger.debug(logTag, "onDrawScheme ===> ${DateUtils.formatYmd(DateUtils.toDate(calendar?.timeInMillis))}  scheme:${calendar?.scheme}  it?.scheme:${calendar?.schemes?.size}")
        when (calendar?.scheme) {
            "MENSTRUATION_ING_TYPE", "MENSTRUATION_FUTURE_TYPE" -> {

                // True when the day has no start, end or record sub-scheme, meaning it is an
                // interior period day drawn as a full middle bar.
                val isSchemes = calendar.schemes.none {
                    it.scheme == "MENSTRUATION_START"
                            || it.scheme == "MENSTRUATION_FUTURE_START_TYPE"
                            || it.scheme == "MENSTRUATION_END"
                            || it.scheme == "MENSTRUATION_FUTURE_END_TYPE"
                            || it.scheme == "RECORD_TYPE"
                }

                Logger.debug(logTag, "onDrawScheme ===> isSchemes ${DateUtils.formatYmd(DateUtils.toDate(calendar.timeInMillis))}  scheme:${calendar.scheme}  isSchemes:${isSchemes}")


                if (isSchemes) {
                    drawRangeMiddle(canvas, calendar, cx, cy, CustomMonthPaintHelper.thePeriodIntervalPaint)
                    drawSchemeCircle(canvas, cx, cy, CustomMonthPaintHelper.thePeriodStatePaint)
                } else {

                    // Each matching sub-scheme draws its own piece, so a day listing both a start
                    // and an end gets a start cap plus an end cap, which together span the whole
                    // cell.
                    calendar.schemes.forEach {
                        when (it.scheme) {
                            "MENSTRUATION_START", "MENSTRUATION_FUTURE_START_TYPE" -> {
                                drawRangeStart(
                                    canvas,
                                    calendar,
                                    cx,
                                    cy,
                                    CustomMonthPaintHelper.thePeriodIntervalPaint,
                                    true
                                )
                                drawSchemeCircle(canvas, cx, cy, CustomMonthPaintHelper.thePeriodStatePaint)
                            }
                            "RECORD_TYPE" -> {
                                // A record on a day that also has a start or end leaves the bar to
                                // those branches, so no middle piece is laid over the cap.
                                val isSchemes = calendar.schemes.any {
                                    it.scheme == "MENSTRUATION_START"
                                            || it.scheme == "MENSTRUATION_FUTURE_START_TYPE"
                                            || it.scheme == "MENSTRUATION_END"
                                            || it.scheme == "MENSTRUATION_FUTURE_END_TYPE"
                                }

                                if (!isSchemes) {
                                    drawRangeMiddle(
                                        canvas,
                                        calendar,
                                        cx,
                                        cy,
                                        CustomMonthPaintHelper.thePeriodIntervalPaint
                                    )
                                    drawSchemeCircle(canvas, cx, cy, CustomMonthPaintHelper.thePeriodStatePaint)
                                }

                            }
                            "MENSTRUATION_END", "MENSTRUATION_FUTURE_END_TYPE" -> {
                                drawRangeEnd(
                                    canvas,
                                    calendar,
                                    cx,
                                    cy,
                                    CustomMonthPaintHelper.thePeriodIntervalPaint,
                                    true
                                )
                                drawSchemeCircle(canvas, cx, cy, CustomMonthPaintHelper.thePeriodStatePaint)
                            }
                        }
                    }

                }


            }

            "OVULATION_HIGH_TYPE" -> {
                // High-chance ovulation days are always drawn as a middle piece of the ovulation
                // band, with their own marker paint.
                drawRangeMiddle(canvas, calendar, cx, cy, CustomMonthPaintHelper.ovulationIntervalPaint)
                drawSchemeCircle(canvas, cx, cy, CustomMonthPaintHelper.highChanceOfConceptionStatePaint)
            }

            "OVULATION_TEXT_TYPE" -> {
                // Ovulation days take their bar piece from the sub-schemes; with an empty or null
                // list only the circle below is drawn.
                if (calendar.schemes != null && calendar.schemes.size > 0) {
                    for (tempCalendar in calendar.schemes) {
                        when (tempCalendar.scheme) {
                            "OVULATION_START_TYPE" -> {
                                drawRangeStart(
                                    canvas,
                                    calendar,
                                    cx,
                                    cy,
                                    CustomMonthPaintHelper.ovulationIntervalPaint,
                                    true
                                )
                            }
                            "OVULATION_INT_TYPE" -> {
                                drawRangeMiddle(canvas, calendar, cx, cy, CustomMonthPaintHelper.ovulationIntervalPaint)
                            }
                            "OVULATION_END_TYPE" -> {
                                drawRangeEnd(
                                    canvas,
                                    calendar,
                                    cx,
                                    cy,
                                    CustomMonthPaintHelper.ovulationIntervalPaint,
                                    true
                                )
                            }
                        }
                    }
                }

                // Drawn after the bar pieces so that the marker sits on top of them, the same
                // bar-then-circle order used in every branch.
                drawSchemeCircle(canvas, cx, cy, CustomMonthPaintHelper.ovulationStatePaint)

            }
            "MENSTRUATION_PUT_OFF_TYPE" -> {
                // These cases draw a marker only, with no bar; put-off, PMS and default days all
                // share defaultStatePaint.
                drawSchemeCircle(canvas, cx, cy, CustomMonthPaintHelper.defaultStatePaint)
            }
            "PMS_TYPE" -> {
                drawSchemeCircle(canvas, cx, cy, CustomMonthPaintHelper.defaultStatePaint)
            }
            "PREGNANCY_TYPE_1" -> {
                drawSchemeCircle(canvas, cx, cy, CustomMonthPaintHelper.earlyStageStatePaint)
            }
            "PREGNANCY_TYPE_2" -> {
                drawSchemeCircle(canvas, cx, cy, CustomMonthPaintHelper.growthStageStatePaint)
            }
            "PREGNANCY_TYPE_3" -> {
                drawSchemeCircle(canvas, cx, cy, CustomMonthPaintHelper.finalStageStatePaint)
            }
            "DEFAULT_TYPE" -> {
                drawSchemeCircle(canvas, cx, cy, CustomMonthPaintHelper.defaultStatePaint)
            }
        }
        Logger.debug("11231321113", "${UserHelper.getShowType() == 2}  size:${calendar?.schemes?.size}")
        // Record dots are skipped whenever UserHelper.getShowType() returns 2; otherwise one dot
        // is drawn for each RECORD_TYPE entry, all at the same spot.
        if (calendar?.schemes?.isNotEmpty() == true && UserHelper.getShowType() != 2) {
            calendar.schemes?.forEach {
                if (it.scheme == "RECORD_TYPE") {
                    drawRecordDot(canvas, cx, cy)
                }
            }
        }

    }

    /**
     * Draws nothing and returns true for every cell; the selection ring is painted in onDrawText
     * instead.
     */
    override fun onDrawSelected(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        Logger.debug(logTag, "onDrawSelected ===> ${DateUtils.formatYmd(DateUtils.toDate(calendar?.timeInMillis))}    hasScheme = $hasScheme")
        return true
    }

    /**
     * Uses the same anchor as onDrawScheme, so the number, circles, selection ring and today badge
     * line up with the scheme drawing.
     */
    override fun onDrawText(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        val cy = mTextBaseLine + y - mItemHeight / 4f
        val cx = x + mItemWidth / 2f
        Logger.debug(logTag, "onDrawText ===> ${DateUtils.formatYmd(DateUtils.toDate(calendar?.timeInMillis))}  scheme:${calendar?.scheme}")
        drawDayText(canvas, calendar, cx, cy)
        // Also covers a cell flagged as having a scheme whose scheme string is null, which would
        // otherwise get no circle at all.
        if (!hasScheme || calendar?.scheme == null) {
            drawSchemeCircle(canvas, cx, cy, CustomMonthPaintHelper.defaultStatePaint)
        }
        if (isSelected) {
            drawOutlineCircle(canvas, cx, cy)
        }
        // Must be assigned before drawToday runs, because drawToday reads it to decide whether to
        // add its own ring.
        isDaySelected = isSelected
        // The today badge is 39dp wide and 16dp tall, converted to pixels for this context.
        drawToday(calendar, canvas, dpToPx(39, context).toFloat(), dpToPx(16, context).toFloat(), cx, cy)
    }

    /**
     * Sets the shared mCurMonthTextPaint colour on every call, so the paint keeps the colour of
     * the last cell drawn; with a null calendar, isFutureDay is asked about time 0.
     */
    private fun drawDayText(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Float,
        y: Float
    ) {

        isInRange(calendar)
        onCalendarIntercept(calendar)

        mCurMonthTextPaint.color = ResourceUtils.getColor(AppUtils.getApp(), R.color.base_color_000000_40)

        if (canvas != null) {
            val d = calendar?.day
            // 已过日期以外的日子用浅色绘制
            mCurMonthTextPaint.color = if (DateUtils.isFutureDay(calendar?.timeInMillis ?: 0L)) {
                ResourceUtils.getColor(AppUtils.getApp(), R.color.base_color_000000_30)
            } else {
                ResourceUtils.getColor(AppUtils.getApp(), R.color.base_color_000000)
            }
            canvas.drawText(
                d.toString(),
                x,
                y,
                mCurMonthTextPaint
            )
        }
    }

    /**
     * 绘制圆形选中框
     * @param canvas
     * @param x       x坐标
     * @param y       y坐标
     */
    private fun drawOutlineCircle(canvas: Canvas?, x: Float, y: Float) {
        // The 11dp radius matches the ring drawn in drawToday for an unselected today, so the two
        // rings have the same size.
        val outlineRadius = dpToPx(11, context).toFloat()
        val paint = CustomMonthPaintHelper.selectedPaint
        canvas?.drawCircle(x, y + CustomMonthPaintHelper.ringRadius, outlineRadius, paint)
    }

    /**
     * 绘制当前月记录小圆点
     *
     * @param canvas
     * @param x      x坐标
     * @param y      y坐标
     */
    private fun drawRecordDot(canvas: Canvas?, x: Float, y: Float) {
        // Placed intervalHeight above the anchor, on the day number's side rather than on the
        // marker row, with radius strokeGap.
        canvas?.drawCircle(
            x,
            y - CustomMonthPaintHelper.intervalHeight,
            CustomMonthPaintHelper.strokeGap,
            CustomMonthPaintHelper.recordPaint
        )
    }


    /**
     * 绘制小圆点(用于连接时间区间)
     * @param canvas
     * @param x       x坐标
     * @param y       y坐标
     * @param paint   画笔
     */
    private fun drawDot(canvas: Canvas?, x: Float, y: Float, paint: Paint) {
        // The radius is a quarter of the cell width, so the dot spans half the cell; a 100px cell
        // gives a 25px radius.
        val schemeRadius = mItemWidth / 4f
        canvas?.drawCircle(x, y + CustomMonthPaintHelper.ringRadius, schemeRadius, paint)
    }


    /**
     * 绘制区间开始部分
     *
     * @param canvas
     * @param currentCalendar 当前日历
     * @param x               x坐标
     * @param y               y坐标
     * @param paint           画笔
     */
    private fun drawRangeStart(
        canvas: Canvas?,
        currentCalendar: Calendar?,
        x: Float,
        y: Float,
        paint: Paint,
        isAddCircul: Boolean
    ) {
        val rectF: RectF

        // With isAddCircul, a start day in the last (Saturday) column, or that is the last day of the
        // month, gets a lone dot instead of a bar.
        if (isAddCircul) {
            if (DateUtils.isFirstDayOfMonth(currentCalendar?.timeInMillis) && currentCalendar?.week == 6) {
                drawDot(canvas, x, y, paint)
                return
            } else if (currentCalendar?.week == 6) {
                drawDot(canvas, x, y, paint)
                return
            } else if (DateUtils.isLastDayOfMonth(currentCalendar?.timeInMillis)) {
                drawDot(canvas, x, y, paint)
                return
            }
        }

        // The bar starts a quarter cell left of centre and runs to the cell's right edge to meet
        // the next piece, and it is 22dp tall around the marker row; mItemWidth / 4 is integer
        // division, so 102 gives 25.
        val path = Path()
        rectF = RectF(
            x - mItemWidth / 4,
            y + CustomMonthPaintHelper.ringRadius - dpToPx(11, context),
            x + mItemWidth / 2f,
            y + CustomMonthPaintHelper.ringRadius + dpToPx(11, context)
        )
        // The radii array lists corner pairs as top-left, top-right, bottom-right, bottom-left;
        // only the left pair is rounded, which leaves the right end open.
        path.addRoundRect(
            rectF,
            floatArrayOf(
                CustomMonthPaintHelper.innerRadius,
                CustomMonthPaintHelper.innerRadius,
                0f,
                0f,
                0f,
                0f,
                CustomMonthPaintHelper.innerRadius,
                CustomMonthPaintHelper.innerRadius
            ),
            Path.Direction.CW
        )
        canvas?.drawPath(path, paint)
    }

    /**
     * 绘制区间结束部分
     *
     * @param canvas
     * @param currentCalendar 当前日历
     * @param x               x坐标
     * @param y               y坐标
     * @param paint           画笔
     */
    private fun drawRangeEnd(
        canvas: Canvas?,
        currentCalendar: Calendar?,
        x: Float,
        y: Float,
        paint: Paint,
        isAddCircul: Boolean
    ) {
        // With isAddCircul, the first day of the month or a day in the first (Sunday) column gets a lone
        // dot; without it, a dot only when both last-of-month and first-column hold.
        if (isAddCircul) {
            if (DateUtils.isFirstDayOfMonth(currentCalendar?.timeInMillis)) {
                drawDot(canvas, x, y, paint)
                return
            } else if (currentCalendar?.week == 0) {
                drawDot(canvas, x, y, paint)
                return
            }
        } else {
            if (DateUtils.isLastDayOfMonth(currentCalendar?.timeInMillis) && currentCalendar?.week == 0) {
                drawDot(canvas, x, y, paint)
                return
            }
        }
        val path = Path()
        // Mirror of the start bar, running from the cell's left edge to a quarter cell right of
        // centre; x=150 with width 100 spans 100 to 175, against 125 to 200 for a start piece.
        val rectF: RectF = RectF(
            x - mItemWidth / 2f,
            y + CustomMonthPaintHelper.ringRadius - dpToPx(11, context),
            x + mItemWidth / 4f,
            y + CustomMonthPaintHelper.ringRadius + dpToPx(11, context)
        )
        // Only the right-side corners are rounded, giving an open left end that meets the previous
        // cell.
        path.addRoundRect(
            rectF,
            floatArrayOf(
                0f,
                0f,
                CustomMonthPaintHelper.innerRadius,
                CustomMonthPaintHelper.innerRadius,
                CustomMonthPaintHelper.innerRadius,
                CustomMonthPaintHelper.innerRadius,
                0f,
                0f
            ),
            Path.Direction.CW
        )
        canvas?.drawPath(path, paint)
    }

    /**
     * 绘制区间中间部分
     *
     * @param canvas
     * @param currentCalendar 当前日历
     * @param x               x坐标
     * @param y               y坐标
     * @param paint           画笔
     */
    private fun drawRangeMiddle(
        canvas: Canvas?,
        currentCalendar: Calendar?,
        x: Float,
        y: Float,
        paint: Paint
    ) {
        // Checked in this order: a day in the last column or last-of-month gets an end cap even if it
        // also matches the start test. Passing false means drawRangeStart never swaps in a dot
        // here.
        if (currentCalendar?.week == 6
            || DateUtils.isLastDayOfMonth(currentCalendar?.timeInMillis)
        ) {
            // For a week-6 day the nested dot test also needs week 0, so it always draws the end
            // bar; a last day of month that falls in week 0 becomes a dot instead.
            drawRangeEnd(canvas, currentCalendar, x, y, paint, false)
            return
        } else if (currentCalendar?.week == 0 || DateUtils.isFirstDayOfMonth(currentCalendar?.timeInMillis)) {
            // Reached only by week-0 or first-of-month days that are neither week 6 nor
            // last-of-month.
            drawRangeStart(canvas, currentCalendar, x, y, paint, false)
            return
        }
        // Interior days fill the full cell width so that neighbouring pieces join with no gap.
        canvas?.drawRect(
            x - mItemWidth / 2f,
            y + CustomMonthPaintHelper.ringRadius - dpToPx(11, context),
            x + mItemWidth / 2f,
            y + CustomMonthPaintHelper.ringRadius + dpToPx(11, context),
            paint
        )
    }

    /**
     * 绘制标记的圆形点
     * @param canvas 画布
     * @param x      x坐标
     * @param y      y坐标
     * @param paint  画笔
     */
    private fun drawSchemeCircle(canvas: Canvas?, x: Float, y: Float, paint: Paint) {
        // The marker has a fixed radius on the ringRadius row, and callers draw it after any bar
        // so that it covers the bar's centre.
        val markerRadius = CustomMonthPaintHelper.markerRadius
        canvas?.drawCircle(x, y + CustomMonthPaintHelper.ringRadius, markerRadius, paint)
    }

    /**
     * 绘制当前天下标的today文字文本
     *
     * @param date   当前绘制的日历
     * @param width  文本框的宽度
     * @param height 文本框的高度
     * @param cx     绘制的x轴点
     * @param cy     绘制的y轴点
     */
    private fun drawToday(
        date: Calendar?,
        canvas: Canvas?,
        width: Float,
        height: Float,
        cx: Float,
        cy: Float
    ) {
        // Returns early unless the day is today; a null date also returns here.
        if (date?.isCurrentDay != true) return
        // Pill of the given size, centred outerRadius below the anchor, with corner radius
        // smallPadding.
        canvas?.drawRoundRect(
            cx - width / 2,
            cy + CustomMonthPaintHelper.outerRadius - height / 2,
            cx + width / 2,
            cy + CustomMonthPaintHelper.outerRadius + height / 2,
            CustomMonthPaintHelper.smallPadding,
            CustomMonthPaintHelper.smallPadding,
            CustomMonthPaintHelper.todayTextBackgroundPaint
        )

        // isDaySelected holds the cell's selection state, set by onDrawText before this call.
        if (date.isCurrentDay && !isDaySelected) {
            // Ring with the same 11dp radius as the selection outline, drawn only when that
            // outline was not drawn.
            canvas?.drawCircle(cx, cy + CustomMonthPaintHelper.ringRadius, dpToPx(11, context).toFloat(), CustomMonthPaintHelper.todayNotSelectedPaint)
        }
        val rect = Rect()
        val text = ResourceUtils.getString(AppUtils.getApp(), R.string.base_today)
        val todayTextPaint = CustomMonthPaintHelper.todayTextPaint
        // The text bounds supply the glyph height for vertical placement, while measureText
        // supplies the advance width for horizontal centring.
        todayTextPaint.getTextBounds(
            text,
            0,
            text.length,
            rect
        )
        val baseLine = todayTextPaint.measureText(text)
        val strWidth = todayTextPaint.measureText(text)

        val baseTopBarHeight = rect.height()
        // The baseline sits a third of the glyph height below the pill centre, which puts the text
        // about mid-pill; a 12px glyph height places it 4px below centre.
        canvas?.drawText(
            text,
            cx - strWidth / 2,
            cy + CustomMonthPaintHelper.outerRadius + baseTopBarHeight / 3f,
            todayTextPaint
        )
    }

}

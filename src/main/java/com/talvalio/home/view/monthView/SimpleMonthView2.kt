/*
 * Draws the cells of a month calendar grid as a MonthView subclass. onPreviewHook sets the shared
 * circle radius and configures the paints once the item size is known. For each cell, the base
 * class then calls the scheme, selection and text hooks, which draw onto the canvas relative to
 * the cell's top-left corner (x, y). Scheme strings on the Calendar decide which circle, dot or
 * hint icon appears. getDayLabel blanks the day number wherever a hint icon is drawn at the
 * centre.
 */
package com.talvalio.home.view.monthView

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Typeface
import androidx.core.graphics.drawable.toBitmap
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.core.ktx.dpToPx
import com.talvalio.home.R

class SimpleMonthView2 @JvmOverloads constructor(
    context: Context
) : MonthView(context) {

    //记录paint
    private val recordPaint: Paint = Paint()

    //未来月
    private var futurePaint: Paint = Paint()

    //经期中月
    private var menstruationPaint: Paint = Paint()

    /**
     * Circle radius in pixels, shared by the scheme circles and the selection ring. It stays 0
     * until onPreviewHook computes it from the item size.
     */
    private var radius = 0

    override fun onPreviewHook() {
        super.onPreviewHook()
        // Integer division drops the remainder before doubling: a 60 by 70 px cell gives 60 / 5 *
        // 2 = 24, and a 64 px side also gives 12 * 2 = 24.
        radius = mItemWidth.coerceAtMost(mItemHeight) / 5 * 2

        mSchemePaint.style = Paint.Style.FILL

        mCurDayTextPaint.textSize = 13.dpToPx().toFloat()
        mCurDayTextPaint.color = ResourceUtils.getColor(context, R.color.base_color_8657FF)
        mCurDayTextPaint.typeface = Typeface.DEFAULT

        recordPaint.color = ResourceUtils.getColor(context, R.color.base_color_f6adfe)
        recordPaint.style = Paint.Style.FILL
        futurePaint.style = Paint.Style.STROKE
        futurePaint.strokeWidth = 1.dpToPx().toFloat()
        futurePaint.isAntiAlias = true
        // Dashed outline with 12 px dashes and 12 px gaps; its colour is set per cell in
        // onDrawScheme.
        futurePaint.pathEffect = DashPathEffect(floatArrayOf(12f, 12f), 0f)

        menstruationPaint.style = Paint.Style.FILL
    }

    override fun onDrawScheme(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int) {

        val cx: Float = x + mItemWidth / 2f
        val cy: Float = y + mItemHeight / 2f

        // Each sub-scheme tagged RECORD_TYPE draws the same 2 dp dot 15 dp below the centre, so
        // duplicate tags overlap into one dot.
        calendar?.schemes?.forEach {
            when (it.scheme) {
                "RECORD_TYPE" -> {
                    canvas?.drawCircle(cx, cy + 15.dpToPx(), 2.dpToPx().toFloat(), recordPaint)
                }
            }
        }

        // These three checks compare the top-level scheme against different strings, so at most
        // one of them draws for a given cell.
        if (calendar?.scheme == "OVULATION_HIGH_TYPE") {
            // The drawable is converted to a bitmap on every draw and centred on the cell; nothing
            // is drawn if the drawable is null.
            ResourceUtils.getDrawable(context, R.drawable.home_ic_calendar_ovulation_hint)?.toBitmap()
                ?.let {
                    canvas?.drawBitmap(it, cx - it.width / 2f, y + (mItemHeight / 2) - it.height / 2f, null)
                }
        }

        if (calendar?.scheme == "MENSTRUATION_FUTURE_TYPE") {
            ResourceUtils.getDrawable(context, R.drawable.home_ic_calendar_menstruation_hint)
                ?.toBitmap()
                ?.let {
                    canvas?.drawBitmap(
                        it,
                        cx - it.width / 2f,
                        y + (mItemHeight / 2) - it.height / 2f,
                        null
                    )
                }

            // The outline colour comes from the calendar's own schemeColor, so each future period
            // day can carry its own colour.
            futurePaint.color = calendar.schemeColor
            canvas?.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, radius.toFloat(), futurePaint)
        }

        if (calendar?.scheme == "MENSTRUATION_ING_TYPE") {
            menstruationPaint.color =
                calendar.schemeColor
            canvas?.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, radius.toFloat(), menstruationPaint)
            // mSchemePaint is a shared field, so this white colour stays set for any later use of
            // that paint, not just for this cell.
            mSchemePaint.color = ResourceUtils.getColor(context, R.color.base_color_ffffff)
        }
    }

    override fun onDrawSelected(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        val cx: Int = x + mItemWidth / 2
        val cy: Int = y + mItemHeight / 2
        // The selection paint is reconfigured on every call. The ring is drawn 10 px outside the
        // scheme circle so both stay visible.
        mSelectedPaint.style = Paint.Style.STROKE
        mSelectedPaint.strokeWidth = 1.dpToPx().toFloat()
        mSelectedPaint.color = ResourceUtils.getColor(context, R.color.base_color_8657ff)
        canvas?.drawCircle(cx.toFloat(), cy.toFloat(), radius.toFloat() + 10f, mSelectedPaint)
        return true
    }

    override fun onDrawText(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        val baselineY: Float = mTextBaseLine + y
        val cx: Int = x + mItemWidth / 2

        // Selected cells use the current-day paint for today and the selection paint otherwise.
        // Unselected cells fall back from the today paint to the current-month paint and then to
        // the other-month paint. calendar is asserted non-null in both branches, so a null
        // calendar throws.
        if (isSelected) {
            if (calendar!!.isCurrentDay) {

                //选中的当天
                canvas?.drawText(getDayLabel(calendar), cx.toFloat(), baselineY, mCurDayTextPaint)
            } else {
                //选中的其他天
                canvas?.drawText(getDayLabel(calendar), cx.toFloat(), baselineY, mSelectTextPaint)
            }
        } else {
            //普通的天
            canvas?.drawText(
                getDayLabel(calendar),
                cx.toFloat(),
                baselineY,
                if (calendar!!.isCurrentDay) mCurDayTextPaint else if (calendar.isCurrentMonth) mCurMonthTextPaint else mOtherMonthTextPaint
            )
        }

    }

    /**
     * For the current day, returns the localized today label. For future period and high ovulation
     * days, returns an empty string so the hint icon at the centre is not overlapped by text.
     * Otherwise returns the day number; a null calendar gives the text null.
     */
    private fun getDayLabel(calendar: Calendar?): String =
        if (calendar?.isCurrentDay == true) {
            ResourceUtils.getString(this, R.string.base_today)
        } else if (calendar?.scheme == "MENSTRUATION_FUTURE_TYPE" || calendar?.scheme == "OVULATION_HIGH_TYPE") {
            ""
        } else {
            calendar?.day.toString()
        }
}

package com.talvalio.home.view.monthView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.example.lib_utils.ScreenUtils2;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.talvalio.home.R;

/**
 * Draws like CustomRangeMonthView, except that an unselected, unschemed today gets its own bold
 * paint.
 */
public class CustomRangeMonthView2 extends MonthView {

    public int circleRadius;
    /**
     * Keeps default settings until h() configures it, so it must not be used before h() has run.
     */
    public final Paint currentDayPaint = new Paint();

    public CustomRangeMonthView2(Context context) {
        super(context);
    }

    // Prepares the circle radius and the paints before the month is drawn.
    @Override
    public void h() {
        // Divides before multiplying, so a smaller side of 52 gives 52/5=10, then 20, not 20.8.
        this.circleRadius = Math.min(this.q, this.p) / 5*2;
        this.h.setStyle(Paint.Style.FILL);

        this.l.setTextSize(ScreenUtils2.INSTANCE.sp2px(13,getContext()));
        this.l.setColor(getContext().getResources().getColor(R.color.base_color_8657FF));
        this.l.setTypeface(Typeface.DEFAULT);


        this.currentDayPaint.setAntiAlias(true);
        this.currentDayPaint.setTextAlign(Paint.Align.CENTER);
        this.currentDayPaint.setFakeBoldText(true);
        this.currentDayPaint.setTextSize(ScreenUtils2.INSTANCE.sp2px(13, getContext()));
        // As an ARGB int this is 0xFF111111. It is negative because the opaque alpha byte sets the
        // sign bit.
        this.currentDayPaint.setColor(-15658735);
        this.currentDayPaint.setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void w(Canvas canvas, Calendar calendar, int x, int y) {
        // Centre uses integer halving, so an odd q or p rounds down by half a pixel.
        canvas.drawCircle(x + this.q / 2, y + this.p / 2, this.circleRadius, this.h);
    }



    // Draws an outlined ring around the day cell.
    @Override
    public boolean x(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int i = x + this.q / 2;
        int i1 = y + this.p / 2;
        this.i.setStyle(Paint.Style.STROKE);
        this.i.setStrokeWidth(ScreenUtils2.INSTANCE.dp2px(1,getContext()));
        this.i.setColor(getContext().getResources().getColor(R.color.base_color_8657ff));
        // The 10-pixel gap is not density-scaled, while the 1dp stroke width is.
        canvas.drawCircle(i,i1,circleRadius+10,  this.i);
        return true;
    }

    @Override
    public void y(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + this.q / 2;
        float cy = y + this.r;
        // Because f is negated, j and b are chosen only when d holds and f does not.
        boolean isInRange = this.d(calendar);
        boolean isDisable = !this.f(calendar);
        if (isSelected) {
            canvas.drawText(getDayText(calendar), cx, cy, calendar.isCurrentDay() ? this.l : this.k);
        } else if (hasScheme) {
            canvas.drawText(getDayText(calendar), cx, cy, calendar.isCurrentDay() ? this.l : (calendar.isCurrentMonth() && isInRange && isDisable) ? this.j : this.c);

        } else {
            // Only this branch uses currentDayPaint. A selected or schemed today still uses l.
            canvas.drawText(getDayText(calendar), cx, cy, calendar.isCurrentDay() ? this.currentDayPaint : (calendar.isCurrentMonth() && isInRange && isDisable) ? this.b : this.c);
        }
    }

    public final String getDayText(Calendar calendar) {
        return calendar.isCurrentDay() ? getContext().getString(R.string.base_today) : String.valueOf(calendar.getDay());
    }

}

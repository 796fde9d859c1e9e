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
 * Month view that fills a circle, rings it with an outline, and writes the base_today string in
 * place of today's day number.
 */
public class CustomRangeMonthView extends MonthView {

    public int circleRadius;

    public CustomRangeMonthView(Context context) {
        super(context);
    }

    // Prepares the circle radius and the paints before the month is drawn.
    @Override
    public void h() {
        // Divides before multiplying, so the fraction is cut off first. A smaller side of 52 gives
        // 52/5=10, then 20, not 20.8.
        this.circleRadius = Math.min(this.q, this.p) / 5*2;
        this.h.setStyle(Paint.Style.FILL);

        this.l.setTextSize(ScreenUtils2.INSTANCE.sp2px(13,getContext()));
        this.l.setColor(getContext().getResources().getColor(R.color.base_color_8657FF));
        this.l.setTypeface(Typeface.DEFAULT);
    }

    /**
     * The filled circle is centred on x+q/2, y+p/2. Integer halving rounds an odd size down by
     * half a pixel.
     */
    @Override
    public void w(Canvas canvas, Calendar calendar, int x, int y) {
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
        // The ring sits 10 raw pixels outside the filled circle. Unlike the stroke width, this gap
        // is not scaled to density.
        canvas.drawCircle(i,i1,circleRadius+10,  this.i);
        return true;
    }

    @Override
    public void y(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + this.q / 2;
        float cy = y + this.r;
        // f is negated, so paints j and b apply only when d holds, f does not, and the day is in
        // the current month.
        boolean isInRange = this.d(calendar);
        boolean isDisable = !this.f(calendar);
        if (isSelected) {
            // Today always uses l, whatever its selection or scheme state.
            canvas.drawText(getDayText(calendar), cx, cy, calendar.isCurrentDay() ? this.l : this.k);
        } else if (hasScheme) {
            canvas.drawText(getDayText(calendar), cx, cy, calendar.isCurrentDay() ? this.l : (calendar.isCurrentMonth() && isInRange && isDisable) ? this.j : this.c);

        } else {
            canvas.drawText(getDayText(calendar), cx, cy, calendar.isCurrentDay() ? this.l : (calendar.isCurrentMonth() && isInRange && isDisable) ? this.b : this.c);
        }
    }

    public final String getDayText(Calendar calendar) {
        // Today shows a string resource instead of its number; every other day shows the plain
        // integer.
        return calendar.isCurrentDay() ? getContext().getString(R.string.base_today) : String.valueOf(calendar.getDay());
    }

}

// Stand-in for the unserved haibin CalendarView library: the month grid that app subclasses draw.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * One month, seven columns wide, one row per week the month touches (Sunday first). For every
 * cell it calls onDrawSelected (selected day), onDrawScheme (day with a scheme; for a selected day
 * only when onDrawSelected returned true) and onDrawText. A tap on a cell is passed to the owning
 * CalendarView.
 */
public abstract class MonthView extends View {

    /** Paint for day numbers of the shown month. */
    protected Paint mCurMonthTextPaint = new Paint();
    /** Paint for day numbers of the neighbouring months. */
    protected Paint mOtherMonthTextPaint = new Paint();
    /** Background paint of days with a scheme; its colour is the day's scheme colour when set. */
    protected Paint mSchemePaint = new Paint();
    /** Background paint of the selected day. */
    protected Paint mSelectedPaint = new Paint();
    /** Text paint of days with a scheme. */
    protected Paint mSchemeTextPaint = new Paint();
    /** Text paint of the selected day. */
    protected Paint mSelectTextPaint = new Paint();
    /** Text paint of today. */
    protected Paint mCurDayTextPaint = new Paint();

    protected int mItemWidth;
    protected int mItemHeight;
    /** Baseline offset of the day text from the top of a cell. */
    protected float mTextBaseLine;

    CalendarView owner;
    private List<Calendar> items = Collections.emptyList();
    private Calendar selected;
    private boolean previewDone;
    private float downX;
    private float downY;

    public MonthView(Context context) {
        super(context);
        initPaint(mCurMonthTextPaint, 0xFF111111);
        initPaint(mOtherMonthTextPaint, 0xFFE1E1E1);
        initPaint(mSchemeTextPaint, 0xFF111111);
        initPaint(mSelectTextPaint, Color.WHITE);
        initPaint(mCurDayTextPaint, Color.RED);
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(0xFFEFEFEF);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x80CFCFCF);
        mItemHeight = (int) dp(56);
    }

    private void initPaint(Paint paint, int color) {
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /** Called once the cell size is known and before cells are drawn; paints may be set up here. */
    protected void onPreviewHook() {
    }

    /**
     * Draws the selected day's background.
     *
     * @return true to draw the day's scheme as well
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /** Draws the mark of a day that has a scheme. */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    /** Draws the day text. */
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** True when the day lies within the owning CalendarView's range. */
    protected final boolean isInRange(Calendar calendar) {
        return owner == null || owner.isInRange(calendar);
    }

    /** True when the owning CalendarView's intercept listener blocks the day. */
    protected final boolean onCalendarIntercept(Calendar calendar) {
        return owner != null && owner.isIntercepted(calendar);
    }

    /** The cells shown, Sunday first, row by row; days of the neighbouring months fill the first and last rows. */
    public List<Calendar> getItems() {
        return Collections.unmodifiableList(items);
    }

    void setItems(List<Calendar> items, Calendar selected) {
        this.items = items;
        this.selected = selected;
        requestLayout();
        invalidate();
    }

    private int rows() {
        return Math.max(1, (items.size() + 6) / 7);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = rows() * mItemHeight;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        previewDone = false;
    }

    private void prepare() {
        if (previewDone) {
            return;
        }
        mItemWidth = Math.max(1, getWidth() / 7);
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        onPreviewHook();
        previewDone = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        prepare();
        for (int i = 0; i < items.size(); i++) {
            Calendar calendar = items.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean hasScheme = calendar.hasScheme();
            boolean isSelected = calendar.equals(selected);
            if (hasScheme) {
                boolean drawScheme = true;
                if (isSelected) {
                    drawScheme = onDrawSelected(canvas, calendar, x, y, true);
                }
                if (drawScheme) {
                    if (calendar.getSchemeColor() != 0) {
                        mSchemePaint.setColor(calendar.getSchemeColor());
                    }
                    onDrawScheme(canvas, calendar, x, y);
                }
            } else if (isSelected) {
                onDrawSelected(canvas, calendar, x, y, false);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) < dp(10) && Math.abs(event.getY() - downY) < dp(10)) {
                    Calendar calendar = calendarAt(event.getX(), event.getY());
                    if (calendar != null && owner != null) {
                        owner.onDayClick(calendar);
                    }
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private Calendar calendarAt(float x, float y) {
        int width = mItemWidth > 0 ? mItemWidth : Math.max(1, getWidth() / 7);
        int column = (int) (x / width);
        int row = (int) (y / mItemHeight);
        if (column < 0 || column > 6 || row < 0) {
            return null;
        }
        int index = row * 7 + column;
        return index < items.size() ? items.get(index) : null;
    }

    /** Used when the layout names no month view class. */
    static final class Plain extends MonthView {
        Plain(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 8f,
                    mItemHeight / 16f, mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            Paint paint = isSelected ? mSelectTextPaint
                    : calendar.isCurrentDay() ? mCurDayTextPaint
                    : !calendar.isCurrentMonth() ? mOtherMonthTextPaint
                    : hasScheme ? mSchemeTextPaint : mCurMonthTextPaint;
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, paint);
        }
    }
}

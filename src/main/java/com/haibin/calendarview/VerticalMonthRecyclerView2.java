package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.text.DateFormatSymbols;

/**
 * The month list of VerticalCalendarView2: one row per month of the range (row 0 is the range's
 * first month), each row the item layout {@link #e} holding the month's title and a month view
 * of the calendar's month view class. It scrolls vertically.
 */
public class VerticalMonthRecyclerView2 extends RecyclerView {

    /** Layout of one month row (its root gets the title and the month view). */
    public int e;

    private CalendarViewDelegate delegate;
    private boolean inanimate;
    /** Bumped when the month view class changes, so rows are made again. */
    private int rowGeneration;

    public VerticalMonthRecyclerView2(@NonNull Context context) {
        this(context, null);
    }

    public VerticalMonthRecyclerView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    public void setup(CalendarViewDelegate delegate) {
        this.delegate = delegate;
        setAdapter(new MonthAdapter());
    }

    /** Goes to the month at {@code position}, smoothly when asked (and animation is on). */
    public void j(int position, boolean smoothScroll) {
        if (delegate == null || position < 0 || position >= delegate.monthCount()) {
            return;
        }
        if (smoothScroll && !inanimate) {
            smoothScrollToPosition(position);
        } else {
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * Follows the calendar to the month at {@code position}: its top goes offsetPixels below the
     * list's top (smoothly when viaClick); shouldChangeVisibility makes the list visible.
     */
    public void f(int position, int currentPositionOffset, int offsetPixels, boolean viaClick, boolean shouldChangeVisibility) {
        if (delegate == null || position < 0 || position >= delegate.monthCount()) {
            return;
        }
        if (viaClick && !inanimate) {
            smoothScrollToPosition(position);
        } else {
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, offsetPixels);
        }
        if (shouldChangeVisibility) {
            setVisibility(VISIBLE);
        }
    }

    /** The selection changed: the shown months redraw it. */
    public void n() {
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolder(getChildAt(i));
            if (holder instanceof MonthHolder) {
                ((MonthHolder) holder).bind(holder.getBindingAdapterPosition());
            }
        }
    }

    /** Month rows show six weeks each, or only the weeks they need (the delegate's setting). */
    public void g(boolean isMax) {
        notifyRows();
    }

    /** Scrolls without animation when isInanimate. */
    public void h(boolean isInanimate) {
        inanimate = isInanimate;
    }

    /** Week mode hides the month list. */
    public void i(boolean isWeekMode) {
        setVisibility(isWeekMode ? GONE : VISIBLE);
    }

    /** Schemes or data changed: every month redraws. */
    public void k() {
        notifyRows();
    }

    /** The month view class changed: the rows are made again. */
    public void l() {
        rowGeneration++;
        getRecycledViewPool().clear();
        notifyRows();
    }

    /** The range changed: the rows are counted again and the shown month (delegate.w0) is at the top. */
    public void m() {
        notifyRows();
        if (delegate != null) {
            j(delegate.w0, false);
        }
    }

    private void notifyRows() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    private MonthView newMonthView(Context context) {
        MonthView view = null;
        Class<?> cls = delegate.monthViewClass;
        if (cls != null && MonthView.class.isAssignableFrom(cls)) {
            try {
                Constructor<?> ctor = cls.getConstructor(Context.class);
                view = (MonthView) ctor.newInstance(context);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (view == null) {
            view = new MonthView.Plain(context);
        }
        view.owner = delegate.view;
        return view;
    }

    private final class MonthHolder extends ViewHolder {
        final TextView title;
        final MonthView monthView;

        MonthHolder(View itemView, TextView title, MonthView monthView) {
            super(itemView);
            this.title = title;
            this.monthView = monthView;
        }

        void bind(int position) {
            if (position == NO_POSITION) {
                return;
            }
            int year = delegate.yearAt(position);
            int month = delegate.monthAt(position);
            title.setText(DateFormatSymbols.getInstance().getMonths()[month - 1] + " " + year);
            monthView.setItems(delegate.monthItems(year, month), delegate.K0);
        }
    }

    private final class MonthAdapter extends Adapter<MonthHolder> {

        @Override
        public int getItemViewType(int position) {
            return rowGeneration;
        }

        @NonNull
        @Override
        public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            View item = LayoutInflater.from(context).inflate(e, parent, false);
            ViewGroup row;
            if (item instanceof ViewGroup) {
                row = (ViewGroup) item;
            } else {
                LinearLayout wrapper = new LinearLayout(context);
                wrapper.setOrientation(LinearLayout.VERTICAL);
                wrapper.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                wrapper.addView(item);
                row = wrapper;
                item = wrapper;
            }
            TextView title = new TextView(context);
            title.setGravity(Gravity.CENTER_VERTICAL);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            int padding = d_2.d(context, 16);
            title.setPadding(padding, padding / 2, padding, padding / 2);
            row.addView(title, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            MonthView monthView = newMonthView(context);
            row.addView(monthView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new MonthHolder(item, title, monthView);
        }

        @Override
        public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public int getItemCount() {
            return delegate == null ? 0 : delegate.monthCount();
        }
    }
}

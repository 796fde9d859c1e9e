// Stand-in for the unserved haibin CalendarView library: the year pager, one page (a YearRecyclerView) per year
// of the range, page 0 being the range's first year.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class YearViewPager extends ViewPager {

    private CalendarViewDelegate delegate;
    private YearRecyclerView.b_2 listener;

    public YearViewPager(Context context) {
        this(context, null);
    }

    public YearViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setup(CalendarViewDelegate delegate) {
        this.delegate = delegate;
        setAdapter(new YearsAdapter());
        setCurrentItem(delegate.L0 != null && delegate.L0.getYear() != 0
                ? delegate.L0.getYear() - delegate.z() : 0, false);
    }

    /** The range changed: the pages are made again for its years. */
    void rangeChanged() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    void setOnMonthSelectedListener(YearRecyclerView.b_2 listener) {
        this.listener = listener;
    }

    private final class YearsAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return delegate == null ? 0 : delegate.maxYear - delegate.minYear + 1;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            YearRecyclerView page = new YearRecyclerView(container.getContext());
            page.setup(delegate, delegate.z() + position);
            page.setOnMonthSelectedListener((year, month) -> {
                if (listener != null) {
                    listener.a(year, month);
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}

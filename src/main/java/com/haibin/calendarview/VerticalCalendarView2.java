/*
 * Vertical form of CalendarView: it inflates its own layout, builds the week bar by reflection,
 * and shows months in a RecyclerView held in h rather than a horizontal pager. The listener it
 * installs as debugger.E0 keeps debugger.K0 and debugger.L0 in step with each selection, then
 * refreshes c and h. Each overridden superclass hook calls super first and then forwards to h.
 * Scrolling the month list reports the visible range to the optional listener i.
 */
package com.haibin.calendarview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.Map;

public class VerticalCalendarView2 extends CalendarView {

    /**
     * Set only in i(); the overrides below use it without a null check, so they expect i() to have
     * run.
     */
    public VerticalMonthRecyclerView2 h;
    public g_2 i;
    /**
     * Defaults to false, so s() forwards scroll offsets to h only after k0(true).
     */
    public boolean j = false;

    public VerticalCalendarView2(@NonNull Context context) {
        super(context);
    }

    public VerticalCalendarView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public static g_2 i0(VerticalCalendarView2 view) {
        return view.i;
    }

    @Override
    public void i(Context context, @Nullable AttributeSet attrs) {
        // The month item layout falls back to cv_layout_vertical_month_view_2 and the divider line
        // stays hidden unless the attributes say otherwise; the TypedArray is recycled once both
        // values are read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerticalCalendarView);
        int monthItemLayoutId = typedArray.getResourceId(R.styleable.VerticalCalendarView_vertical_month_item_layout_id, R.layout.cv_layout_vertical_month_view_2);
        boolean showLine = typedArray.getBoolean(R.styleable.VerticalCalendarView_vertical_month_show_line, false);
        typedArray.recycle();
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.cv_layout_vertical_calendar_view2, this, true);
        FrameLayout flContent = (FrameLayout) findViewById(R.id.frameContent);
        c = (WeekViewPager) findViewById(R.id.vp_week);
        c.setup(a);
        // The week bar class comes from debugger.Q() and must have a public constructor taking one
        // Context; if creation throws, the trace is printed and f is not reassigned.
        try {
            f = (WeekBar) debugger.Q().getConstructor(Context.class).newInstance(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Inserted at child index 2 of the content frame, so the layout file must give that frame
        // at least two children before it.
        flContent.addView(f, 2);
        f.setup(a);
        f.d(debugger.U());

        if (a.c != null) {
            a.c.a(debugger.Q(), f);
        }

        d = findViewById(R.id.line);
        // With the line shown, its side margins are debugger.T() and its top margin is
        // debugger.R(); otherwise it is GONE and takes no space.
        if (showLine) {
            d.setBackgroundColor(debugger.S());
            FrameLayout.LayoutParams lineParams = (FrameLayout.LayoutParams) d.getLayoutParams();
            lineParams.setMargins(debugger.T(), debugger.R(), debugger.T(), 0);
            d.setLayoutParams(lineParams);
            d.setVisibility(VISIBLE);
        } else {
            d.setVisibility(GONE);
        }

        b = new MonthViewPager(context);
        h = (VerticalMonthRecyclerView2) findViewById(R.id.rv_month);
        // Set before h.setup(a) further down, so the list already has the item layout id when it
        // is configured.
        h.e = monthItemLayoutId;
        FrameLayout.LayoutParams params =(FrameLayout.LayoutParams) h.getLayoutParams();
        // Top margin is debugger.R() plus what d_2.d returns for 1.0F.
        params.setMargins(0, debugger.R() + d_2.d(context, 1.0F), 0, 0);
        c.setLayoutParams(params);
        e = (YearViewPager) findViewById(R.id.selectLayout);
        e.setPadding(a.m0(), 0, a.n0(), 0);
        e.setBackgroundColor(debugger.Y());
        e.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page changes are reported only while the week pager is hidden; position is an
                // offset from a.z(), so page 3 reports a.z() + 3.
                if (c.getVisibility() == VISIBLE) {
                    return;
                }
                if (debugger.F0 != null) {
                    debugger.F0.a(position + a.z());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        debugger.E0 = new CalendarView.o_2() {

            @Override
            public void a(Calendar calendar, boolean isClick) {
                debugger.L0 = calendar;
                // K0 moves on every selection when debugger.L() is 0, on a click, or when the new
                // L0 equals the current K0; otherwise only L0 changes.
                if (debugger.L() == 0 || isClick || debugger.L0.equals(debugger.K0)) {
                    debugger.K0 = calendar;
                }

                int currentMonthCount = (calendar.getYear() - a.z()) * 12 + debugger.L0.getMonth() - debugger.B();
                c.v();
                h.n();
                if (f != null) {
                    if (debugger.L() == 0 || isClick || debugger.L0.equals(debugger.K0)) {
                        f.c(calendar, debugger.U(), isClick);
                    }
                }
            }

            @Override
            public void b(Calendar calendar, boolean isClick) {
                debugger.L0 = calendar;
                // Unlike a(), this path drops the equals check and updates K0 only when L() is 0
                // or on a click.
                if (debugger.L() == 0 || isClick) {
                    debugger.K0 = calendar;
                }
                c.t(debugger.L0, false);
                h.n();
                if (f != null) {
                    if (debugger.L() == 0 || isClick) {
                        f.c(calendar, debugger.U(), isClick);
                    }
                }
            }
        };
        // The initial K0 is a.e() or a.x() depending on j(a.l()) when L() is 0, and a fresh
        // Calendar in other cases; L0 starts equal to K0 and the week bar shows it as a non-click
        // selection.
        if (debugger.L() == 0) {
            if (j(a.l())) {
                debugger.K0 = a.e();
            } else {
                debugger.K0 = a.x();
            }

        } else {
            debugger.K0 = new Calendar();
        }
        debugger.L0 = debugger.K0;
        f.c(debugger.K0, debugger.U(), false);

        h.setup(a);
        // Scrolls h to a.w0 without smooth scrolling before any user input.
        h.j(a.w0, false);
        e.setOnMonthSelectedListener(new YearRecyclerView.b_2() {
            @Override
            public void a(int year, int month) {
                // Month index counted from a.z(): with year = a.z() + 2, month 3 and debugger.B()
                // returning 1, position = 24 + 3 − 1 = 26.
                int position = (year - a.z()) * 12 + month - debugger.B();

                VerticalCalendarView2.this.g(position);
                // Cleared after g() has started the animated jump to the chosen month.
                a.f0 = false;
            }
        });

        e.setup(a);


        c.t(a.e(), false);
        h.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast assumes h uses a LinearLayoutManager; with no listener set, no
                // positions are computed.
                if (i != null) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    i.a(firstVisibleItem, lastVisibleItem);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

    }

    /**
     * After this, scrolling h reports nothing until setOnRecyclerViewScrollListener is called
     * again.
     */
    public void j0() {
        i = null;
    }

    public void k0(boolean j) {
        this.j = j;
    }

    @Override
    public void s(int position, int currentPositionOffset, int offsetPixels, boolean viaClick, boolean shouldChangeVisibility) {
        super.s(position, currentPositionOffset, offsetPixels, viaClick, shouldChangeVisibility);
        // The h null check covers calls made before i() has run.
        if (h != null && j) {
            h.f(position, currentPositionOffset, offsetPixels, viaClick, shouldChangeVisibility);
        }
    }


    @Override
    public void u(boolean isMax) {
        super.u(isMax);
        h.g(isMax);
    }

    @Override
    public void w(boolean isInanimate) {
        super.w(isInanimate);
        h.h(isInanimate);
    }

    @Override
    public void K(int width, int height, int mw, int mh, int contentWidth, int contentHeight) {
        super.K(width, height, mw, mh, contentWidth, contentHeight);
        h.m();
    }

    @Override
    public void y(boolean isWeekMode) {
        super.y(isWeekMode);
        h.i(isWeekMode);
    }

    /**
     * h shrinks to zero scale over 260 ms; when the animation ends, debugger.J0 receives false.
     */
    @Override
    public void d0(int day) {
        super.d0(day);
        h.animate()
                .scaleX(0f)
                .scaleY(0f)
                .setDuration(260)
                .setInterpolator(new LinearInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (debugger.J0 != null) {
                            debugger.J0.a(false);
                        }
                    }
                });
    }

    /**
     * h first jumps to the month without smooth scrolling, then grows back to full scale over 180
     * ms; at the end J0 receives true.
     */
    @Override
    public void g(int position) {
        super.g(position);
        h.j(position, false);
        h.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(180)
                .setInterpolator(new LinearInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (debugger.J0 != null) {
                            debugger.J0.a(true);
                        }
                        // With no g, the month pager b is shown; otherwise g.z() runs and g.r()
                        // decides between showing b and showing c followed by g.B().
                        if (g != null) {
                            g.z();
                            if (g.r()) {
                                b.setVisibility(View.VISIBLE);
                            } else {
                                c.setVisibility(VISIBLE);
                                g.B();
                            }
                        } else {
                            b.setVisibility(View.VISIBLE);
                        }
                        // Runs on every branch, after the visibility of b or c has been set.
                        b.clearAnimation();
                    }
                });
    }

    @Override
    public void d() {
        super.d();
        h.k();
    }

    @Override
    public void f() {
        super.f();
        h.k();
    }

    @Override
    public void setMonthView(Class<?> monthView) {
        super.setMonthView(monthView);
        h.l();
    }

    @Override
    public void setSchemeDate(Map<String, Calendar> schemeDatesMap) {
        super.setSchemeDate(schemeDatesMap);
        // The map is stored on a.x0 and debugger.Z0() runs before h.k(), so h.k() runs after the
        // new scheme dates are in place.
        a.x0 = schemeDatesMap;
        debugger.Z0();
        h.k();
    }

    public void setOnRecyclerViewScrollListener(g_2 listener) {
        i = listener;
    }

    /**
     * Receives the first and last visible month positions while the month list scrolls.
     */
    public interface g_2 {
        void a(int firstVisibleItem, int lastVisibleItem);
    }

    /**
     * Same jump as in g() but without the scale animation or the visibility changes.
     */
    public void setSmoothScrollToPos(int pos) {
        h.j(pos, false);
    }
}

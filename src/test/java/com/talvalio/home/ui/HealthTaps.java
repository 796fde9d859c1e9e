package com.talvalio.home.ui;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import androidx.recyclerview.widget.RecyclerView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.home.view.homeScale.circle.TalvalioCircleBean;
import com.talvalio.home.view.homeScale.circle.TalvalioCircleViewV2;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

/** Test scope: the health part's way in and a finger's taps on its drawn views (the home dial, the month grids). */
public final class HealthTaps {
  private HealthTaps() {}

  /** From the launcher, a guest (no account) goes through the wizard: track my cycle, its defaults, not sure of the last period; MainActivity shows. */
  public static void guestTracksHerCycle(AppHost host) {
    host.launch();
    host.notNow();
    host.click(R.id.viewHealthInit);
    host.clickText(host.current().getString(R.string.base_text_track_my_cycle));
    host.click(R.id.tvNextPage);
    host.click(R.id.tvNextPage);
    host.click(R.id.viewClickIMNotSure);
    host.settle(Duration.ofSeconds(5));
  }

  /** Taps today's cell on the home dial (found by its date in the dial's adapter, not by its number). */
  public static void tapDialToday(AppHost host) {
    TalvalioCircleViewV2 dial = host.views(TalvalioCircleViewV2.class).get(0);
    List<TalvalioCircleBean> days = dial.getAdapter().getData();
    int index = -1;
    for (int i = 0; i < days.size(); i++) if (LocalDate.now().toString().equals(days.get(i).getDate())) index = i;
    host.tap(dial.getRecyclerView().getLayoutManager().findViewByPosition(index));
  }

  /** Drags the home dial by this many day cells (later days for a positive count) with a slow finger, so it settles there. */
  public static void dragDial(AppHost host, int days) {
    RecyclerView cells = host.views(TalvalioCircleViewV2.class).get(0).getRecyclerView();
    View cell = cells.getChildAt(cells.getChildCount() / 2);
    float x = cells.getWidth() / 2f, y = cell.getHeight() / 2f, step = -(days * cell.getWidth() + Integer.signum(days) * ViewConfiguration.get(cells.getContext()).getScaledTouchSlop()) / 10f;
    long t = SystemClock.uptimeMillis();
    cells.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    for (int i = 1; i <= 10; i++) {
      cells.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 200, MotionEvent.ACTION_MOVE, x + step * i, y, 0));
    }
    cells.dispatchTouchEvent(MotionEvent.obtain(t, t + 2400, MotionEvent.ACTION_UP, x + step * 10, y, 0));
    host.settle(Duration.ofSeconds(2));
  }

  /** Taps the cell of this day in its own month's grid on the top activity; returns that month view. */
  public static MonthView tapDay(AppHost host, LocalDate day) {
    for (MonthView month : host.views(MonthView.class)) {
      List<Calendar> items = month.getItems();
      for (int i = 0; i < items.size(); i++) {
        Calendar c = items.get(i);
        if (c.isCurrentMonth() && c.getYear() == day.getYear() && c.getMonth() == day.getMonthValue() && c.getDay() == day.getDayOfMonth()) {
          float w = month.getWidth() / 7f, h = month.getHeight() / (float) ((items.size() + 6) / 7);
          float x = (i % 7) * w + w / 2, y = (i / 7) * h + h / 2;
          long t = SystemClock.uptimeMillis();
          month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
          month.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
          host.settle(Duration.ofSeconds(2));
          return month;
        }
      }
    }
    throw new AssertionError("no month shows " + day);
  }
}

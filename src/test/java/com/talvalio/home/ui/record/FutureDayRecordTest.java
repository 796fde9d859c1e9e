package com.talvalio.home.ui.record;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.MonthView;
import com.lannonex.base.user.UserHelper;
import com.lannonex.talvalio.MainActivity;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CAL-2, the part's harmless mistake: a future day on the record calendar can't be marked as a period day. */
@RunWith(RobolectricTestRunner.class)
public class FutureDayRecordTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void tappingTomorrowStoresNoPeriod() throws Exception {
    host.launch();
    host.click(R.id.ll_not_now);
    host.click(R.id.viewHealthInit);
    host.clickText(host.current().getString(R.string.base_text_track_my_cycle));
    host.click(R.id.tvNextPage);
    host.click(R.id.tvNextPage);
    host.click(R.id.viewClickIMNotSure);
    host.settle(Duration.ofSeconds(5));
    String login = host.server.accounts.loginOf(UserHelper.INSTANCE.getAuthorization());

    LocalDate today = LocalDate.now();
    host.clickText(String.valueOf(today.getDayOfMonth()));
    assertTrue(host.current() instanceof StateRecordV2Activity);
    MonthView month = find(host.current().getWindow().getDecorView());

    tapDay(month, today.plusDays(1));
    Calendar selected = ((CalendarView) month.getParent().getParent()).getSelectedCalendar();
    assertNotEquals("the future day is not selected", today.plusDays(1).getDayOfMonth(), selected.getDay());
    host.current().onBackPressed();
    host.settle(Duration.ofSeconds(5));

    assertTrue(host.current() instanceof MainActivity);
    assertTrue(host.server.period.of(login).periods.isEmpty());
  }

  /** Taps the cell of this day in the shown month, as a finger would. */
  private void tapDay(MonthView month, LocalDate day) throws Exception {
    Field itemsField = MonthView.class.getDeclaredField("items");
    itemsField.setAccessible(true);
    List<?> items = (List<?>) itemsField.get(month);
    int index = -1;
    for (int i = 0; i < items.size(); i++) {
      Calendar c = (Calendar) items.get(i);
      if (c.getYear() == day.getYear() && c.getMonth() == day.getMonthValue() && c.getDay() == day.getDayOfMonth()) index = i;
    }
    assertTrue("the day is shown", index >= 0);
    float w = month.getWidth() / 7f;
    int rows = (items.size() + 6) / 7;
    float h = month.getHeight() / (float) rows;
    float x = (index % 7) * w + w / 2, y = (index / 7) * h + h / 2;
    long t = SystemClock.uptimeMillis();
    month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    month.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    host.settle(Duration.ofSeconds(2));
  }

  private static MonthView find(View v) {
    if (v instanceof MonthView) return (MonthView) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        MonthView m = find(((ViewGroup) v).getChildAt(i));
        if (m != null) return m;
      }
    }
    return null;
  }
}

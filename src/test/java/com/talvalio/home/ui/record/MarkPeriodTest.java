package com.talvalio.home.ui.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import com.google.gson.JsonObject;
import com.haibin.calendarview.Calendar;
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

/** CAL-2, CAL-7: today's date on the dial opens the record calendar; tapping today starts a period that the server backs up. */
@RunWith(RobolectricTestRunner.class)
public class MarkPeriodTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void tappingTodayOnTheRecordCalendarStartsAPeriodOnTheServer() throws Exception {
    host.launch();
    host.click(R.id.ll_not_now);
    host.click(R.id.viewHealthInit);
    host.clickText(host.current().getString(R.string.base_text_track_my_cycle));
    host.click(R.id.tvNextPage);
    host.click(R.id.tvNextPage);
    host.click(R.id.viewClickIMNotSure);
    host.settle(Duration.ofSeconds(5));
    String login = host.server.accounts.loginOf(UserHelper.INSTANCE.getAuthorization());
    assertTrue(host.server.period.of(login).periods.isEmpty());

    LocalDate today = LocalDate.now();
    host.clickText(String.valueOf(today.getDayOfMonth()));
    assertTrue(host.current() instanceof StateRecordV2Activity);

    tapDay(host.current().getWindow().getDecorView(), today);
    host.current().onBackPressed();
    host.settle(Duration.ofSeconds(5));

    assertTrue(host.current() instanceof MainActivity);
    List<JsonObject> periods = host.server.period.of(login).periods;
    assertFalse("the period is backed up on the server", periods.isEmpty());
    assertEquals(today.toString(), periods.get(periods.size() - 1).get("startTime").getAsString());
  }

  /** Taps the cell of this day in the shown month, as a finger would. */
  private void tapDay(View root, LocalDate day) throws Exception {
    MonthView month = find(root);
    Field itemsField = MonthView.class.getDeclaredField("items");
    itemsField.setAccessible(true);
    List<?> items = (List<?>) itemsField.get(month);
    int index = -1;
    for (int i = 0; i < items.size(); i++) {
      Calendar c = (Calendar) items.get(i);
      if (c.getYear() == day.getYear() && c.getMonth() == day.getMonthValue() && c.getDay() == day.getDayOfMonth()) index = i;
    }
    assertTrue("today is shown", index >= 0);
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

/*
 * Two tests start from the guest wizard's "not sure" path, which leaves the server with no
 * periods. The first taps today on the record calendar opened from the dial and checks that the
 * newest backed-up period starts today. The second marks a period 28 days back, then opens the
 * calendar page from the dashboard. It expects today to read "Period may start today", and
 * tomorrow to read "Day 2" with no delay message.
 */
package com.talvalio.home.ui.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.haibin.calendarview.CalendarView;
import com.lannonex.base.user.UserHelper;
import com.lannonex.talvalio.MainActivity;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.calendar.ui.CalendarActivity;
import com.talvalio.home.ui.HealthTaps;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Today's date on the dial opens the record calendar; tapping today starts a period that the server backs up. A period
 * marked one cycle ago makes the next one due today, and the calendar page shows later days by their cycle day.
 */
@RunWith(RobolectricTestRunner.class)
public class MarkPeriodTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void tappingTodayOnTheRecordCalendarStartsAPeriodOnTheServer() {
    HealthTaps.guestTracksHerCycle(host);
    String login = host.server.accounts.loginOf(UserHelper.INSTANCE.getAuthorization());
    // This empty baseline shows that the period found later comes from the tap and not from the
    // wizard.
    assertTrue(host.server.period.of(login).periods.isEmpty());

    LocalDate today = LocalDate.now();
    HealthTaps.tapDialToday(host);
    assertTrue(host.current() instanceof StateRecordV2Activity);

    HealthTaps.tapDay(host, today);
    // Leaving the record screen and settling gives the app time to send the period before the
    // server is read.
    host.current().onBackPressed();
    host.settle(Duration.ofSeconds(5));

    assertTrue(host.current() instanceof MainActivity);
    List<JsonObject> periods = host.server.period.of(login).periods;
    assertFalse("the period is backed up on the server", periods.isEmpty());
    // The last entry is read because it holds the newest period.
    assertEquals(today.toString(), periods.get(periods.size() - 1).get("startTime").getAsString());
  }

  @Test
  public void aPeriodDueTodayLeavesLaterCalendarDaysOnTheirCycleDay() {
    HealthTaps.guestTracksHerCycle(host);
    LocalDate start = LocalDate.now().minusDays(28); // one default cycle ago: the next is due today
    HealthTaps.tapDialToday(host);
    // Scrolling to the start's month puts its grid among the MonthViews that tapDay searches. A
    // date 28 days back may fall in the previous month.
    host.views(CalendarView.class).get(0).scrollToCalendar(start.getYear(), start.getMonthValue(), start.getDayOfMonth());
    host.settle(Duration.ofSeconds(1));
    HealthTaps.tapDay(host, start);
    host.current().onBackPressed();
    host.settle(Duration.ofSeconds(5));

    host.tapTab(host.current().getString(R.string.base_main_tab_health));
    host.click(R.id.ivTitleMiddle); // the calendar icon in the dashboard title
    assertTrue(host.current() instanceof CalendarActivity);
    HealthTaps.tapDay(host, LocalDate.now());
    assertTrue(host.texts().contains("Period may start today"));
    LocalDate tomorrow = LocalDate.now().plusDays(1);
    // Tomorrow can fall in the next month, so the calendar is scrolled there before tapping.
    host.views(CalendarView.class).get(0).scrollToCalendar(tomorrow.getYear(), tomorrow.getMonthValue(), tomorrow.getDayOfMonth());
    host.settle(Duration.ofSeconds(1));
    HealthTaps.tapDay(host, tomorrow);
    assertFalse(host.texts().toString(), host.texts().contains("Your period is delayed by 1 day"));
    // The period starts 28 days back and the cycle is 28 days, so today is day 1 of the next
    // cycle. Tomorrow is therefore day 2, not one day late.
    assertTrue(host.texts().toString(), host.texts().contains("Day 2"));
  }
}

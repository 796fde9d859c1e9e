/*
 * Runs the guest wizard, opens the record calendar from today's dial cell, and taps tomorrow's
 * cell. It checks that the calendar's selection is not tomorrow, then goes back and expects the
 * server to hold no periods for the account.
 */
package com.talvalio.home.ui.record;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lannonex.base.user.UserHelper;
import com.lannonex.talvalio.MainActivity;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.home.ui.HealthTaps;
import java.time.Duration;
import java.time.LocalDate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A harmless mistake: a future day on the record calendar can't be marked as a period day. */
@RunWith(RobolectricTestRunner.class)
public class FutureDayRecordTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void tappingTomorrowStoresNoPeriod() {
    HealthTaps.guestTracksHerCycle(host);
    String login = host.server.accounts.loginOf(UserHelper.INSTANCE.getAuthorization());

    LocalDate today = LocalDate.now();
    HealthTaps.tapDialToday(host);
    assertTrue(host.current() instanceof StateRecordV2Activity);

    // tapDay returns the tapped MonthView. The loop walks up its parents to the enclosing
    // CalendarView, which holds the selection.
    View month = HealthTaps.tapDay(host, today.plusDays(1));
    while (!(month instanceof CalendarView)) month = (View) month.getParent();
    Calendar selected = ((CalendarView) month).getSelectedCalendar();
    // The selection is formatted as yyyy-MM-dd to compare with LocalDate.toString. The library's
    // month is compared with getMonthValue in HealthTaps, so both count months from one.
    assertNotEquals("the future day is not selected", today.plusDays(1).toString(),
        String.format("%d-%02d-%02d", selected.getYear(), selected.getMonth(), selected.getDay()));
    host.current().onBackPressed();
    // Five seconds lets any upload started by leaving the screen reach the server before the
    // periods list is read.
    host.settle(Duration.ofSeconds(5));

    assertTrue(host.current() instanceof MainActivity);
    assertTrue(host.server.period.of(login).periods.isEmpty());
  }
}

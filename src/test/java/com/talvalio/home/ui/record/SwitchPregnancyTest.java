/*
 * After the guest wizard, the test opens today's record card and scrolls until a "Positive" option
 * shows, then taps it. It accepts the offer on SwitchPregnancyActivity and confirms the week
 * dialog. It checks that the server stores pregnancy mode (showType 2) and a due date 280 days
 * after the pregnancy start. It then backs out to the dashboard and checks the week shown on the
 * calendar page.
 */
package com.talvalio.home.ui.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.lannonex.base.user.UserHelper;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.calendar.ui.CalendarActivity;
import com.talvalio.home.ui.HealthTaps;
import com.talvalio.home.ui.NewHomeV2Fragment;
import java.time.Duration;
import java.time.LocalDate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A positive pregnancy test on today's record offers "Switch to Pregnancy mode"; switched, the server keeps the due date and the calendar shows the pregnancy week. */
@RunWith(RobolectricTestRunner.class)
public class SwitchPregnancyTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void aPositiveTestSwitchesToPregnancyModeWithItsWeek() {
    HealthTaps.guestTracksHerCycle(host);
    host.tapTab(host.current().getString(R.string.base_main_tab_health));
    RecyclerView cards = host.fragment(NewHomeV2Fragment.class).requireView().findViewById(R.id.rvBanner);
    host.tap(cards.getLayoutManager().findViewByPosition(0)); // today's record card
    Activity record = host.current();
    RecyclerView rows = record.findViewById(R.id.recyclerView);
    // The loop scrolls one position at a time until "Positive" is in the view tree. It stops after
    // the last adapter position even if the text never appears.
    for (int i = 0; AppHost.findText(record.getWindow().getDecorView(), "Positive") == null && i < rows.getAdapter().getItemCount(); i++) {
      rows.scrollToPosition(i); // a swipe down to the pregnancy test row
      host.settle(Duration.ofMillis(500));
    }
    host.clickText("Positive");
    assertTrue(String.valueOf(host.current()), host.current() instanceof SwitchPregnancyActivity);
    Activity offer = host.current();
    host.click(R.id.tvSwitchMode);
    // The offer screen is kept before the click, so its result can be delivered after it closes.
    host.deliverResult(offer);
    host.clickTextIn(AppHost.dialog(), "Done"); // week 3, as the wheel starts

    String login = host.server.accounts.loginOf(UserHelper.INSTANCE.getAuthorization());
    JsonObject check = host.server.period.of(login).check;
    assertEquals(2, check.get("showType").getAsInt());
    LocalDate start = LocalDate.parse(check.get("pregnancyStartTime").getAsString());
    // For example, a start 21 days before today gives a due date 259 days after today.
    assertEquals(start.plusDays(280).toString(), check.get("pregnancyDueTime").getAsString());
    // Back is pressed until neither the record screen nor AddSymptomsActivity is on top, which
    // leaves the pregnancy dashboard showing.
    while (record == host.current() || host.current() instanceof AddSymptomsActivity) {
      host.current().onBackPressed();
      host.settle(Duration.ofSeconds(2));
    }
    host.click(R.id.ivCalendar); // the calendar icon in the pregnancy dashboard title
    assertTrue(host.current() instanceof CalendarActivity);
    HealthTaps.tapDay(host, LocalDate.now());
    assertEquals("3 week / 1 day", ((TextView) host.current().findViewById(R.id.tvState)).getText().toString());
  }
}

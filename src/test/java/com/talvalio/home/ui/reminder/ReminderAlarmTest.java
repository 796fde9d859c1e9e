/*
 * Drives a guest through starting a period today, runs the reminder scheduler service by hand, and
 * checks the pad-change alarms it sets. It also checks the notification one of those alarms posts,
 * and that switching the reminder off from that notification's edit action leaves no pad-change
 * alarm. The alarms helper reads the shadow alarm manager's scheduled alarms and keeps those whose
 * pending intent's data URI names the reminder type as its second path segment. The same helper
 * serves the checks before and after the switch-off.
 */
package com.talvalio.home.ui.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import com.google.gson.JsonObject;
import com.lannonex.base.user.UserHelper;
import com.lannonex.base.view.switchButton.SwitchButton;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.home.ui.HealthTaps;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/** During a period the pad-change alarms (every 2 hours, as its row says) fire and posts its notification; switching the reminder off cancels its alarms. */
@RunWith(RobolectricTestRunner.class)
public class ReminderAlarmTest {
  /**
   * JUnit builds a new instance for each test method, so each test gets its own host.
   */
  private final AppHost host = AppHost.start();
  private final Context app = RuntimeEnvironment.getApplication();

  @After
  public void tearDown() {
    // Stopping the host here keeps one test's host and server state out of the next test.
    host.stop();
  }

  @Test
  public void thePadChangeAlarmPostsItsNotificationUntilTheReminderIsSwitchedOff() throws Exception {
    HealthTaps.guestTracksHerCycle(host);
    HealthTaps.tapDialToday(host);
    HealthTaps.tapDay(host, LocalDate.now()); // the period starts today
    // Back out and settle so the period started today is in place before the scheduler service
    // runs.
    host.current().onBackPressed();
    host.settle(Duration.ofSeconds(3));
    // The system starts the scheduler when its alarm goes off.
    Robolectric.buildService(ReminderHandleService.class).create().startCommand(0, 1);
    // Settling lets the work the service started finish before the alarms are read.
    host.settle(Duration.ofSeconds(3));

    List<ScheduledAlarm> padAlarms = alarms("ChangePad");
    assertFalse("the pad-change reminders are set", padAlarms.isEmpty());
    for (ScheduledAlarm alarm : padAlarms) { // every 2 hours, as the reminder's default says
      // Every trigger must lie a whole number of 2-hour steps from the first, and 2 × 60 × 60 ×
      // 1000 = 7,200,000 ms. A trigger 14,400,000 ms after the first leaves remainder 0, while one
      // 3,600,000 ms after leaves 3,600,000 and fails.
      assertEquals(0, (alarm.getTriggerAtMs() - padAlarms.get(0).getTriggerAtMs()) % 7_200_000L);
    }
    // Sending the first alarm's pending intent by hand is how the test makes that alarm go off.
    padAlarms.get(0).operation.send();
    host.settle(Duration.ofSeconds(3));
    List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    // Exactly one notification means the fired alarm posted one and nothing else was posted
    // earlier in the test.
    assertEquals(1, posted.size());
    assertEquals(app.getString(R.string.base_notification_title_reminder), shadowOf(posted.get(0)).getContentTitle().toString());

    // Its "edit" action opens the reminder list; the reminder is switched off there.
    posted.get(0).actions[1].actionIntent.send();
    host.settle(Duration.ofSeconds(3));
    // The edit action, index 1 of the notification's actions, must land on the reminder list.
    assertTrue(host.current() instanceof HomeReminderActivity);
    // The row text ends with the time's PM marker and the repeat interval; the assertion message
    // prints every screen text so a failure shows what was listed.
    assertTrue(host.texts().toString(), host.texts().stream().anyMatch(t -> t.endsWith("PM Every 2 hours")));
    host.clickText("Change pads");
    // The first SwitchButton on the reminder's page is taken as its enable switch, and clicking it
    // turns the reminder off.
    View enable = host.views(SwitchButton.class).get(0);
    enable.performClick();
    host.current().onBackPressed();
    // Going back and settling gives the saved config time to reach the server before it is read.
    host.settle(Duration.ofSeconds(3));
    // The server keys accounts by login, looked up here from the token the signed-in guest holds.
    String login = host.server.accounts.loginOf(UserHelper.INSTANCE.getAuthorization());
    JsonObject saved = host.server.accounts.account(login).reminders.get("CHANGE_PADS").getAsJsonObject();
    assertFalse(saved.getAsJsonObject("noteConfig").get("enable").getAsBoolean());
    // The switched-off config must not carry a reminderTime key at all.
    assertFalse("no made-up reminder time is saved", saved.getAsJsonObject("noteConfig").has("reminderTime"));
    // The same filter now finds nothing, so switching off removed every pad-change alarm.
    assertTrue("no pad-change alarm is left", alarms("ChangePad").isEmpty());
  }

  /** The alarms set for the reminder receiver for this reminder type. */
  private List<ScheduledAlarm> alarms(String type) {
    List<ScheduledAlarm> out = new ArrayList<>();
    for (ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
      Uri data = shadowOf(alarm.operation).getSavedIntent().getData();
      // URIs that are null or have fewer than two path segments are skipped, so get(1) is only
      // read when it exists.
      if (data != null && data.getPathSegments().size() > 1 && data.getPathSegments().get(1).equals(type)) out.add(alarm);
    }
    return out;
  }
}

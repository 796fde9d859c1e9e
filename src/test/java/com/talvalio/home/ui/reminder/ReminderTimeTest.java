/*
 * Opens the reminder list through the same intent a tapped push notification carries, then changes
 * the period-start reminder's time with the wheel picker. One test checks the saved result: the
 * server holds an enabled config whose time is not the 08:00 default, the list shows that time in
 * hh:mm a form, and a scheduled alarm targets the reminder scheduler service. The other test stops
 * the server before leaving the page, then checks that the list still shows 08:00 AM and that a
 * toast appeared. The two helpers must run in order, since the picker is opened from a row on the
 * reminder list.
 */
package com.talvalio.home.ui.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lannonex.base.data.bean.PushLogEventBean;
import com.lannonex.base.user.UserHelper;
import com.lannonex.talvalio.MainActivity;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import java.time.Duration;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A reminder notification opens the list; a new time is saved on the server and shown; the scheduler's alarm is set. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTimeTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void changingThePeriodStartTimeSavesItAndSetsTheAlarm() {
    openRemindersFromTheirNotification();
    assertTrue(host.current() instanceof HomeReminderActivity);
    // 08:00 AM is the time the list shows before any edit.
    assertTrue(host.texts().contains("08:00 AM"));

    pickAnotherPeriodStartTime();
    // Leaving the page is what sends the save, and the second test relies on that; the settle lets
    // the request finish.
    host.current().onBackPressed();
    host.settle(Duration.ofSeconds(3));

    String login = host.server.accounts.loginOf(UserHelper.INSTANCE.getAuthorization());
    JsonElement saved = host.server.accounts.account(login).reminders.get("PERIOD_START");
    assertNotNull("the edit is saved on the server", saved);
    JsonObject config = saved.getAsJsonObject().getAsJsonObject("noteConfig");
    assertTrue(config.get("enable").getAsBoolean());
    // LocalTime.parse reads ISO text such as 09:00, so a saved time in any other form throws here.
    LocalTime time = LocalTime.parse(config.get("reminderTime").getAsString());
    assertNotEquals(LocalTime.of(8, 0), time);
    // With pattern hh:mm a in English, 09:00 becomes 09:00 AM and 13:00 becomes 01:00 PM, matching
    // the list's row text.
    assertTrue("the list shows the new time", host.texts().contains(time.format(DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH))));
    // The scheduler keeps an alarm that computes and sets the reminders again.
    boolean scheduled = false;
    for (ScheduledAlarm alarm : shadowOf((AlarmManager) host.current().getApplicationContext().getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
      Intent target = shadowOf(alarm.operation).getSavedIntent();
      // With |=, the flag stays true once any alarm's target component is the scheduler service;
      // other alarms leave it as it was.
      scheduled |= target.getComponent().getClassName().equals(ReminderHandleService.class.getName());
    }
    assertTrue(scheduled);
  }

  @Test
  public void aTimeTheServerNeverGotIsNotShownAsSaved() {
    openRemindersFromTheirNotification();
    pickAnotherPeriodStartTime();
    // Stopping the server before leaving the page makes the save request fail.
    host.server.stop(); // the phone loses its connection
    host.current().onBackPressed();
    host.settle(Duration.ofSeconds(3));

    List<String> texts = host.texts();
    // The row's time is the text right after the Period start label, hence indexOf + 1; the
    // message prints every text if the check fails.
    assertEquals("the list keeps the saved time: " + texts, "08:00 AM", texts.get(texts.indexOf("Period start") + 1));
    // Only checks that some toast showed, not its wording.
    assertNotNull("the failure shows", ShadowToast.getTextOfLatestToast());
  }

  private void openRemindersFromTheirNotification() {
    host.launch();
    host.notNow();
    // The push bean with type START_EVENT_REMINDER_FRAGMENT, carried under TYPE_PUSH_BEAN with its
    // other fields null, must lead MainActivity to the reminder list, as the tests assert.
    Intent tap =
        new Intent(host.current(), MainActivity.class)
            .putExtra("TYPE_PUSH_BEAN",
                new PushLogEventBean.PushLogEventChildBean(null, "START_EVENT_REMINDER_FRAGMENT", null, null, null));
    // The launched activities are closed first, so the tap intent opens MainActivity with nothing
    // under it.
    host.closeActivities();
    host.open(tap);
  }

  private void pickAnotherPeriodStartTime() {
    host.clickText("Period start");
    host.click(R.id.sReminderTime);
    // The time row opens a dialog, taken here as the latest dialog shown.
    Dialog picker = ShadowDialog.getLatestDialog();
    // The first WheelView in the dialog's window is taken as the hours wheel.
    WheelView hours = AppHost.views(picker.getWindow().getDecorView(), WheelView.class).get(0);
    // Dragging up by a third of the wheel's height moves it off 08; for example, a 300 px wheel is
    // dragged 100 px.
    drag(hours, hours.getHeight() / 3f);
    picker.findViewById(R.id.tvSave).performClick();
    // Saving and settling closes the picker before the caller goes on.
    host.settle(Duration.ofSeconds(1));
  }

  /**
   * Sends down, move and up at the view's centre 50 ms apart, with the finger moved up by dy (y -
   * dy), as one gesture dispatched straight to the view.
   */
  private static void drag(View v, float dy) {
    long t = SystemClock.uptimeMillis();
    float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y - dy, 0));
    v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y - dy, 0));
  }
}

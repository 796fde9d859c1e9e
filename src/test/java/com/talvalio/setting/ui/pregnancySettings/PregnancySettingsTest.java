package com.talvalio.setting.ui.pregnancySettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.lannonex.base.user.UserHelper;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.home.ui.NewHomeV2Fragment;
import com.talvalio.home.ui.setting.MenstrualSettingActivity;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Pregnancy dashboard → settings → "Pregnancy information": a new gestational age moves the start (the
 * dashboard shows the new week); the due date wheel only reaches one month past the stored due date (a
 * drag further stops there) and the server stores it; "Clear" → "Remove" ends the pregnancy on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PregnancySettingsTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void ageAndDueDateAreStoredAndClearEndsThePregnancy() {
    host.launch();
    host.notNow();
    host.click(R.id.viewHealthInit);
    host.clickText(host.current().getString(R.string.base_text_track_my_pregnancy));
    host.click(R.id.tvNextPage);
    host.click(R.id.tvNextPage); // week 3
    host.settle(Duration.ofSeconds(5));
    host.tapTab(host.current().getString(R.string.base_main_tab_health));
    JsonObject check = host.server.period.of(host.server.accounts.loginOf(UserHelper.INSTANCE.getAuthorization())).check;

    host.click(R.id.ivSetting);
    host.click(R.id.clMenstrualSetting); // "Pregnancy information"
    assertTrue(host.current() instanceof PregnancySettingsActivity);

    host.click(R.id.clGestationalAge);
    AppHost.dragWheel(AppHost.dialog().findViewById(R.id.wheelWeekView), 2); // week 5
    AppHost.dialog().findViewById(R.id.tvSave).performClick();
    host.settle(Duration.ofSeconds(3));
    LocalDate start = LocalDate.parse(check.get("pregnancyStartTime").getAsString());
    assertEquals(LocalDate.now().minusDays(34), start);
    assertEquals(start.plusDays(280).toString(), check.get("pregnancyDueTime").getAsString());

    host.click(R.id.clDueDate);
    ViewGroup wheels = AppHost.dialog().findViewById(R.id.wheelLayout);
    AppHost.dragWheel(wheels.getChildAt(0), 3); // years and months further than the picker's range
    AppHost.dragWheel(wheels.getChildAt(1), 5);
    AppHost.dialog().findViewById(R.id.tvSave).performClick();
    host.settle(Duration.ofSeconds(3));
    LocalDate due = start.plusDays(280).plusMonths(1); // the range ends a month after the stored due date
    assertEquals(due.toString(), check.get("pregnancyDueTime").getAsString());
    assertEquals(start.toString(), check.get("pregnancyStartTime").getAsString());
    assertEquals(due.format(DateTimeFormatter.ofPattern("MMM.dd,yyyy", Locale.ENGLISH)),
        ((TextView) host.current().findViewById(R.id.tvDueDate)).getText().toString());

    host.current().onBackPressed(); // back to the dashboard
    host.settle(Duration.ofSeconds(2));
    host.current().onBackPressed();
    host.settle(Duration.ofSeconds(2));
    assertTrue(host.texts().toString(), host.texts().stream().anyMatch(t -> t.startsWith("5 wks/")));

    host.click(R.id.ivSetting);
    host.click(R.id.clMenstrualSetting);
    host.click(R.id.tvClear);
    host.clickTextIn(AppHost.dialog(), host.current().getString(R.string.base_btn_remove));
    host.settle(Duration.ofSeconds(3));
    assertFalse(check.has("pregnancyStartTime"));
    assertEquals(0, check.get("showType").getAsInt());
    assertTrue("the settings page closed", host.current() instanceof MenstrualSettingActivity);
    host.current().onBackPressed();
    host.settle(Duration.ofSeconds(2));
    host.tapTab(host.current().getString(R.string.base_main_tab_health));
    assertNotNull("the Health tab shows the cycle dashboard", host.fragment(NewHomeV2Fragment.class));
  }

  /** A finger drags the wheel up by this many item heights (40 dp each). */
}

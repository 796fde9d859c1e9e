/*
 * Creates a tracking guest, then chooses the pregnancy goal through the Health tab's ⋯ menu and
 * its dialogs. It checks the server's mode and which dashboard fragment the Health tab shows.
 */
package com.talvalio.setting.ui.menstrualPattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.lannonex.base.user.UserHelper;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.home.ui.HealthTaps;
import com.talvalio.home.ui.HomePregnancyFragment;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Health tab ⋯ → "Change my goal" → "Track my pregnancy" → week: the server stores pregnancy mode and the Health tab swaps to the pregnancy dashboard. */
@RunWith(RobolectricTestRunner.class)
public class PregnancyGoalTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void pregnancyGoalIsStoredAndShown() {
    HealthTaps.guestTracksHerCycle(host);
    host.tapTab(host.current().getString(R.string.base_main_tab_health));

    host.click(R.id.ivTitleEnd);
    host.clickTextIn(dialog(), host.current().getString(R.string.base_text_change_my_goal));
    host.clickTextIn(dialog(), host.current().getString(R.string.base_text_track_my_pregnancy));
    // Continue keeps the week picker's default; the test picks no week.
    host.clickTextIn(dialog(), host.current().getString(R.string.base_btn_continue)); // the week picker
    host.settle(Duration.ofSeconds(3));

    String login = host.server.accounts.loginOf(UserHelper.INSTANCE.getAuthorization());
    // Pregnancy mode is showType 2 on the server; the get-pregnant goal stores 1.
    assertEquals(2, host.server.period.of(login).check.get("showType").getAsInt());
    host.tapTab(host.current().getString(R.string.base_main_tab_health));
    // fragment must find the pregnancy dashboard, and that fragment must be visible, not merely
    // added.
    assertTrue("the Health tab shows the pregnancy dashboard", host.fragment(HomePregnancyFragment.class).isVisible());
    assertTrue(host.texts().toString(), host.texts().contains("Your baby"));
  }

  /**
   * Read again on each call, because each step opens a new dialog.
   */
  private static View dialog() {
    return ShadowDialog.getLatestDialog().getWindow().getDecorView();
  }
}

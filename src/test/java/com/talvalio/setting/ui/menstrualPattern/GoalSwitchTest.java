/*
 * Creates a tracking guest, opens the Health tab's ⋯ menu, and switches the goal through two
 * dialogs. It checks the goal on the server, in the UserHelper copy and in the dashboard text.
 */
package com.talvalio.setting.ui.menstrualPattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.lannonex.base.user.UserHelper;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.home.ui.HealthTaps;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Health tab ⋯ → "Change my goal" → "Get pregnant": the server stores the mode and the dashboard turns to ovulation tracking. */
@RunWith(RobolectricTestRunner.class)
public class GoalSwitchTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void getPregnantGoalIsStoredAndShown() {
    HealthTaps.guestTracksHerCycle(host);
    host.tapTab(host.current().getString(R.string.base_main_tab_health));
    // This text shows the dashboard is in cycle mode before the switch.
    assertTrue(host.texts().contains("Understanding your cycle"));

    host.click(R.id.ivTitleEnd);
    host.clickTextIn(dialog(), host.current().getString(R.string.base_text_change_my_goal));
    host.tapAtCentre(AppHost.findText(dialog(), host.current().getString(R.string.base_text_get_pregnant)));
    host.settle(Duration.ofSeconds(3));

    String login = host.server.accounts.loginOf(UserHelper.INSTANCE.getAuthorization());
    // The server stores this goal as showType 1; the pregnancy goal test expects 2 for its goal.
    assertEquals(1, host.server.period.of(login).check.get("showType").getAsInt());
    // The local user state must agree with the server.
    assertEquals(1, UserHelper.INSTANCE.getShowType());
    assertTrue(host.texts().toString(), host.texts().contains("Tracking ovulation"));
  }

  /**
   * Read again on each call, because each step may open a new dialog.
   */
  private static View dialog() {
    return ShadowDialog.getLatestDialog().getWindow().getDecorView();
  }
}

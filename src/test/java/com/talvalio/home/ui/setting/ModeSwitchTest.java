/*
 * Sets up pregnancy tracking from the Health tab's first screen, then uses the dashboard's
 * settings to switch back to cycle tracking. It checks that the app returns to MainActivity, that
 * the server's period check for this login has showType 0, and that the Health tab then holds the
 * cycle dashboard fragment.
 */
package com.talvalio.home.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lannonex.base.user.UserHelper;
import com.lannonex.talvalio.MainActivity;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.home.ui.NewHomeV2Fragment;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the pregnancy dashboard's settings the mode goes back to cycle tracking; the server stores it and the Health tab shows the cycle dial. */
@RunWith(RobolectricTestRunner.class)
public class ModeSwitchTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void switchingFromPregnancyToCycleTrackingShowsTheCycleDashboard() {
    host.launch();
    host.notNow();
    host.click(R.id.viewHealthInit);
    host.clickText(host.current().getString(R.string.base_text_track_my_pregnancy));
    // Two taps on the next-page control go through the setup screens; the longer settle gives the
    // setup requests time to finish.
    host.click(R.id.tvNextPage);
    host.click(R.id.tvNextPage);
    host.settle(Duration.ofSeconds(5));
    host.tapTab(host.current().getString(R.string.base_main_tab_health));
    // The login is read after setup so the server's period record for the signed-in user can be
    // looked up.
    String login = host.server.accounts.loginOf(UserHelper.INSTANCE.getAuthorization());

    host.click(R.id.ivSetting);
    assertTrue(host.current() instanceof MenstrualSettingActivity);
    host.clickText(host.current().getString(R.string.base_text_track_cycle));
    host.settle(Duration.ofSeconds(5));

    assertTrue(host.current() instanceof MainActivity);
    // showType 0 is the value the server must hold once cycle tracking is chosen.
    assertEquals(0, host.server.period.of(login).check.get("showType").getAsInt());
    // The Health tab is tapped again because the switch lands on MainActivity without assuming
    // which tab is shown.
    host.tapTab(host.current().getString(R.string.base_main_tab_health));
    assertNotNull("the Health tab shows the cycle dashboard", host.fragment(NewHomeV2Fragment.class));
  }
}

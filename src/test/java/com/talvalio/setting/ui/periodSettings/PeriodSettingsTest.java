package com.talvalio.setting.ui.periodSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.lannonex.base.user.UserHelper;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.home.ui.HealthTaps;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Period settings (route /setting/activity/period) → cycle length → drag the wheel → Save: the server stores the length and the screen shows it. */
@RunWith(RobolectricTestRunner.class)
public class PeriodSettingsTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void draggedCycleLengthIsStoredAndShown() {
    HealthTaps.guestTracksHerCycle(host);
    // No tap opens this page in cycle mode (the Health ⋯ menu lists "My cycles"; the settings
    // gear lives on the pregnancy dashboard): open it by the route those entries use.
    ARouter.getInstance().build("/setting/activity/period").navigation(host.current());
    host.settle(Duration.ofSeconds(3));
    assertTrue(host.current() instanceof PeriodSettingsActivity);

    host.click(R.id.cycleLength);
    WheelView wheel = AppHost.dialog().findViewById(R.id.wheelView);
    int before = wheel.getCurrentPosition();
    AppHost.dragWheel(wheel, 3);
    AppHost.dialog().findViewById(R.id.tvSave).performClick();
    host.settle(Duration.ofSeconds(3));

    int days = Integer.parseInt((String) wheel.getData().get(before + 3));
    String login = host.server.accounts.loginOf(UserHelper.INSTANCE.getAuthorization());
    assertEquals(days, host.server.period.of(login).check.get("cycleLength").getAsInt());
    assertEquals(days + " days", ((TextView) host.current().findViewById(R.id.tvCycle)).getText().toString());
  }

  /** A finger drags the wheel up by this many item heights (40 dp each). */
}

package com.lannonex.talvalio.ui.enterInformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.google.gson.JsonObject;
import com.lannonex.base.user.UserHelper;
import com.lannonex.talvalio.MainActivity;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The basic-information wizard that MainActivity offers a new user. */
@RunWith(RobolectricTestRunner.class)
public class FillWizardTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void wizardSavesThePeriodSetupAndMainShowsTheCycle() {
    host.launch();
    host.notNow();
    assertEquals(View.VISIBLE, host.current().findViewById(R.id.viewHealthInit).getVisibility());

    host.click(R.id.viewHealthInit);
    assertTrue(host.current() instanceof FillActivity);
    // A finger on each page's control: the goal's row, Next under the wheels, "I'm not sure" under the calendar.
    host.tapAtCentre(AppHost.findText(host.current().getWindow().getDecorView(), host.current().getString(R.string.base_text_track_my_cycle)));
    host.tapAtCentre(host.current().findViewById(R.id.tvNextPage)); // birth year: the default age
    host.tapAtCentre(host.current().findViewById(R.id.tvNextPage)); // cycle length: the default
    host.tapAtCentre(host.current().findViewById(R.id.viewClickIMNotSure)); // last period start: not sure
    host.settle(Duration.ofSeconds(5));

    assertTrue(host.current() instanceof MainActivity);
    String login = host.server.accounts.loginOf(UserHelper.INSTANCE.getAuthorization());
    JsonObject saved = host.server.period.of(login).check;
    assertTrue(saved.get("init").getAsBoolean());
    assertEquals(0, saved.get("showType").getAsInt());
    assertEquals(View.GONE, host.current().findViewById(R.id.viewHealthInit).getVisibility());
  }
}

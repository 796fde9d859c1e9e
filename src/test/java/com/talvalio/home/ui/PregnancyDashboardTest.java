package com.talvalio.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.lannonex.base.user.UserHelper;
import com.lannonex.talvalio.MainActivity;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import java.time.Duration;
import java.time.LocalDate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A pregnancy set up in the wizard is stored on the server and the Health tab shows the pregnancy dashboard. */
@RunWith(RobolectricTestRunner.class)
public class PregnancyDashboardTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void healthTabShowsThePregnancyWeekAfterOnboarding() {
    host.launch();
    host.notNow();
    host.click(R.id.viewHealthInit);
    host.clickText(host.current().getString(R.string.base_text_track_my_pregnancy));
    host.click(R.id.tvNextPage);
    host.click(R.id.tvNextPage); // week 3, as the wheel starts
    host.settle(Duration.ofSeconds(5));
    assertTrue(host.current() instanceof MainActivity);
    String login = host.server.accounts.loginOf(UserHelper.INSTANCE.getAuthorization());
    JsonObject check = host.server.period.of(login).check;
    assertEquals(2, check.get("showType").getAsInt());
    assertEquals(LocalDate.now().minusWeeks(3).toString(), check.get("pregnancyStartTime").getAsString());

    host.tapTab(host.current().getString(R.string.base_main_tab_health));
    assertNotNull("the Health tab shows the pregnancy dashboard", host.fragment(HomePregnancyFragment.class));
    // The title counts the weeks; the week's cards come from the server's week config.
    assertTrue(host.texts().toString(), host.texts().stream().anyMatch(t -> t.startsWith("3 wks/")));
    assertTrue(host.texts().contains("Week 3 of your pregnancy."));
  }
}

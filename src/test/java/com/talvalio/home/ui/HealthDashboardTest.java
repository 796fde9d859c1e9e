package com.talvalio.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.lannonex.base.user.UserHelper;
import com.lannonex.talvalio.MainActivity;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.home.view.homeScale.circle.TalvalioCircleViewV2;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cycle dashboard that the Health tab shows once the wizard is done. */
@RunWith(RobolectricTestRunner.class)
public class HealthDashboardTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void healthTabShowsTheCycleDialForTodayAfterOnboarding() {
    HealthTaps.guestTracksHerCycle(host);
    assertTrue(host.current() instanceof MainActivity);

    host.clickText(host.current().getString(R.string.base_main_tab_health));

    NewHomeV2Fragment home = host.fragment(NewHomeV2Fragment.class);
    assertNotNull("the Health tab shows the cycle dashboard", home);
    View root = home.requireView();
    assertEquals(View.VISIBLE, root.findViewById(R.id.hsView).getVisibility());
    // The title names this month and marks today; the back-to-today arrow is hidden.
    String month = LocalDate.now().getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
    assertTrue(host.texts().toString(), host.texts().stream().anyMatch(t -> t.startsWith(month + "/")));
    // The dashboard reads the state the server stored for the wizard.
    String login = host.server.accounts.loginOf(UserHelper.INSTANCE.getAuthorization());
    assertTrue(host.server.period.of(login).check.get("init").getAsBoolean());
    assertEquals(0, UserHelper.INSTANCE.getShowType());
  }

  @Test
  public void theWizardsLastPeriodAndCycleShowOnTheDialAndItsCentre() {
    host.launch();
    host.notNow();
    host.click(R.id.viewHealthInit);
    host.clickText(host.current().getString(R.string.base_text_track_my_cycle));
    host.click(R.id.tvNextPage);
    AppHost.dragWheel(host.current().findViewById(R.id.wheelView), 23); // from "automatic" to 32 days
    host.click(R.id.tvNextPage);
    LocalDate last = LocalDate.now().minusDays(12); // today is day 13 of the cycle
    HealthTaps.tapDay(host, last);
    host.click(R.id.tvNextPage);
    host.settle(Duration.ofSeconds(5));
    host.tapTab(host.current().getString(R.string.base_main_tab_health));

    TalvalioCircleViewV2 dial = host.views(TalvalioCircleViewV2.class).get(0);
    String lastType = dial.getAdapter().getData().stream().filter(c -> last.toString().equals(c.getDate())).findFirst().get().getType();
    assertTrue(lastType, lastType.startsWith("MENSTRUATION"));
    // Ovulation is on day 18 of a 32-day cycle; ten days on (day 23) the next period is 10 days away.
    assertEquals("Next ovulation in 5 days", dial.getContentText().getText().toString());
    HealthTaps.dragDial(host, 10);
    assertEquals("Next period in 10 days", dial.getContentText().getText().toString());
  }
}

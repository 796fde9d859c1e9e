package com.talvalio.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.lannonex.base.user.UserHelper;
import com.lannonex.talvalio.MainActivity;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** HOME-1: the cycle dashboard that the Health tab shows once the wizard is done. */
@RunWith(RobolectricTestRunner.class)
public class HealthDashboardTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void healthTabShowsTheCycleDialForTodayAfterOnboarding() {
    host.launch();
    host.click(R.id.ll_not_now);
    host.click(R.id.viewHealthInit);
    host.clickText(host.current().getString(R.string.base_text_track_my_cycle));
    host.click(R.id.tvNextPage);
    host.click(R.id.tvNextPage);
    host.click(R.id.viewClickIMNotSure);
    host.settle(Duration.ofSeconds(5));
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
}

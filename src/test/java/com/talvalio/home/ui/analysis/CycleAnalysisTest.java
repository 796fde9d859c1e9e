/*
 * Backs up four periods for a registered account on the test server, signs in, and opens "My
 * cycles" from the Health tab's title menu. There it checks the cycle and period ranges and that a
 * cycle bar redraws. It then goes back to the dashboard, taps a recommended article, and checks
 * that the web page opens that article's id. The server data must be in place before sign-in,
 * because the app loads it then.
 */
package com.talvalio.home.ui.analysis;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import com.google.gson.JsonObject;
import com.lannonex.base.view.web.WebActivity;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.home.view.analysis.AnalysisProgressView;
import java.time.Duration;
import java.time.LocalDate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import server.Period;

/**
 * The periods that an account backed up come back on sign-in, "My cycles" shows
 * their cycle and period lengths, and an article that the dashboard recommends opens.
 */
@RunWith(RobolectricTestRunner.class)
public class CycleAnalysisTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void myCyclesShowsTheRangesOfTheBackedUpPeriodsAndAnArticleOpens() {
    // The returned login is the key under which the server's period data for this account is
    // stored and read.
    String login = host.server.accounts.register("lina@example.com", EncryptUtils.encrypt("secret12"), "Lina");
    Period.Data cycle = host.server.period.of(login);
    LocalDate today = LocalDate.now();
    // Three whole cycles of 28, 29 and 28 days; periods of 5, 6, 5 and 5 days.
    int[][] periods = {{90, 86}, {62, 57}, {33, 29}, {5, 1}};
    for (int[] p : periods) {
      JsonObject record = new JsonObject();
      record.addProperty("startTime", today.minusDays(p[0]).toString());
      record.addProperty("endTime", today.minusDays(p[1]).toString());
      record.addProperty("versionId", 1);
      record.addProperty("isSubmit", true);
      cycle.periods.add(record);
    }
    // The check flags mark the wizard as done. lastStartDate matches the newest record's start,
    // five days ago.
    cycle.check.addProperty("init", true);
    cycle.check.addProperty("lastStartDate", today.minusDays(5).toString());
    cycle.check.addProperty("cycleLength", 28);
    cycle.check.addProperty("periodLength", 5);

    host.signInByEmail("lina@example.com", "secret12");
    host.settle(Duration.ofSeconds(5));
    host.tapTab(host.current().getString(R.string.base_main_tab_health));
    // The title's end icon opens a menu dialog. The item is therefore looked up inside that
    // dialog's decor view and not the activity's.
    host.tapAtCentre(host.current().findViewById(R.id.ivTitleEnd)); // "More" in the title
    Dialog menu = ShadowDialog.getLatestDialog();
    host.clickTextIn(menu.getWindow().getDecorView(), host.current().getString(R.string.base_my_cycles));

    assertTrue(host.current() instanceof AnalysisActivity);
    assertTrue(host.texts().toString(), host.texts().contains("28-29 days"));
    assertTrue(host.texts().contains("5-6 days"));
    // A cycle bar given new values of the same length is drawn again.
    AnalysisProgressView bar = host.views(AnalysisProgressView.class).get(0);
    // Clearing the invalidation flag first means the later check only sees a redraw caused by this
    // setData call.
    shadowOf(bar).clearWasInvalidated();
    bar.setData(10, 0, 0, 0, 0, 29, bar.getWidth(), 0, 0);
    host.settle(Duration.ofMillis(200));
    assertTrue(shadowOf(bar).wasInvalidated());

    // Going back returns to the dashboard, which lists the recommended article.
    host.current().onBackPressed();
    host.settle(Duration.ofSeconds(2));
    host.clickText("Understanding your cycle");
    assertTrue(host.current() instanceof WebActivity);
    // The article id is read from the server's list by title, so the URL check does not depend on
    // a fixed id.
    String id = host.server.misc.articles.stream()
        .filter(a -> a.get("title").getAsString().equals("Understanding your cycle")).findFirst().get().get("id").getAsString();
    assertTrue(((WebActivity) host.current()).url, ((WebActivity) host.current()).url.contains("h5/article/" + id));
  }
}

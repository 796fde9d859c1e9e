/*
 * Seeds the test server with a registered user who has an initialised cycle. It then replays a
 * login call as that user, so the server has seen her before, and signs her in through the UI.
 * Saving a symptom on the home card's record page must open the exclusive-service page. There the
 * question field is reached through the page's data binding, and the server's feedback list and
 * the latest toast are checked after a blank send and after a written one.
 */
package com.talvalio.setting.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.MainActivity;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.home.ui.NewHomeV2Fragment;
import com.talvalio.home.ui.record.AddSymptomsActivity;
import com.talvalio.setting.databinding.ExclusiveServiceBinding;
import com.xxxxls.titlebar.SuperTitleBar;
import java.time.Duration;
import java.time.LocalDate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import server.Period;

/**
 * A returning user who saves today's record on the home card gets the exclusive-service
 * page; a blank question is not sent, a written one is stored on the server and the page closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ExclusiveServiceTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void returningUserSendsAQuestion() throws Exception {
    String login = host.server.accounts.register("rania@example.com", EncryptUtils.encrypt("Secret123"), "Rania");
    // of(login) returns the user's stored cycle record, which the test edits before the app reads
    // it.
    Period.Data cycle = host.server.period.of(login);
    cycle.check.addProperty("init", true);
    // With the last start 10 days ago, a 28-day cycle and a 5-day period, today is day 11, past
    // the period.
    cycle.check.addProperty("lastStartDate", LocalDate.now().minusDays(10).toString());
    cycle.check.addProperty("cycleLength", 28);
    cycle.check.addProperty("periodLength", 5);
    // She signed in on another phone before: the server counts her as a returning user.
    host.callAs(login, "auth/login",
        "{\"authType\":\"EMAILPASSWORD\",\"email\":\"rania@example.com\",\"password\":\"" + EncryptUtils.encrypt("Secret123") + "\"}");

    // This UI sign-in comes after the direct login call, so the server already counts a previous
    // login.
    host.signInByEmail("rania@example.com", "Secret123");
    // Settling lets the home screen load the seeded cycle before the Health tab is read.
    host.settle(Duration.ofSeconds(3));
    host.tapTab(host.current().getString(R.string.base_main_tab_health));
    RecyclerView cards = host.fragment(NewHomeV2Fragment.class).requireView().findViewById(R.id.rvBanner);
    // findViewByPosition returns null when that item is not laid out, so the first banner card
    // must already be on screen.
    host.tap(cards.getLayoutManager().findViewByPosition(0)); // today's record card
    assertTrue(host.current() instanceof AddSymptomsActivity);
    host.clickText("Cramps");
    Activity record = host.current();
    host.tap(((SuperTitleBar) record.findViewById(R.id.titlebar)).getRightView()); // Save
    // The service page is expected only after the record page's result has been handed back.
    host.deliverResult(record);
    assertTrue(String.valueOf(host.current()), host.current() instanceof ExclusiveServiceActivity);

    host.click(R.id.tvButton1); // chat with us
    TextView question = binding().editText;
    // A question of spaces only counts as blank.
    question.setText("   ");
    host.click(R.id.tvButton2);
    assertTrue("a blank question is not sent", host.server.misc.feedback.isEmpty());

    Thread.sleep(900); // the button drops a second tap within 800 ms (wall clock), as a user waits
    question.setText("How do I export my records?");
    host.click(R.id.tvButton2);
    // Exactly one entry is stored, carrying the question text and the sender's login.
    assertEquals(1, host.server.misc.feedback.size());
    assertEquals("How do I export my records?", host.server.misc.feedback.get(0).get("content").getAsString());
    assertEquals(login, host.server.misc.feedback.get(0).get("login").getAsString());
    assertEquals(host.current().getString(R.string.setting_text_you_can_check_the_reply_later), ShadowToast.getTextOfLatestToast());
    // Settling gives the page time to close after the toast.
    host.settle(Duration.ofSeconds(2));
    assertTrue("the page closes", host.current() instanceof MainActivity);
  }

  /**
   * DataBindingUtil.getBinding returns null for a view that was not bound, so this works only
   * while the service page is current.
   */
  private ExclusiveServiceBinding binding() {
    return DataBindingUtil.getBinding(((ViewGroup) host.current().findViewById(android.R.id.content)).getChildAt(0));
  }
}

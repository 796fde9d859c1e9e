/*
 * Signs an e-mail user in and taps the tab bar's "+" three times from the community tab, checking
 * that each tap opens the composer. From the Health tab the "+" opens a popup, and its Add
 * symptoms page must show a filled symptom catalogue.
 */
package com.lannonex.talvalio;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.community.ui.warmth.release.WarmthReleaseV2Activity;
import com.talvalio.home.ui.record.AddSymptomsActivity;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The "+" tab opens the composer from the community tab on every tap, and from the Health tab offers the composer and Add symptoms. */
@RunWith(RobolectricTestRunner.class)
public class PostTabTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void plusLeadsToTheComposerAndToAddSymptoms() {
    // The account is stored with the encrypted form of the password, which the sign-in below types
    // in plain.
    host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    host.signInByEmail("sara@example.com", "secret12");
    assertTrue(host.current() instanceof MainActivity);

    for (int tap = 1; tap <= 3; tap++) { // a finger at the "+"'s centre, the composer closed between
      host.tapAtCentre(host.current().findViewById(R.id.flPost));
      assertTrue("tap " + tap + ": " + host.current(), host.current() instanceof WarmthReleaseV2Activity);
      host.current().onBackPressed();
      // Two seconds let the host drop the finished composer and resume main, so the next tap lands
      // on main's "+" again.
      host.settle(Duration.ofSeconds(2));
    }

    host.tapTab(host.current().getString(R.string.base_main_tab_health));
    // From Health the "+" opens a PopupWindow, which lies outside the activity's views, so the
    // popup is looked up among the window roots.
    host.click(R.id.flPost);
    View popup = AppHost.popup();
    host.clickTextIn(popup, "Add symptoms");
    assertTrue(String.valueOf(host.current()), host.current() instanceof AddSymptomsActivity);
    assertNotNull("the symptom catalogue shows", AppHost.findText(host.current().getWindow().getDecorView(), "Cramps"));
  }
}

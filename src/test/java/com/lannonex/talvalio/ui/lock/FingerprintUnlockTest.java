package com.lannonex.talvalio.ui.lock;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;
import com.lannonex.base.support.PasswordHelper;
import com.lannonex.base.user.UserLocalCache;
import com.lannonex.talvalio.MainActivity;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.setting.ui.applock.AppLockPinTest;
import com.xxxxls.titlebar.SuperTitleBar;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An app lock set with the Fingerprint switch on; a start more than 5 minutes
 * after leaving shows the fingerprint page, which a finger that does not match leaves in place and
 * the enrolled finger opens; its title leads to the PIN page instead.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerprintUnlockTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void theEnrolledFingerOpensTheApp() {
    AppLockPinTest.openAppLockPage(host);
    ((TextView) host.current().findViewById(R.id.password)).setText("1234");
    ((TextView) host.current().findViewById(R.id.confirm)).setText("1234");
    host.tapAtCentre(host.current().findViewById(R.id.sbFingerprints));
    host.tap(((SuperTitleBar) host.current().findViewById(R.id.titlebar)).getRightView());
    assertTrue(PasswordHelper.INSTANCE.isFingerprintEnabled(host.current()));

    leaveForSixMinutes();
    host.launch();
    assertNotNull("the fingerprint page shows", host.fragment(EvlaDexFragment.class));
    host.touchFingerprint(false);
    assertNotNull("another finger leaves it there", host.fragment(EvlaDexFragment.class));
    host.touchFingerprint(true);
    assertTrue(host.current() instanceof MainActivity);

    leaveForSixMinutes();
    host.launch();
    host.clickText(host.current().getString(R.string.setting_text_enter_your_password));
    assertNotNull("the title leads to the PIN page", host.fragment(LockFragment.class));
  }

  @Test
  public void theFingerStillOpensTheAppAfterSwitchingAwayAndBack() {
    AppLockPinTest.openAppLockPage(host);
    ((TextView) host.current().findViewById(R.id.password)).setText("1234");
    ((TextView) host.current().findViewById(R.id.confirm)).setText("1234");
    host.tapAtCentre(host.current().findViewById(R.id.sbFingerprints));
    host.tap(((SuperTitleBar) host.current().findViewById(R.id.titlebar)).getRightView());

    leaveForSixMinutes();
    host.launch();
    assertNotNull("the fingerprint page shows", host.fragment(EvlaDexFragment.class));
    // another app comes to the front and goes again: the page pauses and resumes
    Activity other = host.open(new Intent().setComponent(new ComponentName(host.current(), Activity.class)));
    other.finish();
    host.settle(Duration.ofSeconds(2));
    assertNotNull("the fingerprint page is back", host.fragment(EvlaDexFragment.class));
    host.touchFingerprint(true);
    assertTrue(host.current() instanceof MainActivity);
  }

  /** Back on the main screen, and the exit 6 minutes ago. */
  private void leaveForSixMinutes() {
    AppLockPinTest.leaveWithBack(host);
    UserLocalCache.INSTANCE.saveExitTime(String.valueOf(System.currentTimeMillis() - Duration.ofMinutes(6).toMillis()));
  }
}

package com.talvalio.setting.ui.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import com.lannonex.base.support.PasswordHelper;
import com.lannonex.base.user.UserLocalCache;
import com.lannonex.base.view.edit.VerifyEditText;
import com.lannonex.talvalio.MainActivity;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.lannonex.talvalio.ui.lock.LockFragment;
import com.xxxxls.titlebar.SuperTitleBar;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An app-lock PIN set from You → settings → app lock; a confirmation that
 * does not match is refused, the matching one is kept, and the next start asks for the PIN; after leaving with Back,
 * a start within 5 minutes does not ask and one after does.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLockPinTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void pinIsAskedForAtTheNextStart() {
    openAppLockPage(host);
    View sub = host.fragment(AppLockSubFragment.class).requireView();

    ((TextView) sub.findViewById(R.id.password)).setText("1234");
    ((TextView) sub.findViewById(R.id.confirm)).setText("1243");
    save(sub);
    assertEquals("a PIN that does not match is refused", View.VISIBLE, sub.findViewById(R.id.ic_warn).getVisibility());
    assertFalse(PasswordHelper.INSTANCE.hasPassword());

    ((TextView) sub.findViewById(R.id.confirm)).setText("1234");
    save(sub);
    assertTrue(PasswordHelper.INSTANCE.hasPassword());

    host.closeActivities();
    host.launch();
    assertNotNull("the start asks for the PIN", host.fragment(LockFragment.class));
    VerifyEditText pin = host.current().findViewById(R.id.verify);
    pin.getEditText().setText("1234");
    host.settle(Duration.ofSeconds(3));
    assertTrue(host.current() instanceof MainActivity);

    leaveWithBack(host);
    host.launch();
    assertNull("back within 5 minutes: no PIN", host.fragment(LockFragment.class));
    assertTrue(host.current() instanceof MainActivity);

    leaveWithBack(host);
    // she left 6 minutes ago (System.currentTimeMillis is the machine's clock, which a test can't move)
    UserLocalCache.INSTANCE.saveExitTime(String.valueOf(System.currentTimeMillis() - Duration.ofMinutes(6).toMillis()));
    host.launch();
    assertNotNull("back after 5 minutes: the PIN again", host.fragment(LockFragment.class));
  }

  /** A new user (Not now) opens You → settings → App lock and switches the lock on. */
  public static void openAppLockPage(AppHost host) {
    host.launch();
    host.notNow();
    host.tapTab(host.current().getString(R.string.base_main_tab_you));
    host.click(R.id.iv_op);
    host.click(R.id.clAppLock);
    host.click(R.id.passwordSwitch);
  }

  /** Back on the main screen: a device's system finishes it (Robolectric leaves the back press unanswered). */
  public static void leaveWithBack(AppHost host) {
    host.current().finish();
    host.settle(Duration.ofSeconds(1));
  }

  private void save(View screen) {
    ((SuperTitleBar) screen.findViewById(R.id.titlebar)).getRightView().performClick();
    host.settle(Duration.ofSeconds(1));
  }

}

package com.talvalio.setting.ui.account;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lannonex.base.user.UserHelper;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.MainActivity;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.lannonex.talvalio.ui.login.LoginFragment;
import com.lannonex.talvalio.ui.start.StartActivity;
import com.talvalio.setting.ui.SettingActivity;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** You tab → settings → account → sign out, confirmed, ends on the login page. */
@RunWith(RobolectricTestRunner.class)
public class SignOutFromSettingsTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void signOutReturnsToTheLoginPage() {
    host.server.accounts.register("rania@example.com", EncryptUtils.INSTANCE.encrypt("Secret123"), "Rania");
    host.signInByEmail("rania@example.com", "Secret123");
    host.settle(Duration.ofSeconds(2));
    assertTrue(host.current() instanceof MainActivity);
    signOutFromTheAccountPage();
  }

  @Test
  public void aGuestCanSignOutFromTheAccountPage() {
    host.launch();
    host.notNow(); // a guest: no e-mail, no password, not a full profile
    assertTrue(host.current() instanceof MainActivity);
    signOutFromTheAccountPage(); // the logout row shows although the account rows above it are hidden
  }

  /** You tab, its settings button, Account, then sign out and confirm: back on the login page. */
  private void signOutFromTheAccountPage() {
    host.tapTab(host.current().getString(R.string.base_main_tab_you));
    host.click(R.id.iv_op); // the profile's settings button
    assertTrue(host.current() instanceof SettingActivity);
    host.click(R.id.account);
    host.click(R.id.clLogout);
    host.clickTextIn(
        ShadowDialog.getLatestDialog().getWindow().getDecorView(),
        host.current().getString(R.string.base_btn_sign_out));

    assertTrue(host.current() instanceof StartActivity);
    assertNotNull("the login page again", host.fragment(LoginFragment.class));
    assertNull("the session is gone", UserHelper.INSTANCE.getAuthorization());
  }
}

/*
 * Registers an account, signs it in by e-mail, then signs out through the You tab, settings,
 * account and the confirm dialog. Afterwards the login page's main button must offer e-mail
 * sign-in. That button must open the e-mail page with the address already filled in, so typing
 * only the password returns the same login to MainActivity.
 */
package com.lannonex.talvalio.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.lannonex.base.user.UserHelper;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.MainActivity;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * After signing out, the login page offers the account last used on this device (its
 * e-mail way, with the address filled in), and the password alone signs it back in.
 */
@RunWith(RobolectricTestRunner.class)
public class ReturningAccountTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void signedOutAccountIsOfferedAgainAndSignsBackIn() {
    String login = host.server.accounts.register("rania@example.com", EncryptUtils.encrypt("Secret123"), "Rania");
    host.signInByEmail("rania@example.com", "Secret123");
    host.settle(Duration.ofSeconds(2));
    host.tapTab(host.current().getString(R.string.base_main_tab_you));
    host.click(R.id.iv_op); // settings, then account, then sign out
    host.click(R.id.account);
    host.click(R.id.clLogout);
    // The sign-out confirmation is a dialog, so its button is looked for in the dialog window's
    // views rather than the activity's.
    host.clickTextIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), host.current().getString(R.string.base_btn_sign_out));
    assertNotNull(host.fragment(LoginFragment.class));
    assertEquals(host.current().getString(R.string.base_text_sign_in_with_email),
        ((TextView) host.current().findViewById(R.id.tvButton1)).getText().toString());

    host.click(R.id.flButton1);
    assertTrue(host.current() instanceof LoginEmailActivity);
    assertEquals("rania@example.com", ((TextView) host.current().findViewById(R.id.etEmail)).getText().toString());
    // This first tvStart submits the prefilled address on the e-mail page; the next one, on the
    // password page, submits the password.
    host.click(R.id.tvStart);
    ((TextView) host.current().findViewById(R.id.etPwd)).setText("Secret123");
    host.click(R.id.tvStart);
    host.settle(Duration.ofSeconds(2));
    assertTrue(host.current() instanceof MainActivity);
    // Matching the registered login shows the returning sign-in reused the existing account
    // instead of creating another.
    assertEquals(login, host.server.accounts.loginOf(UserHelper.INSTANCE.getAuthorization()));
  }
}

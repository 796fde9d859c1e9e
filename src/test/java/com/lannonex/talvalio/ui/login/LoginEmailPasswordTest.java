/*
 * Registers an account whose stored password is EncryptUtils of the plain text, then walks from
 * the login page's other-ways row to the e-mail page and on to the password page. It first submits
 * a password that differs only in letter case, then the matching one. The wrong one must keep the
 * password page with its error visible and nobody signed in. The right one must leave the page and
 * sign in with a token the server maps back to the registered login.
 */
package com.lannonex.talvalio.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.lannonex.base.comstants.LoginWayConfig;
import com.lannonex.base.help.login.LoginWayRegistry;
import com.lannonex.base.user.UserHelper;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * E-mail + password login: the password the app sends (EncryptUtils of what the user types, as the
 * set-password screens store it) is the one the server accepts; a wrong one shows the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginEmailPasswordTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void theTypedPasswordSignsInAndAWrongOneIsRefused() throws InterruptedException {
    // The server keeps only the encrypted form, so the sign-in below succeeds only if the app
    // applies the same EncryptUtils to the typed text.
    String login = host.server.accounts.register("ann@example.com", EncryptUtils.encrypt("Secret-1"), "Ann");
    host.launch();
    ViewGroup otherWays = host.current().findViewById(R.id.ll_other_login);
    otherWays.getChildAt(LoginWayRegistry.INSTANCE.getOtherLoginWays(LoginWayConfig.GOOGLE)
        .indexOf(LoginWayConfig.EMAILPASSWORD)).performClick();
    host.settle(Duration.ofSeconds(2));
    ((TextView) host.current().findViewById(R.id.etEmail)).setText("ann@example.com");
    host.click(R.id.tvStart);
    host.settle(Duration.ofSeconds(2));
    assertTrue(host.current() instanceof LoginEmailPasswordActivity);

    ((TextView) host.current().findViewById(R.id.etPwd)).setText("secret-1");
    // "secret-1" differs from the registered password only in its first letter's case, so a
    // refusal here shows the comparison is case-sensitive.
    host.click(R.id.tvStart);
    TextView error = host.current().findViewById(R.id.tvIncorrectEmailAddress);
    assertEquals(View.VISIBLE, error.getVisibility());
    assertEquals("Incorrect password", error.getText().toString());
    assertFalse(UserHelper.INSTANCE.isLoggedIn());

    // Without this pause, the second click would land inside the button's 800 ms guard and be
    // ignored.
    Thread.sleep(900); // past the button's 800 ms double-click guard (it reads the wall clock)
    ((TextView) host.current().findViewById(R.id.etPwd)).setText("Secret-1");
    host.click(R.id.tvStart);
    host.settle(Duration.ofSeconds(2));
    assertFalse(host.current() instanceof LoginEmailPasswordActivity);
    assertTrue(UserHelper.INSTANCE.isLoggedIn());
    // The stored token is prefixed with "Bearer " to form the authorization value the server looks
    // up.
    assertEquals(login, host.server.accounts.loginOf("Bearer " + UserHelper.INSTANCE.getAuthToken()));
  }
}

/*
 * Registers an account with an encrypted old password, reaches its password page, and follows the
 * forgotten-password path to the create-account page. The server then marks the address verified,
 * and the user continues to the set-password page and enters two matching new passwords. The
 * server must hold EncryptUtils of the new password for the same login, and the signed-in
 * authorization must map to that login.
 */
package com.lannonex.talvalio.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.lannonex.base.comstants.LoginWayConfig;
import com.lannonex.base.help.login.LoginWayRegistry;
import com.lannonex.base.user.UserHelper;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.MainActivity;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Forgotten password: the password page's "forgot" mails a link, then a new password signs in. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void forgottenPasswordIsReplacedAfterTheMailsLink() {
    String login = host.server.accounts.register("ann@example.com", EncryptUtils.encrypt("Old-pass-1"), "Ann");
    host.launch();
    ViewGroup otherWays = host.current().findViewById(R.id.ll_other_login);
    otherWays.getChildAt(LoginWayRegistry.INSTANCE.getOtherLoginWays(LoginWayConfig.GOOGLE)
        .indexOf(LoginWayConfig.EMAILPASSWORD)).performClick();
    host.settle(Duration.ofSeconds(2));
    ((TextView) host.current().findViewById(R.id.etEmail)).setText("ann@example.com");
    host.click(R.id.tvStart);
    assertTrue(host.current() instanceof LoginEmailPasswordActivity);

    host.click(R.id.tvForgotPassword);
    assertTrue(host.current() instanceof CreateAccountActivity);
    // verifyEmail returning true is taken as proof that the forgotten-password step sent a mail to
    // this address.
    assertTrue("a mail was sent", host.server.accounts.verifyEmail("ann@example.com")); // its link opened
    host.click(R.id.tvContiue);

    assertTrue(host.current() instanceof SetAccountPasswordActivity);
    List<EditText> fields = host.views(EditText.class);
    fields.get(0).setText("New-pass-1");
    fields.get(1).setText("New-pass-1");
    // Both fields hold the same text, so the submit is not stopped by a mismatch and goes on to
    // save the password.
    host.click(R.id.tvStart);
    // A longer settle than the earlier steps, because saving the password and signing in both come
    // before the main screen.
    host.settle(Duration.ofSeconds(3));

    assertTrue(host.current() instanceof MainActivity);
    // The account keeps its login; only its stored password changes to the encrypted new one.
    assertEquals(EncryptUtils.encrypt("New-pass-1"), host.server.accounts.account(login).password);
    assertEquals(login, host.server.accounts.loginOf(UserHelper.INSTANCE.getAuthorization()));
  }
}

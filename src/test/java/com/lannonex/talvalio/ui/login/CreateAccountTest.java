package com.lannonex.talvalio.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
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
import org.robolectric.shadows.ShadowToast;

/**
 * A new address gets "check your inbox" (continuing before the mail's link is
 * opened is refused); then the user sets a password (two that differ are refused) and is signed in
 * to the new account.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateAccountTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void newAddressIsVerifiedThenGetsItsPasswordAndSignsIn() throws InterruptedException {
    host.launch();
    ViewGroup otherWays = host.current().findViewById(R.id.ll_other_login);
    otherWays.getChildAt(LoginWayRegistry.INSTANCE.getOtherLoginWays(LoginWayConfig.GOOGLE)
        .indexOf(LoginWayConfig.EMAILPASSWORD)).performClick();
    host.settle(Duration.ofSeconds(2));
    ((TextView) host.current().findViewById(R.id.etEmail)).setText("new@example.com");
    host.click(R.id.tvStart);

    assertTrue(host.current() instanceof CreateAccountActivity);
    assertTrue(host.texts().toString(), host.texts().stream().anyMatch(t -> t.endsWith("new@example.com")));
    host.tapAtCentre(host.current().findViewById(R.id.tvContiue)); // before the mail's link is opened
    assertTrue(host.current() instanceof CreateAccountActivity);
    assertEquals("Please verify your e-mail first", ShadowToast.getTextOfLatestToast());

    host.server.accounts.verifyEmail("new@example.com"); // the user opens the mail's link
    Thread.sleep(900); // past the button's 800 ms double-click guard (it reads the wall clock)
    host.click(R.id.tvContiue);

    assertTrue(host.current() instanceof SetAccountPasswordActivity);
    List<EditText> fields = host.views(EditText.class);
    fields.get(0).setText("Secret-1");
    fields.get(1).setText("Secret-2");
    host.click(R.id.tvStart);
    TextView error = host.current().findViewById(R.id.tvIncorrectEmailAddress);
    assertEquals(View.VISIBLE, error.getVisibility());
    assertEquals("The passwords do not match", error.getText().toString());
    assertFalse(UserHelper.INSTANCE.isLoggedIn());

    Thread.sleep(900); // past the button's 800 ms double-click guard (it reads the wall clock)
    fields.get(1).setText("Secret-1");
    host.click(R.id.tvStart);
    host.settle(Duration.ofSeconds(3));

    assertTrue(host.current() instanceof MainActivity);
    String login = host.server.accounts.loginOf(UserHelper.INSTANCE.getAuthorization());
    assertEquals(host.server.accounts.accountByEmail("new@example.com").login, login);
    assertEquals(EncryptUtils.encrypt("Secret-1"), host.server.accounts.account(login).password);
  }
}

package com.talvalio.setting.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;
import com.lannonex.base.user.UserHelper;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.lannonex.talvalio.ui.login.CreateAccountActivity;
import com.lannonex.talvalio.ui.login.LoginEmailActivity;
import com.lannonex.talvalio.ui.login.SetAccountPasswordActivity;
import com.talvalio.setting.ui.SettingActivity;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.Accounts;

/**
 * A Google account without an e-mail binds one from You → settings → account →
 * e-mail: an address of another account is refused; a free one is verified by its mail's link,
 * gets a password, and the server keeps both; the account page then shows it. (The e-mail row
 * binds through the login pages' INBIND way; EmailBindFragment has no caller.)
 */
@RunWith(RobolectricTestRunner.class)
public class BindEmailTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void googleAccountBindsAnEmail() throws Exception {
    host.server.accounts.register("amy@example.com", EncryptUtils.encrypt("Secret123"), "Amy");
    Activity start = host.launch();
    host.click(R.id.flButton1); // Google
    host.answerGoogleSignIn(start, "g-1001", "Rania");
    String login = host.server.accounts.loginOf(UserHelper.INSTANCE.getAuthorization());
    host.tapTab(host.current().getString(R.string.base_main_tab_you));
    host.click(R.id.iv_op);
    host.click(R.id.account);
    host.click(R.id.clEmail);
    assertTrue(String.valueOf(host.current()), host.current() instanceof LoginEmailActivity);

    ((TextView) host.current().findViewById(R.id.etEmail)).setText("amy@example.com");
    host.click(R.id.tvStart);
    TextView error = host.current().findViewById(R.id.tvIncorrectEmailAddress);
    assertTrue("another account's address is refused", error.isShown());
    assertEquals("This e-mail is already in use", error.getText().toString());

    Thread.sleep(900); // past the button's 800 ms double-click guard (it reads the wall clock)
    ((TextView) host.current().findViewById(R.id.etEmail)).setText("rania@example.com");
    host.click(R.id.tvStart);
    assertTrue(String.valueOf(host.current()), host.current() instanceof CreateAccountActivity);
    host.server.accounts.verifyEmail("rania@example.com"); // she opens the mail's link
    host.click(R.id.tvContiue);
    assertTrue(String.valueOf(host.current()), host.current() instanceof SetAccountPasswordActivity);
    List<EditText> fields = host.views(EditText.class);
    fields.get(0).setText("Secret-1");
    fields.get(1).setText("Secret-1");
    host.click(R.id.tvStart);
    host.settle(Duration.ofSeconds(3));

    Accounts.Account account = host.server.accounts.account(login);
    assertEquals("rania@example.com", account.email);
    assertTrue(account.p.get("verifyEmail").getAsBoolean());
    assertEquals(EncryptUtils.encrypt("Secret-1"), account.password);
    assertTrue("the account page shows the bound address", host.current() instanceof SettingActivity);
    assertTrue(host.texts().toString(), host.texts().contains("rania@example.com"));
    assertTrue(host.texts().contains(host.current().getString(R.string.setting_text_change_password)));
  }
}

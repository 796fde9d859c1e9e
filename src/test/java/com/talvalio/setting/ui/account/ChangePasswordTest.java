/*
 * Runs the settings change-password flow in Robolectric against the test server that AppHost
 * holds. It registers and signs in a user, reaches the current-password screen, sends a wrong
 * password and then the right one, fills the new-password form through its data binding, and
 * compares the encrypted password the server stores.
 */
package com.talvalio.setting.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.lannonex.talvalio.ui.login.LoginEmailPasswordActivity;
import com.talvalio.setting.databinding.SettingSetAccountPasswordBinding;
import com.talvalio.setting.ui.SettingActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Change password: You → settings → account → change password; a wrong current password is
 * refused, the right one leads to the new password, which the server keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
  /**
   * JUnit makes a new instance for each test method, so each test starts its own host, and
   * tearDown stops it.
   */
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void newPasswordIsStoredAfterTheCurrentOneIsChecked() throws Exception {
    // register returns the login key that later looks up the account. The password is passed
    // already encrypted, the same form the final assertion compares against.
    String login = host.server.accounts.register("rania@example.com", EncryptUtils.INSTANCE.encrypt("Secret123"), "Rania");
    host.signInByEmail("rania@example.com", "Secret123");
    host.tapTab(host.current().getString(R.string.base_main_tab_you));
    host.click(R.id.iv_op);
    host.click(R.id.account);
    host.click(R.id.clChangePassword);
    // The change-password row reuses the login password screen to check the current password.
    assertTrue(host.current() instanceof LoginEmailPasswordActivity);

    ((TextView) host.current().findViewById(R.id.etPwd)).setText("Wrong1234");
    host.click(R.id.tvStart);
    // Staying on the same screen is the sign of refusal; a right password would move on.
    assertTrue("a wrong current password is refused", host.current() instanceof LoginEmailPasswordActivity);
    assertTrue(host.texts().toString(), host.texts().contains("Incorrect password"));

    Thread.sleep(900); // "Next" drops a second tap within 800 ms (wall clock), as a user waits
    ((TextView) host.current().findViewById(R.id.etPwd)).setText("Secret123");
    host.click(R.id.tvStart);
    // The new-password page is inflated with data binding. Its root is the first child of the
    // content view, so getBinding on it gives the generated binding, and the fields are reached by
    // name.
    SettingSetAccountPasswordBinding set =
        DataBindingUtil.getBinding(((ViewGroup) host.current().findViewById(android.R.id.content)).getChildAt(0));
    set.passwordInput.setText("Secret456");
    set.confirmPasswordInput.setText("Secret456");
    // No settle follows this tap, so the assertions below expect the save and the return to be
    // finished by the time it ends.
    host.tap(set.startText);

    // The server keeps the encrypted password, so encrypt("Secret456") must equal the account's
    // stored password field.
    assertEquals(EncryptUtils.INSTANCE.encrypt("Secret456"), host.server.accounts.account(login).password);
    assertTrue("back on the account page", host.current() instanceof SettingActivity);
  }
}

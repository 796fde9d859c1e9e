/*
 * Drives the whole app through AppHost against its fake server. A guest taps the Messages tab and
 * gets the sign-in sheet, picks the e-mail way from the sheet's list and agrees to the policy,
 * then creates an account through the e-mail, verification and password screens. The final checks
 * compare the server's records with the app's stored authorization: the session must have moved
 * from the guest login to the new account, and the password must be stored in encrypted form.
 */
package com.lannonex.base.ui.dialog;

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
import com.lannonex.talvalio.ui.login.CreateAccountActivity;
import com.lannonex.talvalio.ui.login.LoginEmailActivity;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A guest who opens the Messages tab gets the sign-in sheet instead; the sheet's e-mail way
 * (after agreeing to the community policy) creates an account and the app carries on signed in to it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginDialogTest {
  /**
   * JUnit makes a new instance for each test method, so each test gets its own app and fake
   * server.
   */
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    // Stops the app and its server so nothing carries over into the next test.
    host.stop();
  }

  @Test
  public void guestOpeningMessagesSignsInFromTheSheet() {
    host.launch();
    host.notNow();
    // The guest login is kept so the end can prove the session switched to a different account.
    String guest = host.server.accounts.loginOf(UserHelper.INSTANCE.getAuthorization());
    host.tapTab(host.current().getString(R.string.base_main_tab_messages));

    View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    assertTrue(sheet.isShown());
    // Each child of this row is cast to TextView below, so every login way must be shown as text.
    ViewGroup ways = sheet.findViewById(R.id.ll_other_login);
    String email = host.current().getString(LoginWayRegistry.INSTANCE.getNameRes(LoginWayConfig.EMAILPASSWORD));
    for (int i = 0; i < ways.getChildCount(); i++) {
      TextView way = (TextView) ways.getChildAt(i);
      // The way is matched by its label from LoginWayRegistry, not by its position; if no label
      // matches, nothing is tapped and the next step fails.
      if (way.getText().toString().equals(email)) host.tap(way);
    }
    // The policy prompt is a newer dialog, so the latest dialog is fetched again instead of
    // reusing the sheet.
    host.clickTextIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), host.current().getString(R.string.base_btn_agree));
    assertTrue(host.current() instanceof LoginEmailActivity);

    ((TextView) host.current().findViewById(R.id.etEmail)).setText("new@example.com");
    host.click(R.id.tvStart);
    assertTrue(host.current() instanceof CreateAccountActivity);
    host.server.accounts.verifyEmail("new@example.com"); // the user opens the mail's link
    host.click(R.id.tvContiue);
    // The first two EditTexts in layout order are taken as password and confirmation, and both get
    // the same value.
    List<EditText> fields = host.views(EditText.class);
    fields.get(0).setText("Secret-1");
    fields.get(1).setText("Secret-1");
    host.click(R.id.tvStart);
    // Leaves time for the sign-up requests and the return to the main screen before the checks.
    host.settle(Duration.ofSeconds(3));

    assertTrue(host.current() instanceof MainActivity);
    String login = host.server.accounts.loginOf(UserHelper.INSTANCE.getAuthorization());
    assertEquals(host.server.accounts.accountByEmail("new@example.com").login, login);
    assertFalse(login.equals(guest));
    // The server must hold the password as passed through EncryptUtils.encrypt, not the typed
    // text.
    assertEquals(EncryptUtils.encrypt("Secret-1"), host.server.accounts.account(login).password);
  }
}

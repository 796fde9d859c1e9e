package com.lannonex.talvalio;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.lannonex.base.comstants.LoginWayConfig;
import com.lannonex.base.help.login.LoginWayRegistry;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.host.AppHost;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A user whose profile is not full opens main, which fetches the account's e-mail state;
 * the sign-in sheet then offers the e-mail way first, and picking Google shows the e-mail bind tip,
 * whose Continue goes on to Google's sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailBindTipTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void mainFetchesTheEmailAndTheSheetShowsTheBindTip() {
    String login = host.server.accounts.register("cat@example.com", EncryptUtils.encrypt("Secret-1"), "Cat");
    host.server.accounts.account(login).p.addProperty("isFullProfile", "false");
    host.signInByEmail("cat@example.com", "Secret-1");
    Activity main = host.current();
    assertTrue(main instanceof MainActivity);

    host.tapTab(main.getString(R.string.base_main_tab_messages));
    View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    assertTrue(AppHost.findText(sheet, main.getString(R.string.base_text_sign_in_with_email)) != null);
    ViewGroup ways = sheet.findViewById(R.id.ll_other_login);
    for (int i = 0; i < ways.getChildCount(); i++) {
      TextView way = (TextView) ways.getChildAt(i);
      String google = main.getString(LoginWayRegistry.INSTANCE.getNameRes(LoginWayConfig.GOOGLE));
      if (way.getText().toString().equals(google)) host.tap(way);
    }
    host.clickTextIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.base_btn_agree));

    View tip = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    String text = main.getString(R.string.base_text_third_login_but_bind_email_tip, "cat@example.com");
    assertTrue(AppHost.findText(tip, text) != null);
    host.clickTextIn(tip, main.getString(R.string.base_btn_continue));
    AppHost.googleSignInStartedBy(main); // Continue goes on to Google's sign-in
  }
}

package com.lannonex.talvalio.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import com.lannonex.base.comstants.LoginWayConfig;
import com.lannonex.base.help.login.LoginWayRegistry;
import com.lannonex.base.user.UserHelper;
import com.lannonex.talvalio.MainActivity;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.Accounts;

/**
 * Snapchat: the login page's Snapchat icon runs the Login Kit; approved on
 * Snapchat's screen, the kit's token and user data make a Snapchat account on the server and the
 * user lands in the app.
 */
@RunWith(RobolectricTestRunner.class)
public class SnapchatSignInTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void approvedSnapchatLoginSignsIn() {
    host.launch();
    ViewGroup ways = host.current().findViewById(R.id.ll_other_login);
    host.tapAtCentre(ways.getChildAt(
        LoginWayRegistry.INSTANCE.getOtherLoginWays(LoginWayConfig.GOOGLE).indexOf(LoginWayConfig.SNAPCHAT)));

    host.answerSnapchatLogin("snap-2002", "Bea S"); // Snapchat's screen: the user approves

    assertTrue(String.valueOf(host.current()), host.current() instanceof MainActivity);
    Accounts.Account signedIn =
        host.server.accounts.account(host.server.accounts.loginOf(UserHelper.INSTANCE.getAuthorization()));
    assertEquals("SNAPCHAT", signedIn.provider);
    assertEquals("snap-2002", signedIn.providerId);
    assertEquals("Bea S", signedIn.p.get("nickname").getAsString());
  }
}

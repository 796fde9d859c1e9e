package com.lannonex.talvalio.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
 * Google: the login page's main button starts Google's sign-in screen; the account
 * that screen hands back becomes a Google account on the server and the user lands in the app.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleSignInTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void googleButtonSignsInWithTheAccountGoogleHandsBack() throws Exception {
    Activity start = host.launch();
    host.click(R.id.flButton1);

    host.answerGoogleSignIn(start, "g-1001", "Ann G"); // Google's screen hands back the account

    assertTrue(host.current() instanceof MainActivity);
    Accounts.Account signedIn =
        host.server.accounts.account(host.server.accounts.loginOf(UserHelper.INSTANCE.getAuthorization()));
    assertEquals("GOOGLE", signedIn.provider);
    assertEquals("g-1001", signedIn.providerId);
    assertEquals("Ann G", signedIn.p.get("nickname").getAsString());
  }
}

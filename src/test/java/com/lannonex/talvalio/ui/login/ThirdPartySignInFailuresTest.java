package com.lannonex.talvalio.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.facebook.FacebookActivity;
import com.lannonex.base.comstants.LoginWayConfig;
import com.lannonex.base.help.login.LoginWayRegistry;
import com.lannonex.base.user.UserHelper;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/**
 * Failures on the login page: backing out of Google's sign-in shows "Login
 * failed"; the Facebook icon starts Facebook's login and a cancel there shows "Login cancel"; the
 * Snapchat icon runs the Login Kit, and a cancel on Snapchat's screen shows "Login failed". The user stays
 * signed out.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartySignInFailuresTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void cancelledOrFailedSignInsAreShownAndSignNobodyIn() {
    Activity start = host.launch();
    host.click(R.id.flButton1); // Google
    IntentForResult google = shadowOf(start).getNextStartedActivityForResult();
    shadowOf(start).receiveResult(google.intent, Activity.RESULT_CANCELED, null); // backs out
    host.settle(Duration.ofSeconds(1));
    assertEquals(start.getString(R.string.base_login_failed), ShadowToast.getTextOfLatestToast());

    host.tap(way(start, LoginWayConfig.FACEBOOK));
    IntentForResult login = shadowOf(start).getNextStartedActivityForResult();
    assertEquals(FacebookActivity.class.getName(), login.intent.getComponent().getClassName());
    shadowOf(start).receiveResult(login.intent, Activity.RESULT_CANCELED, null); // the user backs out
    host.settle(Duration.ofSeconds(1));
    assertEquals(start.getString(R.string.base_login_cancel), ShadowToast.getTextOfLatestToast());

    host.tap(way(start, LoginWayConfig.SNAPCHAT));
    host.answerSnapchatLogin(null, null); // the user cancels on Snapchat's screen
    assertEquals(start.getString(R.string.base_login_failed), ShadowToast.getTextOfLatestToast());
    assertEquals(3, ShadowToast.shownToastCount());
    assertTrue(host.current() == start && host.fragment(LoginFragment.class) != null);
    assertNull(UserHelper.INSTANCE.getAuthorization());
  }

  private static View way(Activity start, LoginWayConfig config) {
    ViewGroup ways = start.findViewById(R.id.ll_other_login);
    return ways.getChildAt(LoginWayRegistry.INSTANCE.getOtherLoginWays(LoginWayConfig.GOOGLE).indexOf(config));
  }
}

/*
 * Opens the e-mail page from the login page's row of other sign-in ways and submits text that is
 * not an e-mail address. The page must show its error view with that message and stay in place, so
 * a change that moves on or leaves the error hidden fails here.
 */
package com.lannonex.talvalio.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.lannonex.base.comstants.LoginWayConfig;
import com.lannonex.base.help.login.LoginWayRegistry;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The e-mail page, opened from the login page's e-mail icon, refuses a wrong address. */
@RunWith(RobolectricTestRunner.class)
public class LoginEmailTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void invalidAddressIsRefusedWithTheServersMessage() {
    host.launch();
    ViewGroup otherWays = host.current().findViewById(R.id.ll_other_login);
    // The row's children are assumed to follow the ways listed for GOOGLE, so the e-mail way's
    // index in that list picks its view.
    int email =
        LoginWayRegistry.INSTANCE
            .getOtherLoginWays(LoginWayConfig.GOOGLE)
            .indexOf(LoginWayConfig.EMAILPASSWORD);
    otherWays.getChildAt(email).performClick();
    host.settle(Duration.ofSeconds(2));
    assertTrue(host.current() instanceof LoginEmailActivity);

    ((TextView) host.current().findViewById(R.id.etEmail)).setText("not-an-address");
    // No settle follows this click, so the error is expected to be visible right after it.
    host.click(R.id.tvStart);

    TextView error = host.current().findViewById(R.id.tvIncorrectEmailAddress);
    assertEquals(View.VISIBLE, error.getVisibility());
    assertEquals("Invalid e-mail address", error.getText().toString());
    assertTrue(host.current() instanceof LoginEmailActivity);
  }
}

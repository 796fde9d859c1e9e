package com.lannonex.base.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.lannonex.base.user.UserHelper;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.setting.ui.user.profile.UserProfileActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import server.Accounts;

/**
 * From the sign-in sheet: a guest who opens Messages taps the sheet's Google button
 * (after agreeing to the community policy); the guest's account becomes the Google account and the
 * app opens the profile page to complete it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginDialogGoogleTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void guestSignsInWithGoogleFromTheSheet() throws Exception {
    host.launch();
    host.notNow();
    String guest = host.server.accounts.loginOf(UserHelper.INSTANCE.getAuthorization());
    Activity main = host.current();
    host.tapTab(main.getString(R.string.base_main_tab_messages));

    host.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.flButton1));
    host.clickTextIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.base_btn_agree));

    host.answerGoogleSignIn(main, "g-2002", "Bea G");

    assertTrue(host.current() instanceof UserProfileActivity);
    assertTrue(host.texts().contains("Bea G"));
    assertEquals(guest, host.server.accounts.loginOf(UserHelper.INSTANCE.getAuthorization()));
    Accounts.Account signedIn = host.server.accounts.account(guest);
    assertEquals("GOOGLE", signedIn.provider);
    assertEquals("g-2002", signedIn.providerId);
    assertFalse(signedIn.guest());
  }
}

/*
 * Sends real touch events, a down and an up at a view's centre, through the window root, so hit
 * testing and any overlapping view decide what takes the tap. Each test reaches a screen by
 * navigating the hosted app, taps one target at its centre and checks the resulting activity,
 * sheet or server state. JUnit builds a new instance for each test, so each test gets its own
 * host, which is stopped afterwards.
 */
package com.lannonex.talvalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import com.lannonex.base.view.web.engine.StandardJsInterface;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.host.AppHost;
import com.lannonex.talvalio.ui.enterInformation.FillActivity;
import com.talvalio.home.ui.HealthTaps;
import com.talvalio.setting.ui.notifications.NotificationsActivity;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A finger's tap at the centre of the tab bar's "+", of a new user's Health tab, of a settings
 * row and of the delete-account confirmation's Delete reaches them.
 */
@RunWith(RobolectricTestRunner.class)
public class TapAtCentreTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void thePlusOnTheTabBarOpensWhatItOffers() {
    HealthTaps.guestTracksHerCycle(host);
    Activity main = host.current();
    assertTrue(main instanceof MainActivity);
    View plus = main.findViewById(R.id.flPost);
    View tabs = ((View) plus.getParent()).findViewById(R.id.tabLayout);
    int[] p = centre(plus);
    int[] t = new int[2];
    tabs.getLocationInWindow(t);
    // The centre must lie inside the bar's height and within a tenth of its width from half its
    // width. With a 1080 px bar, x must be within 108 px of 540.
    assertTrue("the + (centre " + p[0] + "," + p[1] + ") sits over the middle of the tab bar (" + t[0] + "," + t[1] + " " + tabs.getWidth() + "x" + tabs.getHeight() + ")",
        p[1] > t[1] && p[1] < t[1] + tabs.getHeight() && Math.abs(p[0] - tabs.getWidth() / 2) < tabs.getWidth() / 10);

    host.tapAtCentre(plus);
    // Any of three outcomes counts: a new activity on top, a PopupWindow root, or a dialog.
    assertTrue("the + opened a page or its menu",
        host.current() != main || popupShown() || ShadowDialog.getLatestDialog() != null);
  }

  @Test
  public void aSettingsRowOpensItsPage() {
    host.server.accounts.register("rania@example.com", EncryptUtils.INSTANCE.encrypt("Secret123"), "Rania");
    host.signInByEmail("rania@example.com", "Secret123");
    host.tapTab(host.current().getString(R.string.base_main_tab_you));
    host.click(R.id.iv_op);
    Activity settings = host.current();
    host.tapAtCentre(settings.findViewById(R.id.clNotifications));
    assertNotSame(settings, host.current());
    assertTrue(host.current() instanceof NotificationsActivity);
  }

  @Test
  public void aNewUsersHealthTabOpensTheCycleWizard() {
    host.launch();
    host.notNow();
    // The tab is found by its visible title, so the tap lands at the centre of that label.
    View health = AppHost.findText(host.current().getWindow().getDecorView(), host.current().getString(R.string.base_main_tab_health));
    host.tapAtCentre(health);
    assertTrue(host.current() instanceof FillActivity);
  }

  @Test
  public void aGuestsHealthPageOffersSignIn() {
    HealthTaps.guestTracksHerCycle(host);
    host.tapTab(host.current().getString(R.string.base_main_tab_health));
    host.tapAtCentre(host.current().findViewById(R.id.tvSignIn));
    assertTrue(AppHost.dialog().findViewById(R.id.ll_other_login).isShown()); // the sign-in sheet
  }

  @Test
  public void theDeleteAccountConfirmationTakesATapOnItsWord() {
    String login = host.server.accounts.register("dana@example.com", EncryptUtils.INSTANCE.encrypt("Secret123"), "Dana");
    host.signInByEmail("dana@example.com", "Secret123");
    host.tapTab(host.current().getString(R.string.base_main_tab_you));
    host.click(R.id.iv_op);
    host.click(R.id.account);
    host.click(R.id.viewDeleteAccount);
    // The delete page runs in a WebView, so the call the page would make goes straight through the
    // bridge object registered under the name Android.
    StandardJsInterface bridge =
        (StandardJsInterface) shadowOf(host.views(WebView.class).get(0)).getJavascriptInterface("Android");
    bridge.deleteAccountAlertView("{\"reasonList\":[\"No longer needed\"]}"); // the page asks
    // One second lets the confirmation dialog be built on the main looper before it is read.
    host.settle(Duration.ofSeconds(1));
    Dialog confirm = ShadowDialog.getLatestDialog();

    host.tapAtCentre(AppHost.findText(confirm.getWindow().getDecorView(), host.current().getString(R.string.base_delete)));
    // The tap must close the dialog and also make the server record the chosen reason for this
    // login.
    assertFalse(confirm.isShowing());
    assertEquals(List.of("No longer needed"), host.server.period.of(login).clearReasons);
  }

  /**
   * A window root whose name begins with PopupWindow marks an open popup; if there is none, the
   * result is false.
   */
  private static boolean popupShown() {
    for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
      if (name.startsWith("PopupWindow")) return true;
    }
    return false;
  }

  /**
   * Takes the window coordinates plus half the size, rounded down. A view at (100,200) sized 81x40
   * gives (140,220).
   */
  private static int[] centre(View view) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    return new int[] {at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2};
  }
}

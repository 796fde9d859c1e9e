/*
 * HealthTaps gives a guest some cycle data. The test then opens the H5 delete page and takes the
 * object that Robolectric's WebView shadow recorded under the name "Android", and calls its bridge
 * method directly, as the page's script would. The confirm dialog's buttons are reached through
 * ShadowDialog's latest dialog. The server's cycle state is read before and after each choice.
 */
package com.talvalio.setting.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import com.google.gson.JsonObject;
import com.lannonex.base.user.UserHelper;
import com.lannonex.base.view.web.WebActivity;
import com.lannonex.base.view.web.engine.StandardJsInterface;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.home.ui.HealthTaps;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Clear data / delete account: You → settings → account → "Delete account" opens the H5 page; the page's
 * bridge call deleteAccountAlertView asks the app to confirm; "keep" sends nothing, "delete" clears the user's
 * cycle data on the server with the page's reasons.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void confirmedDeletionClearsTheServersCycleData() {
    HealthTaps.guestTracksHerCycle(host);
    String login = host.server.accounts.loginOf(UserHelper.INSTANCE.getAuthorization());
    // Later assertions read this same object without fetching it again, so they rely on the server
    // changing it in place.
    JsonObject check = host.server.period.of(login).check;
    // The cycle starts out initialised, so a false value at the end shows the clearing happened.
    assertTrue(check.get("init").getAsBoolean());

    host.tapTab(host.current().getString(R.string.base_main_tab_you));
    host.click(R.id.iv_op);
    host.click(R.id.account);
    host.click(R.id.viewDeleteAccount);
    assertTrue(host.current() instanceof WebActivity);
    WebView page = host.views(WebView.class).get(0);
    // The page address comes in the intent extra keyed "/key/web/url".
    String url = host.current().getIntent().getStringExtra("/key/web/url");
    assertTrue(url, url.endsWith("/to-h5/delete-account-info"));
    // Calling the interface object directly stands in for the page's script, which does not run
    // here.
    StandardJsInterface bridge = (StandardJsInterface) shadowOf(page).getJavascriptInterface("Android");

    bridge.deleteAccountAlertView("{\"reasonList\":[\"No longer needed\"]}"); // the page asks
    // Settling gives the confirm dialog time to appear before the latest dialog is read.
    host.settle(Duration.ofSeconds(1));
    ShadowDialog.getLatestDialog().findViewById(R.id.base_common_dialog_positive_button_1).performClick(); // keep
    host.settle(Duration.ofSeconds(2));
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    // The record is fetched again; init still being true shows the keep choice sent no clear
    // request.
    assertTrue("keeping sends nothing", host.server.period.of(login).check.get("init").getAsBoolean());

    bridge.deleteAccountAlertView("{\"reasonList\":[\"No longer needed\"]}");
    host.settle(Duration.ofSeconds(1));
    // Held so that isShowing is checked on this same dialog after the delete.
    Dialog confirm = ShadowDialog.getLatestDialog();
    confirm.findViewById(R.id.base_common_dialog_negative_button_1).performClick(); // delete
    host.settle(Duration.ofSeconds(3));

    assertFalse(confirm.isShowing());
    // After the clear, init is false, lastStartDate is gone, the period list is empty, and the
    // reasons from the bridge's reasonList JSON are stored unchanged.
    assertFalse(check.get("init").getAsBoolean());
    assertFalse(check.has("lastStartDate"));
    assertTrue(host.server.period.of(login).periods.isEmpty());
    assertEquals(List.of("No longer needed"), host.server.period.of(login).clearReasons);
  }
}

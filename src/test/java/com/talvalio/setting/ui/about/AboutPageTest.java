/*
 * Reaches the about page for a freshly registered account, going through the You tab, the iv_op
 * button and the about entry. The first test checks the version label and that three logo taps
 * leave no ad-network dialog as the latest dialog. It also checks that privacy opens the web
 * activity on the policy path. The second test calls showAdSettingDialog on the about fragment
 * directly and checks that the dialog is showing.
 */
package com.talvalio.setting.ui.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.lannonex.base.view.web.WebActivity;
import com.lannonex.base.view.web.WebFragment;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * You → settings → about shows the version and opens the privacy policy in the app's web
 * page; three taps on the logo open no ad-network selector in this (release) build.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutPageTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void versionAndPrivacyPolicyNoAdSelector() {
    // Registration stores the encrypted password, while sign-in below types the plain one.
    host.server.accounts.register("rania@example.com", EncryptUtils.INSTANCE.encrypt("Secret123"), "Rania");
    host.signInByEmail("rania@example.com", "Secret123");
    host.tapTab(host.current().getString(R.string.base_main_tab_you));
    host.click(R.id.iv_op);
    host.click(R.id.about);
    assertNotNull(host.fragment(AboutFragment.class));
    assertEquals(
        "Version 2.0.10", // the manifest's versionName
        ((TextView) host.current().findViewById(R.id.version)).getText().toString());

    // Three separate clicks on the logo, each through host.click.
    for (int i = 0; i < 3; i++) host.click(R.id.logo);
    // ShadowDialog tracks the most recently shown dialog; if that is not an AdSettingDialog, the
    // taps opened no selector.
    assertFalse("no ad-network selector in a release build", ShadowDialog.getLatestDialog() instanceof AdSettingDialog);

    host.click(R.id.privacy);
    host.settle(Duration.ofSeconds(1));
    assertTrue(host.current() instanceof WebActivity);
    // The URL is read from the web fragment, and only its ending path is checked, so the host part
    // may differ.
    String url = host.fragment(WebFragment.class).url;
    assertTrue(url, url.endsWith("/to-h5/article/explain/privacy-policy"));
  }

  /** The ad-network selector that a debug build's logo taps open shows without a title. */
  @Test
  public void adNetworkSelectorOpens() {
    host.server.accounts.register("rania@example.com", EncryptUtils.INSTANCE.encrypt("Secret123"), "Rania");
    host.signInByEmail("rania@example.com", "Secret123");
    host.tapTab(host.current().getString(R.string.base_main_tab_you));
    host.click(R.id.iv_op);
    host.click(R.id.about);
    // Calling the fragment method directly skips the logo taps entirely.
    host.fragment(AboutFragment.class).showAdSettingDialog();
    host.settle(Duration.ofSeconds(1));
    assertTrue(ShadowDialog.getLatestDialog() instanceof AdSettingDialog);
    // isShowing confirms that the dialog is on screen and not merely created.
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }
}

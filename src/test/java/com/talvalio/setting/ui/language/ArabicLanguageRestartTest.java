/*
 * Signs in a registered user, opens the language row, and picks Arabic in the dialog. It then
 * checks the server's langKey, the language LocaleHelper reports, and that the old main screen
 * ended while a new MainActivity took its place.
 */
package com.talvalio.setting.ui.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.lannonex.base.support.LocaleHelper;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.MainActivity;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** You → settings → language → العربية: stored on the server, and the app closes its screens and starts again. */
@RunWith(RobolectricTestRunner.class)
public class ArabicLanguageRestartTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void arabicIsStoredAndTheAppRestarts() {
    String login = host.server.accounts.register("rania@example.com", EncryptUtils.INSTANCE.encrypt("Secret123"), "Rania");
    host.signInByEmail("rania@example.com", "Secret123");
    // Kept so the screen after the restart can be told apart from this one.
    Activity before = host.current();
    host.tapTab(host.current().getString(R.string.base_main_tab_you));
    host.click(R.id.iv_op);
    host.click(R.id.clLanguage);
    // The row shows the current language, English, and tapping it opens the chooser dialog.
    host.clickText("English");
    host.clickTextIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "العربية");
    // Settling lets the server call and the restart finish before the checks.
    host.settle(Duration.ofSeconds(2));

    assertEquals("ar", host.server.accounts.account(login).p.get("langKey").getAsString());
    assertEquals("ar", LocaleHelper.INSTANCE.getAppLanguage());
    // Either state is accepted, because which one holds depends on how far the old screen's
    // lifecycle has run.
    assertTrue("every screen was closed", before.isFinishing() || before.isDestroyed());
    assertTrue("a new start through StartActivity", host.current() instanceof MainActivity && host.current() != before);
  }
}

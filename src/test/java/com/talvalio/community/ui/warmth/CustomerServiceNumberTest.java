/*
 * Checks that the customer-service number from the server's system config shows on the feed's
 * error page and can be copied. The config value is set first, the user signs in, and the first
 * feed load completes. The server is then stopped so the Hot tab's load fails. The label is found
 * by its full text and long-pressed, then the clipboard and the latest toast are checked.
 */
package com.talvalio.community.ui.warmth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Customer-service number: the WhatsApp number of the server's system config shows on the
 * feed's error page when a feed can't load, and a long press copies it.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceNumberTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void failedFeedShowsTheNumberToCopy() {
    // The number must be in the config before the server stops, since the error page is shown
    // while nothing can be fetched.
    host.server.misc.systemConfig.addProperty("customerServiceWhatsAppNumber", "+966 55 010 0200");
    host.server.accounts.register("rania@example.com", EncryptUtils.encrypt("Secret123"), "Rania");
    host.signInByEmail("rania@example.com", "Secret123");
    // This settle lets the first feed load while the server is still up, so only the later Hot tab
    // load fails.
    host.settle(Duration.ofSeconds(3));

    host.server.stop(); // the phone loses its connection
    host.tapTab("Hot");
    host.settle(Duration.ofSeconds(3));
    View phone = AppHost.findText(host.current().getWindow().getDecorView(), "Talvalio customer service: +966 55 010 0200");
    assertNotNull(host.texts().toString(), phone);

    phone.performLongClick();
    ClipboardManager clipboard = (ClipboardManager) host.current().getSystemService(Context.CLIPBOARD_SERVICE);
    // The clipboard holds the number alone, without the label text shown around it on screen.
    assertEquals("+966 55 010 0200", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    assertEquals(host.current().getString(R.string.base_already_copied_to_clipboard), ShadowToast.getTextOfLatestToast());
  }
}

/*
 * Drives a first sign-in on a Robolectric device whose notifications are switched off. It checks
 * that the notification page appears with its prompt text, and that its next button leads to
 * MainActivity. It also checks that a flag kept under the user-data MMKV key records the page as
 * shown. Each test builds its own AppHost as a field and stops it afterwards.
 */
package com.lannonex.talvalio.ui.enterInformation;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import com.example.lib_utils.store.MMKVStore;
import com.lannonex.talvalio.MainActivity;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** With notifications off, the first sign-in shows the notification page before main. */
@RunWith(RobolectricTestRunner.class)
public class NotificationCheckTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void firstSignInAsksForNotificationsThenOpensMain() {
    // Notifications are turned off before launch so the app already sees them disabled when it
    // decides which page follows sign-in.
    shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE))
        .setNotificationsEnabled(false);
    host.launch();
    host.notNow();
    assertNotNull(host.fragment(NotificationCheckFragment.class));
    assertTrue(host.texts().contains(host.current().getString(R.string.app_text_get_notifications_and_stay_tuned)));

    host.clickText(host.current().getString(R.string.base_next));
    assertTrue(host.current() instanceof MainActivity);
    // The flag is what the message says keeps the page to a single showing, so it must be set by
    // the time MainActivity is current.
    assertTrue("the page is shown once", MMKVStore.Companion.getInstance().get("mmkv_key_notification_check_page_showed", false, "mmkv_key_user_data"));
  }
}

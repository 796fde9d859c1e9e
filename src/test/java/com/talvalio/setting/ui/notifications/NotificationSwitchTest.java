/*
 * Signs in a registered user, opens the notification settings and their likes page, and turns the
 * push switch off. It then checks the like entry on the server, that the comment entry is
 * untouched, and that the push options are hidden.
 */
package com.talvalio.setting.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** You → settings → notifications → likes: turning the switch off is stored on the server. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSwitchTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void likeNotificationsTurnedOffAreStored() {
    String login = host.server.accounts.register("rania@example.com", EncryptUtils.INSTANCE.encrypt("Secret123"), "Rania");
    host.signInByEmail("rania@example.com", "Secret123");
    host.tapTab(host.current().getString(R.string.base_main_tab_you));
    host.click(R.id.iv_op);
    host.click(R.id.clNotifications);
    assertTrue(host.current() instanceof NotificationsActivity);
    // The likes row opens the detail page that holds the push switch.
    host.click(R.id.clLikes);

    host.click(R.id.sbSystemPush);
    // noticeSetting is a JSON object keyed by kind, such as "like" and "comment", and each entry
    // holds an "allow" flag.
    JsonObject like = host.server.accounts.account(login).noticeSetting.getAsJsonObject("like");
    assertFalse(like.get("allow").getAsBoolean());
    // Only the like entry changes; the comment entry keeps allow true.
    assertTrue("other kinds stay on", host.server.accounts.account(login).noticeSetting.getAsJsonObject("comment").get("allow").getAsBoolean());
    // With the switch off, the system and banner options are hidden.
    assertEquals("the system/banner options hide", android.view.View.GONE, host.current().findViewById(R.id.viewSystemPush).getVisibility());
  }
}

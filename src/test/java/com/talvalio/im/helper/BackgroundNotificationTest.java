/*
 * Registers two accounts, signs in as one, closes every activity so the app is in the background,
 * and has the other account send a private text. It checks that one notification is posted with
 * the sender's name as title and the message as text, and that its content intent opens
 * MainActivity. It then mutes that chat from the private chat settings and checks that the server
 * keeps the mute. After backgrounding the app again, a second text leaves the notification count
 * at one, while the message still counts as unread in the conversation.
 */
package com.talvalio.im.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.MainActivity;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.im.OtherUser;
import com.talvalio.im.ui.chat.settings.PrivateChatSettingsActivity;
import io.rong.imlib.ImServer;
import io.rong.imlib.model.Conversation.ConversationType;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A message that arrives while the app is in the background posts a system notification
 * with the sender and the text, and the notification opens the app; once the user has muted that
 * chat, the next message posts none.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundNotificationTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void backgroundMessageNotifiesUnlessTheChatIsMuted() throws Exception {
    String amal = host.server.accounts.register("amal@example.com", EncryptUtils.encrypt("secret12"), "Amal");
    String me = host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    host.signInByEmail("sara@example.com", "secret12");
    // Fetched once; the shadow's list of posted notifications is read again after the second
    // message.
    NotificationManager manager =
        (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

    host.closeActivities(); // the user leaves the app
    OtherUser.sendText(amal, me, "Are you free?");
    host.settle(Duration.ofSeconds(2));
    List<Notification> shown = shadowOf(manager).getAllNotifications();
    assertEquals(1, shown.size());
    assertEquals("Amal", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertEquals("Are you free?", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    // Sending the content intent is how the test taps the notification.
    shown.get(0).contentIntent.send();
    host.settle(Duration.ofSeconds(3));
    assertTrue(host.current() instanceof MainActivity);

    host.tapTab(host.current().getString(R.string.base_main_tab_messages));
    host.clickText("Amal");
    host.click(com.talvalio.im.R.id.tvMore);
    ((PrivateChatSettingsActivity) host.current()).getBinding().muteSwitch.performClick();
    // The settle lets the mute request reach the server before the server is checked.
    host.settle(Duration.ofSeconds(2));
    assertTrue("the server keeps the mute", host.server.chat.disturbs(me, amal));

    // Backgrounded again so the second message arrives under the same conditions as the first.
    host.closeActivities();
    OtherUser.sendText(amal, me, "Hello?");
    host.settle(Duration.ofSeconds(2));
    // Still one, and that one is the first message's notification, so nothing was posted for the
    // muted chat.
    assertEquals(1, shadowOf(manager).getAllNotifications().size());
    assertEquals("the message still arrives", 1, ImServer.unreadCountOf(me, ConversationType.PRIVATE, amal));
  }
}

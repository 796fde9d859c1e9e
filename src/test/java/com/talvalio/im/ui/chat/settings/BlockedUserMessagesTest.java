/*
 * Drives the block switch in a private chat's settings twice and checks, after each toggle, what
 * reaches the signed-in user from the other account. The toggleBlock helper must start from the
 * chat list: it finds the chat by its last message and returns to the list with two back presses.
 */
package com.talvalio.im.ui.chat.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.im.OtherUser;
import io.rong.imlib.ImServer;
import io.rong.imlib.model.Conversation.ConversationType;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A blocked user's messages don't reach the user who blocked them; after unblocking they do. */
@RunWith(RobolectricTestRunner.class)
public class BlockedUserMessagesTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void blockedUsersMessagesStayOutUntilUnblocked() {
    String[] logins = OtherUser.greetsSignedInSara(host);
    String amal = logins[0], me = logins[1];

    // The chat is found by the greeting sent during setup, which is still its last message before
    // any block.
    toggleBlock("Hello there");
    OtherUser.sendText(amal, me, "Are you there?");
    host.settle(Duration.ofSeconds(2));
    // While the block is on, the server-side unread count stays at zero and the text shows neither
    // in the list nor inside the chat.
    assertEquals(0, ImServer.unreadCountOf(me, ConversationType.PRIVATE, amal));
    assertFalse(host.texts().contains("Are you there?"));
    host.clickText("Hello there");
    assertFalse("not in the chat", host.texts().contains("Are you there?"));
    host.current().onBackPressed();
    host.settle(Duration.ofSeconds(1));

    // This second toggle turns the block off; the list still shows the greeting as the last
    // message because the blocked text never arrived.
    toggleBlock("Hello there");
    OtherUser.sendText(amal, me, "Hello again");
    host.settle(Duration.ofSeconds(2));
    // Exactly one unread message shows that only the text sent after unblocking was counted.
    assertEquals(1, ImServer.unreadCountOf(me, ConversationType.PRIVATE, amal));
    assertTrue(host.texts().contains("Hello again"));
  }

  /** From the chat list: opens the chat, its settings, taps Block and comes back to the list. */
  private void toggleBlock(String lastMessage) {
    host.clickText(lastMessage);
    host.click(com.talvalio.im.R.id.tvMore);
    host.tapAtCentre(((PrivateChatSettingsActivity) host.current()).getBinding().blockSwitch);
    // The first back press leaves settings for the chat and the second leaves the chat for the
    // list; each settle lets that screen change finish.
    host.current().onBackPressed();
    host.settle(Duration.ofSeconds(1));
    host.current().onBackPressed();
    host.settle(Duration.ofSeconds(1));
  }
}

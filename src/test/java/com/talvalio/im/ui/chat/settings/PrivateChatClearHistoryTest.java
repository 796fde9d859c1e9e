/*
 * Has the other account send two messages to the signed-in user, then uses the clear entry in the
 * chat's settings and accepts its confirmation dialog. Right after the confirm, her store must be
 * empty while the sender still holds both messages. Going back to the chat must show neither text.
 */
package com.talvalio.im.ui.chat.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.im.OtherUser;
import com.talvalio.im.ui.chat.IMChatActivity;
import io.rong.imlib.ImServer;
import io.rong.imlib.model.Conversation.ConversationType;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the private chat's settings the user clears the chat history after confirming; her
 * messages are gone from the chat and from her store, the other user keeps hers.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateChatClearHistoryTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void clearingTheHistoryEmptiesTheChat() {
    String amal = host.server.accounts.register("amal@example.com", EncryptUtils.encrypt("secret12"), "Amal");
    String me = host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    host.signInByEmail("sara@example.com", "secret12");
    host.tapTab(host.current().getString(R.string.base_main_tab_messages));
    OtherUser.sendText(amal, me, "Hello there");
    OtherUser.sendText(amal, me, "Are you around?");
    host.settle(Duration.ofSeconds(2));
    // The chat is opened by the sender's display name in the chat list.
    host.clickText("Amal");
    assertTrue(host.texts().contains("Hello there"));

    host.click(com.talvalio.im.R.id.tvMore);
    host.tap(((PrivateChatSettingsActivity) host.current()).getBinding().clearLayout);
    // The latest dialog is taken as the confirmation; its tip text shows it is the clear-history
    // prompt and not some other dialog.
    View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    assertNotNull(AppHost.findText(dialog, host.current().getString(com.talvalio.im.R.string.im_clear_chat_history_tips)));
    host.clickTextIn(dialog, host.current().getString(com.talvalio.im.R.string.im_clear));
    // These store checks run straight after the confirm click, with no settle in between.
    assertEquals(0, ImServer.messagesOf(me, ConversationType.PRIVATE, amal).size());
    assertEquals(2, ImServer.messagesOf(amal, ConversationType.PRIVATE, me).size());

    // Going back from settings returns to the chat screen, which must no longer show either
    // cleared text.
    host.current().onBackPressed();
    host.settle(Duration.ofSeconds(2));
    assertTrue(host.current() instanceof IMChatActivity);
    assertFalse(host.texts().contains("Hello there"));
    assertFalse(host.texts().contains("Are you around?"));
  }
}

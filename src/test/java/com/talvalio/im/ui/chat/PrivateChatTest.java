/*
 * Registers two accounts and signs one in, since the Messages tab asks a guest to sign in. A text
 * from the other account opens a conversation in the list. In the chat, input of only spaces hides
 * the send label and sends nothing, while real text is sent, shows on screen and clears the input.
 * Messages are checked on the other account's side of the IM conversation, where each new one is
 * appended. A later reply is checked after scrolling the message list to its end.
 */
package com.talvalio.im.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.im.OtherUser;
import com.talvalio.im.content.CustomTextContent;
import com.talvalio.im.ui.IMChatListFragment;
import com.talvalio.im.ui.chat.adapter.ChatMessageAdapter;
import com.talvalio.im.ui.chat.view.BaseInputPanel;
import io.rong.imlib.ImServer;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Messages tab lists a new private conversation; in the chat a text goes to the
 * other user and the other user's reply shows; an input of only spaces offers no send button.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateChatTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void textGoesToTheOtherUserAndTheReplyShows() {
    String amal = host.server.accounts.register("amal@example.com", EncryptUtils.encrypt("secret12"), "Amal");
    String me = host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    host.signInByEmail("sara@example.com", "secret12"); // the Messages tab asks a guest to sign in
    host.tapTab(host.current().getString(R.string.base_main_tab_messages));
    assertNotNull(host.fragment(IMChatListFragment.class));

    OtherUser.sendText(amal, me, "Hello there");
    host.settle(Duration.ofSeconds(2));
    host.clickText("Hello there"); // the conversation's row shows the last message
    assertTrue(host.current() instanceof IMChatActivity);
    assertTrue(host.texts().contains("Hello there"));

    TextView input = host.current().findViewById(com.talvalio.im.R.id.etInput);
    // The send control is sendLabelTv in the first BaseInputPanel on screen; its visibility
    // follows the input.
    View send = host.views(BaseInputPanel.class).get(0).getMBinding().sendLabelTv;
    // An input of three spaces must not offer sending.
    input.setText("   ");
    host.settle(Duration.ofSeconds(1));
    assertFalse("only spaces: no send button", send.isShown());
    // Still one message, the greeting, so nothing went out.
    assertEquals(1, ImServer.messagesOf(amal, ConversationType.PRIVATE, me).size());

    input.setText("Hi Amal");
    // Checked without a settle, so the label must show as soon as the text changes.
    assertTrue(send.isShown());
    send.performClick();
    host.settle(Duration.ofSeconds(2));
    List<Message> amalHas = ImServer.messagesOf(amal, ConversationType.PRIVATE, me);
    assertEquals(2, amalHas.size());
    // The list holds the greeting at index 0 and this reply at index 1, which must come from the
    // signed-in login.
    assertEquals(me, amalHas.get(1).getSenderUserId());
    assertEquals("Hi Amal", ((CustomTextContent) amalHas.get(1).getContent()).getAttachData().getContent());
    assertTrue(host.texts().contains("Hi Amal"));
    // A successful send empties the input.
    assertEquals("", input.getText().toString());

    OtherUser.sendText(amal, me, "Nice to meet you");
    host.settle(Duration.ofSeconds(2));
    // The message list is the RecyclerView whose adapter is a ChatMessageAdapter; get() fails the
    // test if there is none.
    RecyclerView list = host.views(RecyclerView.class).stream()
        .filter(r -> r.getAdapter() instanceof ChatMessageAdapter).findFirst().get();
    // Scrolling to the last index, item count minus one, brings the newest reply on screen so
    // texts() can find it.
    list.scrollToPosition(list.getAdapter().getItemCount() - 1); // the user scrolls down to it
    host.settle(Duration.ofSeconds(1));
    assertTrue(host.texts().contains("Nice to meet you"));
  }
}

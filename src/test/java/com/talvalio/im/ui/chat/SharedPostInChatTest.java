/*
 * Publishes a post through the community API as the other account, then has that account send it
 * to the signed-in user as a chat:momentShare message whose attachData holds the post's data
 * object as a JSON string. It checks the conversation row and the card's text in the chat, and
 * that tapping the card opens the post's detail page. After going back, it checks that picking an
 * emoji from the panel fills the input and sends it. The last message on the other account's side
 * must carry the emoji as its text content.
 */
package com.talvalio.im.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.community.ui.warmth.detail.WarmthDetailActivity;
import com.talvalio.im.content.CustomTextContent;
import com.talvalio.im.ui.chat.view.BaseInputPanel;
import io.rong.imlib.ImServer;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A post that the other user shares shows as a card in the chat and opens the post; the user
 * answers with an emoji from the emoji panel, which reaches the other user.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedPostInChatTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void sharedPostShowsAndOpensAndAnEmojiReplyArrives() throws Exception {
    String amal = host.server.accounts.register("amal@example.com", EncryptUtils.encrypt("secret12"), "Amal");
    String me = host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    String post = JsonParser.parseString(host.callAs(amal, "services/community/api/reality/moment/publish",
            "{\"text\":[{\"type\":\"0\",\"text\":\"Cramps on day two, any tips?\"}]}"))
        .getAsJsonObject().get("data").toString();
    host.signInByEmail("sara@example.com", "secret12");
    host.tapTab(host.current().getString(R.string.base_main_tab_messages));
    // Amal's app shares the post as it got it from the server (a "chat:momentShare" message).
    JsonObject share = JsonParser.parseString("{\"baseInfo\":{\"userInfo\":{\"name\":\"Amal\","
        + "\"userType\":\"USER\",\"login\":\"" + amal + "\"}}}").getAsJsonObject();
    // Gson's addProperty with a String stores the post as a JSON string, not as a nested object.
    share.addProperty("attachData", post);
    // The bytes are decoded into message content the way a received message would be, then sent as
    // the other account.
    ImServer.sendAs(amal, ConversationType.PRIVATE, me,
        ImServer.decode("chat:momentShare", share.toString().getBytes(StandardCharsets.UTF_8), null));
    // The settle lets the conversation appear on the Messages tab.
    host.settle(Duration.ofSeconds(2));

    // Share message is the text the conversation row shows when the last message is a shared post.
    host.clickText("Share message"); // the conversation's row shows what the last message is
    assertTrue(host.current() instanceof IMChatActivity);
    assertTrue(host.texts().contains("Cramps on day two, any tips?"));

    // Clicking the post's text inside the chat taps the card.
    host.clickText("Cramps on day two, any tips?"); // the card
    host.settle(Duration.ofSeconds(1));
    assertTrue(host.current() instanceof WarmthDetailActivity);
    assertTrue(host.texts().contains("Cramps on day two, any tips?"));
    host.current().onBackPressed();
    // Back and settle return to the chat before the emoji panel is opened.
    host.settle(Duration.ofSeconds(2));

    host.clickText(host.current().getString(com.talvalio.im.R.string.im_text_emoji)); // opens the emoji panel
    host.clickText("😍");
    TextView input = host.current().findViewById(com.talvalio.im.R.id.etInput);
    // The emoji goes into the input rather than being sent at once.
    assertEquals("😍", input.getText().toString());
    host.views(BaseInputPanel.class).get(0).getMBinding().sendLabelTv.performClick();
    host.settle(Duration.ofSeconds(2));
    List<Message> amalHas = ImServer.messagesOf(amal, ConversationType.PRIVATE, me);
    // Only the newest message, at size minus one, is checked, since the shared post is also in
    // that list.
    assertEquals("😍", ((CustomTextContent) amalHas.get(amalHas.size() - 1).getContent()).getAttachData().getContent());
  }
}

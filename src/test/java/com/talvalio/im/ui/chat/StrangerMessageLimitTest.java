package com.talvalio.im.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.im.ui.chat.view.BaseInputPanel;
import io.rong.imlib.ImServer;
import io.rong.imlib.model.Conversation.ConversationType;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rule: to someone who does not follow her and has not answered, a user may send three
 * messages; a fourth stays on her phone (the other user never gets it) and the chat asks her to
 * wait for a reply.
 */
@RunWith(RobolectricTestRunner.class)
public class StrangerMessageLimitTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void aFourthUnansweredMessageIsNotDelivered() throws Exception {
    String amal = host.server.accounts.register("amal@example.com", EncryptUtils.encrypt("secret12"), "Amal");
    String me = host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    host.signInByEmail("sara@example.com", "secret12");
    // Earlier, on another device, Sara sent Amal three messages; her app counted them on the server.
    for (int i = 1; i <= 3; i++) {
      String json = "{\"baseInfo\":{\"userInfo\":{\"name\":\"Sara\",\"userType\":\"USER\",\"login\":\"" + me
          + "\"}},\"attachData\":{\"content\":\"Hi, message " + i + "\"}}";
      ImServer.sendAs(me, ConversationType.PRIVATE, amal,
          ImServer.decode("chat:text", json.getBytes(StandardCharsets.UTF_8), null));
    }
    host.callAs(me, "services/im-message/api/user-chat/setting/msg-count/update-batch",
        "[{\"targetLogin\":\"" + amal + "\",\"incSendMsgCount\":3}]");
    host.tapTab(host.current().getString(R.string.base_main_tab_messages));
    host.clickText("Amal");
    assertTrue(host.current() instanceof IMChatActivity);

    ((TextView) host.current().findViewById(com.talvalio.im.R.id.etInput)).setText("Are you there?");
    host.views(BaseInputPanel.class).get(0).getMBinding().sendLabelTv.performClick();
    host.settle(Duration.ofSeconds(3));
    assertEquals("Amal gets no fourth message", 3, ImServer.messagesOf(amal, ConversationType.PRIVATE, me).size());
    assertTrue(host.texts().contains("Are you there?"));
    assertTrue(host.texts().contains(host.current().getString(com.talvalio.im.R.string.im_send_to_stranger_wating)));
  }
}

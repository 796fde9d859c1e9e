package com.talvalio.im;

import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import io.rong.imlib.ImServer;
import io.rong.imlib.model.Conversation.ConversationType;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** Test scope: what the other user (Amal) does on her own phone, through the IM stand-in. */
public final class OtherUser {
  private OtherUser() {}

  /** The other user sends a private text as the app does (a "chat:text" message signed "Amal"). */
  public static void sendText(String from, String to, String text) {
    String json =
        "{\"baseInfo\":{\"userInfo\":{\"name\":\"Amal\",\"userType\":\"USER\",\"login\":\"" + from
            + "\"}},\"attachData\":{\"content\":\"" + text + "\"}}";
    ImServer.sendAs(from, ConversationType.PRIVATE, to,
        ImServer.decode("chat:text", json.getBytes(StandardCharsets.UTF_8), null));
  }

  /** Sara signs in, opens the Messages tab and Amal writes her "Hello there"; returns {amal, sara}. */
  public static String[] greetsSignedInSara(AppHost host) {
    String amal = host.server.accounts.register("amal@example.com", EncryptUtils.encrypt("secret12"), "Amal");
    String me = host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    host.signInByEmail("sara@example.com", "secret12");
    host.tapTab(host.current().getString(R.string.base_main_tab_messages));
    sendText(amal, me, "Hello there");
    host.settle(Duration.ofSeconds(2));
    return new String[] {amal, me};
  }
}

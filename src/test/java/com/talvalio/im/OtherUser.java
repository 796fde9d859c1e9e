package com.talvalio.im;

import io.rong.imlib.ImServer;
import io.rong.imlib.model.Conversation.ConversationType;
import java.nio.charset.StandardCharsets;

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
}

package com.talvalio.im.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lannonex.base.comstants.LoginWayConfig;
import com.lannonex.base.help.login.LoginWayRegistry;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.im.content.CustomTextContent;
import com.talvalio.im.ui.IMChatListFragment;
import com.talvalio.im.ui.chat.adapter.ChatMessageAdapter;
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
 * IM-2, IM-3: the Messages tab lists a new private conversation; in the chat a text goes to the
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
    signIn("sara@example.com", "secret12"); // the Messages tab asks a guest to sign in
    tapTab(host.current().getString(R.string.base_main_tab_messages));
    assertNotNull(host.fragment(IMChatListFragment.class));

    sendAs(amal, me, "Hello there");
    host.settle(Duration.ofSeconds(2));
    host.clickText("Hello there"); // the conversation's row shows the last message
    assertTrue(host.current() instanceof IMChatActivity);
    assertTrue(host.texts().contains("Hello there"));

    TextView input = host.current().findViewById(com.talvalio.im.R.id.etInput);
    View send = inputPanel(host.current().getWindow().getDecorView()).getMBinding().sendLabelTv;
    input.setText("   ");
    host.settle(Duration.ofSeconds(1));
    assertFalse("only spaces: no send button", send.isShown());
    assertEquals(1, ImServer.messagesOf(amal, ConversationType.PRIVATE, me).size());

    input.setText("Hi Amal");
    assertTrue(send.isShown());
    send.performClick();
    host.settle(Duration.ofSeconds(2));
    List<Message> amalHas = ImServer.messagesOf(amal, ConversationType.PRIVATE, me);
    assertEquals(2, amalHas.size());
    assertEquals(me, amalHas.get(1).getSenderUserId());
    assertEquals("Hi Amal", ((CustomTextContent) amalHas.get(1).getContent()).getAttachData().getContent());
    assertTrue(host.texts().contains("Hi Amal"));
    assertEquals("", input.getText().toString());

    sendAs(amal, me, "Nice to meet you");
    host.settle(Duration.ofSeconds(2));
    RecyclerView list = messageList(host.current().getWindow().getDecorView());
    list.scrollToPosition(list.getAdapter().getItemCount() - 1); // the user scrolls down to it
    host.settle(Duration.ofSeconds(1));
    assertTrue(host.texts().contains("Nice to meet you"));
  }

  private void signIn(String email, String password) {
    host.launch();
    ViewGroup otherWays = host.current().findViewById(R.id.ll_other_login);
    otherWays
        .getChildAt(
            LoginWayRegistry.INSTANCE
                .getOtherLoginWays(LoginWayConfig.GOOGLE)
                .indexOf(LoginWayConfig.EMAILPASSWORD))
        .performClick();
    host.settle(Duration.ofSeconds(2));
    ((TextView) host.current().findViewById(R.id.etEmail)).setText(email);
    host.click(R.id.tvStart);
    ((TextView) host.current().findViewById(R.id.etPwd)).setText(password);
    host.click(R.id.tvStart);
  }

  /** Taps a bottom tab: TabLayout's tab views take the tap without an OnClickListener. */
  private void tapTab(String title) {
    View view = find(host.current().getWindow().getDecorView(), TextView.class, title);
    while (!view.isClickable()) view = (View) view.getParent();
    view.performClick();
    host.settle(Duration.ofSeconds(3));
  }

  /** The other user sends a text as the app does (a "chat:text" message). */
  private static void sendAs(String from, String to, String text) {
    String json =
        "{\"baseInfo\":{\"userInfo\":{\"name\":\"Amal\",\"userType\":\"USER\",\"login\":\"" + from
            + "\"}},\"attachData\":{\"content\":\"" + text + "\"}}";
    ImServer.sendAs(from, ConversationType.PRIVATE, to,
        ImServer.decode("chat:text", json.getBytes(StandardCharsets.UTF_8), null));
  }

  private static BaseInputPanel inputPanel(View root) {
    return find(root, BaseInputPanel.class, null);
  }

  private static RecyclerView messageList(View view) {
    if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof ChatMessageAdapter) {
      return (RecyclerView) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        RecyclerView found = messageList(((ViewGroup) view).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

  private static <T extends View> T find(View view, Class<T> type, String text) {
    if (!view.isShown()) return null;
    if (type.isInstance(view)
        && (text == null || text.equals(((TextView) view).getText().toString()))) {
      return type.cast(view);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        T found = find(((ViewGroup) view).getChildAt(i), type, text);
        if (found != null) return found;
      }
    }
    return null;
  }
}

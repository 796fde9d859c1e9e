package com.talvalio.im.ui.group.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.lannonex.base.comstants.LoginWayConfig;
import com.lannonex.base.help.login.LoginWayRegistry;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.im.ui.group.IMGroupChatActivity;
import com.talvalio.im.content.CustomTextContent;
import com.talvalio.im.ui.chat.adapter.ChatMessageAdapter;
import com.talvalio.im.ui.chat.view.BaseInputPanel;
import im.databinding.ActivityInviteToGroupBinding;
import im.databinding.CreateGroupBindingBase;
import io.rong.imlib.ImServer;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.Chat;

/**
 * GRP-3, GRP-6, GRP-2: the Messages tab's add menu creates a group (the server stores it with its
 * owner and the group chat opens); from its settings the owner invites a followed user, who gets
 * the invitation card (confirming with nobody chosen sends nothing); once she has joined, a text
 * in the group chat reaches her and her reply shows.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupCreateInviteChatTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void ownerCreatesAGroupInvitesAMemberAndChatsWithHer() throws Exception {
    String amal = host.server.accounts.register("amal@example.com", EncryptUtils.encrypt("secret12"), "Amal");
    String me = host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    follow(me, amal); // done earlier on another device: the invite list offers followed users
    signIn("sara@example.com", "secret12");
    tapTab(host.current().getString(R.string.base_main_tab_messages));

    host.click(com.talvalio.im.R.id.itvAdd);
    popup().findViewById(com.talvalio.im.R.id.layoutCreateGroup).performClick();
    host.settle(Duration.ofSeconds(2));
    CreateGroupBindingBase form = ((CreateGroupActivity) host.current()).getBinding();
    form.etName.setText("Cycle buddies");
    form.tvDone.performClick();
    host.settle(Duration.ofSeconds(3));

    assertTrue(host.current() instanceof IMGroupChatActivity);
    assertTrue(host.texts().contains("Cycle buddies"));
    assertEquals(1, host.server.chat.groups.size());
    Chat.Group group = host.server.chat.groups.values().iterator().next();
    assertEquals("Cycle buddies", group.name);
    assertEquals("OWNER", group.members.get(me));

    host.click(com.talvalio.im.R.id.tvMore);
    RecyclerView members = ((GroupSettingsActivity) host.current()).getBinding().memberListView;
    members.scrollToPosition(1); // the invite tile follows the members
    host.settle(Duration.ofSeconds(1));
    members.findViewHolderForAdapterPosition(1).itemView.performClick();
    host.settle(Duration.ofSeconds(3));
    assertTrue(host.current() instanceof InviteGroupMemberActivity);
    assertTrue(host.texts().contains("Amal"));

    ActivityInviteToGroupBinding invite = ((InviteGroupMemberActivity) host.current()).getBinding();
    invite.tvConfirm.performClick(); // nobody chosen yet
    host.settle(Duration.ofSeconds(2));
    assertTrue(host.current() instanceof InviteGroupMemberActivity);
    assertTrue("no invitation without a member", host.server.chat.invites.isEmpty());

    invite.listFriend.findViewHolderForAdapterPosition(0).itemView
        .findViewById(com.talvalio.im.R.id.layoutRoot).performClick();
    host.settle(Duration.ofSeconds(4)); // the confirm button ignores taps within 800 ms
    invite.tvConfirm.performClick();
    host.settle(Duration.ofSeconds(3));

    assertTrue(host.current() instanceof GroupSettingsActivity);
    assertEquals(1, host.server.chat.invites.size());
    JsonObject sent = host.server.chat.invites.values().iterator().next();
    assertEquals(group.id, sent.get("groupId").getAsString());
    assertEquals(amal, sent.get("login").getAsString());
    List<Message> amalHas = ImServer.messagesOf(amal, ConversationType.PRIVATE, me);
    assertEquals(1, amalHas.size());
    assertEquals("chat:inviteGroup", amalHas.get(0).getObjectName());

    // Amal accepts on her phone; back in the group chat, a text goes to her and her reply shows.
    post(amal, "services/im-message/api/chat-group-member/join", "{\"inviteId\":\"" + sent.get("id").getAsString() + "\"}");
    host.current().onBackPressed();
    host.settle(Duration.ofSeconds(2));
    assertTrue(host.current() instanceof IMGroupChatActivity);
    ((TextView) host.current().findViewById(com.talvalio.im.R.id.etInput)).setText("Welcome Amal");
    View send = inputPanel(host.current().getWindow().getDecorView()).getMBinding().sendLabelTv;
    send.performClick();
    host.settle(Duration.ofSeconds(3));
    List<Message> inGroup = ImServer.messagesOf(amal, ConversationType.GROUP, group.id);
    Message welcome = inGroup.get(inGroup.size() - 1);
    assertEquals(me, welcome.getSenderUserId());
    assertEquals("Welcome Amal", ((CustomTextContent) welcome.getContent()).getAttachData().getContent());
    assertTrue(host.texts().contains("Welcome Amal"));

    String reply =
        "{\"baseInfo\":{\"userInfo\":{\"name\":\"Amal\",\"userType\":\"USER\",\"login\":\"" + amal
            + "\"},\"groupInfo\":{\"name\":\"Cycle buddies\",\"targetId\":\"" + group.id
            + "\"}},\"attachData\":{\"content\":\"Thanks Sara\"}}";
    ImServer.sendAs(amal, ConversationType.GROUP, group.id,
        ImServer.decode("chat:text", reply.getBytes(StandardCharsets.UTF_8), null));
    host.settle(Duration.ofSeconds(2));
    RecyclerView list = messageList(host.current().getWindow().getDecorView());
    list.scrollToPosition(list.getAdapter().getItemCount() - 1); // the user scrolls down to it
    host.settle(Duration.ofSeconds(1));
    assertTrue(host.texts().contains("Thanks Sara"));
  }

  private static BaseInputPanel inputPanel(View view) {
    if (view instanceof BaseInputPanel) return (BaseInputPanel) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        BaseInputPanel found = inputPanel(((ViewGroup) view).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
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

  /** A request of another client of the API (signed in as login). */
  private void post(String login, String path, String body) throws Exception {
    HttpResponse<String> answer =
        HttpClient.newHttpClient()
            .send(
                HttpRequest.newBuilder(URI.create(host.server.baseUrl() + path))
                    .header("Authorization", "bearer " + host.server.accounts.tokenFor(login))
                    .header("Content-Type", "application/json")
                    .POST(HttpRequest.BodyPublishers.ofString(body))
                    .build(),
                HttpResponse.BodyHandlers.ofString());
    assertEquals(200, answer.statusCode());
    assertTrue(answer.body(), answer.body().contains("\"success\":true"));
  }

  /** The popup window on top (the add menu is a PopupWindow, outside the activity's views). */
  private static View popup() {
    WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
    String[] names = windows.getViewRootNames();
    assertTrue(names[names.length - 1].startsWith("PopupWindow"));
    return windows.getRootView(names[names.length - 1]);
  }

  private void follow(String login, String target) throws Exception {
    post(login, "services/uaa/api/user/followUser", "{\"targetLogin\":\"" + target + "\",\"type\":1}");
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
    View view = find(host.current().getWindow().getDecorView(), title);
    while (!view.isClickable()) view = (View) view.getParent();
    view.performClick();
    host.settle(Duration.ofSeconds(3));
  }

  private static View find(View view, String text) {
    if (!view.isShown()) return null;
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }
}

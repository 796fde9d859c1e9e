/*
 * Takes a group through creation, invitation and a two-way chat, checking the server's chat store
 * and the IM message store along the way. Both tests start from createCycleBuddiesAsSara, which
 * signs in, opens the add menu on the Messages tab and submits the create form. The first test
 * then goes to settings and the invite page and confirms twice: first with nobody chosen, then
 * with the followed user ticked. It then joins that user through the server API and sends one text
 * each way. The second test removes the default group avatars from the system config before
 * creating the group.
 */
package com.talvalio.im.ui.group.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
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
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.Chat;

/**
 * The Messages tab's add menu creates a group (the server stores it with its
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
    // done earlier on another device: the invite list offers followed users
    host.callAs(me, "services/uaa/api/user/followUser", "{\"targetLogin\":\"" + amal + "\",\"type\":1}");
    // The follow call above has to come first, since the invite list only offers followed users.
    createCycleBuddiesAsSara();

    assertTrue(host.current() instanceof IMGroupChatActivity);
    assertTrue(host.texts().contains("Cycle buddies"));
    assertEquals(1, host.server.chat.groups.size());
    // With exactly one group stored, the first value of the groups map is that group.
    Chat.Group group = host.server.chat.groups.values().iterator().next();
    assertEquals("Cycle buddies", group.name);
    // members maps a login to its role, and the creator is stored as OWNER.
    assertEquals("OWNER", group.members.get(me));

    host.click(com.talvalio.im.R.id.tvMore);
    RecyclerView members = ((GroupSettingsActivity) host.current()).getBinding().memberListView;
    members.scrollToPosition(1); // the invite tile follows the members
    host.settle(Duration.ofSeconds(1));
    // Position 1 is the invite tile because the owner alone fills position 0. Scrolling first lets
    // the view holder be bound, since findViewHolderForAdapterPosition returns null for a position
    // that is not laid out.
    members.findViewHolderForAdapterPosition(1).itemView.performClick();
    host.settle(Duration.ofSeconds(3));
    assertTrue(host.current() instanceof InviteGroupMemberActivity);
    assertTrue(host.texts().contains("Amal"));

    ActivityInviteToGroupBinding invite = ((InviteGroupMemberActivity) host.current()).getBinding();
    invite.tvConfirm.performClick(); // nobody chosen yet
    host.settle(Duration.ofSeconds(2));
    // Confirming with an empty selection keeps the user on the invite page and leaves the server's
    // invites map empty.
    assertTrue(host.current() instanceof InviteGroupMemberActivity);
    assertTrue("no invitation without a member", host.server.chat.invites.isEmpty());

    // Ticks the first friend row through its layoutRoot view, so the invite sent next names the
    // followed user.
    invite.listFriend.findViewHolderForAdapterPosition(0).itemView
        .findViewById(com.talvalio.im.R.id.layoutRoot).performClick();
    host.settle(Duration.ofSeconds(4)); // the confirm button ignores taps within 800 ms
    invite.tvConfirm.performClick();
    host.settle(Duration.ofSeconds(3));

    // A successful confirm closes the invite page and returns to the group settings.
    assertTrue(host.current() instanceof GroupSettingsActivity);
    assertEquals(1, host.server.chat.invites.size());
    // The stored invite is a JSON object carrying id, groupId and login; its id is what the join
    // call below needs.
    JsonObject sent = host.server.chat.invites.values().iterator().next();
    assertEquals(group.id, sent.get("groupId").getAsString());
    assertEquals(amal, sent.get("login").getAsString());
    List<Message> amalHas = ImServer.messagesOf(amal, ConversationType.PRIVATE, me);
    assertEquals(1, amalHas.size());
    // The invitation reaches the invitee as a private message from the owner with the object name
    // chat:inviteGroup.
    assertEquals("chat:inviteGroup", amalHas.get(0).getObjectName());

    // Amal accepts on her phone; back in the group chat, a text goes to her and her reply shows.
    String joined = host.callAs(amal, "services/im-message/api/chat-group-member/join",
        "{\"inviteId\":\"" + sent.get("id").getAsString() + "\"}");
    // The raw response serves as the assertion message, so a failed join shows its body.
    assertTrue(joined, joined.contains("\"success\":true"));
    // Going back from settings reopens the group chat, whose input panel sends the next text.
    host.current().onBackPressed();
    host.settle(Duration.ofSeconds(2));
    assertTrue(host.current() instanceof IMGroupChatActivity);
    ((TextView) host.current().findViewById(com.talvalio.im.R.id.etInput)).setText("Welcome Amal");
    View send = host.views(BaseInputPanel.class).get(0).getMBinding().sendLabelTv;
    send.performClick();
    host.settle(Duration.ofSeconds(3));
    List<Message> inGroup = ImServer.messagesOf(amal, ConversationType.GROUP, group.id);
    // The newest message in the invitee's copy of the group conversation is the last one in the
    // list.
    Message welcome = inGroup.get(inGroup.size() - 1);
    assertEquals(me, welcome.getSenderUserId());
    assertEquals("Welcome Amal", ((CustomTextContent) welcome.getContent()).getAttachData().getContent());
    assertTrue(host.texts().contains("Welcome Amal"));

    // The reply is built in the same JSON shape the app's text content uses: baseInfo carries the
    // sender's userInfo plus a groupInfo with the group name and target id, and attachData holds
    // the text.
    String reply =
        "{\"baseInfo\":{\"userInfo\":{\"name\":\"Amal\",\"userType\":\"USER\",\"login\":\"" + amal
            + "\"},\"groupInfo\":{\"name\":\"Cycle buddies\",\"targetId\":\"" + group.id
            + "\"}},\"attachData\":{\"content\":\"Thanks Sara\"}}";
    // The bytes are decoded as chat:text and sent as the invitee, so the reply arrives in the
    // group as an incoming message.
    ImServer.sendAs(amal, ConversationType.GROUP, group.id,
        ImServer.decode("chat:text", reply.getBytes(StandardCharsets.UTF_8), null));
    host.settle(Duration.ofSeconds(2));
    // The message list is the RecyclerView whose adapter is a ChatMessageAdapter; any other
    // RecyclerView on screen is skipped.
    RecyclerView list = host.views(RecyclerView.class).stream()
        .filter(r -> r.getAdapter() instanceof ChatMessageAdapter).findFirst().get();
    list.scrollToPosition(list.getAdapter().getItemCount() - 1); // the user scrolls down to it
    host.settle(Duration.ofSeconds(1));
    assertTrue(host.texts().contains("Thanks Sara"));
  }

  @Test
  public void groupIsCreatedWhenTheConfigHasNoDefaultAvatars() throws Exception {
    // Without defaultGroupAvatarList the create flow must still finish, open the group chat and
    // store exactly one group.
    host.server.misc.systemConfig.remove("defaultGroupAvatarList");
    host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    createCycleBuddiesAsSara();

    assertTrue(host.current() instanceof IMGroupChatActivity);
    assertEquals(1, host.server.chat.groups.size());
  }

  /**
   * Needs the account it signs in with to be registered first, as both tests do. It ends on
   * whatever screen Create leads to, and callers check that this is the group chat.
   */
  private void createCycleBuddiesAsSara() {
    host.signInByEmail("sara@example.com", "secret12");
    host.tapTab(host.current().getString(R.string.base_main_tab_messages));

    host.click(com.talvalio.im.R.id.itvAdd);
    AppHost.popup().findViewById(com.talvalio.im.R.id.layoutCreateGroup).performClick();
    host.settle(Duration.ofSeconds(2));
    CreateGroupBindingBase form = ((CreateGroupActivity) host.current()).getBinding();
    form.etName.setText("Cycle buddies");
    host.settle(Duration.ofSeconds(1)); // the typed name enables Create
    host.tapAtCentre(form.tvDone); // Create, at the title bar's end
    host.settle(Duration.ofSeconds(3));
  }
}

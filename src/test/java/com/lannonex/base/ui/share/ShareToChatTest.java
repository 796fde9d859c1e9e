/*
 * Covers three sharing flows. In the first, another user messages the signed-in user so a recent
 * chat exists; the post is shared into it from the sheet and confirm dialog. The recipient's
 * private conversation must then end with a moment-share message carrying the post id. The other
 * two open the group picker from the friend-share screen: one fills a full first page of 50 joined
 * groups before the user's own group, and one stops the server and expects the loading dialog
 * closed with a toast.
 */
package com.lannonex.base.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import com.lannonex.base.ui.share.conversation.SelectGroupActivity;
import com.lannonex.base.ui.share.conversation.ShareFriendActivity;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.community.Posts;
import com.talvalio.im.OtherUser;
import com.talvalio.im.content.CustomShareMomentContent;
import io.rong.imlib.ImServer;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The share sheet of a post lists a recent chat; sharing to it sends the post into that chat. */
@RunWith(RobolectricTestRunner.class)
public class ShareToChatTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void userSharesAPostIntoARecentChat() throws Exception {
    String amy = host.server.accounts.register("amy@example.com", "Secret123", "Amy");
    String amal = host.server.accounts.register("amal@example.com", "Secret123", "Amal");
    String me = host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    String post = Posts.publishAs(host, amy, "Cramps on day two, any tips?").id();

    host.signInByEmail("sara@example.com", "secret12");
    // The incoming message creates the recent chat the share sheet lists; the pause lets it arrive
    // first.
    OtherUser.sendText(amal, me, "Hello there");
    host.settle(Duration.ofSeconds(2));
    host.click(R.id.viewShareClick);
    // Tapping Amal in the sheet opens a confirm dialog, which must name her.
    host.clickTextIn(host.fragment(ShareDialog.class).getDialog().getWindow().getDecorView(), "Amal");
    Dialog confirm = ShadowDialog.getLatestDialog();
    assertTrue(AppHost.findText(confirm.getWindow().getDecorView(), "Amal") != null);
    host.tap(confirm.findViewById(R.id.tvShare));

    List<Message> amalHas = ImServer.messagesOf(amal, ConversationType.PRIVATE, me);
    // The last message in Amal's conversation with Sara must be the share, coming after the
    // greeting.
    Message shared = amalHas.get(amalHas.size() - 1);
    assertEquals(me, shared.getSenderUserId());
    // This object name marks the custom moment-share content, whose attach data must include the
    // post id.
    assertEquals("chat:momentShare", shared.getObjectName());
    assertTrue(((CustomShareMomentContent) shared.getContent()).getAttachData().contains(post));
  }

  @Test
  public void groupPickerShowsAGroupOfMineFromTheSecondPage() throws Exception {
    String amal = host.server.accounts.register("amal@example.com", "Secret123", "Amal");
    String me = host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    // Amal creates each group and Sara is put straight into its member map as MEMBER, so none of
    // the 50 is Sara's own.
    for (int i = 0; i < 50; i++) { // one full page (50) of groups that Sara only joined
      String id = AppHost.data(host.callAs(amal, "services/im-message/api/chat-group/create",
          "{\"name\":\"Joined " + i + "\"}")).get("groupId").getAsString();
      host.server.chat.groups.get(id).members.put(me, "MEMBER");
    }
    // Created last, after 50 joined groups, so it can only show up once a second page is loaded.
    host.callAs(me, "services/im-message/api/chat-group/create", "{\"name\":\"My circle\"}");

    host.signInByEmail("sara@example.com", "secret12");
    // The friend-share screen is opened directly by intent, not reached through the UI.
    host.open(new Intent(host.current(), ShareFriendActivity.class));
    host.click(R.id.layoutGroup);
    host.settle(Duration.ofSeconds(3));

    assertTrue(host.current() instanceof SelectGroupActivity);
    assertTrue(host.texts().contains("My circle"));
  }

  @Test
  public void groupPickerStopsLoadingWhenTheGroupsCannotBeLoaded() throws Exception {
    host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    host.signInByEmail("sara@example.com", "secret12");
    host.open(new Intent(host.current(), ShareFriendActivity.class));
    // Stopped after the screen is open, so only the group request fails.
    host.server.stop(); // the network fails
    host.click(R.id.layoutGroup);
    host.settle(Duration.ofSeconds(3));

    assertTrue(host.current() instanceof SelectGroupActivity);
    // Failure must still close the loading dialog, and some toast must appear; its text is not
    // checked.
    assertFalse("the loading dialog still shows", ShadowDialog.getLatestDialog().isShowing());
    assertNotNull(ShadowToast.getTextOfLatestToast());
  }
}

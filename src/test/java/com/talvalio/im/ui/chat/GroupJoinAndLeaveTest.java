/*
 * Calls the server's API as the other account to create a group and invite the signed-in user,
 * then walks the join and leave flow through the UI. The members map is taken from the server's
 * group record once and read again after each step, so the checks rely on the server updating that
 * same map. Joining is checked both in that map, where the role is MEMBER, and in the IM group's
 * member list. Leaving goes through the group settings and a confirmation dialog. After that, both
 * lists drop the user, the app is back on MainActivity, and the group is gone from the chat list.
 */
package com.talvalio.im.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.google.gson.JsonParser;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.MainActivity;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.im.ui.group.IMGroupChatActivity;
import com.talvalio.im.ui.group.setting.GroupSettingsActivity;
import io.rong.imlib.ImServer;
import java.time.Duration;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * An invitation card from the group owner opens the join sheet (group, owner,
 * notice); joining opens the group chat and the server adds the member; from the group settings she
 * leaves again after confirming, and the server and the IM group drop her.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupJoinAndLeaveTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void memberJoinsFromTheInvitationAndLeaves() throws Exception {
    String amal = host.server.accounts.register("amal@example.com", EncryptUtils.encrypt("secret12"), "Amal");
    String me = host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    host.signInByEmail("sara@example.com", "secret12");
    host.tapTab(host.current().getString(R.string.base_main_tab_messages));
    // The create call's JSON response carries the new group's id at data.groupId.
    String groupId =
        JsonParser.parseString(host.callAs(amal, "services/im-message/api/chat-group/create",
                "{\"name\":\"Cycle buddies\",\"desc\":\"Be kind\"}"))
            .getAsJsonObject().getAsJsonObject("data").get("groupId").getAsString();
    // The invite names the user's login in loginList; the settle lets the invitation card reach
    // her private chat.
    host.callAs(amal, "services/im-message/api/chat-group-member/invite",
        "{\"groupId\":\"" + groupId + "\",\"loginList\":[\"" + me + "\"]}");
    host.settle(Duration.ofSeconds(2));
    Map<String, String> members = host.server.chat.groups.get(groupId).members;

    host.clickText("Amal"); // the private chat with the invitation card
    assertTrue(host.texts().contains("Cycle buddies"));
    // The card's join text is found in the chat window and tapped at its centre, which opens the
    // join sheet.
    host.tapAtCentre(AppHost.findText(host.current().getWindow().getDecorView(),
        host.current().getString(com.talvalio.im.R.string.im_join_now)));
    View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    // The sheet must show the group name with (1) for the owner as its only member, the owner's
    // name, and the notice sent as desc.
    for (String shown : new String[] {"Cycle buddies (1)", "Amal", "Be kind"}) {
      assertNotNull(shown, AppHost.findText(sheet, shown));
    }
    host.tapAtCentre(AppHost.findText(sheet, host.current().getString(com.talvalio.im.R.string.im_join_now)));
    assertTrue(host.current() instanceof IMGroupChatActivity);
    assertEquals("MEMBER", members.get(me));
    // Joining must reach both the server's group record and the IM group.
    assertTrue(ImServer.getGroupMembers(groupId).contains(me));

    // More opens the group settings page.
    host.click(com.talvalio.im.R.id.tvMore);
    ((GroupSettingsActivity) host.current()).getBinding().groupIdText.performClick(); // leave
    // The settle lets the confirmation dialog appear.
    host.settle(Duration.ofSeconds(1));
    View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    assertNotNull(AppHost.findText(confirm, host.current().getString(com.talvalio.im.R.string.im_sure_to_quit_group)));
    // Leaving only happens after the quit button in the confirmation dialog is clicked.
    host.clickTextIn(confirm, host.current().getString(com.talvalio.im.R.string.im_quit));
    host.settle(Duration.ofSeconds(2));

    // Both the server map and the IM group must drop the user.
    assertFalse(members.containsKey(me));
    assertFalse(ImServer.getGroupMembers(groupId).contains(me));
    assertTrue("back on the chat list", host.current() instanceof MainActivity);
    // The group's name no longer appears among the chat list's texts.
    assertFalse(host.texts().contains("Cycle buddies"));
  }
}

/*
 * Sets up a two-member group through server calls, then drives the owner's settings page. It turns
 * on the mute switch, renames the group on the edit page reached from the name row, and accepts
 * the disband confirmation, checking the server's group record after each step. openMyGroupsAsSara
 * signs in and opens My groups from the Messages tab's add menu, and both tests begin there. The
 * second test creates 51 groups to check that the list holds every one of them.
 */
package com.talvalio.im.ui.group.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.lannonex.base.ui.share.conversation.ChatGroupListAdapter;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.im.ui.group.IMGroupChatActivity;
import com.talvalio.im.ui.group.list.MyGroupListActivity;
import im.databinding.CreateGroupBindingBase;
import im.databinding.GroupSettingBinding;
import io.rong.imlib.ImServer;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import server.Chat;

/**
 * The owner finds her group under My groups, opens its settings from the
 * group chat, mutes it and renames it with a notice (the server stores all three), then disbands it
 * after confirming.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupSettingsTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void ownerMutesRenamesAndDisbandsHerGroup() throws Exception {
    String amal = host.server.accounts.register("amal@example.com", EncryptUtils.encrypt("secret12"), "Amal");
    String me = host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    String groupId = AppHost.data(host.callAs(me, "services/im-message/api/chat-group/create", "{\"name\":\"Cycle buddies\"}"))
        .get("groupId").getAsString();
    String invite = AppHost.data(host.callAs(me, "services/im-message/api/chat-group-member/invite",
        "{\"groupId\":\"" + groupId + "\",\"loginList\":[\"" + amal + "\"]}")).get("id").getAsString();
    host.callAs(amal, "services/im-message/api/chat-group-member/join", "{\"inviteId\":\"" + invite + "\"}");
    // The record is fetched once here; the later assertions read its fields after each action in
    // the UI.
    Chat.Group group = host.server.chat.groups.get(groupId);

    openMyGroupsAsSara();
    host.clickText("Cycle buddies");
    assertTrue(host.current() instanceof IMGroupChatActivity);
    host.click(com.talvalio.im.R.id.tvMore);
    assertTrue(host.current() instanceof GroupSettingsActivity);
    // Two members: the owner and the invitee who joined.
    assertTrue(host.texts().contains("2 members"));

    GroupSettingBinding settings = ((GroupSettingsActivity) host.current()).getBinding();
    assertFalse(settings.muteSwitch.isCheck());
    settings.muteSwitch.performClick();
    host.settle(Duration.ofSeconds(2));
    assertTrue(settings.muteSwitch.isCheck());
    // disturb maps a login to its mute flag, and only the owner's entry is checked.
    assertEquals(true, group.disturb.get(me));

    settings.inviteLayout.performClick(); // the group's name row opens its edit page
    host.settle(Duration.ofSeconds(3));
    CreateGroupBindingBase form = ((CreateGroupActivity) host.current()).getBinding();
    // The edit page opens with the current name already filled in.
    assertEquals("Cycle buddies", form.etName.getText().toString());
    form.etName.setText("Cycle sisters");
    form.etIntroduction.setText("Be kind");
    // tvDone saves both fields; the introduction ends up in the group's desc field.
    form.tvDone.performClick();
    host.settle(Duration.ofSeconds(3));

    assertTrue(host.current() instanceof GroupSettingsActivity);
    assertEquals("Cycle sisters", group.name);
    assertEquals("Be kind", group.desc);
    assertTrue(host.texts().contains("Cycle sisters"));

    settings.noticeText.performClick(); // the owner's disband action
    host.settle(Duration.ofSeconds(1));
    // The latest dialog is the disband confirmation, recognised by its break-up text; its quit
    // button confirms.
    View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    assertNotNull(AppHost.findText(confirm, host.current().getString(com.talvalio.im.R.string.im_sure_to_break_up_group)));
    host.clickTextIn(confirm, host.current().getString(com.talvalio.im.R.string.im_quit));
    host.settle(Duration.ofSeconds(2));
    // After disbanding, status is 1 and the IM group has no members left.
    assertEquals(1, group.status);
    assertTrue(ImServer.getGroupMembers(groupId).isEmpty());
    assertTrue("back on My groups", host.current() instanceof MyGroupListActivity);
    assertFalse(host.texts().contains("Cycle sisters"));
  }

  @Test
  public void myGroupsShowsAllOwnGroupsBeyondTheFirstPage() throws Exception {
    String me = host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    for (int i = 1; i <= 51; i++) { // one more than the page of 50 that My groups asks for
      host.callAs(me, "services/im-message/api/chat-group/create", "{\"name\":\"Sara's group " + i + "\"}");
    }

    openMyGroupsAsSara();
    ChatGroupListAdapter adapter =
        (ChatGroupListAdapter) ((MyGroupListActivity) host.current()).getBinding().listGroup.getAdapter();
    // Only rows of item type 0 are treated as group rows; other row types are skipped before the
    // names are collected.
    List<String> groups = adapter.getData().stream().filter(row -> row.getItemType() == 0)
        .map(row -> row.getGroup().getName()).collect(Collectors.toList());
    // All 51 names must be listed, including the last one created.
    assertEquals(51, groups.size());
    assertTrue(groups.contains("Sara's group 51"));
  }

  /**
   * Needs the account it signs in with to be registered first. It ends by asserting that My groups
   * is showing, so callers start from that screen.
   */
  private void openMyGroupsAsSara() {
    host.signInByEmail("sara@example.com", "secret12");
    host.tapTab(host.current().getString(R.string.base_main_tab_messages));
    host.click(com.talvalio.im.R.id.itvAdd);
    AppHost.popup().findViewById(com.talvalio.im.R.id.layoutMyGroup).performClick();
    host.settle(Duration.ofSeconds(3));
    assertTrue(host.current() instanceof MyGroupListActivity);
  }
}

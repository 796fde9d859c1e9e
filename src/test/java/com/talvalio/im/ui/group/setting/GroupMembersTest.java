/*
 * Builds a three-member group through server calls alone: the owner creates it and invites each of
 * two accounts, and each joins with its own invite id. The test then signs in and goes to My
 * groups, then the group chat, then settings. The member list page must show all three names. The
 * last tile in the settings grid opens the removal page, where one member is ticked and confirmed,
 * and the server's group map, the IM group and the member count label must all drop her. row()
 * finds a list row by the name it shows.
 */
package com.talvalio.im.ui.group.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import im.databinding.GroupSettingBinding;
import io.rong.imlib.ImServer;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.Chat;

/**
 * From the group settings the owner opens the member list, then removes a member;
 * the server and the IM group drop her, and the settings show one member fewer.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupMembersTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void ownerRemovesAMember() throws Exception {
    String amal = host.server.accounts.register("amal@example.com", EncryptUtils.encrypt("secret12"), "Amal");
    String lina = host.server.accounts.register("lina@example.com", EncryptUtils.encrypt("secret12"), "Lina");
    String me = host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    // AppHost.data pulls the data object out of the API response, and groupId is read from it.
    String groupId = AppHost.data(host.callAs(me, "services/im-message/api/chat-group/create", "{\"name\":\"Cycle buddies\"}"))
        .get("groupId").getAsString();
    // One invite per member, each accepted by that member using the invite's own id.
    for (String member : new String[] {amal, lina}) {
      String invite = AppHost.data(host.callAs(me, "services/im-message/api/chat-group-member/invite",
          "{\"groupId\":\"" + groupId + "\",\"loginList\":[\"" + member + "\"]}")).get("id").getAsString();
      host.callAs(member, "services/im-message/api/chat-group-member/join", "{\"inviteId\":\"" + invite + "\"}");
    }

    host.signInByEmail("sara@example.com", "secret12");
    host.tapTab(host.current().getString(R.string.base_main_tab_messages));
    host.click(com.talvalio.im.R.id.itvAdd);
    AppHost.popup().findViewById(com.talvalio.im.R.id.layoutMyGroup).performClick();
    host.settle(Duration.ofSeconds(3));
    host.clickText("Cycle buddies");
    host.click(com.talvalio.im.R.id.tvMore);
    GroupSettingBinding settings = ((GroupSettingsActivity) host.current()).getBinding();
    // Three members: the owner plus the two who joined.
    assertTrue(host.texts().contains("3 members"));

    // The arrow on the member row opens the full member list.
    settings.arrowRight.performClick();
    host.settle(Duration.ofSeconds(2));
    assertTrue(host.current() instanceof GroupMemberListActivity);
    assertTrue(host.texts().toString(), host.texts().containsAll(List.of("Sara", "Amal", "Lina")));
    // Returns to the settings page whose binding is still held in settings.
    host.current().onBackPressed();
    host.settle(Duration.ofSeconds(2));

    RecyclerView members = settings.memberListView;
    int removeTile = members.getAdapter().getItemCount() - 1; // after the members and the invite tile
    // Scrolling the last tile into view makes sure its view holder exists before it is clicked.
    members.scrollToPosition(removeTile);
    host.settle(Duration.ofSeconds(1));
    members.findViewHolderForAdapterPosition(removeTile).itemView.performClick();
    host.settle(Duration.ofSeconds(3));
    assertTrue(host.current() instanceof RemoveGroupMemberActivity);
    // The owner is left out of the list of members that can be removed.
    assertFalse("the owner is not offered", host.texts().contains("Sara"));
    // The ticked member's row is found by name, then its ivChoose view is tapped.
    host.tap(row("Amal").findViewById(com.talvalio.im.R.id.ivChoose));
    host.tap(((RemoveGroupMemberActivity) host.current()).getBinding().confirmButton);

    // The settings page is back right after the confirm tap, with no settle in between.
    assertTrue(host.current() instanceof GroupSettingsActivity);
    Chat.Group group = host.server.chat.groups.get(groupId);
    // Only the ticked member is gone from the server record; the other member stays.
    assertFalse(group.members.containsKey(amal));
    assertTrue(group.members.containsKey(lina));
    // The IM side's group membership drops her too, not only the server's record.
    assertFalse(ImServer.getGroupMembers(groupId).contains(amal));
    // The label falls from 3 members to 2 members.
    assertTrue(host.texts().contains("2 members"));
  }

  /** The row of the member list that shows this name. */
  private View row(String name) {
    // Starts at the view showing the name, searched from the current window's decor view.
    View view = AppHost.findText(host.current().getWindow().getDecorView(), name);
    while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
    return view;
  }
}

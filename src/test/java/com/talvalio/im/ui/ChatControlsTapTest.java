/*
 * Checks that three chat controls respond to a tap at their on-screen centre. The Messages tab's
 * add button opens a popup whose My groups row leads to the group list, a private chat's More
 * control opens its settings, and the settings' clear row opens a dialog with the clear-history
 * prompt. Between the first and second checks, the group list is finished and the other account
 * sends a text, so there is a conversation row to open.
 */
package com.talvalio.im.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.im.OtherUser;
import com.talvalio.im.ui.chat.IMChatActivity;
import com.talvalio.im.ui.chat.settings.PrivateChatSettingsActivity;
import com.talvalio.im.ui.group.list.MyGroupListActivity;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Messages tab's group menu, a chat's "More" and its settings' clear row take a finger's tap
 * at their centre on screen (each shows with a size and a word).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatControlsTapTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void tapsAtTheControlsCentresReachTheirPages() {
    String amal = host.server.accounts.register("amal@example.com", EncryptUtils.encrypt("secret12"), "Amal");
    String me = host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    host.signInByEmail("sara@example.com", "secret12");
    host.tapTab(host.current().getString(R.string.base_main_tab_messages));
    host.tapAtCentre(host.current().findViewById(com.talvalio.im.R.id.itvAdd));
    View menu = AppHost.popup();
    // The popup must contain the My groups text before its row is tapped.
    assertNotNull(AppHost.findText(menu, host.current().getString(com.talvalio.im.R.string.im_text_my_groups)));
    host.tapAtCentre(menu.findViewById(com.talvalio.im.R.id.layoutMyGroup));
    host.settle(Duration.ofSeconds(2));
    assertTrue(host.current() instanceof MyGroupListActivity);
    // Finishing the group list returns to the Messages tab, where the conversation row is clicked
    // later.
    host.current().finish();
    OtherUser.sendText(amal, me, "Hello there");
    // The settle lets the new conversation appear in the list.
    host.settle(Duration.ofSeconds(2));

    // The conversation row shows the last message, so its text is what gets clicked.
    host.clickText("Hello there");
    assertTrue(host.current() instanceof IMChatActivity);
    host.tapAtCentre(host.current().findViewById(com.talvalio.im.R.id.tvMore));
    assertTrue(host.current() instanceof PrivateChatSettingsActivity);
    // The clear row must open a dialog holding the clear-history prompt, found by its text.
    host.tapAtCentre(host.current().findViewById(com.talvalio.im.R.id.layoutClear));
    assertNotNull(AppHost.findText(AppHost.dialog(),
        host.current().getString(com.talvalio.im.R.string.im_clear_chat_history_tips)));
  }
}

/*
 * Checks the long-press menu on a private chat's messages. Copy puts a message's text on the
 * clipboard. Delete removes the signed-in user's own message from her store while the other side
 * keeps it. The first message comes from the setup helper and the second is typed and sent through
 * the input panel, so her store goes from one message to two and back to one.
 */
package com.talvalio.im.ui.chat.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.im.OtherUser;
import com.talvalio.im.content.CustomTextContent;
import com.talvalio.im.ui.chat.view.BaseInputPanel;
import io.rong.imlib.ImServer;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A long press on a message opens its menu (copy, delete; the app offers no recall); copy
 * puts the text on the clipboard, delete takes the user's own message out of the chat and out of
 * her message store while the other user keeps it.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageMenuTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void copyAndDeleteFromTheMessageMenu() {
    String[] logins = OtherUser.greetsSignedInSara(host);
    String amal = logins[0], me = logins[1];
    host.clickText("Hello there");
    longPress("Hello there");
    host.clickTextIn(AppHost.popup(), host.current().getString(R.string.base_copy_text));
    ClipboardManager clipboard = (ClipboardManager) host.current().getSystemService(Context.CLIPBOARD_SERVICE);
    // The copied text is read back from item 0 of the system clipboard's primary clip.
    assertEquals("Hello there", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

    ((TextView) host.current().findViewById(com.talvalio.im.R.id.etInput)).setText("Wrong chat, sorry");
    host.views(BaseInputPanel.class).get(0).getMBinding().sendLabelTv.performClick();
    host.settle(Duration.ofSeconds(2));
    // Two stored messages: the greeting from setup plus the one just sent.
    assertEquals(2, ImServer.messagesOf(me, ConversationType.PRIVATE, amal).size());

    longPress("Wrong chat, sorry");
    View menu = AppHost.popup();
    assertTrue(menu.findViewById(com.talvalio.im.R.id.layoutCopy).isShown());
    // The revoke layout exists in the menu view but must not be shown.
    assertTrue("no recall entry", !menu.findViewById(com.talvalio.im.R.id.layoutRevoke).isShown());
    host.clickTextIn(menu, host.current().getString(R.string.base_delete));

    assertTrue(host.texts().contains("Hello there"));
    assertTrue(!host.texts().contains("Wrong chat, sorry"));
    List<Message> mine = ImServer.messagesOf(me, ConversationType.PRIVATE, amal);
    // Only the greeting is left, and its text is read from the custom content's attach data.
    assertEquals(1, mine.size());
    assertEquals("Hello there", ((CustomTextContent) mine.get(0).getContent()).getAttachData().getContent());
    // The other user's store still holds both messages, because the delete only touched the
    // signed-in user's copy.
    assertEquals("the other user keeps it", 2, ImServer.messagesOf(amal, ConversationType.PRIVATE, me).size());
  }

  /**
   * Finds the view showing this text under the current window's decor view and long-presses it,
   * then waits a second so the popup menu is up before AppHost.popup() is read.
   */
  private void longPress(String text) {
    AppHost.findText(host.current().getWindow().getDecorView(), text).performLongClick();
    host.settle(Duration.ofSeconds(1));
  }
}

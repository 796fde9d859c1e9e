/*
 * Opens a private chat from the list, goes to its settings through the more button and turns on
 * the block switch, which starts off. After a two-second settle, both the switch and the server's
 * shield record for the signed-in user against the other user must be set.
 */
package com.talvalio.im.ui.chat.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.im.OtherUser;
import com.talvalio.im.ui.chat.IMChatActivity;
import im.databinding.PrivateChatSettingsBinding;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From a private chat's settings the user blocks the other user; the server stores it. */
@RunWith(RobolectricTestRunner.class)
public class PrivateChatSettingsTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void blockingTheOtherUserIsStored() {
    String[] logins = OtherUser.greetsSignedInSara(host);
    String amal = logins[0], me = logins[1];
    host.clickText("Hello there");
    assertTrue(host.current() instanceof IMChatActivity);

    host.click(com.talvalio.im.R.id.tvMore);
    assertTrue(host.current() instanceof PrivateChatSettingsActivity);
    PrivateChatSettingsBinding settings = ((PrivateChatSettingsActivity) host.current()).getBinding();
    // Starting unchecked means the checked state later proves the click changed it.
    assertFalse(settings.blockSwitch.isCheck());
    settings.blockSwitch.performClick();
    host.settle(Duration.ofSeconds(2));

    assertTrue(settings.blockSwitch.isCheck());
    // shields takes the blocking login first and the blocked login second.
    assertTrue("the server keeps the block", host.server.chat.shields(me, amal));
  }
}

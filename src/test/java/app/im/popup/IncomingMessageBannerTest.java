package app.im.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.im.OtherUser;
import com.talvalio.im.ui.IMChatListFragment;
import com.talvalio.im.ui.chat.IMChatActivity;
import io.rong.imlib.ImServer;
import io.rong.imlib.model.Conversation.ConversationType;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Messages that arrive while the user is on another tab show an in-app banner with the
 * sender and text and an unread count on the Messages tab; a tap on the banner opens the Messages
 * tab, and reading the chat clears the count there and in the IM store.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingMessageBannerTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void bannerAndTabCountLeadToTheUnreadChat() {
    String amal = host.server.accounts.register("amal@example.com", EncryptUtils.encrypt("secret12"), "Amal");
    String me = host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    host.signInByEmail("sara@example.com", "secret12"); // main opens on the community tab
    assertEquals("You", after("Messages"));

    OtherUser.sendText(amal, me, "Are you there?");
    host.settle(Duration.ofSeconds(2));
    View banner = AppHost.popup();
    assertNotNull(AppHost.findText(banner, "Amal"));
    assertNotNull(AppHost.findText(banner, "Are you there?"));
    OtherUser.sendText(amal, me, "Call me");
    host.settle(Duration.ofSeconds(1));
    assertEquals("2", after("Messages"));

    touch(banner.findViewById(com.talvalio.im.R.id.root));
    host.settle(Duration.ofSeconds(2));
    assertNotNull("the Messages tab opens", host.fragment(IMChatListFragment.class));
    List<String> row = host.texts().subList(host.texts().indexOf("Amal"), host.texts().indexOf("Amal") + 4);
    assertEquals("Call me", row.get(1));
    assertEquals("2", row.get(3)); // name, last text, time, unread badge
    host.clickText("Call me");
    assertTrue(host.current() instanceof IMChatActivity);
    assertEquals(0, ImServer.unreadCountOf(me, ConversationType.PRIVATE, amal));

    host.current().onBackPressed();
    host.settle(Duration.ofSeconds(2));
    assertEquals("You", after("Messages"));
  }

  /** The text shown right after this one in the top activity (a badge follows its label). */
  private String after(String text) {
    List<String> texts = host.texts();
    return texts.get(texts.lastIndexOf(text) + 1);
  }

  /** A finger tap (down and up in place): the banner reads touches, not clicks. */
  private static void touch(View view) {
    long now = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
  }
}

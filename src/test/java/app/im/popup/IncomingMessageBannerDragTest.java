/*
 * Signs a user in and has a second registered account send a text, so that the app raises its
 * message popup. A synthetic finger drag is then fed straight to the popup's root view. The drag
 * goes from y 200 to y 120, which is 80 pixels up. After the animation runs for 100 ms, the view's
 * translationY must be negative.
 */
package app.im.popup;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.im.OtherUser;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The in-app banner of an incoming message, dragged up by a finger and let go, slides out at
 * the top of the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingMessageBannerDragTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void bannerDraggedUpSlidesOutAtTheTop() {
    // Both accounts live on the host's server; the returned ids address the sender and the
    // receiver of the text.
    String amal = host.server.accounts.register("amal@example.com", EncryptUtils.encrypt("secret12"), "Amal");
    String me = host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    host.signInByEmail("sara@example.com", "secret12");
    OtherUser.sendText(amal, me, "Are you there?");
    host.settle(Duration.ofSeconds(2));
    // The touches go to the root view inside the popup, not to the popup view itself.
    View content = AppHost.popup().findViewById(com.talvalio.im.R.id.root);

    long now = SystemClock.uptimeMillis();
    // All three events share the same down time, as one gesture must, and their event times step
    // by 50 ms.
    content.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 200, 0));
    content.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, 120, 0));
    content.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 120, 0));
    // Lets the slide-out animation advance before translationY is read.
    host.settle(Duration.ofMillis(100));

    assertTrue("the banner moves up, not down: " + content.getTranslationY(), content.getTranslationY() < 0);
  }
}

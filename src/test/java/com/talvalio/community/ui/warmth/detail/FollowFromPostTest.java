package com.talvalio.community.ui.warmth.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.community.Posts;
import java.time.Duration;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Follow the author: "Follow" in a post's detail (in its top bar once the post is scrolled up) makes the user a follower; the feed's Following tab then lists the author's post. */
@RunWith(RobolectricTestRunner.class)
public class FollowFromPostTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void userFollowsThePostsAuthorFromTheDetail() throws Exception {
    String amy = host.server.accounts.register("amy@example.com", "Secret123", "Amy");
    String me = host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    Posts.publishAs(host, amy, "Cramps on day two, any tips?");

    host.signInByEmail("sara@example.com", "secret12");
    host.clickText("Cramps on day two, any tips?");
    scrollUp(host.current().findViewById(R.id.appBarLayout));
    host.clickText("Follow");

    assertTrue(host.server.accounts.follows(me, amy));
    host.current().onBackPressed();
    host.settle(Duration.ofSeconds(1));
    host.tapTab("Following");
    // The Following page lists the post too (the neighbouring New page stays laid out beside it).
    assertEquals(host.texts().toString(), 2, Collections.frequency(host.texts(), "Cramps on day two, any tips?"));
  }

  /** A finger drags the view up by its height, as a user scrolls the post away. */
  private void scrollUp(View view) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    float x = at[0] + view.getWidth() / 2f;
    float y = at[1] + view.getHeight() - 4;
    View window = view.getRootView();
    long t = SystemClock.uptimeMillis();
    window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    for (int i = 1; i <= 10; i++) {
      window.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, x, y - view.getHeight() * i / 10f, 0));
    }
    window.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y - view.getHeight(), 0));
    host.settle(Duration.ofSeconds(1));
  }
}

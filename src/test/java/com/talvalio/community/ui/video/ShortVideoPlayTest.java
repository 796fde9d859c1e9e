package com.talvalio.community.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.community.Posts;
import com.talvalio.community.view.TXVideoBaseView2;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import server.Community;

/**
 * A tap on a short video in the feed opens the player page, which starts playing it and
 * plays on once the first-time guide has ended.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the first-time guide animation runs and ends as on a device
public class ShortVideoPlayTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void shortVideoFromTheFeedPlays() throws Exception {
    String amy = host.server.accounts.register("amy@example.com", "Secret123", "Amy");
    host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    Community.Moment video = Posts.publishAs(host, amy, "My morning stretch", "\"svideo\":{\"url\":\""
            + host.server.baseUrl() + "static/stretch.mp4\",\"width\":720,\"height\":1280,\"duration\":15}");

    host.signInByEmail("sara@example.com", "secret12");
    host.clickText("My morning stretch");
    host.settle(Duration.ofSeconds(3));

    assertTrue(host.current() instanceof VideoPlayActivity);
    assertTrue(host.texts().toString(), host.texts().contains("My morning stretch"));
    // The player stand-in began playing: the page counts the play on the server and shows the clip's time.
    assertEquals(1, video.d.get("playCount").getAsLong());
    assertTrue(host.texts().toString(), host.texts().contains("00:15"));
    host.settle(Duration.ofSeconds(8)); // past the guide's end: the page stays and goes on playing
    assertTrue(host.current() instanceof VideoPlayActivity);
    assertTrue(host.texts().toString(), host.texts().contains("My morning stretch"));
  }

  @Test
  public void aSecondDoubleTapSoonAfterTheFirstPlaysOnAgain() throws Exception {
    String amy = host.server.accounts.register("amy@example.com", "Secret123", "Amy");
    host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    Posts.publishAs(host, amy, "My morning stretch", "\"svideo\":{\"url\":\""
            + host.server.baseUrl() + "static/stretch.mp4\",\"width\":720,\"height\":1280,\"duration\":15}");
    host.signInByEmail("sara@example.com", "secret12");
    host.clickText("My morning stretch");
    host.settle(Duration.ofSeconds(11)); // playing, past the first-time guide
    TXVideoBaseView2 player = host.views(TXVideoBaseView2.class).get(0);
    View video = player.getBinding().tcvVideoView;
    assertFalse("playing", player.getBinding().ivPause.isShown());

    video.performClick(); // a double tap pauses
    idle(100);
    video.performClick();
    idle(350);
    assertTrue("paused", player.getBinding().ivPause.isShown());
    video.performClick(); // a second double tap right after plays on
    idle(100);
    video.performClick();
    idle(500);
    assertFalse("playing again", player.getBinding().ivPause.isShown());
  }

  private static void idle(int ms) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }
}

package com.talvalio.community.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.SeekBar;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.community.Posts;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.Community;

/** A short video played to its end starts over; without counting a new play on the server. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoEndTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void shortVideoPlayedToItsEndStartsOver() throws Exception {
    String amy = host.server.accounts.register("amy@example.com", "Secret123", "Amy");
    host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    Community.Moment video = Posts.publishAs(host, amy, "My morning stretch", "\"svideo\":{\"url\":\""
            + host.server.baseUrl() + "static/stretch.mp4\",\"width\":720,\"height\":1280,\"duration\":15}");

    host.signInByEmail("sara@example.com", "secret12");
    host.clickText("My morning stretch");
    host.settle(Duration.ofSeconds(18)); // the 15 s clip ends and the looping player goes on

    assertTrue(host.current() instanceof VideoPlayActivity);
    assertEquals(1, video.d.get("playCount").getAsLong());
    // The bar started over: the clip runs again from its start instead of stopping at 00:15.
    SeekBar bar = host.views(SeekBar.class).get(0);
    assertEquals(15000, bar.getMax());
    assertTrue("progress " + bar.getProgress(), bar.getProgress() > 0 && bar.getProgress() < 7500);
  }
}

package com.talvalio.community.ui.warmth.release;

import com.lannonex.talvalio.host.AppHost;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A video post with a clip shorter than a second. Its own class, as the upload client keeps the first
 * server that a process meets.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishShortVideoTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void userPublishesAClipShorterThanASecond() throws Exception {
    PublishVideoTest.publishVideo(host, 800L);
  }
}

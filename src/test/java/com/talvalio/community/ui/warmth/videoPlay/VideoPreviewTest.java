/*
 * Checks that the video player activity opens and stays open when its intent carries only a video
 * URL on the test server and no cover extra. JUnit 4 makes a new test instance for each test
 * method, so each test gets its own host from the field initializer, and the teardown stops it.
 */
package com.talvalio.community.ui.warmth.videoPlay;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.lannonex.talvalio.host.AppHost;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The composer's preview of a post's video (VideoPostsFragment passes the cover only when the post has one). */
@RunWith(RobolectricTestRunner.class)
public class VideoPreviewTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void aVideoWithoutACoverStillOpens() {
    host.launch();
    host.notNow();

    // Only VIDEO_URL_KEY is put on the intent, so the player starts with no cover. That missing
    // cover is the case under test.
    Activity preview =
        host.open(
            new Intent(host.current(), VideoPlayActivity.class)
                .putExtra(VideoPlayActivity.VIDEO_URL_KEY, host.server.baseUrl() + "walk.mp4"));

    assertTrue(preview instanceof VideoPlayActivity);
    // If the activity finished itself because the cover is absent, isFinishing would already be
    // true here.
    assertFalse("the preview stays open", preview.isFinishing());
  }
}

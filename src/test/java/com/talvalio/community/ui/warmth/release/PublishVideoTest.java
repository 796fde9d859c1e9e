package com.talvalio.community.ui.warmth.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import com.lannonex.talvalio.host.AppHost;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.talvalio.community.Posts;
import com.talvalio.community.databinding.VideoPostsFragmentBinding;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import server.Community;

/**
 * Video post: the composer's Video tab shows the video page; a video picked from the gallery
 * shows its cover; with a text the send control stores a short-video post.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishVideoTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void userPublishesAVideoPostFromTheVideoPage() throws Exception {
    publishVideo(host, 3000L);
  }

  /** Publishes a picked video of the given length (ms) with a text and checks the stored post. */
  static void publishVideo(AppHost host, long duration) throws Exception {
    Posts.signInOnTopicPage(host);
    String me = host.server.accounts.accountByEmail("sara@example.com").login;
    WarmthReleaseV2Activity composer = Posts.openComposer(host);
    host.tapTab("Video");
    VideoPostsFragmentBinding page = composer.getVideoPosts().getBinding();
    assertTrue(page.contentEditText.isShown());

    File video = new File(composer.getCacheDir(), "walk.mp4");
    Files.write(video.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
    ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888));
    LocalMedia media = new LocalMedia();
    media.setPath(video.getPath());
    media.setRealPath(video.getPath());
    media.setWidth(16);
    media.setHeight(9);
    media.setDuration(duration); // the gallery gives a picked video its length (ms)
    PictureSelectionModel.picks.add(media);
    host.tap(page.leftFrame); // + Video
    assertEquals("the picked video's cover shows", View.VISIBLE, page.rightFrame.getVisibility());
    page.contentEditText.setText("My morning walk");
    host.screenshot("composer-video");
    host.tap(composer.getBinding().titleBar.getRightView());

    Community.Moment sent = null;
    for (Community.Moment m : host.server.community.moments.values()) if (me.equals(m.author())) sent = m;
    assertNotNull("no post stored", sent);
    assertEquals("SVIDEO", sent.d.get("momentType").getAsString());
  }
}

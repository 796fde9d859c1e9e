/*
 * Signs Sara in on a topic page, opens the composer, queues a picked image and chooses "Select
 * from gallery" from the photo button's dialog. It checks that the image shows in the composer,
 * types a text and sends. The test then finds Sara's stored post and checks its text and its
 * single image entry. It checks that the bytes written are the only object in the object store
 * under a key built from her login and the file name, that the image URL ends with that key, and
 * that the post shows afterwards.
 */
package com.talvalio.community.ui.warmth.release;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import com.google.gson.JsonObject;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.talvalio.community.Posts;
import com.talvalio.community.databinding.NormalPostsFragmentBinding;
import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import server.Community;

/**
 * The composer's photo button, "Select from gallery", a picked image (shown in the composer) and a text; sending
 * uploads the image to the object store and stores the post with it, and the post shows with its image.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishImageTest {
  /**
   * These bytes are written to the picked file and later compared byte for byte with what the
   * object store holds.
   */
  private static final byte[] PNG = Base64.getDecoder().decode(
      "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void userPublishesAPostWithAPickedImage() throws Exception {
    Posts.signInOnTopicPage(host);
    String me = host.server.accounts.accountByEmail("sara@example.com").login;
    WarmthReleaseV2Activity composer = Posts.openComposer(host);
    NormalPostsFragmentBinding page = Posts.normalPage(composer);

    File png = new File(composer.getCacheDir(), "pick.png");
    Files.write(png.toPath(), PNG);
    LocalMedia media = new LocalMedia();
    media.setPath(png.getPath());
    media.setRealPath(png.getPath());
    media.setWidth(1);
    media.setHeight(1);
    // The media is queued before the photo button is tapped. After the dialog, the assertions
    // expect it in the composer's first image slot.
    PictureSelectionModel.picks.add(media);
    host.tap(composer.getBinding().coverImage); // the photo button
    host.clickTextIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Select from gallery");

    ImageView first = composer.findViewById(R.id.base_img_flow_item_views_0);
    assertTrue("the picked image shows", first.isShown() && first.getDrawable() != null);
    // With a single image, tvPublish, the "+N more" badge, must stay hidden.
    assertFalse("no \"+N more\" badge for one image", page.tvPublish.isShown());
    page.etContent.setText("My chart this month");
    host.screenshot("composer-image");
    host.tap(composer.getBinding().titleBar.getRightView());

    Community.Moment sent = null;
    // The loop keeps the last post authored by Sara. The null check below fails the test if
    // sending stored nothing.
    for (Community.Moment m : host.server.community.moments.values()) if (me.equals(m.author())) sent = m;
    assertNotNull("no post stored", sent);
    assertEquals("My chart this month", sent.d.getAsJsonArray("text").get(0).getAsJsonObject().get("text").getAsString());
    assertEquals(1, sent.d.getAsJsonArray("imageList").size());
    JsonObject image = sent.d.getAsJsonArray("imageList").get(0).getAsJsonObject();
    // the bytes went to the object store under the user's community folder, and the post links them
    String key = "app-bucket/talvalio/community/prod/" + me + "/pick.png";
    // The upload key must be the only object stored. A second or renamed upload fails here.
    assertEquals(List.of(key), List.copyOf(host.server.objects().keySet()));
    assertArrayEquals(PNG, host.server.object(key));
    // The stored URL only has to end with "/oss/" plus the key, so the host part of the URL is not
    // pinned.
    assertTrue(image.toString(), image.get("url").getAsString().endsWith("/oss/" + key));
    List<String> texts = host.texts();
    assertTrue(texts.toString(), texts.contains("My chart this month") && texts.contains("Sara"));
  }
}

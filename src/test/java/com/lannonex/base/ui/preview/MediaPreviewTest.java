/*
 * Puts an image into the fake server's object store with a plain HTTP PUT, then publishes a post
 * that points at it. In the app, the post's detail is opened, its image tapped, and the
 * full-screen preview must show a bitmap with a "1/1" counter. A long press then Save must
 * download the image, show the saved toast and insert a PNG row into the media store.
 */
package com.lannonex.base.ui.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import com.lannonex.base.view.ImageFlowLayout;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.luck.picture.lib.photoview.PhotoView;
import com.talvalio.community.Posts;
import com.talvalio.community.ui.warmth.detail.WarmthDetailActivity;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Base64;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A tap on a post's image in its detail opens the full-screen preview, which loads the
 * image from the object store; a long press saves it to the gallery.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaPreviewTest {
  /**
   * Fixed image bytes decoded from base64; the preview needs real image data to end up with a
   * BitmapDrawable.
   */
  private static final byte[] PNG = Base64.getDecoder().decode(
      "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void tapOnAPostImageOpensItsPreview() throws Exception {
    // register returns the login id, which serves both in the object path and as the post's
    // author.
    String amy = host.server.accounts.register("amy@example.com", "Secret123", "Amy");
    // the image as the composer's upload leaves it in the object store (see PublishImageTest)
    String url = host.server.baseUrl() + "oss/app-bucket/talvalio/community/prod/" + amy + "/chart.png";
    // A 200 response is asserted before publishing, so a failed upload stops the test here, not
    // later in the preview.
    HttpURLConnection put = (HttpURLConnection) new URL(url).openConnection();
    put.setRequestMethod("PUT");
    put.setDoOutput(true);
    put.getOutputStream().write(PNG);
    assertEquals(200, put.getResponseCode());
    // The extra JSON gives the post one image entry with the uploaded URL and a width and height
    // of 1.
    Posts.publishAs(host, amy, "My chart", "\"imageList\":[{\"url\":\"" + url + "\",\"width\":1,\"height\":1}]");

    // Bound before launch so the save's download reaches the service inside the test process.
    host.bindInProcess(FileDownloadService.SeparateProcessService.class); // the save downloads the image
    host.launch();
    host.notNow();
    host.clickText("My chart");
    assertTrue(host.current() instanceof WarmthDetailActivity);
    ImageFlowLayout images = null;
    // Of the shown layouts, the last one found wins; if none is shown, images stays null and the
    // tap fails.
    for (ImageFlowLayout l : host.views(ImageFlowLayout.class)) if (l.isShown()) images = l;
    host.tap(images.getChildAt(0));

    assertTrue(host.current() instanceof MediaPreviewActivity);
    // One image gives a counter of "1/1"; the failure message lists all the texts on screen.
    assertTrue(host.texts().toString(), host.texts().contains("1/1"));
    List<PhotoView> photos = host.views(PhotoView.class);
    PhotoView photo = photos.get(0);
    assertTrue("the preview shows the downloaded image", photo.getDrawable() instanceof BitmapDrawable);
    photo.performLongClick();
    // The long press opens a menu dialog; the pause lets it appear before its save entry is
    // clicked.
    host.settle(Duration.ofSeconds(1));
    host.clickTextIn(AppHost.dialog(), photo.getContext().getString(R.string.base_btn_save_photo));
    host.settle(Duration.ofSeconds(3));
    assertEquals(photo.getContext().getString(R.string.base_saved), ShadowToast.getTextOfLatestToast());
    // Robolectric records content resolver inserts, and the first recorded one is taken as the
    // saved image.
    ContentValues saved = shadowOf(host.current().getContentResolver()).getInsertStatements().get(0).getContentValues();
    assertEquals("image/png", saved.getAsString(MediaStore.Images.Media.MIME_TYPE)); // in the gallery
  }
}

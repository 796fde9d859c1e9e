package com.lannonex.talvalio.ui.ad;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.lannonex.talvalio.MainActivity;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.liulishuo.filedownloader.services.FileDownloadService;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Mistakes: a splash promotion whose file the server no longer has, and one in a format
 * the splash can't show (a video), are skipped; the next start goes straight to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSplashMistakesTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void promotionWithoutItsFileOrInAVideoFormatIsNotShown() {
    host.bindInProcess(FileDownloadService.SeparateProcessService.class);
    host.server.misc.promotions.add(promotion("gone", "files/promotion/gone.png", "png"));
    host.server.misc.promotions.add(promotion("video", "static/promotion/clip.mp4", "mp4"));

    host.launch();
    host.notNow();
    host.settle(Duration.ofSeconds(3)); // the downloads are tried in the background
    host.closeActivities();
    host.launch();

    assertTrue("straight to main", host.current() instanceof MainActivity);
  }

  private JsonObject promotion(String id, String path, String fileType) {
    JsonObject file = new JsonObject();
    file.addProperty("url", host.server.baseUrl() + path);
    file.addProperty("fileType", fileType);
    JsonObject promotion = new JsonObject();
    promotion.addProperty("id", id);
    promotion.addProperty("channel", 0);
    promotion.addProperty("showStartTime", System.currentTimeMillis() - 3_600_000L);
    promotion.addProperty("showEndTime", System.currentTimeMillis() + 86_400_000L);
    promotion.add("materialInfo", file);
    promotion.addProperty("materialDuration", 5);
    return promotion;
  }
}

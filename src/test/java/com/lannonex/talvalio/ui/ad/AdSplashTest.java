package com.lannonex.talvalio.ui.ad;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.google.gson.JsonObject;
import com.lannonex.base.data.promotion.PromotionDatabase;
import com.lannonex.talvalio.MainActivity;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.talvalio.community.ui.topic.WarmthContentListActivity;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The first start fetches the splash promotion and downloads its file; the
 * next start shows it with its countdown before the main screen (or until skip is tapped), a tap on
 * it opens its link, and once it has been shown as often as the server allows a day the app starts
 * straight into main.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSplashTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void storedPromotionShowsWithCountdownThenMainAndItsTapOpensItsTopic() {
    host.bindInProcess(FileDownloadService.SeparateProcessService.class);
    String topic = host.server.community.addTopic("Spring giveaway", "c1", "1", true);
    JsonObject promotion = promotion("spring", 3_600_000L, 5, 3);
    promotion.addProperty("materialJump", true);
    promotion.addProperty("materialUrl", "Talvalio://App/Topic/Details?id=" + topic);

    host.launch();
    host.notNow();
    assertTrue(host.current() instanceof MainActivity);
    host.settle(Duration.ofSeconds(3)); // the promotion's file downloads in the background

    host.closeActivities();
    host.launch();
    assertNotNull("the second start shows the promotion", host.fragment(AdSplashFragment.class));
    assertTrue(host.texts().toString(), host.texts().contains("Skip 3"));
    host.settle(Duration.ofSeconds(1));
    assertTrue(host.texts().toString(), host.texts().contains("Skip 2"));
    host.settle(Duration.ofSeconds(3));
    assertTrue(host.current() instanceof MainActivity);

    host.closeActivities();
    host.launch();
    host.clickText("Skip 3");
    assertTrue("skip leaves before the countdown ends", host.current() instanceof MainActivity);

    host.closeActivities();
    host.launch();
    tapOpening(host.current().findViewById(R.id.iv_splash));
    assertTrue(host.current() instanceof WarmthContentListActivity);
    assertTrue(host.texts().toString(), host.texts().contains("Spring giveaway"));

    host.closeActivities();
    host.launch();
    assertTrue("shown three times today, as often as allowed", host.current() instanceof MainActivity);
  }

  @Test
  public void aPromotionUsedUpOnAnEarlierDayShowsAgainToday() {
    host.bindInProcess(FileDownloadService.SeparateProcessService.class);
    promotion("once", 3 * 86_400_000L, 3, 1).addProperty("materialJump", false);

    host.launch();
    host.notNow();
    host.settle(Duration.ofSeconds(3)); // the promotion's file downloads in the background
    host.closeActivities();
    host.launch();
    assertNotNull("shown once today", host.fragment(AdSplashFragment.class));
    host.settle(Duration.ofSeconds(4));
    host.closeActivities();
    host.launch();
    assertTrue("once a day is used up", host.current() instanceof MainActivity);

    // A day passes: the stored show is yesterday's.
    PromotionDatabase db = PromotionDatabase.Companion.newInstance();
    db.getOpenHelper().getWritableDatabase().execSQL(
        "UPDATE tb_user_promotion SET last_show_time = ?",
        new Object[] {System.currentTimeMillis() - 86_400_000L});
    db.close();
    host.closeActivities();
    host.launch();
    assertNotNull("a new day shows it again", host.fragment(AdSplashFragment.class));
  }

  /**
   * A splash promotion on the server, begun {@code startedAgo} ms ago and running a day more, whose
   * png shows {@code seconds} long, at most {@code perDay} times a day.
   */
  private JsonObject promotion(String id, long startedAgo, int seconds, int perDay) {
    JsonObject file = new JsonObject();
    file.addProperty("url", host.server.baseUrl() + "static/promotion/" + id + ".png");
    file.addProperty("fileType", "png");
    JsonObject promotion = new JsonObject();
    promotion.addProperty("id", id);
    promotion.addProperty("channel", 0);
    promotion.addProperty("showStartTime", System.currentTimeMillis() - startedAgo);
    promotion.addProperty("showEndTime", System.currentTimeMillis() + 86_400_000L);
    promotion.add("materialInfo", file);
    promotion.addProperty("materialDuration", seconds);
    promotion.addProperty("userPushCount", perDay);
    host.server.misc.promotions.add(promotion);
    return promotion;
  }

  /**
   * Taps the view and opens the activities that the tap starts oldest first, as a device stacks
   * them (AppHost's settle takes Robolectric's newest start first).
   */
  private void tapOpening(View view) {
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Deque<Intent> started = new ArrayDeque<>();
    for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
      started.push(i);
    }
    for (Intent i : started) host.open(i);
  }
}

/*
 * Puts two promotions on the test server, launches the app, waits for their files to download,
 * opens the Health tab and waits past the page's countdown. It then expects the latest dialog to
 * be a showing CommunityAdDialog that contains "Learn more". The promotions must be added before
 * launch, because they are fetched at start. Each settle advances the test's time, so the
 * downloads and the countdown run in order.
 */
package com.talvalio.home.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import com.lannonex.base.ui.dialog.CommunityAdDialog;
import com.lannonex.talvalio.MainActivity;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.liulishuo.filedownloader.services.FileDownloadService;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The community promotions fetched at start are stored and downloaded; half a minute on the Health page later the popup shows. */
@RunWith(RobolectricTestRunner.class)
public class PromotionPopupTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void aReadyPromotionShowsItsPopup() {
    // The downloader's service is declared for a separate process. Binding it in the test's own
    // process lets the promotion files be downloaded within this test.
    host.bindInProcess(FileDownloadService.SeparateProcessService.class);
    // The first promotion links to the prize contest list and passes true. The second passes false
    // and has no link.
    host.server.misc.addPromotion(1, host.server.baseUrl() + "static/promotion/first.png", true, "Talvalio://App/PrizeContest/List");
    host.server.misc.addPromotion(1, host.server.baseUrl() + "static/promotion/second.png", false, null);

    host.launch();
    host.notNow();
    assertTrue(host.current() instanceof MainActivity);
    host.settle(Duration.ofSeconds(3)); // the files download
    host.tapTab(host.current().getString(R.string.base_main_tab_health));
    // 32 seconds is a little more than the half-minute countdown, so the popup has had time to
    // show.
    host.settle(Duration.ofSeconds(32)); // the Health page's countdown runs out

    // getLatestDialog returns only the most recently created dialog. Any dialog shown after the
    // popup would make this check fail.
    Dialog popup = ShadowDialog.getLatestDialog();
    assertTrue("the promotion popup shows: " + popup, popup instanceof CommunityAdDialog && popup.isShowing());
    assertNotNull(AppHost.findText(popup.getWindow().getDecorView(), "Learn more"));
  }
}

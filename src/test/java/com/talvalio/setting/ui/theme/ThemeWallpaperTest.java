package com.talvalio.setting.ui.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.lannonex.base.support.ThemeHelper;
import com.lannonex.core.utils.ImageUtils;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.home.ui.HealthTaps;
import com.liulishuo.filedownloader.services.FileDownloadService;
import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Health ⋯ → Change wallpaper lists the server's wallpapers (downloaded by FileDownloader's
 * service); choosing one and going back makes the downloaded picture the app's theme, and the
 * screen shows it chosen when opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeWallpaperTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void serverWallpaperIsDownloadedChosenAndKept() {
    HealthTaps.guestTracksHerCycle(host);
    host.tapTab(host.current().getString(R.string.base_main_tab_health));
    host.bindInProcess(FileDownloadService.SeparateProcessService.class);

    openThemes();
    assertTrue(host.current() instanceof ThemeActivity);
    assertEquals(ImageUtils.getDownloadDir(host.current()) + "w1.png", ThemeHelper.INSTANCE.getWallpaperPath("w1"));
    File w1 = new File(ThemeHelper.INSTANCE.getWallpaperPath("w1")); // the first server wallpaper, after the custom slot
    assertTrue(w1.isFile());
    host.tap(row(1).findViewById(R.id.img));
    host.current().onBackPressed();
    host.settle(Duration.ofSeconds(2));

    assertEquals(w1.getPath(), ThemeHelper.INSTANCE.getCurrentTheme());
    openThemes();
    assertEquals(View.VISIBLE, row(1).findViewById(R.id.selection).getVisibility());

    // An own picture asks for the gallery; on Android 14+ (Robolectric runs 15) also for selected photos only.
    host.tap(row(0).findViewById(R.id.flCustomize));
    assertEquals(
        Arrays.asList(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES),
        Arrays.asList(shadowOf(host.current()).getLastRequestedPermission().requestedPermissions));
  }

  private void openThemes() {
    host.click(R.id.ivTitleEnd);
    host.clickTextIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Change wallpaper");
    host.settle(Duration.ofSeconds(3)); // list and downloads
  }

  private View row(int position) {
    RecyclerView list = host.current().findViewById(R.id.recyclerView);
    list.scrollToPosition(position);
    host.settle(Duration.ofMillis(300));
    return list.findViewHolderForAdapterPosition(position).itemView;
  }
}

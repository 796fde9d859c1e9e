/*
 * Registers an account on the test server, launches the app, and opens two custom-scheme links the
 * way a browser would. The first names the user's details by login id and must land on
 * UserInfoActivity showing the nickname. The second carries an encoded web address and must land
 * on WebActivity, whose WebFragment holds that exact address. Both go through openLink, which
 * asserts that the package manager resolves the link to H5StartAppActivity before starting it.
 */
package com.lannonex.talvalio.ui.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import com.lannonex.base.view.web.WebActivity;
import com.lannonex.base.view.web.WebFragment;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.setting.ui.user.UserInfoActivity;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Talvalio:// links tapped in a browser open the native screen (App host) or the
 * web page (Web host) they name.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserLinkTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void browserLinksOpenTheProfileAndThePageTheyName() {
    String amy = host.server.accounts.register("amy@example.com", "Secret123", "Amy");
    host.launch();
    host.notNow();

    openLink("Talvalio://App/User/Details?loginId=" + amy);
    assertTrue(host.current() instanceof UserInfoActivity);
    assertTrue(host.texts().toString(), host.texts().contains("Amy"));

    String page = host.server.baseUrl() + "h5/contest";
    // Uri.encode escapes the address's colon and slashes so it travels as one query value, and the
    // fragment's url must equal the unencoded address.
    openLink("talvalio://Web?url=" + Uri.encode(page));
    assertTrue(host.current() instanceof WebActivity);
    assertEquals(page, host.fragment(WebFragment.class).url);
  }

  /** The system picks the app's activity by the manifest's intent filters. */
  private void openLink(String link) {
    Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
    // The intent carries CATEGORY_BROWSABLE, so only filters that accept browser links can match.
    // The resolved package and class are then set on the intent, so the very activity the system
    // chose is the one started.
    ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
    assertEquals(H5StartAppActivity.class.getName(), target.activityInfo.name);
    host.open(view.setClassName(target.activityInfo.packageName, target.activityInfo.name));
    // Two seconds of settling gives the link handler time to open whatever screen the link names
    // before the caller reads host.current().
    host.settle(Duration.ofSeconds(2));
  }
}

package com.lannonex.talvalio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.startup.InitializationProvider;
import com.google.firebase.perf.application.AppStateMonitor;
import com.huawei.agconnect.AGConnectInstance;
import com.lannonex.base.support.refresh.RefreshLayout;
import com.lannonex.base.support.refresh.TalvalioRefreshHeader;
import com.lannonex.talvalio.host.AppHost;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.talvalio.community.Posts;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start-up work deferred to the first idle of the main looper gives every list the
 * app's pull-to-refresh header and footer; the SDK initializers that the manifest lists for
 * androidx.startup run (the perf monitor first, as their dependencies order them).
 */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void feedListHasTheAppsRefreshHeaderAndTheManifestsInitializersRun() throws Exception {
    // The system creates the manifest's content providers before the app starts; Robolectric doesn't.
    Robolectric.setupContentProvider(InitializationProvider.class, "com.lannonex.talvalio.androidx-startup");
    String amy = host.server.accounts.register("amy@example.com", "Secret123", "Amy");
    Posts.publishAs(host, amy, "Cramps on day two, any tips?");

    host.launch();
    host.notNow();

    assertTrue(host.texts().contains("Cramps on day two, any tips?"));
    List<RefreshLayout> lists = host.views(RefreshLayout.class);
    assertFalse(lists.isEmpty());
    for (RefreshLayout list : lists) {
      assertTrue(list.getRefreshHeader() instanceof TalvalioRefreshHeader);
      assertTrue(list.getRefreshFooter() instanceof ClassicsFooter);
    }
    assertTrue(AppStateMonitor.getInstance().isRegistered());
    assertTrue(AGConnectInstance.isInitialized());
  }
}

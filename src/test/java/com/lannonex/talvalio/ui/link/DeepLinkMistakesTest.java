package com.lannonex.talvalio.ui.link;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import com.lannonex.talvalio.MainActivity;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Mistakes: a link to a page the app doesn't know, and an e-mail sign-in link
 * while no sign-up is waiting for it, leave the user on the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkMistakesTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void unknownOrStaleLinksLeaveTheUserOnTheMainScreen() {
    host.launch();
    host.notNow();

    openLink("Talvalio://App/No/Such/Page?id=1", H5StartAppActivity.class);
    assertTrue(String.valueOf(host.current()), host.current() instanceof MainActivity);

    openLink("Talvalio://App/Email/Login?email=amy%40example.com&code=123456", InnerLinkActivity.class);
    assertTrue(String.valueOf(host.current()), host.current() instanceof MainActivity);
  }

  /** Opens the link in the activity of this app whose intent filter takes it. */
  private void openLink(String link, Class<? extends Activity> handler) {
    Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
    List<ResolveInfo> takers =
        RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(view, 0);
    assertTrue(takers.stream().anyMatch(t -> t.activityInfo.name.equals(handler.getName())));
    host.open(view.setClassName(RuntimeEnvironment.getApplication(), handler.getName()));
    host.settle(Duration.ofSeconds(2));
  }
}

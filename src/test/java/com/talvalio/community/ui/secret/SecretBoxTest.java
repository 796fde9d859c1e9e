/*
 * Covers the secret box screen reached from the feed. It must list a post from the anonymous
 * publish path and leave out one from the real-name path. Its post button must ask a first-time
 * poster for a name, and its close icon must open the game's web page. Posts are sent straight to
 * the server with host.callAs under the author's login before launch, so they exist when the app
 * first loads.
 */
package com.talvalio.community.ui.secret;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lannonex.base.view.web.WebActivity;
import com.lannonex.base.view.web.WebFragment;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The feed's "Secret box" entry opens the anonymous posts, without the real-name ones;
 * its game entry opens the drifting-bottle game's web page.
 */
@RunWith(RobolectricTestRunner.class)
public class SecretBoxTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void secretBoxShowsAnotherUsersAnonymousPostOnly() throws Exception {
    String amy = host.server.accounts.register("amy@example.com", "Secret123", "Amy");
    // This path lacks the "reality" segment that the next call and Posts.publishAs use; its post
    // is the one expected in the secret box.
    publish(amy, "services/community/api/moment/publish", "I never told anyone this");
    publish(amy, "services/community/api/reality/moment/publish", "Cramps on day two, any tips?");

    host.launch();
    host.notNow();
    host.clickText("Secret box");

    assertTrue(host.current() instanceof SecretBoxActivity);
    assertTrue(host.texts().toString(), host.texts().contains("I never told anyone this"));
    assertFalse(host.texts().contains("Cramps on day two, any tips?"));
    host.tapAtCentre(host.current().findViewById(R.id.ivNewPost)); // Post: a first secret asks for a name first
    // Finding a "Start" label in the shown dialog is taken as proof that the identity sheet opened
    // instead of the composer.
    assertNotNull(AppHost.findText(AppHost.dialog(), "Start"));
  }

  @Test
  public void gameEntryOpensTheDriftingBottleGamePage() {
    host.launch();
    host.notNow();
    host.clickText("Secret box");
    host.tap(((SecretBoxActivity) host.current()).getBinding().closeIcon);

    assertTrue(host.current() instanceof WebActivity);
    // Only the path's ending is compared, leaving the scheme and host free.
    assertTrue(host.fragment(WebFragment.class).url, host.fragment(WebFragment.class).url.endsWith("/2024/game/drifting-bottle"));
  }

  private void publish(String login, String path, String text) throws Exception {
    // The text is inserted into the JSON without escaping, so it must not contain quotes or
    // backslashes.
    host.callAs(login, path, "{\"text\":[{\"type\":\"0\",\"text\":\"" + text + "\"}]}");
  }
}

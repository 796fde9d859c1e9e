/*
 * Signs a second account in, opens community search from the feed's title bar and submits a
 * keyword with the Enter key. The post is published before sign-in, so the server already holds it
 * when the search runs. The lowercase keyword "ginger" must find a post that begins "Ginger", so
 * this test expects case not to matter.
 */
package com.talvalio.community.ui.search;

import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import com.lannonex.base.view.edit.ClearEditText;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.community.CommunityV2Fragment;
import com.talvalio.community.Posts;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user searches the community for a keyword and finds a post that has it. */
@RunWith(RobolectricTestRunner.class)
public class CommunitySearchTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void keywordSearchFindsAPost() throws Exception {
    String amy = host.server.accounts.register("amy@example.com", "Secret123", "Amy");
    // This account is registered with the encrypted form of the plain password that is later
    // passed to signInByEmail.
    host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    Posts.publishAs(host, amy, "Ginger tea eases cramps");

    host.signInByEmail("sara@example.com", "secret12");
    host.tap(host.fragment(CommunityV2Fragment.class).getBinding().titleView); // the search bar
    assertTrue(host.current() instanceof CommunitySearchActivity);

    ClearEditText field = host.views(ClearEditText.class).get(0);
    field.setText("ginger");
    // Only the Enter key's ACTION_DOWN is sent; no matching up event follows.
    field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    // Gives the search request and the result list time to finish before texts are read.
    host.settle(Duration.ofSeconds(2));

    assertTrue(host.texts().toString(), host.texts().contains("Ginger tea eases cramps"));
  }
}

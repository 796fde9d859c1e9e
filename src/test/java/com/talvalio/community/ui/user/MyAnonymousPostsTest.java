/*
 * Checks the profile's Posted list against anonymous posts. One account is registered and makes
 * two posts on the server: one through the raw publish call and one through Posts.publishAs. It
 * then signs in through the UI and walks You, then Posted, where only the publishAs post may
 * appear. Tapping the entry row above the list must open a screen that shows the raw-published
 * post and not the other one.
 */
package com.talvalio.community.ui.user;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.community.Posts;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** You → Posted lists my real-name post; its anonymous-posts entry opens my secret-box posts. */
@RunWith(RobolectricTestRunner.class)
public class MyAnonymousPostsTest {
  /**
   * JUnit builds a new instance for each test method, so each run starts its own host; tearDown
   * stops it.
   */
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void anonymousPostsOpenFromMyProfile() throws Exception {
    String me = host.server.accounts.register("rania@example.com", EncryptUtils.INSTANCE.encrypt("Secret123"), "Rania");
    // This post goes through the raw publish endpoint rather than Posts.publishAs, so it is the
    // one that must stay out of Posted and show only behind the entry row.
    host.callAs(me, "services/community/api/moment/publish", "{\"text\":[{\"type\":\"0\",\"text\":\"My secret worry\"}]}");
    Posts.publishAs(host, me, "Hello all");
    host.signInByEmail("rania@example.com", "Secret123");
    host.tapTab(host.current().getString(R.string.base_main_tab_you));
    host.tapTab(host.current().getString(com.talvalio.community.R.string.community_posted));

    assertTrue(host.texts().contains("Hello all"));
    host.tap(AppHost.findText(host.current().getWindow().getDecorView(), "My anonymous posts")); // the entry row above the posts

    // The tap must leave the profile for MyAnonymousPostActivity; the next two checks then tell
    // its list apart from Posted.
    assertTrue(host.current() instanceof MyAnonymousPostActivity);
    assertTrue(host.texts().toString(), host.texts().contains("My secret worry"));
    assertFalse("only the anonymous ones", host.texts().contains("Hello all"));
  }
}

package com.talvalio.community.ui.warmth.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.community.Posts;
import java.time.Duration;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** WARM-1 (follow the author): "Follow" in a post's detail makes the user a follower; the feed's Following tab then lists the author's post. */
@RunWith(RobolectricTestRunner.class)
public class FollowFromPostTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void userFollowsThePostsAuthorFromTheDetail() throws Exception {
    String amy = host.server.accounts.register("amy@example.com", "Secret123", "Amy");
    String me = host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    Posts.publishAs(host, amy, "Cramps on day two, any tips?");

    host.signInByEmail("sara@example.com", "secret12");
    host.clickText("Cramps on day two, any tips?");
    host.clickText("Follow");

    assertTrue(host.server.accounts.follows(me, amy));
    host.current().onBackPressed();
    host.settle(Duration.ofSeconds(1));
    host.tapTab("Following");
    // The Following page lists the post too (the neighbouring New page stays laid out beside it).
    assertEquals(host.texts().toString(), 2, Collections.frequency(host.texts(), "Cramps on day two, any tips?"));
  }
}

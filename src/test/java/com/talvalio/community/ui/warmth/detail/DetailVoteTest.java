/*
 * Drives the app under Robolectric against an in-process server. Amy publishes a vote post through
 * the server, and Sara signs in through the UI, opens the post and taps an option. The test then
 * checks the vote stored on the server and the shares shown in the detail, and again in the feed
 * after going back. A fresh AppHost is started for each test and stopped in tearDown.
 */
package com.talvalio.community.ui.warmth.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.community.Posts;
import java.time.Duration;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.Community;

/**
 * A vote in a post's detail is stored and shows the shares there; back in the feed, the
 * post's row shows the same result.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailVoteTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void userVotesInAPostsDetail() throws Exception {
    String amy = host.server.accounts.register("amy@example.com", "Secret123", "Amy");
    // Only Sara signs in through the UI, and only her password is registered through
    // EncryptUtils.encrypt. Amy acts only through server-side helpers.
    String me = host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    Community.Moment post = Posts.publishAs(host, amy, "What helps with cramps?",
        "\"options\":[{\"option\":\"Heat pad\"},{\"option\":\"Painkiller\"}]");

    host.signInByEmail("sara@example.com", "secret12");
    host.clickText("What helps with cramps?");
    assertTrue(host.current() instanceof WarmthDetailActivity);
    host.clickText("Heat pad");

    // Option ids are read back from the stored post rather than typed. post.votes maps each
    // voter's login to the id of the chosen option.
    String heatPad = post.d.getAsJsonArray("options").get(0).getAsJsonObject().get("id").getAsString();
    assertEquals(Map.of(me, heatPad), post.votes);
    // One vote out of one gives Heat pad 100.0% and Painkiller 0.0%. Texts are joined with "|" in
    // screen order, so these five entries must appear next to each other in this order.
    String result = "Heat pad|100.0%|Painkiller|0.0%|1 posts";
    assertTrue(host.texts().toString(), String.join("|", host.texts()).contains(result));
    host.current().onBackPressed();
    // Gives the feed time to refresh before the same result is looked for in the post's row.
    host.settle(Duration.ofSeconds(2));
    assertTrue(host.texts().toString(), String.join("|", host.texts()).contains(result)); // the feed row too
  }
}

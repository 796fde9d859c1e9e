/*
 * Checks the refusal path of a vote. The post is marked deleted directly on the server's stored
 * object after sign-in, so the feed still shows it and the option tap still reaches the server.
 * The dialog must carry the server's message. Pressing OK closes it and the post must leave the
 * list, with no vote stored.
 */
package com.talvalio.community.ui.warmth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.community.Posts;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import server.Community;

/** A mistake: a vote on a post deleted meanwhile is refused; the app says so and drops the post on OK. */
@RunWith(RobolectricTestRunner.class)
public class VoteOnDeletedPostTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void voteOnADeletedPostShowsTheServersMessage() throws Exception {
    String amy = host.server.accounts.register("amy@example.com", "Secret123", "Amy");
    host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    Community.Moment post = Posts.publishAs(host, amy, "What helps with cramps?",
        "\"options\":[{\"option\":\"Heat pad\"},{\"option\":\"Painkiller\"}]");

    host.signInByEmail("sara@example.com", "secret12");
    // Set only after sign-in, once the feed holds the post, so the option is still there to tap.
    post.deleted = true; // Amy deletes it while Sara looks at the feed
    host.clickText("Painkiller");

    View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    assertNotNull(AppHost.findText(dialog, "This post has been deleted"));
    host.clickTextIn(dialog, host.current().getString(R.string.base_btn_ok));
    // An empty vote map shows the refused vote left nothing stored.
    assertEquals(0, post.votes.size());
    assertFalse(host.texts().toString(), host.texts().contains("What helps with cramps?"));
  }
}

/*
 * Publishes a post as one user, then signs in as another and uses the share sheet's "Hide this
 * post". The checks read the server's post record, which must list the viewer in its hidden set,
 * and the screen, which must no longer show the post's text.
 */
package com.lannonex.base.ui.share;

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
import server.Community;

/** Post action: "Hide this post" in the share sheet hides another user's post on the server and in the feed. */
@RunWith(RobolectricTestRunner.class)
public class HidePostTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void userHidesAnotherUsersPost() throws Exception {
    String amy = host.server.accounts.register("amy@example.com", "Secret123", "Amy");
    // As LoginDialogTest shows, the server stores EncryptUtils.encrypt of the typed password, so
    // the viewer who signs in is registered that way.
    String me = host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    Community.Moment post = Posts.publishAs(host, amy, "Cramps on day two, any tips?");

    host.signInByEmail("sara@example.com", "secret12");
    // Opens the share sheet of the only post in the feed.
    host.click(R.id.viewShareClick);
    host.clickTextIn(host.fragment(ShareDialog.class).getDialog().getWindow().getDecorView(), "Hide this post");

    assertTrue(post.hiddenBy.contains(me));
    // The screen texts are put in the failure message to show what was still there.
    assertFalse(host.texts().toString(), host.texts().contains("Cramps on day two, any tips?"));
  }
}

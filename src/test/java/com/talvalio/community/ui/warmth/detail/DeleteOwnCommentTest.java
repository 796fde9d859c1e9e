/*
 * Checks deleting one's own comment from a post's detail. The comment is sent through the server
 * before sign-in, so it is the only one stored and is kept as a reference. The test opens the
 * post, long-presses the comment row, and picks Delete in the dialog that opens. It then checks
 * the stored comment's deleted flag and that the text is gone from the screen.
 */
package com.talvalio.community.ui.warmth.detail;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.community.Posts;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import server.Community;

/** In a post's detail the user long-presses her own comment and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class DeleteOwnCommentTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void userDeletesHerOwnComment() throws Exception {
    String amy = host.server.accounts.register("amy@example.com", "Secret123", "Amy");
    String me = host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    String post = Posts.publishAs(host, amy, "Cramps on day two, any tips?").id();
    host.callAs(me, "services/community/api/comment/send", "{\"momentId\":\"" + post + "\",\"text\":\"Ginger tea works\"}");
    // This is the only stored comment, so the first value is it; the reference is read again for
    // its deleted flag at the end.
    Community.Comment mine = host.server.community.comments.values().iterator().next();

    host.signInByEmail("sara@example.com", "secret12");
    host.clickText("Cramps on day two, any tips?");
    assertTrue(host.texts().toString(), host.texts().contains("Ginger tea works"));

    View comment = AppHost.findText(host.current().getWindow().getDecorView(), "Ginger tea works");
    while (!comment.isLongClickable()) comment = (View) comment.getParent();
    comment.performLongClick();
    // One second lets the dialog open before the latest dialog is read for its Delete item.
    host.settle(Duration.ofSeconds(1));
    host.clickTextIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete");

    // The flag is read on the same server object taken before sign-in, so the delete must mark it
    // rather than replace it.
    assertTrue(mine.deleted);
    assertFalse(host.texts().toString(), host.texts().contains("Ginger tea works"));
  }
}

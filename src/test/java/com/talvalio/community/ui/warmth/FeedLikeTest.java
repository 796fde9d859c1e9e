/*
 * Checks liking from the feed. With one post by another account published, the signed-in user taps
 * the like control. The server's like map must then hold her alone, and the row's bound count must
 * read 1.
 */
package com.talvalio.community.ui.warmth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import app.databinding.BaseWarmthItemCommentCellBinding;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.community.Posts;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.Community;

/** A tap on the heart of a post in the feed likes it; the server counts the like and the row shows it. */
@RunWith(RobolectricTestRunner.class)
public class FeedLikeTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void userLikesAPostInTheFeed() throws Exception {
    String amy = host.server.accounts.register("amy@example.com", "Secret123", "Amy");
    String me = host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    Community.Moment post = Posts.publishAs(host, amy, "Cramps on day two, any tips?");

    host.signInByEmail("sara@example.com", "secret12");
    // With a single post in the feed, the only like control on screen belongs to that post.
    host.click(R.id.viewLikeClick);

    assertTrue(post.likes.containsKey(me));
    // A size of 1 shows the tap added exactly one like, keyed by the signed-in user's id.
    assertEquals(1, post.likes.size());
    View row = (View) host.current().findViewById(R.id.viewLikeClick).getParent();
    // The count is read through the data binding of the heart's parent row, so that row must be
    // inflated from the comment-cell binding layout.
    BaseWarmthItemCommentCellBinding cell = DataBindingUtil.getBinding(row);
    assertEquals("1", cell.likeNumber.getText().toString());
  }
}

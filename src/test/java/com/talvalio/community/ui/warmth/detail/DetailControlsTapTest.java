/*
 * Checks that a tap at the centre of each control in a post's detail reaches it. The taps go in
 * order: a like on another account's comment, the post's like, the Popular/Latest switch, the
 * comment input and its Send, then the share. Each tap is checked by its effect. The server is
 * checked where something is stored, and the screen or pager state otherwise.
 */
package com.talvalio.community.ui.warmth.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.lannonex.base.ui.share.ShareDialog;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.community.Posts;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.Community;

/**
 * A post's detail takes a finger's tap at the centre of its controls: the like, the
 * Popular/Latest switch, the comment input and its Send, the like on a comment and the share.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailControlsTapTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void tapsAtTheControlsCentresReachThem() throws Exception {
    String amy = host.server.accounts.register("amy@example.com", "Secret123", "Amy");
    String bob = host.server.accounts.register("bob@example.com", "Secret123", "Bob");
    String me = host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    Community.Moment post = Posts.publishAs(host, amy, "Cramps on day two, any tips?");
    host.callAs(bob, "services/community/api/comment/send", "{\"momentId\":\"" + post.id() + "\",\"text\":\"Heat pad helps\"}");
    // This is the only stored comment, so the first value is it; its like set is checked after the
    // tap.
    Community.Comment bobs = host.server.community.comments.values().iterator().next();
    host.signInByEmail("sara@example.com", "secret12");
    host.clickText("Cramps on day two, any tips?");
    assertTrue(host.current() instanceof WarmthDetailActivity);

    View commentRow = AppHost.findText(host.current().getWindow().getDecorView(), "Heat pad helps");
    // The comment's row is the parent of its text, and llLike is looked up inside it so the tap
    // lands on this comment's like.
    host.tapAtCentre(((View) commentRow.getParent()).findViewById(R.id.llLike));
    // Comment likes are checked with contains and post likes with containsKey, as the two are held
    // in different collection types.
    assertTrue("the comment's like", bobs.likes.contains(me));

    host.tapAtCentre(host.current().findViewById(R.id.viewLikeClick));
    assertTrue("the post's like", post.likes.containsKey(me));

    host.tapAtCentre(host.current().findViewById(R.id.viewSwitchClick));
    // Index 1 after the tap means the switch moved the pager to its Latest page.
    assertEquals("Latest comments", 1, ((ViewPager2) host.current().findViewById(R.id.viewpager)).getCurrentItem());

    // This is the comment input's hint text; tapping its centre must open the comment sheet.
    host.tapAtCentre(AppHost.findText(host.current().getWindow().getDecorView(), "Good words warm bad words hurt"));
    View sheet = AppHost.dialog();
    ((TextView) sheet.findViewById(R.id.etContent)).setText("Ginger tea works for me");
    host.tapAtCentre(sheet.findViewById(R.id.ivSend));
    // The loop ORs over every comment, so map order does not matter; it passes only if one comment
    // has both this text and the user's login.
    boolean stored = false;
    for (Community.Comment c : host.server.community.comments.values()) {
      stored |= "Ginger tea works for me".equals(c.d.get("text").getAsString()) && me.equals(c.d.get("commentLogin").getAsString());
    }
    assertTrue("the comment sent", stored);

    host.tapAtCentre(host.current().findViewById(R.id.viewShareClick));
    // The share tap is checked by a ShareDialog fragment being present.
    assertNotNull("the share sheet", host.fragment(ShareDialog.class));
  }
}

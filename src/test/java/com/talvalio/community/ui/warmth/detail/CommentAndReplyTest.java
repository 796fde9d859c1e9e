/*
 * Checks commenting and replying from a post's detail. Setup puts one comment by a second account
 * on the post. The signed-in user opens the detail, taps the input hint, and sends a comment. She
 * then taps the other account's comment and sends a reply. Both new comments are found on the
 * server by their text, and their author, post, parent and replied-to fields are checked. The
 * screen must show both, with the replier's name on the reply row.
 */
package com.talvalio.community.ui.warmth.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.google.gson.JsonObject;
import com.talvalio.community.Posts;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import server.Community;

/** In a post's detail the user comments on the post and replies to another user's comment. */
@RunWith(RobolectricTestRunner.class)
public class CommentAndReplyTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void userCommentsOnAPostAndRepliesToAComment() throws Exception {
    String amy = host.server.accounts.register("amy@example.com", "Secret123", "Amy");
    String bob = host.server.accounts.register("bob@example.com", "Secret123", "Bob");
    String me = host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    String post = Posts.publishAs(host, amy, "Cramps on day two, any tips?").id();
    host.callAs(bob, "services/community/api/comment/send", "{\"momentId\":\"" + post + "\",\"text\":\"Heat pad helps\"}");
    // The map holds only the one comment at this point, so its first key is that comment's id.
    String bobsComment = host.server.community.comments.keySet().iterator().next();

    host.signInByEmail("sara@example.com", "secret12");
    host.clickText("Cramps on day two, any tips?");
    assertTrue(host.current() instanceof WarmthDetailActivity);

    // This is the comment input's hint text; the tap opens the sheet that send then fills.
    host.clickText("Good words warm bad words hurt");
    send("Ginger tea works for me");

    // Tapping the comment's own text sets its author as the reply target, which replyLogin is
    // later checked against.
    host.clickText("Heat pad helps"); // a tap on another user's comment answers it
    send("Which one do you use?");

    // Both are matched by text rather than by position in the map, since three comments are stored
    // by now.
    JsonObject comment = null, reply = null;
    for (Community.Comment c : host.server.community.comments.values()) {
      if ("Ginger tea works for me".equals(c.d.get("text").getAsString())) comment = c.d;
      if ("Which one do you use?".equals(c.d.get("text").getAsString())) reply = c.d;
    }
    assertEquals(me, comment.get("commentLogin").getAsString());
    assertEquals(post, comment.get("momentId").getAsString());
    assertEquals(bobsComment, reply.get("parentCommentId").getAsString());
    assertEquals(bob, reply.get("replyLogin").getAsString());
    assertTrue(host.texts().toString(), host.texts().contains("Ginger tea works for me"));
    assertTrue(host.texts().toString(), host.texts().contains("Which one do you use?"));
    // The reply's row is the parent of its text view; its tvName must hold the signed-in user's
    // display name, not that of the replied-to author.
    View replyRow = (View) AppHost.findText(host.current().getWindow().getDecorView(), "Which one do you use?").getParent();
    assertEquals("the replier's name on her reply", "Sara", ((TextView) replyRow.findViewById(R.id.tvName)).getText().toString());
  }

  /** Types into the open comment sheet and taps send. */
  private void send(String text) {
    // The latest dialog is taken to be the sheet opened by the tap just before, so each send must
    // directly follow such a tap.
    View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    ((TextView) sheet.findViewById(R.id.etContent)).setText(text);
    host.tap(sheet.findViewById(R.id.ivSend));
  }
}

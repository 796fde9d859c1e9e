/*
 * Seeds a post by Amy and two comments by Bob through server calls, then launches the app without
 * signing in and dismisses the first prompt with notNow. It opens the post from the feed and
 * checks that the detail shows the author, the text, the comment count and both comments.
 */
package com.talvalio.community.ui.warmth.detail;

import static org.junit.Assert.assertTrue;

import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.community.Posts;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A tap on a post in the feed opens its detail with the author, the text and the comments. */
@RunWith(RobolectricTestRunner.class)
public class PostDetailTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void tapOnAFeedPostOpensItsDetailWithComments() throws Exception {
    String amy = host.server.accounts.register("amy@example.com", "Secret123", "Amy");
    String bob = host.server.accounts.register("bob@example.com", "Secret123", "Bob");
    String post = Posts.publishAs(host, amy, "Cramps on day two, any tips?").id();
    // The post id is spliced into the request JSON. Two comments are what make the header read
    // "Comments 2".
    host.callAs(bob, "services/community/api/comment/send", "{\"momentId\":\"" + post + "\",\"text\":\"Heat pad helps\"}");
    host.callAs(bob, "services/community/api/comment/send", "{\"momentId\":\"" + post + "\",\"text\":\"Also a short walk\"}");

    host.launch();
    host.notNow();
    host.clickText("Cramps on day two, any tips?");

    assertTrue(host.current() instanceof WarmthDetailActivity);
    List<String> texts = host.texts();
    // contains matches whole entries, so each string must be the exact text of one view.
    for (String shown : new String[] {"Amy", "Cramps on day two, any tips?", "Comments 2", "Bob", "Heat pad helps", "Also a short walk"}) {
      assertTrue(shown + " in " + texts, texts.contains(shown));
    }
  }
}

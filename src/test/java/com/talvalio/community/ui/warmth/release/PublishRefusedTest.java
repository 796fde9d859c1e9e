/*
 * Two cases where the server refuses a post because its topic was removed from the server's map
 * after the composer opened. In the first, the feed shows the failure, and "Send again" reopens
 * the composer with the text. With the topic restored, a changed text is stored and the failure
 * row goes away. In the second, the failure row is closed, and a later post sent from the main
 * screen must not bring the row back.
 */
package com.talvalio.community.ui.warmth.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.lannonex.talvalio.MainActivity;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.community.Posts;
import com.talvalio.community.ui.warmth.WarmthCategoryFragment;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.Community;

/**
 * A refused post: the topic goes away while Sara writes in it, so the server refuses her post. The
 * community feed's "New" list shows it as failed with "Send again", which reopens the composer
 * with her text; once the topic is back, she sends it again, changed, and the server stores it.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishRefusedTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void aRefusedPostComesBackToTheComposerWithItsText() throws Exception {
    String topic = Posts.signInOnTopicPage(host);
    String me = host.server.accounts.accountByEmail("sara@example.com").login;
    WarmthReleaseV2Activity composer = Posts.openComposer(host);
    Posts.normalPage(composer).etContent.setText("Day three is better");
    // The topic is removed only after the composer has opened in it, and the returned entry is
    // kept so it can be put back later.
    JsonObject removed = host.server.community.topics.remove(topic);
    host.tap(composer.getBinding().titleBar.getRightView());
    // Checks every stored post to show that nothing by Sara was stored.
    for (Community.Moment m : host.server.community.moments.values()) assertFalse(me.equals(m.author()));

    host.current().onBackPressed(); // from the topic page to the community tab
    host.settle(Duration.ofSeconds(2));
    // Going back from the topic page must land on the main screen, where the failed post's row is
    // expected.
    assertTrue(host.current() instanceof MainActivity);
    List<String> texts = host.texts();
    assertTrue(texts.toString(), texts.contains("Upload failed"));
    host.clickText("Send again");
    // "Send again" must leave the composer as the current activity. The cast fails otherwise.
    composer = (WarmthReleaseV2Activity) host.current();
    assertEquals("Day three is better", Posts.normalPage(composer).etContent.getText().toString());

    // The topic is restored before resending, so the server accepts the post this time.
    host.server.community.topics.put(topic, removed);
    Posts.normalPage(composer).etContent.append(" now"); // the composer asks to change a resent post (isNotPassedRevisedData)
    host.tap(composer.getBinding().titleBar.getRightView());
    host.settle(Duration.ofSeconds(2));
    Community.Moment sent = null;
    for (Community.Moment m : host.server.community.moments.values()) if (me.equals(m.author())) sent = m;
    // The stored text is the old text plus the appended " now".
    assertEquals("Day three is better now", sent.d.getAsJsonArray("text").get(0).getAsJsonObject().get("text").getAsString());
    // A successful resend must remove the failure row.
    assertFalse(host.texts().toString(), host.texts().contains("Upload failed"));
  }

  @Test
  public void aClosedFailureStaysClosedAfterTheNextPost() throws Exception {
    String topic = Posts.signInOnTopicPage(host);
    WarmthReleaseV2Activity composer = Posts.openComposer(host);
    Posts.normalPage(composer).etContent.setText("Day three is better");
    host.server.community.topics.remove(topic);
    host.tap(composer.getBinding().titleBar.getRightView());
    host.current().onBackPressed();
    host.settle(Duration.ofSeconds(2));
    // The search for "Close" is limited to the category fragment's second list, where the failure
    // row is expected to be.
    host.clickTextIn(host.fragment(WarmthCategoryFragment.class).getBinding().secondRecyclerView, "Close");
    host.settle(Duration.ofSeconds(1));
    assertFalse(host.texts().toString(), host.texts().contains("Upload failed"));

    // The next post is started from the main screen's flPost control. The test checks only that no
    // failure row appears after it is sent.
    host.click(R.id.flPost);
    composer = (WarmthReleaseV2Activity) host.current();
    Posts.normalPage(composer).etContent.setText("Heat pads help");
    host.tap(composer.getBinding().titleBar.getRightView());
    host.settle(Duration.ofSeconds(2));
    assertTrue(host.current() instanceof MainActivity);
    assertFalse(host.texts().toString(), host.texts().contains("Upload failed"));
  }
}

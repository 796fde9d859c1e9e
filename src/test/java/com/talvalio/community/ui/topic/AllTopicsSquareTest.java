/*
 * Walks from the search page's popular topics to the all-topics square, on to one topic's page,
 * and back. The test finds a seeded topic's id by its name, files a post under it, and signs a
 * second account in to browse. On the square, the category tab names and the first category's
 * topics must show, and a topic from another category must not. The topic page must show the filed
 * post.
 */
package com.talvalio.community.ui.topic;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import com.google.gson.JsonObject;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.community.CommunityV2Fragment;
import com.talvalio.community.Posts;
import com.talvalio.community.databinding.LayoutSearchHistoryBinding;
import com.talvalio.community.view.CommunitySearchHistoryView;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The search page's popular-topics "more" opens the all-topics square, one tab
 * per category listing that category's topics; a topic there opens its page with its posts.
 */
@RunWith(RobolectricTestRunner.class)
public class AllTopicsSquareTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void userOpensATopicFromTheAllTopicsSquare() throws Exception {
    String amy = host.server.accounts.register("amy@example.com", "Secret123", "Amy");
    host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    // Stays null if no seeded topic has this name; the post would then carry the literal "null" in
    // topicList and later checks would fail.
    String ttc = null;
    // The loop does not stop at the first match, so if two topics share the name the last one
    // wins.
    for (JsonObject t : host.server.community.topics.values()) {
      if (t.get("name").getAsString().equals("Trying to conceive")) ttc = t.get("id").getAsString();
    }
    Posts.publishAs(host, amy, "Month four of trying", "\"topicList\":[\"" + ttc + "\"]");

    host.signInByEmail("sara@example.com", "secret12");
    host.tap(host.fragment(CommunityV2Fragment.class).getBinding().titleView); // the search bar
    CommunitySearchHistoryView history = host.views(CommunitySearchHistoryView.class).get(0);
    // The history view's first child is expected to be a data-bound root; otherwise getBinding
    // returns null and the next line throws.
    LayoutSearchHistoryBinding popular = DataBindingUtil.getBinding(history.getChildAt(0));
    host.tapAtCentre(popular.bottomLine); // "More" beside the popular topics

    assertTrue(host.current() instanceof AllTopicActivity);
    List<String> texts = host.texts();
    assertTrue(texts.toString(), texts.containsAll(List.of("Health", "Secrets", "Period talk", "Trying to conceive")));
    // Only the first tab's topics are on screen, so a topic from another category must be absent.
    assertFalse("another category's topic in the Health tab", texts.contains("Confessions"));

    host.clickText("Trying to conceive");
    assertTrue(host.current() instanceof WarmthContentListActivity);
    assertTrue(host.texts().toString(), host.texts().contains("Month four of trying"));
    host.tapAtCentre(host.current().findViewById(com.talvalio.community.R.id.layout_titlebar)); // the topic page's back
    // Going back from the topic page must return to the square, not skip past it.
    assertTrue(host.current() instanceof AllTopicActivity);
  }
}

/*
 * Exercises the composer's topic picker, both as a way to publish into a topic and as a screen
 * that must survive an early back press. Each test starts in the composer opened by
 * Posts.openComposerFromEmptySearch, so an account is already signed in. The first test searches
 * the picker, adds the one hit, types text and sends. It then finds the sent moment on the server
 * by its author and checks the text and the topic id. The second test opens the picker's search
 * page and closes it at once, then checks that the picker's category list is back.
 */
package com.talvalio.community.ui.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import androidx.databinding.DataBindingUtil;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.community.databinding.ChooseTopicItemBinding;
import com.talvalio.community.databinding.ChooseTopicSearchBinding;
import com.talvalio.community.ui.warmth.release.WarmthReleaseV2Activity;
import java.time.Duration;
import java.util.List;
import com.talvalio.community.Posts;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.Community;

/**
 * A search without results offers "make a post"; in the composer the topic icon opens the
 * topic picker with a tab per category, its search finds "Period talk", the user adds it and
 * sends; the server stores the post in that topic.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseTopicBySearchTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void userPicksATopicBySearchAndPublishesIntoIt() throws Exception {
    WarmthReleaseV2Activity composer = Posts.openComposerFromEmptySearch(host);
    // The login is read now so the sent post can later be picked out among all moments by its
    // author.
    String me = host.server.accounts.accountByEmail("sara@example.com").login;

    host.tap(composer.getBinding().topicIcon);
    // the picker lists the topics of the first category (Health)
    assertTrue(host.texts().toString(), host.texts().containsAll(List.of("Health", "Secrets", "Trying to conceive")));
    host.tap(host.fragment(WarmthChooseTopicFragment.class).getBinding().topicContainer); // search box
    ChooseTopicSearchBinding search = host.fragment(WarmthChooseTopicSearchFragment.class).getBinding();
    search.searchEdit.setText("period");
    // onEditorAction with IME_ACTION_SEARCH imitates the keyboard's search key, not an Enter key
    // event.
    search.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    host.settle(Duration.ofSeconds(2));
    assertTrue(host.texts().toString(), host.texts().contains("Period talk"));
    // Exactly one row must match "period", so the tap below hits the intended topic and no other.
    assertEquals(1, search.topicList.getChildCount());
    ChooseTopicItemBinding row = DataBindingUtil.getBinding(search.topicList.getChildAt(0));
    host.tap(row.countText); // the row's add button

    assertTrue("the composer shows the topic: " + host.texts(), host.texts().contains("Period talk"));
    Posts.normalPage(composer).etContent.setText("Day three is better");
    // The right view of the title bar is tapped to send. The checks below look for the result on
    // the server.
    host.tap(composer.getBinding().titleBar.getRightView());

    Community.Moment sent = null;
    // Keeps the last moment by this login; if none matches, sent stays null and the next line
    // throws NullPointerException.
    for (Community.Moment m : host.server.community.moments.values()) if (me.equals(m.author())) sent = m;
    // The stored body keeps the text as an array of parts; the text of part 0 must be what was
    // typed.
    assertEquals("Day three is better", sent.d.getAsJsonArray("text").get(0).getAsJsonObject().get("text").getAsString());
    String periodTalk = null;
    for (var t : host.server.community.topics.values()) if (t.get("name").getAsString().equals("Period talk")) periodTalk = t.get("id").getAsString();
    // Only the first topicIds entry is checked, so the one added topic is expected there.
    assertEquals(periodTalk, sent.d.getAsJsonArray("topicIds").get(0).getAsString());
  }

  @Test
  public void closingTheSearchAtOnceLeavesThePickerOpen() throws Exception {
    WarmthReleaseV2Activity composer = Posts.openComposerFromEmptySearch(host);
    host.tap(composer.getBinding().topicIcon);
    host.fragment(WarmthChooseTopicFragment.class).getBinding().topicContainer.performClick(); // search box
    // Only a short settle, so the back press below comes while the search page is still opening.
    host.settle(Duration.ofMillis(100));
    assertNotNull("the search page opens", host.fragment(WarmthChooseTopicSearchFragment.class));
    composer.getOnBackPressedDispatcher().onBackPressed(); // closed before the keyboard comes up
    // Two seconds let any work deferred past the back press run before the checks.
    host.settle(Duration.ofSeconds(2));

    assertNull("the search page is closed", host.fragment(WarmthChooseTopicSearchFragment.class));
    assertTrue(host.texts().toString(), host.texts().containsAll(List.of("Health", "Secrets", "Trying to conceive")));
  }
}

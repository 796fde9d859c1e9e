/*
 * Follows a topic search that finds nothing into the topic-suggestion form and checks the result
 * on the server. The test starts in a composer from Posts.openComposerFromEmptySearch, searches
 * the picker for a term with no matching topic, and uses the empty page's suggest button. The send
 * view must stay disabled until text is typed. After sending, the server's topicAdvice list must
 * hold exactly one entry with that content and the sender's login, and the latest dialog must show
 * the thanks string.
 */
package com.talvalio.community.ui.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.community.Posts;
import com.talvalio.community.databinding.WarmthGiveTopicAdviceBinding;
import com.talvalio.community.ui.warmth.release.WarmthReleaseV2Activity;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A topic search in the composer finds nothing; its empty page offers to suggest a topic;
 * the send button stays off while the suggestion is empty; a typed suggestion is stored on the
 * server and thanked for.
 */
@RunWith(RobolectricTestRunner.class)
public class GiveTopicAdviceTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void userSuggestsATopicTheSearchDidNotFind() throws Exception {
    WarmthReleaseV2Activity composer = Posts.openComposerFromEmptySearch(host);
    String me = host.server.accounts.accountByEmail("sara@example.com").login;
    host.tap(composer.getBinding().topicIcon);
    host.tap(host.fragment(WarmthChooseTopicFragment.class).getBinding().topicContainer);
    WarmthChooseTopicSearchFragment search = host.fragment(WarmthChooseTopicSearchFragment.class);
    search.getBinding().searchEdit.setText("Endometriosis");
    search.getBinding().searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    host.settle(Duration.ofSeconds(2));

    // The search runs inside the fragment's own view; findViewById returns null if the empty
    // layout was not inflated, which the next assertion reports as a failure instead of throwing.
    View addTopic = search.getView().findViewById(R.id.status_empty_add_topic);
    // isShown is true only when the button and all of its ancestors are visible.
    assertTrue("the empty page shows its suggest button", addTopic != null && addTopic.isShown());
    host.tap(addTopic);
    WarmthGiveTopicAdviceBinding advice =
        (WarmthGiveTopicAdviceBinding) host.fragment(WarmthGiveTopicAdviceFragment.class).getBinding();
    assertFalse("an empty suggestion can't be sent", advice.adviceText.isEnabled());
    advice.adviceInput.setText("Endometriosis");
    // The short settle lets the input react to the new text before the enabled state is checked.
    host.settle(Duration.ofMillis(100));
    assertTrue(advice.adviceText.isEnabled());
    host.tap(advice.adviceText);

    // Exactly one entry, so sending the same suggestion twice would fail here.
    assertEquals(1, host.server.community.topicAdvice.size());
    assertEquals("Endometriosis", host.server.community.topicAdvice.get(0).get("content").getAsString());
    assertEquals(me, host.server.community.topicAdvice.get(0).get("login").getAsString());
    // Robolectric's getLatestDialog returns the most recently created dialog, so the thanks
    // message must be in the last dialog shown.
    assertNotNull(AppHost.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
        composer.getString(R.string.community_text_thanks_for_your_advice)));
  }
}

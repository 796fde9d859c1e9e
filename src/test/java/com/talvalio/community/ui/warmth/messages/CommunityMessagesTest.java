/*
 * Amy likes and comments on Sara's post and follows her, all through server calls. Sara then signs
 * in, opens the Messages tab and the system conversation, and checks the three messages. She opens
 * the liked post from its message and comes back. Clearing is tried twice: the first attempt is
 * cancelled and the server still holds three messages; the second is confirmed, and both the
 * server store and the on-screen list must then be empty.
 */
package com.talvalio.community.ui.warmth.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.community.Posts;
import com.talvalio.community.ui.warmth.detail.WarmthDetailActivity;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Another user likes, comments on and follows our user; the system row of the Messages tab, named
 * by the system account, opens the community messages, a message opens its post, and "clear all" (after a cancelled
 * first try) empties the box.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityMessagesTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void likeCommentAndFollowShowInTheMessagesUntilCleared() throws Exception {
    String amy = host.server.accounts.register("amy@example.com", "Secret123", "Amy");
    String me = host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    // The post is Sara's own, so Amy's like and comment below are aimed at her.
    String post = Posts.publishAs(host, me, "Cramps on day two, any tips?").id();
    host.callAs(amy, "services/community/api/moment/like", "{\"targetId\":\"" + post + "\",\"like\":true}");
    host.callAs(amy, "services/community/api/comment/send", "{\"momentId\":\"" + post + "\",\"text\":\"Heat pad helps\"}");
    // The follow is the third event, which makes the count of three checked after the cancelled
    // clear.
    host.callAs(amy, "services/uaa/api/user/followUser", "{\"targetLogin\":\"" + me + "\",\"type\":1}");

    host.signInByEmail("sara@example.com", "secret12");
    // The tab label comes from the app's string resources rather than a literal, so it matches
    // whatever the tab shows.
    host.tapTab(host.current().getString(R.string.base_main_tab_messages));
    host.clickText("Talvalio"); // the system conversation on top, named by the system account's profile

    assertTrue(host.current() instanceof WarmthMessagesActivity);
    List<String> texts = host.texts();
    // The comment message is expected as one view text made of Amy's name followed by her comment
    // text.
    for (String message : new String[] {"Amy liked your post", "Amy Heat pad helps", "Amy started following you"}) {
      assertTrue(message + " in " + texts, texts.contains(message));
    }
    host.clickText("Amy liked your post");
    assertTrue(host.current() instanceof WarmthDetailActivity);
    assertTrue(host.texts().contains("Cramps on day two, any tips?"));

    host.current().onBackPressed();
    // Lets the messages screen come back before its clear button is looked up.
    host.settle(Duration.ofSeconds(1));
    host.tapAtCentre(host.current().findViewById(com.talvalio.community.R.id.ivClear));
    // Cancel in the confirm dialog must leave the server's store untouched, which the next line
    // checks.
    host.clickTextIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cancel");
    assertEquals(3, host.server.community.messages.get(me).size());
    host.tapAtCentre(host.current().findViewById(com.talvalio.community.R.id.ivClear));
    host.clickTextIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");

    // getOrDefault makes the check pass whether clearing removes Sara's entry or leaves it as an
    // empty list.
    assertTrue(host.server.community.messages.getOrDefault(me, List.of()).isEmpty());
    RecyclerView list = host.current().findViewById(com.talvalio.community.R.id.recyclerView);
    // An item count of zero shows that the screen's own list was emptied, not only the server's
    // store.
    assertEquals(0, list.getAdapter().getItemCount());
    assertTrue(host.texts().toString(), !host.texts().contains("Amy started following you"));
  }
}

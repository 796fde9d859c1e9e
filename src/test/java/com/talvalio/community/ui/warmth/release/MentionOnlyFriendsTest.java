package com.talvalio.community.ui.warmth.release;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.community.Posts;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Rules: the @ picker offers friends only (mutual follows): neither a user the user follows
 * one-way nor a fan she doesn't follow; once she follows the fan back in the app (post detail),
 * the relation cache takes the follow and the fan is offered.
 */
@RunWith(RobolectricTestRunner.class)
public class MentionOnlyFriendsTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void pickerOffersMutualFollowsOnly() throws Exception {
    String carl = host.server.accounts.register("carl@example.com", "Secret123", "Carl");
    String dan = host.server.accounts.register("dan@example.com", "Secret123", "Dan");
    String me = host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    String topic = host.server.community.addTopic("Cycle tracking", "c1", "1", true);
    Posts.publishAs(host, dan, "Cramps on day two, any tips?", "\"topicList\":[\"" + topic + "\"],\"momentType\":\"USER_VOICE\""); // real-name
    host.callAs(me, "services/uaa/api/user/followUser", "{\"targetLogin\":\"" + carl + "\",\"type\":1}");
    host.callAs(dan, "services/uaa/api/user/followUser", "{\"targetLogin\":\"" + me + "\",\"type\":1}");

    host.signInByEmail("sara@example.com", "secret12");
    host.clickText("#Cycle tracking");
    openPicker();
    assertFalse(host.texts().toString(), host.texts().contains("Carl") || host.texts().contains("Dan"));
    host.current().onBackPressed(); // the picker
    host.current().onBackPressed(); // the composer asks about the draft
    host.settle(Duration.ofSeconds(1));
    host.clickTextIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Discard");

    host.clickText("Cramps on day two, any tips?");
    host.clickText("Follow");
    host.current().onBackPressed();
    host.settle(Duration.ofSeconds(1));
    openPicker();
    assertTrue(host.texts().toString(), host.texts().contains("Dan"));
    assertFalse(host.texts().toString(), host.texts().contains("Carl"));
  }

  private void openPicker() {
    Posts.normalPage(Posts.openComposer(host)).etContent.getText().append("@");
    host.settle(Duration.ofSeconds(1));
    assertNotNull(host.fragment(WarmthChooseAtFriendSearchFragment.class));
  }
}

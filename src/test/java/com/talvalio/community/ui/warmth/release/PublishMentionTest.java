/*
 * Amy and Bob each follow Sara and are followed by her, and Amy posts into a topic. Sara signs in,
 * taps the topic tag to reach the topic page and opens the composer. Typing "@" after her text
 * opens the friend picker, which must list both friends. Searching "am" leaves only Amy, picking
 * her inserts "@Amy " into the text, and sending stores a mention segment holding Amy's login. The
 * topic page then shows the full sentence.
 */
package com.talvalio.community.ui.warmth.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.community.Posts;
import java.time.Duration;
import java.util.List;
import com.talvalio.community.databinding.NormalPostsFragmentBinding;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.Community;

/**
 * Typing "@" in the composer opens the friend picker, which lists the user's friends (mutual
 * follows, synced from the server into the local relation table); searching "am" narrows it to
 * Amy, picking her puts "@Amy " into the text, and the sent post carries the mention of Amy's
 * login, which the server stores and the topic page shows.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishMentionTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void userMentionsAFriendPickedFromTheAtScreen() throws Exception {
    String amy = host.server.accounts.register("amy@example.com", "Secret123", "Amy");
    String bob = host.server.accounts.register("bob@example.com", "Secret123", "Bob");
    String me = host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    String topic = host.server.community.addTopic("Cycle tracking", "c1", "1", true);
    Posts.publishAs(host, amy, "Cramps on day two, any tips?", "\"topicList\":[\"" + topic + "\"]");
    // Follows are made in both directions for each friend, so Amy and Bob both count as mutual
    // follows and both appear in the picker.
    for (String friend : List.of(amy, bob)) {
      host.callAs(me, "services/uaa/api/user/followUser", "{\"targetLogin\":\"" + friend + "\",\"type\":1}");
      host.callAs(friend, "services/uaa/api/user/followUser", "{\"targetLogin\":\"" + me + "\",\"type\":1}");
    }

    host.signInByEmail("sara@example.com", "secret12");
    // The topic tag of Amy's post opens the topic page from which the composer is opened.
    host.clickText("#Cycle tracking");
    WarmthReleaseV2Activity composer = Posts.openComposer(host);
    NormalPostsFragmentBinding page = Posts.normalPage(composer);
    // "Thanks " has seven characters, so the cursor at 7 and the insert at 7 put "@" at the end,
    // as if typed. Setting the text alone does not count as typing the "@".
    page.etContent.setText("Thanks ");
    page.etContent.setSelection(7);
    page.etContent.getText().insert(7, "@"); // typed: opens the picker
    host.settle(Duration.ofSeconds(1));
    WarmthChooseAtFriendSearchFragment picker = host.fragment(WarmthChooseAtFriendSearchFragment.class);
    assertTrue(host.texts().toString(), host.texts().containsAll(List.of("Amy", "Bob")));
    // The picker's first EditText is its search box. "am" matches Amy but not Bob.
    AppHost.views(picker.getView(), EditText.class).get(0).setText("am");
    host.settle(Duration.ofSeconds(1));
    assertFalse(host.texts().toString(), host.texts().contains("Bob"));
    host.clickText("Amy");
    // Picking replaces the typed "@" with "@Amy " and its trailing space, so "Thanks " plus "@Amy
    // " gives the expected string.
    assertEquals("Thanks @Amy ", page.etContent.getText().toString());
    page.etContent.append("for the tips");
    host.tap(composer.getBinding().titleBar.getRightView());

    Community.Moment sent = null;
    for (Community.Moment m : host.server.community.moments.values()) if (me.equals(m.author())) sent = m;
    JsonObject mention = null;
    // Text segments without a type are skipped by the null check. The last segment whose type
    // reads "1" is taken as the mention, and its url must hold Amy's login.
    for (JsonElement t : sent.d.getAsJsonArray("text")) {
      JsonElement type = t.getAsJsonObject().get("type");
      if (type != null && "1".equals(type.getAsString())) mention = t.getAsJsonObject();
    }
    assertEquals(amy, mention.get("url").getAsString());
    String shown = String.join("|", host.texts());
    // The stored parts "Thanks ", "@Amy " and "for the tips" must read back as one sentence on the
    // topic page.
    assertTrue(shown, shown.contains("Thanks @Amy for the tips"));
  }
}

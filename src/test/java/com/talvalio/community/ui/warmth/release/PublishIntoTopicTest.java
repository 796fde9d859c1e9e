/*
 * Signs Sara in on a topic page, which lists a seeded post, and opens the composer from there. The
 * test checks that the composer carries the topic name, sends a text, and then checks that the
 * stored post has that text and the topic's id. Finally it checks that the app is back on the
 * topic page, showing the new post under Sara's name.
 */
package com.talvalio.community.ui.warmth.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lannonex.talvalio.host.AppHost;
import com.talvalio.community.Posts;
import com.talvalio.community.ui.topic.WarmthContentListActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.Community;

/**
 * A tap on a post's topic opens the topic page with its posts; its publish button
 * opens the composer in that topic; the sent post is stored under the topic and shows on the page.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishIntoTopicTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void userPublishesATextPostIntoATopicFromTheTopicPage() throws Exception {
    // signInOnTopicPage returns the topic's id and leaves the app on that topic's page, as the
    // next assertions check.
    String topic = Posts.signInOnTopicPage(host);
    String me = host.server.accounts.accountByEmail("sara@example.com").login;
    assertTrue(host.current() instanceof WarmthContentListActivity);
    assertTrue(host.texts().contains("Cramps on day two, any tips?"));

    WarmthReleaseV2Activity composer = Posts.openComposer(host);
    // The topic name in the composer is the only sign here that the new post is bound to the
    // topic.
    assertTrue("the composer is in the topic: " + host.texts(), host.texts().contains("Cycle tracking"));
    Posts.normalPage(composer).etContent.setText("Day three is better");
    host.tap(composer.getBinding().titleBar.getRightView());

    Community.Moment sent = null;
    // Keeps the last post by Sara. If none was stored, sent stays null and the next line throws.
    for (Community.Moment m : host.server.community.moments.values()) if (me.equals(m.author())) sent = m;
    assertEquals("Day three is better", sent.d.getAsJsonArray("text").get(0).getAsJsonObject().get("text").getAsString());
    // The first entry of topicIds must be the id returned by signInOnTopicPage.
    assertEquals(topic, sent.d.getAsJsonArray("topicIds").get(0).getAsString());
    assertTrue(host.current() instanceof WarmthContentListActivity);
    List<String> texts = host.texts();
    assertTrue(texts.toString(), texts.contains("Day three is better") && texts.contains("Sara"));
  }
}

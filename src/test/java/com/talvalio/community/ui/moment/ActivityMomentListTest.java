/*
 * Checks two ways into the moment list for one campaign tag: a deep-link intent and a tap on a
 * link attached to a feed post. Posts are tagged through a backParams field whose value is itself
 * a JSON string holding backParamTag. The list must show posts whose tag matches the link's
 * backParamTag query parameter and, in the first test, must leave out an untagged post. NATIVE
 * graphics mode lets host.screenshot draw the real screen.
 */
package com.talvalio.community.ui.moment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.lannonex.talvalio.ui.link.H5StartAppActivity;
import com.talvalio.community.Posts;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * An activity's link opens its moment list with its title and the posts of that activity only; a finger on a
 * feed post's campaign link opens it too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityMomentListTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void activityLinkListsTheActivitysPosts() throws Exception {
    String amy = host.server.accounts.register("amy@example.com", "Secret123", "Amy");
    // The quotes inside backParams are escaped twice, once for the Java literal and once for the
    // outer JSON, so the server receives the string {"backParamTag":"spring"}.
    Posts.publishAs(host, amy, "My spring walk", "\"backParams\":\"{\\\"backParamTag\\\":\\\"spring\\\"}\"");
    // An untagged post by the same author, which the filtered list must not show.
    Posts.publishAs(host, amy, "Cramps on day two, any tips?");
    host.launch();
    host.notNow();

    // %20 in the query decodes to the space in "Spring walks"; setClass sends the intent straight
    // to H5StartAppActivity without intent resolution.
    Intent link = new Intent(Intent.ACTION_VIEW,
        Uri.parse("Talvalio://App/Activity/Moment/List?title=Spring%20walks&backParamTag=spring"))
        .setClass(RuntimeEnvironment.getApplication(), H5StartAppActivity.class);
    host.open(link);
    // Waits so the screen reached from the link has loaded before the checks.
    host.settle(Duration.ofSeconds(2));

    assertTrue(host.current() instanceof CommunityMomentListActivity);
    host.screenshot("moment-list");
    assertTrue(host.texts().toString(), host.texts().contains("Spring walks"));
    assertTrue(host.texts().toString(), host.texts().contains("My spring walk"));
    assertFalse(host.texts().toString(), host.texts().contains("Cramps on day two, any tips?"));
  }

  @Test
  public void aFingerOnAFeedPostsCampaignLinkOpensItsMomentList() throws Exception {
    String amy = host.server.accounts.register("amy@example.com", "Secret123", "Amy");
    JsonObject link = new JsonObject();
    link.addProperty("jumpType", "1");
    link.addProperty("text", "Swim week");
    link.addProperty("url", "Talvalio://App/Activity/Moment/List?title=Swim%20week&backParamTag=swim");
    JsonArray links = new JsonArray();
    links.add(link);
    // publishAs returns the moment the server stored, and linkList is added to it in place after
    // publishing. This has to happen before sign-in so the feed loaded at sign-in includes the
    // link.
    Posts.publishAs(host, amy, "Lengths before work", "\"backParams\":\"{\\\"backParamTag\\\":\\\"swim\\\"}\"")
        .d.add("linkList", links); // the campaign links its posts
    host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    host.signInByEmail("sara@example.com", "secret12");

    // findText searches the signed-in screen's view tree for the link text; tapAtCentre then
    // touches the centre of that view, the way a finger would.
    View words = AppHost.findText(host.current().getWindow().getDecorView(), "Swim week");
    host.tapAtCentre(words);

    assertTrue(String.valueOf(host.current()), host.current() instanceof CommunityMomentListActivity);
    assertTrue(host.texts().toString(), host.texts().contains("Lengths before work"));
  }
}

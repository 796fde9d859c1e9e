/*
 * Checks what the community tab of MainActivity shows to a guest under Robolectric. Each test gets
 * its own AppHost, prepares the server model through host.server, then launches, calls notNow and
 * reads every on-screen text with host.texts(). All server changes happen before launch, so the
 * first load of the tab already sees them. The second test edits the server's tab list through
 * reflection to give one tab an empty sort list.
 */
package com.talvalio.community;

import static org.junit.Assert.assertTrue;

import com.lannonex.talvalio.MainActivity;
import com.lannonex.talvalio.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.lannonex.talvalio.host.AppHost;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.Community;

/** The community tab (MainActivity's tab 0) shows the explore tabs and another user's new post. */
@RunWith(RobolectricTestRunner.class)
public class CommunityFeedTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void guestSeesTheExploreTabsAndAnotherUsersPost() throws Exception {
    String amy = host.server.accounts.register("amy@example.com", "Secret123", "Amy");
    // Publishing before launch puts the post on the server before the feed's first load.
    Posts.publishAs(host, amy, "Cramps on day two, any tips?");

    host.launch();
    host.notNow();

    assertTrue(host.current() instanceof MainActivity);
    assertTrue(host.fragment(CommunityV2Fragment.class) != null);
    List<String> texts = host.texts();
    // Only the presence of each label is checked, not their order or which tab is selected.
    for (String tab : new String[] {"Hot", "Following", "New", "Real name", "Anonymous"}) {
      assertTrue(tab + " in " + texts, texts.contains(tab));
    }
    assertTrue("the post is in the New list: " + texts, texts.contains("Cramps on day two, any tips?"));
  }

  @Test
  public void theSelectedTabWithAnEmptySortListStillShowsTheTabs() throws Exception {
    // The server sends the selected tab "New" with a sort list that is present but empty.
    Field tabs = Community.class.getDeclaredField("tabs");
    tabs.setAccessible(true);
    for (JsonElement tab : (JsonArray) tabs.get(host.server.community)) {
      if ("new".equals(tab.getAsJsonObject().get("id").getAsString())) {
        // Gson's JsonObject.add replaces any value already under the key, so this tab ends up with
        // an empty array whatever it held before.
        tab.getAsJsonObject().add("sortMordList", new JsonArray());
      }
    }

    host.launch();
    host.notNow();

    assertTrue(host.current() instanceof MainActivity);
    List<String> texts = host.texts();
    for (String tab : new String[] {"Hot", "Following", "New", "Real name", "Anonymous"}) {
      assertTrue(tab + " in " + texts, texts.contains(tab));
    }
  }
}

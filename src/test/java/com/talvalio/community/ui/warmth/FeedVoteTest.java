/*
 * Checks voting from the feed on a three-option post that already has one vote from a third
 * account. After sign-in the user taps the second option. The server's vote map must then hold
 * both voters with their option ids. The row must show each option's share and the count, in
 * screen order, and the chosen option must take the accent colour.
 */
package com.talvalio.community.ui.warmth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.community.Posts;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.Community;

/**
 * A tap on an option of a vote post in the feed votes; the server stores the vote and the
 * row shows each option's share, the count and the chosen option.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedVoteTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void userVotesOnAPostInTheFeed() throws Exception {
    String amy = host.server.accounts.register("amy@example.com", "Secret123", "Amy");
    String bob = host.server.accounts.register("bob@example.com", "Secret123", "Bob");
    String me = host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    Community.Moment post = Posts.publishAs(host, amy, "What helps with cramps?",
        "\"options\":[{\"option\":\"Heat pad\"},{\"option\":\"Painkiller\"},{\"option\":\"Tea\"}]");
    // Option ids are not in the publish request, so they are read back from the stored post.
    String heatPad = post.d.getAsJsonArray("options").get(0).getAsJsonObject().get("id").getAsString();
    // This earlier vote makes the totals after the user's vote two votes, one each on the first
    // two options: 1/2 shows as 50.0%, Tea's 0/2 as 0.0%, and the count as 2.
    host.callAs(bob, "services/community/api/moment/vote", "{\"momentId\":\"" + post.id() + "\",\"optionId\":\"" + heatPad + "\"}");

    host.signInByEmail("sara@example.com", "secret12");
    host.clickText("Painkiller");

    String painkiller = post.d.getAsJsonArray("options").get(1).getAsJsonObject().get("id").getAsString();
    assertEquals(Map.of(bob, heatPad, me, painkiller), post.votes);
    String shown = String.join("|", host.texts());
    // Joining every shown text with "|" checks the order too: each option label, then its share,
    // then the vote count.
    assertTrue(shown, shown.contains("Heat pad|50.0%|Painkiller|50.0%|Tea|0.0%|2 posts"));
    TextView chosen = (TextView) AppHost.findText(host.current().getWindow().getDecorView(), "Painkiller");
    // The chosen option is told apart only by its text colour.
    assertEquals(ContextCompat.getColor(chosen.getContext(), R.color.base_color_F9688B), chosen.getCurrentTextColor());
  }
}

package com.talvalio.community.ui.user;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.community.Posts;
import com.talvalio.setting.ui.user.UserInfoActivity;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The "My anonymous posts" row (one's own secret-box posts) is not on another user's profile, opened from
 * her name in the feed, on any of its tabs; the user's own profile has it.
 */
@RunWith(RobolectricTestRunner.class)
public class AnonymousPostsEntryOnOwnProfileOnlyTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void anotherUsersProfileHasNoMyAnonymousPostsRow() throws Exception {
    String amy = host.server.accounts.register("amy@example.com", "Secret123", "Amy");
    host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    Posts.publishAs(host, amy, "Cramps on day two, any tips?", "\"momentType\":\"USER_VOICE\"");
    host.signInByEmail("sara@example.com", "secret12");
    String entry = host.current().getString(com.talvalio.community.R.string.community_text_my_anonymous_posts);

    View row = AppHost.findText(host.current().getWindow().getDecorView(), "Cramps on day two, any tips?");
    while (row.findViewById(R.id.viewClick) == null) row = (View) row.getParent();
    host.tapAtCentre(row.findViewById(R.id.viewClick)); // her avatar and name
    assertTrue(host.current() instanceof UserInfoActivity);
    assertFalse(host.texts().toString(), host.texts().contains(entry)); // neither Posted nor the Participated page beside it

    host.current().onBackPressed();
    host.settle(Duration.ofSeconds(1));
    host.tapTab(host.current().getString(R.string.base_main_tab_you));
    assertTrue(host.texts().toString(), host.texts().contains(entry));
  }
}

package com.talvalio.community.ui.warmth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import com.google.android.material.appbar.AppBarLayout;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.community.Posts;
import com.talvalio.community.ui.warmth.detail.WarmthDetailActivity;
import com.talvalio.setting.ui.user.UserInfoActivity;
import com.talvalio.setting.ui.user.UserProfileFragment;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A real-name post in the feed shows a Follow button; a finger's tap on it follows
 * the author (stored by the server), the row then reads "Following", a tap on her name opens her
 * profile (a tap on the strip under its folded header opens the header again), and the post's
 * detail reads "Following" too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FollowFromFeedTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void userFollowsARealNamePostsAuthorFromTheFeed() throws Exception {
    String amy = host.server.accounts.register("amy@example.com", "Secret123", "Amy");
    String me = host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    Posts.publishAs(host, amy, "Cramps on day two, any tips?", "\"momentType\":\"USER_VOICE\"");

    host.signInByEmail("sara@example.com", "secret12");
    TextView follow = followButtonOf("Cramps on day two, any tips?");
    assertEquals(host.current().getString(R.string.base_follow), follow.getText().toString());
    host.tapAtCentre(follow);

    assertTrue(host.server.accounts.follows(me, amy));
    String following = host.current().getString(R.string.base_following);
    assertEquals(following, followButtonOf("Cramps on day two, any tips?").getText().toString());
    host.tapAtCentre(((View) followButtonOf("Cramps on day two, any tips?").getParent()).findViewById(R.id.viewClick)); // her avatar and name
    assertTrue(host.current() instanceof UserInfoActivity);
    AppBarLayout header = host.fragment(UserProfileFragment.class).getBinding().appBar;
    header.setExpanded(false, false);
    host.settle(Duration.ofMillis(500));
    host.tapAtCentre(host.fragment(UserProfileFragment.class).getBinding().vToggleCover); // the strip under her header
    assertEquals("the header opens again", 0, header.getTop());
    host.current().onBackPressed();
    host.clickText("Cramps on day two, any tips?");
    assertTrue(host.current() instanceof WarmthDetailActivity);
    TextView detailFollow = host.current().findViewById(R.id.tvFollowButton);
    assertTrue(detailFollow.isShown());
    assertEquals(following, detailFollow.getText().toString());
  }

  /** The Follow button in the feed row that shows this text. */
  private TextView followButtonOf(String text) {
    View row = AppHost.findText(host.current().getWindow().getDecorView(), text);
    while (row.findViewById(R.id.tvFollowButton) == null) row = (View) row.getParent();
    return row.findViewById(R.id.tvFollowButton);
  }
}

package com.talvalio.community.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import com.lannonex.base.ui.dialog.authorization.AuthorizationDialog;
import com.lannonex.base.ui.share.ShareDialog;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.community.Posts;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import server.Community;

/**
 * On one's own posts in the profile: "Pin post" in a post's share sheet pins it
 * on the server and the list shows it pinned; "Authorization" → Private keeps the post private on
 * the server, the row then reads "Private" and the next share opens with the new flag.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyPostShareMenuTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void userPinsHerOwnPost() throws Exception {
    String me = host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    Posts.publishAs(host, me, "My older post");
    Community.Moment post = Posts.publishAs(host, me, "My first post");
    openMyPosts();

    host.tap(shareButtonOf("My older post"));
    host.clickTextIn(host.fragment(ShareDialog.class).getDialog().getWindow().getDecorView(), "Pin post");
    host.settle(Duration.ofSeconds(2));

    Community.Moment older = null;
    for (Community.Moment m : host.server.community.moments.values()) if (m != post) older = m;
    assertTrue(older.d.get("top").getAsBoolean());
    host.screenshot("my-posts-pinned");
    assertEquals("Your post has been pinned", ShadowToast.getTextOfLatestToast());
    java.util.List<String> texts = new java.util.ArrayList<>(); // the list reloads with the pinned post on top
    for (TextView t : AppHost.views(host.fragment(UserProfilePagerFragment.class).requireView(), TextView.class)) texts.add(t.getText().toString());
    assertTrue(texts.toString(), texts.indexOf("My older post") < texts.indexOf("My first post"));
  }

  @Test
  public void userMakesHerPostPrivate() throws Exception {
    String me = host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    Community.Moment post = Posts.publishAs(host, me, "My first post");
    openMyPosts();

    host.tap(shareButtonOf("My first post"));
    host.clickTextIn(host.fragment(ShareDialog.class).getDialog().getWindow().getDecorView(), "Authorization");
    host.settle(Duration.ofSeconds(1));
    host.clickTextIn(host.fragment(AuthorizationDialog.class).getDialog().getWindow().getDecorView(), "Private");
    host.settle(Duration.ofSeconds(2));

    assertFalse(post.d.get("isPublic").getAsBoolean());
    UserProfilePagerFragment page = host.fragment(UserProfilePagerFragment.class);
    assertNotNull(host.texts().toString(), AppHost.findText(page.requireView(), "Private"));
    // the next share of a private post opens the authorization sheet straight away
    host.tap(shareButtonOf("My first post"));
    host.screenshot("authorization-private");
    assertNotNull(host.fragment(AuthorizationDialog.class));
  }

  private void openMyPosts() {
    host.signInByEmail("sara@example.com", "secret12");
    host.tapTab(host.current().getString(R.string.base_main_tab_you));
    host.settle(Duration.ofSeconds(2));
  }

  /** The share control of the row that shows this text on the shown page. */
  private View shareButtonOf(String text) {
    View row = AppHost.findText(host.fragment(UserProfilePagerFragment.class).requireView(), text);
    assertNotNull(host.texts().toString(), row);
    while (row.findViewById(R.id.viewShareClick) == null) row = (View) row.getParent();
    return row.findViewById(R.id.viewShareClick);
  }
}

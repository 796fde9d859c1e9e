/*
 * Checks that the Participated tab of the user's own profile lists the posts she commented on and
 * leaves out the rest. The server holds two posts by another account and one by the user, plus one
 * comment from the user on the first of them. After sign-in the test opens You, then Participated.
 * It looks for each post's text inside the shown profile page only, expecting just the commented
 * post.
 */
package com.talvalio.community.ui.user;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.community.Posts;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The participated list as the user reaches it (You → Participated, the profile pager; WarmthParticipatedActivity has
 * no caller): the post our user commented on is listed, her own post is not.
 */
@RunWith(RobolectricTestRunner.class)
public class MyParticipatedPostsTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void participatedListsThePostICommentedOn() throws Exception {
    // The other account never signs in, so its password is stored as given; the user's own is
    // registered through EncryptUtils.encrypt and typed plain at sign-in.
    String amy = host.server.accounts.register("amy@example.com", "Secret123", "Amy");
    String me = host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    String post = Posts.publishAs(host, amy, "Cramps on day two, any tips?").id();
    Posts.publishAs(host, amy, "Best yoga for back pain?");
    Posts.publishAs(host, me, "My first post");
    host.callAs(me, "services/community/api/comment/send", "{\"momentId\":\"" + post + "\",\"text\":\"Heat pad helps\"}");

    host.signInByEmail("sara@example.com", "secret12");
    host.tapTab(host.current().getString(R.string.base_main_tab_you));
    host.tapTab(host.current().getString(com.talvalio.community.R.string.community_participated));

    // Texts are looked up inside this fragment's view rather than the whole window, so a match
    // elsewhere on screen does not count as listed.
    UserProfilePagerFragment page = host.fragment(UserProfilePagerFragment.class); // the shown page
    assertTrue(page.getViewModel().isParticipated());
    assertNotNull(host.texts().toString(), AppHost.findText(page.requireView(), "Cramps on day two, any tips?"));
    // A second post by the same author, with no comment from the user, must be absent, so the list
    // is not simply every post of authors she commented on.
    assertNull(AppHost.findText(page.requireView(), "Best yoga for back pain?"));
    assertNull("not my own post", AppHost.findText(page.requireView(), "My first post"));
  }
}

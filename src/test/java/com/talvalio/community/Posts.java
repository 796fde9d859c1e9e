package com.talvalio.community;

import android.view.KeyEvent;
import com.lannonex.base.view.edit.ClearEditText;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.community.databinding.NormalPostsFragmentBinding;
import com.talvalio.community.ui.warmth.release.WarmthReleaseV2Activity;
import java.time.Duration;
import server.Community;

/** Posts that other users publish through the API stand-in's own publish endpoint (test set-up). */
public final class Posts {
  private Posts() {}

  /** Publishes a real-name text post as login; returns the post as the server stored it. */
  public static Community.Moment publishAs(AppHost host, String login, String text) throws Exception {
    return publishAs(host, login, text, "");
  }

  /** The same with more MomentPublishBean fields, e.g. "\"topicList\":[\"t1\"]". */
  public static Community.Moment publishAs(AppHost host, String login, String text, String moreFields)
      throws Exception {
    String json = "{\"text\":[{\"type\":\"0\",\"text\":\"" + text + "\"}]"
        + (moreFields.isEmpty() ? "" : "," + moreFields) + "}";
    String id = AppHost.data(host.callAs(login, "services/community/api/reality/moment/publish", json))
        .get("id").getAsString();
    return host.server.community.moments.get(id);
  }

  /**
   * Amy posts in the topic "Cycle tracking"; Sara (sara@example.com / secret12) signs in and opens
   * the topic from Amy's post. Returns the topic's id.
   */
  public static String signInOnTopicPage(AppHost host) throws Exception {
    String amy = host.server.accounts.register("amy@example.com", "Secret123", "Amy");
    host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    String topic = host.server.community.addTopic("Cycle tracking", "c1", "1", true);
    publishAs(host, amy, "Cramps on day two, any tips?", "\"topicList\":[\"" + topic + "\"]");
    host.signInByEmail("sara@example.com", "secret12");
    host.clickText("#Cycle tracking");
    return topic;
  }

  /**
   * Sara (sara@example.com / secret12) signs in, searches the community for "zzqx", which finds
   * nothing, and takes the empty page's "make a post". Returns the composer that opens.
   */
  public static WarmthReleaseV2Activity openComposerFromEmptySearch(AppHost host) {
    host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    host.signInByEmail("sara@example.com", "secret12");
    host.tap(host.fragment(CommunityV2Fragment.class).getBinding().titleView); // the search bar
    ClearEditText field = host.views(ClearEditText.class).get(0);
    field.setText("zzqx");
    field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    host.settle(Duration.ofSeconds(2));
    host.click(R.id.tvMakeAPost);
    return (WarmthReleaseV2Activity) host.current();
  }

  /** Taps the topic page's post button; returns the composer that the route opens. */
  public static WarmthReleaseV2Activity openComposer(AppHost host) {
    host.click(R.id.go_to_submit_post);
    return (WarmthReleaseV2Activity) host.current();
  }

  /** The composer's normal page (text, images, vote options). */
  public static NormalPostsFragmentBinding normalPage(WarmthReleaseV2Activity composer) {
    return composer.getNormalPosts().getBinding();
  }
}

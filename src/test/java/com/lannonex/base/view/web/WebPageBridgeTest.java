package com.lannonex.base.view.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lannonex.base.view.web.engine.StandardJsInterface;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.MainActivity;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.xxxxls.titlebar.SuperTitleBar;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An article of the community banner opens in the web screen at the page the server
 * names (its h5/ site); the page's `Android` bridge, called as the page's script calls it, gives
 * the page the session and follows a user; leaving the page is logged to analytics.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageBridgeTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void articlePageGetsTheSessionAndFollowsThroughTheBridge() {
    String bob = host.server.accounts.register("bob@example.com", EncryptUtils.encrypt("Secret123"), "Bob");
    String amy = host.server.accounts.register("amy@example.com", EncryptUtils.encrypt("Secret123"), "Amy");
    host.signInByEmail("bob@example.com", "Secret123");
    // The banner row shows one card at a time: the user swipes from the secret box to the articles.
    View card = AppHost.findText(host.current().getWindow().getDecorView(), "Secret box");
    while (!(card instanceof RecyclerView)) card = (View) card.getParent();
    ((RecyclerView) card).scrollToPosition(1);
    host.settle(Duration.ofSeconds(1));
    host.clickText("Understanding your cycle");

    assertTrue(host.current() instanceof WebActivity);
    String page = host.server.misc.articles.get(0).get("url").getAsString();
    assertTrue(page.startsWith(host.server.baseUrl() + "h5/"));
    assertEquals(page, host.fragment(WebFragment.class).url);

    WebView web = host.current().findViewById(R.id.webView);
    // The page's <title> goes to the title bar's title line.
    shadowOf(web).getWebChromeClient().onReceivedTitle(web, "Understanding your cycle");
    SuperTitleBar bar = host.current().findViewById(R.id.titlebar);
    assertEquals("Understanding your cycle", bar.getTitleView().getText().toString());

    // What the page's script calls: Android.getToken(), Android.getClientInfo(), ...
    StandardJsInterface android = (StandardJsInterface) shadowOf(web).getJavascriptInterface("Android");
    assertEquals(bob, host.server.accounts.loginOf(android.getToken()));
    JsonObject info = JsonParser.parseString(android.getClientInfo()).getAsJsonObject();
    assertEquals(bob, info.get("login").getAsString());
    android.handleAppH5FollowUser(
        "{\"loginId\":\"" + amy + "\",\"follow\":true,\"relationship\":{\"relation\":{\"isFollowed\":false}}}");
    host.settle(Duration.ofSeconds(2));
    assertTrue(host.server.accounts.follows(bob, amy));

    android.closeView();
    host.settle(Duration.ofSeconds(1));
    assertTrue(host.current() instanceof MainActivity);
    FirebaseAnalytics.Event leave =
        FirebaseAnalytics.EVENTS.stream().filter(e -> e.name.equals("h5_leave")).findFirst().get();
    assertEquals(page, leave.params.getString("page_path1"));
    assertEquals(bob, leave.params.getString("userId"));
  }
}

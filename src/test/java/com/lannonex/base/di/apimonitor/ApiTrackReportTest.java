package com.lannonex.base.di.apimonitor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.lannonex.base.user.UserHelper;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.ui.login.LoginFragment;
import com.lannonex.talvalio.host.AppHost;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * When the server no longer knows the session the app holds (a new server, every session
 * gone), the app reports the expired token and the failed calls to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiTrackReportTest {
  private final AppHost host = AppHost.start();
  private AppHost fresh;

  @After
  public void tearDown() {
    host.closeActivities();
    if (fresh != null) fresh.stop();
    host.stop();
  }

  @Test
  public void expiredSessionIsReportedToTheServer() {
    host.launch();
    host.notNow();
    String token = UserHelper.INSTANCE.getAuthToken();
    host.closeActivities();

    fresh = AppHost.start();
    fresh.launch();

    assertNotNull("the user is asked to sign in again", fresh.fragment(LoginFragment.class));
    List<JsonObject> expired = fresh.logRecords("expiredToken");
    assertFalse(expired.isEmpty());
    // The report names the call and only the token's last 4 characters.
    String event = expired.get(0).getAsJsonObject("params").get("event").getAsString();
    assertTrue(event, event.startsWith("url:" + fresh.server.baseUrl() + "services/"));
    assertTrue(event, event.endsWith(" token:***" + token.substring(token.length() - 4)));
  }
}

package com.mq.sls.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lannonex.base.user.UserHelper;
import com.lannonex.base.utils.DeviceIdUtils;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The client log reporter sends the app's starts and screen times to the server, with the
 * device and the signed-in user; the server's log config mutes the events it marks off.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientLogReportTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void startsReachTheServerAndMutedEventsStayOnTheDevice() {
    host.server.misc.logConfig.addProperty("version", "2");
    host.server.misc.logConfig.getAsJsonArray("eventConfigList")
        .add(JsonParser.parseString("{\"eventName\":\"view_screen\",\"isReport\":0}"));
    host.launch();
    host.notNow();
    String login = host.server.accounts.loginOf(UserHelper.INSTANCE.getAuthorization());
    host.closeActivities();
    host.launch();

    List<JsonObject> starts = host.logRecords("public_app_start");
    assertEquals(2, starts.size());
    assertEquals(1, starts.get(0).getAsJsonObject("params").get("cold_start").getAsInt());
    assertEquals(0, starts.get(1).getAsJsonObject("params").get("cold_start").getAsInt());
    assertEquals(DeviceIdUtils.INSTANCE.getDeviceId(), starts.get(1).get("device_id").getAsString());
    assertEquals(login, starts.get(1).get("user").getAsString());
    // Once the config is loaded, screen times (sent on every screen change) stay on the device.
    assertEquals("2", starts.get(1).get("config_version").getAsString());
    assertTrue(host.logRecords("view_screen").stream().noneMatch(r -> r.has("config_version")));
  }
}

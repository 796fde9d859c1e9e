/*
 * Opens the prize contest deep link through H5StartAppActivity and expects it to lead to
 * PrizeContestActivity, which lists the server's first contest topic with a leading "#". A tap on
 * the first row must then open a WebActivity whose WebFragment loads the server's contest page.
 */
package com.talvalio.home.ui.prizeContest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import com.lannonex.base.view.web.WebActivity;
import com.lannonex.base.view.web.WebFragment;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.lannonex.talvalio.ui.link.H5StartAppActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The prize contest list opened by its link shows the server's contests; a tap opens the contest's page. */
@RunWith(RobolectricTestRunner.class)
public class PrizeContestTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void contestListShowsTheContestsAndATapOpensOne() {
    host.launch();
    host.notNow();
    // setClassName sends the VIEW intent straight to H5StartAppActivity, which turns the link into
    // the contest list screen.
    host.open(new Intent(Intent.ACTION_VIEW, Uri.parse("Talvalio://App/PrizeContest/List"))
        .setClassName(host.current().getPackageName(), H5StartAppActivity.class.getName()));
    assertTrue(host.current() instanceof PrizeContestActivity);
    // The topic comes from the server's first contest, so the text check follows whatever the
    // server holds.
    String topic = host.server.misc.prizeContests.get(0).get("topicName").getAsString();
    assertTrue(host.texts().toString(), host.texts().contains("#" + topic));

    // A finger on the row's centre, inside the refresh layout's list.
    RecyclerView list = host.current().findViewById(R.id.rvPrizeContest);
    // getChildAt(0) is the first row laid out on screen, which is the first contest.
    host.tapAtCentre(list.getChildAt(0));

    assertTrue(host.current() instanceof WebActivity);
    // The URL must match exactly: the server's base URL followed by "h5/contest".
    assertEquals(host.server.baseUrl() + "h5/contest", host.fragment(WebFragment.class).url);
  }
}

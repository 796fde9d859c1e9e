/*
 * Reports another user's post through the share sheet. "Report" opens a report sheet showing the
 * post, a reason is picked, and OK sends it. The first test checks that the server holds exactly
 * one complaint from the reporter, naming the post and the SPAM reason, and that the sheet closed.
 * The second recreates the main activity with the sheet open and expects a new, non-finishing main
 * activity.
 */
package com.lannonex.base.view.dialog.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import com.google.gson.JsonObject;
import com.lannonex.base.ui.share.ShareDialog;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.MainActivity;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.community.Posts;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Share sheet → "Report" on another user's post, a reason, OK: the server stores the complaint. */
@RunWith(RobolectricTestRunner.class)
public class ReportPostTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void userReportsAPostFromTheShareSheet() throws Exception {
    String amy = host.server.accounts.register("amy@example.com", "Secret123", "Amy");
    String me = host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    // Only the post id is kept, since the complaint is searched for it.
    String post = Posts.publishAs(host, amy, "Cramps on day two, any tips?").id();

    host.signInByEmail("sara@example.com", "secret12");
    host.click(R.id.viewShareClick);
    host.clickTextIn(host.fragment(ShareDialog.class).getDialog().getWindow().getDecorView(), "Report");
    // The report sheet is its own dialog fragment, separate from the share sheet.
    View report = host.fragment(WarmthReportDialog.class).getDialog().getWindow().getDecorView();
    assertTrue("the reported post is shown", AppHost.findText(report, "Cramps on day two, any tips?") != null);
    host.clickTextIn(report, "Spam");
    host.tap(report.findViewById(R.id.tvOk));

    // Exactly one complaint, so a double submission would fail here.
    assertEquals(1, host.server.community.complaints.size());
    JsonObject complaint = host.server.community.complaints.get(0);
    assertEquals(me, complaint.get("login").getAsString());
    // The "Spam" label must reach the server as "SPAM"; the whole JSON is searched rather than one
    // field.
    assertTrue(complaint.toString(), complaint.toString().contains(post) && complaint.toString().contains("SPAM"));
    // fragment returns null once the report dialog fragment has been removed.
    assertNull("the report sheet closed", host.fragment(WarmthReportDialog.class));
  }

  @Test
  public void aRotationWithTheReportSheetOpenKeepsTheAppRunning() throws Exception {
    String amy = host.server.accounts.register("amy@example.com", "Secret123", "Amy");
    host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    Posts.publishAs(host, amy, "Cramps on day two, any tips?");

    host.signInByEmail("sara@example.com", "secret12");
    host.click(R.id.viewShareClick);
    host.clickTextIn(host.fragment(ShareDialog.class).getDialog().getWindow().getDecorView(), "Report");
    // Kept to prove, after recreate, that a different instance is now current.
    Activity before = host.current();
    before.recreate(); // the system rebuilds the page and its open sheets
    // Lets the rebuild and the restoring of the open sheets finish.
    host.settle(Duration.ofSeconds(1));

    // A new MainActivity that is not finishing means restoring the sheets did not close the page.
    assertTrue(host.current() instanceof MainActivity && host.current() != before);
    assertFalse(host.current().isFinishing());
  }
}

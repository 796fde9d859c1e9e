/*
 * Drives the whole app through AppHost and its in-process server. The server's version-info and
 * notice JSON are seeded before the first launch. The update dialog is dismissed with its Later
 * button, then the notice with its OK button. Every activity is then closed and the app is
 * launched again on the same host, which checks which dialog comes back. The shown helper scans
 * Robolectric's list of dialogs shown during the run and keeps only the last match that is still
 * showing.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import app.popup.AnnouncementDialog;
import com.lannonex.talvalio.MainActivity;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Main asks the server for a newer version and a notice; an optional update is put off
 * with "Later", and a show-once notice is confirmed and does not come back on the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateAndNoticeTest {
  /**
   * A new host for each test instance (JUnit builds one per test method), stopped again in
   * tearDown.
   */
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void newerVersionIsOfferedAndAShowOnceNoticeIsShownOnce() {
    // The server's answers are filled before launch, because Main asks for both as it starts.
    host.server.misc.versionInfo.addProperty("update", true);
    host.server.misc.versionInfo.addProperty("version", "9.0.0");
    host.server.misc.versionInfo.addProperty("content", "A faster calendar");
    host.server.misc.notice.addProperty("noticeId", "n1");
    host.server.misc.notice.addProperty("content", "<p>Our terms have changed</p>");
    // ONCE_TIME is the rule the second launch below depends on: that launch expects no notice.
    host.server.misc.notice.addProperty("showRule", "ONCE_TIME");
    host.launch();
    host.notNow();
    assertTrue(host.current() instanceof MainActivity);

    // The update dialog is checked and closed before the notice is looked up.
    Dialog update = shown(UpdateDialog.class);
    assertNotNull("the update dialog", update);
    View window = update.getWindow().getDecorView();
    assertNotNull(AppHost.findText(window, "A faster calendar"));
    assertNotNull(AppHost.findText(window, host.current().getString(R.string.base_text_update_now)));
    // Buttons are found by their label read from the string resources, so the match follows the
    // resource text rather than a fixed string.
    host.clickTextIn(window, host.current().getString(R.string.base_text_later));
    assertFalse(update.isShowing());

    Dialog notice = shown(AnnouncementDialog.class);
    assertNotNull("the notice", notice);
    host.clickTextIn(notice.getWindow().getDecorView(), host.current().getString(R.string.base_btn_ok));
    assertFalse(notice.isShowing());

    // Closing every activity and launching again keeps the same host and server, so the restart
    // sees what the app kept after the notice was confirmed.
    host.closeActivities();
    host.launch();
    assertTrue(host.current() instanceof MainActivity);
    // Dialogs from the first launch are still in ShadowDialog's list, but they were dismissed, so
    // only a dialog of this launch that is still showing is found.
    assertNull("a show-once notice is not shown again", shown(AnnouncementDialog.class));
    assertNotNull("an update is offered on every start", shown(UpdateDialog.class));
  }

  /**
   * Returns the last dialog of the given class that is still showing, or null when there is none;
   * dismissed dialogs stay in the list and are skipped by the isShowing check.
   */
  private static Dialog shown(Class<? extends Dialog> type) {
    Dialog found = null;
    for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d) && d.isShowing()) found = d;
    return found;
  }
}

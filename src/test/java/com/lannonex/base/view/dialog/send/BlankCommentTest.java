/*
 * Opens another user's post, opens the comment sheet from its prompt, types only spaces and taps
 * send. Nothing may follow: the send icon stays unselected, no toast appears, the server has no
 * comments and the sheet fragment is still attached.
 */
package com.lannonex.base.view.dialog.send;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.community.Posts;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A mistake: a comment of only spaces is not sent (send stays off); the comment sheet stays open. */
@RunWith(RobolectricTestRunner.class)
public class BlankCommentTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void blankCommentIsNotSent() throws Exception {
    String amy = host.server.accounts.register("amy@example.com", "Secret123", "Amy");
    host.server.accounts.register("sara@example.com", EncryptUtils.encrypt("secret12"), "Sara");
    // Only the author is registered with a plain password, because only Sara signs in.
    Posts.publishAs(host, amy, "Cramps on day two, any tips?");

    host.signInByEmail("sara@example.com", "secret12");
    host.clickText("Cramps on day two, any tips?");
    // The prompt opens the comment sheet, which becomes the latest dialog.
    host.clickText("Good words warm bad words hurt");
    View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    ((TextView) sheet.findViewById(R.id.etContent)).setText("   ");
    // Send is tapped even though it is off, to prove that the tap sends nothing.
    host.tap(sheet.findViewById(R.id.ivSend));

    // The send icon's selected state marks it as on; text of only spaces must leave it unselected.
    assertFalse("send stays disabled", sheet.findViewById(R.id.ivSend).isSelected());
    assertNull("no request, so no server refusal shown", ShadowToast.getLatestToast());
    // The server's comment list must still be empty, since no comment was stored.
    assertTrue(host.server.community.comments.isEmpty());
    assertNotNull("the sheet stays open", host.fragment(WarmthSendDialog.class));
  }
}

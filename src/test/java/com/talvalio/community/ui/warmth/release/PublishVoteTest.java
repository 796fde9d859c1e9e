/*
 * Signs Sara in on a topic page and opens the composer. The vote icon switches the composer to a
 * vote with option fields. In the first test she fills two options, adds a third and sends, and
 * the stored post must be a VOTE with the three labels in order; the topic page must also show
 * them in order. In the second test only one option is filled, so the send control is disabled. A
 * raw touch on it must store nothing and leave the composer open.
 */
package com.talvalio.community.ui.warmth.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.community.Posts;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import com.talvalio.community.databinding.NormalPostsFragmentBinding;
import org.junit.After;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.Community;

/**
 * Vote post: in the composer the vote icon turns the post into a vote; the user types two
 * options, adds a third and sends; the server stores a vote post with the typed options and the
 * topic page shows them. A vote with one option leaves the send control off: nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishVoteTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void userPublishesAVoteWithTypedOptions() throws Exception {
    Posts.signInOnTopicPage(host);
    String me = host.server.accounts.accountByEmail("sara@example.com").login;
    WarmthReleaseV2Activity composer = Posts.openComposer(host);
    NormalPostsFragmentBinding page = Posts.normalPage(composer);
    // Tapping the vote icon must show llBottom, the container for the option fields.
    host.tap(composer.getBinding().voteIcon);
    assertTrue(page.llBottom.isShown());
    page.etContent.setText("What helps with cramps?");
    List<EditText> options = AppHost.views(page.llBottom, EditText.class);
    // A new vote starts with exactly two option fields.
    assertEquals(2, options.size());
    options.get(0).setText("Heat pad");
    options.get(1).setText("Painkiller");
    // The last child of llBottom is taken as the add-option control. Tapping it is expected to add
    // a third EditText.
    View addOption = page.llBottom.getChildAt(page.llBottom.getChildCount() - 1);
    host.tap(addOption);
    // The fields are looked up again because the list from before the tap holds only two.
    AppHost.views(page.llBottom, EditText.class).get(2).setText("Tea");
    host.tap(composer.getBinding().titleBar.getRightView());

    Community.Moment sent = null;
    for (Community.Moment m : host.server.community.moments.values()) if (me.equals(m.author())) sent = m;
    assertEquals("VOTE", sent.d.get("momentType").getAsString());
    List<String> labels = new ArrayList<>();
    // Labels are collected in stored order, so the check below also pins their order.
    sent.d.getAsJsonArray("options").forEach(o -> labels.add(o.getAsJsonObject().get("option").getAsString()));
    assertEquals(List.of("Heat pad", "Painkiller", "Tea"), labels);
    String shown = String.join("|", host.texts());
    // The joined texts must hold the three labels next to each other, in the order typed.
    assertTrue(shown, shown.contains("What helps with cramps?") && shown.contains("Heat pad|Painkiller|Tea"));
  }

  @Test
  public void aVoteWithOneOptionIsRefusedAtTheSendControl() throws Exception {
    Posts.signInOnTopicPage(host);
    String me = host.server.accounts.accountByEmail("sara@example.com").login;
    WarmthReleaseV2Activity composer = Posts.openComposer(host);
    NormalPostsFragmentBinding page = Posts.normalPage(composer);
    host.tap(composer.getBinding().voteIcon);
    page.etContent.setText("What helps with cramps?");
    // Only the first option is filled, and the second stays empty.
    AppHost.views(page.llBottom, EditText.class).get(0).setText("Heat pad");
    // Gives the composer time to update the send control's enabled state from the option fields.
    host.settle(Duration.ofSeconds(1));
    View send = composer.getBinding().titleBar.getRightView();
    assertFalse(send.isEnabled());
    // Raw events are sent instead of a tap helper, because a disabled View consumes a touch
    // without performing a click. This tests what a real finger would do.
    touch(send); // a finger on the send control
    host.settle(Duration.ofSeconds(2));

    // No post by Sara may exist, and the composer must still be the current activity.
    for (Community.Moment m : host.server.community.moments.values()) assertFalse(me.equals(m.author()));
    assertTrue(host.current() instanceof WarmthReleaseV2Activity);
  }

  /**
   * Sends a down and then an up event 50 ms apart at point (1, 1), in the view's own coordinates,
   * straight to the view rather than through its window.
   */
  private static void touch(View view) {
    long t = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
  }
}

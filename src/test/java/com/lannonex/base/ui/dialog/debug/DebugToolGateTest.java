/*
 * Checks that the environment switcher stays closed in this build. The long press on the login
 * page's top image is not consumed, and show() leaves the dialog hidden with no new dialog
 * recorded. The dialog's views are then built with create() and laid out at a fixed size so its
 * list binds rows. Clicking the TEST row must make TEST the current build.
 */
package com.lannonex.base.ui.dialog.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.lannonex.base.support.BuildEnvironmentManager;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The environment switcher stays closed in this release build (the login page's long-press
 * and show() are gated); built from its own class, its list switches the app's environment.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugToolGateTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void releaseBuildKeepsTheSwitcherClosedWhoseListStillSwitchesTheEnvironment() {
    host.launch();
    // If show() had opened anything, the latest dialog would no longer be this same object.
    Dialog before = ShadowDialog.getLatestDialog();
    // performLongClick returns false when no listener consumed the press.
    assertFalse(host.current().findViewById(R.id.ivTop).performLongClick());
    DebugToolDialog tool = new DebugToolDialog(host.current());
    tool.show();
    assertFalse(tool.isShowing());
    assertSame(before, ShadowDialog.getLatestDialog());

    // What show() would put on screen in a debug build.
    tool.create();
    View root = tool.getWindow().getDecorView();
    // A RecyclerView creates rows only after measure and layout; a width of exactly 1080 and a
    // height of up to 1920 give it room to bind the environment rows.
    root.measure(
        View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
    root.layout(0, 0, 1080, root.getMeasuredHeight());
    // find returns the label itself; the loop below climbs to the recycler view's direct child,
    // the row that takes the click.
    View row = find(root, "\u6d4b\u8bd5\u73af\u5883"); // the TEST environment's name
    while (row.getParent() != tool.binding.recyclerView) row = (View) row.getParent();
    row.performClick();

    // The row click must have set TEST as the manager's current build.
    assertEquals("TEST", BuildEnvironmentManager.INSTANCE.getCurrentBuild().getType());
  }

  /**
   * Depth-first search for the first TextView whose text equals the string exactly; it returns
   * null when nothing matches.
   */
  private static View find(View view, String text) {
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }
}

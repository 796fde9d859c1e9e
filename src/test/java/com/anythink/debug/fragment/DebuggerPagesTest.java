/*
 * Hosts the debugger's basic-info fragment in a bare FragmentActivity, with no app start, and
 * reads the text rows of its list. DeviceIdConfig gets the application context before the fragment
 * is added. commitNow and idling the main looper let the fragment build its view and run posted
 * work before the list is read. Robolectric's ListView shadow must populate the items because no
 * layout pass creates row views, and only rows that are TextViews are collected.
 */
package com.anythink.debug.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import androidx.fragment.app.FragmentActivity;
import com.anythink.core.api.ATSDK;
import com.anythink.debug.R;
import com.anythink.debug.util.DeviceIdConfig;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
public class DebuggerPagesTest {

  @Test
  public void basicInfoPageShowsCoreSdkAndDeviceInfo() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    DeviceIdConfig.INSTANCE.setAppContext(activity.getApplicationContext());
    activity.getSupportFragmentManager().beginTransaction()
        .add(android.R.id.content, BasicInfoFragment.newInstance()).commitNow();
    ShadowLooper.idleMainLooper();

    ListView list = activity.findViewById(R.id.anythink_debug_list_view);
    // Without populateItems the ListView has no child views under Robolectric, and the row list
    // would stay empty.
    shadowOf(list).populateItems();
    List<String> rows = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      if (row instanceof TextView) rows.add(((TextView) row).getText().toString());
    }
    // Rows are matched whole, label and value together, so the exact text format of each row is
    // part of the check.
    assertTrue(rows.toString(), rows.contains("SDK version: " + ATSDK.getSDKVersionName()));
    assertTrue(rows.toString(), rows.contains("Device model: " + Build.MODEL));
  }
}

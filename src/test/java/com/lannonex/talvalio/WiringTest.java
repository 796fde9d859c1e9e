/*
 * Checks that an EventBus post reaches MainActivity's subscriber and switches its pager, and that
 * an ARouter path opens the fill activity.
 */
package com.lannonex.talvalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lannonex.base.data.event.MainActivityEvent;
import com.lannonex.talvalio.host.AppHost;
import com.lannonex.talvalio.ui.enterInformation.FillActivity;
import java.time.Duration;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's wiring inside the real APP: an indexed EventBus subscriber and an ARouter route by path. */
@RunWith(RobolectricTestRunner.class)
public class WiringTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void indexedSubscriberGetsItsEventAndARouterOpensARouteByPath() {
    host.launch();
    host.notNow();
    MainActivity main = (MainActivity) host.current();
    ViewPager pager = main.findViewById(R.id.viewPager);
    // The pager starts on the first page, so a move to page 1 can only come from the event.
    assertEquals(0, pager.getCurrentItem());

    MainActivityEvent event = new MainActivityEvent();
    event.setType("POST_INIT_DATA_SUCCESS");
    EventBus.getDefault().post(event);
    // Settling gives the event's handling time to switch the pager before it is checked.
    host.settle(Duration.ofSeconds(1));
    assertEquals("MainActivity's indexed onMainEvent opened the health tab", 1, pager.getCurrentItem());

    // The start that ARouter makes is only recorded, so settling makes the host open it and put it
    // on top.
    ARouter.getInstance().build("/app/activity/fill").navigation(main);
    host.settle(Duration.ofSeconds(2));
    assertTrue(host.current() instanceof FillActivity);
  }
}

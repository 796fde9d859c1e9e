/*
 * Opens a category page from the Insight tab and checks, by laid-out positions, that its two
 * articles show as stacked rows below the tab strip. The system config is changed before launch so
 * the main screen is built with the Insight tab. The rows are then read straight from the children
 * of the RecyclerView.
 */
package com.talvalio.community.ui.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Insight tab's "more" of a category opens the category page, which lists that category's articles one under another. */
@RunWith(RobolectricTestRunner.class)
public class CategoryArticlesTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void aCategoryListsItsArticles() {
    host.server.misc.systemConfig.addProperty("isCloseChat", true); // the Insight tab takes the Messages place
    host.launch();
    host.notNow();
    host.tapTab(host.current().getString(R.string.base_main_tab_insight));
    host.click(R.id.viewMoreClick); // of the first tab, "period"

    assertTrue(String.valueOf(host.current()), host.current() instanceof CategoryActivity);
    // Skips any RecyclerView without an adapter; get() throws NoSuchElementException if none has
    // one.
    RecyclerView list = host.views(RecyclerView.class).stream().filter(r -> r.getAdapter() != null).findFirst().get();
    // getChildCount counts only rows that are laid out, so 2 means both rows fit on screen at
    // once, not only that the adapter holds two.
    assertEquals("both period articles show at once", 2, list.getChildCount());
    View first = list.getChildAt(0), second = list.getChildAt(1);
    assertEquals("Understanding your cycle", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
    assertEquals("Easing period cramps", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
    int[] tabs = new int[2], rows = new int[2];
    host.current().findViewById(R.id.tab_category_list).getLocationInWindow(tabs);
    first.getLocationInWindow(rows);
    // Index 1 of a window location is y. For example, tabs at y=200 with height 48 need the first
    // row's top at 248 or lower on the screen.
    assertTrue("the rows lie under the tabs", rows[1] >= tabs[1] + host.current().findViewById(R.id.tab_category_list).getHeight());
    // getBottom is measured from the list's own top, so this holds when the second row ends within
    // the list's height.
    assertTrue("the second row shows", second.getBottom() <= list.getHeight());
  }
}

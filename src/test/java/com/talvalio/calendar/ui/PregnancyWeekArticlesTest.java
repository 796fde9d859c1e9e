package com.talvalio.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.home.ui.HealthTaps;
import com.talvalio.home.ui.article.ArticleWebFragment;
import java.time.Duration;
import java.time.LocalDate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** In pregnancy mode: today on the calendar page shows the pregnancy week and opens that week's articles. */
@RunWith(RobolectricTestRunner.class)
public class PregnancyWeekArticlesTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void todayShowsThePregnancyWeekAndOpensTheWeeksArticles() {
    host.launch();
    host.notNow();
    host.click(R.id.viewHealthInit);
    host.clickText(host.current().getString(R.string.base_text_track_my_pregnancy));
    host.click(R.id.tvNextPage);
    host.click(R.id.tvNextPage); // week 3, as the wheel starts
    host.settle(Duration.ofSeconds(5));
    host.tapTab(host.current().getString(R.string.base_main_tab_health));

    host.tapAtCentre(host.current().findViewById(R.id.ivCalendar)); // the calendar icon in the pregnancy dashboard title
    assertTrue(host.current() instanceof CalendarActivity);
    HealthTaps.tapDay(host, LocalDate.now());
    assertEquals(LocalDate.now().toString(), ((TextView) host.current().findViewById(R.id.title)).getText().toString());
    assertEquals("3 week / 1 day", ((TextView) host.current().findViewById(R.id.tvState)).getText().toString());

    host.tapAtCentre(host.current().findViewById(R.id.llState2)); // "Things need to know"
    ArticleWebFragment sheet = host.fragment(ArticleWebFragment.class);
    assertNotNull("the week-articles sheet is open", sheet);
    // It opens on the first of week 3's articles from the server, its tab and its text shown.
    View root = sheet.getDialog().getWindow().getDecorView();
    ViewPager2 pager = root.findViewById(R.id.viewPager);
    TabLayout tabs = root.findViewById(R.id.tabLayout);
    assertEquals("Weeks 3", ((TextView) tabs.getTabAt(pager.getCurrentItem()).getCustomView()).getText().toString());
    View page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
    WebView article = page.findViewById(R.id.webView);
    assertTrue(shadowOf(article).getLastLoadDataWithBaseURL().data.contains("Your first trimester."));
    // The next week's tab lies beside it, and a tap on it turns the page.
    int next = pager.getCurrentItem() + 1;
    host.tapAtCentre(tabs.getTabAt(next).view);
    assertEquals(next, pager.getCurrentItem());
  }
}

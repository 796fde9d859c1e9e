package com.talvalio.setting.ui.user.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.lannonex.base.adapter.BaseBoundHolder;
import com.lannonex.core.utils.EncryptUtils;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.community.databinding.SearchEntryItemBinding;
import com.talvalio.community.ui.warmth.WarmthCategoryListAdapter;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The search entry above the Hot list opens the user search; a blank keyword is refused,
 * a keyword without match lists nobody, a match is followed from the results (stored on the
 * server) and the searches are listed as recents when the app is opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchUserTest {
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void userIsFoundFollowedAndTheSearchKept() throws Exception {
    String me = host.server.accounts.register("rania@example.com", EncryptUtils.INSTANCE.encrypt("Secret123"), "Rania");
    String lina = host.server.accounts.register("lina@example.com", EncryptUtils.INSTANCE.encrypt("Secret123"), "Lina");
    host.signInByEmail("rania@example.com", "Secret123");
    openSearch();
    assertTrue(host.current() instanceof SearchUserActivity);

    search(" ");
    assertEquals("Keyword empty", ShadowToast.getTextOfLatestToast());
    search("zzz");
    assertFalse(host.texts().contains("Lina"));
    search("lin");
    assertTrue(host.texts().contains("Lina"));
    host.clickText("Follow");
    assertTrue(host.server.accounts.follows(me, lina));
    assertTrue(host.texts().contains("Following"));

    host.closeActivities();
    host.launch();
    openSearch();
    List<String> texts = host.texts();
    assertTrue(texts.toString(), texts.containsAll(List.of("Recents", "lin", "zzz")));
  }

  @Test
  public void pullingTheSuggestionsDownReloadsThem() throws Exception {
    host.server.accounts.register("rania@example.com", EncryptUtils.INSTANCE.encrypt("Secret123"), "Rania");
    host.server.accounts.register("lina@example.com", EncryptUtils.INSTANCE.encrypt("Secret123"), "Lina");
    host.signInByEmail("rania@example.com", "Secret123");
    openSearch();
    assertTrue(host.texts().toString(), host.texts().contains("Lina"));

    host.server.accounts.register("maya@example.com", EncryptUtils.INSTANCE.encrypt("Secret123"), "Maya");
    host.fragment(SearchUserFragment.class).getBinding().recommendRefreshLayout.autoRefresh(); // a pull down
    host.settle(Duration.ofSeconds(3));
    assertTrue(host.texts().toString(), host.texts().contains("Maya"));
  }

  /** The entry sits above the Hot list's first post: the list opens past it, a pull down shows it. */
  private void openSearch() {
    host.tapTab("Hot");
    RecyclerView list = host.views(RecyclerView.class).stream()
        .filter(rv -> rv.getAdapter() instanceof WarmthCategoryListAdapter).findFirst().get();
    list.scrollToPosition(0);
    host.settle(Duration.ofSeconds(1));
    BaseBoundHolder<?> entry = (BaseBoundHolder<?>) list.findViewHolderForAdapterPosition(0);
    host.tap(((SearchEntryItemBinding) entry.getDataBinding()).viewDivider);
  }

  private void search(String keyword) {
    EditText box = host.views(EditText.class).get(0);
    box.setText(keyword);
    box.onEditorAction(EditorInfo.IME_ACTION_SEARCH); // the keyboard's search key
    host.settle(Duration.ofSeconds(2));
  }
}

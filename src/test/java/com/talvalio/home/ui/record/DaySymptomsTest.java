/*
 * Both tests run the guest wizard, open the Health tab, and add a symptom through the first record
 * card, which opens AddSymptomsActivity. They then read the saved record from the server's
 * per-account conditions, keyed by an ISO yyyy-MM-dd date string. The first test also adds a note
 * and checks that the calendar page shows the day's single symptom icon. The second test first
 * drags the dial three days back and checks that the record lands under that day and not today.
 */
package com.talvalio.home.ui.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import calendar.RecordAdapter;
import com.google.gson.JsonObject;
import com.lannonex.base.data.bean.ConditionBean;
import com.lannonex.base.user.UserHelper;
import com.lannonex.talvalio.MainActivity;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.calendar.ui.CalendarActivity;
import com.talvalio.home.databinding.NoteInputDialogBinding;
import com.talvalio.home.ui.HealthTaps;
import com.talvalio.home.ui.NewHomeV2Fragment;
import com.xxxxls.titlebar.SuperTitleBar;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A symptom and a note added for today from the home record card are saved
 * on the server, and the calendar page lists the symptom for that day; a symptom added from the card
 * for a day chosen on the dial is saved under that day.
 */
@RunWith(RobolectricTestRunner.class)
public class DaySymptomsTest {
  /**
   * These are the ids the server stores as the first entry of a record's symptoms array, for the
   * "Cramps" and "Bloating" labels tapped below.
   */
  private static final String CRAMPS = "6195c06d8b3ae836d949e7ce";
  private static final String BLOATING = "6195baaa8b3ae836d949e7a7";
  private final AppHost host = AppHost.start();

  @After
  public void tearDown() {
    host.stop();
  }

  @Test
  public void aSymptomAndANoteForTodayAreSavedOnTheServerAndShownOnTheCalendar() {
    HealthTaps.guestTracksHerCycle(host);
    host.tapTab(host.current().getString(R.string.base_main_tab_health));
    // The login comes from the current authorization and keys the server's period data for this
    // guest.
    String login = host.server.accounts.loginOf(UserHelper.INSTANCE.getAuthorization());

    RecyclerView cards = host.fragment(NewHomeV2Fragment.class).requireView().findViewById(R.id.rvBanner);
    host.tap(cards.getLayoutManager().findViewByPosition(0)); // today's record card
    assertTrue(host.current() instanceof AddSymptomsActivity);
    host.clickText("Cramps");
    // The record screen is kept in a local so it can be passed to deliverResult after Save.
    Activity record = host.current();
    RecyclerView rows = record.findViewById(R.id.recyclerView);
    // The note row is the last item, so scrolling to itemCount - 1 lays it out before it is
    // tapped.
    rows.scrollToPosition(rows.getAdapter().getItemCount() - 1); // a swipe down to the note row
    host.settle(Duration.ofSeconds(1));
    host.tap(rows.findViewById(R.id.tvNote));
    // The note dialog is the latest dialog. Its data binding is found from the etNote view inside
    // it.
    NoteInputDialogBinding note = DataBindingUtil.findBinding(ShadowDialog.getLatestDialog().findViewById(R.id.etNote));
    note.etNote.setText("Slept badly");
    host.tap(note.tvSave);
    host.tap(((SuperTitleBar) record.findViewById(R.id.titlebar)).getRightView()); // Save
    host.deliverResult(record);

    assertTrue(host.current() instanceof MainActivity);
    String today = LocalDate.now().toString();
    // LocalDate.toString gives yyyy-MM-dd, the same form the server uses as the conditions key.
    JsonObject saved = host.server.period.of(login).conditions.get(today);
    assertNotNull("today's record is on the server", saved);
    assertEquals(CRAMPS, saved.getAsJsonArray("symptoms").get(0).getAsString());
    assertEquals("Slept badly", saved.get("note").getAsString());

    host.click(R.id.ivTitleMiddle); // the calendar icon in the dashboard title
    assertTrue(host.current() instanceof CalendarActivity);
    // tapDay selects today on the calendar page, so the record list below shows today's entries.
    HealthTaps.tapDay(host, LocalDate.now());
    // The day's records show as icons.
    RecyclerView icons = host.current().findViewById(R.id.rvRecord);
    List<ConditionBean.ChildBean> shown = ((RecordAdapter) icons.getAdapter()).getData();
    // Exactly one icon is expected: the single symptom saved above.
    assertEquals(1, icons.getChildCount());
    assertEquals(CRAMPS, shown.get(0).getId());
  }
  @Test
  public void aSymptomAddedFromTheCardForAnotherDayIsSavedUnderThatDay() {
    HealthTaps.guestTracksHerCycle(host);
    host.tapTab(host.current().getString(R.string.base_main_tab_health));
    String login = host.server.accounts.loginOf(UserHelper.INSTANCE.getAuthorization());

    // A negative count drags toward earlier days, so the card then records three days ago.
    HealthTaps.dragDial(host, -3); // back to three days ago
    RecyclerView cards = host.fragment(NewHomeV2Fragment.class).requireView().findViewById(R.id.rvBanner);
    host.tap(cards.getLayoutManager().findViewByPosition(0));
    assertTrue(host.current() instanceof AddSymptomsActivity);
    host.clickText("Bloating");
    Activity record = host.current();
    host.tap(((SuperTitleBar) record.findViewById(R.id.titlebar)).getRightView()); // Save
    host.deliverResult(record);

    String day = LocalDate.now().minusDays(3).toString();
    JsonObject saved = host.server.period.of(login).conditions.get(day);
    assertNotNull("the record of " + day + " is on the server: " + host.server.period.of(login).conditions.keySet(), saved);
    assertEquals(BLOATING, saved.getAsJsonArray("symptoms").get(0).getAsString());
    // Today must have no record, which shows the symptom was not also saved under the current
    // date.
    assertNull(host.server.period.of(login).conditions.get(LocalDate.now().toString()));
  }
}

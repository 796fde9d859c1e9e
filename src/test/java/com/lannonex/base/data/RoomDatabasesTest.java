/*
 * Starts the whole app through AppHost and launches it, so that a user is signed in. Every
 * database check then runs on one background thread, and the test waits for it. Each block builds
 * a database through its companion builder, writes rows through its DAOs and reads them back.
 * Whole entities are compared with equals where the row can be rebuilt, and single getters
 * elsewhere. Per-user database files are checked on disk under the signed-in display name. Suspend
 * DAO functions are called from Java through await. Any assertion failure on the worker reaches
 * the test thread through off.
 */
package com.lannonex.base.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.sqlite.db.SimpleSQLiteQuery;
import com.lannonex.base.data.dao.menstrualDao.MenstrualDB;
import com.lannonex.base.data.dao.menstrualDao.MenstrualDatabase;
import com.lannonex.base.data.dao.menstrualRecordDao.MenstrualRecordTable;
import com.lannonex.base.data.dao.regions.CountryData;
import com.lannonex.base.data.dao.regions.RegionsDatabase;
import com.lannonex.base.data.dao.user.UserDataBase;
import com.lannonex.base.data.dao.user.chat.ContactsEntityTable;
import com.lannonex.base.data.dao.user.chat.ConversationInfoEntityTable;
import com.lannonex.base.data.dao.user.chat.GroupChatSettingEntityTable;
import com.lannonex.base.data.dao.user.chat.PrivateChatSettingEntityTable;
import com.lannonex.base.data.dao.user.relation.UserRelationEntity;
import com.lannonex.base.data.dao.user.user.UserInfoEntity;
import com.lannonex.base.data.promotion.PromotionDB;
import com.lannonex.base.data.promotion.PromotionDatabase;
import com.lannonex.base.data.promotion.UserPromotionDB;
import com.lannonex.base.relation.FollowingUser;
import com.lannonex.base.relation.FollowingUserDao;
import com.lannonex.base.relation.RelationParam;
import com.lannonex.base.relation.UserRelationDataBase;
import com.lannonex.base.user.UserHelper;
import com.lannonex.talvalio.R;
import com.lannonex.talvalio.host.AppHost;
import com.talvalio.home.data.db.PregnancyWeekConfig;
import com.talvalio.home.data.db.PregnancyWeekConfigDatabase;
import com.talvalio.home.data.db.PregnancyWeekConfigDetail;
import com.talvalio.home.ui.reminder.config.ReminderConfigBiz;
import com.talvalio.home.ui.reminder.db.ReminderHistory;
import com.talvalio.home.ui.reminder.db.ReminderHistoryDatabase;
import com.talvalio.setting.data.search.SearchHistory;
import com.talvalio.setting.db.SettingUserDatabase;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each Room database of the app, built by its own companion builder inside the running app with a
 * user signed in, stores a row through the app's DAO and gives it back. Runs off the main
 * thread, as the app's repositories do.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomDatabasesTest {
  private final AppHost host = AppHost.start();
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * One worker thread, so the checks run in order and off the main thread.
   */
  private final ExecutorService io = Executors.newSingleThreadExecutor();

  @After
  public void tearDown() {
    // shutdownNow interrupts anything still running on the worker before the host is stopped.
    io.shutdownNow();
    host.stop();
  }

  @Test
  public void everyDatabaseWritesAndReadsThroughItsDaos() throws Exception {
    host.launch();
    host.notNow();
    // Read on the test thread after launch; this name is part of the per-user database file names
    // checked below.
    String user = UserHelper.INSTANCE.getDisplayName();
    assertFalse("a user is signed in", user.isEmpty());

    off(() -> {
      // Followed users, one file per display name.
      FollowingUserDao following = UserRelationDataBase.Companion.buildDatabase().getFollowingUserDao();
      // The whole row is compared with the one read back, so equality needs every stored field to
      // round trip.
      FollowingUser ann = new FollowingUser("u1", "T100", "http://a/1.png", "Ann", "hi", true, true, "A", "T");
      following.insert(ann);
      assertEquals(ann, following.getByLogin("u1"));
      // The % wildcards are in the argument itself, as SQL LIKE uses them, so this pattern matches
      // any nickname containing nn.
      assertEquals(Collections.singletonList(ann), following.searchMyFans("%nn%", "x"));
      // The relation is changed before the friend query, so the empty friend list reflects the
      // updated row, while searchFollowing still finds the user by nickname.
      following.updateRelation(new RelationParam("u1", false, true));
      assertEquals(Collections.emptyList(), following.getMyFriend(1, 20));
      assertEquals("Ann", following.searchFollowing("%nn%", "x").get(0).getNickname());
      // getDatabasePath gives the file in the app's database folder; the file exists only once
      // Room has opened the database, which the writes above did.
      assertTrue(app.getDatabasePath("user_relation_db_" + user).exists());

      // NewUser.db: six tables, suspend DAOs.
      UserDataBase users = UserDataBase.Companion.newInstance();
      UserInfoEntity info = new UserInfoEntity("u1", "T100", "Ann", 3, 4, "hi", "http://a/1.png", 77L, false);
      // The lambda passes await's continuation c as the DAO's last argument, which is how a Kotlin
      // suspend function is called from Java.
      await(c -> users.getUserInfoDao().insertUserInfo(new UserInfoEntity[] {info}, c));
      assertEquals(info, await(c -> users.getUserInfoDao().getUserInfoById("u1", c)));
      UserRelationEntity rel = new UserRelationEntity("me", "u1", true, false);
      await(c -> users.getUserRelationDao().insertUserRelation(new UserRelationEntity[] {rel}, c));
      // A plain, non-suspend read, so no await is needed.
      assertEquals(rel, users.getUserRelationDao().getUserRelationByIdSync("me", "u1"));
      await(c -> users.getUserContactsDao().insertContact(new ContactsEntityTable("u1", 55L, "me"), c));
      List<ContactsEntityTable> contacts = users.getUserContactsDao().loadContacts("me");
      assertEquals(1, contacts.size());
      assertEquals("u1", contacts.get(0).getOtherUserId());
      assertEquals(55L, contacts.get(0).getTimestamp());
      await(c -> users.getPrivateChatSettingDao().insertPrivateChatSetting(
          new PrivateChatSettingEntityTable("me", "u1", true, false, 5, 6), c));
      PrivateChatSettingEntityTable chat =
          await(c -> users.getPrivateChatSettingDao().loadPrivateChatSetting("me", "u1", c));
      assertTrue(chat.isDisturb());
      assertFalse(chat.isShield());
      assertEquals(5, chat.getSendMsgCount());
      assertEquals(6, chat.getReceiveMsgCount());
      await(c -> users.getGroupChatSettingDao().insertGroupChatSetting(
          new GroupChatSettingEntityTable("me", "g1", true), c));
      // The cast gives the result a type, because await's type parameter is not inferred inside
      // the assertion.
      assertTrue(((GroupChatSettingEntityTable)
          await(c -> users.getGroupChatSettingDao().loadGroupChatSetting("me", "g1", c))).isDisturb());
      await(c -> users.getConversationInfoDao().insertConversationInfo(
          new ConversationInfoEntityTable("c1", "Group", "http://a/g.png", "about", "me", 9), c));
      ConversationInfoEntityTable conv =
          await(c -> users.getConversationInfoDao().loadConversationInfo("c1", c));
      assertEquals("Group", conv.getName());
      assertEquals("http://a/g.png", conv.getAvatar());
      assertEquals("about", conv.getDesc());
      assertEquals("me", conv.getMasterId());
      assertEquals(9, conv.getMemberCount());

      // Period days and cycles.
      MenstrualDatabase menstrual = MenstrualDatabase.Companion.newInstance();
      // The row is stored with the NOT_SUBMITTED marker, and getNotUpData below returns exactly
      // this one row.
      MenstrualDB day = new MenstrualDB("2026-12-01", 2L, MenstrualDB.NOT_SUBMITTED, "heavy", "dry",
          "low", "yes", "protected", "36.6", "note", false, "[\"cramps\"]", "[\"calm\"]", "negative", "55");
      menstrual.getMenstrualDao().insert(day);
      assertEquals(day, menstrual.getMenstrualDao().getMenstrualByDate("2026-12-01"));
      assertEquals(Collections.singletonList(day), menstrual.getMenstrualDao().getNotUpData());
      MenstrualRecordTable cycle =
          new MenstrualRecordTable(null, true, "2026-12-01", "2026-12-05", 1L, 5L, "2026-12-14");
      // The key is passed as null and the database generates it; insert returns that id, and the
      // entity is given it so it equals the stored row.
      Long id = menstrual.getMenstrualRecordDao().insert(cycle);
      cycle.setIndexIncre(id.intValue());
      assertEquals(cycle, menstrual.getMenstrualRecordDao().getCycle(id.intValue()));
      // The probe day lies between the cycle's start and end strings, so the range lookup returns
      // this cycle.
      assertEquals(cycle, menstrual.getMenstrualRecordDao().getRecordWithinRange("2026-12-03"));

      // Countries and regions come pre-filled from assets/database/allregion.db.
      RegionsDatabase regions = RegionsDatabase.Companion.newInstance();
      assertEquals("Saudi Arabia", regions.getAllRegionDao().getCountryNameByShortCode("SA").getEnName());
      assertEquals("SA", regions.getAllRegionDao().getCountryCodeByEnName("Saudi Arabia"));
      assertEquals("Riyadh", regions.getAllRegionDao().getRegionNameByShortCode("01", "SA").getEnName());
      // getAllCountries takes a raw query; frName is aliased to name so the result maps to
      // CountryData, whose third field here holds the French name.
      assertTrue(regions.getAllRegionDao().getAllCountries(new SimpleSQLiteQuery(
          "SELECT shortCode,enName,frName AS name FROM Country")).contains(
              new CountryData("SA", "Saudi Arabia", "Arabie saoudite")));
      assertEquals("SA", regions.getAllRegionDao().countryFirstRegion("SA").get(0).getCountryShortCode());

      // Promotions and their per-user display counts.
      PromotionDatabase promotion = PromotionDatabase.Companion.newInstance();
      // Times are taken relative to now, so the promotion's window opens 1000 ms before and closes
      // 60000 ms after the time the query is given. The 2 in the query matches the promotion's
      // second constructor argument.
      long now = System.currentTimeMillis();
      PromotionDB promo = new PromotionDB("p1", 2, 10, now - 1000, now + 60000, 1, "{}", 3, true, "http://a/p", 4);
      promotion.getPromotionDao().insertList(Collections.singletonList(promo));
      assertEquals(Collections.singletonList(promo), promotion.getPromotionDao().getPromotionListByTime(2, now));
      // Read back by the same token and promotion id it was stored under.
      UserPromotionDB seen = new UserPromotionDB("tok", "p1", 2, now, 1, now - 5);
      promotion.getUserPromotionDao().insert(seen);
      assertEquals(seen, promotion.getUserPromotionDao().getUserPromotionDB("tok", "p1"));

      // Settings search history, one file per display name.
      SettingUserDatabase setting = SettingUserDatabase.Companion.buildDatabase();
      SearchHistory search = new SearchHistory(null, "privacy", now);
      // The id generated by insert is set on the entity, so the list read back equals a list
      // holding it.
      search.setId(setting.userSearchHistoryDao().insert(search));
      assertEquals(Collections.singletonList(search), setting.userSearchHistoryDao().getAllHistory());
      // Like the relation database, this file name carries the display name.
      assertTrue(app.getDatabasePath("setting_user_db_" + user).exists());

      // Reminders already shown.
      ReminderHistoryDatabase reminders = ReminderHistoryDatabase.Companion.buildDatabase();
      // Any constant of the enum serves; the first one is used.
      ReminderConfigBiz biz = ReminderConfigBiz.values()[0];
      ReminderHistory shown = new ReminderHistory(null, "me", biz, "talvalio://x");
      // The expected row is rebuilt with the generated id, because the entity passed in still has
      // a null id.
      Long reminderId = reminders.getReminderHistoryDao().insert(shown);
      assertEquals(Collections.singletonList(new ReminderHistory(reminderId, "me", biz, "talvalio://x")),
          reminders.getReminderHistoryDao().findByBiz(biz));

      // Pregnancy week cards and their articles.
      PregnancyWeekConfigDatabase pregnancy = PregnancyWeekConfigDatabase.Companion.newInstance();
      PregnancyWeekConfig week = new PregnancyWeekConfig();
      // Only some fields are set, and the read-back below checks those field by field rather than
      // comparing with equals.
      week.setWeek(12);
      week.setId("w12");
      week.setWeight("14g");
      week.setHeight("5cm");
      week.setIntroList("[\"a\"]");
      pregnancy.getPregnancyWeekConfigDao().insert(week);
      // The week is looked up as the string "12", while setWeek stored the int 12.
      PregnancyWeekConfig readWeek = pregnancy.getPregnancyWeekConfigDao().getItem("12");
      assertNotNull(readWeek);
      assertEquals("w12", readWeek.getId());
      assertEquals("14g", readWeek.getWeight());
      assertEquals("5cm", readWeek.getHeight());
      assertEquals("[\"a\"]", readWeek.getIntroList());
      pregnancy.getPregnancyWeekConfigDetailDao().insert(
          new PregnancyWeekConfigDetail("d1", 12, "body", "Title", "art1", "fr"));
      // The detail is looked up by the same week string as the card.
      PregnancyWeekConfigDetail detail = pregnancy.getPregnancyWeekConfigDetailDao().getItem("12");
      assertEquals("d1", detail.getId());
      assertEquals("body", detail.getContent());
      assertEquals("Title", detail.getTitle());
      assertEquals("art1", detail.getArticleId());
      assertEquals("fr", detail.getLanguage());
      // Callable<Void> needs a return value; null ends the worker's task normally.
      return null;
    });
  }

  private void off(Callable<Void> work) throws Exception {
    // get blocks the test thread until the work ends and rethrows any failure inside it as an
    // ExecutionException, so a failed assertion on the worker still fails the test.
    io.submit(work).get();
  }

  /** Calls a suspend DAO function and waits for it. */
  @SuppressWarnings("unchecked")
  private static <T> T await(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
    // runBlocking runs the suspend call on the calling thread, here the worker, and returns its
    // result; the unchecked cast hands runBlocking's continuation to the DAO call.
    return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke((Continuation<? super T>) c));
  }
}

/*
 * Maps the layout resources of this settings module to the binding classes that wrap their
 * inflated views, for the androidx data binding runtime. getDataBinder first turns a resource id
 * into a dense internal id from 1 to 67 through layoutIdsByResource, then checks the root view's
 * tag and hands the id to one of two switch methods split at 50. Each switch case confirms that
 * the tag names the expected layout and constructs that layout's binding. LayoutTagTable runs the
 * reverse path, from a tag string back to a resource id, and BrNameTable turns bindable-property
 * ids into names. The tables and the switch cases repeat the same layout names and must be edited
 * together.
 */
package com.talvalio.setting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvalio.setting.databinding.FrameContentBinding;
import com.talvalio.setting.databinding.EditProfileBinding;
import com.talvalio.setting.databinding.EditEmailBinding;
import com.talvalio.setting.databinding.UserProfileHeaderBinding;
import com.talvalio.setting.databinding.MedalItemBinding;
import com.talvalio.setting.databinding.EditTalvalioIdBindingImpl;
import com.talvalio.setting.databinding.ItemMedalChooseBindingImpl;
import com.talvalio.setting.databinding.MenstrualModeDialogBinding;
import com.talvalio.setting.databinding.SettingActivityEmailBindBindingImpl;
import com.talvalio.setting.databinding.SettingFragmentEmailBindBindingImpl;
import com.talvalio.setting.databinding.SettingsBinding;
import com.talvalio.setting.databinding.SettingItemMedalListBindingImpl;
import com.talvalio.setting.databinding.LoginBindingImpl;
import com.talvalio.setting.databinding.GiftGuideBinding;
import com.talvalio.setting.databinding.TitleItemBinding;
import com.talvalio.setting.databinding.MedalFragmentBinding;
import com.talvalio.setting.databinding.PrivacyAndSafetyBindingImpl;
import com.talvalio.setting.databinding.ActivityLanguageBinding;
import com.talvalio.setting.databinding.RefreshRecyclerBinding;
import com.talvalio.setting.databinding.UserProfileFragmentBindingImpl;
import com.talvalio.setting.databinding.ItemSearchUserBinding;
import com.talvalio.setting.databinding.EditLocationSelectRegionBindingImpl;
import com.talvalio.setting.databinding.SettingTabPagerBinding;
import com.talvalio.setting.databinding.PeriodSettingBinding;
import com.talvalio.setting.databinding.EditSelectCountryFragmentBindingImpl;
import com.talvalio.setting.databinding.CityItemBinding;
import com.talvalio.setting.databinding.ItemLayoutBinding;
import com.talvalio.setting.databinding.DialogAboutInputBindingImpl;
import com.talvalio.setting.databinding.ActivityAboutBindingImpl;
import com.talvalio.setting.databinding.SettingFragmentAccountBindingImpl;
import com.talvalio.setting.databinding.AppLockFragmentBindingImpl;
import com.talvalio.setting.databinding.AppLockBinding;
import com.talvalio.setting.databinding.EditSignBinding;
import com.talvalio.setting.databinding.EditProfileEditNameBinding;
import com.talvalio.setting.databinding.SettingDialogPeriodBindingImpl;
import com.talvalio.setting.databinding.RatingDialogBindingImpl;
import com.talvalio.setting.databinding.UserReportDialogBindingImpl;
import com.talvalio.setting.databinding.SettingFragmentSettingLightBindingImpl;
import com.talvalio.setting.databinding.TitledRecyclerBinding;
import com.talvalio.setting.databinding.SettingMainBinding;
import com.talvalio.setting.databinding.SettingItemAvatarFrameBindingImpl;
import com.talvalio.setting.databinding.SettingItemArrowBinding;
import com.talvalio.setting.databinding.EditItemBinding;
import com.talvalio.setting.databinding.LocationCountryItemBinding;
import com.talvalio.setting.databinding.RegionItemBinding;
import com.talvalio.setting.databinding.MedalListBinding;
import com.talvalio.setting.databinding.SettingItemTextArrowBindingImpl;
import com.talvalio.setting.databinding.SettingTabItemBinding;
import com.talvalio.setting.databinding.UnSentPostBinding;
import com.talvalio.setting.databinding.ProfileButtonBinding;
import com.talvalio.setting.databinding.UserProfileBindingImpl;
import com.talvalio.setting.databinding.DatePickerDialogBinding;
import com.talvalio.setting.databinding.HintOkBinding;
import com.talvalio.setting.databinding.WheelDialogBindingImpl;
import com.talvalio.setting.databinding.SettingAvatarDialogBindingImpl;
import com.talvalio.setting.databinding.SettingListBinding;
import com.talvalio.setting.databinding.VerifyEmailBinding;
import com.talvalio.setting.databinding.SettingFragmentPeriodSettingBindingImpl;
import com.talvalio.setting.databinding.PregnancySettingFragmentBindingImpl;
import com.talvalio.setting.databinding.EditNameBinding;
import com.talvalio.setting.databinding.EditAvatarBinding;
import com.talvalio.setting.databinding.SearchUserBindingImpl;
import com.talvalio.setting.databinding.NotificationSettingBinding;
import com.talvalio.setting.databinding.FragmentNotificationsChildBindingImpl;
import com.talvalio.setting.databinding.FragmentVideoAutoPlayBindingImpl;
import com.talvalio.setting.databinding.TabItemBinding;
import com.talvalio.setting.databinding.ItemUserFollowSuggestedBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static tables and stateless methods, so one instance can serve every lookup. The
 * outer static block fills layoutIdsByResource once, when the class is initialized. Each nested
 * table class fills its own table when that class is first accessed, which is before any method
 * can read it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 67 without gaps, sorted alphabetically by layout name. Zero is
   * never used as an id, which matters because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as "not a layout of this module". A new layout needs four matching
   * edits: a fresh constant, a put in the static block below, a case in the right create method
   * and a LayoutTagTable entry.
   */
  public static final int LAYOUT_ID_SETTING_ACTIVITY_CREATE_ACCOUNT = 1;

  public static final int LAYOUT_ID_SETTING_ACTIVITY_LOGIN_EMAIL = 2;

  public static final int LAYOUT_ID_SETTING_ACTIVITY_LOGIN_EMAIL_PWD = 3;

  public static final int LAYOUT_ID_SETTING_ACTIVITY_MEDAL_LIST = 4;

  public static final int LAYOUT_ID_SETTING_ACTIVITY_PRIVACY_AND_SAFETY = 5;

  public static final int LAYOUT_ID_SETTING_ACTIVITY_USER_FOLLOW = 6;

  public static final int LAYOUT_ID_SETTING_ACTIVITY_USER_INFO = 7;

  public static final int LAYOUT_ID_SETTING_DIALOG_ABOUT_INPUT = 8;

  public static final int LAYOUT_ID_SETTING_DIALOG_AVATAR_SETTING = 9;

  public static final int LAYOUT_ID_SETTING_DIALOG_CHOOSE_MEDAL = 10;

  public static final int LAYOUT_ID_SETTING_DIALOG_DUE_DATE = 11;

  public static final int LAYOUT_ID_SETTING_DIALOG_EXCLISIVE_SERVICE = 12;

  public static final int LAYOUT_ID_SETTING_DIALOG_GESTATIONAL_AGE = 13;

  public static final int LAYOUT_ID_SETTING_DIALOG_LANGUAGE = 14;

  public static final int LAYOUT_ID_SETTING_DIALOG_MEDAL = 15;

  public static final int LAYOUT_ID_SETTING_DIALOG_PERIOD = 16;

  public static final int LAYOUT_ID_SETTING_DIALOG_RATING = 17;

  public static final int LAYOUT_ID_SETTING_DIALOG_USER_REPORT = 18;

  public static final int LAYOUT_ID_SETTING_EDIT_SELECT_COUNTRY_FRAGMENT = 19;

  public static final int LAYOUT_ID_SETTING_EDIT_SELECT_REGION_FRAGMENT = 20;

  public static final int LAYOUT_ID_SETTING_FRAGMENT_ABOUT = 21;

  public static final int LAYOUT_ID_SETTING_FRAGMENT_ACCOUNT = 22;

  public static final int LAYOUT_ID_SETTING_FRAGMENT_APP_LOCK = 23;

  public static final int LAYOUT_ID_SETTING_FRAGMENT_APP_LOCK_SUB = 24;

  public static final int LAYOUT_ID_SETTING_FRAGMENT_EDIT_MY_BIO = 25;

  public static final int LAYOUT_ID_SETTING_FRAGMENT_EDIT_NAME = 26;

  public static final int LAYOUT_ID_SETTING_FRAGMENT_EDIT_PROFILE = 27;

  public static final int LAYOUT_ID_SETTING_FRAGMENT_EDIT_TALVALIO_ID = 28;

  public static final int LAYOUT_ID_SETTING_FRAGMENT_EMAIL_BIND = 29;

  public static final int LAYOUT_ID_SETTING_FRAGMENT_EXCLUSIVE_SERVICE = 30;

  public static final int LAYOUT_ID_SETTING_FRAGMENT_LANGUAGE = 31;

  public static final int LAYOUT_ID_SETTING_FRAGMENT_MODIFY_CYCLE = 32;

  public static final int LAYOUT_ID_SETTING_FRAGMENT_NOTIFICATIONS = 33;

  public static final int LAYOUT_ID_SETTING_FRAGMENT_NOTIFICATIONS_CHILD = 34;

  public static final int LAYOUT_ID_SETTING_FRAGMENT_PERIOD_SETTING = 35;

  public static final int LAYOUT_ID_SETTING_FRAGMENT_PREGNANCY_SETTING = 36;

  public static final int LAYOUT_ID_SETTING_FRAGMENT_PROFILE_NAME = 37;

  public static final int LAYOUT_ID_SETTING_FRAGMENT_PROFILE_PHOTO = 38;

  public static final int LAYOUT_ID_SETTING_FRAGMENT_SEARCH_USER = 39;

  public static final int LAYOUT_ID_SETTING_FRAGMENT_SET_ACCOUNT_PASSWORD = 40;

  public static final int LAYOUT_ID_SETTING_FRAGMENT_SETTING = 41;

  public static final int LAYOUT_ID_SETTING_FRAGMENT_SETTING_LIGHT = 42;

  public static final int LAYOUT_ID_SETTING_FRAGMENT_THEME = 43;

  public static final int LAYOUT_ID_SETTING_FRAGMENT_USER_FOLLOW = 44;

  public static final int LAYOUT_ID_SETTING_FRAGMENT_USER_PROFILE = 45;

  public static final int LAYOUT_ID_SETTING_FRAGMENT_USER_PROFILE_WITHOUT_POSTS = 46;

  public static final int LAYOUT_ID_SETTING_FRAGMENT_VIDEO_AUTO_PLAY = 47;

  public static final int LAYOUT_ID_SETTING_ITEM_AVATAR_FRAME = 48;

  public static final int LAYOUT_ID_SETTING_ITEM_EDIT_COVER = 49;

  /**
   * Value 50 is the last id that createBindingsGroupOne handles, since getDataBinder computes (50
   * - 1) / 50 = 0 for it.
   */
  public static final int LAYOUT_ID_SETTING_ITEM_EDIT_PROFILE = 50;

  /**
   * Value 51 opens the second group, since (51 - 1) / 50 = 1. This constant and every later one
   * must have its case in createBindingsGroupTwo. A case placed in the other method would never be
   * reached, and the lookup would return null.
   */
  public static final int LAYOUT_ID_SETTING_ITEM_LOCATION_COUNTRY = 51;

  public static final int LAYOUT_ID_SETTING_ITEM_LOCATION_REGION = 52;

  public static final int LAYOUT_ID_SETTING_ITEM_MEDAL_CARD = 53;

  public static final int LAYOUT_ID_SETTING_ITEM_MEDAL_CHOOSE = 54;

  public static final int LAYOUT_ID_SETTING_ITEM_MEDAL_LIST = 55;

  public static final int LAYOUT_ID_SETTING_ITEM_MEDAL_TITLE = 56;

  public static final int LAYOUT_ID_SETTING_ITEM_SEARCH_HISTORY = 57;

  public static final int LAYOUT_ID_SETTING_ITEM_SELECT_COUNTRY_HEAD = 58;

  public static final int LAYOUT_ID_SETTING_ITEM_USER_FOLLOW_PAGE_TAB_INDICATOR = 59;

  public static final int LAYOUT_ID_SETTING_ITEM_USER_FOLLOW_SUGGESTED = 60;

  public static final int LAYOUT_ID_SETTING_ITEM_USER_PROFILE = 61;

  public static final int LAYOUT_ID_SETTING_ITEM_USER_PROFILE_PAGE_TAB_INDICATOR = 62;

  public static final int LAYOUT_ID_SETTING_UNSENT_POST_HEAD = 63;

  public static final int LAYOUT_ID_SETTING_USER_LOGIN_HEAD = 64;

  public static final int LAYOUT_ID_SETTING_USER_PROFILE_HEAD = 65;

  public static final int LAYOUT_ID_SETTING_USER_PROFILE_HEAD_LIGHT = 66;

  /**
   * 67 is the highest internal id and also the size of both 67-entry layout tables. Ids up to 100
   * would still fall in group two, because (100 - 1) / 50 = 1. An id of 101 would give 2, a value
   * that getDataBinder's switch has no case for.
   */
  public static final int LAYOUT_ID_STRING_DIALOG_MENSTRUAL_PATTERN = 67;

  /**
   * Keyed by the R.layout resource id and valued by the internal id above. The initial capacity of
   * 67 matches the number of puts, so the table does not need to grow. A resource id from another
   * module is absent and reads back as 0, the value getDataBinder skips.
   */
  public static final SparseIntArray layoutIdsByResource = new SparseIntArray(67);

  static {
    // The values are written as literals rather than as the LAYOUT_ID constants, so each literal
    // must equal the constant whose name matches the layout. If they differed, the id would reach
    // the case of another layout. That case's tag check would then fail against the view's real
    // tag and throw IllegalArgumentException.
    layoutIdsByResource.put(R.layout.setting_activity_create_account, 1);
    layoutIdsByResource.put(R.layout.setting_activity_login_email, 2);
    layoutIdsByResource.put(R.layout.setting_activity_login_email_pwd, 3);
    layoutIdsByResource.put(R.layout.setting_activity_medal_list, 4);
    layoutIdsByResource.put(R.layout.setting_activity_privacy_and_safety, 5);
    layoutIdsByResource.put(R.layout.setting_activity_user_follow, 6);
    layoutIdsByResource.put(R.layout.setting_activity_user_info, 7);
    layoutIdsByResource.put(R.layout.setting_dialog_about_input, 8);
    layoutIdsByResource.put(R.layout.setting_dialog_avatar_setting, 9);
    layoutIdsByResource.put(R.layout.setting_dialog_choose_medal, 10);
    layoutIdsByResource.put(R.layout.setting_dialog_due_date, 11);
    layoutIdsByResource.put(R.layout.setting_dialog_exclisive_service, 12);
    layoutIdsByResource.put(R.layout.setting_dialog_gestational_age, 13);
    layoutIdsByResource.put(R.layout.setting_dialog_language, 14);
    layoutIdsByResource.put(R.layout.setting_dialog_medal, 15);
    layoutIdsByResource.put(R.layout.setting_dialog_period, 16);
    layoutIdsByResource.put(R.layout.setting_dialog_rating, 17);
    layoutIdsByResource.put(R.layout.setting_dialog_user_report, 18);
    layoutIdsByResource.put(R.layout.setting_edit_select_country_fragment, 19);
    layoutIdsByResource.put(R.layout.setting_edit_select_region_fragment, 20);
    layoutIdsByResource.put(R.layout.setting_fragment_about, 21);
    layoutIdsByResource.put(R.layout.setting_fragment_account, 22);
    layoutIdsByResource.put(R.layout.setting_fragment_app_lock, 23);
    layoutIdsByResource.put(R.layout.setting_fragment_app_lock_sub, 24);
    layoutIdsByResource.put(R.layout.setting_fragment_edit_my_bio, 25);
    layoutIdsByResource.put(R.layout.setting_fragment_edit_name, 26);
    layoutIdsByResource.put(R.layout.setting_fragment_edit_profile, 27);
    layoutIdsByResource.put(R.layout.setting_fragment_edit_talvalio_id, 28);
    layoutIdsByResource.put(R.layout.setting_fragment_email_bind, 29);
    layoutIdsByResource.put(R.layout.setting_fragment_exclusive_service, 30);
    layoutIdsByResource.put(R.layout.setting_fragment_language, 31);
    layoutIdsByResource.put(R.layout.setting_fragment_modify_cycle, 32);
    layoutIdsByResource.put(R.layout.setting_fragment_notifications, 33);
    layoutIdsByResource.put(R.layout.setting_fragment_notifications_child, 34);
    layoutIdsByResource.put(R.layout.setting_fragment_period_setting, 35);
    layoutIdsByResource.put(R.layout.setting_fragment_pregnancy_setting, 36);
    layoutIdsByResource.put(R.layout.setting_fragment_profile_name, 37);
    layoutIdsByResource.put(R.layout.setting_fragment_profile_photo, 38);
    layoutIdsByResource.put(R.layout.setting_fragment_search_user, 39);
    layoutIdsByResource.put(R.layout.setting_fragment_set_account_password, 40);
    layoutIdsByResource.put(R.layout.setting_fragment_setting, 41);
    layoutIdsByResource.put(R.layout.setting_fragment_setting_light, 42);
    layoutIdsByResource.put(R.layout.setting_fragment_theme, 43);
    layoutIdsByResource.put(R.layout.setting_fragment_user_follow, 44);
    layoutIdsByResource.put(R.layout.setting_fragment_user_profile, 45);
    layoutIdsByResource.put(R.layout.setting_fragment_user_profile_without_posts, 46);
    layoutIdsByResource.put(R.layout.setting_fragment_video_auto_play, 47);
    layoutIdsByResource.put(R.layout.setting_item_avatar_frame, 48);
    layoutIdsByResource.put(R.layout.setting_item_edit_cover, 49);
    layoutIdsByResource.put(R.layout.setting_item_edit_profile, 50);
    layoutIdsByResource.put(R.layout.setting_item_location_country, 51);
    layoutIdsByResource.put(R.layout.setting_item_location_region, 52);
    layoutIdsByResource.put(R.layout.setting_item_medal_card, 53);
    layoutIdsByResource.put(R.layout.setting_item_medal_choose, 54);
    layoutIdsByResource.put(R.layout.setting_item_medal_list, 55);
    layoutIdsByResource.put(R.layout.setting_item_medal_title, 56);
    layoutIdsByResource.put(R.layout.setting_item_search_history, 57);
    layoutIdsByResource.put(R.layout.setting_item_select_country_head, 58);
    layoutIdsByResource.put(R.layout.setting_item_user_follow_page_tab_indicator, 59);
    layoutIdsByResource.put(R.layout.setting_item_user_follow_suggested, 60);
    layoutIdsByResource.put(R.layout.setting_item_user_profile, 61);
    layoutIdsByResource.put(R.layout.setting_item_user_profile_page_tab_indicator, 62);
    layoutIdsByResource.put(R.layout.setting_unsent_post_head, 63);
    layoutIdsByResource.put(R.layout.setting_user_login_head, 64);
    layoutIdsByResource.put(R.layout.setting_user_profile_head, 65);
    layoutIdsByResource.put(R.layout.setting_user_profile_head_light, 66);
    // Last entry: the block makes 67 puts, one for each constant.
    layoutIdsByResource.put(R.layout.string_dialog_menstrual_pattern, 67);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts only the exact tag string for
   * its layout with the _0 suffix and constructs one fixed binding class from the given component
   * and root view. Any other tag throws an IllegalArgumentException that includes the tag actually
   * received. An id outside 1 to 50 matches no case and gives null. If the method is called
   * directly with a null tag, a matching case throws, because String.equals(null) is false.
   */
  public final ViewDataBinding createBindingsGroupOne(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch (internalId) {
      // Example: a view inflated from setting_activity_create_account carries the tag
      // layout/setting_activity_create_account_0. getDataBinder maps its resource id to 1, and (1
      // - 1) / 50 = 0 sends it here. The equals check then passes, and a VerifyEmailBinding is
      // returned.
      case LAYOUT_ID_SETTING_ACTIVITY_CREATE_ACCOUNT: {
        // equals is called on the literal rather than on tag. A non-String tag, such as an
        // Integer, therefore simply fails to match and reaches the exception below, instead of
        // causing a ClassCastException.
        if ("layout/setting_activity_create_account_0".equals(tag)) {
          return new VerifyEmailBinding(component, view);
        }
        // Reached when the resource id says setting_activity_create_account but the root view's
        // tag names another layout or another suffix. String concatenation prints a non-String tag
        // through its toString.
        throw new IllegalArgumentException("The tag for setting_activity_create_account is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_ACTIVITY_LOGIN_EMAIL: {
        if ("layout/setting_activity_login_email_0".equals(tag)) {
          return new SettingActivityEmailBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_activity_login_email is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_ACTIVITY_LOGIN_EMAIL_PWD: {
        if ("layout/setting_activity_login_email_pwd_0".equals(tag)) {
          return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_activity_login_email_pwd is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_ACTIVITY_MEDAL_LIST: {
        if ("layout/setting_activity_medal_list_0".equals(tag)) {
          return new MedalFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_activity_medal_list is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_ACTIVITY_PRIVACY_AND_SAFETY: {
        if ("layout/setting_activity_privacy_and_safety_0".equals(tag)) {
          return new PrivacyAndSafetyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_activity_privacy_and_safety is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_ACTIVITY_USER_FOLLOW: {
        if ("layout/setting_activity_user_follow_0".equals(tag)) {
          return new SettingTabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_activity_user_follow is invalid. Received: " + tag);
      }
      // The binding class name need not echo the layout name. Only this case pairs
      // setting_activity_user_info with ItemLayoutBinding, so code that casts the result of
      // binding this layout must expect ItemLayoutBinding.
      case LAYOUT_ID_SETTING_ACTIVITY_USER_INFO: {
        if ("layout/setting_activity_user_info_0".equals(tag)) {
          return new ItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_activity_user_info is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_DIALOG_ABOUT_INPUT: {
        if ("layout/setting_dialog_about_input_0".equals(tag)) {
          return new DialogAboutInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_dialog_about_input is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_DIALOG_AVATAR_SETTING: {
        if ("layout/setting_dialog_avatar_setting_0".equals(tag)) {
          return new SettingAvatarDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_dialog_avatar_setting is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_DIALOG_CHOOSE_MEDAL: {
        if ("layout/setting_dialog_choose_medal_0".equals(tag)) {
          return new SettingListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_dialog_choose_medal is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_DIALOG_DUE_DATE: {
        if ("layout/setting_dialog_due_date_0".equals(tag)) {
          return new DatePickerDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_dialog_due_date is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_DIALOG_EXCLISIVE_SERVICE: {
        if ("layout/setting_dialog_exclisive_service_0".equals(tag)) {
          return new HintOkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_dialog_exclisive_service is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_DIALOG_GESTATIONAL_AGE: {
        if ("layout/setting_dialog_gestational_age_0".equals(tag)) {
          return new WheelDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_dialog_gestational_age is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_DIALOG_LANGUAGE: {
        if ("layout/setting_dialog_language_0".equals(tag)) {
          return new FrameContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_dialog_language is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_DIALOG_MEDAL: {
        if ("layout/setting_dialog_medal_0".equals(tag)) {
          return new MedalItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_dialog_medal is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_DIALOG_PERIOD: {
        if ("layout/setting_dialog_period_0".equals(tag)) {
          return new SettingDialogPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_dialog_period is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_DIALOG_RATING: {
        if ("layout/setting_dialog_rating_0".equals(tag)) {
          return new RatingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_dialog_rating is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_DIALOG_USER_REPORT: {
        if ("layout/setting_dialog_user_report_0".equals(tag)) {
          return new UserReportDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_dialog_user_report is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_EDIT_SELECT_COUNTRY_FRAGMENT: {
        if ("layout/setting_edit_select_country_fragment_0".equals(tag)) {
          return new EditSelectCountryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_edit_select_country_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_EDIT_SELECT_REGION_FRAGMENT: {
        if ("layout/setting_edit_select_region_fragment_0".equals(tag)) {
          return new EditLocationSelectRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_edit_select_region_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_FRAGMENT_ABOUT: {
        if ("layout/setting_fragment_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_fragment_about is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_FRAGMENT_ACCOUNT: {
        if ("layout/setting_fragment_account_0".equals(tag)) {
          return new SettingFragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_fragment_account is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_FRAGMENT_APP_LOCK: {
        if ("layout/setting_fragment_app_lock_0".equals(tag)) {
          return new AppLockFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_fragment_app_lock is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_FRAGMENT_APP_LOCK_SUB: {
        if ("layout/setting_fragment_app_lock_sub_0".equals(tag)) {
          return new AppLockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_fragment_app_lock_sub is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_FRAGMENT_EDIT_MY_BIO: {
        if ("layout/setting_fragment_edit_my_bio_0".equals(tag)) {
          return new EditSignBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_fragment_edit_my_bio is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_FRAGMENT_EDIT_NAME: {
        if ("layout/setting_fragment_edit_name_0".equals(tag)) {
          return new EditProfileEditNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_fragment_edit_name is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_FRAGMENT_EDIT_PROFILE: {
        if ("layout/setting_fragment_edit_profile_0".equals(tag)) {
          return new EditProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_fragment_edit_profile is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_FRAGMENT_EDIT_TALVALIO_ID: {
        if ("layout/setting_fragment_edit_talvalio_id_0".equals(tag)) {
          return new EditTalvalioIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_fragment_edit_talvalio_id is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_FRAGMENT_EMAIL_BIND: {
        if ("layout/setting_fragment_email_bind_0".equals(tag)) {
          return new SettingFragmentEmailBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_fragment_email_bind is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_FRAGMENT_EXCLUSIVE_SERVICE: {
        if ("layout/setting_fragment_exclusive_service_0".equals(tag)) {
          return new GiftGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_fragment_exclusive_service is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_FRAGMENT_LANGUAGE: {
        if ("layout/setting_fragment_language_0".equals(tag)) {
          return new ActivityLanguageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_fragment_language is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_FRAGMENT_MODIFY_CYCLE: {
        if ("layout/setting_fragment_modify_cycle_0".equals(tag)) {
          return new PeriodSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_fragment_modify_cycle is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_FRAGMENT_NOTIFICATIONS: {
        if ("layout/setting_fragment_notifications_0".equals(tag)) {
          return new NotificationSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_fragment_notifications is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_FRAGMENT_NOTIFICATIONS_CHILD: {
        if ("layout/setting_fragment_notifications_child_0".equals(tag)) {
          return new FragmentNotificationsChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_fragment_notifications_child is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_FRAGMENT_PERIOD_SETTING: {
        if ("layout/setting_fragment_period_setting_0".equals(tag)) {
          return new SettingFragmentPeriodSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_fragment_period_setting is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_FRAGMENT_PREGNANCY_SETTING: {
        if ("layout/setting_fragment_pregnancy_setting_0".equals(tag)) {
          return new PregnancySettingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_fragment_pregnancy_setting is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_FRAGMENT_PROFILE_NAME: {
        if ("layout/setting_fragment_profile_name_0".equals(tag)) {
          return new EditNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_fragment_profile_name is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_FRAGMENT_PROFILE_PHOTO: {
        if ("layout/setting_fragment_profile_photo_0".equals(tag)) {
          return new EditAvatarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_fragment_profile_photo is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_FRAGMENT_SEARCH_USER: {
        if ("layout/setting_fragment_search_user_0".equals(tag)) {
          return new SearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_fragment_search_user is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_FRAGMENT_SET_ACCOUNT_PASSWORD: {
        if ("layout/setting_fragment_set_account_password_0".equals(tag)) {
          return new EditEmailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_fragment_set_account_password is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_FRAGMENT_SETTING: {
        if ("layout/setting_fragment_setting_0".equals(tag)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_fragment_setting is invalid. Received: " + tag);
      }
      // The light variant of the setting screen gets its own binding class, separate from the
      // SettingsBinding of the case above. Code that binds either layout must cast to the matching
      // class.
      case LAYOUT_ID_SETTING_FRAGMENT_SETTING_LIGHT: {
        if ("layout/setting_fragment_setting_light_0".equals(tag)) {
          return new SettingFragmentSettingLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_fragment_setting_light is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_FRAGMENT_THEME: {
        if ("layout/setting_fragment_theme_0".equals(tag)) {
          return new TitledRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_fragment_theme is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_FRAGMENT_USER_FOLLOW: {
        if ("layout/setting_fragment_user_follow_0".equals(tag)) {
          return new RefreshRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_fragment_user_follow is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_FRAGMENT_USER_PROFILE: {
        if ("layout/setting_fragment_user_profile_0".equals(tag)) {
          return new UserProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_fragment_user_profile is invalid. Received: " + tag);
      }
      // setting_fragment_user_profile_without_posts is served by SettingMainBinding, not by the
      // UserProfileFragmentBindingImpl of the case above. The two profile layouts therefore cannot
      // share one cast.
      case LAYOUT_ID_SETTING_FRAGMENT_USER_PROFILE_WITHOUT_POSTS: {
        if ("layout/setting_fragment_user_profile_without_posts_0".equals(tag)) {
          return new SettingMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_fragment_user_profile_without_posts is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_FRAGMENT_VIDEO_AUTO_PLAY: {
        if ("layout/setting_fragment_video_auto_play_0".equals(tag)) {
          return new FragmentVideoAutoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_fragment_video_auto_play is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_ITEM_AVATAR_FRAME: {
        if ("layout/setting_item_avatar_frame_0".equals(tag)) {
          return new SettingItemAvatarFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_item_avatar_frame is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_ITEM_EDIT_COVER: {
        if ("layout/setting_item_edit_cover_0".equals(tag)) {
          return new SettingItemArrowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_item_edit_cover is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_ITEM_EDIT_PROFILE: {
        if ("layout/setting_item_edit_profile_0".equals(tag)) {
          return new EditItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_item_edit_profile is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that has no case between 1 and 50. getDataBinder passes this null on
    // to its own caller.
    return null;
  }

  /**
   * getDataBinder calls this method when (internalId - 1) / 50 equals 1, which covers ids 51 to
   * 100. Only ids 51 to 67 have cases here, and each case follows the same tag check and exception
   * as in createBindingsGroupOne. Any other id falls through to null.
   */
  public final ViewDataBinding createBindingsGroupTwo(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch (internalId) {
      // Example: setting_item_location_country has id 51, and (51 - 1) / 50 = 1 routes it here.
      // Its tag, layout/setting_item_location_country_0, then yields a LocationCountryItemBinding.
      case LAYOUT_ID_SETTING_ITEM_LOCATION_COUNTRY: {
        if ("layout/setting_item_location_country_0".equals(tag)) {
          return new LocationCountryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_item_location_country is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_ITEM_LOCATION_REGION: {
        if ("layout/setting_item_location_region_0".equals(tag)) {
          return new RegionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_item_location_region is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_ITEM_MEDAL_CARD: {
        if ("layout/setting_item_medal_card_0".equals(tag)) {
          return new MedalListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_item_medal_card is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_ITEM_MEDAL_CHOOSE: {
        if ("layout/setting_item_medal_choose_0".equals(tag)) {
          return new ItemMedalChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_item_medal_choose is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_ITEM_MEDAL_LIST: {
        if ("layout/setting_item_medal_list_0".equals(tag)) {
          return new SettingItemMedalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_item_medal_list is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_ITEM_MEDAL_TITLE: {
        if ("layout/setting_item_medal_title_0".equals(tag)) {
          return new TitleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_item_medal_title is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_ITEM_SEARCH_HISTORY: {
        if ("layout/setting_item_search_history_0".equals(tag)) {
          return new ItemSearchUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_item_search_history is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_ITEM_SELECT_COUNTRY_HEAD: {
        if ("layout/setting_item_select_country_head_0".equals(tag)) {
          return new CityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_item_select_country_head is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_ITEM_USER_FOLLOW_PAGE_TAB_INDICATOR: {
        if ("layout/setting_item_user_follow_page_tab_indicator_0".equals(tag)) {
          return new TabItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_item_user_follow_page_tab_indicator is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_ITEM_USER_FOLLOW_SUGGESTED: {
        if ("layout/setting_item_user_follow_suggested_0".equals(tag)) {
          return new ItemUserFollowSuggestedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_item_user_follow_suggested is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_ITEM_USER_PROFILE: {
        if ("layout/setting_item_user_profile_0".equals(tag)) {
          return new SettingItemTextArrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_item_user_profile is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_ITEM_USER_PROFILE_PAGE_TAB_INDICATOR: {
        if ("layout/setting_item_user_profile_page_tab_indicator_0".equals(tag)) {
          return new SettingTabItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_item_user_profile_page_tab_indicator is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_UNSENT_POST_HEAD: {
        if ("layout/setting_unsent_post_head_0".equals(tag)) {
          return new UnSentPostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_unsent_post_head is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_USER_LOGIN_HEAD: {
        if ("layout/setting_user_login_head_0".equals(tag)) {
          return new ProfileButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_user_login_head is invalid. Received: " + tag);
      }
      case LAYOUT_ID_SETTING_USER_PROFILE_HEAD: {
        if ("layout/setting_user_profile_head_0".equals(tag)) {
          return new UserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_user_profile_head is invalid. Received: " + tag);
      }
      // setting_user_profile_head and its _light variant map to two unrelated binding classes:
      // UserProfileBindingImpl in the case above and UserProfileHeaderBinding here.
      case LAYOUT_ID_SETTING_USER_PROFILE_HEAD_LIGHT: {
        if ("layout/setting_user_profile_head_light_0".equals(tag)) {
          return new UserProfileHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_user_profile_head_light is invalid. Received: " + tag);
      }
      // The only layout whose name starts with string_ rather than setting_. It sorts last and so
      // carries the highest id, 67.
      case LAYOUT_ID_STRING_DIALOG_MENSTRUAL_PATTERN: {
        if ("layout/string_dialog_menstrual_pattern_0".equals(tag)) {
          return new MenstrualModeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for string_dialog_menstrual_pattern is invalid. Received: " + tag);
      }
    }
    // As in group one, an id without a case gives null here.
    return null;
  }

  /**
   * Returns the mappers of three other modules, and the data binding runtime queries each of them
   * as well. Layouts and bindable ids that this class does not know can therefore still be
   * resolved. A new list with new mapper instances is built on every call. The capacity of 3
   * equals the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry is the androidx base-adapters mapper. The other two belong to libraries that
    // this module builds on.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lannonex.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in BrNameTable. An id outside 0 to 24 is absent, so SparseArray.get returns
   * null, and that null goes straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrNameTable.BR_NAMES.get(localId);
    return tmpVal;
  }

  /**
   * Entry point for a layout with a single root view. It maps the resource id to an internal id,
   * checks that the view has a tag, then dispatches to one of the two create methods. It returns
   * null when the resource id belongs to no layout of this module, which lets the runtime try
   * another mapper. It throws when the view has no tag or its tag names a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not a key yields 0, the SparseIntArray default, rather than an
    // exception.
    int internalId = layoutIdsByResource.get(layoutId);
    // Any id from 1 to 67 passes this check. An id of 0 means the layout is unknown here, and the
    // method returns null without reading the tag.
    if (internalId > 0) {
      // The tag is read only after the layout is known to belong to this module, so views from
      // other modules are never inspected.
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout variant. The method therefore fails at
      // once with an unchecked exception instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are dispatched in groups of 50 per method.
      switch((internalId - 1) / 50) {
        // Ids 1 to 50 give a quotient of 0. For instance, id 50 gives 49 / 50 = 0 in integer
        // division.
        case 0: {
          return createBindingsGroupOne(component, view, internalId, tag);
        }
        // Ids 51 to 100 give a quotient of 1. Id 51 gives 50 / 50 = 1, and id 67 gives 66 / 50 =
        // 1.
        case 1: {
          return createBindingsGroupTwo(component, view, internalId, tag);
        }
      }
    }
    // Reached when the layout is unknown. A quotient of 2 or more would also land here, but with
    // ids capped at 67 it cannot occur.
    return null;
  }

  /**
   * Reverses the mapping, turning a tag string into its R.layout id through LayoutTagTable. A null
   * tag and a tag missing from the table both give 0, which callers receive as "no layout" rather
   * than as an exception.
   */
  @Override
  public int getLayoutId(String tag) {
    // The table has no null key, so HashMap.get(null) would also find nothing. The result for a
    // null tag is 0 either way.
    if (tag == null) {
      return 0;
    }
    // Only exact tags match, such as layout/setting_fragment_about_0. A tag with another suffix,
    // or one for a layout from another module, returns null.
    Integer tmpVal = LayoutTagTable.LAYOUT_IDS_BY_TAG.get(tag);
    // The Integer is unboxed only after the null check, which avoids a NullPointerException when
    // the tag is not found.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Entry point for a layout whose root consists of several views. It returns null for a null or
   * empty array and for an unknown layout. For a known layout it checks that the first view has a
   * tag and then also returns null. No path through this method builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that reading views[0] below cannot fail on a missing or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-to-internal lookup as in the single-view method, giving 0 for unknown
    // layouts.
    int internalId = layoutIdsByResource.get(layoutId);
    if (internalId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Shared exit for every path that does not throw.
    return null;
  }

  /**
   * Lookup table from bindable-property ids to their names, used by convertBrIdToString. Ids run
   * densely from 0 to 24, so a SparseArray with capacity 25 holds every entry without growing.
   */
  public static class BrNameTable {
    /**
     * Public and static, and filled once by the static block below when this class is first
     * accessed.
     */
    public static final SparseArray<String> BR_NAMES = new SparseArray<String>(25);

    static {
      // Id 0 is named _all. In the data binding runtime this id stands for all properties of a
      // binding at once, not for a single property.
      BR_NAMES.put(0, "_all");
      BR_NAMES.put(1, "actModel");
      BR_NAMES.put(2, "contentColor");
      BR_NAMES.put(3, "contentText");
      BR_NAMES.put(4, "cover");
      BR_NAMES.put(5, "eventParamFactories");
      BR_NAMES.put(6, "followState");
      BR_NAMES.put(7, "handler");
      BR_NAMES.put(8, "handlers");
      BR_NAMES.put(9, "highLightMid");
      BR_NAMES.put(10, "isDetailPage");
      BR_NAMES.put(11, "isMe");
      BR_NAMES.put(12, "isShowArrow");
      BR_NAMES.put(13, "isShowPinnedPost");
      BR_NAMES.put(14, "item");
      BR_NAMES.put(15, "medal");
      BR_NAMES.put(16, "model");
      BR_NAMES.put(17, "momentType");
      BR_NAMES.put(18, "scene");
      BR_NAMES.put(19, "selected");
      BR_NAMES.put(20, "showAuthorization");
      BR_NAMES.put(21, "stateImg");
      BR_NAMES.put(22, "stateImgColor");
      BR_NAMES.put(23, "titleText");
      // Highest id, 24. convertBrIdToString returns null for 25 and above.
      BR_NAMES.put(24, "topBgAlpha");
    }

    /**
     * Private constructor, because the class only carries the static table and is never
     * instantiated.
     */
    private BrNameTable() {}
  }

  /**
   * Maps each root tag string to its R.layout resource id for getLayoutId. Each tag here must
   * match, character for character, the literal in the corresponding case of the create methods.
   * Each resource id must also be a key of layoutIdsByResource. Otherwise a tag found here would
   * lead to a layout that getDataBinder cannot build.
   */
  public static class LayoutTagTable {
    /**
     * HashMap rounds the initial capacity of 67 up to a 128-slot table. At the default load factor
     * of 0.75 its resize threshold is 96, so the 67 puts never trigger a resize.
     */
    public static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<String, Integer>(67);

    static {
      // Tags follow the pattern layout/<layout name>_0. For example,
      // layout/setting_activity_create_account_0 maps to R.layout.setting_activity_create_account,
      // whose internal id is 1.
      LAYOUT_IDS_BY_TAG.put("layout/setting_activity_create_account_0", R.layout.setting_activity_create_account);
      LAYOUT_IDS_BY_TAG.put("layout/setting_activity_login_email_0", R.layout.setting_activity_login_email);
      LAYOUT_IDS_BY_TAG.put("layout/setting_activity_login_email_pwd_0", R.layout.setting_activity_login_email_pwd);
      LAYOUT_IDS_BY_TAG.put("layout/setting_activity_medal_list_0", R.layout.setting_activity_medal_list);
      LAYOUT_IDS_BY_TAG.put("layout/setting_activity_privacy_and_safety_0", R.layout.setting_activity_privacy_and_safety);
      LAYOUT_IDS_BY_TAG.put("layout/setting_activity_user_follow_0", R.layout.setting_activity_user_follow);
      LAYOUT_IDS_BY_TAG.put("layout/setting_activity_user_info_0", R.layout.setting_activity_user_info);
      LAYOUT_IDS_BY_TAG.put("layout/setting_dialog_about_input_0", R.layout.setting_dialog_about_input);
      LAYOUT_IDS_BY_TAG.put("layout/setting_dialog_avatar_setting_0", R.layout.setting_dialog_avatar_setting);
      LAYOUT_IDS_BY_TAG.put("layout/setting_dialog_choose_medal_0", R.layout.setting_dialog_choose_medal);
      LAYOUT_IDS_BY_TAG.put("layout/setting_dialog_due_date_0", R.layout.setting_dialog_due_date);
      LAYOUT_IDS_BY_TAG.put("layout/setting_dialog_exclisive_service_0", R.layout.setting_dialog_exclisive_service);
      LAYOUT_IDS_BY_TAG.put("layout/setting_dialog_gestational_age_0", R.layout.setting_dialog_gestational_age);
      LAYOUT_IDS_BY_TAG.put("layout/setting_dialog_language_0", R.layout.setting_dialog_language);
      LAYOUT_IDS_BY_TAG.put("layout/setting_dialog_medal_0", R.layout.setting_dialog_medal);
      LAYOUT_IDS_BY_TAG.put("layout/setting_dialog_period_0", R.layout.setting_dialog_period);
      LAYOUT_IDS_BY_TAG.put("layout/setting_dialog_rating_0", R.layout.setting_dialog_rating);
      LAYOUT_IDS_BY_TAG.put("layout/setting_dialog_user_report_0", R.layout.setting_dialog_user_report);
      LAYOUT_IDS_BY_TAG.put("layout/setting_edit_select_country_fragment_0", R.layout.setting_edit_select_country_fragment);
      LAYOUT_IDS_BY_TAG.put("layout/setting_edit_select_region_fragment_0", R.layout.setting_edit_select_region_fragment);
      LAYOUT_IDS_BY_TAG.put("layout/setting_fragment_about_0", R.layout.setting_fragment_about);
      LAYOUT_IDS_BY_TAG.put("layout/setting_fragment_account_0", R.layout.setting_fragment_account);
      LAYOUT_IDS_BY_TAG.put("layout/setting_fragment_app_lock_0", R.layout.setting_fragment_app_lock);
      LAYOUT_IDS_BY_TAG.put("layout/setting_fragment_app_lock_sub_0", R.layout.setting_fragment_app_lock_sub);
      LAYOUT_IDS_BY_TAG.put("layout/setting_fragment_edit_my_bio_0", R.layout.setting_fragment_edit_my_bio);
      LAYOUT_IDS_BY_TAG.put("layout/setting_fragment_edit_name_0", R.layout.setting_fragment_edit_name);
      LAYOUT_IDS_BY_TAG.put("layout/setting_fragment_edit_profile_0", R.layout.setting_fragment_edit_profile);
      LAYOUT_IDS_BY_TAG.put("layout/setting_fragment_edit_talvalio_id_0", R.layout.setting_fragment_edit_talvalio_id);
      LAYOUT_IDS_BY_TAG.put("layout/setting_fragment_email_bind_0", R.layout.setting_fragment_email_bind);
      LAYOUT_IDS_BY_TAG.put("layout/setting_fragment_exclusive_service_0", R.layout.setting_fragment_exclusive_service);
      LAYOUT_IDS_BY_TAG.put("layout/setting_fragment_language_0", R.layout.setting_fragment_language);
      LAYOUT_IDS_BY_TAG.put("layout/setting_fragment_modify_cycle_0", R.layout.setting_fragment_modify_cycle);
      LAYOUT_IDS_BY_TAG.put("layout/setting_fragment_notifications_0", R.layout.setting_fragment_notifications);
      LAYOUT_IDS_BY_TAG.put("layout/setting_fragment_notifications_child_0", R.layout.setting_fragment_notifications_child);
      LAYOUT_IDS_BY_TAG.put("layout/setting_fragment_period_setting_0", R.layout.setting_fragment_period_setting);
      LAYOUT_IDS_BY_TAG.put("layout/setting_fragment_pregnancy_setting_0", R.layout.setting_fragment_pregnancy_setting);
      LAYOUT_IDS_BY_TAG.put("layout/setting_fragment_profile_name_0", R.layout.setting_fragment_profile_name);
      LAYOUT_IDS_BY_TAG.put("layout/setting_fragment_profile_photo_0", R.layout.setting_fragment_profile_photo);
      LAYOUT_IDS_BY_TAG.put("layout/setting_fragment_search_user_0", R.layout.setting_fragment_search_user);
      LAYOUT_IDS_BY_TAG.put("layout/setting_fragment_set_account_password_0", R.layout.setting_fragment_set_account_password);
      LAYOUT_IDS_BY_TAG.put("layout/setting_fragment_setting_0", R.layout.setting_fragment_setting);
      LAYOUT_IDS_BY_TAG.put("layout/setting_fragment_setting_light_0", R.layout.setting_fragment_setting_light);
      LAYOUT_IDS_BY_TAG.put("layout/setting_fragment_theme_0", R.layout.setting_fragment_theme);
      LAYOUT_IDS_BY_TAG.put("layout/setting_fragment_user_follow_0", R.layout.setting_fragment_user_follow);
      LAYOUT_IDS_BY_TAG.put("layout/setting_fragment_user_profile_0", R.layout.setting_fragment_user_profile);
      LAYOUT_IDS_BY_TAG.put("layout/setting_fragment_user_profile_without_posts_0", R.layout.setting_fragment_user_profile_without_posts);
      LAYOUT_IDS_BY_TAG.put("layout/setting_fragment_video_auto_play_0", R.layout.setting_fragment_video_auto_play);
      LAYOUT_IDS_BY_TAG.put("layout/setting_item_avatar_frame_0", R.layout.setting_item_avatar_frame);
      LAYOUT_IDS_BY_TAG.put("layout/setting_item_edit_cover_0", R.layout.setting_item_edit_cover);
      LAYOUT_IDS_BY_TAG.put("layout/setting_item_edit_profile_0", R.layout.setting_item_edit_profile);
      LAYOUT_IDS_BY_TAG.put("layout/setting_item_location_country_0", R.layout.setting_item_location_country);
      LAYOUT_IDS_BY_TAG.put("layout/setting_item_location_region_0", R.layout.setting_item_location_region);
      LAYOUT_IDS_BY_TAG.put("layout/setting_item_medal_card_0", R.layout.setting_item_medal_card);
      LAYOUT_IDS_BY_TAG.put("layout/setting_item_medal_choose_0", R.layout.setting_item_medal_choose);
      LAYOUT_IDS_BY_TAG.put("layout/setting_item_medal_list_0", R.layout.setting_item_medal_list);
      LAYOUT_IDS_BY_TAG.put("layout/setting_item_medal_title_0", R.layout.setting_item_medal_title);
      LAYOUT_IDS_BY_TAG.put("layout/setting_item_search_history_0", R.layout.setting_item_search_history);
      LAYOUT_IDS_BY_TAG.put("layout/setting_item_select_country_head_0", R.layout.setting_item_select_country_head);
      LAYOUT_IDS_BY_TAG.put("layout/setting_item_user_follow_page_tab_indicator_0", R.layout.setting_item_user_follow_page_tab_indicator);
      LAYOUT_IDS_BY_TAG.put("layout/setting_item_user_follow_suggested_0", R.layout.setting_item_user_follow_suggested);
      LAYOUT_IDS_BY_TAG.put("layout/setting_item_user_profile_0", R.layout.setting_item_user_profile);
      LAYOUT_IDS_BY_TAG.put("layout/setting_item_user_profile_page_tab_indicator_0", R.layout.setting_item_user_profile_page_tab_indicator);
      LAYOUT_IDS_BY_TAG.put("layout/setting_unsent_post_head_0", R.layout.setting_unsent_post_head);
      LAYOUT_IDS_BY_TAG.put("layout/setting_user_login_head_0", R.layout.setting_user_login_head);
      LAYOUT_IDS_BY_TAG.put("layout/setting_user_profile_head_0", R.layout.setting_user_profile_head);
      LAYOUT_IDS_BY_TAG.put("layout/setting_user_profile_head_light_0", R.layout.setting_user_profile_head_light);
      // Last of the 67 entries, one for each layout constant.
      LAYOUT_IDS_BY_TAG.put("layout/string_dialog_menstrual_pattern_0", R.layout.string_dialog_menstrual_pattern);
    }

    /**
     * Private constructor, because this class only holds its static table and is never
     * instantiated.
     */
    private LayoutTagTable() {}
  }
}

/*
 * Maps this module's layout resources to the generated binding classes the data binding runtime
 * should build for them. A layout id is first turned into a local id from 1 to 81 through
 * LAYOUT_INTERNAL_IDS. getDataBinder then checks the root view's tag and, by which block of fifty
 * the local id falls in, hands off to createBindingGroup0 or createBindingGroup1, which build the
 * binding only when the tag is the expected "layout/<name>_0" string. The View[] overload serves
 * just the two layouts whose bindings take several root views, getLayoutId and convertBrIdToString
 * read the nested LayoutTagLookup and BrIdLookup tables, and collectDependencies supplies three
 * further mappers. All tables are static and filled once in static initializers; the methods here
 * only read them.
 */
package com.talvalio.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvalio.home.databinding.ActivityStateRecordV2BindingImpl;
import com.talvalio.home.databinding.ArticleItemBindingImpl;
import com.talvalio.home.databinding.ArticleListBinding;
import com.talvalio.home.databinding.CalculateWeightFragmentBindingImpl;
import com.talvalio.home.databinding.CalendarBinding;
import com.talvalio.home.databinding.StateRecordActivityBindingImpl;
import com.talvalio.home.databinding.ConfirmDialogBindingImpl;
import com.talvalio.home.databinding.CoverTabBindingImpl;
import com.talvalio.home.databinding.AnalysisLayoutBindingImpl;
import com.talvalio.home.databinding.CycleProgressBinding;
import com.talvalio.home.databinding.DateWheelDialogBindingImpl;
import com.talvalio.home.databinding.DayCardBindingImpl;
import com.talvalio.home.databinding.DialogPossiblePregnancyBindingImpl;
import com.talvalio.home.databinding.DialogSelectTimeIntervalBindingImpl;
import com.talvalio.home.databinding.ExploreBinding;
import com.talvalio.home.databinding.FragmentMenstrualSettingBinding;
import com.talvalio.home.databinding.HeightWeightBindingImpl;
import com.talvalio.home.databinding.HintNextBinding;
import com.talvalio.home.databinding.HomeCellTitleDescBindingImpl;
import com.talvalio.home.databinding.HomeDialogBottomRoundedBinding;
import com.talvalio.home.databinding.HomeDialogCalendarDoubtBindingImpl;
import com.talvalio.home.databinding.HomeDialogSwitchModeTipsBindingImpl;
import com.talvalio.home.databinding.HomeFragmentBinding;
import com.talvalio.home.databinding.HomeFragmentPregnancyInfoBinding;
import com.talvalio.home.databinding.ItemTalvalioCircleBindingImpl;
import com.talvalio.home.databinding.CircleFooterItemBindingImpl;
import com.talvalio.home.databinding.ColorBackgroundBindingImpl;
import com.talvalio.home.databinding.HomeItemCircleNullBindingImpl;
import com.talvalio.home.databinding.PregnancyDynamicItemBindingImpl;
import com.talvalio.home.databinding.HomeCellContentBindingImpl;
import com.talvalio.home.databinding.ContentStatsBinding;
import com.talvalio.home.databinding.HomeRecordingBinding;
import com.talvalio.home.databinding.TemperatureLayoutBindingImpl;
import com.talvalio.home.databinding.StateRecordSelectorBinding;
import com.talvalio.home.databinding.StateTypeRecordBinding;
import com.talvalio.home.databinding.WeightRecordBinding;
import com.talvalio.home.databinding.HomeWeightChartBinding;
import com.talvalio.home.databinding.HomeLayoutBindingImpl;
import com.talvalio.home.databinding.PeriodInfoBindingImpl;
import com.talvalio.home.databinding.HomeLayoutCircleOldBindingImpl;
import com.talvalio.home.databinding.SettingsItemBinding;
import com.talvalio.home.databinding.CycleAnalysisBinding;
import com.talvalio.home.databinding.ExploreMoreLayoutBindingImpl;
import com.talvalio.home.databinding.BannerAdBinding;
import com.talvalio.home.databinding.SensitiveContentBinding;
import com.talvalio.home.databinding.MyCyclesBindingImpl;
import com.talvalio.home.databinding.PregnancyCalendarPageBindingImpl;
import com.talvalio.home.databinding.CalendarPageBindingImpl;
import com.talvalio.home.databinding.CircleScaleBindingImpl;
import com.talvalio.home.databinding.HomeLayoutPageTitleBindingImpl;
import com.talvalio.home.databinding.HomeItemAddStateBinding;
import com.talvalio.home.databinding.ReminderCategoryBindingImpl;
import com.talvalio.home.databinding.ReminderItemBinding;
import com.talvalio.home.databinding.SearchBarBinding;
import com.talvalio.home.databinding.TextLayoutBinding;
import com.talvalio.home.databinding.WarmthUserLayoutBindingImpl;
import com.talvalio.home.databinding.HomePregnancyWeekDetailBinding;
import com.talvalio.home.databinding.HomeSwitchPregnancyDialogBinding;
import com.talvalio.home.databinding.HomeTitleBarPagerBindingImpl;
import com.talvalio.home.databinding.ImageTitleItemBinding;
import com.talvalio.home.databinding.ItemCalculateWeightBindingImpl;
import com.talvalio.home.databinding.ItemPregnancyActivityBindingImpl;
import com.talvalio.home.databinding.MedicationReminderFragmentBindingImpl;
import com.talvalio.home.databinding.MoodsFragmentBindingImpl;
import com.talvalio.home.databinding.NoteInputDialogBindingImpl;
import com.talvalio.home.databinding.NotificationScrollBinding;
import com.talvalio.home.databinding.NumberInputBinding;
import com.talvalio.home.databinding.PageTitleLayoutBinding;
import com.talvalio.home.databinding.PostponeMenstrualDialogBindingImpl;
import com.talvalio.home.databinding.PrizeContestBindingImpl;
import com.talvalio.home.databinding.RecordDetailBindingImpl;
import com.talvalio.home.databinding.ReminderActivityBindingImpl;
import com.talvalio.home.databinding.ReminderEditBinding;
import com.talvalio.home.databinding.HomeCellReminderFixTimeEditBindingImpl;
import com.talvalio.home.databinding.ReminderChangePadEditBindingImpl;
import com.talvalio.home.databinding.ReminderNoteBinding;
import com.talvalio.home.databinding.ScaleItemBinding;
import com.talvalio.home.databinding.SwitchItemsBinding;
import com.talvalio.home.databinding.SymptomsLayoutBindingImpl;
import com.talvalio.home.databinding.TitleNextPageBinding;
import com.talvalio.home.databinding.WheelTimePickerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields, so every answer comes from the static tables and any number of
 * instances behave alike. The two getDataBinder overloads return null, rather than throwing, when
 * the layout id is not in LAYOUT_INTERNAL_IDS, which marks a layout as not belonging to this
 * mapper; they throw only for a layout that is known but whose root view has no tag or the wrong
 * one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 81 with no gaps, though the declarations are not in numeric order; 27
   * here sits between 26 (state record guide) and 28 (switch circle). Zero is kept free on
   * purpose: SparseIntArray.get returns 0 for a missing key and getDataBinder treats anything not
   * above 0 as unknown. Adding a layout means taking 82, adding its entry to LAYOUT_INTERNAL_IDS,
   * a case in the group method chosen by (id - 1) / 50, and its tag in LayoutTagLookup.
   */
  public static final int LAYOUT_DIALOG_STATE_RECORD_HELP = 27;

  /**
   * The value 79 is what LAYOUT_INTERNAL_IDS assigns to R.layout.home_layout_search, and the case
   * for 79 in createBindingGroup1 checks for the home_layout_search tag and builds a
   * SearchBarBinding.
   */
  public static final int LAYOUT_HOME_LAYOUT_SENSITIVE_ITEM = 79;

  public static final int LAYOUT_DIALOG_SWITCH_CIRCLE = 28;

  /**
   * The value 80 is assigned to R.layout.home_layout_sensitive_item; its case expects the
   * home_layout_sensitive_item tag and builds a TextLayoutBinding.
   */
  public static final int LAYOUT_HOME_LAYOUT_WARMTH_TITLE = 80;

  public static final int LAYOUT_DIALOG_SWITCH_MODE_TIPS = 29;

  /**
   * 81 is the highest local id; it belongs to R.layout.home_layout_warmth_title and leads to
   * WarmthUserLayoutBindingImpl. Since (81 - 1) / 50 = 1, it is handled by createBindingGroup1.
   */
  public static final int LAYOUT_HOME_LAYOUT_WARMTH_TITLE_TAG = 81;

  public static final int LAYOUT_FRAGMENT_ANALYSIS = 30;

  /**
   * 31 is the fragment layout home_fragment_calculate_weight; the similarly named
   * LAYOUT_ITEM_CALCULATE_WEIGHT (46) is a separate item layout with its own binding class.
   */
  public static final int LAYOUT_FRAGMENT_CALCULATE_WEIGHT = 31;

  public static final int LAYOUT_FRAGMENT_DAILY_REMINDER = 32;

  public static final int LAYOUT_FRAGMENT_MEDICATION_REMINDER = 33;

  public static final int LAYOUT_FRAGMENT_MOODS = 34;

  public static final int LAYOUT_FRAGMENT_NOTE = 35;

  public static final int LAYOUT_FRAGMENT_PRE_PREGNANCY_INFO = 36;

  public static final int LAYOUT_FRAGMENT_PREGNANCY_1 = 37;

  public static final int LAYOUT_FRAGMENT_PREGNANCY_ARTICLE_LIST = 38;

  public static final int LAYOUT_FRAGMENT_REMINDER = 39;

  public static final int LAYOUT_FRAGMENT_REMINDER_HOME = 40;

  public static final int LAYOUT_FRAGMENT_REMINDER_OPTION_EDIT = 41;

  public static final int LAYOUT_FRAGMENT_SYMPTOMS = 42;

  public static final int LAYOUT_ITEM_ANALYSIS_COMBINATION_PROGRESS = 43;

  public static final int LAYOUT_ITEM_ANALYSIS_COMBINATION_SCALE = 44;

  public static final int LAYOUT_ITEM_BANNER = 45;

  public static final int LAYOUT_ITEM_CALCULATE_WEIGHT = 46;

  public static final int LAYOUT_ITEM_CATEGORY_ARTICLE = 47;

  public static final int LAYOUT_ITEM_INSIGHTS_ARTICLE = 48;

  public static final int LAYOUT_ITEM_PREGNANCY_ACTIVITY = 49;

  /**
   * 50 is the last id handled by createBindingGroup0, since (50 - 1) / 50 = 0; moving a layout
   * across this boundary means moving its case to the other group method.
   */
  public static final int LAYOUT_ITEM_PREGNANCY_ARTICLE = 50;

  /**
   * 51 is the first id handled by createBindingGroup1, since (51 - 1) / 50 = 1.
   */
  public static final int LAYOUT_ITEM_PREGNANCY_DYNAMIC = 51;

  public static final int LAYOUT_ITEM_PREGNANCY_ESSAY = 52;

  /**
   * 1 is the smallest local id and must stay above 0 so it is not confused with a missed lookup;
   * (1 - 1) / 50 = 0 routes it to createBindingGroup0.
   */
  public static final int LAYOUT_ACTIVITY_MENSTRUAL_SETTING = 1;

  public static final int LAYOUT_ITEM_PREGNANCY_TOPIC = 53;

  public static final int LAYOUT_FRAGMENT_HOME_NEW = 2;

  public static final int LAYOUT_ITEM_RECORDING = 54;

  public static final int LAYOUT_FRAGMENT_HOME_NEW_V2 = 3;

  public static final int LAYOUT_ITEM_STATE_RECORD_BBT = 55;

  public static final int LAYOUT_HOME_ACTICITY_INSIGHTS = 4;

  public static final int LAYOUT_ITEM_STATE_RECORD_NOTE = 56;

  public static final int LAYOUT_HOME_ACTIVITY_ADD_SYMPTOMS = 5;

  public static final int LAYOUT_ITEM_STATE_RECORD_TYPE = 57;

  public static final int LAYOUT_HOME_ACTIVITY_EXPLORE = 6;

  public static final int LAYOUT_ITEM_STATE_RECORD_WEIGHT = 58;

  public static final int LAYOUT_HOME_ACTIVITY_PRIZE_CONTEST = 7;

  public static final int LAYOUT_ITEM_TALVALIO_CIRCLE = 59;

  public static final int LAYOUT_HOME_ACTIVITY_REMINDER = 8;

  public static final int LAYOUT_ITEM_TALVALIO_CIRCLE_FOOTER = 60;

  public static final int LAYOUT_HOME_ACTIVITY_STATE_RECORD = 9;

  public static final int LAYOUT_ITEM_TALVALIO_CIRCLE_HEADER = 61;

  public static final int LAYOUT_HOME_ACTIVITY_STATE_RECORD_V2 = 10;

  public static final int LAYOUT_ITEM_TALVALIO_CIRCLE_NULL = 62;

  public static final int LAYOUT_HOME_ACTIVITY_SWITCH_PREGNANCY_MODE = 11;

  public static final int LAYOUT_LAYOUT_ANALYSIS_COMBINATION_VIEW = 63;

  public static final int LAYOUT_HOME_CELL_REMINDER_CHANGE_PAD_EDIT = 12;

  public static final int LAYOUT_LAYOUT_CALENDAR_TIPS = 64;

  public static final int LAYOUT_HOME_CELL_REMINDER_FIX_TIME_EDIT = 13;

  /**
   * 65 and 66 are the only ids that also have cases in the View[] overload of getDataBinder; their
   * binding constructors take an array of root views, which is why the single-view path wraps its
   * one view in a one-element array for them.
   */
  public static final int LAYOUT_LAYOUT_CIRCLE_OLD = 65;

  public static final int LAYOUT_HOME_CELL_REMINDER_SCHEDULE_EDIT = 14;

  public static final int LAYOUT_LAYOUT_CIRCLE_V2 = 66;

  public static final int LAYOUT_HOME_DIALOG_BOTTOM = 15;

  public static final int LAYOUT_LAYOUT_CYCLE_HISTORY = 67;

  public static final int LAYOUT_HOME_DIALOG_CALENDAR_DOUBT = 16;

  public static final int LAYOUT_LAYOUT_EXPLORE_MORE = 68;

  public static final int LAYOUT_HOME_DIALOG_MENSTRUAL_DISC_GUIDANCE = 17;

  public static final int LAYOUT_LAYOUT_FOR_YOU = 69;

  public static final int LAYOUT_HOME_DIALOG_NOTE_INPUT = 18;

  public static final int LAYOUT_LAYOUT_ITEM_TEXT = 70;

  public static final int LAYOUT_HOME_DIALOG_NUMBER_INPUT = 19;

  public static final int LAYOUT_LAYOUT_MY_CYCLES = 71;

  public static final int LAYOUT_HOME_DIALOG_POSSIBLE_PREGNANCY = 20;

  public static final int LAYOUT_LAYOUT_PAGE_CALENDAR_PREGNANCY_VIEW = 72;

  public static final int LAYOUT_HOME_DIALOG_POST_PONE_MENSTRUAL = 21;

  public static final int LAYOUT_LAYOUT_PAGE_CALENDAR_VIEW = 73;

  public static final int LAYOUT_HOME_DIALOG_SELECT_DATE = 22;

  public static final int LAYOUT_LAYOUT_PAGE_CYCLE_NEW_VIEW = 74;

  public static final int LAYOUT_HOME_DIALOG_SELECT_PAD_PRODUCT_WHEEL = 23;

  public static final int LAYOUT_LAYOUT_PAGE_TITLE = 75;

  public static final int LAYOUT_HOME_DIALOG_SELECT_TIME_INTERVAL = 24;

  public static final int LAYOUT_LAYOUT_RECORDING_STATE = 76;

  public static final int LAYOUT_HOME_DIALOG_START_AND_END_MENSTRUATION = 25;

  public static final int LAYOUT_LAYOUT_REMINDER_CATEGORY = 77;

  public static final int LAYOUT_HOME_DIALOG_STATE_RECORD_GUIDE = 26;

  public static final int LAYOUT_LAYOUT_REMINDER_ITEM = 78;

  /**
   * Translates R.layout resource ids, which are generated at build time, into the compact local
   * ids 1 to 81 used by the switch statements. The capacity 81 equals the number of put calls
   * below, so the array does not need to grow while it is filled. A lookup for a layout that has
   * no entry, such as one from another module, returns the default 0.
   */
  public static final SparseIntArray LAYOUT_INTERNAL_IDS = new SparseIntArray(81);

  static {
    // Filled once when the class is initialised. Each R.layout key appears once; putting the same
    // key twice would let the later put overwrite the earlier one and leave the first layout
    // without a binding.
    LAYOUT_INTERNAL_IDS.put(R.layout.activity_menstrual_setting, LAYOUT_ACTIVITY_MENSTRUAL_SETTING);
    LAYOUT_INTERNAL_IDS.put(R.layout.fragment_home_new, LAYOUT_FRAGMENT_HOME_NEW);
    LAYOUT_INTERNAL_IDS.put(R.layout.fragment_home_new_v2, LAYOUT_FRAGMENT_HOME_NEW_V2);
    // The key is R.layout.home_acticity_insights spelled exactly as the resource is named, and its
    // case and its LayoutTagLookup entry use the same spelling in the tag string, so all three
    // must change together.
    LAYOUT_INTERNAL_IDS.put(R.layout.home_acticity_insights, LAYOUT_HOME_ACTICITY_INSIGHTS);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_activity_add_symptoms, LAYOUT_HOME_ACTIVITY_ADD_SYMPTOMS);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_activity_explore, LAYOUT_HOME_ACTIVITY_EXPLORE);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_activity_prize_contest, LAYOUT_HOME_ACTIVITY_PRIZE_CONTEST);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_activity_reminder, LAYOUT_HOME_ACTIVITY_REMINDER);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_activity_state_record, LAYOUT_HOME_ACTIVITY_STATE_RECORD);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_activity_state_record_v2, LAYOUT_HOME_ACTIVITY_STATE_RECORD_V2);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_activity_switch_pregnancy_mode, LAYOUT_HOME_ACTIVITY_SWITCH_PREGNANCY_MODE);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_cell_reminder_change_pad_edit, LAYOUT_HOME_CELL_REMINDER_CHANGE_PAD_EDIT);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_cell_reminder_fix_time_edit, LAYOUT_HOME_CELL_REMINDER_FIX_TIME_EDIT);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_cell_reminder_schedule_edit, LAYOUT_HOME_CELL_REMINDER_SCHEDULE_EDIT);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_dialog_bottom, LAYOUT_HOME_DIALOG_BOTTOM);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_dialog_calendar_doubt, LAYOUT_HOME_DIALOG_CALENDAR_DOUBT);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_dialog_menstrual_disc_guidance, LAYOUT_HOME_DIALOG_MENSTRUAL_DISC_GUIDANCE);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_dialog_note_input, LAYOUT_HOME_DIALOG_NOTE_INPUT);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_dialog_number_input, LAYOUT_HOME_DIALOG_NUMBER_INPUT);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_dialog_possible_pregnancy, LAYOUT_HOME_DIALOG_POSSIBLE_PREGNANCY);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_dialog_post_pone_menstrual, LAYOUT_HOME_DIALOG_POST_PONE_MENSTRUAL);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_dialog_select_date, LAYOUT_HOME_DIALOG_SELECT_DATE);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_dialog_select_pad_product_wheel, LAYOUT_HOME_DIALOG_SELECT_PAD_PRODUCT_WHEEL);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_dialog_select_time_interval, LAYOUT_HOME_DIALOG_SELECT_TIME_INTERVAL);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_dialog_start_and_end_menstruation, LAYOUT_HOME_DIALOG_START_AND_END_MENSTRUATION);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_dialog_state_record_guide, LAYOUT_HOME_DIALOG_STATE_RECORD_GUIDE);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_dialog_state_record_help, LAYOUT_DIALOG_STATE_RECORD_HELP);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_dialog_switch_circle, LAYOUT_DIALOG_SWITCH_CIRCLE);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_dialog_switch_mode_tips, LAYOUT_DIALOG_SWITCH_MODE_TIPS);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_fragment_analysis, LAYOUT_FRAGMENT_ANALYSIS);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_fragment_calculate_weight, LAYOUT_FRAGMENT_CALCULATE_WEIGHT);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_fragment_daily_reminder, LAYOUT_FRAGMENT_DAILY_REMINDER);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_fragment_medication_reminder, LAYOUT_FRAGMENT_MEDICATION_REMINDER);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_fragment_moods, LAYOUT_FRAGMENT_MOODS);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_fragment_note, LAYOUT_FRAGMENT_NOTE);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_fragment_pre_pregnancy_info, LAYOUT_FRAGMENT_PRE_PREGNANCY_INFO);
    // The trailing "_1" belongs to the layout name home_fragment_pregnancy_1; its tag is therefore
    // "layout/home_fragment_pregnancy_1_0", with the usual "_0" suffix after it.
    LAYOUT_INTERNAL_IDS.put(R.layout.home_fragment_pregnancy_1, LAYOUT_FRAGMENT_PREGNANCY_1);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_fragment_pregnancy_article_list, LAYOUT_FRAGMENT_PREGNANCY_ARTICLE_LIST);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_fragment_reminder, LAYOUT_FRAGMENT_REMINDER);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_fragment_reminder_home, LAYOUT_FRAGMENT_REMINDER_HOME);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_fragment_reminder_option_edit, LAYOUT_FRAGMENT_REMINDER_OPTION_EDIT);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_fragment_symptoms, LAYOUT_FRAGMENT_SYMPTOMS);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_item_analysis_combination_progress, LAYOUT_ITEM_ANALYSIS_COMBINATION_PROGRESS);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_item_analysis_combination_scale, LAYOUT_ITEM_ANALYSIS_COMBINATION_SCALE);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_item_banner, LAYOUT_ITEM_BANNER);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_item_calculate_weight, LAYOUT_ITEM_CALCULATE_WEIGHT);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_item_category_article, LAYOUT_ITEM_CATEGORY_ARTICLE);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_item_insights_article, LAYOUT_ITEM_INSIGHTS_ARTICLE);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_item_pregnancy_activity, LAYOUT_ITEM_PREGNANCY_ACTIVITY);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_item_pregnancy_article, LAYOUT_ITEM_PREGNANCY_ARTICLE);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_item_pregnancy_dynamic, LAYOUT_ITEM_PREGNANCY_DYNAMIC);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_item_pregnancy_essay, LAYOUT_ITEM_PREGNANCY_ESSAY);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_item_pregnancy_topic, LAYOUT_ITEM_PREGNANCY_TOPIC);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_item_recording, LAYOUT_ITEM_RECORDING);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_item_state_record_bbt, LAYOUT_ITEM_STATE_RECORD_BBT);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_item_state_record_note, LAYOUT_ITEM_STATE_RECORD_NOTE);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_item_state_record_type, LAYOUT_ITEM_STATE_RECORD_TYPE);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_item_state_record_weight, LAYOUT_ITEM_STATE_RECORD_WEIGHT);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_item_talvalio_circle, LAYOUT_ITEM_TALVALIO_CIRCLE);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_item_talvalio_circle_footer, LAYOUT_ITEM_TALVALIO_CIRCLE_FOOTER);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_item_talvalio_circle_header, LAYOUT_ITEM_TALVALIO_CIRCLE_HEADER);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_item_talvalio_circle_null, LAYOUT_ITEM_TALVALIO_CIRCLE_NULL);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_layout_analysis_combination_view, LAYOUT_LAYOUT_ANALYSIS_COMBINATION_VIEW);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_layout_calendar_tips, LAYOUT_LAYOUT_CALENDAR_TIPS);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_layout_circle_old, LAYOUT_LAYOUT_CIRCLE_OLD);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_layout_circle_v2, LAYOUT_LAYOUT_CIRCLE_V2);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_layout_cycle_history, LAYOUT_LAYOUT_CYCLE_HISTORY);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_layout_explore_more, LAYOUT_LAYOUT_EXPLORE_MORE);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_layout_for_you, LAYOUT_LAYOUT_FOR_YOU);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_layout_item_text, LAYOUT_LAYOUT_ITEM_TEXT);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_layout_my_cycles, LAYOUT_LAYOUT_MY_CYCLES);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_layout_page_calendar_pregnancy_view, LAYOUT_LAYOUT_PAGE_CALENDAR_PREGNANCY_VIEW);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_layout_page_calendar_view, LAYOUT_LAYOUT_PAGE_CALENDAR_VIEW);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_layout_page_cycle_new_view, LAYOUT_LAYOUT_PAGE_CYCLE_NEW_VIEW);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_layout_page_title, LAYOUT_LAYOUT_PAGE_TITLE);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_layout_recording_state, LAYOUT_LAYOUT_RECORDING_STATE);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_layout_reminder_category, LAYOUT_LAYOUT_REMINDER_CATEGORY);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_layout_reminder_item, LAYOUT_LAYOUT_REMINDER_ITEM);
    // These last three pair layouts with constants whose names do not match them:
    // home_layout_search gets 79, home_layout_sensitive_item 80 and home_layout_warmth_title 81.
    // The cases in createBindingGroup1 switch on the numbers, so each layout still reaches the
    // case that checks its own tag.
    LAYOUT_INTERNAL_IDS.put(R.layout.home_layout_search, LAYOUT_HOME_LAYOUT_SENSITIVE_ITEM);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_layout_sensitive_item, LAYOUT_HOME_LAYOUT_WARMTH_TITLE);
    LAYOUT_INTERNAL_IDS.put(R.layout.home_layout_warmth_title, LAYOUT_HOME_LAYOUT_WARMTH_TITLE_TAG);
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case compares the view's tag with the single
   * tag that layout's root carries, "layout/<name>_0", and on a match constructs the generated
   * class with the component and the root view. A different tag throws IllegalArgumentException
   * naming the layout and the received tag, so a view inflated from another layout is rejected
   * instead of being bound as the wrong class.
   */
  public final ViewDataBinding createBindingGroup0(DataBindingComponent component, View view, int internalId, Object tag) {
    // Every id from 1 to 50 has a case, so for ids routed here by getDataBinder the switch either
    // returns a binding or throws.
    switch(internalId) {
      case  LAYOUT_ACTIVITY_MENSTRUAL_SETTING:
        // Calling equals on the literal means String equality decides the match; a tag of another
        // type, or a string for another layout, compares unequal and falls to the throw below.
        // getDataBinder has already rejected a null tag.
        if ("layout/activity_menstrual_setting_0".equals(tag)) {
          // The binding class name need not follow the layout name: activity_menstrual_setting is
          // bound by FragmentMenstrualSettingBinding. Renaming either side means changing both
          // this constructor call and its import.
          return new FragmentMenstrualSettingBinding(component, view);
        }
        // Reached for any tag that is not the expected string. The message appends the tag through
        // string concatenation; a tag "layout/home_dialog_bottom_0" here yields "The tag for
        // activity_menstrual_setting is invalid. Received: layout/home_dialog_bottom_0".
        throw new IllegalArgumentException("The tag for activity_menstrual_setting is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENT_HOME_NEW:
        if ("layout/fragment_home_new_0".equals(tag)) {
          return new HomeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENT_HOME_NEW_V2:
        if ("layout/fragment_home_new_v2_0".equals(tag)) {
          // fragment_home_new_v2 has its own local id, 3, and its own binding class, separate from
          // fragment_home_new at 2, so the two layouts never share a binding.
          return new HomeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_new_v2 is invalid. Received: " + tag);
      case  LAYOUT_HOME_ACTICITY_INSIGHTS:
        if ("layout/home_acticity_insights_0".equals(tag)) {
          return new ArticleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_acticity_insights is invalid. Received: " + tag);
      case  LAYOUT_HOME_ACTIVITY_ADD_SYMPTOMS:
        if ("layout/home_activity_add_symptoms_0".equals(tag)) {
          // The add-symptoms activity layout is bound by CalendarBinding; the pairing lives only
          // in this case and its import, not in any naming rule.
          return new CalendarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_add_symptoms is invalid. Received: " + tag);
      case  LAYOUT_HOME_ACTIVITY_EXPLORE:
        if ("layout/home_activity_explore_0".equals(tag)) {
          return new ExploreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_explore is invalid. Received: " + tag);
      case  LAYOUT_HOME_ACTIVITY_PRIZE_CONTEST:
        if ("layout/home_activity_prize_contest_0".equals(tag)) {
          return new PrizeContestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_prize_contest is invalid. Received: " + tag);
      case  LAYOUT_HOME_ACTIVITY_REMINDER:
        if ("layout/home_activity_reminder_0".equals(tag)) {
          return new ReminderActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_reminder is invalid. Received: " + tag);
      case  LAYOUT_HOME_ACTIVITY_STATE_RECORD:
        if ("layout/home_activity_state_record_0".equals(tag)) {
          return new StateRecordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_state_record is invalid. Received: " + tag);
      case  LAYOUT_HOME_ACTIVITY_STATE_RECORD_V2:
        if ("layout/home_activity_state_record_v2_0".equals(tag)) {
          return new ActivityStateRecordV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_state_record_v2 is invalid. Received: " + tag);
      case  LAYOUT_HOME_ACTIVITY_SWITCH_PREGNANCY_MODE:
        if ("layout/home_activity_switch_pregnancy_mode_0".equals(tag)) {
          // Built with the same two arguments as every other case here; classes with and without
          // the Impl suffix are constructed alike.
          return new HomeSwitchPregnancyDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_switch_pregnancy_mode is invalid. Received: " + tag);
      case  LAYOUT_HOME_CELL_REMINDER_CHANGE_PAD_EDIT:
        if ("layout/home_cell_reminder_change_pad_edit_0".equals(tag)) {
          return new ReminderChangePadEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_cell_reminder_change_pad_edit is invalid. Received: " + tag);
      case  LAYOUT_HOME_CELL_REMINDER_FIX_TIME_EDIT:
        if ("layout/home_cell_reminder_fix_time_edit_0".equals(tag)) {
          return new HomeCellReminderFixTimeEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_cell_reminder_fix_time_edit is invalid. Received: " + tag);
      case  LAYOUT_HOME_CELL_REMINDER_SCHEDULE_EDIT:
        if ("layout/home_cell_reminder_schedule_edit_0".equals(tag)) {
          // The three reminder cell layouts, ids 12 to 14, each have their own binding class; the
          // schedule edit one uses ReminderEditBinding.
          return new ReminderEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_cell_reminder_schedule_edit is invalid. Received: " + tag);
      case  LAYOUT_HOME_DIALOG_BOTTOM:
        if ("layout/home_dialog_bottom_0".equals(tag)) {
          return new HomeDialogBottomRoundedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_dialog_bottom is invalid. Received: " + tag);
      case  LAYOUT_HOME_DIALOG_CALENDAR_DOUBT:
        if ("layout/home_dialog_calendar_doubt_0".equals(tag)) {
          return new HomeDialogCalendarDoubtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_dialog_calendar_doubt is invalid. Received: " + tag);
      case  LAYOUT_HOME_DIALOG_MENSTRUAL_DISC_GUIDANCE:
        if ("layout/home_dialog_menstrual_disc_guidance_0".equals(tag)) {
          // The menstrual disc guidance dialog is bound by HintNextBinding; only the tag for
          // home_dialog_menstrual_disc_guidance is accepted.
          return new HintNextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_dialog_menstrual_disc_guidance is invalid. Received: " + tag);
      case  LAYOUT_HOME_DIALOG_NOTE_INPUT:
        if ("layout/home_dialog_note_input_0".equals(tag)) {
          return new NoteInputDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_dialog_note_input is invalid. Received: " + tag);
      case  LAYOUT_HOME_DIALOG_NUMBER_INPUT:
        if ("layout/home_dialog_number_input_0".equals(tag)) {
          return new NumberInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_dialog_number_input is invalid. Received: " + tag);
      case  LAYOUT_HOME_DIALOG_POSSIBLE_PREGNANCY:
        if ("layout/home_dialog_possible_pregnancy_0".equals(tag)) {
          return new DialogPossiblePregnancyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_dialog_possible_pregnancy is invalid. Received: " + tag);
      case  LAYOUT_HOME_DIALOG_POST_PONE_MENSTRUAL:
        if ("layout/home_dialog_post_pone_menstrual_0".equals(tag)) {
          return new PostponeMenstrualDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_dialog_post_pone_menstrual is invalid. Received: " + tag);
      case  LAYOUT_HOME_DIALOG_SELECT_DATE:
        if ("layout/home_dialog_select_date_0".equals(tag)) {
          return new DateWheelDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_dialog_select_date is invalid. Received: " + tag);
      case  LAYOUT_HOME_DIALOG_SELECT_PAD_PRODUCT_WHEEL:
        if ("layout/home_dialog_select_pad_product_wheel_0".equals(tag)) {
          // The pad product wheel dialog, id 23, is bound by WheelTimePickerBindingImpl, while the
          // select date dialog at 22 uses DateWheelDialogBindingImpl.
          return new WheelTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_dialog_select_pad_product_wheel is invalid. Received: " + tag);
      case  LAYOUT_HOME_DIALOG_SELECT_TIME_INTERVAL:
        if ("layout/home_dialog_select_time_interval_0".equals(tag)) {
          return new DialogSelectTimeIntervalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_dialog_select_time_interval is invalid. Received: " + tag);
      case  LAYOUT_HOME_DIALOG_START_AND_END_MENSTRUATION:
        if ("layout/home_dialog_start_and_end_menstruation_0".equals(tag)) {
          // The start and end menstruation dialog at 25 is bound by ConfirmDialogBindingImpl.
          return new ConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_dialog_start_and_end_menstruation is invalid. Received: " + tag);
      case  LAYOUT_HOME_DIALOG_STATE_RECORD_GUIDE:
        if ("layout/home_dialog_state_record_guide_0".equals(tag)) {
          return new HomeCellTitleDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_dialog_state_record_guide is invalid. Received: " + tag);
      // Ids 27 to 29 use constants prefixed LAYOUT_DIALOG rather than LAYOUT_HOME_DIALOG, yet they
      // continue the same numeric run after 26 and are handled exactly like their neighbours.
      case  LAYOUT_DIALOG_STATE_RECORD_HELP:
        if ("layout/home_dialog_state_record_help_0".equals(tag)) {
          return new TitleNextPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_dialog_state_record_help is invalid. Received: " + tag);
      case  LAYOUT_DIALOG_SWITCH_CIRCLE:
        if ("layout/home_dialog_switch_circle_0".equals(tag)) {
          return new PageTitleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_dialog_switch_circle is invalid. Received: " + tag);
      case  LAYOUT_DIALOG_SWITCH_MODE_TIPS:
        if ("layout/home_dialog_switch_mode_tips_0".equals(tag)) {
          return new HomeDialogSwitchModeTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_dialog_switch_mode_tips is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENT_ANALYSIS:
        if ("layout/home_fragment_analysis_0".equals(tag)) {
          return new AnalysisLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_analysis is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENT_CALCULATE_WEIGHT:
        if ("layout/home_fragment_calculate_weight_0".equals(tag)) {
          return new CalculateWeightFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_calculate_weight is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENT_DAILY_REMINDER:
        if ("layout/home_fragment_daily_reminder_0".equals(tag)) {
          // The daily reminder fragment, id 32, is bound by SwitchItemsBinding.
          return new SwitchItemsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_daily_reminder is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENT_MEDICATION_REMINDER:
        if ("layout/home_fragment_medication_reminder_0".equals(tag)) {
          return new MedicationReminderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_medication_reminder is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENT_MOODS:
        if ("layout/home_fragment_moods_0".equals(tag)) {
          return new MoodsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_moods is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENT_NOTE:
        if ("layout/home_fragment_note_0".equals(tag)) {
          // The note fragment, id 35, is bound by RecordDetailBindingImpl.
          return new RecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_note is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENT_PRE_PREGNANCY_INFO:
        if ("layout/home_fragment_pre_pregnancy_info_0".equals(tag)) {
          return new HeightWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_pre_pregnancy_info is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENT_PREGNANCY_1:
        if ("layout/home_fragment_pregnancy_1_0".equals(tag)) {
          return new HomeFragmentPregnancyInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_pregnancy_1 is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENT_PREGNANCY_ARTICLE_LIST:
        if ("layout/home_fragment_pregnancy_article_list_0".equals(tag)) {
          // The pregnancy article list fragment, id 38, is bound by CoverTabBindingImpl.
          return new CoverTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_pregnancy_article_list is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENT_REMINDER:
        if ("layout/home_fragment_reminder_0".equals(tag)) {
          return new HomeTitleBarPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_reminder is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENT_REMINDER_HOME:
        if ("layout/home_fragment_reminder_home_0".equals(tag)) {
          return new NotificationScrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_reminder_home is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENT_REMINDER_OPTION_EDIT:
        if ("layout/home_fragment_reminder_option_edit_0".equals(tag)) {
          return new ReminderNoteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_reminder_option_edit is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENT_SYMPTOMS:
        if ("layout/home_fragment_symptoms_0".equals(tag)) {
          return new SymptomsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_symptoms is invalid. Received: " + tag);
      case  LAYOUT_ITEM_ANALYSIS_COMBINATION_PROGRESS:
        if ("layout/home_item_analysis_combination_progress_0".equals(tag)) {
          return new CycleProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_analysis_combination_progress is invalid. Received: " + tag);
      case  LAYOUT_ITEM_ANALYSIS_COMBINATION_SCALE:
        if ("layout/home_item_analysis_combination_scale_0".equals(tag)) {
          return new ScaleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_analysis_combination_scale is invalid. Received: " + tag);
      case  LAYOUT_ITEM_BANNER:
        if ("layout/home_item_banner_0".equals(tag)) {
          // The banner item, id 45, is bound by ImageTitleItemBinding.
          return new ImageTitleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_banner is invalid. Received: " + tag);
      case  LAYOUT_ITEM_CALCULATE_WEIGHT:
        if ("layout/home_item_calculate_weight_0".equals(tag)) {
          return new ItemCalculateWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_calculate_weight is invalid. Received: " + tag);
      case  LAYOUT_ITEM_CATEGORY_ARTICLE:
        if ("layout/home_item_category_article_0".equals(tag)) {
          // The category article item, id 47, is bound by DayCardBindingImpl, while the insights
          // article item at 48 uses ArticleItemBindingImpl.
          return new DayCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_category_article is invalid. Received: " + tag);
      case  LAYOUT_ITEM_INSIGHTS_ARTICLE:
        if ("layout/home_item_insights_article_0".equals(tag)) {
          return new ArticleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_insights_article is invalid. Received: " + tag);
      case  LAYOUT_ITEM_PREGNANCY_ACTIVITY:
        if ("layout/home_item_pregnancy_activity_0".equals(tag)) {
          return new ItemPregnancyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_pregnancy_activity is invalid. Received: " + tag);
      case  LAYOUT_ITEM_PREGNANCY_ARTICLE:
        if ("layout/home_item_pregnancy_article_0".equals(tag)) {
          // Last case of this group, id 50: home_item_pregnancy_article is bound by
          // HomePregnancyWeekDetailBinding.
          return new HomePregnancyWeekDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_pregnancy_article is invalid. Received: " + tag);
    }
    // Reached only on a direct call with an id outside 1 to 50, since getDataBinder routes by
    // group; such a caller gets null rather than an exception.
    return null;
  }

  /**
   * Same scheme as createBindingGroup0 for local ids 51 to 81, with the same tag checks and the
   * same null result for an id that has no case.
   */
  public final ViewDataBinding createBindingGroup1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Group 1 starts at 51, matching the split in getDataBinder: (51 - 1) / 50 = 1.
      case  LAYOUT_ITEM_PREGNANCY_DYNAMIC:
        if ("layout/home_item_pregnancy_dynamic_0".equals(tag)) {
          return new PregnancyDynamicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_pregnancy_dynamic is invalid. Received: " + tag);
      case  LAYOUT_ITEM_PREGNANCY_ESSAY:
        if ("layout/home_item_pregnancy_essay_0".equals(tag)) {
          return new HomeCellContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_pregnancy_essay is invalid. Received: " + tag);
      case  LAYOUT_ITEM_PREGNANCY_TOPIC:
        if ("layout/home_item_pregnancy_topic_0".equals(tag)) {
          return new ContentStatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_pregnancy_topic is invalid. Received: " + tag);
      case  LAYOUT_ITEM_RECORDING:
        if ("layout/home_item_recording_0".equals(tag)) {
          // The recording item, id 54, is bound by HomeRecordingBinding; the recording state
          // layout at 76 has its own binding class.
          return new HomeRecordingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_recording is invalid. Received: " + tag);
      case  LAYOUT_ITEM_STATE_RECORD_BBT:
        if ("layout/home_item_state_record_bbt_0".equals(tag)) {
          return new TemperatureLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_state_record_bbt is invalid. Received: " + tag);
      case  LAYOUT_ITEM_STATE_RECORD_NOTE:
        if ("layout/home_item_state_record_note_0".equals(tag)) {
          // The state record note item, id 56, is bound by StateRecordSelectorBinding.
          return new StateRecordSelectorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_state_record_note is invalid. Received: " + tag);
      case  LAYOUT_ITEM_STATE_RECORD_TYPE:
        if ("layout/home_item_state_record_type_0".equals(tag)) {
          return new StateTypeRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_state_record_type is invalid. Received: " + tag);
      case  LAYOUT_ITEM_STATE_RECORD_WEIGHT:
        if ("layout/home_item_state_record_weight_0".equals(tag)) {
          return new WeightRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_state_record_weight is invalid. Received: " + tag);
      case  LAYOUT_ITEM_TALVALIO_CIRCLE:
        if ("layout/home_item_talvalio_circle_0".equals(tag)) {
          return new ItemTalvalioCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_talvalio_circle is invalid. Received: " + tag);
      case  LAYOUT_ITEM_TALVALIO_CIRCLE_FOOTER:
        if ("layout/home_item_talvalio_circle_footer_0".equals(tag)) {
          return new CircleFooterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_talvalio_circle_footer is invalid. Received: " + tag);
      case  LAYOUT_ITEM_TALVALIO_CIRCLE_HEADER:
        if ("layout/home_item_talvalio_circle_header_0".equals(tag)) {
          // The circle header item, id 61, is bound by ColorBackgroundBindingImpl, unlike the
          // footer and null items which have their own classes.
          return new ColorBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_talvalio_circle_header is invalid. Received: " + tag);
      case  LAYOUT_ITEM_TALVALIO_CIRCLE_NULL:
        if ("layout/home_item_talvalio_circle_null_0".equals(tag)) {
          return new HomeItemCircleNullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_talvalio_circle_null is invalid. Received: " + tag);
      case  LAYOUT_LAYOUT_ANALYSIS_COMBINATION_VIEW:
        if ("layout/home_layout_analysis_combination_view_0".equals(tag)) {
          // The analysis combination view, id 63, is bound by HomeWeightChartBinding.
          return new HomeWeightChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_analysis_combination_view is invalid. Received: " + tag);
      case  LAYOUT_LAYOUT_CALENDAR_TIPS:
        if ("layout/home_layout_calendar_tips_0".equals(tag)) {
          return new PeriodInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_calendar_tips is invalid. Received: " + tag);
      case  LAYOUT_LAYOUT_CIRCLE_OLD:
        if ("layout/home_layout_circle_old_0".equals(tag)) {
          // This binding is built from an array of root views; when only one root view arrives
          // through the single-view getDataBinder, it is wrapped in a one-element array so one
          // constructor serves both overloads.
          return new HomeLayoutCircleOldBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for home_layout_circle_old is invalid. Received: " + tag);
      case  LAYOUT_LAYOUT_CIRCLE_V2:
        if ("layout/home_layout_circle_v2_0".equals(tag)) {
          // Same wrapping for home_layout_circle_v2, whose binding class is SettingsItemBinding.
          return new SettingsItemBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for home_layout_circle_v2 is invalid. Received: " + tag);
      case  LAYOUT_LAYOUT_CYCLE_HISTORY:
        if ("layout/home_layout_cycle_history_0".equals(tag)) {
          // The cycle history layout, id 67, is bound by CycleAnalysisBinding.
          return new CycleAnalysisBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_cycle_history is invalid. Received: " + tag);
      case  LAYOUT_LAYOUT_EXPLORE_MORE:
        if ("layout/home_layout_explore_more_0".equals(tag)) {
          return new ExploreMoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_explore_more is invalid. Received: " + tag);
      case  LAYOUT_LAYOUT_FOR_YOU:
        if ("layout/home_layout_for_you_0".equals(tag)) {
          // The for-you layout, id 69, is bound by BannerAdBinding.
          return new BannerAdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_for_you is invalid. Received: " + tag);
      case  LAYOUT_LAYOUT_ITEM_TEXT:
        if ("layout/home_layout_item_text_0".equals(tag)) {
          // The item text layout, id 70, is bound by SensitiveContentBinding.
          return new SensitiveContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_item_text is invalid. Received: " + tag);
      case  LAYOUT_LAYOUT_MY_CYCLES:
        if ("layout/home_layout_my_cycles_0".equals(tag)) {
          return new MyCyclesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_my_cycles is invalid. Received: " + tag);
      case  LAYOUT_LAYOUT_PAGE_CALENDAR_PREGNANCY_VIEW:
        if ("layout/home_layout_page_calendar_pregnancy_view_0".equals(tag)) {
          return new PregnancyCalendarPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_page_calendar_pregnancy_view is invalid. Received: " + tag);
      case  LAYOUT_LAYOUT_PAGE_CALENDAR_VIEW:
        if ("layout/home_layout_page_calendar_view_0".equals(tag)) {
          return new CalendarPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_page_calendar_view is invalid. Received: " + tag);
      case  LAYOUT_LAYOUT_PAGE_CYCLE_NEW_VIEW:
        if ("layout/home_layout_page_cycle_new_view_0".equals(tag)) {
          return new CircleScaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_page_cycle_new_view is invalid. Received: " + tag);
      case  LAYOUT_LAYOUT_PAGE_TITLE:
        if ("layout/home_layout_page_title_0".equals(tag)) {
          return new HomeLayoutPageTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_page_title is invalid. Received: " + tag);
      case  LAYOUT_LAYOUT_RECORDING_STATE:
        if ("layout/home_layout_recording_state_0".equals(tag)) {
          // The recording state layout, id 76, is bound by HomeItemAddStateBinding.
          return new HomeItemAddStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_recording_state is invalid. Received: " + tag);
      case  LAYOUT_LAYOUT_REMINDER_CATEGORY:
        if ("layout/home_layout_reminder_category_0".equals(tag)) {
          return new ReminderCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_reminder_category is invalid. Received: " + tag);
      case  LAYOUT_LAYOUT_REMINDER_ITEM:
        if ("layout/home_layout_reminder_item_0".equals(tag)) {
          return new ReminderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_reminder_item is invalid. Received: " + tag);
      // Case 79 checks for the home_layout_search tag, agreeing with the table entry that maps
      // R.layout.home_layout_search to 79.
      case  LAYOUT_HOME_LAYOUT_SENSITIVE_ITEM:
        if ("layout/home_layout_search_0".equals(tag)) {
          return new SearchBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_search is invalid. Received: " + tag);
      // Case 80 handles home_layout_sensitive_item with a TextLayoutBinding.
      case  LAYOUT_HOME_LAYOUT_WARMTH_TITLE:
        if ("layout/home_layout_sensitive_item_0".equals(tag)) {
          return new TextLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_sensitive_item is invalid. Received: " + tag);
      // Case 81 handles home_layout_warmth_title; it is the highest id and the last case in either
      // group.
      case  LAYOUT_HOME_LAYOUT_WARMTH_TITLE_TAG:
        if ("layout/home_layout_warmth_title_0".equals(tag)) {
          return new WarmthUserLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_warmth_title is invalid. Received: " + tag);
    }
    // Not reached for ids coming from LAYOUT_INTERNAL_IDS, since every id from 51 to 81 has a
    // case; a direct call with another id gets null.
    return null;
  }

  /**
   * Main entry for one inflated root view. It turns layoutId into a local id, requires a tag on
   * the view, then dispatches by block of fifty. The outcomes are a new binding, an
   * IllegalArgumentException from a group method when the tag names another layout, a
   * RuntimeException when the tag is missing, or null when layoutId is not in this module's table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId with no entry gives SparseIntArray's default 0.
    int localizedLayoutId = LAYOUT_INTERNAL_IDS.get(layoutId);
    // Local ids start at 1, so any positive value is a real entry and 0 means the layout is not
    // one of this mapper's.
    if(localizedLayoutId > 0) {
      // The cases below expect this to be the "layout/<name>_0" string of the layout the view was
      // inflated from.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding class, so this throws
      // instead of returning null, which would read as an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are handled in groups of 50, one method per group
      int group = (localizedLayoutId - 1) / 50;
      // Worked routing: local id 35 (home_fragment_note) gives (35 - 1) / 50 = 0 and goes to
      // createBindingGroup0; local id 79 gives 78 / 50 = 1 and goes to createBindingGroup1. With
      // at most 81 ids, no group above 1 arises.
      if(group == 0) {
        return createBindingGroup0(component, view, localizedLayoutId, tag);
      }
      if(group == 1) {
        return createBindingGroup1(component, view, localizedLayoutId, tag);
      }
    }
    // Also returned when layoutId is not in LAYOUT_INTERNAL_IDS; the tag is not read then, so an
    // untagged view of a foreign layout does not throw.
    return null;
  }

  /**
   * Variant for bindings that span several root views. Only home_layout_circle_old and
   * home_layout_circle_v2 are handled; any other layout of this module returns null here even
   * though it has a single-view binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload, giving 0 for layouts with no entry.
    int localizedLayoutId = LAYOUT_INTERNAL_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views' tags are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No grouping is needed here since only 65 and 66 have cases; every other local id leaves
      // the switch and reaches the null below.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUT_CIRCLE_OLD:
          if ("layout/home_layout_circle_old_0".equals(tag)) {
            // The whole array is passed on, unlike the single-view path, which builds a
            // one-element array.
            return new HomeLayoutCircleOldBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_layout_circle_old is invalid. Received: " + tag);
        case  LAYOUT_LAYOUT_CIRCLE_V2:
          if ("layout/home_layout_circle_v2_0".equals(tag)) {
            return new SettingsItemBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for home_layout_circle_v2 is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Inverse of the tag strings the group methods check: given a root view's tag, returns the
   * R.layout id of the layout it names, or 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without a map lookup.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/home_dialog_bottom_0" yields R.layout.home_dialog_bottom, while a tag whose
    // string has no entry yields null here.
    Integer tmpVal = LayoutTagLookup.LAYOUT_TAGS.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is mapped to 0, the
    // value used throughout this class for unknown.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id, the integer data binding uses for a bindable variable or property, into its
   * name. Ids outside 0 to 25 return null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdLookup.BR_NAMES.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding the mappers of three libraries this module depends on,
   * which the data binding runtime consults for layouts and BR ids this module does not define.
   * Each entry is a fresh instance, added in the order shown.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below.
    final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lannonex.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * BR id to name table behind convertBrIdToString. Ids 0 to 25 are dense, so the capacity of 26
   * holds all entries without growth.
   */
  public static class BrIdLookup {
    public static final SparseArray<String> BR_NAMES = new SparseArray<String>(26);

    static {
      // 0 is "_all", the BR id that stands for all properties rather than a named one; the names
      // from 1 on are in alphabetical order.
      BR_NAMES.put(0, "_all");
      BR_NAMES.put(1, "article");
      BR_NAMES.put(2, "contentColor");
      BR_NAMES.put(3, "contentText");
      BR_NAMES.put(4, "coverUrl");
      BR_NAMES.put(5, "eventParamFactories");
      BR_NAMES.put(6, "followState");
      BR_NAMES.put(7, "handlers");
      BR_NAMES.put(8, "hasPrePregnancyWeight");
      BR_NAMES.put(9, "inputNum");
      BR_NAMES.put(10, "isDetailPage");
      BR_NAMES.put(11, "isPregnancyMode");
      BR_NAMES.put(12, "isShowArrow");
      BR_NAMES.put(13, "isShowPinnedPost");
      BR_NAMES.put(14, "item");
      BR_NAMES.put(15, "model");
      BR_NAMES.put(16, "momentType");
      BR_NAMES.put(17, "reminderNoteDraft");
      BR_NAMES.put(18, "scene");
      BR_NAMES.put(19, "showAuthorization");
      BR_NAMES.put(20, "showTips");
      BR_NAMES.put(21, "stateImg");
      BR_NAMES.put(22, "stateImgColor");
      BR_NAMES.put(23, "title");
      BR_NAMES.put(24, "titleText");
      // 25 is the highest id here, so convertBrIdToString(26) returns null.
      BR_NAMES.put(25, "weightTips");
    }

    /**
     * The private constructor keeps this holder from being instantiated; only its static table is
     * used.
     */
    private BrIdLookup() {}
  }

  /**
   * Tag to R.layout id table behind getLayoutId. Its keys are the same tag strings the group
   * methods compare against, so a tag accepted there also resolves here.
   */
  public static class LayoutTagLookup {
    /**
     * With HashMap's default load factor of 0.75, an initial capacity of 81 is rounded up to 128
     * buckets with a resize threshold of 96, above the 81 entries stored, so filling it causes no
     * rehash.
     */
    public static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<String, Integer>(81);

    static {
      // Each key follows the "layout/<name>_0" pattern also used in createBindingGroup0 and
      // createBindingGroup1; changing a string in one place and not the other would make
      // getLayoutId and getDataBinder disagree about that layout.
      LAYOUT_TAGS.put("layout/activity_menstrual_setting_0", R.layout.activity_menstrual_setting);
      LAYOUT_TAGS.put("layout/fragment_home_new_0", R.layout.fragment_home_new);
      LAYOUT_TAGS.put("layout/fragment_home_new_v2_0", R.layout.fragment_home_new_v2);
      LAYOUT_TAGS.put("layout/home_acticity_insights_0", R.layout.home_acticity_insights);
      LAYOUT_TAGS.put("layout/home_activity_add_symptoms_0", R.layout.home_activity_add_symptoms);
      LAYOUT_TAGS.put("layout/home_activity_explore_0", R.layout.home_activity_explore);
      LAYOUT_TAGS.put("layout/home_activity_prize_contest_0", R.layout.home_activity_prize_contest);
      LAYOUT_TAGS.put("layout/home_activity_reminder_0", R.layout.home_activity_reminder);
      LAYOUT_TAGS.put("layout/home_activity_state_record_0", R.layout.home_activity_state_record);
      LAYOUT_TAGS.put("layout/home_activity_state_record_v2_0", R.layout.home_activity_state_record_v2);
      LAYOUT_TAGS.put("layout/home_activity_switch_pregnancy_mode_0", R.layout.home_activity_switch_pregnancy_mode);
      LAYOUT_TAGS.put("layout/home_cell_reminder_change_pad_edit_0", R.layout.home_cell_reminder_change_pad_edit);
      LAYOUT_TAGS.put("layout/home_cell_reminder_fix_time_edit_0", R.layout.home_cell_reminder_fix_time_edit);
      LAYOUT_TAGS.put("layout/home_cell_reminder_schedule_edit_0", R.layout.home_cell_reminder_schedule_edit);
      LAYOUT_TAGS.put("layout/home_dialog_bottom_0", R.layout.home_dialog_bottom);
      LAYOUT_TAGS.put("layout/home_dialog_calendar_doubt_0", R.layout.home_dialog_calendar_doubt);
      LAYOUT_TAGS.put("layout/home_dialog_menstrual_disc_guidance_0", R.layout.home_dialog_menstrual_disc_guidance);
      LAYOUT_TAGS.put("layout/home_dialog_note_input_0", R.layout.home_dialog_note_input);
      LAYOUT_TAGS.put("layout/home_dialog_number_input_0", R.layout.home_dialog_number_input);
      LAYOUT_TAGS.put("layout/home_dialog_possible_pregnancy_0", R.layout.home_dialog_possible_pregnancy);
      LAYOUT_TAGS.put("layout/home_dialog_post_pone_menstrual_0", R.layout.home_dialog_post_pone_menstrual);
      LAYOUT_TAGS.put("layout/home_dialog_select_date_0", R.layout.home_dialog_select_date);
      LAYOUT_TAGS.put("layout/home_dialog_select_pad_product_wheel_0", R.layout.home_dialog_select_pad_product_wheel);
      LAYOUT_TAGS.put("layout/home_dialog_select_time_interval_0", R.layout.home_dialog_select_time_interval);
      LAYOUT_TAGS.put("layout/home_dialog_start_and_end_menstruation_0", R.layout.home_dialog_start_and_end_menstruation);
      LAYOUT_TAGS.put("layout/home_dialog_state_record_guide_0", R.layout.home_dialog_state_record_guide);
      LAYOUT_TAGS.put("layout/home_dialog_state_record_help_0", R.layout.home_dialog_state_record_help);
      LAYOUT_TAGS.put("layout/home_dialog_switch_circle_0", R.layout.home_dialog_switch_circle);
      LAYOUT_TAGS.put("layout/home_dialog_switch_mode_tips_0", R.layout.home_dialog_switch_mode_tips);
      LAYOUT_TAGS.put("layout/home_fragment_analysis_0", R.layout.home_fragment_analysis);
      LAYOUT_TAGS.put("layout/home_fragment_calculate_weight_0", R.layout.home_fragment_calculate_weight);
      LAYOUT_TAGS.put("layout/home_fragment_daily_reminder_0", R.layout.home_fragment_daily_reminder);
      LAYOUT_TAGS.put("layout/home_fragment_medication_reminder_0", R.layout.home_fragment_medication_reminder);
      LAYOUT_TAGS.put("layout/home_fragment_moods_0", R.layout.home_fragment_moods);
      LAYOUT_TAGS.put("layout/home_fragment_note_0", R.layout.home_fragment_note);
      LAYOUT_TAGS.put("layout/home_fragment_pre_pregnancy_info_0", R.layout.home_fragment_pre_pregnancy_info);
      LAYOUT_TAGS.put("layout/home_fragment_pregnancy_1_0", R.layout.home_fragment_pregnancy_1);
      LAYOUT_TAGS.put("layout/home_fragment_pregnancy_article_list_0", R.layout.home_fragment_pregnancy_article_list);
      LAYOUT_TAGS.put("layout/home_fragment_reminder_0", R.layout.home_fragment_reminder);
      LAYOUT_TAGS.put("layout/home_fragment_reminder_home_0", R.layout.home_fragment_reminder_home);
      LAYOUT_TAGS.put("layout/home_fragment_reminder_option_edit_0", R.layout.home_fragment_reminder_option_edit);
      LAYOUT_TAGS.put("layout/home_fragment_symptoms_0", R.layout.home_fragment_symptoms);
      LAYOUT_TAGS.put("layout/home_item_analysis_combination_progress_0", R.layout.home_item_analysis_combination_progress);
      LAYOUT_TAGS.put("layout/home_item_analysis_combination_scale_0", R.layout.home_item_analysis_combination_scale);
      LAYOUT_TAGS.put("layout/home_item_banner_0", R.layout.home_item_banner);
      LAYOUT_TAGS.put("layout/home_item_calculate_weight_0", R.layout.home_item_calculate_weight);
      LAYOUT_TAGS.put("layout/home_item_category_article_0", R.layout.home_item_category_article);
      LAYOUT_TAGS.put("layout/home_item_insights_article_0", R.layout.home_item_insights_article);
      LAYOUT_TAGS.put("layout/home_item_pregnancy_activity_0", R.layout.home_item_pregnancy_activity);
      LAYOUT_TAGS.put("layout/home_item_pregnancy_article_0", R.layout.home_item_pregnancy_article);
      LAYOUT_TAGS.put("layout/home_item_pregnancy_dynamic_0", R.layout.home_item_pregnancy_dynamic);
      LAYOUT_TAGS.put("layout/home_item_pregnancy_essay_0", R.layout.home_item_pregnancy_essay);
      LAYOUT_TAGS.put("layout/home_item_pregnancy_topic_0", R.layout.home_item_pregnancy_topic);
      LAYOUT_TAGS.put("layout/home_item_recording_0", R.layout.home_item_recording);
      LAYOUT_TAGS.put("layout/home_item_state_record_bbt_0", R.layout.home_item_state_record_bbt);
      LAYOUT_TAGS.put("layout/home_item_state_record_note_0", R.layout.home_item_state_record_note);
      LAYOUT_TAGS.put("layout/home_item_state_record_type_0", R.layout.home_item_state_record_type);
      LAYOUT_TAGS.put("layout/home_item_state_record_weight_0", R.layout.home_item_state_record_weight);
      LAYOUT_TAGS.put("layout/home_item_talvalio_circle_0", R.layout.home_item_talvalio_circle);
      LAYOUT_TAGS.put("layout/home_item_talvalio_circle_footer_0", R.layout.home_item_talvalio_circle_footer);
      LAYOUT_TAGS.put("layout/home_item_talvalio_circle_header_0", R.layout.home_item_talvalio_circle_header);
      LAYOUT_TAGS.put("layout/home_item_talvalio_circle_null_0", R.layout.home_item_talvalio_circle_null);
      LAYOUT_TAGS.put("layout/home_layout_analysis_combination_view_0", R.layout.home_layout_analysis_combination_view);
      LAYOUT_TAGS.put("layout/home_layout_calendar_tips_0", R.layout.home_layout_calendar_tips);
      LAYOUT_TAGS.put("layout/home_layout_circle_old_0", R.layout.home_layout_circle_old);
      LAYOUT_TAGS.put("layout/home_layout_circle_v2_0", R.layout.home_layout_circle_v2);
      LAYOUT_TAGS.put("layout/home_layout_cycle_history_0", R.layout.home_layout_cycle_history);
      LAYOUT_TAGS.put("layout/home_layout_explore_more_0", R.layout.home_layout_explore_more);
      LAYOUT_TAGS.put("layout/home_layout_for_you_0", R.layout.home_layout_for_you);
      LAYOUT_TAGS.put("layout/home_layout_item_text_0", R.layout.home_layout_item_text);
      LAYOUT_TAGS.put("layout/home_layout_my_cycles_0", R.layout.home_layout_my_cycles);
      LAYOUT_TAGS.put("layout/home_layout_page_calendar_pregnancy_view_0", R.layout.home_layout_page_calendar_pregnancy_view);
      LAYOUT_TAGS.put("layout/home_layout_page_calendar_view_0", R.layout.home_layout_page_calendar_view);
      LAYOUT_TAGS.put("layout/home_layout_page_cycle_new_view_0", R.layout.home_layout_page_cycle_new_view);
      LAYOUT_TAGS.put("layout/home_layout_page_title_0", R.layout.home_layout_page_title);
      LAYOUT_TAGS.put("layout/home_layout_recording_state_0", R.layout.home_layout_recording_state);
      LAYOUT_TAGS.put("layout/home_layout_reminder_category_0", R.layout.home_layout_reminder_category);
      LAYOUT_TAGS.put("layout/home_layout_reminder_item_0", R.layout.home_layout_reminder_item);
      // The last three keys map straight to their own R.layout ids; the constant names of
      // LAYOUT_INTERNAL_IDS play no part here, since this table does not use local ids.
      LAYOUT_TAGS.put("layout/home_layout_search_0", R.layout.home_layout_search);
      LAYOUT_TAGS.put("layout/home_layout_sensitive_item_0", R.layout.home_layout_sensitive_item);
      LAYOUT_TAGS.put("layout/home_layout_warmth_title_0", R.layout.home_layout_warmth_title);
    }

    /**
     * Same non-instantiable holder pattern as BrIdLookup.
     */
    private LayoutTagLookup() {}
  }
}

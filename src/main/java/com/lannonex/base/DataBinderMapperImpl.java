/*
 * Maps Android layout resource ids and view tags to concrete ViewDataBinding objects for 57
 * layouts, and turns binding-variable ids back into their names. A static SparseIntArray converts
 * each R.layout id into a dense local id from 1 to 57. getDataBinder then checks the root view's
 * tag and splits the local ids into blocks of 50. createBindingsGroupZero builds ids 1 to 50 and
 * createBindingsGroupOne builds ids 51 to 57, each comparing the tag with one expected string
 * before constructing the binding. getLayoutId runs the opposite direction through
 * InnerLayoutIdLookup, convertBrIdToString reads InnerBrLookup, and collectDependencies names two
 * further mappers; all tables are filled in static initializers.
 */
package com.lannonex.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityWebBindingImpl;
import app.databinding.AdDialogBindingImpl;
import app.databinding.ArticleItemBinding;
import app.databinding.AvatarNameBinding;
import app.databinding.BaseActivityMediaPreviewBindingImpl;
import app.databinding.BaseDialogCommonListBindingImpl;
import app.databinding.BaseDialogTimePickerBindingImpl;
import app.databinding.BaseDialogWarmthSendBindingImpl;
import app.databinding.BaseDebugDialogEditInputBindingImpl;
import app.databinding.BaseFragmentAdvertisingBindingImpl;
import app.databinding.BaseItemSectionDividerBindingImpl;
import app.databinding.BaseItemSectionHeadBindingImpl;
import app.databinding.BaseStatusPrivateBindingImpl;
import app.databinding.BaseViewUserAvatarBindingImpl;
import app.databinding.ChooseItemViewBindingImpl;
import app.databinding.CommonDialogBinding;
import app.databinding.ConditionItemBindingImpl;
import app.databinding.ContentEditDialogBindingImpl;
import app.databinding.DebugBuildConfigEditBindingImpl;
import app.databinding.DialogAuthorizationBindingImpl;
import app.databinding.DialogNotificationCustomizeBindingImpl;
import app.databinding.DialogTimeWheel12HourBindingImpl;
import app.databinding.DialogUpdateBindingImpl;
import app.databinding.FollowItemBindingImpl;
import app.databinding.FragmentWebBindingImpl;
import app.databinding.IconTextBindingImpl;
import app.databinding.ItemAvatarNameBinding;
import app.databinding.ItemNameBinding;
import app.databinding.LayoutAdTitleBindingImpl;
import app.databinding.LoadingItemBindingImpl;
import app.databinding.LoginDialogBindingImpl;
import app.databinding.MediaPreviewFragmentBindingImpl;
import app.databinding.MomentLikeHintDialogBindingImpl;
import app.databinding.NotificationHeadBindingImpl;
import app.databinding.OpinionDialogBindingImpl;
import app.databinding.PlainTextBinding;
import app.databinding.SearchFollowingBindingImpl;
import app.databinding.SensitiveContentBinding;
import app.databinding.SettingItemBinding;
import app.databinding.ShareDialogBindingImpl;
import app.databinding.ShareToFriendBindingImpl;
import app.databinding.ShareFriendBindingImpl;
import app.databinding.ShareGroupActivityBindingImpl;
import app.databinding.ShareMoreItemBindingImpl;
import app.databinding.ShortVideoBinding;
import app.databinding.SingleTextBinding;
import app.databinding.SpanItemBindingImpl;
import app.databinding.StarPageBinding;
import app.databinding.TextOnlyBindingImpl;
import app.databinding.TitleBarListBinding;
import app.databinding.TitleTextBindingImpl;
import app.databinding.AppStateItemBindingImpl;
import app.databinding.TitleWheelBinding;
import app.databinding.BaseWarmthItemCommentCellBindingImpl;
import app.databinding.WarmthItemTextBindingImpl;
import app.databinding.WarmthListItemBinding;
import app.databinding.WarmthTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each overridden DataBinderMapper method answers for this module's layouts and returns null or 0
 * for anything else. Lookups only succeed while the tables and switches agree. A layout needs a
 * local id constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the group method chosen by
 * its id, and its tag string as a key in InnerLayoutIdLookup. Missing any one of these makes a
 * lookup return null or 0, or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, so 0 must
   * stay free to mean "not one of these layouts". The ids run contiguously up to 57, and their
   * values decide which group method builds the binding.
   */
  public static final int LAYOUT_BASEACTIVITYMEDIAPREVIEW = 1;

  public static final int LAYOUT_BASEACTIVITYSHAREFOLLOWING = 2;

  public static final int LAYOUT_BASEACTIVITYSHAREFRIEND = 3;

  public static final int LAYOUT_BASEACTIVITYSHAREGROUP = 4;

  public static final int LAYOUT_BASEACTIVITYWEB = 5;

  public static final int LAYOUT_BASECOMMUNITYLAYOUTITEMTEXT = 6;

  public static final int LAYOUT_BASECOMMUNITYLAYOUTSENSITIVEITEM = 7;

  public static final int LAYOUT_BASECOMMUNITYLAYOUTWARMTHTITLE = 8;

  public static final int LAYOUT_BASEDEBUGDIALOGBUILDCONFIGEDIT = 9;

  public static final int LAYOUT_BASEDEBUGDIALOGEDITINPUT = 10;

  public static final int LAYOUT_BASEDEBUGDIALOGTOOL = 11;

  public static final int LAYOUT_BASEDIALOGACCOUNTCLEARDATA = 12;

  public static final int LAYOUT_BASEDIALOGAUTHORIZATION = 13;

  public static final int LAYOUT_BASEDIALOGCOMMONLIST = 14;

  public static final int LAYOUT_BASEDIALOGLOADINGSETTING = 15;

  public static final int LAYOUT_BASEDIALOGLOGIN = 16;

  public static final int LAYOUT_BASEDIALOGMOMENTLIKEHINT = 17;

  public static final int LAYOUT_BASEDIALOGNOTIFICATIONCUSTOMIZE = 18;

  public static final int LAYOUT_BASEDIALOGPROGRESS = 19;

  public static final int LAYOUT_BASEDIALOGSELECTPREGNANCYWEEK = 20;

  public static final int LAYOUT_BASEDIALOGSHARE = 21;

  public static final int LAYOUT_BASEDIALOGSHARETOFRIEND = 22;

  public static final int LAYOUT_BASEDIALOGSHAREWARMTH = 23;

  public static final int LAYOUT_BASEDIALOGTIMEPICKER = 24;

  public static final int LAYOUT_BASEDIALOGUPDATE = 25;

  public static final int LAYOUT_BASEDIALOGWARMTHREPORT = 26;

  public static final int LAYOUT_BASEDIALOGWARMTHSEND = 27;

  public static final int LAYOUT_BASEFRAGMENTADVERTISINGLAYOUT = 28;

  public static final int LAYOUT_BASEFRAGMENTMAINV2 = 29;

  public static final int LAYOUT_BASEFRAGMENTMEDIAPREVIEW = 30;

  public static final int LAYOUT_BASEFRAGMENTWEB = 31;

  public static final int LAYOUT_BASEGROUPLISTEMPTY = 32;

  public static final int LAYOUT_BASEGROUPLISTITEM = 33;

  public static final int LAYOUT_BASEGROUPLISTTITLE = 34;

  public static final int LAYOUT_BASEINCLUDEEDITDIALOGTITLEBAR = 35;

  public static final int LAYOUT_BASEITEMAPPSTATE = 36;

  public static final int LAYOUT_BASEITEMCATEGORYARTICLE = 37;

  public static final int LAYOUT_BASEITEMCHOOSEVIEW = 38;

  public static final int LAYOUT_BASEITEMCHOOSEVIEW2 = 39;

  public static final int LAYOUT_BASEITEMSECTIONDIVIDER = 40;

  public static final int LAYOUT_BASEITEMSECTIONHEAD = 41;

  public static final int LAYOUT_BASEITEMSHAREFRIEND = 42;

  public static final int LAYOUT_BASEITEMSHAREMORELIST = 43;

  public static final int LAYOUT_BASELAYOUTADTITLE = 44;

  public static final int LAYOUT_BASELAYOUTITEMFOLLOW = 45;

  public static final int LAYOUT_BASELAYOUTITEMTEXT = 46;

  public static final int LAYOUT_BASELAYOUTPOSTSTATEITEM = 47;

  public static final int LAYOUT_BASENOTIFICATIONHEAD = 48;

  public static final int LAYOUT_BASESTATUSPRIVATE = 49;

  /**
   * Id 50 is the last one handled by createBindingsGroupZero: in integer division (50 - 1) / 50 =
   * 0.
   */
  public static final int LAYOUT_BASEVIDEOCOMMENTBOTTOM = 50;

  /**
   * Id 51 is the first one handled by createBindingsGroupOne: (51 - 1) / 50 = 1.
   */
  public static final int LAYOUT_BASEVIDEOSHORTPLAYERITEMBASEVIEW = 51;

  public static final int LAYOUT_BASEVIEWPOSTLINK = 52;

  /**
   * This is the only layout that is also reachable through the View[] overload of getDataBinder,
   * and both paths construct the same binding type from an array of views.
   */
  public static final int LAYOUT_BASEVIEWUSERAVATAR = 53;

  public static final int LAYOUT_BASEWARMTHITEMCOMMENTCELL = 54;

  public static final int LAYOUT_BASEWARMTHITEMCOMMENTCELL2 = 55;

  public static final int LAYOUT_COMMUNITYDIALOGAD = 56;

  /**
   * The highest local id, 57, equals the number of layouts and the initial capacity given to both
   * lookup tables below.
   */
  public static final int LAYOUT_HOMEDIALOGTIMEWHEEL12HOUR = 57;

  /**
   * Translates an R.layout resource id into one of the local ids above. The initial capacity of 57
   * matches the number of put calls in the static block. A resource id that was never put reads
   * back as 0, which getDataBinder treats as a layout this mapper does not handle.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(57);

  static {
    // Filled once when the class is initialised. SparseIntArray keeps its keys sorted, so the
    // order of these puts does not affect lookups. Each resource id must appear only once, because
    // putting the same key again overwrites the earlier local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_media_preview, LAYOUT_BASEACTIVITYMEDIAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_share_following, LAYOUT_BASEACTIVITYSHAREFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_share_friend, LAYOUT_BASEACTIVITYSHAREFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_share_group, LAYOUT_BASEACTIVITYSHAREGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_web, LAYOUT_BASEACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_community_layout_item_text, LAYOUT_BASECOMMUNITYLAYOUTITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_community_layout_sensitive_item, LAYOUT_BASECOMMUNITYLAYOUTSENSITIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_community_layout_warmth_title, LAYOUT_BASECOMMUNITYLAYOUTWARMTHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_debug_dialog_build_config_edit, LAYOUT_BASEDEBUGDIALOGBUILDCONFIGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_debug_dialog_edit_input, LAYOUT_BASEDEBUGDIALOGEDITINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_debug_dialog_tool, LAYOUT_BASEDEBUGDIALOGTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_account_clear_data, LAYOUT_BASEDIALOGACCOUNTCLEARDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_authorization, LAYOUT_BASEDIALOGAUTHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_common_list, LAYOUT_BASEDIALOGCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_loading_setting, LAYOUT_BASEDIALOGLOADINGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_login, LAYOUT_BASEDIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_moment_like_hint, LAYOUT_BASEDIALOGMOMENTLIKEHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_notification_customize, LAYOUT_BASEDIALOGNOTIFICATIONCUSTOMIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_progress, LAYOUT_BASEDIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_select_pregnancy_week, LAYOUT_BASEDIALOGSELECTPREGNANCYWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_share, LAYOUT_BASEDIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_share_to_friend, LAYOUT_BASEDIALOGSHARETOFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_share_warmth, LAYOUT_BASEDIALOGSHAREWARMTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_time_picker, LAYOUT_BASEDIALOGTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_update, LAYOUT_BASEDIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_warmth_report, LAYOUT_BASEDIALOGWARMTHREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_warmth_send, LAYOUT_BASEDIALOGWARMTHSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment_advertising_layout, LAYOUT_BASEFRAGMENTADVERTISINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment_main_v2, LAYOUT_BASEFRAGMENTMAINV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment_media_preview, LAYOUT_BASEFRAGMENTMEDIAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment_web, LAYOUT_BASEFRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_group_list_empty, LAYOUT_BASEGROUPLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_group_list_item, LAYOUT_BASEGROUPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_group_list_title, LAYOUT_BASEGROUPLISTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_include_edit_dialog_titlebar, LAYOUT_BASEINCLUDEEDITDIALOGTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_item_app_state, LAYOUT_BASEITEMAPPSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_item_category_article, LAYOUT_BASEITEMCATEGORYARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_item_choose_view, LAYOUT_BASEITEMCHOOSEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_item_choose_view_2, LAYOUT_BASEITEMCHOOSEVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_item_section_divider, LAYOUT_BASEITEMSECTIONDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_item_section_head, LAYOUT_BASEITEMSECTIONHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_item_share_friend, LAYOUT_BASEITEMSHAREFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_item_share_more_list, LAYOUT_BASEITEMSHAREMORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_ad_title, LAYOUT_BASELAYOUTADTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_item_follow, LAYOUT_BASELAYOUTITEMFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_item_text, LAYOUT_BASELAYOUTITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_post_state_item, LAYOUT_BASELAYOUTPOSTSTATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_notification_head, LAYOUT_BASENOTIFICATIONHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_status_private, LAYOUT_BASESTATUSPRIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_video_comment_bottom, LAYOUT_BASEVIDEOCOMMENTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_video_short_player_item_base_view, LAYOUT_BASEVIDEOSHORTPLAYERITEMBASEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_view_post_link, LAYOUT_BASEVIEWPOSTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_view_user_avatar, LAYOUT_BASEVIEWUSERAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_warmth_item_comment_cell, LAYOUT_BASEWARMTHITEMCOMMENTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_warmth_item_comment_cell_2, LAYOUT_BASEWARMTHITEMCOMMENTCELL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_dialog_ad, LAYOUT_COMMUNITYDIALOGAD);
    // Last entry. A layout added here also needs a constant, a case in the group method selected
    // by (id - 1) / 50, and the same tag string in InnerLayoutIdLookup; otherwise getDataBinder
    // returns null or throws for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dialog_time_wheel_12_hour, LAYOUT_HOMEDIALOGTIMEWHEEL12HOUR);
  }

  /**
   * Builds the binding for a single inflated root view. The layout id is first reduced to a local
   * id. For an id missing from the table (result 0), the method returns null without touching the
   * view, so the view is only dereferenced for layouts this mapper knows. For a known layout the
   * root view must carry a tag, and the chosen group method then checks the tag's text.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is positive, so this test only filters out the 0 that SparseIntArray
    // returns for a missing key.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other layouts
      // are never asked for a tag by this method.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag is reported as an error rather than answered
        // with null, so a caller does not silently receive no binding for a layout this mapper
        // claims.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50, one factory method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: local id 29 gives (29 - 1) / 50 = 0 and goes to group zero, while 54 gives
      // (54 - 1) / 50 = 1 and goes to group one. With 57 ids no index reaches 2, so two branches
      // cover every local id.
      if(methodIndex == 0) {
        return createBindingsGroupZero(bindingComponent, view, localizedLayoutId, tag);
      }
      if(methodIndex == 1) {
        return createBindingsGroupOne(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP; with the current ids no
    // method index beyond 1 can arise.
    return null;
  }

  /**
   * Handles local ids 1 to 50. Each case compares the tag with its one expected string, with the
   * literal on the left. A tag that is null, is not a String, or carries other text fails the
   * comparison and throws IllegalArgumentException naming the layout and the received tag, instead
   * of returning null. On a match the binding is built directly from the component and the view.
   * The method is public and final, so it can also be called without going through getDataBinder.
   */
  public final ViewDataBinding createBindingsGroupZero(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_BASEACTIVITYMEDIAPREVIEW: {
        // Example: a view tagged "layout/base_activity_media_preview_0" yields this binding, while
        // a tag of "layout/base_activity_media_preview_1" fails the exact match and reaches the
        // throw below.
        if ("layout/base_activity_media_preview_0".equals(tag)) {
          return new BaseActivityMediaPreviewBindingImpl(bindingComponent, view);
        }
        // The tag is joined into the message with +, so its toString text appears, and a null tag
        // appears as the word null.
        throw new IllegalArgumentException("The tag for base_activity_media_preview is invalid. Received: " + tag);
      }
      // Every case has the same shape: a constant, one exact tag string, one binding type, and a
      // throw. Adding a layout to this group means adding one such block under the constant's
      // value.
      case  LAYOUT_BASEACTIVITYSHAREFOLLOWING: {
        if ("layout/base_activity_share_following_0".equals(tag)) {
          return new SearchFollowingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_activity_share_following is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEACTIVITYSHAREFRIEND: {
        if ("layout/base_activity_share_friend_0".equals(tag)) {
          return new ShareFriendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_activity_share_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEACTIVITYSHAREGROUP: {
        if ("layout/base_activity_share_group_0".equals(tag)) {
          return new ShareGroupActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_activity_share_group is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEACTIVITYWEB: {
        if ("layout/base_activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_BASECOMMUNITYLAYOUTITEMTEXT: {
        if ("layout/base_community_layout_item_text_0".equals(tag)) {
          return new WarmthItemTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_community_layout_item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_BASECOMMUNITYLAYOUTSENSITIVEITEM: {
        if ("layout/base_community_layout_sensitive_item_0".equals(tag)) {
          return new StarPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_community_layout_sensitive_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BASECOMMUNITYLAYOUTWARMTHTITLE: {
        if ("layout/base_community_layout_warmth_title_0".equals(tag)) {
          return new WarmthTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_community_layout_warmth_title is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDEBUGDIALOGBUILDCONFIGEDIT: {
        if ("layout/base_debug_dialog_build_config_edit_0".equals(tag)) {
          return new DebugBuildConfigEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_debug_dialog_build_config_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDEBUGDIALOGEDITINPUT: {
        if ("layout/base_debug_dialog_edit_input_0".equals(tag)) {
          return new BaseDebugDialogEditInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_debug_dialog_edit_input is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDEBUGDIALOGTOOL: {
        if ("layout/base_debug_dialog_tool_0".equals(tag)) {
          return new TitleBarListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_debug_dialog_tool is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGACCOUNTCLEARDATA: {
        if ("layout/base_dialog_account_clear_data_0".equals(tag)) {
          return new CommonDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_account_clear_data is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGAUTHORIZATION: {
        if ("layout/base_dialog_authorization_0".equals(tag)) {
          return new DialogAuthorizationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_authorization is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGCOMMONLIST: {
        if ("layout/base_dialog_common_list_0".equals(tag)) {
          return new BaseDialogCommonListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_common_list is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGLOADINGSETTING: {
        if ("layout/base_dialog_loading_setting_0".equals(tag)) {
          return new LoadingItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_loading_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGLOGIN: {
        if ("layout/base_dialog_login_0".equals(tag)) {
          return new LoginDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_login is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGMOMENTLIKEHINT: {
        if ("layout/base_dialog_moment_like_hint_0".equals(tag)) {
          return new MomentLikeHintDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_moment_like_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGNOTIFICATIONCUSTOMIZE: {
        if ("layout/base_dialog_notification_customize_0".equals(tag)) {
          return new DialogNotificationCustomizeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_notification_customize is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGPROGRESS: {
        if ("layout/base_dialog_progress_0".equals(tag)) {
          return new IconTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGSELECTPREGNANCYWEEK: {
        if ("layout/base_dialog_select_pregnancy_week_0".equals(tag)) {
          return new TitleWheelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_select_pregnancy_week is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGSHARE: {
        if ("layout/base_dialog_share_0".equals(tag)) {
          return new ShareDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_share is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGSHARETOFRIEND: {
        if ("layout/base_dialog_share_to_friend_0".equals(tag)) {
          return new ShareToFriendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_share_to_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGSHAREWARMTH: {
        if ("layout/base_dialog_share_warmth_0".equals(tag)) {
          return new OpinionDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_share_warmth is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGTIMEPICKER: {
        if ("layout/base_dialog_time_picker_0".equals(tag)) {
          return new BaseDialogTimePickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_time_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGUPDATE: {
        if ("layout/base_dialog_update_0".equals(tag)) {
          return new DialogUpdateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_update is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGWARMTHREPORT: {
        if ("layout/base_dialog_warmth_report_0".equals(tag)) {
          return new ContentEditDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_warmth_report is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEDIALOGWARMTHSEND: {
        if ("layout/base_dialog_warmth_send_0".equals(tag)) {
          return new BaseDialogWarmthSendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_warmth_send is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEFRAGMENTADVERTISINGLAYOUT: {
        if ("layout/base_fragment_advertising_layout_0".equals(tag)) {
          return new BaseFragmentAdvertisingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_fragment_advertising_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEFRAGMENTMAINV2: {
        if ("layout/base_fragment_main_v2_0".equals(tag)) {
          return new ItemNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_fragment_main_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEFRAGMENTMEDIAPREVIEW: {
        if ("layout/base_fragment_media_preview_0".equals(tag)) {
          return new MediaPreviewFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_fragment_media_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEFRAGMENTWEB: {
        if ("layout/base_fragment_web_0".equals(tag)) {
          return new FragmentWebBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_fragment_web is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEGROUPLISTEMPTY: {
        if ("layout/base_group_list_empty_0".equals(tag)) {
          return new TextOnlyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_group_list_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEGROUPLISTITEM: {
        if ("layout/base_group_list_item_0".equals(tag)) {
          return new AvatarNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_group_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEGROUPLISTTITLE: {
        if ("layout/base_group_list_title_0".equals(tag)) {
          return new SingleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_group_list_title is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEINCLUDEEDITDIALOGTITLEBAR: {
        if ("layout/base_include_edit_dialog_titlebar_0".equals(tag)) {
          return new TitleTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_include_edit_dialog_titlebar is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEITEMAPPSTATE: {
        if ("layout/base_item_app_state_0".equals(tag)) {
          return new AppStateItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_item_app_state is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEITEMCATEGORYARTICLE: {
        if ("layout/base_item_category_article_0".equals(tag)) {
          return new ArticleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_item_category_article is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEITEMCHOOSEVIEW: {
        if ("layout/base_item_choose_view_0".equals(tag)) {
          return new ConditionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_item_choose_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEITEMCHOOSEVIEW2: {
        if ("layout/base_item_choose_view_2_0".equals(tag)) {
          return new ChooseItemViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_item_choose_view_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEITEMSECTIONDIVIDER: {
        if ("layout/base_item_section_divider_0".equals(tag)) {
          return new BaseItemSectionDividerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_item_section_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEITEMSECTIONHEAD: {
        if ("layout/base_item_section_head_0".equals(tag)) {
          return new BaseItemSectionHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_item_section_head is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEITEMSHAREFRIEND: {
        if ("layout/base_item_share_friend_0".equals(tag)) {
          return new ItemAvatarNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_item_share_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEITEMSHAREMORELIST: {
        if ("layout/base_item_share_more_list_0".equals(tag)) {
          return new ShareMoreItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_item_share_more_list is invalid. Received: " + tag);
      }
      case  LAYOUT_BASELAYOUTADTITLE: {
        if ("layout/base_layout_ad_title_0".equals(tag)) {
          return new LayoutAdTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_layout_ad_title is invalid. Received: " + tag);
      }
      case  LAYOUT_BASELAYOUTITEMFOLLOW: {
        if ("layout/base_layout_item_follow_0".equals(tag)) {
          return new FollowItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_layout_item_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_BASELAYOUTITEMTEXT: {
        if ("layout/base_layout_item_text_0".equals(tag)) {
          return new SensitiveContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_layout_item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_BASELAYOUTPOSTSTATEITEM: {
        if ("layout/base_layout_post_state_item_0".equals(tag)) {
          return new SettingItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_layout_post_state_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BASENOTIFICATIONHEAD: {
        if ("layout/base_notification_head_0".equals(tag)) {
          return new NotificationHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_notification_head is invalid. Received: " + tag);
      }
      case  LAYOUT_BASESTATUSPRIVATE: {
        if ("layout/base_status_private_0".equals(tag)) {
          return new BaseStatusPrivateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_status_private is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEVIDEOCOMMENTBOTTOM: {
        // Last case of this method, id 50; the next local id belongs to createBindingsGroupOne.
        if ("layout/base_video_comment_bottom_0".equals(tag)) {
          return new PlainTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_video_comment_bottom is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matches. Through getDataBinder every id from 1 to 50 has a case,
    // so this happens only when an id outside that range is passed directly.
    return null;
  }

  /**
   * Handles local ids 51 to 57 with the same tag check and the same exception as group zero. A
   * local id of 101 or more would need a third method of this kind and a matching branch in
   * getDataBinder.
   */
  public final ViewDataBinding createBindingsGroupOne(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_BASEVIDEOSHORTPLAYERITEMBASEVIEW: {
        if ("layout/base_video_short_player_item_base_view_0".equals(tag)) {
          return new ShortVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_video_short_player_item_base_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEVIEWPOSTLINK: {
        if ("layout/base_view_post_link_0".equals(tag)) {
          return new SpanItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_view_post_link is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEVIEWUSERAVATAR: {
        if ("layout/base_view_user_avatar_0".equals(tag)) {
          // The single root view is wrapped in a one-element array because this binding type is
          // constructed from an array of views; the View[] overload of getDataBinder passes its
          // own array straight to the same constructor.
          return new BaseViewUserAvatarBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for base_view_user_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEWARMTHITEMCOMMENTCELL: {
        if ("layout/base_warmth_item_comment_cell_0".equals(tag)) {
          return new WarmthListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_warmth_item_comment_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEWARMTHITEMCOMMENTCELL2: {
        if ("layout/base_warmth_item_comment_cell_2_0".equals(tag)) {
          return new BaseWarmthItemCommentCellBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_warmth_item_comment_cell_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNITYDIALOGAD: {
        if ("layout/community_dialog_ad_0".equals(tag)) {
          return new AdDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for community_dialog_ad is invalid. Received: " + tag);
      }
      // Id 57, the highest local id and the last case in either group method.
      case  LAYOUT_HOMEDIALOGTIMEWHEEL12HOUR: {
        if ("layout/home_dialog_time_wheel_12_hour_0".equals(tag)) {
          return new DialogTimeWheel12HourBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_dialog_time_wheel_12_hour is invalid. Received: " + tag);
      }
    }
    // Reached when the id has no case here, for example an id from 1 to 50 passed directly to this
    // method.
    return null;
  }

  /**
   * Builds a binding from several root views. Only the avatar layout, local id 53, is constructed
   * here. For any other known layout with a tagged first view, the switch matches nothing and the
   * method returns null. For one whose first view has no tag, the method throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty input returns null before any lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same forward lookup as the single-view path, giving 0 for layouts this mapper does not
    // handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the remaining views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has a single case, so ids other than 53 leave it without throwing and fall
      // through to the null below.
      switch(localizedLayoutId) {
        case  LAYOUT_BASEVIEWUSERAVATAR: {
          if ("layout/base_view_user_avatar_0".equals(tag)) {
            return new BaseViewUserAvatarBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for base_view_user_avatar is invalid. Received: " + tag);
        }
      }
    }
    // Covers unknown layouts and known layouts other than the avatar layout.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. Null and unknown tags both return 0, the
   * same value the forward table gives for a missing layout. Example: "layout/base_dialog_login_0"
   * returns R.layout.base_dialog_login, and "layout/base_dialog_login_1" returns 0. The match is
   * an exact, case-sensitive string comparison.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is checked for null before it is unboxed; returning tmpVal as an int while it is
    // null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for local ids 0 to 16; for example, 9 gives "item" and 0
   * gives "_all". Any other id returns null, because SparseArray.get returns null for a missing
   * key when no default is supplied.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the two further mappers, which are separate from the layouts in this class. A new list
   * and new mapper instances are created on every call, and the list capacity of 2 matches the two
   * adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table read by convertBrIdToString. Java initialises the nested class
   * on first access to sKeys, so the table is built the first time a name is requested.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 17 matches the seventeen entries, ids 0 through 16.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Id 0 maps to "_all", and the other names follow in alphabetical order from id 1 upward.
      // For example, "contentColor" is 1, "item" is 9 and "titleText" is 16. Inserting a name
      // would shift the ids after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "contentColor");
      sKeys.put(2, "contentText");
      sKeys.put(3, "eventParamFactories");
      sKeys.put(4, "followState");
      sKeys.put(5, "handlers");
      sKeys.put(6, "isDetailPage");
      sKeys.put(7, "isShowArrow");
      sKeys.put(8, "isShowPinnedPost");
      sKeys.put(9, "item");
      sKeys.put(10, "model");
      sKeys.put(11, "momentType");
      sKeys.put(12, "scene");
      sKeys.put(13, "showAuthorization");
      sKeys.put(14, "stateImg");
      sKeys.put(15, "stateImgColor");
      sKeys.put(16, "titleText");
    }

    /**
     * Private constructor: only the static table is used, so the class is never instantiated.
     */
    private InnerBrLookup() {}
  }

  /**
   * Tag-to-layout table read by getLayoutId, the inverse of the forward path in getDataBinder. Its
   * keys must be exactly the strings the group methods compare against. A key that differed would
   * make getLayoutId return 0 for a tag that getDataBinder accepts, and the two directions would
   * disagree.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings, such as "layout/base_dialog_share_0", and values are R.layout
     * resource ids. Lookups use String equality, so case and suffix must match exactly.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(57);

    static {
      // Each entry pairs a tag with the same layout whose forward entry sits in
      // INTERNAL_LAYOUT_ID_LOOKUP, and the entries follow the order of the local id constants.
      sKeys.put("layout/base_activity_media_preview_0", R.layout.base_activity_media_preview);
      sKeys.put("layout/base_activity_share_following_0", R.layout.base_activity_share_following);
      sKeys.put("layout/base_activity_share_friend_0", R.layout.base_activity_share_friend);
      sKeys.put("layout/base_activity_share_group_0", R.layout.base_activity_share_group);
      sKeys.put("layout/base_activity_web_0", R.layout.base_activity_web);
      sKeys.put("layout/base_community_layout_item_text_0", R.layout.base_community_layout_item_text);
      sKeys.put("layout/base_community_layout_sensitive_item_0", R.layout.base_community_layout_sensitive_item);
      sKeys.put("layout/base_community_layout_warmth_title_0", R.layout.base_community_layout_warmth_title);
      sKeys.put("layout/base_debug_dialog_build_config_edit_0", R.layout.base_debug_dialog_build_config_edit);
      sKeys.put("layout/base_debug_dialog_edit_input_0", R.layout.base_debug_dialog_edit_input);
      sKeys.put("layout/base_debug_dialog_tool_0", R.layout.base_debug_dialog_tool);
      sKeys.put("layout/base_dialog_account_clear_data_0", R.layout.base_dialog_account_clear_data);
      sKeys.put("layout/base_dialog_authorization_0", R.layout.base_dialog_authorization);
      sKeys.put("layout/base_dialog_common_list_0", R.layout.base_dialog_common_list);
      sKeys.put("layout/base_dialog_loading_setting_0", R.layout.base_dialog_loading_setting);
      sKeys.put("layout/base_dialog_login_0", R.layout.base_dialog_login);
      sKeys.put("layout/base_dialog_moment_like_hint_0", R.layout.base_dialog_moment_like_hint);
      sKeys.put("layout/base_dialog_notification_customize_0", R.layout.base_dialog_notification_customize);
      sKeys.put("layout/base_dialog_progress_0", R.layout.base_dialog_progress);
      sKeys.put("layout/base_dialog_select_pregnancy_week_0", R.layout.base_dialog_select_pregnancy_week);
      sKeys.put("layout/base_dialog_share_0", R.layout.base_dialog_share);
      sKeys.put("layout/base_dialog_share_to_friend_0", R.layout.base_dialog_share_to_friend);
      sKeys.put("layout/base_dialog_share_warmth_0", R.layout.base_dialog_share_warmth);
      sKeys.put("layout/base_dialog_time_picker_0", R.layout.base_dialog_time_picker);
      sKeys.put("layout/base_dialog_update_0", R.layout.base_dialog_update);
      sKeys.put("layout/base_dialog_warmth_report_0", R.layout.base_dialog_warmth_report);
      sKeys.put("layout/base_dialog_warmth_send_0", R.layout.base_dialog_warmth_send);
      sKeys.put("layout/base_fragment_advertising_layout_0", R.layout.base_fragment_advertising_layout);
      sKeys.put("layout/base_fragment_main_v2_0", R.layout.base_fragment_main_v2);
      sKeys.put("layout/base_fragment_media_preview_0", R.layout.base_fragment_media_preview);
      sKeys.put("layout/base_fragment_web_0", R.layout.base_fragment_web);
      sKeys.put("layout/base_group_list_empty_0", R.layout.base_group_list_empty);
      sKeys.put("layout/base_group_list_item_0", R.layout.base_group_list_item);
      sKeys.put("layout/base_group_list_title_0", R.layout.base_group_list_title);
      sKeys.put("layout/base_include_edit_dialog_titlebar_0", R.layout.base_include_edit_dialog_titlebar);
      sKeys.put("layout/base_item_app_state_0", R.layout.base_item_app_state);
      sKeys.put("layout/base_item_category_article_0", R.layout.base_item_category_article);
      sKeys.put("layout/base_item_choose_view_0", R.layout.base_item_choose_view);
      sKeys.put("layout/base_item_choose_view_2_0", R.layout.base_item_choose_view_2);
      sKeys.put("layout/base_item_section_divider_0", R.layout.base_item_section_divider);
      sKeys.put("layout/base_item_section_head_0", R.layout.base_item_section_head);
      sKeys.put("layout/base_item_share_friend_0", R.layout.base_item_share_friend);
      sKeys.put("layout/base_item_share_more_list_0", R.layout.base_item_share_more_list);
      sKeys.put("layout/base_layout_ad_title_0", R.layout.base_layout_ad_title);
      sKeys.put("layout/base_layout_item_follow_0", R.layout.base_layout_item_follow);
      sKeys.put("layout/base_layout_item_text_0", R.layout.base_layout_item_text);
      sKeys.put("layout/base_layout_post_state_item_0", R.layout.base_layout_post_state_item);
      sKeys.put("layout/base_notification_head_0", R.layout.base_notification_head);
      sKeys.put("layout/base_status_private_0", R.layout.base_status_private);
      sKeys.put("layout/base_video_comment_bottom_0", R.layout.base_video_comment_bottom);
      sKeys.put("layout/base_video_short_player_item_base_view_0", R.layout.base_video_short_player_item_base_view);
      sKeys.put("layout/base_view_post_link_0", R.layout.base_view_post_link);
      sKeys.put("layout/base_view_user_avatar_0", R.layout.base_view_user_avatar);
      sKeys.put("layout/base_warmth_item_comment_cell_0", R.layout.base_warmth_item_comment_cell);
      sKeys.put("layout/base_warmth_item_comment_cell_2_0", R.layout.base_warmth_item_comment_cell_2);
      sKeys.put("layout/community_dialog_ad_0", R.layout.community_dialog_ad);
      // Last entry, matching local id 57. With it the map holds one key for every layout in the
      // forward table, so every tag accepted by a group method resolves here to a nonzero layout
      // id.
      sKeys.put("layout/home_dialog_time_wheel_12_hour_0", R.layout.home_dialog_time_wheel_12_hour);
    }

    /**
     * Private constructor: only the static map is used, so the class is never instantiated.
     */
    private InnerLayoutIdLookup() {}
  }
}

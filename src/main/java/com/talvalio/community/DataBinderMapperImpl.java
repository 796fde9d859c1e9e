/*
 * Maps the community module's layout resources to the binding classes that wrap their inflated
 * views, and maps root-view tags and binding property ids to and from names. The static table
 * layoutIndexById turns an R.layout id into a dense index from 1 to 105. getDataBinder checks the
 * root view's tag and sends that index to one of three range methods, each a switch that builds
 * one binding class per index. LayoutIds and BrIds run the other way, from tag string to layout id
 * and from property id to name. collectDependencies hands back the mappers of other modules, so
 * lookups can also cover layouts this class does not know.
 */
package com.talvalio.community;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvalio.community.databinding.ActivityBannerBindingImpl;
import com.talvalio.community.databinding.ActivityTopicListBinding;
import com.talvalio.community.databinding.AddFriendItemBinding;
import com.talvalio.community.databinding.AddPostBinding;
import com.talvalio.community.databinding.AnoListEmptyBindingImpl;
import com.talvalio.community.databinding.ArticleItemBinding;
import com.talvalio.community.databinding.ArticleListBinding;
import com.talvalio.community.databinding.ArticleSearchItemBinding;
import com.talvalio.community.databinding.ArrowLayoutBinding;
import com.talvalio.community.databinding.AvatarSelectBinding;
import com.talvalio.community.databinding.CategoryPageBinding;
import com.talvalio.community.databinding.ChooseAtFriendFragmentBinding;
import com.talvalio.community.databinding.ChooseTopicFragmentBinding;
import com.talvalio.community.databinding.ChooseTopicHeaderBindingImpl;
import com.talvalio.community.databinding.ChooseTopicSearchBindingImpl;
import com.talvalio.community.databinding.CollapsingTopicBinding;
import com.talvalio.community.databinding.CommentSheetBinding;
import com.talvalio.community.databinding.CommentsBinding;
import com.talvalio.community.databinding.CommentsListBinding;
import com.talvalio.community.databinding.CommunityActivityContentListBinding;
import com.talvalio.community.databinding.CommunityCategoryBinding;
import com.talvalio.community.databinding.CommunityExploreBindingImpl;
import com.talvalio.community.databinding.CommunityHomeBinding;
import com.talvalio.community.databinding.CommunityImageBinding;
import com.talvalio.community.databinding.CommunityLayoutItemAnnoTitleBinding;
import com.talvalio.community.databinding.CommunityLayoutUploadStateBinding;
import com.talvalio.community.databinding.CommunityListFragmentBinding;
import com.talvalio.community.databinding.CommunityTabsBinding;
import com.talvalio.community.databinding.CommunityTagItemBinding;
import com.talvalio.community.databinding.CommunityUserDetailBinding;
import com.talvalio.community.databinding.ContainerBinding;
import com.talvalio.community.databinding.ContentItemBinding;
import com.talvalio.community.databinding.CustomTextBinding;
import com.talvalio.community.databinding.DriftingBottlesBinding;
import com.talvalio.community.databinding.EmojiBarBinding;
import com.talvalio.community.databinding.ErrorStatusHintBinding;
import com.talvalio.community.databinding.ExpandableContentBinding;
import com.talvalio.community.databinding.FollowItemBinding;
import com.talvalio.community.databinding.FrameBinding;
import com.talvalio.community.databinding.ActivityWarmthPostedBindingImpl;
import com.talvalio.community.databinding.GotchaItemBinding;
import com.talvalio.community.databinding.HotTopicBinding;
import com.talvalio.community.databinding.InsightsV2FragmentBindingImpl;
import com.talvalio.community.databinding.MakeAPostBinding;
import com.talvalio.community.databinding.MarkSensitiveDialogBindingImpl;
import com.talvalio.community.databinding.NormalPostsReleaseBinding;
import com.talvalio.community.databinding.NotificationActivityBinding;
import com.talvalio.community.databinding.PostListBinding;
import com.talvalio.community.databinding.RecyclerRefreshBinding;
import com.talvalio.community.databinding.RedDotTitleBinding;
import com.talvalio.community.databinding.RefreshListBinding;
import com.talvalio.community.databinding.RefreshRecyclerBinding;
import com.talvalio.community.databinding.SearchBarBinding;
import com.talvalio.community.databinding.ActivitySearchBindingImpl;
import com.talvalio.community.databinding.SearchFragmentBindingImpl;
import com.talvalio.community.databinding.SearchHistoryItemBindingImpl;
import com.talvalio.community.databinding.SearchHistoryViewBindingImpl;
import com.talvalio.community.databinding.SearchTopicFragmentBinding;
import com.talvalio.community.databinding.ShortVideoPlayBinding;
import com.talvalio.community.databinding.SimpleConstraintBinding;
import com.talvalio.community.databinding.SingleFrameBinding;
import com.talvalio.community.databinding.SingleTextViewBinding;
import com.talvalio.community.databinding.StatusHintBinding;
import com.talvalio.community.databinding.TopicListErrorBindingImpl;
import com.talvalio.community.databinding.UserListErrorBindingImpl;
import com.talvalio.community.databinding.TabItemBinding;
import com.talvalio.community.databinding.TabTextItemBinding;
import com.talvalio.community.databinding.TabTitleBinding;
import com.talvalio.community.databinding.TabViewPagerBinding;
import com.talvalio.community.databinding.SearchContentBindingImpl;
import com.talvalio.community.databinding.TextStyleBinding;
import com.talvalio.community.databinding.TitleBarRefreshBinding;
import com.talvalio.community.databinding.TitleListBinding;
import com.talvalio.community.databinding.TitleRefreshListBinding;
import com.talvalio.community.databinding.TitlebarRecyclerBinding;
import com.talvalio.community.databinding.TopicContentBinding;
import com.talvalio.community.databinding.TopicDetailBinding;
import com.talvalio.community.databinding.HotTopicItemBindingImpl;
import com.talvalio.community.databinding.TopicItemBinding;
import com.talvalio.community.databinding.LayoutSearchTopicBindingImpl;
import com.talvalio.community.databinding.TopicTagBinding;
import com.talvalio.community.databinding.ItemPostPopularTopicBindingImpl;
import com.talvalio.community.databinding.VideoFeedItemBinding;
import com.talvalio.community.databinding.VideoPlayBinding;
import com.talvalio.community.databinding.VideoTitleBarBinding;
import com.talvalio.community.databinding.VideoWarmthCommentItemBinding;
import com.talvalio.community.databinding.VoteOptionEditBinding;
import com.talvalio.community.databinding.WarmthCategoryBinding;
import com.talvalio.community.databinding.WarmthCategoryDetailBinding;
import com.talvalio.community.databinding.WarmthChooseAtFriendSearchItemBinding;
import com.talvalio.community.databinding.WarmthCommentBinding;
import com.talvalio.community.databinding.WarmthCommentDetailBinding;
import com.talvalio.community.databinding.FragmentWarmthCommentsBindingImpl;
import com.talvalio.community.databinding.WarmthCommentItemBinding;
import com.talvalio.community.databinding.ItemWarmthCommentVideoChildBindingImpl;
import com.talvalio.community.databinding.WarmthDetailItemBindingImpl;
import com.talvalio.community.databinding.WarmthGiveTopicAdviceBinding;
import com.talvalio.community.databinding.WarmthListBinding;
import com.talvalio.community.databinding.WarmthListItemBinding;
import com.talvalio.community.databinding.WarmthPagerBinding;
import com.talvalio.community.databinding.WarmthRemindIncludeBinding;
import com.talvalio.community.databinding.WarmthReleaseBinding;
import com.talvalio.community.databinding.WarmthReleaseV2Binding;
import com.talvalio.community.databinding.WarmthVideoItemBinding;
import com.talvalio.community.databinding.WarmthVideoReleaseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; all lookups read three static tables that are filled once when the
 * class or its nested class loads, and the methods here only read them. To add a layout, a
 * maintainer must add an index constant, a put in layoutIndexById, a put in LayoutIds, and a case
 * in the range method that matches the index. The index decides the method by (index - 1) / 50, so
 * a case in the wrong method is never reached.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder reads any value that is not above 0 as "not one of this module's layouts", so 0
   * must never be used as a real index.
   */
  public static final int LAYOUT_COMMUNITY_ACTIVITY_ALL_TOPIC = 1;

  public static final int LAYOUT_COMMUNITY_ACTIVITY_CONTENT_LIST = 2;

  public static final int LAYOUT_COMMUNITY_ACTIVITY_INSIGHTS_CATEGORY = 3;

  public static final int LAYOUT_COMMUNITY_ACTIVITY_MOMENT_LIST = 4;

  public static final int LAYOUT_COMMUNITY_ACTIVITY_MY_ANONYMOUS_POST = 5;

  public static final int LAYOUT_COMMUNITY_ACTIVITY_SEARCH = 6;

  public static final int LAYOUT_COMMUNITY_ACTIVITY_SECRET_BOX = 7;

  public static final int LAYOUT_COMMUNITY_ACTIVITY_TOPIC_LIST = 8;

  public static final int LAYOUT_COMMUNITY_ACTIVITY_VIDEO_PLAY = 9;

  public static final int LAYOUT_COMMUNITY_ACTIVITY_VIDEO_PLAY_TEST = 10;

  public static final int LAYOUT_COMMUNITY_ACTIVITY_WARMTH_MESSAGES = 11;

  public static final int LAYOUT_COMMUNITY_ACTIVITY_WARMTH_PARTICIPATED = 12;

  public static final int LAYOUT_COMMUNITY_ACTIVITY_WARMTH_POSTED = 13;

  public static final int LAYOUT_COMMUNITY_ANO_LIST_EMPTY = 14;

  public static final int LAYOUT_COMMUNITY_DIALOG_SEMIBOLD = 15;

  public static final int LAYOUT_COMMUNITY_DIALOG_VIDEO_COMMENTS = 16;

  public static final int LAYOUT_COMMUNITY_DIALOG_WARMTH_FILL_INFORMATION = 17;

  public static final int LAYOUT_COMMUNITY_DIALOG_WARMTH_FIRST_ENTRY = 18;

  public static final int LAYOUT_COMMUNITY_EXPLORE_TAB_CHILD_CUSTOM_VIEW = 19;

  public static final int LAYOUT_COMMUNITY_EXPLORE_TAB_CUSTOM_VIEW = 20;

  public static final int LAYOUT_COMMUNITY_FRAGMENT = 21;

  public static final int LAYOUT_COMMUNITY_FRAGMENT_CATEGORY_ARTICLE = 22;

  public static final int LAYOUT_COMMUNITY_FRAGMENT_COMMUNITY_V2 = 23;

  public static final int LAYOUT_COMMUNITY_FRAGMENT_CONTENT_LIST = 24;

  public static final int LAYOUT_COMMUNITY_FRAGMENT_GIVE_TOPIC_ADVICE = 25;

  public static final int LAYOUT_COMMUNITY_FRAGMENT_INSIGHTS = 26;

  public static final int LAYOUT_COMMUNITY_FRAGMENT_INSIGHTS_V2 = 27;

  public static final int LAYOUT_COMMUNITY_FRAGMENT_LAYOUT_EXPLORE = 28;

  public static final int LAYOUT_COMMUNITY_FRAGMENT_MOMENT_LIST = 29;

  public static final int LAYOUT_COMMUNITY_FRAGMENT_MY_ANONYMOUS = 30;

  public static final int LAYOUT_COMMUNITY_FRAGMENT_NORMAL_POSTS = 31;

  public static final int LAYOUT_COMMUNITY_FRAGMENT_PAGER_USER_PROFILE = 32;

  public static final int LAYOUT_COMMUNITY_FRAGMENT_SEARCH = 33;

  public static final int LAYOUT_COMMUNITY_FRAGMENT_SEARCH_CONTENT = 34;

  public static final int LAYOUT_COMMUNITY_FRAGMENT_SEARCH_CONTENT_ALL = 35;

  public static final int LAYOUT_COMMUNITY_FRAGMENT_SEARCH_HISTORY = 36;

  public static final int LAYOUT_COMMUNITY_FRAGMENT_SECRET_BOX = 37;

  public static final int LAYOUT_COMMUNITY_FRAGMENT_TOPIC_LIST_IN_SAME_CATEGORY = 38;

  public static final int LAYOUT_COMMUNITY_FRAGMENT_VIDEO_COMMENTS = 39;

  public static final int LAYOUT_COMMUNITY_FRAGMENT_VIDEO_PLAY = 40;

  public static final int LAYOUT_COMMUNITY_FRAGMENT_VIDEO_POSTS = 41;

  public static final int LAYOUT_COMMUNITY_FRAGMENT_WARMTH = 42;

  public static final int LAYOUT_COMMUNITY_FRAGMENT_WARMTH_CATEGORY_CHILD = 43;

  public static final int LAYOUT_COMMUNITY_FRAGMENT_WARMTH_CATEGORY_DETAIL = 44;

  public static final int LAYOUT_COMMUNITY_FRAGMENT_WARMTH_CHOOSE_AT_FRIEND = 45;

  public static final int LAYOUT_COMMUNITY_FRAGMENT_WARMTH_CHOOSE_TOPIC = 46;

  public static final int LAYOUT_COMMUNITY_FRAGMENT_WARMTH_CHOOSE_TOPIC_SEARCH = 47;

  public static final int LAYOUT_COMMUNITY_FRAGMENT_WARMTH_CHOOSE_TOPIC_TYPE = 48;

  public static final int LAYOUT_COMMUNITY_FRAGMENT_WARMTH_COMMENTS = 49;

  /**
   * Index 50 is the last index that (index - 1) / 50 sends to createBindingForLayouts1To50: (50 -
   * 1) / 50 = 0. Its case must stay in that method; renumbering it to 51 would send it to the
   * second method, whose switch would fall to default and return null.
   */
  public static final int LAYOUT_COMMUNITY_FRAGMENT_WARMTH_DETAIL = 50;

  /**
   * Index 51 is the first index of the second group: (51 - 1) / 50 = 1, so getDataBinder passes it
   * to createBindingForLayouts51To100, which holds its case.
   */
  public static final int LAYOUT_COMMUNITY_FRAGMENT_WARMTH_DETAIL_COMMENTS = 51;

  public static final int LAYOUT_COMMUNITY_FRAGMENT_WARMTH_PARTICIPATED = 52;

  public static final int LAYOUT_COMMUNITY_FRAGMENT_WARMTH_POSTED = 53;

  public static final int LAYOUT_COMMUNITY_FRAGMENT_WARMTH_RELEASE = 54;

  public static final int LAYOUT_COMMUNITY_FRAGMENT_WARMTH_RELEASE_V2 = 55;

  public static final int LAYOUT_COMMUNITY_ITEM_BANNER = 56;

  public static final int LAYOUT_COMMUNITY_ITEM_CATEGORY_TOPIC = 57;

  public static final int LAYOUT_COMMUNITY_ITEM_CHOOSE_AT_FRIEND = 58;

  public static final int LAYOUT_COMMUNITY_ITEM_CHOOSE_TOPIC = 59;

  public static final int LAYOUT_COMMUNITY_ITEM_CHOOSE_TOPIC_HEADER = 60;

  public static final int LAYOUT_COMMUNITY_ITEM_HOT_TOPIC = 61;

  public static final int LAYOUT_COMMUNITY_ITEM_INSIGHTS_ARTICLE_LIST = 62;

  public static final int LAYOUT_COMMUNITY_ITEM_PLATE_IMAGE = 63;

  public static final int LAYOUT_COMMUNITY_ITEM_POPULAR_ARTICLE = 64;

  public static final int LAYOUT_COMMUNITY_ITEM_POST_POPULAR_TOPIC = 65;

  public static final int LAYOUT_COMMUNITY_ITEM_SEARCH_CONTENT_PAGE_TAB_INDICATOR = 66;

  public static final int LAYOUT_COMMUNITY_ITEM_SEARCH_HISTORY = 67;

  public static final int LAYOUT_COMMUNITY_ITEM_SELECT_CATEGORY = 68;

  public static final int LAYOUT_COMMUNITY_ITEM_TOPIC_PAGE_TAB_INDICATOR = 69;

  public static final int LAYOUT_COMMUNITY_ITEM_WARMTH_COMMENT_CHILD = 70;

  public static final int LAYOUT_COMMUNITY_ITEM_WARMTH_COMMENT_VIDEO_CHILD = 71;

  public static final int LAYOUT_COMMUNITY_ITEM_WARMTH_DETAIL = 72;

  public static final int LAYOUT_COMMUNITY_ITEM_WARMTH_IMG_LIST = 73;

  public static final int LAYOUT_COMMUNITY_ITEM_WARMTH_RELEASE_TAB_INDICATOR = 74;

  public static final int LAYOUT_COMMUNITY_ITEM_WARMTH_VIDEO = 75;

  public static final int LAYOUT_COMMUNITY_ITEM_WARMTH_VIDEO_COMMENT_MORE = 76;

  public static final int LAYOUT_COMMUNITY_ITEM_WARMTH_VIDEO_DETAIL = 77;

  public static final int LAYOUT_COMMUNITY_ITEM_WARMTH_VOTE = 78;

  public static final int LAYOUT_COMMUNITY_ITEM_WARMTHLIST_HEAD_TOPIC = 79;

  public static final int LAYOUT_COMMUNITY_LAYOUT_ITEM_ANNO_TITLE = 80;

  public static final int LAYOUT_COMMUNITY_LAYOUT_ITEM_FOLLOW = 81;

  public static final int LAYOUT_COMMUNITY_LAYOUT_ITEM_HOT_TOPICS = 82;

  public static final int LAYOUT_COMMUNITY_LAYOUT_ITEM_SEARCH_ENTRY = 83;

  public static final int LAYOUT_COMMUNITY_LAYOUT_ITEM_VOTE = 84;

  public static final int LAYOUT_COMMUNITY_LAYOUT_ITEM_VOTE_ADD_ITEM = 85;

  public static final int LAYOUT_COMMUNITY_LAYOUT_ITEM_WARMTH_ANOYMOUS_POST_ENTRY = 86;

  public static final int LAYOUT_COMMUNITY_LAYOUT_MOMENT_LIKE_OVERLAY = 87;

  public static final int LAYOUT_COMMUNITY_LAYOUT_SEARCH_ARTICLE = 88;

  public static final int LAYOUT_COMMUNITY_LAYOUT_SEARCH_HISTORY = 89;

  public static final int LAYOUT_COMMUNITY_LAYOUT_SEARCH_NULL = 90;

  public static final int LAYOUT_COMMUNITY_LAYOUT_SEARCH_TOPIC = 91;

  public static final int LAYOUT_COMMUNITY_LAYOUT_SECRET_BOX_HEAD = 92;

  public static final int LAYOUT_COMMUNITY_LAYOUT_UPLOAD_STATE = 93;

  public static final int LAYOUT_COMMUNITY_LAYOUT_USER_FOLLOW = 94;

  public static final int LAYOUT_COMMUNITY_LAYOUT_WARMTH_REMIND = 95;

  public static final int LAYOUT_COMMUNITY_POPUP_TOPIC_SELECTOR = 96;

  public static final int LAYOUT_COMMUNITY_POPUP_WARMTH_REMIND = 97;

  public static final int LAYOUT_COMMUNITY_TOPIC_LIST_EMPTY = 98;

  public static final int LAYOUT_COMMUNITY_TOPIC_LIST_ERROR = 99;

  /**
   * Index 100 is the last index of the second group: (100 - 1) / 50 = 1. The next constant, 101,
   * gives (101 - 1) / 50 = 2 and moves to the third method.
   */
  public static final int LAYOUT_COMMUNITY_USE_PROFILE_PARTICIPATED_STATUS_EMPTY = 100;

  /**
   * Index 101 opens the third group, which createBindingForLayouts101To105 handles. It has only
   * five cases because the numbering stops at 105.
   */
  public static final int LAYOUT_COMMUNITY_USE_PROFILE_POSTS_STATUS_EMPTY = 101;

  public static final int LAYOUT_COMMUNITY_USER_LIST_ERROR = 102;

  public static final int LAYOUT_COMMUNITY_VIDEO_SHORT_ITEM_SHORT_VIDEO_PLAY2 = 103;

  public static final int LAYOUT_COMMUNITY_WARMTH_ITEM_PAGE_TAB_INDICATOR = 104;

  /**
   * Index 105 is the highest in use. It gives (105 - 1) / 50 = 2, the last group getDataBinder
   * tests for. An index of 151 or above would give group 3, which no branch handles, so
   * getDataBinder would return null for it.
   */
  public static final int LAYOUT_COMMUNITY_WARMTH_PAGER_FRAGMENT = 105;

  /**
   * Keys are R.layout resource ids and values are the dense indices above. The capacity of 105
   * matches the number of puts below. The table is public and can be written from outside, but in
   * this class it is only written in the static block and read by both getDataBinder methods.
   */
  public static final SparseIntArray layoutIndexById = new SparseIntArray(105);
  static {
    // Each put pairs one layout resource with exactly one index. Two layouts given the same index
    // would both build the binding of the single case for that index, and the tag check would then
    // reject the one whose tag does not match.
    layoutIndexById.put(R.layout.community_activity_all_topic, LAYOUT_COMMUNITY_ACTIVITY_ALL_TOPIC);
    layoutIndexById.put(R.layout.community_activity_content_list, LAYOUT_COMMUNITY_ACTIVITY_CONTENT_LIST);
    layoutIndexById.put(R.layout.community_activity_insights_category, LAYOUT_COMMUNITY_ACTIVITY_INSIGHTS_CATEGORY);
    layoutIndexById.put(R.layout.community_activity_moment_list, LAYOUT_COMMUNITY_ACTIVITY_MOMENT_LIST);
    layoutIndexById.put(R.layout.community_activity_my_anonymous_post, LAYOUT_COMMUNITY_ACTIVITY_MY_ANONYMOUS_POST);
    layoutIndexById.put(R.layout.community_activity_search, LAYOUT_COMMUNITY_ACTIVITY_SEARCH);
    layoutIndexById.put(R.layout.community_activity_secret_box, LAYOUT_COMMUNITY_ACTIVITY_SECRET_BOX);
    layoutIndexById.put(R.layout.community_activity_topic_list, LAYOUT_COMMUNITY_ACTIVITY_TOPIC_LIST);
    layoutIndexById.put(R.layout.community_activity_video_play, LAYOUT_COMMUNITY_ACTIVITY_VIDEO_PLAY);
    layoutIndexById.put(R.layout.community_activity_video_play_test, LAYOUT_COMMUNITY_ACTIVITY_VIDEO_PLAY_TEST);
    layoutIndexById.put(R.layout.community_activity_warmth_messages, LAYOUT_COMMUNITY_ACTIVITY_WARMTH_MESSAGES);
    layoutIndexById.put(R.layout.community_activity_warmth_participated, LAYOUT_COMMUNITY_ACTIVITY_WARMTH_PARTICIPATED);
    layoutIndexById.put(R.layout.community_activity_warmth_posted, LAYOUT_COMMUNITY_ACTIVITY_WARMTH_POSTED);
    layoutIndexById.put(R.layout.community_ano_list_empty, LAYOUT_COMMUNITY_ANO_LIST_EMPTY);
    layoutIndexById.put(R.layout.community_dialog_semibold, LAYOUT_COMMUNITY_DIALOG_SEMIBOLD);
    layoutIndexById.put(R.layout.community_dialog_video_comments, LAYOUT_COMMUNITY_DIALOG_VIDEO_COMMENTS);
    layoutIndexById.put(R.layout.community_dialog_warmth_fill_information, LAYOUT_COMMUNITY_DIALOG_WARMTH_FILL_INFORMATION);
    layoutIndexById.put(R.layout.community_dialog_warmth_first_entry, LAYOUT_COMMUNITY_DIALOG_WARMTH_FIRST_ENTRY);
    layoutIndexById.put(R.layout.community_explore_tab_child_custom_view, LAYOUT_COMMUNITY_EXPLORE_TAB_CHILD_CUSTOM_VIEW);
    layoutIndexById.put(R.layout.community_explore_tab_custom_view, LAYOUT_COMMUNITY_EXPLORE_TAB_CUSTOM_VIEW);
    layoutIndexById.put(R.layout.community_fragment, LAYOUT_COMMUNITY_FRAGMENT);
    layoutIndexById.put(R.layout.community_fragment_category_article, LAYOUT_COMMUNITY_FRAGMENT_CATEGORY_ARTICLE);
    layoutIndexById.put(R.layout.community_fragment_community_v2, LAYOUT_COMMUNITY_FRAGMENT_COMMUNITY_V2);
    layoutIndexById.put(R.layout.community_fragment_content_list, LAYOUT_COMMUNITY_FRAGMENT_CONTENT_LIST);
    layoutIndexById.put(R.layout.community_fragment_give_topic_advice, LAYOUT_COMMUNITY_FRAGMENT_GIVE_TOPIC_ADVICE);
    layoutIndexById.put(R.layout.community_fragment_insights, LAYOUT_COMMUNITY_FRAGMENT_INSIGHTS);
    layoutIndexById.put(R.layout.community_fragment_insights_v2, LAYOUT_COMMUNITY_FRAGMENT_INSIGHTS_V2);
    layoutIndexById.put(R.layout.community_fragment_layout_explore, LAYOUT_COMMUNITY_FRAGMENT_LAYOUT_EXPLORE);
    layoutIndexById.put(R.layout.community_fragment_moment_list, LAYOUT_COMMUNITY_FRAGMENT_MOMENT_LIST);
    layoutIndexById.put(R.layout.community_fragment_my_anonymous, LAYOUT_COMMUNITY_FRAGMENT_MY_ANONYMOUS);
    layoutIndexById.put(R.layout.community_fragment_normal_posts, LAYOUT_COMMUNITY_FRAGMENT_NORMAL_POSTS);
    layoutIndexById.put(R.layout.community_fragment_pager_user_profile, LAYOUT_COMMUNITY_FRAGMENT_PAGER_USER_PROFILE);
    layoutIndexById.put(R.layout.community_fragment_search, LAYOUT_COMMUNITY_FRAGMENT_SEARCH);
    layoutIndexById.put(R.layout.community_fragment_search_content, LAYOUT_COMMUNITY_FRAGMENT_SEARCH_CONTENT);
    layoutIndexById.put(R.layout.community_fragment_search_content_all, LAYOUT_COMMUNITY_FRAGMENT_SEARCH_CONTENT_ALL);
    layoutIndexById.put(R.layout.community_fragment_search_history, LAYOUT_COMMUNITY_FRAGMENT_SEARCH_HISTORY);
    layoutIndexById.put(R.layout.community_fragment_secret_box, LAYOUT_COMMUNITY_FRAGMENT_SECRET_BOX);
    layoutIndexById.put(R.layout.community_fragment_topic_list_in_same_category, LAYOUT_COMMUNITY_FRAGMENT_TOPIC_LIST_IN_SAME_CATEGORY);
    layoutIndexById.put(R.layout.community_fragment_video_comments, LAYOUT_COMMUNITY_FRAGMENT_VIDEO_COMMENTS);
    layoutIndexById.put(R.layout.community_fragment_video_play, LAYOUT_COMMUNITY_FRAGMENT_VIDEO_PLAY);
    layoutIndexById.put(R.layout.community_fragment_video_posts, LAYOUT_COMMUNITY_FRAGMENT_VIDEO_POSTS);
    layoutIndexById.put(R.layout.community_fragment_warmth, LAYOUT_COMMUNITY_FRAGMENT_WARMTH);
    layoutIndexById.put(R.layout.community_fragment_warmth_category_child, LAYOUT_COMMUNITY_FRAGMENT_WARMTH_CATEGORY_CHILD);
    layoutIndexById.put(R.layout.community_fragment_warmth_category_detail, LAYOUT_COMMUNITY_FRAGMENT_WARMTH_CATEGORY_DETAIL);
    layoutIndexById.put(R.layout.community_fragment_warmth_choose_at_friend, LAYOUT_COMMUNITY_FRAGMENT_WARMTH_CHOOSE_AT_FRIEND);
    layoutIndexById.put(R.layout.community_fragment_warmth_choose_topic, LAYOUT_COMMUNITY_FRAGMENT_WARMTH_CHOOSE_TOPIC);
    layoutIndexById.put(R.layout.community_fragment_warmth_choose_topic_search, LAYOUT_COMMUNITY_FRAGMENT_WARMTH_CHOOSE_TOPIC_SEARCH);
    layoutIndexById.put(R.layout.community_fragment_warmth_choose_topic_type, LAYOUT_COMMUNITY_FRAGMENT_WARMTH_CHOOSE_TOPIC_TYPE);
    layoutIndexById.put(R.layout.community_fragment_warmth_comments, LAYOUT_COMMUNITY_FRAGMENT_WARMTH_COMMENTS);
    layoutIndexById.put(R.layout.community_fragment_warmth_detail, LAYOUT_COMMUNITY_FRAGMENT_WARMTH_DETAIL);
    layoutIndexById.put(R.layout.community_fragment_warmth_detail_comments, LAYOUT_COMMUNITY_FRAGMENT_WARMTH_DETAIL_COMMENTS);
    layoutIndexById.put(R.layout.community_fragment_warmth_participated, LAYOUT_COMMUNITY_FRAGMENT_WARMTH_PARTICIPATED);
    layoutIndexById.put(R.layout.community_fragment_warmth_posted, LAYOUT_COMMUNITY_FRAGMENT_WARMTH_POSTED);
    layoutIndexById.put(R.layout.community_fragment_warmth_release, LAYOUT_COMMUNITY_FRAGMENT_WARMTH_RELEASE);
    layoutIndexById.put(R.layout.community_fragment_warmth_release_v2, LAYOUT_COMMUNITY_FRAGMENT_WARMTH_RELEASE_V2);
    layoutIndexById.put(R.layout.community_item_banner, LAYOUT_COMMUNITY_ITEM_BANNER);
    layoutIndexById.put(R.layout.community_item_category_topic, LAYOUT_COMMUNITY_ITEM_CATEGORY_TOPIC);
    layoutIndexById.put(R.layout.community_item_choose_at_friend, LAYOUT_COMMUNITY_ITEM_CHOOSE_AT_FRIEND);
    layoutIndexById.put(R.layout.community_item_choose_topic, LAYOUT_COMMUNITY_ITEM_CHOOSE_TOPIC);
    layoutIndexById.put(R.layout.community_item_choose_topic_header, LAYOUT_COMMUNITY_ITEM_CHOOSE_TOPIC_HEADER);
    layoutIndexById.put(R.layout.community_item_hot_topic, LAYOUT_COMMUNITY_ITEM_HOT_TOPIC);
    layoutIndexById.put(R.layout.community_item_insights_article_list, LAYOUT_COMMUNITY_ITEM_INSIGHTS_ARTICLE_LIST);
    layoutIndexById.put(R.layout.community_item_plate_image, LAYOUT_COMMUNITY_ITEM_PLATE_IMAGE);
    layoutIndexById.put(R.layout.community_item_popular_article, LAYOUT_COMMUNITY_ITEM_POPULAR_ARTICLE);
    layoutIndexById.put(R.layout.community_item_post_popular_topic, LAYOUT_COMMUNITY_ITEM_POST_POPULAR_TOPIC);
    layoutIndexById.put(R.layout.community_item_search_content_page_tab_indicator, LAYOUT_COMMUNITY_ITEM_SEARCH_CONTENT_PAGE_TAB_INDICATOR);
    layoutIndexById.put(R.layout.community_item_search_history, LAYOUT_COMMUNITY_ITEM_SEARCH_HISTORY);
    layoutIndexById.put(R.layout.community_item_select_category, LAYOUT_COMMUNITY_ITEM_SELECT_CATEGORY);
    layoutIndexById.put(R.layout.community_item_topic_page_tab_indicator, LAYOUT_COMMUNITY_ITEM_TOPIC_PAGE_TAB_INDICATOR);
    layoutIndexById.put(R.layout.community_item_warmth_comment_child, LAYOUT_COMMUNITY_ITEM_WARMTH_COMMENT_CHILD);
    layoutIndexById.put(R.layout.community_item_warmth_comment_video_child, LAYOUT_COMMUNITY_ITEM_WARMTH_COMMENT_VIDEO_CHILD);
    layoutIndexById.put(R.layout.community_item_warmth_detail, LAYOUT_COMMUNITY_ITEM_WARMTH_DETAIL);
    layoutIndexById.put(R.layout.community_item_warmth_img_list, LAYOUT_COMMUNITY_ITEM_WARMTH_IMG_LIST);
    layoutIndexById.put(R.layout.community_item_warmth_release_tab_indicator, LAYOUT_COMMUNITY_ITEM_WARMTH_RELEASE_TAB_INDICATOR);
    layoutIndexById.put(R.layout.community_item_warmth_video, LAYOUT_COMMUNITY_ITEM_WARMTH_VIDEO);
    layoutIndexById.put(R.layout.community_item_warmth_video_comment_more, LAYOUT_COMMUNITY_ITEM_WARMTH_VIDEO_COMMENT_MORE);
    layoutIndexById.put(R.layout.community_item_warmth_video_detail, LAYOUT_COMMUNITY_ITEM_WARMTH_VIDEO_DETAIL);
    layoutIndexById.put(R.layout.community_item_warmth_vote, LAYOUT_COMMUNITY_ITEM_WARMTH_VOTE);
    layoutIndexById.put(R.layout.community_item_warmthlist_head_topic, LAYOUT_COMMUNITY_ITEM_WARMTHLIST_HEAD_TOPIC);
    layoutIndexById.put(R.layout.community_layout_item_anno_title, LAYOUT_COMMUNITY_LAYOUT_ITEM_ANNO_TITLE);
    layoutIndexById.put(R.layout.community_layout_item_follow, LAYOUT_COMMUNITY_LAYOUT_ITEM_FOLLOW);
    layoutIndexById.put(R.layout.community_layout_item_hot_topics, LAYOUT_COMMUNITY_LAYOUT_ITEM_HOT_TOPICS);
    layoutIndexById.put(R.layout.community_layout_item_search_entry, LAYOUT_COMMUNITY_LAYOUT_ITEM_SEARCH_ENTRY);
    layoutIndexById.put(R.layout.community_layout_item_vote, LAYOUT_COMMUNITY_LAYOUT_ITEM_VOTE);
    layoutIndexById.put(R.layout.community_layout_item_vote_add_item, LAYOUT_COMMUNITY_LAYOUT_ITEM_VOTE_ADD_ITEM);
    layoutIndexById.put(R.layout.community_layout_item_warmth_anoymous_post_entry, LAYOUT_COMMUNITY_LAYOUT_ITEM_WARMTH_ANOYMOUS_POST_ENTRY);
    layoutIndexById.put(R.layout.community_layout_moment_like_overlay, LAYOUT_COMMUNITY_LAYOUT_MOMENT_LIKE_OVERLAY);
    layoutIndexById.put(R.layout.community_layout_search_article, LAYOUT_COMMUNITY_LAYOUT_SEARCH_ARTICLE);
    layoutIndexById.put(R.layout.community_layout_search_history, LAYOUT_COMMUNITY_LAYOUT_SEARCH_HISTORY);
    layoutIndexById.put(R.layout.community_layout_search_null, LAYOUT_COMMUNITY_LAYOUT_SEARCH_NULL);
    layoutIndexById.put(R.layout.community_layout_search_topic, LAYOUT_COMMUNITY_LAYOUT_SEARCH_TOPIC);
    layoutIndexById.put(R.layout.community_layout_secret_box_head, LAYOUT_COMMUNITY_LAYOUT_SECRET_BOX_HEAD);
    layoutIndexById.put(R.layout.community_layout_upload_state, LAYOUT_COMMUNITY_LAYOUT_UPLOAD_STATE);
    layoutIndexById.put(R.layout.community_layout_user_follow, LAYOUT_COMMUNITY_LAYOUT_USER_FOLLOW);
    layoutIndexById.put(R.layout.community_layout_warmth_remind, LAYOUT_COMMUNITY_LAYOUT_WARMTH_REMIND);
    layoutIndexById.put(R.layout.community_popup_topic_selector, LAYOUT_COMMUNITY_POPUP_TOPIC_SELECTOR);
    layoutIndexById.put(R.layout.community_popup_warmth_remind, LAYOUT_COMMUNITY_POPUP_WARMTH_REMIND);
    layoutIndexById.put(R.layout.community_topic_list_empty, LAYOUT_COMMUNITY_TOPIC_LIST_EMPTY);
    layoutIndexById.put(R.layout.community_topic_list_error, LAYOUT_COMMUNITY_TOPIC_LIST_ERROR);
    layoutIndexById.put(R.layout.community_use_profile_participated_status_empty, LAYOUT_COMMUNITY_USE_PROFILE_PARTICIPATED_STATUS_EMPTY);
    layoutIndexById.put(R.layout.community_use_profile_posts_status_empty, LAYOUT_COMMUNITY_USE_PROFILE_POSTS_STATUS_EMPTY);
    layoutIndexById.put(R.layout.community_user_list_error, LAYOUT_COMMUNITY_USER_LIST_ERROR);
    layoutIndexById.put(R.layout.community_video_short_item_short_video_play2, LAYOUT_COMMUNITY_VIDEO_SHORT_ITEM_SHORT_VIDEO_PLAY2);
    layoutIndexById.put(R.layout.community_warmth_item_page_tab_indicator, LAYOUT_COMMUNITY_WARMTH_ITEM_PAGE_TAB_INDICATOR);
    // This put is the last of the 105. Each layout entered here also needs an entry with its "_0"
    // tag in LayoutIds.layoutIdsByTag, or getLayoutId cannot resolve a view carrying that tag back
    // to this layout.
    layoutIndexById.put(R.layout.community_warmth_pager_fragment, LAYOUT_COMMUNITY_WARMTH_PAGER_FRAGMENT);
  }

  /**
   * This is the overload for several root views. It checks the first view's tag for layouts of
   * this module. Every path that does not throw ends in null, so bindings in this class come only
   * from the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Both a null array and an empty one return null before the table is read, so views[0] below
    // is only read when at least one element exists.
    if(views==null||views.length==0) return null;
    // A layout id from another module, or one that does not exist, is missing from the table and
    // comes back as 0.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    // The tag check runs only for this module's layouts. Unknown layouts skip it and fall through
    // to null without touching the views.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on any further views in the array are not examined
      // here.
      Object tag = views[0].getTag();
      if(tag==null) throw new RuntimeException("view must have a tag");
    }
    // Returns null both for layouts outside this module and for this module's layouts whose first
    // view has a non-null tag.
    return null;
  }

  /**
   * Builds the binding for a single inflated root view. It returns null only when the layout is
   * not one of this module's. For a known layout it either returns a new binding or throws:
   * RuntimeException when the tag is null, IllegalArgumentException when the tag is not the one
   * expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // As in the array overload, SparseIntArray.get yields 0 for any id not put in the static
    // block, and the branch below treats that as "not ours".
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so each range method compares the same object
      // against its layout's expected string without reading the view again.
      Object tag = view.getTag();
      // A null tag is caught here with RuntimeException before the switch. A non-null but wrong
      // tag reaches the switch and is rejected there with IllegalArgumentException, so the type of
      // exception shows which check failed.
      if(tag==null) throw new RuntimeException("view must have a tag");
      // Binding creation is split into groups of 50 layouts per method
      int groupIndex = (localizedLayoutId - 1) / 50;
      // Group 0 covers indices 1 to 50, every one of which has a case in
      // createBindingForLayouts1To50.
      if (groupIndex == 0) {
        return createBindingForLayouts1To50(component, view, localizedLayoutId, tag);
      }
      // Group 1 covers indices 51 to 100, every one of which has a case in
      // createBindingForLayouts51To100.
      if (groupIndex == 1) {
        return createBindingForLayouts51To100(component, view, localizedLayoutId, tag);
      }
      // Group 2 covers indices 101 to 105. With 105 as the top index, no other group value can
      // arise from this table.
      if (groupIndex == 2) {
        return createBindingForLayouts101To105(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the layout id is not in layoutIndexById. Returning null rather than throwing
    // leaves the id free to be handled by one of the mappers listed in collectDependencies.
    return null;
  }

  /**
   * Takes an index from 1 to 50 and the root view's tag, and builds the matching binding. For each
   * case the tag must equal the string "layout/", then the layout's resource name, then "_0".
   * Otherwise it throws IllegalArgumentException with the received tag in the message. The method
   * is public, so an outside caller can pass an index from another group, and it then returns null
   * through default.
   */
  public final ViewDataBinding createBindingForLayouts1To50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Each case ends in either a return or a throw, so control never falls through into the next
    // case.
    switch(localizedLayoutId) {
      // Worked trace: inflating R.layout.community_activity_all_topic gives index 1 and group 0,
      // and this case is reached. A root tag of "layout/community_activity_all_topic_0" returns a
      // new CommunityTabsBinding. Any other tag, such as a "_1" suffix, reaches the throw below.
      case  LAYOUT_COMMUNITY_ACTIVITY_ALL_TOPIC:if ("layout/community_activity_all_topic_0".equals(tag)) {
        return new CommunityTabsBinding(component, view);
      }
      // The message is built by string concatenation, so a tag that is not a String is printed
      // through its toString. A non-String tag can never match, because String.equals returns
      // false for other types.
      throw new IllegalArgumentException("The tag for community_activity_all_topic is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_ACTIVITY_CONTENT_LIST:if ("layout/community_activity_content_list_0".equals(tag)) {
        return new CommunityActivityContentListBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_activity_content_list is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_ACTIVITY_INSIGHTS_CATEGORY:if ("layout/community_activity_insights_category_0".equals(tag)) {
        return new CategoryPageBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_activity_insights_category is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_ACTIVITY_MOMENT_LIST:if ("layout/community_activity_moment_list_0".equals(tag)) {
        return new SingleFrameBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_activity_moment_list is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_ACTIVITY_MY_ANONYMOUS_POST:if ("layout/community_activity_my_anonymous_post_0".equals(tag)) {
        return new ContainerBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_activity_my_anonymous_post is invalid. Received: " + tag);
      // The case layout is the same throughout: compare the tag, construct on a match, throw on a
      // mismatch. The binding class built for a layout does not have to share that layout's name,
      // as this entry and the others show, so the class must be taken from the case itself.
      case  LAYOUT_COMMUNITY_ACTIVITY_SEARCH:if ("layout/community_activity_search_0".equals(tag)) {
        return new ActivitySearchBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for community_activity_search is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_ACTIVITY_SECRET_BOX:if ("layout/community_activity_secret_box_0".equals(tag)) {
        return new DriftingBottlesBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_activity_secret_box is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_ACTIVITY_TOPIC_LIST:if ("layout/community_activity_topic_list_0".equals(tag)) {
        return new ActivityTopicListBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_activity_topic_list is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_ACTIVITY_VIDEO_PLAY:if ("layout/community_activity_video_play_0".equals(tag)) {
        return new VideoPlayBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_activity_video_play is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_ACTIVITY_VIDEO_PLAY_TEST:if ("layout/community_activity_video_play_test_0".equals(tag)) {
        return new VideoTitleBarBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_activity_video_play_test is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_ACTIVITY_WARMTH_MESSAGES:if ("layout/community_activity_warmth_messages_0".equals(tag)) {
        return new NotificationActivityBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_activity_warmth_messages is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_ACTIVITY_WARMTH_PARTICIPATED:if ("layout/community_activity_warmth_participated_0".equals(tag)) {
        return new FrameBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_activity_warmth_participated is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_ACTIVITY_WARMTH_POSTED:if ("layout/community_activity_warmth_posted_0".equals(tag)) {
        return new ActivityWarmthPostedBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for community_activity_warmth_posted is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_ANO_LIST_EMPTY:if ("layout/community_ano_list_empty_0".equals(tag)) {
        return new AnoListEmptyBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for community_ano_list_empty is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_DIALOG_SEMIBOLD:if ("layout/community_dialog_semibold_0".equals(tag)) {
        return new MarkSensitiveDialogBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for community_dialog_semibold is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_DIALOG_VIDEO_COMMENTS:if ("layout/community_dialog_video_comments_0".equals(tag)) {
        return new CommentSheetBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_dialog_video_comments is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_DIALOG_WARMTH_FILL_INFORMATION:if ("layout/community_dialog_warmth_fill_information_0".equals(tag)) {
        return new AvatarSelectBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_dialog_warmth_fill_information is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_DIALOG_WARMTH_FIRST_ENTRY:if ("layout/community_dialog_warmth_first_entry_0".equals(tag)) {
        return new GotchaItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_dialog_warmth_first_entry is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_EXPLORE_TAB_CHILD_CUSTOM_VIEW:if ("layout/community_explore_tab_child_custom_view_0".equals(tag)) {
        return new TabTextItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_explore_tab_child_custom_view is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_EXPLORE_TAB_CUSTOM_VIEW:if ("layout/community_explore_tab_custom_view_0".equals(tag)) {
        return new CommunityTagItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_explore_tab_custom_view is invalid. Received: " + tag);
      // The shortest layout name in the table. Its expected tag is "layout/community_fragment_0"
      // and no longer name, so a view tagged for community_fragment_category_article does not
      // match here, because equals compares the whole string.
      case  LAYOUT_COMMUNITY_FRAGMENT:if ("layout/community_fragment_0".equals(tag)) {
        return new CommunityHomeBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_fragment is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_FRAGMENT_CATEGORY_ARTICLE:if ("layout/community_fragment_category_article_0".equals(tag)) {
        return new ArticleListBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_fragment_category_article is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_FRAGMENT_COMMUNITY_V2:if ("layout/community_fragment_community_v2_0".equals(tag)) {
        return new ActivityBannerBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for community_fragment_community_v2 is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_FRAGMENT_CONTENT_LIST:if ("layout/community_fragment_content_list_0".equals(tag)) {
        return new TopicContentBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_fragment_content_list is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_FRAGMENT_GIVE_TOPIC_ADVICE:if ("layout/community_fragment_give_topic_advice_0".equals(tag)) {
        return new WarmthGiveTopicAdviceBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_fragment_give_topic_advice is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_FRAGMENT_INSIGHTS:if ("layout/community_fragment_insights_0".equals(tag)) {
        return new CommunityCategoryBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_fragment_insights is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_FRAGMENT_INSIGHTS_V2:if ("layout/community_fragment_insights_v2_0".equals(tag)) {
        return new InsightsV2FragmentBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for community_fragment_insights_v2 is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_FRAGMENT_LAYOUT_EXPLORE:if ("layout/community_fragment_layout_explore_0".equals(tag)) {
        return new CommunityExploreBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for community_fragment_layout_explore is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_FRAGMENT_MOMENT_LIST:if ("layout/community_fragment_moment_list_0".equals(tag)) {
        return new TitleRefreshListBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_fragment_moment_list is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_FRAGMENT_MY_ANONYMOUS:if ("layout/community_fragment_my_anonymous_0".equals(tag)) {
        return new TitleBarRefreshBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_fragment_my_anonymous is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_FRAGMENT_NORMAL_POSTS:if ("layout/community_fragment_normal_posts_0".equals(tag)) {
        return new NormalPostsReleaseBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_fragment_normal_posts is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_FRAGMENT_PAGER_USER_PROFILE:if ("layout/community_fragment_pager_user_profile_0".equals(tag)) {
        return new WarmthListBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_fragment_pager_user_profile is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_FRAGMENT_SEARCH:if ("layout/community_fragment_search_0".equals(tag)) {
        return new SearchFragmentBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for community_fragment_search is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_FRAGMENT_SEARCH_CONTENT:if ("layout/community_fragment_search_content_0".equals(tag)) {
        return new SearchContentBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for community_fragment_search_content is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_FRAGMENT_SEARCH_CONTENT_ALL:if ("layout/community_fragment_search_content_all_0".equals(tag)) {
        return new CommunityListFragmentBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_fragment_search_content_all is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_FRAGMENT_SEARCH_HISTORY:if ("layout/community_fragment_search_history_0".equals(tag)) {
        return new SearchHistoryViewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for community_fragment_search_history is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_FRAGMENT_SECRET_BOX:if ("layout/community_fragment_secret_box_0".equals(tag)) {
        return new PostListBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_fragment_secret_box is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_FRAGMENT_TOPIC_LIST_IN_SAME_CATEGORY:if ("layout/community_fragment_topic_list_in_same_category_0".equals(tag)) {
        return new RefreshListBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_fragment_topic_list_in_same_category is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_FRAGMENT_VIDEO_COMMENTS:if ("layout/community_fragment_video_comments_0".equals(tag)) {
        return new CommentsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_fragment_video_comments is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_FRAGMENT_VIDEO_PLAY:if ("layout/community_fragment_video_play_0".equals(tag)) {
        return new ShortVideoPlayBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_fragment_video_play is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_FRAGMENT_VIDEO_POSTS:if ("layout/community_fragment_video_posts_0".equals(tag)) {
        return new WarmthVideoReleaseBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for community_fragment_video_posts is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_FRAGMENT_WARMTH:if ("layout/community_fragment_warmth_0".equals(tag)) {
        return new CollapsingTopicBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_fragment_warmth is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_FRAGMENT_WARMTH_CATEGORY_CHILD:if ("layout/community_fragment_warmth_category_child_0".equals(tag)) {
        return new TabViewPagerBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_fragment_warmth_category_child is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_FRAGMENT_WARMTH_CATEGORY_DETAIL:if ("layout/community_fragment_warmth_category_detail_0".equals(tag)) {
        return new WarmthCategoryDetailBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_fragment_warmth_category_detail is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_FRAGMENT_WARMTH_CHOOSE_AT_FRIEND:if ("layout/community_fragment_warmth_choose_at_friend_0".equals(tag)) {
        return new ChooseAtFriendFragmentBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_fragment_warmth_choose_at_friend is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_FRAGMENT_WARMTH_CHOOSE_TOPIC:if ("layout/community_fragment_warmth_choose_topic_0".equals(tag)) {
        return new ChooseTopicFragmentBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_fragment_warmth_choose_topic is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_FRAGMENT_WARMTH_CHOOSE_TOPIC_SEARCH:if ("layout/community_fragment_warmth_choose_topic_search_0".equals(tag)) {
        return new ChooseTopicSearchBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for community_fragment_warmth_choose_topic_search is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_FRAGMENT_WARMTH_CHOOSE_TOPIC_TYPE:if ("layout/community_fragment_warmth_choose_topic_type_0".equals(tag)) {
        return new RecyclerRefreshBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_fragment_warmth_choose_topic_type is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_FRAGMENT_WARMTH_COMMENTS:if ("layout/community_fragment_warmth_comments_0".equals(tag)) {
        return new FragmentWarmthCommentsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for community_fragment_warmth_comments is invalid. Received: " + tag);
      // Index 50 is the last case of this method, which agrees with the (index - 1) / 50 split in
      // getDataBinder.
      case  LAYOUT_COMMUNITY_FRAGMENT_WARMTH_DETAIL:if ("layout/community_fragment_warmth_detail_0".equals(tag)) {
        return new WarmthListItemBinding(component, view);
      }
      // Thrown, like every other mismatch, instead of returning null, so a view whose tag belongs
      // to a different layout fails right away rather than reaching getDataBinder's caller as a
      // missing binding.
      throw new IllegalArgumentException("The tag for community_fragment_warmth_detail is invalid. Received: " + tag);
      // getDataBinder never sends an index outside 1 to 50 here, so this branch is reached only by
      // a direct caller passing another group's index.
      default:
        return null;
    }
  }

  /**
   * Handles indices 51 to 100 under the same contract as the first method: a matching "_0" tag
   * builds the binding, a mismatch throws IllegalArgumentException, and an index outside the range
   * returns null.
   */
  public final ViewDataBinding createBindingForLayouts51To100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 51 is the first case of this group. getDataBinder sends it here because (51 - 1) /
      // 50 = 1.
      case  LAYOUT_COMMUNITY_FRAGMENT_WARMTH_DETAIL_COMMENTS:if ("layout/community_fragment_warmth_detail_comments_0".equals(tag)) {
        return new CommentsListBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_fragment_warmth_detail_comments is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_FRAGMENT_WARMTH_PARTICIPATED:if ("layout/community_fragment_warmth_participated_0".equals(tag)) {
        return new TitlebarRecyclerBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_fragment_warmth_participated is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_FRAGMENT_WARMTH_POSTED:if ("layout/community_fragment_warmth_posted_0".equals(tag)) {
        return new RefreshRecyclerBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_fragment_warmth_posted is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_FRAGMENT_WARMTH_RELEASE:if ("layout/community_fragment_warmth_release_0".equals(tag)) {
        return new WarmthReleaseBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_fragment_warmth_release is invalid. Received: " + tag);
      // The "_v2" in the layout name stays in the expected tag as
      // "community_fragment_warmth_release_v2_0". That string differs from the tag of
      // community_fragment_warmth_release two cases above, so the two layouts cannot be confused.
      case  LAYOUT_COMMUNITY_FRAGMENT_WARMTH_RELEASE_V2:if ("layout/community_fragment_warmth_release_v2_0".equals(tag)) {
        return new WarmthReleaseV2Binding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_fragment_warmth_release_v2 is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_ITEM_BANNER:if ("layout/community_item_banner_0".equals(tag)) {
        return new ContentItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_item_banner is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_ITEM_CATEGORY_TOPIC:if ("layout/community_item_category_topic_0".equals(tag)) {
        return new TopicDetailBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_item_category_topic is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_ITEM_CHOOSE_AT_FRIEND:if ("layout/community_item_choose_at_friend_0".equals(tag)) {
        return new WarmthChooseAtFriendSearchItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_item_choose_at_friend is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_ITEM_CHOOSE_TOPIC:if ("layout/community_item_choose_topic_0".equals(tag)) {
        return new TopicItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_item_choose_topic is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_ITEM_CHOOSE_TOPIC_HEADER:if ("layout/community_item_choose_topic_header_0".equals(tag)) {
        return new ChooseTopicHeaderBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for community_item_choose_topic_header is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_ITEM_HOT_TOPIC:if ("layout/community_item_hot_topic_0".equals(tag)) {
        return new HotTopicItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for community_item_hot_topic is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_ITEM_INSIGHTS_ARTICLE_LIST:if ("layout/community_item_insights_article_list_0".equals(tag)) {
        return new TitleListBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_item_insights_article_list is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_ITEM_PLATE_IMAGE:if ("layout/community_item_plate_image_0".equals(tag)) {
        return new CommunityImageBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_item_plate_image is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_ITEM_POPULAR_ARTICLE:if ("layout/community_item_popular_article_0".equals(tag)) {
        return new ArticleItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_item_popular_article is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_ITEM_POST_POPULAR_TOPIC:if ("layout/community_item_post_popular_topic_0".equals(tag)) {
        return new ItemPostPopularTopicBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for community_item_post_popular_topic is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_ITEM_SEARCH_CONTENT_PAGE_TAB_INDICATOR:if ("layout/community_item_search_content_page_tab_indicator_0".equals(tag)) {
        return new TabItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_item_search_content_page_tab_indicator is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_ITEM_SEARCH_HISTORY:if ("layout/community_item_search_history_0".equals(tag)) {
        return new SearchHistoryItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for community_item_search_history is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_ITEM_SELECT_CATEGORY:if ("layout/community_item_select_category_0".equals(tag)) {
        return new TopicTagBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_item_select_category is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_ITEM_TOPIC_PAGE_TAB_INDICATOR:if ("layout/community_item_topic_page_tab_indicator_0".equals(tag)) {
        return new TabTitleBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_item_topic_page_tab_indicator is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_ITEM_WARMTH_COMMENT_CHILD:if ("layout/community_item_warmth_comment_child_0".equals(tag)) {
        return new WarmthCommentItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_item_warmth_comment_child is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_ITEM_WARMTH_COMMENT_VIDEO_CHILD:if ("layout/community_item_warmth_comment_video_child_0".equals(tag)) {
        return new ItemWarmthCommentVideoChildBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for community_item_warmth_comment_video_child is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_ITEM_WARMTH_DETAIL:if ("layout/community_item_warmth_detail_0".equals(tag)) {
        return new WarmthDetailItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for community_item_warmth_detail is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_ITEM_WARMTH_IMG_LIST:if ("layout/community_item_warmth_img_list_0".equals(tag)) {
        return new WarmthCommentDetailBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_item_warmth_img_list is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_ITEM_WARMTH_RELEASE_TAB_INDICATOR:if ("layout/community_item_warmth_release_tab_indicator_0".equals(tag)) {
        return new CustomTextBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_item_warmth_release_tab_indicator is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_ITEM_WARMTH_VIDEO:if ("layout/community_item_warmth_video_0".equals(tag)) {
        return new VideoFeedItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_item_warmth_video is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_ITEM_WARMTH_VIDEO_COMMENT_MORE:if ("layout/community_item_warmth_video_comment_more_0".equals(tag)) {
        return new ExpandableContentBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_item_warmth_video_comment_more is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_ITEM_WARMTH_VIDEO_DETAIL:if ("layout/community_item_warmth_video_detail_0".equals(tag)) {
        return new VideoWarmthCommentItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_item_warmth_video_detail is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_ITEM_WARMTH_VOTE:if ("layout/community_item_warmth_vote_0".equals(tag)) {
        return new WarmthCommentBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_item_warmth_vote is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_ITEM_WARMTHLIST_HEAD_TOPIC:if ("layout/community_item_warmthlist_head_topic_0".equals(tag)) {
        return new SimpleConstraintBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_item_warmthlist_head_topic is invalid. Received: " + tag);
      // Cases from 80 on cover the community_layout_ names. Their expected tags keep the full
      // resource name, including "layout_" inside it, after the "layout/" prefix.
      case  LAYOUT_COMMUNITY_LAYOUT_ITEM_ANNO_TITLE:if ("layout/community_layout_item_anno_title_0".equals(tag)) {
        return new CommunityLayoutItemAnnoTitleBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_layout_item_anno_title is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_LAYOUT_ITEM_FOLLOW:if ("layout/community_layout_item_follow_0".equals(tag)) {
        return new FollowItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_layout_item_follow is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_LAYOUT_ITEM_HOT_TOPICS:if ("layout/community_layout_item_hot_topics_0".equals(tag)) {
        return new HotTopicBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_layout_item_hot_topics is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_LAYOUT_ITEM_SEARCH_ENTRY:if ("layout/community_layout_item_search_entry_0".equals(tag)) {
        return new SearchBarBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_layout_item_search_entry is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_LAYOUT_ITEM_VOTE:if ("layout/community_layout_item_vote_0".equals(tag)) {
        return new VoteOptionEditBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_layout_item_vote is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_LAYOUT_ITEM_VOTE_ADD_ITEM:if ("layout/community_layout_item_vote_add_item_0".equals(tag)) {
        return new AddFriendItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_layout_item_vote_add_item is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_LAYOUT_ITEM_WARMTH_ANOYMOUS_POST_ENTRY:if ("layout/community_layout_item_warmth_anoymous_post_entry_0".equals(tag)) {
        return new ArrowLayoutBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_layout_item_warmth_anoymous_post_entry is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_LAYOUT_MOMENT_LIKE_OVERLAY:if ("layout/community_layout_moment_like_overlay_0".equals(tag)) {
        return new EmojiBarBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_layout_moment_like_overlay is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_LAYOUT_SEARCH_ARTICLE:if ("layout/community_layout_search_article_0".equals(tag)) {
        return new ArticleSearchItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_layout_search_article is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_LAYOUT_SEARCH_HISTORY:if ("layout/community_layout_search_history_0".equals(tag)) {
        return new SearchTopicFragmentBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_layout_search_history is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_LAYOUT_SEARCH_NULL:if ("layout/community_layout_search_null_0".equals(tag)) {
        return new MakeAPostBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_layout_search_null is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_LAYOUT_SEARCH_TOPIC:if ("layout/community_layout_search_topic_0".equals(tag)) {
        return new LayoutSearchTopicBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for community_layout_search_topic is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_LAYOUT_SECRET_BOX_HEAD:if ("layout/community_layout_secret_box_head_0".equals(tag)) {
        return new SingleTextViewBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_layout_secret_box_head is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_LAYOUT_UPLOAD_STATE:if ("layout/community_layout_upload_state_0".equals(tag)) {
        return new CommunityLayoutUploadStateBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_layout_upload_state is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_LAYOUT_USER_FOLLOW:if ("layout/community_layout_user_follow_0".equals(tag)) {
        return new CommunityUserDetailBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_layout_user_follow is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_LAYOUT_WARMTH_REMIND:if ("layout/community_layout_warmth_remind_0".equals(tag)) {
        return new RedDotTitleBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_layout_warmth_remind is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_POPUP_TOPIC_SELECTOR:if ("layout/community_popup_topic_selector_0".equals(tag)) {
        return new WarmthCategoryBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_popup_topic_selector is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_POPUP_WARMTH_REMIND:if ("layout/community_popup_warmth_remind_0".equals(tag)) {
        return new WarmthRemindIncludeBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_popup_warmth_remind is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_TOPIC_LIST_EMPTY:if ("layout/community_topic_list_empty_0".equals(tag)) {
        return new StatusHintBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_topic_list_empty is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_TOPIC_LIST_ERROR:if ("layout/community_topic_list_error_0".equals(tag)) {
        return new TopicListErrorBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for community_topic_list_error is invalid. Received: " + tag);
      // Index 100 is the last case of this method: (100 - 1) / 50 = 1. Index 101 goes to the third
      // method instead.
      case  LAYOUT_COMMUNITY_USE_PROFILE_PARTICIPATED_STATUS_EMPTY:if ("layout/community_use_profile_participated_status_empty_0".equals(tag)) {
        return new ErrorStatusHintBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_use_profile_participated_status_empty is invalid. Received: " + tag);
      // getDataBinder only passes indices 51 to 100 here, so null from this branch comes only from
      // a direct call with an index from another group.
      default:
        return null;
    }
  }

  /**
   * Holds the five indices from 101 to 105, using the same tag-matching contract as the two larger
   * methods.
   */
  public final ViewDataBinding createBindingForLayouts101To105(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 101 gives (101 - 1) / 50 = 2, which is the group this method serves.
      case  LAYOUT_COMMUNITY_USE_PROFILE_POSTS_STATUS_EMPTY:if ("layout/community_use_profile_posts_status_empty_0".equals(tag)) {
        return new AddPostBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_use_profile_posts_status_empty is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_USER_LIST_ERROR:if ("layout/community_user_list_error_0".equals(tag)) {
        return new UserListErrorBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for community_user_list_error is invalid. Received: " + tag);
      // The "2" ends the resource name and is kept before the "_0" suffix, so the expected tag is
      // "layout/community_video_short_item_short_video_play2_0".
      case  LAYOUT_COMMUNITY_VIDEO_SHORT_ITEM_SHORT_VIDEO_PLAY2:if ("layout/community_video_short_item_short_video_play2_0".equals(tag)) {
        return new WarmthVideoItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_video_short_item_short_video_play2 is invalid. Received: " + tag);
      case  LAYOUT_COMMUNITY_WARMTH_ITEM_PAGE_TAB_INDICATOR:if ("layout/community_warmth_item_page_tab_indicator_0".equals(tag)) {
        return new TextStyleBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_warmth_item_page_tab_indicator is invalid. Received: " + tag);
      // Index 105 is the highest index and the last case in the whole mapper.
      case  LAYOUT_COMMUNITY_WARMTH_PAGER_FRAGMENT:if ("layout/community_warmth_pager_fragment_0".equals(tag)) {
        return new WarmthPagerBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for community_warmth_pager_fragment is invalid. Received: " + tag);
      // As in the other range methods, null here means "index not in this group" and is never
      // reached through getDataBinder for a known layout.
      default:
        return null;
    }
  }

  /**
   * Turns a root view's tag back into its R.layout id using LayoutIds. A caller that holds only a
   * tagged view can then get the layout id that getDataBinder takes. Returns 0 for a null or
   * unknown tag, which layoutIndexById also reads as "not ours".
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this guard is what makes null give 0 instead of looking null
    // up in the map.
    if (tag == null) {
      return 0;
    }
    // The key must match exactly, for example "layout/community_item_banner_0". A tag without the
    // "layout/" prefix or the "_0" suffix is not found.
    Integer tmpVal = LayoutIds.layoutIdsByTag.get(tag);
    // The null test comes before unboxing the Integer, so a missing tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding property id from BrIds, for example 15 gives "item" and 0 gives
   * "_all". SparseArray.get returns null for an id that was never put, so any id outside 0 to 34
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default value is supplied, so callers must handle a null result for unknown ids.
    String tmpVal = BrIds.brNamesById.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of other modules, so layouts and tags that this class answers with null or
   * 0 can be looked up there. Each call builds a new list and new mapper instances, so a caller
   * that needs them more than once must keep the result.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first entry is the mapper of the AndroidX data binding base adapters library, so its
    // layouts and property ids are covered alongside this module's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lannonex.base.DataBinderMapperImpl());
    result.add(new com.tencent.liteav.demo.feedvideo.DataBinderMapperImpl());
    // The last of the five mappers. The order of the adds is the order of the returned list.
    result.add(new com.talvalio.video.video_shortvideo.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-layout table that getLayoutId reads. It loads only when first used, so its
   * static block runs on the first getLayoutId call, not when the outer class loads.
   */
  public static class LayoutIds {
    /**
     * Keys are the root-view tag strings and values are R.layout ids. It covers the same 105
     * layouts as layoutIndexById, and its keys are the strings the range methods compare tags
     * against.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(105);

    static {
      // Every key has the form "layout/" plus the resource name plus "_0". The range methods'
      // equals checks compare against this same form.
      layoutIdsByTag.put("layout/community_activity_all_topic_0", R.layout.community_activity_all_topic);
      layoutIdsByTag.put("layout/community_activity_content_list_0", R.layout.community_activity_content_list);
      layoutIdsByTag.put("layout/community_activity_insights_category_0", R.layout.community_activity_insights_category);
      layoutIdsByTag.put("layout/community_activity_moment_list_0", R.layout.community_activity_moment_list);
      layoutIdsByTag.put("layout/community_activity_my_anonymous_post_0", R.layout.community_activity_my_anonymous_post);
      layoutIdsByTag.put("layout/community_activity_search_0", R.layout.community_activity_search);
      layoutIdsByTag.put("layout/community_activity_secret_box_0", R.layout.community_activity_secret_box);
      layoutIdsByTag.put("layout/community_activity_topic_list_0", R.layout.community_activity_topic_list);
      layoutIdsByTag.put("layout/community_activity_video_play_0", R.layout.community_activity_video_play);
      layoutIdsByTag.put("layout/community_activity_video_play_test_0", R.layout.community_activity_video_play_test);
      layoutIdsByTag.put("layout/community_activity_warmth_messages_0", R.layout.community_activity_warmth_messages);
      layoutIdsByTag.put("layout/community_activity_warmth_participated_0", R.layout.community_activity_warmth_participated);
      layoutIdsByTag.put("layout/community_activity_warmth_posted_0", R.layout.community_activity_warmth_posted);
      layoutIdsByTag.put("layout/community_ano_list_empty_0", R.layout.community_ano_list_empty);
      layoutIdsByTag.put("layout/community_dialog_semibold_0", R.layout.community_dialog_semibold);
      layoutIdsByTag.put("layout/community_dialog_video_comments_0", R.layout.community_dialog_video_comments);
      layoutIdsByTag.put("layout/community_dialog_warmth_fill_information_0", R.layout.community_dialog_warmth_fill_information);
      layoutIdsByTag.put("layout/community_dialog_warmth_first_entry_0", R.layout.community_dialog_warmth_first_entry);
      layoutIdsByTag.put("layout/community_explore_tab_child_custom_view_0", R.layout.community_explore_tab_child_custom_view);
      layoutIdsByTag.put("layout/community_explore_tab_custom_view_0", R.layout.community_explore_tab_custom_view);
      layoutIdsByTag.put("layout/community_fragment_0", R.layout.community_fragment);
      layoutIdsByTag.put("layout/community_fragment_category_article_0", R.layout.community_fragment_category_article);
      layoutIdsByTag.put("layout/community_fragment_community_v2_0", R.layout.community_fragment_community_v2);
      layoutIdsByTag.put("layout/community_fragment_content_list_0", R.layout.community_fragment_content_list);
      layoutIdsByTag.put("layout/community_fragment_give_topic_advice_0", R.layout.community_fragment_give_topic_advice);
      layoutIdsByTag.put("layout/community_fragment_insights_0", R.layout.community_fragment_insights);
      layoutIdsByTag.put("layout/community_fragment_insights_v2_0", R.layout.community_fragment_insights_v2);
      layoutIdsByTag.put("layout/community_fragment_layout_explore_0", R.layout.community_fragment_layout_explore);
      layoutIdsByTag.put("layout/community_fragment_moment_list_0", R.layout.community_fragment_moment_list);
      layoutIdsByTag.put("layout/community_fragment_my_anonymous_0", R.layout.community_fragment_my_anonymous);
      layoutIdsByTag.put("layout/community_fragment_normal_posts_0", R.layout.community_fragment_normal_posts);
      layoutIdsByTag.put("layout/community_fragment_pager_user_profile_0", R.layout.community_fragment_pager_user_profile);
      layoutIdsByTag.put("layout/community_fragment_search_0", R.layout.community_fragment_search);
      layoutIdsByTag.put("layout/community_fragment_search_content_0", R.layout.community_fragment_search_content);
      layoutIdsByTag.put("layout/community_fragment_search_content_all_0", R.layout.community_fragment_search_content_all);
      layoutIdsByTag.put("layout/community_fragment_search_history_0", R.layout.community_fragment_search_history);
      layoutIdsByTag.put("layout/community_fragment_secret_box_0", R.layout.community_fragment_secret_box);
      layoutIdsByTag.put("layout/community_fragment_topic_list_in_same_category_0", R.layout.community_fragment_topic_list_in_same_category);
      layoutIdsByTag.put("layout/community_fragment_video_comments_0", R.layout.community_fragment_video_comments);
      layoutIdsByTag.put("layout/community_fragment_video_play_0", R.layout.community_fragment_video_play);
      layoutIdsByTag.put("layout/community_fragment_video_posts_0", R.layout.community_fragment_video_posts);
      layoutIdsByTag.put("layout/community_fragment_warmth_0", R.layout.community_fragment_warmth);
      layoutIdsByTag.put("layout/community_fragment_warmth_category_child_0", R.layout.community_fragment_warmth_category_child);
      layoutIdsByTag.put("layout/community_fragment_warmth_category_detail_0", R.layout.community_fragment_warmth_category_detail);
      layoutIdsByTag.put("layout/community_fragment_warmth_choose_at_friend_0", R.layout.community_fragment_warmth_choose_at_friend);
      layoutIdsByTag.put("layout/community_fragment_warmth_choose_topic_0", R.layout.community_fragment_warmth_choose_topic);
      layoutIdsByTag.put("layout/community_fragment_warmth_choose_topic_search_0", R.layout.community_fragment_warmth_choose_topic_search);
      layoutIdsByTag.put("layout/community_fragment_warmth_choose_topic_type_0", R.layout.community_fragment_warmth_choose_topic_type);
      layoutIdsByTag.put("layout/community_fragment_warmth_comments_0", R.layout.community_fragment_warmth_comments);
      layoutIdsByTag.put("layout/community_fragment_warmth_detail_0", R.layout.community_fragment_warmth_detail);
      layoutIdsByTag.put("layout/community_fragment_warmth_detail_comments_0", R.layout.community_fragment_warmth_detail_comments);
      layoutIdsByTag.put("layout/community_fragment_warmth_participated_0", R.layout.community_fragment_warmth_participated);
      layoutIdsByTag.put("layout/community_fragment_warmth_posted_0", R.layout.community_fragment_warmth_posted);
      layoutIdsByTag.put("layout/community_fragment_warmth_release_0", R.layout.community_fragment_warmth_release);
      layoutIdsByTag.put("layout/community_fragment_warmth_release_v2_0", R.layout.community_fragment_warmth_release_v2);
      layoutIdsByTag.put("layout/community_item_banner_0", R.layout.community_item_banner);
      layoutIdsByTag.put("layout/community_item_category_topic_0", R.layout.community_item_category_topic);
      layoutIdsByTag.put("layout/community_item_choose_at_friend_0", R.layout.community_item_choose_at_friend);
      layoutIdsByTag.put("layout/community_item_choose_topic_0", R.layout.community_item_choose_topic);
      layoutIdsByTag.put("layout/community_item_choose_topic_header_0", R.layout.community_item_choose_topic_header);
      layoutIdsByTag.put("layout/community_item_hot_topic_0", R.layout.community_item_hot_topic);
      layoutIdsByTag.put("layout/community_item_insights_article_list_0", R.layout.community_item_insights_article_list);
      layoutIdsByTag.put("layout/community_item_plate_image_0", R.layout.community_item_plate_image);
      layoutIdsByTag.put("layout/community_item_popular_article_0", R.layout.community_item_popular_article);
      layoutIdsByTag.put("layout/community_item_post_popular_topic_0", R.layout.community_item_post_popular_topic);
      layoutIdsByTag.put("layout/community_item_search_content_page_tab_indicator_0", R.layout.community_item_search_content_page_tab_indicator);
      layoutIdsByTag.put("layout/community_item_search_history_0", R.layout.community_item_search_history);
      layoutIdsByTag.put("layout/community_item_select_category_0", R.layout.community_item_select_category);
      layoutIdsByTag.put("layout/community_item_topic_page_tab_indicator_0", R.layout.community_item_topic_page_tab_indicator);
      layoutIdsByTag.put("layout/community_item_warmth_comment_child_0", R.layout.community_item_warmth_comment_child);
      layoutIdsByTag.put("layout/community_item_warmth_comment_video_child_0", R.layout.community_item_warmth_comment_video_child);
      layoutIdsByTag.put("layout/community_item_warmth_detail_0", R.layout.community_item_warmth_detail);
      layoutIdsByTag.put("layout/community_item_warmth_img_list_0", R.layout.community_item_warmth_img_list);
      layoutIdsByTag.put("layout/community_item_warmth_release_tab_indicator_0", R.layout.community_item_warmth_release_tab_indicator);
      layoutIdsByTag.put("layout/community_item_warmth_video_0", R.layout.community_item_warmth_video);
      layoutIdsByTag.put("layout/community_item_warmth_video_comment_more_0", R.layout.community_item_warmth_video_comment_more);
      layoutIdsByTag.put("layout/community_item_warmth_video_detail_0", R.layout.community_item_warmth_video_detail);
      layoutIdsByTag.put("layout/community_item_warmth_vote_0", R.layout.community_item_warmth_vote);
      layoutIdsByTag.put("layout/community_item_warmthlist_head_topic_0", R.layout.community_item_warmthlist_head_topic);
      layoutIdsByTag.put("layout/community_layout_item_anno_title_0", R.layout.community_layout_item_anno_title);
      layoutIdsByTag.put("layout/community_layout_item_follow_0", R.layout.community_layout_item_follow);
      layoutIdsByTag.put("layout/community_layout_item_hot_topics_0", R.layout.community_layout_item_hot_topics);
      layoutIdsByTag.put("layout/community_layout_item_search_entry_0", R.layout.community_layout_item_search_entry);
      layoutIdsByTag.put("layout/community_layout_item_vote_0", R.layout.community_layout_item_vote);
      layoutIdsByTag.put("layout/community_layout_item_vote_add_item_0", R.layout.community_layout_item_vote_add_item);
      layoutIdsByTag.put("layout/community_layout_item_warmth_anoymous_post_entry_0", R.layout.community_layout_item_warmth_anoymous_post_entry);
      layoutIdsByTag.put("layout/community_layout_moment_like_overlay_0", R.layout.community_layout_moment_like_overlay);
      layoutIdsByTag.put("layout/community_layout_search_article_0", R.layout.community_layout_search_article);
      layoutIdsByTag.put("layout/community_layout_search_history_0", R.layout.community_layout_search_history);
      layoutIdsByTag.put("layout/community_layout_search_null_0", R.layout.community_layout_search_null);
      layoutIdsByTag.put("layout/community_layout_search_topic_0", R.layout.community_layout_search_topic);
      layoutIdsByTag.put("layout/community_layout_secret_box_head_0", R.layout.community_layout_secret_box_head);
      layoutIdsByTag.put("layout/community_layout_upload_state_0", R.layout.community_layout_upload_state);
      layoutIdsByTag.put("layout/community_layout_user_follow_0", R.layout.community_layout_user_follow);
      layoutIdsByTag.put("layout/community_layout_warmth_remind_0", R.layout.community_layout_warmth_remind);
      layoutIdsByTag.put("layout/community_popup_topic_selector_0", R.layout.community_popup_topic_selector);
      layoutIdsByTag.put("layout/community_popup_warmth_remind_0", R.layout.community_popup_warmth_remind);
      layoutIdsByTag.put("layout/community_topic_list_empty_0", R.layout.community_topic_list_empty);
      layoutIdsByTag.put("layout/community_topic_list_error_0", R.layout.community_topic_list_error);
      layoutIdsByTag.put("layout/community_use_profile_participated_status_empty_0", R.layout.community_use_profile_participated_status_empty);
      layoutIdsByTag.put("layout/community_use_profile_posts_status_empty_0", R.layout.community_use_profile_posts_status_empty);
      layoutIdsByTag.put("layout/community_user_list_error_0", R.layout.community_user_list_error);
      layoutIdsByTag.put("layout/community_video_short_item_short_video_play2_0", R.layout.community_video_short_item_short_video_play2);
      layoutIdsByTag.put("layout/community_warmth_item_page_tab_indicator_0", R.layout.community_warmth_item_page_tab_indicator);
      // This is the last of the 105 entries. It matches the last put in layoutIndexById and the
      // last case in createBindingForLayouts101To105.
      layoutIdsByTag.put("layout/community_warmth_pager_fragment_0", R.layout.community_warmth_pager_fragment);
    }

    /**
     * The private constructor prevents instances; the class is used only for its static map.
     */
    private LayoutIds() {}
  }

  /**
   * Holds the property-id-to-name table that convertBrIdToString reads. Like LayoutIds, it loads
   * on first use.
   */
  public static class BrIds {
    /**
     * The capacity of 35 matches the puts for ids 0 through 34, a run with no gaps.
     */
    public static final SparseArray<String> brNamesById = new SparseArray<String>(35);

    static {
      // Id 0 maps to "_all". The remaining names are keyed 1 to 34 in alphabetical order.
      brNamesById.put(0, "_all");
      brNamesById.put(1, "classificationName");
      brNamesById.put(2, "commentNum");
      brNamesById.put(3, "contentColor");
      brNamesById.put(4, "contentText");
      brNamesById.put(5, "eventParamFactories");
      brNamesById.put(6, "followState");
      brNamesById.put(7, "followerNumber");
      brNamesById.put(8, "handlers");
      brNamesById.put(9, "imgs");
      brNamesById.put(10, "isDescription");
      brNamesById.put(11, "isDetailPage");
      brNamesById.put(12, "isShowArrow");
      brNamesById.put(13, "isShowFollower");
      brNamesById.put(14, "isShowPinnedPost");
      brNamesById.put(15, "item");
      brNamesById.put(16, "model");
      brNamesById.put(17, "momentType");
      brNamesById.put(18, "newNumber");
      brNamesById.put(19, "pComment");
      brNamesById.put(20, "people");
      brNamesById.put(21, "posts");
      brNamesById.put(22, "readNum");
      brNamesById.put(23, "realUser");
      brNamesById.put(24, "scene");
      brNamesById.put(25, "selected");
      brNamesById.put(26, "showAuthorization");
      brNamesById.put(27, "showNew");
      brNamesById.put(28, "stateImg");
      brNamesById.put(29, "stateImgColor");
      brNamesById.put(30, "title");
      brNamesById.put(31, "titleText");
      brNamesById.put(32, "topicModel");
      brNamesById.put(33, "totalCount");
      // 34 is the highest id. convertBrIdToString returns null for 35 and above, and for negative
      // ids.
      brNamesById.put(34, "userId");
    }

    /**
     * The private constructor prevents instances; the class is used only for its static array.
     */
    private BrIds() {}
  }
}

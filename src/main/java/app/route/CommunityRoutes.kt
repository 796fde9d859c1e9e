/*
 * Gathers the community screens' path strings and the key strings that go with them into one
 * object of compile-time constants. Activity and fragment members hold screen paths, while most
 * members ending in KEY sit under the /community/key prefix. Every member is a const val, so
 * Kotlin copies each value into the code that reads it, and a changed string reaches only callers
 * that are recompiled. No member holds state, and nothing depends on call order.
 */
package app.route

/**
 * Every member is a compile-time constant, so Java sees them as static fields and reads them
 * without going through INSTANCE.
 */
object CommunityRoutes {
    const val COMMUNITY_INSIGHTS_CATEGORY_ACTIVITY: String =
        "/community/activity/insights/category"
    const val WARMTH_CACHE_KEY: String = "/community/key/warmth/cache"
    const val INSIGHTS_CATEGORY_LIST_KEY: String = "/community/key/insights/category/list"
    const val SECRET_BOX_ACTIVITY: String = "/community/activity/secretBox"
    const val CATEGORY_ARTICLE_FRAGMENT: String =
        "/community/fragment/category/article" //主题文章列表
    const val SECRET_BOX_FRAGMENT: String = "/community/fragment/secretBox"
    const val CATEGORY_ID_KEY: String = "/community/key/category/id"
    /**
     * Each activity and fragment pair for one feature differs only in the activity or fragment
     * path segment, as with participated here and posted below.
     */
    const val PARTICIPATED_ACTIVITY: String = "/community/activity/participated"
    const val PARTICIPATED_FRAGMENT: String = "/community/fragment/participated"

    const val POSTED_ACTIVITY: String = "/community/activity/posted"
    const val POSTED_FRAGMENT: String = "/community/fragment/posted"
    const val DETAIL_ACTIVITY: String =
        "/community/activity/detail" //路由 "/community/activity/detail"
    /**
     * DETAIL_COMMENT_ID_KEY sits under the detail key segment, while the comment key below sits
     * under the comments segment used by the comments fragment.
     */
    const val DETAIL_COMMENT_ID_KEY: String = "/community/key/detail/comment_id"
    const val COMMENTS_FRAGMENT: String = "/community/fragment/comments"
    const val COMMENTS_KEY: String = "/community/key/comments/comment"

    const val USER_PROFILE_FRAGMENT: String = "/community/fragment/user/profile"
    /**
     * The user profile keys share the /community/key/user/profile prefix and end in type and
     * user_id.
     */
    const val USER_PROFILE_TYPE_KEY: String = "/community/key/user/profile/type"
    const val USER_PROFILE_USER_ID_KEY: String = "/community/key/user/profile/user_id"
    const val ANOYMOUS_POST_FRAGMENT: String =
        "/community/fragment/user/profile/anonymousPost" //匿名发布帖子

    const val FILL_INFORMATION_FRAGMENT: String = "/community/fragment/dialog/fillinformation"
    /**
     * Plate info and plate id keys come in two pairs: the PL pair for the regular plate and the
     * ANOYMOUS pair for the anonymous plate.
     */
    const val PL_PLATE_INFO_KEY: String = "/community/key/plateInfo"
    const val PL_PLATE_ID_KEY: String = "/community/key/plateId"
    const val ANOYMOUS_PLATE_INFO_KEY: String = "/community/key/anoPlateInfo"
    const val ANOYMOUS_PLATE_ID_KEY: String = "/community/key/anoPlateId"
    const val PL_TARGET_POST_PLATE: String = "/community/key/target_post_id" // 目标帖子id
    const val PL_GUIDE_CONTENT_KEY: String = "/community/key/guideContent" //当前页面引导文案
    const val PL_BACK_PARAMS_KEY: String = "/community/key/backParams" //列表页返回结构体
    const val PL_TOPIC_ID_KEY: String = "/community/key/topicId" //话题id
    /**
     * TAB_PARENT_ID_KEY adds a tab segment under the key prefix, so its string differs from the
     * tab id key declared further down.
     */
    const val TAB_PARENT_ID_KEY: String = "/community/key/tab/parentId"
    const val PL_IS_AUDIT_REPUBLISH_KEY: String = "/community/key/isAuditRepublish" //是否审核重发
    const val MESSAGES_ACTIVITY: String = "/community/activity/messages"
    const val PL_FAILED_RESEND_KEY: String = "/community/key/failedResend"

    const val ALL_TOPIC_ACTIVITY: String = "/community/activity/all_topic" //所有的话题
    const val WARMTH_RELEASE_ACTIVITY: String = "/community/activity/warmth/release" //发布
    const val COMMUNITY_ID_KEY: String = "community/key/detail/communityId"

    /**
     * From here on, neighbouring lines often come from unrelated groups, such as detail keys
     * beside warmth release keys. Find an entry by its name or prefix, not by the line next to it.
     */
    const val WARMTH_RELEASE_TOPIC_DETAIL_KEY: String = "/community/key/warmthRelease/topicDetail"
    const val MOMENT_ID_KEY: String = "community/key/detail/momentId"
    const val WARMTH_RELEASE_SOURCE_KEY: String = "/community/key/warmthRelease/source"

    const val DETAIL_DATA_KEY: String = "/community/key/detail/data"
    const val WARMTH_RELEASE_PLATE_INFO_KEY: String = "/community/key/warmthRelease/plateInfo"

    const val DETAIL_SOURCE_KEY: String = "/community/key/detail/source"
    const val WARMTH_RELEASE_RETRY_BEAN_KEY: String = "/community/key/warmthRelease/retryBean"

    const val DETAIL_SOURCE_POSITION_KEY: String = "/community/key/detail/source/position"
    const val WARMTH_RELEASE_SHOW_ANO_TIP_KEY: String = "/community/key/warmthRelease/showAnoTip"

    const val DETAIL_SOURCE_PLATE_ID_KEY: String = "/community/key/detail/source_plate_id"
    /**
     * The MOMENT_LIST keys spread below all share the /community/key/moment/list prefix.
     */
    const val MOMENT_LIST_ACTIVITY: String = "/community/activity/moment/list"

    const val SCROLL_COMMENT_VIEW_KEY: String = "/community/key/detail/scroll_comment_view"
    const val MOMENT_LIST_TITLE_KEY: String = "/community/key/moment/list/title"

    const val ACT_ID_KEY: String = "/community/key/detail/act_id"
    const val MOMENT_LIST_ACTIVITY_TYPE_KEY: String = "/community/key/moment/list/activity/type"

    const val TOPIC_SOURCE_KEY: String = "/community/key/detail/topic_source"
    const val MOMENT_LIST_FEATURE_KEY: String = "/community/key/moment/list/feature"

    const val IS_OPEN_KEYBOARD_KEY: String = "/community/key/detail/is_open_keyboard"
    const val MOMENT_LIST_ACT_ID_KEY: String = "/community/key/moment/list/actId"

    const val IS_SCROLL_COMMENT_VIEW_KEY: String = "/community/key/detail/is_scroll_comment_view"
    const val MOMENT_LIST_BACK_PARAMS_KEY: String = "/community/key/moment/list/backParams"

    const val SORT_BY_PAGE_KEY: String = "/community/key/sortby/page"
    /**
     * The VIDEO_PLAY keys below all share the /community/key/videoPlay prefix.
     */
    const val VIDEO_PLAY_ACTIVITY: String = "/community/fragment/video/videoPlayActivity"

    const val TOPIC_CONTENT_LIST_ACTIVITY: String = "/community/activity/topic/content/list"
    const val VIDEO_PLAY_DATA_KEY: String = "/community/key/videoPlay/data"

    const val TOPIC_CONTENT_LIST_FRAGMENT: String = "/community/fragment/topic/content/list"
    const val VIDEO_PLAY_MOMENT_ID_KEY: String = "/community/key/videoPlay/momentId"

    const val DETAIL_TOPIC_ID_KEY: String = "/community/key/detail/topic/id"
    const val VIDEO_PLAY_SHOW_COMMENTS_KEY: String = "/community/key/videoPlay/isShowComments"

    const val STAT_DATA_KEY: String = "/community/key/detail/stat_data"
    const val COMMUNITY_DETAIL_MOMENT_ID_KEY: String = "/community/key/community/detail/momentId"

    /**
     * This holds the same string as DETAIL_SOURCE_KEY but is declared on its own, so editing one
     * literal leaves the other unchanged.
     */
    const val DETAIL_SOURCE_SECOND_KEY: String = "/community/key/detail/source"
    const val VIDEO_PLAY_USER_INFO_SOURCE_KEY: String =
        "/community/key/videoPlay/isUserInfoSource"

    const val TAB_ID_SOURCE_KEY: String = "/community/key/detail/tab/id/Source"
    const val VIDEO_PLAY_OPEN_KEYBOARD_KEY: String = "/community/key/videoPlay/isOpenKeyboard"


    const val CURRENT_PAGE_POSITION_KEY: String = "/community/key/detail/currentPage/position"
    /**
     * This string differs from VIDEO_PLAY_DATA_KEY only in letter case, ending in DATA rather than
     * data. Kotlin string equality is case-sensitive, so the two are distinct values.
     */
    const val VIDEO_PLAY_DATA_UPPER_KEY: String = "/community/key/videoPlay/DATA"


    const val PUSH_ID_KEY: String = "/community/key/push/id"
    /**
     * The search activity path ends in a class-style segment, unlike the lowercase segments used
     * elsewhere. SEARCH_TYPE_KEY below sits under /community/key/search.
     */
    const val COMMUNITY_SEARCH_ACTIVITY: String =
        "/community/activity/search/CommunitySearchActivity"


    const val INSIGHTS_TOPIC_LIST_KEY: String = "/community/insights/topic/list"
    const val SEARCH_TYPE_KEY: String = "/community/key/search/type"

    /**
     * The insights topic id and title keys share the /community/key/insights/topic prefix.
     */
    const val INSIGHTS_TOPIC_ID_KEY: String = "/community/key/insights/topic/id"
    const val EXPLORE_FRAGMENT: String =
        "/community/fragment/warmth/CommunityExploreFragment" //发现

    const val INSIGHTS_TOPIC_TITLE_KEY: String = "/community/key/insights/topic/title"
    /**
     * SOURCE_KEY is a general source key under /community/key. Its string differs from
     * DETAIL_SOURCE_KEY and TOPIC_SOURCE_KEY.
     */
    const val SOURCE_KEY: String = "/community/key/source"
}

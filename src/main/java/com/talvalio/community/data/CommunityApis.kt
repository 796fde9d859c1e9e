/*
 * Declares the community feature's HTTP contract for Retrofit: each suspend method maps to one
 * service path and returns a wrapper type. The wrappers are BaseResponse for single objects or
 * plain lists, BasePagingListResponse for paged feeds, and BaseListResponse for the vote result.
 * Callers invoke these from coroutines, and Retrofit builds each request from the annotations at
 * call time, so the interface holds no state. Paging comes in two styles: cursor feeds take lastId
 * plus pageSize, while the others take pageNo plus pageSize. Several feeds default an age query
 * from UserHelper at call time, and a few hot-topic paths embed fixed query strings directly in
 * the path.
 */
package com.talvalio.community.data

import com.lannonex.base.data.bean.ArticleDataBean
import com.lannonex.base.data.bean.CommunityInfoBean
import com.lannonex.base.data.bean.ContentByModeItemBean
import com.lannonex.base.data.bean.OptionsBean
import com.lannonex.base.data.bean.SecretInfoBean
import com.lannonex.base.data.bean.community.CommunityPlate
import com.lannonex.base.data.bean.community.TopicDetail
import com.lannonex.base.data.bean.community.VideoWarmthCommentBean
import com.lannonex.base.data.bean.community.WarmthCategory
import com.lannonex.base.data.bean.community.WarmthCommentBean
import com.lannonex.base.data.bean.community.WarmthListBean
import com.lannonex.base.di.apimonitor.MonitorRule
import com.lannonex.base.di.apimonitor.MonitorRules
import com.lannonex.base.user.UserHelper
import com.lannonex.core.net2.model.BaseListResponse
import com.lannonex.core.net2.model.BasePagingListResponse
import com.lannonex.core.net2.model.BaseResponse
import com.talvalio.community.data.bean.AnonymousCheckInitBean
import com.talvalio.community.data.bean.AnonymousSelectionBean
import com.talvalio.community.data.bean.CategoryTopicBean
import com.talvalio.community.data.bean.CommunitySearchBean
import com.talvalio.community.data.bean.InsightArticle
import com.talvalio.community.data.bean.InsightTabListBean
import com.talvalio.community.data.bean.MomentLikeBean
import com.talvalio.community.data.bean.PopularArticle
import com.talvalio.community.data.bean.RuleBaseDataBean
import com.talvalio.community.data.bean.TopicListBean
import com.talvalio.community.data.bean.TopicTagBean
import com.talvalio.community.data.bean.WarmthCommunityMessageBean
import com.talvalio.community.data.request.AnonymousInitRequest
import com.talvalio.community.data.request.MomentVoteRequest
import com.talvalio.community.data.request.NewMessageCountRequest
import com.talvalio.community.data.request.TopMomentRequest
import com.talvalio.community.data.request.WarmthLikeRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CommunityApis {
    @GET("services/community/api/v2/activity/moment/list")
    suspend fun getActivityMomentList(
        @Query("age") age: Int = (UserHelper.getAgeString() ?: "0").toInt(),
        @Query("lastId") lastId: String? = null,
        @Query("pageSize") pageSize: Int? = null,
        @QueryMap map: @JvmSuppressWildcards Map<String, Any?>? = null,
    ): BasePagingListResponse<WarmthListBean>?

    @GET("services/community/api/moment/secret/info")
    suspend fun getSecretInfo(): BaseResponse<SecretInfoBean>

    /**
     * The leading slash makes Retrofit resolve this path from the host root of the base URL,
     * discarding any path segment the base URL carries. Paths without the slash, such as
     * getBaseData, resolve relative to the base URL's path. The same split applies to topicDetail,
     * loadTopicListById, getArticleListById and submitTopicAdvice.
     */
    @GET("/services/community/api/classification/findTopicSquareList")
    suspend fun getTopicTagList(): BaseResponse<List<TopicTagBean>>?

    @GET("services/support/api/base-data")
    suspend fun getBaseData(): BaseResponse<RuleBaseDataBean>?

    @GET("services/community/api/moment/pageFollowingMomentList")
    suspend fun getPageFollowingMomentList(
        @Query("lastId") lastId: String,
        @Query("pageSize") pageSize: Int? = 20,
    ): BasePagingListResponse<WarmthListBean>

    /**
     * getCommentList and getVideoCommentList call the same path. The video variant adds
     * isVideo=true by default and parses items as VideoWarmthCommentBean. commentId has no
     * default, so callers must pass it explicitly, even if only as null to omit it. The
     * sub-comment pair below follows the same split, except that the video sub-comment call takes
     * no sortBy.
     */
    @GET("services/community/api/v2/comment/list")
    suspend fun getCommentList(
        @Query("momentId") momentId: String? = null,
        @Query("commentId") commentId: String?,
        @Query("pageNo") pageNo: Int? = null,
        @Query("pageSize") pageSize: Int? = null,
        @Query("sortBy") sortBy: String? = null,
    ): BasePagingListResponse<WarmthCommentBean>?

    @GET("services/community/api/v2/comment/list")
    suspend fun getVideoCommentList(
        @Query("momentId") momentId: String? = null,
        @Query("commentId") commentId: String?,
        @Query("pageNo") pageNo: Int? = null,
        @Query("pageSize") pageSize: Int? = null,
        @Query("isVideo") isVideo: Boolean? = true,
        @Query("sortBy") sortBy: String? = null,
    ): BasePagingListResponse<VideoWarmthCommentBean>?

    @GET("services/community/api/subComment/list")
    suspend fun loadSubCommentList(
        @Query("commentId") commentId: String?,
        @Query("sortBy") sortBy: String?,
        @Query("pageNo") pageNo: Int? = null,
        @Query("pageSize") pageSize: Int? = null,
    ): BasePagingListResponse<WarmthCommentBean>?

    @GET("services/community/api/subComment/list")
    suspend fun loadSubVideoCommentList(
        @Query("commentId") commentId: String?,
        @Query("pageNo") pageNo: Int? = null,
        @Query("pageSize") pageSize: Int? = null,
        @Query("isVideo") isVideo: Boolean? = true,
    ): BasePagingListResponse<VideoWarmthCommentBean>?


    @GET("/services/community/api/topic/detail")
    suspend fun topicDetail(
        @Query("topicId") topicId: String,
    ): BaseResponse<TopicDetail>

    // 个人主页热点帖子数据
    @GET("services/community/api/reality/moment/getListByLoginAndType")
    suspend fun getMyWarmthList(
        @Query("login") login: String,
        @Query("type") type: String,
        @Query("pageNo") pageNo: Int,
        @Query("age") age: Int = (UserHelper.getAgeString() ?: "0").toInt()
    ): BasePagingListResponse<WarmthListBean>?

    // 个人主页参与话题帖子数据
    @GET("services/community/api/reality/moment/getListByParticipate")
    suspend fun getParticipateWarmthList(
        @Query("login") login: String,
        @Query("pageNo") pageNo: Int,
        @Query("age") age: Int = (UserHelper.getAgeString() ?: "0").toInt()
    ): BasePagingListResponse<WarmthListBean>?

    @MonitorRules(rules = [MonitorRule.DataEmpty])
    @GET("services/community/api/moment/explore/moment-list")
    suspend fun getWarmthListByCategory(
        @Query("tabId") tabId: String,
        @Query("sortMordId") sortMordId: String? = null,
        @Query("version") version: String? = null,
        @Query("lastId") lastId: String? = null,
        @Query("pageSize") pageSize: Int = 20,
        @Query("age") age: Int = (UserHelper.getAgeString() ?: "0").toInt()
    ): BasePagingListResponse<WarmthListBean>?

    @GET("services/community/api/moment/list")
    suspend fun getWarmthList(
        @Query("topicId") topicId: String? = null,        //话题id
        @Query("lastId") lastId: String? = null,        //上一次浏览的最后一条帖子id
        @Query("isHot") isHot: String? = null,
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int? = null,
    ): BasePagingListResponse<WarmthListBean>?

    @GET("services/community/api/moment/topicMomentlist")
    suspend fun getWarmthListWithPage(
        @Query("topicId") topicId: String? = null,        //话题id
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int? = null,
        @Query("age") age: Int = (UserHelper.getAgeString() ?: "0").toInt()
    ): BasePagingListResponse<WarmthListBean>?

    @MonitorRules(rules = [MonitorRule.DataEmpty])
    @GET("services/community/api/moment/explore/tab-list")
    suspend fun exploreCategoryList(): BaseResponse<List<WarmthCategory>>?

    @GET("/services/community/api/topic/pageTopic")
    suspend fun loadTopicListById(
        @Query("classificationId") classificationId: String? = null,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): BasePagingListResponse<TopicDetail>?

    @GET("/services/community/api/tweets/v2/pageTweetsByClassificationType")
    suspend fun getArticleListById(
        @Query("classificationId") classificationId: String? = null,
        @Query("pageNo") pageNo: Int? = null,
        @Query("pageSize") pageSize: Int? = null,
    ): BasePagingListResponse<ArticleDataBean>?

    @GET("services/community/api/tweets/classification/getAllClassificationAndTweets")
    suspend fun getArticleView(
    ): BaseResponse<List<InsightArticle>>

    /**
     * Takes no parameters and returns the whole popular-tweets payload as one PopularArticle
     * object rather than a paged list. Because the return type is non-null, an empty body fails
     * the call instead of yielding null.
     */
    @GET("services/community/api/popular/tweets/getPopularTweetsList")
    suspend fun getPopularArticle(
    ): BaseResponse<PopularArticle>

    /**
     * Sends the map as the request body, encoded by whichever converter the Retrofit instance is
     * built with. The payload type is Any, so callers get no typed data back. The leading slash
     * resolves this path from the host root.
     */
    @POST("/services/community/api/topicAdvice/add")
    suspend fun submitTopicAdvice(
        @Body body: Map<String, String>,
    ): BaseResponse<Any>

// 分享标记
    @GET("services/community/api/reality/moment/share/counters")
    suspend fun notifyShareMoment(
        @Query("momentId") momentId: String,
    ): BaseResponse<Any>

    /**
     * lastReqTimestamp is mandatory and is passed through as plain text, so the caller fully
     * controls its format; no default is supplied here.
     */
    @GET("services/community/api/user/community-info")
    suspend fun getCommunityInfo(
        @Query("lastReqTimestamp") lastReqTimestamp: String,
    ): BaseResponse<CommunityInfoBean>

    /**
     * 获取热门版面列表
     */
    @GET("services/community/api/contentPool/listHomeDisplayBoard")
    suspend fun hotPlates(): BaseResponse<List<CommunityPlate>>

    /**
     * 获取热门话题列表
     */
    @GET("services/community/api/topic/reality/area?topicShow=home&pageSize=10")
    suspend fun hotTopicsForHome(): BaseResponse<List<TopicDetail>>

    /**
     * 帖子列表热门话题列表
     */
    @GET("services/community/api/topic/hot?topicShow=hot")
    suspend fun hotTopicsForHotWarmth(): BaseResponse<List<TopicDetail>>


    /**
     * 首页帖子列表热门话题列表
     */
    @GET("services/community/api/topic/hot?topicShow=hot")
    suspend fun hotTopicsForHotPostList(): BaseResponse<List<TopicDetail>>



    /**
     * Page-numbered search: when paging is omitted, pageNo=1 and pageSize=20 are sent, so fetching
     * the second page needs pageNo=2 passed explicitly. communityType and name are both required
     * and are URL-encoded by Retrofit as query values.
     */
    @GET("services/community/api/topic/searchTopic")
    suspend fun searchTopicByCommunityType(
        @Query("communityType") communityType: String,
        @Query("name") name: String,
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 20,
    ): BasePagingListResponse<TopicDetail>

    /**
     * Unlike the search above, this takes no paging parameters and returns the whole list in a
     * single BaseResponse.
     */
    @GET("services/community/api/topic/findHotTopicByCommunityType")
    suspend fun loadHotTopicByCommunityType(
        @Query("communityType") communityType: String,
    ): BaseResponse<List<TopicDetail>>


    /**
     * 发布帖子是否能行
     */
    @GET("services/community/api/topic/reality/check")
    suspend fun checkTopicValid(
        @Query("topicId") topicId: String?,
    ): BaseResponse<CheckTopicValidResp>

    /**
     * Issued as a GET with the id in the query string. With the null default, momentId is dropped
     * from the URL, so the request then carries no id.
     */
    @GET("services/community/api/moment/delete")
    suspend fun getMomentDelete(
        @Query("momentId") momentId: String? = null,
    ): BaseResponse<Any>

    /**
     * Same shape as getMomentDelete, keyed by commentId instead of momentId, with the same
     * null-omission behaviour.
     */
    @GET("services/community/api/comment/delete")
    suspend fun getMomentCommentDelete(
        @Query("commentId") commentId: String? = null,
    ): BaseResponse<Any>

    /**
     * The WarmthLikeRequest is serialized as the body by the configured converter, and the
     * response is parsed into a MomentLikeBean.
     */
    @POST("services/community/api/moment/like")
    suspend fun postMomentLike(
        @Body body: WarmthLikeRequest,
    ): BaseResponse<MomentLikeBean>

    /**
     * Returns an untyped payload. As with the other id-only calls, a null momentId sends the
     * request without that parameter.
     */
    @GET("services/community/api/moment/syncPlayCount")
    suspend fun syncPlayCount(
        @Query("momentId") momentId: String? = null,
    ): BaseResponse<Any>
    /**
     * Non-null BaseResponse return: unlike the nullable feed methods, an empty response body makes
     * this suspend call throw rather than return null.
     */
    @GET("services/community/api/moment/detail")
    suspend fun getMomentDetail(
        @Query("momentId") momentId: String? = null,
    ): BaseResponse<WarmthListBean>

    /**
     * Posts a TopMomentRequest body; the response is typed Any and carries no data that callers
     * can read in typed form.
     */
    @POST("services/community/api/moment/top")
    suspend fun postTop(
        @Body body: TopMomentRequest,
    ): BaseResponse<Any>

    /**
     * The only method here that returns BaseListResponse; it is parameterized with OptionsBean,
     * which is what the vote call returns.
     */
    @POST("services/community/api/moment/vote")
    suspend fun postMomentVote(
        @Body body: MomentVoteRequest,
    ): BaseListResponse<OptionsBean>

    /**
     * 获取版主管理-用户新帖子数
     */
    @GET("services/community/api/moment/newMessageCount")
    suspend fun getNewMessageCount(
        @Query("momentId") momentId: String? = null,
    ): BaseResponse<NewMessageCountRequest>

    /**
     * 社区消息，接口
     */
    @GET("services/im-message/api/message/getCommunityAndSystemMessage")
    suspend fun getCommunityMessage(
        @Query("lastId") lastId: String? = null,
        @Query("pageSize") pageSize: Int? = null,
    ): BasePagingListResponse<WarmthCommunityMessageBean>

    /**
     * 匿名开关，接口
     */
    @GET("services/community/api/anonymous/selection")
    suspend fun getAnonymousSelection(
    ): BaseResponse<AnonymousSelectionBean>

    /**
     * 匿名开关，接口
     */
    @GET("services/community/api/anonymous/checkInit")
    suspend fun getAnonymousCheckInit(
    ): BaseResponse<AnonymousCheckInitBean>

    /**
     * The POST of the anonymous trio: getAnonymousSelection and getAnonymousCheckInit are GETs,
     * while this one sends the caller-built AnonymousInitRequest as the body and returns an
     * untyped payload.
     */
    @POST("services/community/api/anonymous/init")
    suspend fun postAnonymousInit(
        @Body data: AnonymousInitRequest,
    ): BaseResponse<Any>

    /**
     * 消息，清空全部未读消息
     */
    @POST("services/im-message/api/message/clearCommunityAndSystemMessage")
    suspend fun clearCommunityAndSystemMessage(
    ): BaseResponse<Any>

    /**
     * Uses the same cursor paging as the explore feed: lastId is null for the first page, and
     * pageSize defaults to 20. The id query defaults to the literal "secret", so that value is
     * sent unless the caller passes another id. It carries the same DataEmpty monitor rule as
     * getWarmthListByCategory and exploreCategoryList. Its age default is computed the same way as
     * in getActivityMomentList, including the exception on a non-numeric age string.
     */
    @MonitorRules(rules = [MonitorRule.DataEmpty])
    @GET("services/community/api/explore/moment/list")
    suspend fun getSecretWarmthList(
        @Query("lastId") lastId: String? = null,
        @Query("id") id: String = "secret",
        @Query("pageSize") pageSize: Int = 20,
        @Query("age") age: Int = (UserHelper.getAgeString() ?: "0").toInt()
    ): BasePagingListResponse<WarmthListBean>?

    @GET("services/community/api/moment/getListByLogin")
    suspend fun getMomentListByLogin(
        @Query("lastId") lastId: String? = null,
        @Query("pageSize") pageSize: Int? = null,
        @Query("login") login: String? = null,
    ): BasePagingListResponse<WarmthListBean>?

    @GET("services/community/api/moment/getListByParticipate")
    suspend fun getMomentListByParticipate(
        @Query("lastId") lastId: String? = null,
        @Query("pageSize") pageSize: Int? = null,
    ): BasePagingListResponse<WarmthListBean>?

    @GET("services/period/api/article/get-by-topic")
    suspend fun getByTopic(
        @Query("topicId") topicId: String? = null,
        @Query("pageNo") pageNo: Int? = null,
        @Query("pageSize") pageSize: Int? = null,
    ): BasePagingListResponse<TopicListBean>?

    @GET("services/community/api/explore-recommend/list")
    suspend fun getExploreRecommendList(//探索推荐数据
    ): BaseResponse<List<ContentByModeItemBean>>?

    @GET("services/community/api/insight/tab-list")
    suspend fun getInsightTabList(//探索页卡片接口数据
    ): BaseResponse<List<InsightTabListBean>>?

    @GET("services/community/api/reality/moment/getMomentListByTab")
    suspend fun getMomentListByTab(//探索页卡片接口数据
        @Query("tabName") tabName: String? = null,
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 20,
        @Query("age") age: Int = (UserHelper.getAgeString() ?: "0").toInt()
    ): BasePagingListResponse<WarmthListBean>?

    //文章List
    @GET("services/community/api/classification/insight/list")
    suspend fun getCategoryTopicList(): BaseResponse<List<CategoryTopicBean>>?

    @GET("services/community/api/content/search")
    suspend fun getCommunitySearch(
        @Query("keyword") keyword: String,
        @Query("searchType") searchType: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): BasePagingListResponse<CommunitySearchBean>?
}

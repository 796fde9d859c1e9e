/*
 * Exposes the community backend endpoints as Kotlin Flows for callers such as view models. Nearly
 * every method forwards its arguments to one CommunityApis call inside the inherited flowApi,
 * adding only a fixed page size, a constant flag or a wrapped body. Feeds page either by a cursor
 * (lastId) or by a page number. getArticleView is the exception: it builds its own flow from two
 * calls, maps failures through the inherited exceptionConverter and runs on the IO dispatcher. The
 * class keeps no state beyond the injected api interface.
 */
package com.talvalio.community.data

import androidx.annotation.IntRange
import com.lannonex.base.data.bean.community.TopicDetail
import com.lannonex.base.data.enums.CommunitySearchType
import com.lannonex.base.mvvm.ApiRepository
import com.talvalio.community.data.bean.IInsightArticle
import com.talvalio.community.data.request.AnonymousInitRequest
import com.talvalio.community.data.request.MomentVoteRequest
import com.talvalio.community.data.request.TopMomentRequest
import com.talvalio.community.data.request.WarmthLikeRequest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.http.GET

/**
 * Injected with the generated api interface; each public method returns a cold Flow, so no request
 * is sent until the caller collects it.
 */
class CommunityRepository @Inject constructor(
    private val communityApis: CommunityApis
) : ApiRepository() {

    fun getInsightTabList() = flowApi { communityApis.getInsightTabList() }

    fun getBaseData() = flowApi { communityApis.getBaseData() }

    fun getAnonymousSelection() = flowApi { communityApis.getAnonymousSelection() }

    /**
     * Page size is fixed at 20 here and in most list methods below, so callers choose only which
     * page to ask for.
     */
    fun loadTopicListById(id: String, pageNo: Int) = flowApi { communityApis.loadTopicListById(id, pageNo, 20) }

    /**
     * The sort argument is sent as the isHot parameter. A null lastId asks for the first page, and
     * later pages pass the last item's id as a cursor.
     */
    fun getWarmthList(lastId: String? = null, sort: String?) = flowApi {
        communityApis.getWarmthList(lastId = lastId, isHot = sort, pageSize = 20)
    }

    /**
     * All filters except tabId are optional and are passed on unchanged, nulls included; no page
     * size is sent from here.
     */
    fun getWarmthListByCategory(
        tabId: String,
        sortMordId: String? = null,
        version: String? = null,
        lastId: String? = null
    ) = flowApi {
        communityApis.getWarmthListByCategory(tabId, sortMordId, version, lastId)
    }

    /**
     * Shares its endpoint with getMyAnoWarmthList, which differs only in sending "0" instead of
     * "1" as the second argument.
     */
    fun getMyWarmthList(login: String, page: Int) = flowApi {
        communityApis.getMyWarmthList(login, "1", page)
    }

    fun getPageFollowingMomentList(lastId: String) = flowApi {
        communityApis.getPageFollowingMomentList(lastId)
    }

    fun getMomentListByLogin(lastId: String, login: String) = flowApi {
        communityApis.getMomentListByLogin(lastId, 20, login)
    }

    fun getMyAnoWarmthList(login: String, page: Int) = flowApi { communityApis.getMyWarmthList(login, "0", page) }

    /**
     * Reuses the tab endpoint with the fixed tab key "home".
     */
    fun getHomeWarmthList(page: Int) = flowApi { communityApis.getMomentListByTab("home", page) }

    fun getParticipateWarmthList(login: String, page: Int) = flowApi { communityApis.getParticipateWarmthList(login, page) }

    fun getSecretWarmthList(lastId: String? = null) = flowApi { communityApis.getSecretWarmthList(lastId) }

    /**
     * backParams is forwarded as an extra map of query values. Nothing here checks its keys, and
     * null is passed through as it is.
     */
    fun getActivityMomentList(lastId: String?, backParams: Map<String, Any>?) = flowApi {
        communityApis.getActivityMomentList(lastId = lastId, pageSize = 20, map = backParams)
    }

    fun getMomentListByParticipate(lastId: String) = flowApi { communityApis.getMomentListByParticipate(lastId, 20) }

    fun getTopicTagList() = flowApi { communityApis.getTopicTagList() }

    fun getCategoryTopicList() = flowApi { communityApis.getCategoryTopicList() }

    fun getMomentDetail(momentId: String) = flowApi { communityApis.getMomentDetail(momentId) }

    fun getByTopic(topicId: String, pageNo: Int) = flowApi { communityApis.getByTopic(topicId, pageNo, 20) }

    fun getMomentDelete(momentId: String) = flowApi { communityApis.getMomentDelete(momentId) }

    fun getMomentCommentDelete(commentId: String) = flowApi { communityApis.getMomentCommentDelete(commentId) }

    fun getSecretInfo() = flowApi {
        communityApis.getSecretInfo()
    }

    fun fetchTopicDetail(topicId: String) = flowApi {
        communityApis.topicDetail(topicId)
    }

    fun postMomentLike(warmthLikeRequest: WarmthLikeRequest) = flowApi {
        communityApis.postMomentLike(warmthLikeRequest)
    }

    fun getNewMessageCount(momentId: String) = flowApi {
        communityApis.getNewMessageCount(momentId)
    }

    fun clearCommunityAndSystemMessage() = flowApi { communityApis.clearCommunityAndSystemMessage() }

    fun getAnonymousCheckInit() = flowApi { communityApis.getAnonymousCheckInit() }

    fun postAnonymousInit(anonymousInitRequest: AnonymousInitRequest) = flowApi { communityApis.postAnonymousInit(anonymousInitRequest) }

    /**
     * Every argument but the page size may be null. A null pageNo is forwarded rather than
     * replaced with a default.
     */
    fun loadSubCommentList(commentId: String?, sortBy: String?, pageNo: Int? = null) = flowApi {
        communityApis.loadSubCommentList(commentId, sortBy, pageNo, 20)
    }

    /**
     * Video sub-comments use a page size of 3, unlike the 20 used by the other comment lists.
     */
    fun loadSubVideoCommentList(commentId: String, pageNo: Int) = flowApi {
        communityApis.loadSubVideoCommentList(commentId, pageNo, 3)
    }

    fun postTopMoment(topMomentRequest: TopMomentRequest) = flowApi { communityApis.postTop(topMomentRequest) }

    fun hotTopicsForHotWarmth() = flowApi { communityApis.hotTopicsForHotWarmth() }

    /**
     * Page numbers start at 1, which is also the default. The IntRange annotation is only a lint
     * hint and is not checked when the code runs.
     */
    fun getWarmContentList(topicId: String, @IntRange(from = 1L) page: Int = 1) = flowApi { communityApis.getWarmthListWithPage(topicId, page) }

    /**
     * Declared suspend, so it can only be called from a coroutine even though it returns a Flow
     * that still has to be collected.
     */
    @GET("services/community/api/topic/searchTopic")
    suspend fun searchTopicByCommunityType(communityType: String, searchKey: String, @IntRange(from = 1L) pageNo: Int) = flowApi {
        communityApis.searchTopicByCommunityType(communityType, searchKey, pageNo)
    }

    fun submitTopicAdvice(topicContent: String) = flowApi {
        // The text is sent as a one-entry map under the key "content".
        communityApis.submitTopicAdvice(mapOf("content" to topicContent))
    }

    fun loadHotTopicByCommunityType(communityType: String) = flowApi {
        communityApis.loadHotTopicByCommunityType(communityType)
    }

    fun postMomentVote(momentVoteRequest: MomentVoteRequest) = flowApi { communityApis.postMomentVote(momentVoteRequest) }

    fun hotPlates() = flowApi { communityApis.hotPlates() }

    fun hotTopicsForHome() = flowApi { communityApis.hotTopicsForHome() }

    /**
     * Only the topic's id is sent; the rest of the TopicDetail is ignored.
     */
    fun checkTopicValid(topicDetail: TopicDetail) = flowApi { communityApis.checkTopicValid(topicDetail.id) }

    fun getExploreRecommendList() = flowApi { communityApis.getExploreRecommendList() }

    fun getArticleListById(id: String, pageNo: Int) = flowApi { communityApis.getArticleListById(id, pageNo, 20) }

    fun syncPlayCount(momentId: String) = flowApi { communityApis.syncPlayCount(momentId) }

    fun notifyShareMoment(momentId: String) = flowApi {
        communityApis.notifyShareMoment(momentId)
    }

    fun getCommunityInfo(lastReqTimestamp: String) = flowApi {
        communityApis.getCommunityInfo(lastReqTimestamp)
    }

    fun getCommunityMessage(lastId: String) = flowApi {
        communityApis.getCommunityMessage(lastId, 20)
    }

    /**
     * Either id may be null, so the same call can serve a moment's comments or replies to one
     * comment.
     */
    fun getCommentList(momentId: String? = null, commentId: String?, pageNo: Int? = null) = flowApi {
        communityApis.getCommentList(momentId, commentId, pageNo, 20)
    }

    // Merges the article list and the popular article into one list
    fun getArticleView(): Flow<List<IInsightArticle>> = combine(
        flow { emit(communityApis.getArticleView().data?.toList()) },
        flow { emit(communityApis.getPopularArticle().data) }
    ) { articles, popular ->
        val result = mutableListOf<IInsightArticle>()
        // combine waits until both one-shot flows have emitted and then emits once. The popular
        // article goes first, then the articles, and nulls are skipped. For example, popular P
        // with articles [A, B] gives [P, A, B], a null popular gives [A, B], and both null give an
        // empty list.
        popular?.let { result.add(it) }
        articles?.let { result.addAll(it) }
        // The catch rethrows any failure from either call after exceptionConverter maps it. flowOn
        // moves both requests and the merge onto Dispatchers.IO.
        result
    }.catch { throw exceptionConverter.map(it) }.flowOn(Dispatchers.IO)

    fun exploreCategoryList() = flowApi { communityApis.exploreCategoryList() }

    fun getCommunitySearch(
        keyword: String,
        searchType: CommunitySearchType,
        pageNo: Int,
        pageSize: Int
    ) = flowApi {
        // The enum's name string is sent as the search type, so renaming a constant changes the
        // value the server receives.
        communityApis.getCommunitySearch(keyword, searchType.name, pageNo, pageSize)
    }
}

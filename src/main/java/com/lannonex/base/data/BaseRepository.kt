/*
 * Exposes server calls as Kotlin Flows for login, account checks, cycle data, explore content,
 * comments and complaints, each built by wrapping suspend API calls in flowApi from ApiRepository.
 * Most methods forward a single call to BaseApis or UserApi. postLogin is the exception: it chains
 * the login call with four follow-up requests under a temporary token held in UserHelper, then
 * packs every response into one LoginV2Bean wrapper. The explore list methods pick their endpoint
 * from UserHelper.showType, so that value must be set before they are collected.
 */
package com.lannonex.base.data

import com.lannonex.base.data.bean.ArticleDataBean
import com.lannonex.base.data.bean.ConditionFillBean
import com.lannonex.base.data.bean.ReportMenuData
import com.lannonex.base.data.bean.community.ExploreRecommend
import com.lannonex.base.data.bean.community.WarmthCommentBean
import com.lannonex.base.data.dao.menstrualRecordDao.MenstrualRecordTable
import com.lannonex.base.data.request.AuthorizationRequest
import com.lannonex.base.data.request.CheckSendEmailRequest
import com.lannonex.base.data.request.HandleEmailPasswordRequest
import com.lannonex.base.data.request.LoginRequest
import com.lannonex.base.data.request.UpdatePeriodRequest
import com.lannonex.base.help.login.LoginLogEventHelper
import com.lannonex.base.mvvm.ApiRepository
import com.lannonex.base.statistics.LoginStatistics
import com.lannonex.base.user.UserApi
import com.lannonex.base.user.UserHelper
import com.lannonex.base.user.UserRepository
import com.lannonex.base.user.model.CheckBean
import com.lannonex.base.user.model.FollowRelationResp
import com.lannonex.base.user.model.FollowReq
import com.lannonex.base.user.model.LoginV2Bean
import com.lannonex.base.user.model.UserInfoBean
import com.lannonex.base.view.dialog.report.MomentComplainRequest
import com.lannonex.base.view.dialog.send.CommentSendRequest
import com.lannonex.core.net2.exceptions.SuperException
import com.lannonex.core.net2.model.BasePagingListResponse
import com.lannonex.core.net2.model.BaseResponse
import com.lannonex.core.net2.model.PagingListData
import com.lannonex.core.utils.Logger
import com.mq.sls.log.SLSReporter

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * Both API interfaces are injected, and the repository keeps no state of its own beyond these two
 * references.
 */
class BaseRepository @Inject constructor(
    private val baseApis: BaseApis,
    private val userApis: UserApi
) : ApiRepository() {

    /**
     * Hits the same login endpoint as postLogin but returns that response alone, without setting a
     * token, tracking statistics or loading any follow-up data.
     */
    fun postThirdParty(loginRequest: LoginRequest) = flowApi {
        baseApis.postLogin(loginRequest)
    }

    fun checkPregnancy() = flowApi {
        baseApis.checkPregnancy()
    }

    fun postLogin(loginRequest: LoginRequest) = flowApi {
        val loginBeanBaseResponse = baseApis.postLogin(loginRequest)
        // These stay null unless the login succeeds and the matching request is reached;
        // LoginV2Bean receives them as they are.
        var checkBeanBaseResponse: BaseResponse<CheckBean>? = null
        var userInfoBeanBaseResponse: BaseResponse<UserInfoBean>? = null
        var menstrualRecordTableListResponse: BaseResponse<List<MenstrualRecordTable>>? = null
        var fillDataResponse: BasePagingListResponse<ConditionFillBean>? = null

        val code = loginBeanBaseResponse?.code
        val loginBean = loginBeanBaseResponse?.data

        // Both 200 and 2000 count as success. For any other code, say 401, this block is skipped,
        // and the returned wrapper carries 401 with the check, user info, cycle and fill fields
        // all null.
        if (code != null && loginBean != null && (code == 200 || code == 2000)) {
            // Registration is tracked only when the server marks this login as the first one.
            if (loginBean.first == true) {
                LoginStatistics.getLazyInstance().trackRegistrationSuccess(
                    LoginLogEventHelper.lazyInstance.resolveLoginType(),
                    loginRequest.logEventAuthType,
                    loginRequest.email
                )
            }

            LoginStatistics.getLazyInstance().setChannelInfo(
                loginRequest.logEventAuthType,
                loginRequest.email
            )
            // The follow-up requests below need this token, so it is set before them. It joins the
            // token type and the access token with one space: type "Bearer" and token "abc" give
            // "Bearer abc". The finally block clears it whether the follow-ups succeed or throw.
            UserHelper.setTemporaryToken("${loginBean.token_type} ${loginBean.access_token}")
            try {

            SLSReporter.getInstance().onLogin()
            checkBeanBaseResponse = baseApis.getCheck()
            // The check and user-info steps fail when their data is null. The cycle and fill steps
            // below fail only when isSuccess is false, so a null response from either of those
            // passes.
            if (checkBeanBaseResponse?.data == null) {
                postLoginFailure(checkBeanBaseResponse?.message)
            }

            userInfoBeanBaseResponse = userApis.getCurrentUserInfo()
            if (userInfoBeanBaseResponse?.data == null) {
                postLoginFailure(userInfoBeanBaseResponse?.message)
            }

            menstrualRecordTableListResponse = baseApis.getCycleDataSync()
            if (menstrualRecordTableListResponse?.isSuccess == false) {
                postLoginFailure(menstrualRecordTableListResponse?.message)
            }

            Logger.verbose("BaseRepo", "login req getFillDataSync")
            // Asks for page 1 of the fill records with a page size of 100.
            fillDataResponse = baseApis.getFillDataSync(1, 100)
            if (fillDataResponse?.isSuccess == false) {
                postLoginFailure(fillDataResponse?.message)
            }
            } finally {
                // Clears the token even when postLoginFailure throws, so a failed follow-up does
                // not leave it set.
                UserHelper.setTemporaryToken("")
            }
        }

        // Runs on every path that reaches here, including the one where the login code was not a
        // success and no token was ever set.
        UserHelper.setTemporaryToken("")
        // The outer response copies the code and message from the login response, so callers see
        // the login result, with every partial response nested in the body.
        val response = BaseResponse<LoginV2Bean>()
        response.code = loginBeanBaseResponse.code
        response.message = loginBeanBaseResponse.message
        val loginV2Bean = LoginV2Bean().apply {
            this.loginBean = loginBeanBaseResponse
            this.checkBean = checkBeanBaseResponse
            this.userInfoBean = userInfoBeanBaseResponse
            this.conditionFillBeanList = fillDataResponse
            this.menstrualRecordTableList = menstrualRecordTableListResponse
            this.code = this.loginBean?.code
        }
        response.body = loginV2Bean
        response
    }

    /**
     * Clears the temporary token, then throws SuperException with the server message, or an empty
     * message when there is none. postLogin relies on this throw to skip its remaining steps.
     */
    private fun postLoginFailure(message: String?) {
        UserHelper.setTemporaryToken("")
        throw SuperException(message ?: "")
    }

    fun menuData() = flowApi {
        baseApis.menus()
    }

    /**
     * 检查邮箱是否可以发送
     */
    fun checkSendEmail(checkSendEmailRequest: CheckSendEmailRequest) = flowApi {
        baseApis.checkSendEmail(checkSendEmailRequest)
    }

    /**
     * Sends the same request type as checkSavePassword below, but to a different endpoint.
     */
    fun handleEmailPassword(handleEmailPasswordRequest: HandleEmailPasswordRequest) = flowApi {
        baseApis.handleEmailPassword(handleEmailPasswordRequest)
    }

    fun checkSavePassword(handleEmailPasswordRequest: HandleEmailPasswordRequest) = flowApi {
        baseApis.checkSavePassword(handleEmailPasswordRequest)
    }

    fun getCheck() = flowApi {
        baseApis.getCheck()
    }

    /**
     * 修改经期日期
     */
    fun updatePeriod(updatePeriodRequest: UpdatePeriodRequest) = flowApi {
        baseApis.updatePeriod(updatePeriodRequest)
    }

    fun clearData(reasonList: ClearDataBean) = flowApi {
        baseApis.clearData(reasonList)
    }

    /**
     * 结束孕期
     */
    fun pregnancyFinish(): Flow<Any> = flowApi {
        baseApis.pregnancyFinish()
    }

    /**
     * 检查更新
     */
    fun requestUpdate() = flowApi {
        baseApis.checkUpdate()
    }

    /**
     * 更新发送权限
     */
    fun updatePublish(authorizationRequest: AuthorizationRequest) = flowApi {
        baseApis.updatePublish(authorizationRequest)
    }

    /**
     * 获取当前登录用户信息
     */
    fun getUserInfo(): Flow<UserInfoBean> {
        // The Flow is typed by UserInfoBean while getCurrentUserInfo yields
        // BaseResponse<UserInfoBean>, so flowApi exposes the response's data type rather than the
        // wrapper.
        return flowApi { userApis.getCurrentUserInfo() }
    }

    fun followUser(targetLogin: String, type: Int): Flow<FollowRelationResp> = flowApi {
        // The follow event is sent only when a response came back, with the target login passed
        // along. The response is then emitted unchanged.
        val resp = userApis.followUser(FollowReq(targetLogin, type))
        resp?.let { UserRepository.notifyFollowEvent(it, targetLogin) }
        resp
    }

    /**
     * 获取周期数据
     */
    fun getCycleDataSync(): Flow<List<MenstrualRecordTable>> = flowApi {
        baseApis.getCycleDataSync()
    }

    /**
     * 智能推荐
     */
    fun exploreRecommendList(): Flow<List<ExploreRecommend>> = flowApi {
        baseApis.exploreRecommendList()
    }

    fun getExploreMoreGet(id: String, type: String): Flow<ArticleDataBean> = flowApi {
        baseApis.getExploreMoreGet(id, type)
    }

    /**
     * 分页
     */
    fun getExploreMorePageList(
        lastId: String?,
        stage: String? = null,
        week: String? = null
    ): Flow<PagingListData<ArticleDataBean>> = flowApi {
        // A showType of 0, or any value other than 0, 1 or 2, uses the period endpoint; 1 uses the
        // pre-pregnancy endpoint and 2 the pregnancy endpoint. Stage is sent for every case except
        // 2, which sends week. A null lastId goes out as an empty string, and every page asks for
        // 10 items.
        when (UserHelper.showType) {
            0 -> baseApis.getExploreMorePeriodPageList(stage, lastId = lastId ?: "", pageSize = 10)
            1 -> baseApis.getExploreMorePrePregnancyPageList(stage, lastId = lastId ?: "", pageSize = 10)
            2 -> baseApis.getExploreMorePregnancyList(week, lastId = lastId ?: "", pageSize = 10)
            else -> baseApis.getExploreMorePeriodPageList(stage, lastId = lastId ?: "", pageSize = 10)
        }
    }

    /**
     * 普通列表
     */
    fun getExploreMorePeriodList(
        stage: String? = null,
        week: String? = null
    ): Flow<List<ArticleDataBean>> = flowApi {
        // Uses the same showType switch as the paged list but with no paging arguments. Type 2
        // sends week, and every other value sends stage.
        when (UserHelper.showType) {
            0 -> baseApis.getExploreMorePeriodList(stage)
            1 -> baseApis.getExploreMorePrePregnancyList(stage)
            2 -> baseApis.getExploreMorePregnancyPageList(week)
            else -> baseApis.getExploreMorePeriodList(stage)
        }
    }

    /**
     * 隐藏动态
     */
    fun hideMoment(id: String): Flow<Any> = flowApi {
        // The id is sent as a body map with the single key "id".
        baseApis.hideMoment(mapOf("id" to id))
    }

    /**
     * 举报菜单
     */

    fun getReportMenu(): Flow<ReportMenuData> = flowApi {
        baseApis.getReportMenu()
    }

    /**
     * 投诉
     */
    fun postComplain(momentComplainRequest: MomentComplainRequest): Flow<Any> = flowApi {
        baseApis.postComplain(momentComplainRequest)
    }

    /*
    * 广告
    * */

    fun getAdvConfig() = flowApi {
        baseApis.getAdvConfig()
    }

    /*洞察总结评论的投诉*/
    fun postInsightsComplain(momentComplainRequest: MomentComplainRequest): Flow<Any> = flowApi {
        baseApis.postInsightsComplain(momentComplainRequest)
    }

    /*评论*/
    fun postCommentSend(commentSendRequest: CommentSendRequest): Flow<WarmthCommentBean?> =
        flowApi {
            baseApis.postCommentSend(commentSendRequest)
        }


    fun shareWebArticle(tweetsId: String): Flow<Any> = flowApi {
        baseApis.shareWebArticle(tweetsId)
    }

    /**
     * Passes the comment id straight through, and the Flow carries whatever the endpoint returns,
     * typed as Any.
     */
    fun getInsightsCommentDelete(commentId: String): Flow<Any> = flowApi {
        baseApis.getInsightsCommentDelete(commentId)
    }

}

/*
 * Backs a user search screen: it serves keyword search results page by page to a list refresh
 * helper and toggles follow state for a result. A search call stores the keyword and raises the
 * loading flag, and each later load reads the current keyword. Paging past page one uses the
 * lastId of the last item already shown. A follow toggle first emits the expected new relation on
 * followResult, then emits each repository result for the same login.
 */
package com.talvalio.setting.ui.user.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.lannonex.base.data.event.UserFollowEvent
import com.lannonex.base.ktx.SearchSource
import com.lannonex.base.mvvm.AnalyzingViewModel
import com.lannonex.base.support.refresh.SmartListRefreshHelper
import com.lannonex.base.user.UserRepository
import com.lannonex.base.user.model.FollowBean
import com.lannonex.base.user.model.FollowRelationResp
import com.lannonex.base.user.model.RelationBean
import com.lannonex.core.model.SuperResult
import com.lannonex.core.model.map
import com.lannonex.core.model.toSuccessResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import app.route.SettingRoutes

@HiltViewModel
class SearchUserViewModel @Inject constructor(
    private val userRepository: UserRepository,
    handle: SavedStateHandle
) : AnalyzingViewModel(), SmartListRefreshHelper.ListSource<FollowBean> {

    val seenIds = mutableSetOf<String>()

    /**
     * Null when the saved state holds no value under this key.
     */
    val searchSource: SearchSource? = handle[SettingRoutes.searchSourceKey]

    val keyword = MutableStateFlow("")

    val loading = MutableStateFlow(false)
    //加载状态
    val loadingState = loading.shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    val followResult = MutableSharedFlow<SuperResult<FollowRelationResp>>()


    override fun load(request: SmartListRefreshHelper.Request<FollowBean>) {
        // Page one starts a fresh result list, so the IDs gathered for earlier pages are dropped.
        if (request.page == 1) {
            seenIds.clear()
        }
        // Paging continues from the last loaded item
        val lastId = request.list?.lastOrNull()?.lastId
        launch(request.callBack) {
            userRepository.searchUserByKeyword(keyword.value, lastId)
        }
    }

    /**
     * 关注/取关
     */
    fun onClickFollowState(followBean: FollowBean) {
        val followed = followBean.relation?.isFollowed == true
        // The code sends 2 when the user is already followed and 1 otherwise.
        val action = if (followed) 2 else 1
        // Falls back to an empty login when basicInfo is missing.
        val loginId = followBean.basicInfo?.login.orEmpty()
        // Optimistic update before the server answers
        viewModelScope.launch {
            followResult.emit(
                FollowRelationResp(
                    !followed,
                    followBean.relation?.isBeFollowed == true,
                    loginId
                ).toSuccessResult()
            )
        }
        val followFlow = userRepository.followUserResult(loginId, action)
        viewModelScope.launch {
            // With collectLatest, a new repository emission cancels the handling of the previous
            // one.
            followFlow.collectLatest {
                if (it is SuperResult.Success) {
                    val relation = RelationBean().apply {
                        isFollowed = it.data.isFollowed
                        isBeFollowed = it.data.isBeFollowed
                    }
                    // Only successful results are posted on the default EventBus.
                    EventBus.getDefault()
                        .post(UserFollowEvent(relation, loginId))
                }
                // Failures are emitted too, and every result carries the clicked login as
                // targetLogin.
                followResult.emit(it.map { resp -> resp.copy(targetLogin = loginId) })
            }
        }
    }

    fun stopLoading() {
        loading.value = false
    }

    fun clearKeyword() {
        keyword.value = ""
    }

    fun search(keyword: String) {
        this.keyword.value = keyword
        // Only updates state here; this call does not load results itself.
        startLoading()
    }

    fun startLoading() {
        loading.value = true
    }

}

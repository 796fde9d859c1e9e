/*
 * Supplies the group-sharing screens with two LiveData streams: pages of the user's joined groups
 * from ImRepository, and following users that match a keyword from the relation repository. Each
 * request runs asynchronously and publishes its outcome with postValue, which may be called from a
 * background thread. Both callbacks of myJoinedGroup post a value, which keeps the caller's page
 * chain moving.
 */
package com.lannonex.base.ui.share.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lannonex.base.di.AuthUserComponentManager
import com.lannonex.base.di.UserRelationEntryPoint
import com.lannonex.base.im.net.ChatGroupInfo
import com.lannonex.base.im.net.ImRepository
import com.lannonex.base.mvvm.AnalyzingViewModel
import com.lannonex.base.relation.FollowingUser
import com.lannonex.base.relation.UserRelationRepository
import com.lannonex.base.utils.handleError
import com.lannonex.core.net2.callback.ResultCallBack
import com.lannonex.core.net2.model.PagingListData
import com.lannonex.core.utils.CoroutineUtils
import dagger.hilt.EntryPoints
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ShareChatViewModel @Inject constructor(
    private val userComponentManager: AuthUserComponentManager,
) : AnalyzingViewModel() {

    private val imRepository = ImRepository()

    // internal mutable live data
    private val pagedGroupsMutable = MutableLiveData<PagingListData<ChatGroupInfo>>()
    private val followingMutable = MutableLiveData<List<FollowingUser>>()

    // exposed read-only live data
    val pagedGroups: LiveData<PagingListData<ChatGroupInfo>> = pagedGroupsMutable
    val following: LiveData<List<FollowingUser>> = followingMutable

    // relation repository from the user component, looked up on each access
    private val relationRepository: UserRelationRepository
        get() = EntryPoints.get(userComponentManager, UserRelationEntryPoint::class.java).getUserRelationRepository()

    /**
     * Searches following users by keyword in pages of pageSize, which defaults to 20. A null
     * result is posted as an empty list, so observers always get a list.
     */
    fun filterFollowingByKeyWord(keyWord: String?, pageNo: Int, pageSize: Int = 20) {
        CoroutineUtils.launchInScope {
            val pd = relationRepository.searchFollowing(keyWord, pageNo, pageSize)
            followingMutable.postValue(pd ?: emptyList())
        }
    }

    /**
     * Fetches one page of joined groups. On success the page is posted unchanged, hasNextPage
     * included, and the caller decides from that flag whether to ask for more.
     */
    fun myJoinedGroup(pageNo: Int, pageSize: Int) {
        launch(object : ResultCallBack<PagingListData<ChatGroupInfo>> {
            // A failure shows its message and posts an empty last page, so the loading ends.
            override fun onFailure(throwable: Throwable) {
                throwable.handleError()
                pagedGroupsMutable.postValue(PagingListData(hasNextPage = false))
            }

            override fun onSuccess(result: PagingListData<ChatGroupInfo>) {
                pagedGroupsMutable.postValue(result)
            }
        }) {
            imRepository.myJoinedGroup(pageNo, pageSize)
        }
    }
}

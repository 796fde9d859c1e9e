/*
 * Supplies pages of secret-box posts to a SmartListRefreshHelper through load(). On a refresh,
 * load() clears the lastId cursor before fetching. The first page may then have the pending local
 * post merged in, and it gets a head item placed before all other entries. Later pages pass
 * through unchanged. Each fetched page stores its lastId in the cursor, so each load-more request
 * continues from the previous response.
 */
package com.talvalio.community.ui.secret

import androidx.lifecycle.SavedStateHandle
import com.lannonex.base.data.bean.community.WarmthListBean
import com.lannonex.base.data.bean.community.WarmthListItem
import com.lannonex.base.support.enums.MomentType
import com.lannonex.base.support.refresh.SmartListRefreshHelper
import com.lannonex.base.user.UserRepository
import com.lannonex.core.net2.callback.ResultCallBack
import com.lannonex.core.net2.model.ListData
import com.lannonex.core.net2.model.PagingListData
import com.lannonex.core.net2.repository.PagedList
import com.lannonex.core.utils.Logger
import com.talvalio.community.data.CommunityRepository
import com.talvalio.community.ui.warmth.WarmthFragmentModel
import com.talvalio.service.community.PostCommitEngine
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

@HiltViewModel
class SecretBoxViewModel @Inject constructor(
    communityRepository: CommunityRepository,
    handle: SavedStateHandle,
    userRepository: UserRepository,
    engine: PostCommitEngine
) : WarmthFragmentModel(
    communityRepository,
    userRepository,
    engine,
    handle
), SmartListRefreshHelper.ListSource<WarmthListItem> {
    /**
     * This is the paging cursor sent to getSecretWarmthList. It is cleared to "" on each refresh
     * and is otherwise overwritten by every response's lastId.
     */
    private var lastId: String? = ""
    override fun load(request: SmartListRefreshHelper.Request<WarmthListItem>) {
        Logger.debug("textlog", "SecretBoxViewModel")
        launch(object : ResultCallBack<PagingListData<WarmthListItem>> {
            override fun onSuccess(result: PagingListData<WarmthListItem>) {
                val list = arrayListOf<WarmthListItem>()
                // The pending local post is merged only into a refreshed first page, and only when
                // isIncludeLocal() allows it. Load-more pages never receive it.
                val finalResult = if (isIncludeLocal() && request.isRefresh) mergePendingBean(result) else result
                if (request.isRefresh) {//新数据才有
                    // The head entry is a bare WarmthListBean marked with
                    // SECRET_BOX_HEAD_TEXT_TYPE. It is placed at index 0, ahead of the merged
                    // items.
                    val headItem = WarmthListBean()
                    headItem.momentType = MomentType.SECRET_BOX_HEAD_TEXT_TYPE.name
                    list.add(headItem)
                    finalResult.getList()?.forEach {
                        list.add(it)
                    }
                    // The copy is made from the unmerged result, but the list is replaced with the
                    // head plus the merged items, so only the paging fields come from the server.
                    // For example, if the server returns [A,B] and the pending post is C, the list
                    // becomes [head,A,B,C].
                    val requestRes = result.copy(list = list)
                    request.callBack.onSuccess(requestRes)
                } else {
                    request.callBack.onSuccess(finalResult)
                }
            }

            override fun onFailure(throwable: Throwable) {
                request.callBack.onFailure(throwable)
            }
        }) {
            // The cursor is reset before the request is built, so a refresh always starts from the
            // first page.
            if (request.isRefresh) {
                lastId = ""
            }
            communityRepository.getSecretWarmthList(lastId)
                .onEach {
                    // The cursor is updated while each emission passes through, before onSuccess
                    // runs, so the next load() uses it.
                    lastId = it.lastId
                }
        }
    }

    /**
     * Puts the locally pending post into the loaded list, replacing an entry with the same id.
     */
    private fun mergePendingBean(finalResult: PagedList<WarmthListItem>): PagedList<WarmthListItem> {
        var pendingBean: WarmthListBean? = null
        // A pending post is used only when a task exists and is not in DATA_UP_FAIL. It must also
        // not be removed and must pass shouldMergeLocal. On top of that, it must be neither
        // uploaded nor already backed by a remote moment.
        val task = postCommitEngine.currentTask.value
        if (task != null
            && task.state != PostCommitEngine.PoshState.DATA_UP_FAIL
            && !task.isRemovedFlag
            && shouldMergeLocal(task)
        ) {
            if (!task.isUploadedFlag && task.remoteMoment == null) {
                pendingBean = task.localMoment
            }
        }
        if (pendingBean != null) {
            val mutableList = finalResult.getList()?.toMutableList() ?: arrayListOf()
            // Only posts whose communityType is "0" are inserted. For any other type the list is
            // still rebuilt, but its contents are unchanged.
            if (pendingBean.communityType == "0") {
                val pendingBeanIndex = mutableList.indexOfFirst {
                    it is WarmthListBean && it.id == pendingBean.id
                }
                // A post with the same id is replaced in place. Otherwise the pending post is
                // appended at the end. For example, [A,B] with pending B gives [A,pendingB], and
                // with pending C gives [A,B,C].
                if (mutableList.isNotEmpty() && pendingBeanIndex > -1) {
                    mutableList[pendingBeanIndex] = pendingBean
                } else {
                    mutableList.add(pendingBean)
                }
            }
            // The result keeps its own container type. A PagingListData keeps its paging fields,
            // while any other PagedList type is returned unmerged.
            return when (finalResult) {
                is PagingListData -> {
                    finalResult.copy(list = ArrayList(mutableList))
                }

                is ListData -> {
                    ListData(mutableList)
                }

                else -> finalResult
            }
        }
        return finalResult
    }
}

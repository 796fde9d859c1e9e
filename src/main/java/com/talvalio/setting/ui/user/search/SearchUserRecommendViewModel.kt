/*
 * Supplies the paged list for a user search screen, and stores and edits the search history in a
 * per-user database. The first page shows saved search records framed by a header and a divider,
 * or suggested users when there are none. Later pages fetch suggested users by a cursor taken from
 * the last loaded item. History writes run on an IO scope that drops exceptions, and `hasResults`
 * turns true once a non-empty page is emitted.
 */
package com.talvalio.setting.ui.user.search

import androidx.lifecycle.viewModelScope
import com.lannonex.base.adapter.SectionDivider
import com.lannonex.base.adapter.SectionHeader
import com.lannonex.base.di.AuthUserComponentManager
import com.lannonex.base.mvvm.AnalyzingViewModel
import com.lannonex.base.support.refresh.SmartListRefreshHelper
import com.lannonex.base.user.UserRepository
import com.lannonex.base.user.model.FollowBean
import com.lannonex.core.net2.model.PagingListData
import com.talvalio.setting.R
import com.talvalio.setting.data.search.SearchHistory
import com.talvalio.setting.data.search.UserSearchHistoryDao
import dagger.hilt.EntryPoints
import dagger.hilt.android.lifecycle.HiltViewModel
import app.setting.di.SettingUserDatabaseEntryPoint
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

@HiltViewModel
class SearchUserRecommendViewModel @Inject constructor(private val userComponentManager: AuthUserComponentManager, private val userRepository: UserRepository) : AnalyzingViewModel(), SmartListRefreshHelper.ListSource<Any> {

    /**
     * Each access looks the DAO up again through the entry point on `userComponentManager`, rather
     * than holding one instance.
     */
    private val historyDao: UserSearchHistoryDao
        get() = EntryPoints.get(userComponentManager, SettingUserDatabaseEntryPoint::class.java).getSettingUserDatabase().userSearchHistoryDao()

    /**
     * 数据库中保存的搜索记录
     */
    val searchHistories =
        historyDao.recent3().stateIn(viewModelScope, SharingStarted.Lazily, null)
    /**
     * Set to true by `load` and never reset to false in this class.
     */
    val hasResults = MutableStateFlow(false)

    /**
     * 删除单个搜索记录
     */
    fun deleteHistory(record: SearchHistory) {
        scope.launch {
            historyDao.delete(record)
        }
    }

    /**
     * 重新搜索，更新该记录的时间
     */
    fun reSearch(record: SearchHistory) {
        scope.launch {
            // Writes back a copy with a new `lastUseTime` instead of inserting a fresh record.
            historyDao.update(record.copy(lastUseTime = System.currentTimeMillis()))
        }
    }

    /**
     * 保存搜索关键字
     */
    fun saveSearchKey(searchKey: String) {
        scope.launch {
            historyDao.insert(SearchHistory(keyWord = searchKey))
        }
    }

    // 忽略协程中的异常
    val scope = CoroutineScope(viewModelScope.coroutineContext + Dispatchers.IO + SilentExceptionHandler())

    /**
     * Adding this handler to `scope` makes an exception thrown by a history write vanish instead
     * of reaching the default handler.
     */
    private class SilentExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {}
    }

    /**
     * 刷新加载列表数据
     */
    override fun load(request: SmartListRefreshHelper.Request<Any>) {
        launch(request.callBack, this) {
            val responseFlow = if (request.page == 1) {
                // 第一页先展示搜索记录，没有记录时加载推荐用户
                searchHistories.filterNotNull().take(1).map {
                    // With two records, the page becomes header, record, record, divider: four
                    // items.
                    val result = it.toMutableList<Any>()
                    if (result.isNotEmpty()) {
                        result.add(0, SectionHeader(R.string.base_recents))
                        result.add(SectionDivider(height = 12f))
                    }
                    // Forcing `hasNextPage` true makes the refresh helper ask for page two, which
                    // loads suggested users below the history.
                    return@map PagingListData(ArrayList(result), hasNextPage = true)
                }.flatMapLatest {
                    // With no history, page one is the first page of suggested users.
                    if (it.isEmpty())
                        searchUser(request)
                    else
                        flowOf(it)
                }
            } else {
                searchUser(request)
            }

            responseFlow.onEach {
                // Reads `value` first, so the state flow is written only on its first non-empty
                // page.
                if (!hasResults.value && !it.isEmpty()) {
                    hasResults.value = true
                }
            }
        }
    }

    /**
     * 查询推荐用户列表数据
     */
    private fun searchUser(request: SmartListRefreshHelper.Request<Any>): Flow<PagingListData<Any>> {
        val pageId = request.page
        var lastId = ""
        // After a history page the last item is a `SectionDivider`, not a `FollowBean`, so
        // `lastId` stays empty and suggestions start from their first page.
        if (pageId != 1) {
            val list = request.list
            lastId = list?.lastOrNull<Any>()
                .let { if (it is FollowBean) it.lastId ?: "" else "" }
        }
        val responseFlow = userRepository.loadSuggestedList(lastId)
        // A blank cursor marks the first page of suggestions, and only that page gets the section
        // header.
        if (lastId.isBlank()) {
            return responseFlow.map {
                val result = ArrayList<Any>()
                if (lastId.isBlank()) {
                    result.add(SectionHeader(R.string.base_user_follow_suggested_title))
                }
                it.list?.let { it1 -> result.addAll(it1) }

                // Copies every paging field except the list, which now carries the header in
                // front.
                PagingListData(result, it.nextPage, it.count, it.total, it.size, it.hasNextPage, it.lastId, it.version)
            }
        }
        // Pages fetched with a cursor pass through unchanged.
        return responseFlow
    }
}

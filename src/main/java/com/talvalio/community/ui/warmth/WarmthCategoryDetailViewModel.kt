/*
 * Loads paged posts for one category. Refreshes and load-more requests both go through
 * loadWarmthList. A refresh clears the seen-id map and fetches a first page, then stores its
 * lastId and version as the cursor that load-more requests send back. Post pages are mostly
 * filtered through isNewItem, and some categories get a header item first. For the following
 * category, an empty first page becomes an empty hint, a title and suggested users from
 * followBeanFlow, and later pages then continue that suggestion list instead of posts.
 */
package com.talvalio.community.ui.warmth

import androidx.lifecycle.SavedStateHandle
import com.example.lib_utils.store.MMKVStore
import com.example.lib_utils.store.StoreKeys
import com.lannonex.base.data.bean.community.WarmthCategory
import com.lannonex.base.data.bean.community.WarmthCategoryType
import com.lannonex.base.data.bean.community.WarmthListBean
import com.lannonex.base.data.bean.community.WarmthListItem
import com.lannonex.base.data.event.HideFollowingNewViewEvent
import com.lannonex.base.support.refresh.SmartListRefreshHelper
import com.lannonex.base.user.UserApi
import com.lannonex.base.user.UserRepository
import com.lannonex.core.net2.model.PagingListData
import com.talvalio.community.data.CommunityApis
import com.talvalio.community.data.CommunityRepository
import com.talvalio.service.community.PostCommitEngine
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import javax.inject.Inject

@HiltViewModel
class WarmthCategoryDetailViewModel @Inject constructor(
    communityRepository: CommunityRepository,
    userRepository: UserRepository,
    engine: PostCommitEngine,
    handle: SavedStateHandle,
    private val communityApis: CommunityApis,
    private val userApis: UserApi,
) : WarmthFragmentModel(communityRepository, userRepository, engine, handle) {

    /**
     * Read from saved state under this key; when absent, categoryId() is null and loadWarmthList
     * takes its null branch.
     */
    val category: WarmthCategory? = handle.get<WarmthCategory>("/community/key/plateInfo")

    val parentId: String? = handle.get<String>("/community/key/tab/parentId")

    /**
     * Falls back to "0" when the argument is missing.
     */
    val source: String = handle.get<String>("/community/key/source") ?: "0"

    var page = 0

    /**
     * Paging cursor sent with load-more requests; each refresh page overwrites it, while load-more
     * pages keep the old value when theirs is blank.
     */
    var version: String? = null

    /**
     * Paging cursor overwritten by every fetched post page, including with null.
     */
    var lastId: String? = null

    var scrollOffset = 0

    private val indexes: ArrayList<Int> = ArrayList()

    /**
     * Post ids already shown since the last refresh, stored with each id as both key and value so
     * isNewItem can compare them.
     */
    private  val ids = LinkedHashMap<String, String>()

    fun categoryId(): String? = category?.id

    /**
     * A local post belongs to this list when its community type is this category's id.
     */
    override fun shouldMergeLocal(localStatus: PostCommitEngine.PublishTaskStatus): Boolean {
        return localStatus.localMoment.communityType == category?.id
    }

    override fun loadWarmthList(request: SmartListRefreshHelper.Request<WarmthListItem>)
        : Flow<PagingListData<WarmthListItem>> {
        return if (request.isRefresh) {
            // Clearing before the fetch limits duplicate filtering to one refresh and the
            // load-more pages after it.
            ids.clear()

            communityRepository.getWarmthListByCategory(
                parentId.takeIf { !it.isNullOrEmpty() } ?: categoryId() ?: "", categoryId(), null).onEach {
                lastId = it.lastId
                version = it.version
            }.let { listDataFlow: Flow<PagingListData<WarmthListItem>> ->
                when (category?.id) {
                    WarmthCategoryType.following.name -> {
                        // These two calls run when the flow is built, not when the response
                        // arrives.
                        MMKVStore.put(StoreKeys.latestFollowingPostTimeStamp, Date().time.toString())
                        EventBus.getDefault().post(HideFollowingNewViewEvent())
                        // flatMapLatest cancels an unfinished suggestion request if the post flow
                        // emits again.
                        listDataFlow.flatMapLatest { pager ->
                            if (pager.list.isNullOrEmpty()) {
                                // No followed posts: show the empty hint followed by suggested users
                                flow<WarmthListItem> { emit(EmptyFollowPost) }.zip(followBeanFlow(request)) { empty, followBean: PagingListData<WarmthListItem> ->
                                    val items = followBean.list?.takeIf { list -> list.isNotEmpty() }?.let { follows ->
                                        mutableListOf(empty).apply {
                                            // Result is [EmptyFollowPost, EmptyFollowPostTitle,
                                            // suggestions...]; with no suggestions the list is
                                            // empty instead.
                                            add(EmptyFollowPostTitle)
                                            addAll(follows)
                                        }
                                    } ?: emptyList()
                                    followBean.copy(list = ArrayList(items))
                                }
                            } else {
                                // A non-empty following page passes through unchanged, without
                                // isNewItem, so its ids are not recorded.
                                flowOf(pager)
                            }
                        }
                    }
                    null, WarmthCategoryType.hot.name, WarmthCategoryType.new.name, WarmthCategoryType.normal.name -> {
                        if (category?.id == "0") {
                            // Puts AnoWarmthHead before the filtered posts.
                            listDataFlow.map { pager ->
                                val items = mutableListOf<WarmthListItem>(AnoWarmthHead)
                                pager.list?.takeIf { list -> list.isNotEmpty() }?.forEach { item ->
                                    if (isNewItem(item)) {
                                        items.add(item)
                                    }
                                }
                                pager.copy(list = ArrayList(items))
                            }
                        } else {
                            listDataFlow.map { pager ->
                                val items = ArrayList<WarmthListItem>()
                                // The hot list starts with the user search entry; replaceData scrolls past it on the first fill.
                                if (category?.id == WarmthCategoryType.hot.name) items.add(SearchEntryHead)
                                pager.list?.takeIf { list -> list.isNotEmpty() }?.forEach { item ->
                                    if (isNewItem(item)) {
                                        items.add(item)
                                    }
                                }
                                pager.copy(list = ArrayList(items))
                            }
                        }
                    }
                    else -> {
                        // Category id "0" gets AnoWarmthHead before the filtered posts; other ids
                        // here get only filtered posts.
                        if (category?.id == "0") {
                            listDataFlow.map { pager ->
                                val items = mutableListOf<WarmthListItem>(AnoWarmthHead)
                                pager.list?.takeIf { list -> list.isNotEmpty() }?.forEach { item ->
                                    if (isNewItem(item)) {
                                        items.add(item)
                                    }
                                }
                                pager.copy(list = ArrayList(items))
                            }
                        } else {
                            listDataFlow.map { pager ->
                                val items = ArrayList<WarmthListItem>()
                                pager.list?.takeIf { list -> list.isNotEmpty() }?.forEach { item ->
                                    if (isNewItem(item)) {
                                        items.add(item)
                                    }
                                }
                                pager.copy(list = ArrayList(items))
                            }
                        }
                    }
                }
            }
        } else {
            // Once the list begins with the empty hint, load-more fetches the next page of
            // suggested users instead of posts.
            if (category?.id == WarmthCategoryType.following.name && request.list?.firstOrNull() is EmptyFollowPost) {
                followBeanFlow(request)
            } else {
                // Sends the saved version and lastId so the server continues from the previous
                // page.
                communityRepository.getWarmthListByCategory(parentId.takeIf { !it.isNullOrEmpty() } ?: categoryId() ?: "", categoryId(), version, lastId).onEach {
                    lastId = it.lastId
                    version = if (it.version.isNullOrBlank()) version else it.version
                }.map { pager: PagingListData<WarmthListItem> ->
                    val items = ArrayList<WarmthListItem>()
                    pager.list?.takeIf { list -> list.isNotEmpty() }?.forEach { item ->
                        if (isNewItem(item)) {
                            items.add(item)
                        }
                    }
                    pager.copy(list = ArrayList(items))
                }
            }
        }
    }

    /**
     * Returns true the first time a post id is seen and records it; other item types are dropped.
     */
    fun isNewItem(item: WarmthListItem): Boolean {
        if (item is WarmthListBean) {
            val id = item.id
            // Passes only when the id has not been stored yet, because a stored value always
            // equals its key. For example, "a" seen first gives ids["a"] == null, so it is stored
            // and returns true; a second "a" returns false. A null id returns false.
            if (id != null && id != ids[id]) {
                ids[id] = id
                return true
            }
        }
        return false
    }

    /**
     * A refresh sends a null cursor, and load-more uses the lastId of the last item's followBean,
     * or null if that item is not a WarmthFollowBean. Each suggested user is wrapped in
     * WarmthFollowBean, and the response's paging fields are copied into the new PagingListData.
     */
    fun followBeanFlow(request: SmartListRefreshHelper.Request<WarmthListItem>): Flow<PagingListData<WarmthFollowBean>> =
        communityRepository.flowApi {
            userApis.loadSuggestedList(if (request.isRefresh) null else (request.list?.lastOrNull() as? WarmthFollowBean)?.followBean?.lastId)
        }.map { followBean ->
            PagingListData(followBean.list?.map { item -> WarmthFollowBean(item) }?.let { ArrayList(it) }, followBean.nextPage, followBean.count, followBean.total, followBean.size, followBean.hasNextPage, followBean.lastId, followBean.version)
        }

}

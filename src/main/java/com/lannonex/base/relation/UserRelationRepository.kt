/*
 * Keeps a local cache of the users the current user follows in step with the server and answers
 * searches over that cache. On construction, two coroutines start in userScope. The first pages
 * through the remote follow list, inserts each page, and afterwards deletes cached logins that no
 * page returned. The second listens for follow-status events and inserts or updates the matching
 * row. The search methods work on the DAO alone and make no requests, so their results reflect
 * whatever the sync has stored so far.
 */
package com.lannonex.base.relation

import app.search.LikeSearchKeyWordCache
import com.lannonex.base.mvvm.ApiRepository
import com.lannonex.base.net.NetWorkStatus
import com.lannonex.base.user.UserHelper
import com.lannonex.base.user.UserRepository
import com.lannonex.base.user.model.FollowBean
import com.lannonex.base.utils.search.MatchLevel
import com.lannonex.core.net2.model.PagingListData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.take

class UserRelationRepository(
    private val userFollowingDao: FollowingUserDao,
    private val userScope: CoroutineScope,
    private val userRepository: UserRepository,
) : ApiRepository() {
    init {
        userScope.launch {
            // 本地缓存的关注的用户
            val localFollowing = userFollowingDao.getAllLogins().toMutableSet()
            // 远程请求的数据
            var loadAllFollows = false
            // A null anchor is sent as an empty lastId for the first request; later requests pass
            // the lastId of the previous page's last item.
            var httpLoadAnchor: String? = null
            // Each pass requests one page. The loop ends when the list is exhausted, when the
            // catch emits an empty page, or when the scope is cancelled.
            while (isActive && loadAllFollows.not()) {
                userRepository
                    .loadAttentionList(UserHelper.getDisplayName(), lastId = httpLoadAnchor ?: "")
                    .retry(2) {
                        // 网络断开等待连接恢复
                        NetWorkStatus.getInstance().connected.filter { it }.take(1).first()
                        return@retry isActive
                    }
                    .catch {
                        // An error becomes an empty page, which the collector treats as the end of
                        // the list and stops the loop. The remote list is incomplete, so no cached
                        // follow is deleted.
                        localFollowing.clear()
                        emit(PagingListData())
                    }
                    .collect { api: PagingListData<FollowBean> ->
                        val pageList = api.list?.map { profile -> profile.toFollowingUser() }
                        // 删除本地缓存已经存在的数据
                        localFollowing.removeAll(pageList?.mapNotNull { it?.login }?.toSet() ?: emptyList())
                        // A null or empty page is treated as the end of the list.
                        val hasData = pageList != null && pageList.isNotEmpty()
                        if (hasData) {
                            userFollowingDao.insertAll(pageList!!.filterNotNull())
                            httpLoadAnchor = api.list?.lastOrNull()?.lastId
                            // A null hasNextPage counts as the last page, the same as false.
                            loadAllFollows = api.hasNextPage != true
                        } else {
                            loadAllFollows = true
                        }
                    }
            }
            // 删除本地缓存已经不存在的数据
            if (localFollowing.isNotEmpty()) {
                // At this point the set holds only logins that were cached before the sync and
                // never appeared in any remote page. It is empty if the catch ran.
                userFollowingDao.deleteByLogins(localFollowing.map { LoginParam(it) })
            }
        }

        userScope.launch {
            // collectLatest cancels handling of an earlier event that is still suspended. The
            // insert launched below runs in its own coroutine in userScope, so a newer event does
            // not cancel it.
            UserRepository.followEvents.collectLatest { followStatusEvent ->
                val targetLogin = followStatusEvent?.targetLogin
                // Events that are null, have a blank target, or target the current user are
                // ignored.
                if (followStatusEvent != null && !targetLogin.isNullOrBlank() && UserHelper.isCurrentUser(targetLogin).not()) {
                    // A login with no cached row needs profile fields before it can be inserted. A
                    // cached login only has its two relation flags updated.
                    if (userFollowingDao.getByLogin(targetLogin) == null) {
                        // 本地缓存的数据是否有指定关注的用户
                        userScope.launch {
                            // Only the first emission of the profile request is used. A null
                            // profile or one with a blank login results in no insert.
                            val bean = userRepository.requestOtherUserInfo(targetLogin)
                                .first()
                                .component1()
                                ?.let { profile ->
                                    if (profile.login.isNullOrBlank()) null else profile
                                }
                            bean?.let {
                                userFollowingDao.insert(
                                    FollowingUser(
                                        it.login ?: targetLogin,
                                        it.talvalioId,
                                        it.headImgFileUrl,
                                        it.nickname,
                                        it.signature,
                                        followStatusEvent.isBeFollowed,
                                        followStatusEvent.isFollowed,
                                    )
                                )
                            }
                        }
                    } else {
                        // 更新本地缓存数据
                        userFollowingDao.updateRelation(
                            RelationParam(
                                targetLogin,
                                followStatusEvent.isBeFollowed,
                                followStatusEvent.isFollowed
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * 搜索关注列表
     */
    fun searchFollowing(keyword: String?, page: Int, pageSize: Int = 20): List<FollowingUser>? {
        // With a blank keyword the DAO pages the results. With a keyword, every match is returned
        // and page and pageSize play no part.
        return if (keyword.isNullOrBlank()) userFollowingDao.getMyFollowing(page, pageSize)
        else {
            val keyWord = LikeSearchKeyWordCache.getOrCreate(keyword)
            // 多字段多段匹配加排序
            userFollowingDao.searchFollowing(keyWord.containsPattern, keyWord.lowerKeyWord)
                ?.sortedWith { a, b ->
                    var aIndex = keyWord.matchLevel(a.nickname, a.nicknameFirstLetter)
                    // If the nickname match is already Equal, the id is not checked. Otherwise the
                    // row keeps the lower of its nickname level and its displayId level.
                    if (aIndex != MatchLevel.Equal) aIndex =
                        aIndex.coerceAtMost(keyWord.matchLevel(a.displayId, a.talvalioIdFirstLetter))
                    var bIndex = keyWord.matchLevel(b.nickname, b.nicknameFirstLetter)
                    if (bIndex != MatchLevel.Equal) bIndex =
                        bIndex.coerceAtMost(keyWord.matchLevel(b.displayId, b.talvalioIdFirstLetter))
                    // Rows sort in ascending MatchLevel order. sortedWith is stable, so rows with
                    // equal levels keep the order the DAO returned them in.
                    return@sortedWith aIndex.compareTo(bIndex)
                }
        }
    }

    /**
     * 搜索粉丝列表
     */
    fun searchFollowers(keyword: String?, page: Int, pageSize: Int = 20): List<FollowingUser>? {
        // A blank keyword lists rows through getMyFriend, while a non-blank keyword searches
        // through searchMyFans. Ranking works the same way as in searchFollowing.
        return if (keyword.isNullOrBlank()) {
            userFollowingDao.getMyFriend(page, pageSize)
        } else {
            // The cache entry supplies both the LIKE pattern and the lowercased keyword passed to
            // the DAO query.
            val keyWord = LikeSearchKeyWordCache.getOrCreate(keyword)
            // 多字段多段匹配加排序
            userFollowingDao.searchMyFans(keyWord.containsPattern, keyWord.lowerKeyWord)
                ?.sortedWith { a, b ->
                    var aIndex = keyWord.matchLevel(a.nickname, a.nicknameFirstLetter)
                    if (aIndex != MatchLevel.Equal) aIndex =
                        aIndex.coerceAtMost(keyWord.matchLevel(a.displayId, a.talvalioIdFirstLetter))
                    var bIndex = keyWord.matchLevel(b.nickname, b.nicknameFirstLetter)
                    if (bIndex != MatchLevel.Equal) bIndex =
                        bIndex.coerceAtMost(keyWord.matchLevel(b.displayId, b.talvalioIdFirstLetter))
                    return@sortedWith aIndex.compareTo(bIndex)
                }
        }
    }
}

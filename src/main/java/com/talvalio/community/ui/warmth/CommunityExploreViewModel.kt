package com.talvalio.community.ui.warmth

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CollectionUtils
import com.example.lib_utils.store.MMKVStore
import com.example.lib_utils.store.StoreKeys
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lannonex.base.data.bean.CommunityInfoBean
import com.lannonex.base.data.bean.community.WarmthCategory
import com.lannonex.base.model.SuperLiveData
import com.lannonex.base.mvvm.AnalyzingViewModel
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.core.net2.callback.ResultCallBack
import com.talvalio.community.data.CommunityRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class CommunityExploreViewModel @Inject constructor(
    private val communityRepository: CommunityRepository,
) : AnalyzingViewModel() {

    val categoriesLiveData = SuperLiveData<List<WarmthCategory>>()
    val selectedPositionLiveData = SuperLiveData<WarmthIndexPair>()

    val communityInfoLiveData = SuperLiveData<CommunityInfoBean>()

    /** 标签切换监听
     */
    val selectedCategory = MutableLiveData<WarmthCategory?>()
    var tabState: MutableLiveData<WarmthTrackParams?> = MutableLiveData()

    val headerAlpha = MutableLiveData<Float>(0.0f)

    val tabIndex = MutableLiveData(0)

    /**
     * 两个分类列表是否一致
     */
    private fun isSameCategoryList(
        oldCategories: List<WarmthCategory>?,
        options: List<WarmthCategory>?,
        ): Boolean {
        // Two null lists count as the same, but one null alone does not. Sizes are compared first,
        // so r_2.s only gets lists of equal length.
        if (oldCategories == null && options == null) return true
        if (oldCategories != null && options != null) {
            if (oldCategories.size != options.size) return false
            return CollectionUtils.isEqualCollection(oldCategories, options)
        }
        return false
    }

    fun getCommunityInfo(tabData: List<WarmthCategory>) {
        launch(callBack = object : ResultCallBack<CommunityInfoBean> {
            override fun onFailure(throwable: Throwable) {
            }

            override fun onSuccess(result: CommunityInfoBean) {
                // Info is posted only when unreadFollowingNum is above zero. A failed request is
                // ignored.
                result.unreadFollowingNum?.toInt()?.takeIf { it > 0 }?.apply {
                    communityInfoLiveData.onSuccess(
                        result.apply {
                            this.tabData = tabData
                            this.unreadFollowingNum = result.unreadFollowingNum
                        }
                    )
                }
            }
        }) {
            // The time stored under communityInfoTimeKey is sent. If nothing is stored, the
            // current time in milliseconds is used.
            communityRepository.getCommunityInfo(
                MMKVStore.mmkv.getString(
                    StoreKeys.communityInfoTimeKey(), Date().time.toString()
                ))
        }
    }

    /**
     * 逐级比较两棵分类树的 id 与 name
     */
    private fun isSameCategoryTree(
        oldCategories: List<WarmthCategory>?,
        options: List<WarmthCategory>?
    ): Boolean {
        // A missing or empty tree on either side counts as different, so the first load without a
        // cache always posts the full list.
        if (oldCategories.isNullOrEmpty() || options.isNullOrEmpty()) return false
        if (oldCategories.size != options.size) return false
        oldCategories.forEachIndexed { index, warmthCategory ->
            if (warmthCategory.id != options[index].id || warmthCategory.name != options[index].name)
                return false
            // Child lists must have the same size, and both null counts as equal, before they are
            // compared entry by entry.
            if (oldCategories[index].sortMordList?.size != options[index].sortMordList?.size)
                return false
            oldCategories[index].sortMordList?.forEachIndexed { subIndex, subCategory ->
                if (subCategory.id != options[index].sortMordList?.get(subIndex)?.id || subCategory.name != options[index].sortMordList?.get(subIndex)?.name)
                    return false
            }
        }
        return true
    }

    fun loadAllCategories() {
        ChannelStatistics.logEvent("loadAllCategories")
        val cached = MMKVStore.mmkv.getString(
            StoreKeys.categoryListKey(),
            ""
        )
        var cachedList: List<WarmthCategory>? = null
        // The cached list is posted at once, so tabs show before the network answers.
        if (cached.isNotEmpty()) {
            cachedList = Gson().fromJson(cached, object : TypeToken<List<WarmthCategory>>() {}.type)
            cachedList?.let { categoriesLiveData.onSuccess(it) }
        }
        launch(
            callBack = object :
                    ResultCallBack<List<WarmthCategory>> {
                override fun onSuccess(result: List<WarmthCategory>) {
                    // The new result is cached before it is compared with the list read at the
                    // start.
                    MMKVStore.mmkv.putString(
                        StoreKeys.categoryListKey(),
                        Gson().toJson(result)
                    )

                    // For an unchanged tree only the selection is posted, so the tabs are not
                    // rebuilt. Otherwise the whole list replaces them.
                    if (isSameCategoryTree(cachedList, result)) {
                        selectedPositionLiveData.onSuccess(computeSelection(result))
                    } else categoriesLiveData.onSuccess(result)

                }

                override fun onFailure(throwable: Throwable) {
                    // On failure the cache is read again and posted in place of the error when it
                    // parses. An empty or unreadable cache ends in a failure.
                    try {
                        val cached = MMKVStore.mmkv.getString(
                            StoreKeys.categoryListKey(),
                            ""
                        )
                        if (cached.isNotEmpty()) {
                            val cacheData: List<WarmthCategory> =
                                Gson().fromJson(cached, object : TypeToken<List<WarmthCategory>>() {}.type)
                            categoriesLiveData.onSuccess(cacheData)
                            return
                        }
                    } catch (e: Exception) {
                        categoriesLiveData.onFailure(throwable)

                    }
                    categoriesLiveData.onFailure(throwable)
                }
            }
        ) {
            communityRepository.exploreCategoryList()
        }
    }

    /**
     * 选中的分组下标与其选中的子项下标
     */
    private fun computeSelection(list: List<WarmthCategory>?): WarmthIndexPair {
        // An empty or null list selects (0, 0).
        if (list.isNullOrEmpty()) {
            return WarmthIndexPair(0, 0)
        }
        var sub = 0
        var validGroupPos = 0
        // The first selected child of a selected group wins. For example, group 0 selected with no
        // selected child and group 2 selected with child 1 selected gives (2, 1). If no child is
        // selected, the last selected group is used with sub 0.
        list.forEachIndexed { groupIndex, warmthCategory ->
            if (warmthCategory.selected == true) {
                validGroupPos = groupIndex
                warmthCategory.sortMordList?.forEachIndexed { childIndex, item ->
                    if (item.selected == true) {
                        sub = childIndex
                        return WarmthIndexPair(groupIndex, sub)
                    }
                }
            }
        }
        return WarmthIndexPair(validGroupPos, sub)
    }


}

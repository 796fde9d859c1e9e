/*
 * Supplies the community screen with recommended content and the secret box's new status.
 * Recommendations are fetched from the repository, cached as JSON under a key that depends on the
 * user's show type, and published through contentListLiveData. loadCachedContentList rebuilds a
 * list from that cache with a created type 1 entry at index 0. The secret info request starts from
 * init, but only when the stored visit date is missing or not today.
 */
package com.talvalio.community

import com.example.lib_utils.store.MMKVStore
import com.example.lib_utils.store.StoreKeys
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lannonex.base.data.bean.ConditionBean
import com.lannonex.base.data.bean.ContentByModeItemBean
import com.lannonex.base.data.bean.SecretInfoBean
import com.lannonex.base.model.SuperLiveData
import com.lannonex.base.mvvm.AnalyzingViewModel
import com.lannonex.base.mvvm.SingleEventLiveData
import com.lannonex.base.user.UserHelper
import com.lannonex.core.net2.callback.ResultCallBack
import com.lannonex.core.utils.Logger
import com.talvalio.community.data.CommunityRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import app.date.DateUtils
import javax.inject.Inject

@HiltViewModel
class CommunityV2ViewModel @Inject constructor(
    private val repository: CommunityRepository
) : AnalyzingViewModel() {

    /**
     * This block runs before the property initializers below it; secretInfoLiveData is lazy, so it
     * is created on first use when the callback reaches it.
     */
    init {
        loadSecretInfo()
    }

    val contentListLiveData = SuperLiveData<List<ContentByModeItemBean>>()
    val secretInfoLiveData: SingleEventLiveData<SecretInfoBean> by lazy {
        SingleEventLiveData()
    }

    private fun buildCacheKey(): String {
        val showType = UserHelper.getShowType()
        // A show type of 2 gives "<prefix>_2", so each show type keeps its own cache.
        return "${StoreKeys.cacheKeyPrefix()}_${showType}"
    }

    fun loadExploreRecommendList() {
        launch(object : ResultCallBack<List<ContentByModeItemBean>> {
            override fun onSuccess(result: List<ContentByModeItemBean>) {
                // The cache is written before the result is published, so the next cached load
                // shows the latest successful response. A failure leaves the cache untouched.
                val key = buildCacheKey()
                val jsonList = Gson().toJson(result)
                MMKVStore.defaultStore.put(key, jsonList)
                contentListLiveData.onSuccess(result)
            }

            override fun onFailure(throwable: Throwable) {
                contentListLiveData.onFailure(throwable)

            }
        }, this) { repository.getExploreRecommendList() }
    }



    /**
     * The result always holds at least the secret box entry. Any exception while reading or
     * parsing the cache leaves only that entry.
     */
    fun loadCachedContentList(): List<ContentByModeItemBean> {
        val cacheList = mutableListOf<ContentByModeItemBean>()

        // 1️⃣ 先添加秘密盒子項目
        cacheList.add(createSecretBox())

        // 2️⃣ 再添加其他內容
        try {
            val key = buildCacheKey()
            // An empty default stands for a missing key, and in that case parsing is skipped.
            val cachedJson = MMKVStore.defaultStore.get(key, "") as String
            if (cachedJson.isNotEmpty()) {
                Logger.debug("321111111112222222222222222444444444", Gson().toJson(cachedJson))
                val type = object : TypeToken<List<ContentByModeItemBean>>() {}.type
                val parsedList = Gson().fromJson<List<ContentByModeItemBean>>(cachedJson, type)
                cacheList.addAll(parsedList)
            }
           // 從 MMKV 讀取緩存
        } catch (e: Exception) {
            // 忽略緩存讀取異常
        }
        return cacheList
    }

    /**
     * recordingStateList defaults to null, and the only call here passes nothing.
     */
    private fun createSecretBox(recordingStateList: MutableList<ConditionBean.ChildBean>? = null): ContentByModeItemBean {
        val secretBox = ContentByModeItemBean()
        secretBox.type = 1
        secretBox.recordingStateList = recordingStateList
        return secretBox
    }

    private fun loadSecretInfo() {
        val cachedDate =
            MMKVStore.defaultStore.get(
                StoreKeys.secretInfoKey(),
                ""
            ) as String
        // If the box was opened today, the fragment stored today's date, so the request is skipped
        // and no new marker appears until a later day.
        if (cachedDate.isNullOrEmpty() || !DateUtils.isDateToday(DateUtils.parseYmd(cachedDate))){
            Logger.debug("textext", "getSecretInfo")
            launch(object : ResultCallBack<SecretInfoBean> {
                override fun onSuccess(result: SecretInfoBean) {
                    secretInfoLiveData.onSuccess(result)
                }
                override fun onFailure(throwable: Throwable) {
                    secretInfoLiveData.onFailure(throwable)
                }
            }) { repository.getSecretInfo() }
        }
    }
}

/*
 * Loads the insights tab list from CommunityRepository and hands it to the fragment through
 * insightTabListLiveData. On success the list is first saved to MMKV wrapped in
 * InsightTabListBeanContainer, under the key the fragment reads at start-up. Only then is it
 * posted, so the cache is written before the observer sees the data.
 */
package com.talvalio.community.ui.insights

import com.example.lib_utils.store.MMKVStore
import com.example.lib_utils.store.StoreKeys
import com.lannonex.base.model.SuperLiveData
import com.lannonex.base.mvvm.AnalyzingViewModel
import com.lannonex.core.net2.callback.ResultCallBack
import com.lannonex.core.utils.Logger
import com.talvalio.community.data.CommunityRepository
import com.talvalio.community.data.bean.InsightTabListBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InsightsViewModel @Inject constructor(
    private val repository: CommunityRepository
) : AnalyzingViewModel() {
    /**
     * InsightsV2Fragment observes this, and its observer fills the adapter from every list posted
     * here.
     */
    val insightTabListLiveData = SuperLiveData<List<InsightTabListBean>>()

    fun fetchInsightTabList() {
        launch(
            object : ResultCallBack<List<InsightTabListBean>> {
                override fun onSuccess(result: List<InsightTabListBean>) {
                    MMKVStore.getDefaultMMKV(null)?.encode(
                        StoreKeys.getInsightTabListKey(),
                        InsightTabListBeanContainer(result)
                    )
                    // The saved value is read back twice for debug logging only; nothing uses the
                    // result.
                    Logger.debug(
                        "111111333333333",
                        "获取 ${
                            MMKVStore.getDefaultMMKV(null)
                                ?.decodeParcelable(
                                    StoreKeys.getInsightTabListKey(),
                                    InsightTabListBeanContainer::class.java
                                )
                        }"
                    )

                    MMKVStore.getDefaultMMKV(null)?.decodeParcelable(
                        StoreKeys.getInsightTabListKey(),
                        InsightTabListBeanContainer::class.java
                    )?.let {
                        Logger.debug(
                            "111111333333333",
                            "获取 ${it.beanList?.size}"
                        )
                    }

                    // Posted after the cache write, so a list shown by the fragment is already in
                    // storage for the next start.
                    insightTabListLiveData.onSuccess(result)
                }

                override fun onFailure(throwable: Throwable) {
                    // Failures are ignored
                }
            },
            block = { repository.getInsightTabList() }
        )
    }
}

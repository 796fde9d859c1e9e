/*
 * Holds the topic list chosen for a moment being published, seeded from saved-state arguments. A
 * topic passed for re-editing becomes the sole selection. Otherwise the topics stored in a retry
 * publish bean, or in the feature-flag default, are checked one at a time in viewModelScope, and
 * only confirmed ones are posted. fetchTopicDetail can load a topic by id when nothing is
 * selected. selectTopic and clearTopicList cancel that check so it cannot later overwrite the
 * user's choice.
 */
package com.talvalio.community.ui.topic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.lannonex.base.data.bean.community.CommunityPlate
import com.lannonex.base.data.bean.community.MomentPublishBean
import com.lannonex.base.data.bean.community.TopicDetail
import com.lannonex.base.mvvm.AnalyzingViewModel
import com.lannonex.base.mvvm.SingleEventLiveData
import com.lannonex.base.user.UserHelper
import com.lannonex.core.net2.callback.ResultCallBack
import com.talvalio.community.data.CommunityRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

@HiltViewModel
class ChosenTopicModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repository: CommunityRepository,
) : AnalyzingViewModel() {

    val fetchTopicDetailLiveData: SingleEventLiveData<TopicDetail> by lazy { SingleEventLiveData<TopicDetail>() }

    private val topicDetail: TopicDetail? = savedStateHandle.get(TOPIC_REEDIT_DETAIL)
    private val topicId: String? = savedStateHandle.get<String>(KEY_TOPIC_ID)

    val plateInfo: CommunityPlate? = savedStateHandle.get<CommunityPlate>(COMMUNITY_WARMTH_PLATE_INFO)

    /**
     * Declared before publishBean because property initializers run in order and the fallback bean
     * depends on this flag.
     */
    val real: Boolean = plateInfo?.real == true || topicDetail?.communityType == "1"

    val source: String? = savedStateHandle.get<String>(COMMUNITY_WARMTH_RELEASE_SOURCE)

    /**
     * A serialized retry bean takes precedence; only when that key is absent is the feature-flag
     * bean for this real value used.
     */
    private val publishBean = savedStateHandle.get<String>(COMMUNITY_WARMTH_RELEASE_RETRY_BEAN)?.let {
        Gson().fromJson(it, MomentPublishBean::class.java)
    } ?: UserHelper.featureFlags.getMomentPublish(real)

    val mutableTopicList = MutableLiveData<List<TopicDetail>>(topicDetail?.let { listOf(it) })

    // Keeps only the stored topics that are still valid.
    private val checkJob: Job? = publishBean?.topicListRaw?.let {
        // No check runs when re-editing, since that topic is already selected, or when the stored
        // list is empty; checkJob stays null then.
        if (hasTopicDetail() || it.isEmpty()) {
            return@let null
        }
        viewModelScope.launch {
            val list = arrayListOf<TopicDetail>()
            for (t in it) {
                // Each topic is checked in turn, and a failure is caught and yields null, which
                // drops that topic. For example, with three topics where the second errors, the
                // list keeps the first and third.
                val v =
                    repository.checkTopicValid(t).map { result -> result.isBelong }
                        .catch { }.flowOn(Dispatchers.IO).buffer(1).firstOrNull()
                if (v == true) {
                    list.add(t)
                }
            }
            // If no topic passes, the current value is left unchanged rather than replaced with an
            // empty list.
            if (list.isNotEmpty()) {
                mutableTopicList.postValue(list)
            }
        }
    }

    val topicList: LiveData<List<TopicDetail>> = mutableTopicList

    fun selectTopic(topic: TopicDetail) {
        checkJob?.cancel()
        mutableTopicList.value = listOf(topic)
    }

    fun fetchTopicDetail() {
        // Fetches only for an id-based entry with nothing selected yet; failures are ignored, so
        // the selection stays empty.
        if (topicId != null && topicDetail == null && topicList.value.isNullOrEmpty()) {
            launch(callBack = object : ResultCallBack<TopicDetail> {
                override fun onSuccess(result: TopicDetail) {
                    mutableTopicList.postValue(listOf(result))
                }

                override fun onFailure(throwable: Throwable) {
                }
            }, block = {
                repository.fetchTopicDetail(topicId)
            })
        }

    }


    fun getTopicId(): String? {
        return topicId
    }

    fun hasTopicDetail() = topicDetail != null

    companion object {
        const val COMMUNITY_WARMTH_PLATE_INFO = "/community/key/warmthRelease/plateInfo"
        const val COMMUNITY_WARMTH_RELEASE_SOURCE = "/community/key/warmthRelease/source"
        const val COMMUNITY_WARMTH_RELEASE_RETRY_BEAN = "/community/key/warmthRelease/retryBean"

        const val TOPIC_REEDIT_DETAIL = "/community/key/warmthRelease/topicDetail"
        const val KEY_TOPIC_ID = "/community/key/topicId"
    }

    fun clearTopicList() {
        checkJob?.cancel()
        mutableTopicList.value = emptyList()
    }
}

/*
 * Holds the topic tag list as SuperLiveData and starts loading it as soon as the view model is
 * created. The activity calls loadAllCategories again when the user retries.
 */
package com.talvalio.community.ui.topic

import com.lannonex.base.model.SuperLiveData
import com.lannonex.base.mvvm.AnalyzingViewModel
import com.talvalio.community.data.CommunityRepository
import com.talvalio.community.data.bean.TopicTagBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 全部话题 ViewModel，仓库对象由 Hilt 注入。
 */
@HiltViewModel
class AllTopicViewModel @Inject constructor(private val repository: CommunityRepository) : AnalyzingViewModel() {

    val topicTags = SuperLiveData<List<TopicTagBean>>()

    init {
        loadAllCategories()
    }

    fun loadAllCategories() {
        // launch runs the repository call and delivers its result through topicTags, which the
        // activity observes.
        launch(topicTags, this) { repository.getTopicTagList() }
    }
}

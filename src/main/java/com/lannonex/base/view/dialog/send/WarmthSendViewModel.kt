package com.lannonex.base.view.dialog.send

import com.lannonex.base.data.BaseRepository
import com.lannonex.base.data.bean.community.WarmthCommentBean
import com.lannonex.base.model.SuperLiveData
import com.lannonex.base.mvvm.AnalyzingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.filterNotNull
import javax.inject.Inject

/**
 * Sends a comment (or a reply) from WarmthSendDialog; the comment the server answers with arrives
 * in [commentData], a failure as its Failure.
 */
@HiltViewModel
class WarmthSendViewModel @Inject constructor(
    private val communityRepository: BaseRepository
) : AnalyzingViewModel() {

    val commentData: SuperLiveData<WarmthCommentBean> by lazy { SuperLiveData() }

    fun sendComment(request: CommentSendRequest) {
        launch(commentData) {
            communityRepository.postCommentSend(request).filterNotNull()
        }
    }
}

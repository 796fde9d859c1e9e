/*
 * Backs a short-video post composer: it restores a draft or retry payload from the saved-state
 * handle, tracks the chosen video and cover in state flows, and derives whether submitting is
 * allowed. The text field is turned into plain and mention segments, then getData merges the
 * restored bean with the current inputs into one MomentPublishBean. submit passes that bean on to
 * PostCommitEngine.
 */
package com.talvalio.community.ui.warmth.release

import android.text.Editable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.entity.LocalMedia
import com.lannonex.base.data.bean.community.CommunityPlate
import com.lannonex.base.data.bean.community.MomentPublishBean
import com.lannonex.base.data.bean.community.ReleaseImageBean
import com.lannonex.base.data.bean.community.TopicDetail
import com.lannonex.base.data.bean.community.WarmthAuditStatus
import com.lannonex.base.data.bean.community.WarmthTextBean
import com.lannonex.base.di.AuthUserComponentManager
import com.lannonex.base.support.AppStorageHelper
import com.lannonex.base.support.enums.MomentType
import com.lannonex.base.support.upload.UploadFileViewModel
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.GlobalGson
import com.lannonex.base.view.AtSomeOneEditSpan
import com.lannonex.core.utils.Logger
import com.talvalio.community.data.CommunityRepository
import com.talvalio.service.community.PostCommitEngine
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class VideoPostsViewModel
@Inject
constructor(
    private val communityRepository: CommunityRepository,
    private val engine: PostCommitEngine,
    private val handle: SavedStateHandle,
    private val userComponentManager: AuthUserComponentManager,
) : UploadFileViewModel() {
    val backParams: String? = handle.get<String>("/community/key/backParams")
    val topicId: String? = handle.get<String>("/community/key/topicId")
    val isAuditRepublish: Boolean? = handle.get<Boolean?>("/community/key/isAuditRepublish")
    val isFailedResend: Boolean? = handle.get<Boolean?>("/community/key/failedResend")
    val source: String? = handle.get<String?>("/community/key/warmthRelease/source")
    val chosenTopic: TopicDetail? = handle.get<TopicDetail?>("/community/key/warmthRelease/topicDetail")
    val plateInfo: CommunityPlate? = handle.get<CommunityPlate?>("/community/key/warmthRelease/plateInfo")
    // True when the plate is flagged real or the chosen topic has communityType "1"; getData maps
    // this to communityType "1" or "0" and it also picks the default bean.
    val real: Boolean = true == plateInfo?.real || chosenTopic?.communityType == "1"

    // The retry payload is JSON; if it is absent or decodes to null, the feature-flag default for
    // the real or non-real case is used instead.
    val initBean: MomentPublishBean? =
        handle.get<String?>("/community/key/warmthRelease/retryBean")?.let {
            GlobalGson.gson.fromJson<MomentPublishBean?>(
                it,
                object : TypeToken<MomentPublishBean>() {}.type,
            )
        }
            ?: UserHelper.featureFlags.getMomentPublish(real)

    val localMediaFlow = MutableStateFlow<LocalMedia?>(initBean?.sVideoLocalMedia)
    val coverImgFlow = MutableStateFlow<ReleaseImageBean?>(initBean?.coverImg)
    val content = MutableStateFlow<Editable?>(null)

    // Set once from content's value at construction, which is null, so it starts true; nothing in
    // this class updates it later.
    val contentEmpty = MutableStateFlow(content.value.isNullOrBlank())

    // A bean under REVIEW that has a video image URL and a cover counts as ready even with no
    // local media; otherwise both a video and a cover must be set. Eagerly starts collecting at
    // once, with false until combine first emits.
    val submitReady: StateFlow<Boolean> =
        combine(localMediaFlow, coverImgFlow) { media, cover ->
            if (
                initBean?.auditStatus == WarmthAuditStatus.REVIEW.name &&
                    !initBean?.svideo?.imageUrL.isNullOrEmpty() &&
                    initBean?.coverImg != null
            ) {
                Logger.debug(
                    "11111111111111",
                    "${initBean?.svideo?.imageUrL},${initBean?.svideo?.imageUri}",
                )
                return@combine true
            }

            if (media != null) {
                Logger.debug("11111111111111", "222222222222")
                cover != null
            } else {
                Logger.debug("11111111111111", "333333333333")
                false
            }
        }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    var sensitived: Boolean? = initBean?.sensitived == true

    fun clearInputs() {
        coverImgFlow.value = null
        localMediaFlow.value = null
    }

    fun setLocalMedia(localMedia: LocalMedia) {
        localMediaFlow.value = localMedia
    }

    fun setCoverImg(list: ReleaseImageBean) {
        coverImgFlow.value = list
    }

    // Splits the editable into ordered segments, turning each AtSomeOneEditSpan into an AtFriend
    // entry that carries the span's nickname and userId.
    fun getText(): List<WarmthTextBean> {
        if (content.value == null) return listOf()
        val editable = content.value as Editable

        val spans =
            editable.getSpans<AtSomeOneEditSpan>(0, editable.length, AtSomeOneEditSpan::class.java)
        if (spans.isEmpty()) {
            return listOf(
                WarmthTextBean(
                    text = editable.toString(),
                )
            )
        }

        // Each range runs from span start to span end, so range.last is the end offset used to cut
        // the following plain text.
        val spanMap = spans.map { it to IntRange(editable.getSpanStart(it), editable.getSpanEnd(it)) }
        val sortedSpanRanges = spanMap.sortedBy { it.second.first }
        val newText = mutableListOf<WarmthTextBean>()
        sortedSpanRanges.forEachIndexed { index, (span, range) ->
            // Plain text between the previous mention and this one
            val startIndex = sortedSpanRanges.getOrNull(index - 1)?.second?.last ?: 0
            // For "hi @Ann ok" with a mention over 3 to 7, startIndex is 0, which is outside 3..7,
            // so "hi " is added. A mention starting at 0 gets no leading segment.
            if (!(range.last >= startIndex && range.first <= startIndex)) {
                newText.add(
                    WarmthTextBean(
                        text =
                            editable.subSequence(startIndex, range.first).toString(),
                    )
                )
            }
            val textBean =
                WarmthTextBean(
                    text = span.nickname,
                    url = span.userId,
                    type = WarmthTextBean.Type.AtFriend,
                )
            newText.add(textBean)
        }

        // Any text after the last mention is added, so in the example " ok" (7 to 10) becomes the
        // final segment.
        val last = sortedSpanRanges.last()
        if (last.second.last < editable.length) {
            newText.add(
                WarmthTextBean(
                    text = editable.subSequence(last.second.last, editable.length).toString(),
                )
            )
        }
        return newText
    }

    /** 修改情况下 审核未通过 */
    fun isNotPassedRevisedData(): Boolean {
        Logger.debug("11111111111", "111111111")
        // For a restored video post, this returns false only when it already has a video and its
        // segments equal the current text under ==. Any other bean type falls back to submitReady.
        if (MomentType.SVIDEO == initBean?.momentType) {
            Logger.debug("11111111111", "2222222222")
            if (initBean?.svideo != null && initBean?.text == getText()) {
                return false
            }
            Logger.debug("11111111111", "333333333")
            return true
        }

        return submitReady.value
    }

    fun getData(plateDataResult: List<TopicDetail>?): MomentPublishBean {
        // Starts from a new bean, not from initBean, so only the fields copied below carry over
        // from the restored data.
        return MomentPublishBean(plates = listOf(plateInfo), communityType = if (real) "1" else "0").apply {
            // The local id is reused only when resending a failed post, so that this case keeps
            // the same local record.
            if (
                isFailedResend == true && !initBean?.localId.isNullOrEmpty()
            ) {
                localId = initBean?.localId
            }

            this@VideoPostsViewModel.backParams?.let { this.backParams = it }
            text = this@VideoPostsViewModel.getText()
            momentType = MomentType.SVIDEO
            this.topicList = plateDataResult?.mapNotNull { it.id }
            this.topicListRaw = plateDataResult
            this.sensitived = this@VideoPostsViewModel.sensitived
            sVideoLocalMedia = localMediaFlow.value
            id = initBean?.id

            Logger.debug(
                "1111111111111111111111111",
                "initBean?.id:${initBean?.localId}",
            )

            // A bean under review keeps its server-side video data; any other case rebuilds the
            // video data from the local media currently selected.
            svideo =
                if (
                    initBean?.svideo != null &&
                        initBean.auditStatus == WarmthAuditStatus.REVIEW.name
                ) {
                    initBean.svideo
                } else {
                    MomentPublishBean().getSVideoData(localMediaFlow.value)
                }

            // The restored cover wins over a newly picked one. A picked cover has its fileType set
            // in place from its uri, with an empty string when the uri is null.
            this.coverImg =
                when {
                    initBean?.coverImg != null -> initBean.coverImg
                    coverImgFlow.value != null ->
                        coverImgFlow.value!!.apply {
                            fileType = AppStorageHelper.getFileType(this.uri ?: "")
                        }
                    else -> null
                }
            auditStatus = initBean?.auditStatus
        }
    }

    // 准备提交
    fun submit(
        plateDataResult: List<TopicDetail>?,
        postStatData: PostCommitEngine.PublishResultStatData,
        sensitiveHitDetail: String? = null,
    ) {
        // Each call rebuilds the bean from the current inputs, so edits made since the last call
        // are included.
        val data = getData(plateDataResult)
        engine.submitPublish(data, postStatData, sensitiveHitDetail, isFailedResend, isAuditRepublish)
    }
}

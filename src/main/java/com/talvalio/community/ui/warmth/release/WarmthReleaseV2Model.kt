/*
 * Holds the state of the warmth-moment publish screen: navigation arguments come from the
 * SavedStateHandle, and a publish bean is restored from retry JSON or built from feature flags.
 * Editable flows hold the moment type, text, selected images and per-item vote drafts.
 * validOptions flattens the vote drafts into their non-blank texts. submitReady combines text
 * emptiness, type, those options and images into one eagerly started StateFlow for the submit
 * button.
 */
package com.talvalio.community.ui.warmth.release

import android.text.Editable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.example.lib_utils.store.MMKVStore
import com.google.gson.reflect.TypeToken
import com.lannonex.base.data.bean.community.CommunityPlate
import com.lannonex.base.data.bean.community.MomentPublishBean
import com.lannonex.base.data.bean.community.ReleaseImageBean
import com.lannonex.base.data.bean.community.TopicDetail
import com.lannonex.base.di.AuthUserComponentManager
import com.lannonex.base.model.FixWHImage
import com.lannonex.base.support.enums.MomentType
import com.lannonex.base.support.enums.OSSFileType
import com.lannonex.base.support.upload.UploadFileViewModel
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.GlobalGson
import com.lannonex.core.ktx.hasSizeAtLeast
import com.talvalio.service.community.PostCommitEngine
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn

/**
 * 暖心瞬间 V2 发布页模型。
 */
@HiltViewModel
class WarmthReleaseV2Model @Inject constructor(
    private val engine: PostCommitEngine,
    private val handle: SavedStateHandle,
    private val userComponentManager: AuthUserComponentManager,
) : UploadFileViewModel() {
    val progressVisible = MutableStateFlow(true)

    val source =
        handle.get<String>("/community/key/warmthRelease/source")
    val isAuditRepublish =
        handle.get<Boolean>("/community/key/isAuditRepublish")
    val isFailedResend = handle.get<Boolean>("/community/key/failedResend")
    /**
     * MMKV key for the anonymous-tip flag; showAnoTip reads it with a default of true, so the tip
     * appears until the flag is stored as false.
     */
    private val showAnoTipKey = "warmth_release_show_ano_key"

    val plateInfo =
        handle.get<CommunityPlate>("/community/key/warmthRelease/plateInfo")
    val backParams = handle.get<String>("/community/key/backParams")
    val showAnoTipArg =
        handle.get<Boolean>("/community/key/warmthRelease/showAnoTip")
    val chosenTopic =
        handle.get<TopicDetail>("/community/key/warmthRelease/topicDetail")

    /**
     * True when the plate is real or the topic's communityType is "1"; it picks the default
     * publish config and hides the anonymous tip.
     */
    val real =
        plateInfo?.real == true || chosenTopic?.communityType == "1"

    // 重发数据解析失败或不存在时，按配置构建默认对象
    val initBean = handle.get<String>("/community/key/warmthRelease/retryBean")?.let {
        GlobalGson.gson.fromJson<MomentPublishBean>(
            it,
            object : TypeToken<MomentPublishBean>() {}.type
        )
    } ?: UserHelper.featureFlags.getMomentPublish(real)

    // 是否显示匿名提示
    val showAnoTip = MutableLiveData(
        showAnoTipArg == true && !real && MMKVStore.getBoolean(
            showAnoTipKey,
            true,
            "mmkv_key_user_data"
        )
    )

    /**
     * Same argument that initBean parses, kept here as the raw string.
     */
    val retryBean =
        handle.get<String>("/community/key/warmthRelease/retryBean")
    val guideContent =
        handle.get<String>("/community/key/guideContent")

    /**
     * With no initBean the screen starts as a picture moment.
     */
    val momentType = MutableStateFlow(initBean?.momentType ?: MomentType.PIC)
    val content = MutableStateFlow<Editable?>(null)
    /**
     * Starts true because content is still null at this point.
     */
    val contentEmpty = MutableStateFlow(content.value.isNullOrBlank())
    val selectImgs = MutableStateFlow<List<ReleaseImageBean>?>(initBean?.localImageList)
    /**
     * Wraps each selected image in FixWHImage for rendering; stays null when no images were
     * restored.
     */
    val selectImgsForRender = MutableStateFlow(selectImgs.value?.map { FixWHImage(it) })

    // 投票草稿：每项独立一个 StateFlow，用户逐字修改只更新自身，不产生新 List
    // 把 options 映射成 VoteOptionDraft（至少保证 2 项，不足补空）
    val voteOptions = MutableStateFlow(
        initBean?.options?.map { it.option }
            ?.filter { !it.isNullOrBlank() }
            ?.map { VoteOptionDraft(raw = it) }
            .let {
                // Blank options were dropped above, so ["", "a"] becomes [a, empty] and three
                // options stay three.
                when {
                    // No usable options gives two empty drafts.
                    it.isNullOrEmpty() -> listOf(
                        VoteOptionDraft(), VoteOptionDraft()
                    )

                    // A single option gets one empty draft appended, giving the minimum of two.
                    it.size < 2 -> it.toMutableList().apply { add(VoteOptionDraft()) }
                    else -> it
                }
            }
    )

    // 对外只读的有效选项列表：任一项变化都会重算，但只在有效列表真的变化时下发新值
    val validOptions = voteOptions.flatMapLatest { list ->
        // 组合各项的 option，产出每项当前的有效文本
        combine(*list.map { it.option }.toTypedArray()) { optionsArray ->
            optionsArray.filter { !it.isNullOrBlank() }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    // 是否可提交
    val submitReady = combine(
        contentEmpty, momentType, validOptions, selectImgs
    ) { empty, type, votes, imgs ->
        if (type == MomentType.VOTE) {
            // Vote moments need at least two non-blank options, so ["a", "", ""] is not ready.
            votes?.filter { !it.isNullOrBlank() }.hasSizeAtLeast(2)
        } else {
            // Other types are ready when the text is non-blank or at least one image is selected.
            !empty || !imgs.isNullOrEmpty()
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        // Sets the upload file type from the user's display name at construction, before any
        // upload can run.
        ossFileType = OSSFileType.CommunityPhoto(UserHelper.getDisplayName())
    }

    /**
     * After this, submitReady depends only on the vote options.
     */
    fun switch2Vote() {
        momentType.value = MomentType.VOTE
    }

    fun recordPostStat(
        momentCategory: List<TopicDetail>?,
        postStatData: PostCommitEngine.PublishResultStatData
    ) {
    }

    // 投票选项草稿：raw 为初始文本，option 为响应式字段，UI 可逐项收集
    data class VoteOptionDraft(
        val raw: String? = null,
        val option: MutableStateFlow<String?> = MutableStateFlow(raw)
    )
}

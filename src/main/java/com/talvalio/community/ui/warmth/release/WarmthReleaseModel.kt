/*
 * A view model for a community post composer, for picture or vote posts, that hands the finished
 * post to PostCommitEngine. Its starting state is either a JSON draft from SavedStateHandle or a
 * default bean from the feature flags, and is split into separate StateFlows for type, text,
 * images and vote options. submitReady combines those flows to enable sending. getData folds them
 * back into a MomentPublishBean, turning @-mention spans into text segments. onHandleContentSend
 * submits a bean and then waits on the engine's currentTask to set releaseState to Success or
 * Error.
 */
package com.talvalio.community.ui.warmth.release

import android.text.Editable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.example.lib_utils.AppUtils
import com.example.lib_utils.store.MMKVStore
import com.google.gson.reflect.TypeToken
import com.lannonex.base.data.bean.OptionsBean
import com.lannonex.base.data.bean.community.CommunityPlate
import com.lannonex.base.data.bean.community.MomentPublishBean
import com.lannonex.base.data.bean.community.ReleaseImageBean
import com.lannonex.base.data.bean.community.ReleaseMediaBean
import com.lannonex.base.data.bean.community.TopicDetail
import com.lannonex.base.data.bean.community.WarmthImageBean
import com.lannonex.base.data.bean.community.WarmthTextBean
import com.lannonex.base.di.AuthUserComponentManager
import com.lannonex.base.di.UserRelationEntryPoint
import com.lannonex.base.model.FixWHImage
import com.lannonex.base.relation.UserRelationRepository
import com.lannonex.base.support.enums.MomentType
import com.lannonex.base.support.enums.MomentType.PIC
import com.lannonex.base.support.enums.OSSFileType
import com.lannonex.base.support.upload.UploadFileViewModel
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.GlobalGson
import com.lannonex.base.view.AtSomeOneEditSpan
import com.lannonex.core.ktx.hasSizeAtLeast
import com.talvalio.community.R
import com.talvalio.community.data.CommunityRepository
import com.talvalio.service.community.PostCommitEngine
import dagger.hilt.EntryPoints
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

@HiltViewModel
class WarmthReleaseModel @Inject constructor(
    private val communityRepository: CommunityRepository,
    private val engine: PostCommitEngine,
    private val savedStateHandle: SavedStateHandle,
    private val userComponentManager: AuthUserComponentManager,
) : UploadFileViewModel() {
    private val userRelationRepository: UserRelationRepository =
        EntryPoints.get(userComponentManager, UserRelationEntryPoint::class.java).userRelationRepository

    private val showAnoKey = "warmth_release_show_ano_key"
    val plateInfo = savedStateHandle.get<CommunityPlate>("/community/key/warmthRelease/plateInfo")
    val showAnoTipArg = savedStateHandle.get<Boolean>("/community/key/warmthRelease/showAnoTip")
    val chosenTopic = savedStateHandle.get<TopicDetail>("/community/key/warmthRelease/topicDetail")
    /**
     * True if the plate's real flag is set or the chosen topic's communityType is "1"; with
     * neither plate nor topic present it is false. It drives the default bean, the tip,
     * communityType in getData and the fallback hint.
     */
    val real = plateInfo?.real == true || chosenTopic?.communityType == "1"

    /**
     * A JSON bean in saved state takes priority; otherwise the feature-flag default for the
     * current real value is used, so real must be initialized before this line.
     */
    val initBean: MomentPublishBean? = savedStateHandle.get<String>("/community/key/warmthRelease/retryBean")?.let {
        GlobalGson.gson.fromJson<MomentPublishBean>(it, object : TypeToken<MomentPublishBean>() {}.type)
    } ?: (UserHelper.getFeatureFlags().getMomentPublish(real))

    val showAnoTip = MutableLiveData(
        // 入参为true、非real且本地记录也为true时，最终为true
        showAnoTipArg == true && !real &&
                MMKVStore.getBoolean(showAnoKey, true, "mmkv_key_user_data")
    )

    private val guideContent = savedStateHandle.get<String>("/community/key/guideContent")

    /**
     * 笔记类型，当前支持图片笔记、投票笔记
     */
    val momentType: MutableStateFlow<MomentType> = MutableStateFlow(initBean?.momentType ?: MomentType.PIC)

    /**
     * 文字部分
     */
    val content: MutableStateFlow<Editable?> = MutableStateFlow(null)
    /**
     * Computed once from the initial null content, so it starts true and does not follow content
     * on its own; submitReady reads only this flow, not content.
     */
    val contentEmpty = MutableStateFlow(content.value.isNullOrBlank())


    // 用户编辑图片
    // 用户发布图片
    val selectImgs: MutableStateFlow<List<ReleaseImageBean>?> = MutableStateFlow(initBean?.localImageList)
    /**
     * Built once from the initial selection; nothing in this class updates it when selectImgs
     * changes later.
     */
    val selectImgsForRender: MutableStateFlow<List<FixWHImage>?> =
        MutableStateFlow(selectImgs.value?.map { FixWHImage(it) })

    data class VoteOptionDraft(
        val raw: String? = null,
        val option: MutableStateFlow<String?> = MutableStateFlow(raw)
    )

    // 用户选择投票条目
    // 最少两个，填写完的才显示，被略过不显示
    val voteOptions: MutableStateFlow<List<VoteOptionDraft>> = MutableStateFlow(
        initBean?.options?.map { it.option }?.filter { !it.isNullOrBlank() }?.map { VoteOptionDraft(it) }
            ?.takeIf { it.isNotEmpty() } ?: listOf(VoteOptionDraft(), VoteOptionDraft())
    ).apply {
        //调整为至少两个条目
        value.let {
            // Only a restored draft with exactly one non-blank option gets here, e.g. ["A"]
            // becomes ["A", blank]; the empty case already fell back to two blank drafts.
            if (it.size < 2) {
                value = it.toMutableList().apply { add(VoteOptionDraft()) }
            } else {
                value = it
            }
        }
    }
    /**
     * Each time the draft list is replaced, it subscribes again to every draft's own option flow
     * and emits the non-blank texts in order, e.g. "A", "", "B" gives ["A","B"]. Eager sharing
     * keeps value current for getData.
     */
    val validOptions: StateFlow<List<String?>> = voteOptions.flatMapLatest {
        combine(it.map { it.option }) { it.filter { !it.isNullOrBlank() } }
    }.stateIn(
        viewModelScope, started = SharingStarted.Eagerly, initialValue = emptyList()
    )

    /**
     * A vote needs at least two non-blank options, so a vote with only "A" is false; every other
     * type needs non-empty text or at least one image.
     */
    val submitReady = combine(contentEmpty, momentType, validOptions, selectImgs) { contentEmpty, momentType, validOptions, selectImgs ->
        when (momentType) {
            //投票笔记，至少两个有效option
            MomentType.VOTE -> validOptions.filter { !it.isNullOrBlank() }.hasSizeAtLeast(2)
            PIC -> !contentEmpty || !selectImgs.isNullOrEmpty()
            else -> !contentEmpty || !selectImgs.isNullOrEmpty()
        }
    }.stateIn(viewModelScope, started = SharingStarted.Eagerly, initialValue = false)

    /**
     * Copied into the bean by getData; it starts from the draft's flag.
     */
    var sensitived:Boolean? = initBean?.sensitived== true

    init {
        // Sets the upload target of the base upload view model, keyed by the user's display name.
        ossFileType = OSSFileType.CommunityPhoto(UserHelper.getDisplayName())
    }

    /**
     * 添加新的选项
     */
    fun addNewOption() {
        // A new list is assigned instead of mutating in place, so the StateFlow sees a changed
        // value and validOptions subscribes to the new draft.
        val list = voteOptions.value.toMutableList()
        list += VoteOptionDraft()
        voteOptions.value = list
    }

    /**
     * 设置选择图片
     */
    fun onPickImgs(list: List<ReleaseImageBean>) {
        selectImgs.value = list
    }

    /**
     * A null render list or an index past its end (an empty slot) gives false.
     */
    fun isUrlNoNullOrEmpty(index:Int): Boolean {
        return !selectImgsForRender.value?.getOrNull(index)?.delegate?.url.isNullOrEmpty()
    }

    /**
     * 清理图片选择
     */
    fun clearSelectPics() {
        selectImgs.value = emptyList()
    }

    fun clearVoteOptions() {
        // Besides resetting to two blank drafts, this also switches the type back to picture.
        voteOptions.value = listOf(VoteOptionDraft(), VoteOptionDraft())
        momentType.value = PIC
    }

    fun switch2Vote() {
        momentType.value = MomentType.VOTE
    }

    fun publish(listRaw: List<TopicDetail>?, postStatData: PostCommitEngine.PublishResultStatData) {
        // Unlike onHandleContentSend, this path does not touch releaseState.
        engine.submitPublish(getData(listRaw), postStatData)
    }

    /** Publish state read by observeReleaseState; null until a state is set. */
    val releaseState: MutableStateFlow<ReleaseState?> = MutableStateFlow(null)

    /** Submits an already built bean, with the same stat data as the send button (source "0" when absent). */
    fun onHandleContentSend(bean: MomentPublishBean) {
        releaseState.value = ReleaseState.Loading
        engine.submitPublish(bean, PostCommitEngine.PublishResultStatData(
            savedStateHandle.get<String>("/community/key/warmthRelease/source") ?: "0", plateInfo?.id ?: ""))
        // The engine's answer for this post: Success or Error (the composer closes only on success).
        viewModelScope.launch {
            // Matching by identity (===) means only the task built from this exact bean object
            // ends the wait; first suspends until that task reports success or failure, and the
            // wait ends if the view model is cleared.
            val done = engine.currentTask.asFlow().first { it.moment === bean && (it.state == PostCommitEngine.PoshState.DATA_UP_SUCCESS || it.state == PostCommitEngine.PoshState.DATA_UP_FAIL) }
            releaseState.value = if (done.state == PostCommitEngine.PoshState.DATA_UP_SUCCESS) ReleaseState.Success else ReleaseState.Error
        }
    }

    /**
     * Keeps only image entries whose imageUri maps to a non-empty uploaded URL; other entries are
     * dropped without notice, and width and height are truncated to Int. The result is an empty
     * list rather than null when nothing matches.
     */
    fun buildImageBeans(mediaList: List<ReleaseMediaBean>, uploadResult: java.util.LinkedHashMap<String, String>): List<WarmthImageBean>? {
        val list = java.util.ArrayList<WarmthImageBean>()
        mediaList.forEach { img ->
            if (img is ReleaseImageBean) {
                val url = uploadResult[img.imageUri]
                if (!url.isNullOrEmpty()) {
                    list.add(WarmthImageBean(url, img.width.toInt(), img.height.toInt(), img.size, img.fileType))
                }
            }
        }
        return list
    }

    fun deleteItem(index: Int) {
        val list = selectImgs.value
        // An index at or past the end leaves the selection unchanged.
        if (list != null && list.size > index) {
            selectImgs.value = list.toMutableList().apply { removeAt(index) }
        }
    }

    fun dismissTip() {
        // Persisting false makes showAnoTip start false in later composers; postValue lets this
        // run off the main thread.
        MMKVStore.putBoolean(showAnoKey, false, "mmkv_key_user_data")
        showAnoTip.postValue(false)
    }

    fun resetToPic() {
        momentType.value = PIC
    }

    /**
     * plates always holds one element, which is plateInfo even when that is null.
     */
    fun getData(listRaw: List<TopicDetail>?) = MomentPublishBean(
        plates = listOf(plateInfo),
        communityType = if (real) "1" else "0",
    ).apply {
        // 转换为接口格式
        text = content.value?.let { editable ->
            val spans = editable.getSpans(0, editable.length, AtSomeOneEditSpan::class.java)
            if (spans.isEmpty()) {
                listOf(WarmthTextBean(editable.toString()))
            } else {
                // Each span is paired with start..end from the Editable, so the range's last value
                // is the span's end offset; sorting is by start only.
                val sortedSpans = spans.map { it to IntRange(editable.getSpanStart(it), editable.getSpanEnd(it)) }
                    .sortedWith(SpanRangeComparator())
                buildList {
                    // The gap before each mention runs from the previous span's end (0 for the
                    // first) to this span's start. For "hi @Bob ok" with a span at 3..7, this adds
                    // "hi ", then the mention, and the tail step adds " ok".
                    sortedSpans.forEachIndexed { index, (span, atRange) ->
                        val spanStart = sortedSpans.getOrNull(index - 1)?.second?.last ?: 0
                        // 被吃掉了
                        if (spanStart !in atRange) {
                            // For adjacent spans such as 3..7 and 7..10, the previous end 7 lies
                            // inside 7..10, so no empty gap segment is added.
                            add(WarmthTextBean(editable.subSequence(spanStart, atRange.first).toString()))
                        }
                        // The mention segment uses the span's nickname and userId, not the
                        // characters shown in the editor.
                        add(WarmthTextBean(span.nickname, span.userId, WarmthTextBean.Type.AtFriend))
                    }
                    // The tail text after the last span is added only if the span does not reach
                    // the end of the text.
                    val textStart = sortedSpans.last().second.last
                    if (textStart < editable.length) {
                        add(WarmthTextBean(editable.subSequence(textStart, editable.length).toString()))
                    }
                }
            }
        }
        momentType = this@WarmthReleaseModel.momentType.value
        // Topics with null ids are skipped; a null listRaw leaves both topic fields null.
        topicList = listRaw?.mapNotNull { it.id }?.toCollection(ArrayList<String>())
        topicListRaw = listRaw
        this.sensitived = this@WarmthReleaseModel.sensitived
        // Only the payload of the current type is attached: options for a vote, local images for a
        // picture post, neither for other types.
        when (momentType) {
            MomentType.VOTE -> {
                options = validOptions.value.map { OptionsBean(option = it) }
            }

            MomentType.PIC -> {
                localImageList = selectImgs.value
            }

            else -> {}
        }
    }

    /**
     * 按照优先级从大到小取值
     *
     * 1.路由参数里的guideContent
     * 2.plateInfo的guideContent
     * 3.chosenTopic的guideContent
     */
    fun getGuideContent(): String {
        // A blank value counts as absent at each level; if all three are blank, the hint string
        // resource chosen by real is used instead.
        val mainText = if (!guideContent.isNullOrBlank()) {
            guideContent
        } else if (!plateInfo?.guideContent.isNullOrBlank()) {
            plateInfo?.guideContent
        } else if (!chosenTopic?.guideContent.isNullOrBlank()) {
            chosenTopic?.guideContent
        } else {
            ""
        }
        //存在任意一个不为空时直接返回，离幸福就差一步了
        if (!mainText.isNullOrBlank()) {
            return mainText
        }
        return AppUtils.getApp().getString(
            if (real) {
                R.string.base_release_real_hint
            } else R.string.base_release_ano_hint
        )
    }

    /**
     * Orders spans by start offset only; sortedWith is stable, so spans with the same start keep
     * the order getSpans returned them in.
     */
    class SpanRangeComparator : Comparator<Pair<AtSomeOneEditSpan, IntRange>> {
        override fun compare(
            o1: Pair<AtSomeOneEditSpan, IntRange>, o2: Pair<AtSomeOneEditSpan, IntRange>
        ): Int = compareValues(o1.second.first, o2.second.first)
    }
}

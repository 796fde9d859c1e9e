/*
 * Holds the draft of a community post (rich text with mentions, picked pictures or vote options)
 * and turns it into a MomentPublishBean for PostCommitEngine. Navigation arguments in
 * SavedStateHandle decide the plate, topic, anonymity and the draft to restore, and that restored
 * bean seeds the flows the screen edits. validOptions and submitReady are derived eagerly in
 * viewModelScope, so their current values are ready when getData reads them. submit builds the
 * bean through getData and hands it to the engine, while isNotPassedRevisedData compares the live
 * draft with the restored one.
 */
package com.lannonex.base.model

import android.text.Editable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.example.lib_utils.store.MMKVStore
import com.google.gson.Gson
import com.lannonex.base.R
import com.lannonex.base.data.bean.OptionsBean
import com.lannonex.base.data.bean.community.CommunityPlate
import com.lannonex.base.data.bean.community.MomentPublishBean
import com.lannonex.base.data.bean.community.ReleaseImageBean
import com.lannonex.base.data.bean.community.TopicDetail
import com.lannonex.base.data.bean.community.WarmthTextBean
import com.lannonex.base.di.AuthUserComponentManager
import com.lannonex.base.di.UserRelationEntryPoint
import com.lannonex.base.relation.UserRelationRepository
import com.lannonex.base.support.enums.MomentType
import com.lannonex.base.support.enums.OSSFileType
import com.lannonex.base.support.upload.UploadFileViewModel
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.GlobalGson
import com.lannonex.base.utils.getString
import com.lannonex.base.view.AtSomeOneEditSpan
import com.lannonex.core.ktx.hasSizeAtLeast
import com.lannonex.core.utils.Logger
import com.talvalio.service.community.PostCommitEngine
import dagger.hilt.EntryPoints
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn

/**
 * Extends UploadFileViewModel and points its ossFileType at community photos during construction.
 */
@HiltViewModel
class NormalPostsViewModel @Inject constructor(
    private val engine: PostCommitEngine,
    private val handle: SavedStateHandle,
    private val userComponentManager: AuthUserComponentManager,
) : UploadFileViewModel() {
    val backParam = handle.get<String>("/community/key/backParams")

    //来源
    val source = handle.get<String>("/community/key/warmthRelease/source")
    val isAuditRepublish = handle.get<Boolean>("/community/key/isAuditRepublish")
    val isFailedResend = handle.get<Boolean>("/community/key/failedResend")
    private val userRelationRepository: UserRelationRepository = EntryPoints.get(
        userComponentManager,
        UserRelationEntryPoint::class.java,
    ).userRelationRepository

    private val showAnoMMKVKey = "warmth_release_show_ano_key"

    val plateInfo = handle.get<CommunityPlate>("/community/key/warmthRelease/plateInfo") //版块信息
    val showAnoTipArg = handle.get<Boolean>("/community/key/warmthRelease/showAnoTip")
    val chosenTopic: TopicDetail? = handle.get<TopicDetail>("/community/key/warmthRelease/topicDetail")
    /**
     * A post counts as real when either the plate says so or the chosen topic has communityType
     * "1"; this picks the hint text, the stored draft, the anonymity tip and the communityType
     * sent.
     */
    val real = plateInfo?.real == true || chosenTopic?.communityType == "1"

    /**
     * 重新发布的回显数据
     */
    val initBean: MomentPublishBean? =
        handle.get<String>("/community/key/warmthRelease/retryBean")?.let { GlobalGson.fromJsonString<MomentPublishBean>(it) }
            ?: UserHelper.featureFlags.getMomentPublish(real)//回显的资讯bean

    /**
     * 匿名发布时提示
     */
    val showAnoTip = MutableLiveData(
        showAnoTipArg == true && !real && MMKVStore.getBoolean(
            showAnoMMKVKey, true, "mmkv_key_user_data"
        )
    )

    /**
     * 如果设置为匿名，设置了需要提示，提示成功后，就不需要再提示
     */
    fun dismissTip() {
        // Persisting false means later instances of this view model start with the tip hidden.
        MMKVStore.putBoolean(showAnoMMKVKey, false, "mmkv_key_user_data")
        showAnoTip.postValue(false)
    }


    /**
     * 引导词
     */
    private val guideContentArg = handle.get<String>("/community/key/guideContent")
    /**
     * Blank values count as missing, so the chain falls from argument to plate to topic, and then
     * to a string resource chosen by real.
     */
    val guideContent get() = guideContentArg?.let { it.ifBlank { null } } ?: plateInfo?.guideContent?.ifBlank { null } ?: chosenTopic?.guideContent?.ifBlank { null } ?: getString(
        if (real) R.string.base_release_real_hint else R.string.base_release_ano_hint
    )

    val momentType = MutableStateFlow(initBean?.momentType ?: MomentType.PIC)
    val content = MutableStateFlow<Editable?>(null)

    /**
     * Splits the edited text into plain segments and AtFriend segments, using each mention's
     * nickname and userId instead of the characters it covers.
     */
    private fun getText(): List<WarmthTextBean> {
        val s = content.value ?: return emptyList()
        val spans = s.getSpans(0, s.length, AtSomeOneEditSpan::class.java)
            .takeIf { it.isNotEmpty() } ?: return listOf(WarmthTextBean(content.value.toString()))
        val v = spans.map { it to IntRange(s.getSpanStart(it), s.getSpanEnd(it)) }
            .sortedBy { it.second.first }
        val list = mutableListOf<WarmthTextBean>()

        v.onEachIndexed { index, mention ->
            val previousRange = v.getOrNull(index - 1)?.second
            val previousStart = previousRange?.last ?: 0
            // Plain text before a mention is added only when the previous cut point lies outside
            // the mention's range. Example: "hi @A x" with a mention over 3..5 gives "hi ", the
            // mention, then " x", while a mention starting at 0 adds no leading segment.
            if (!(previousStart <= mention.second.last && mention.second.first <= previousStart)) {
                list.add(WarmthTextBean(s.subSequence(previousStart, mention.second.first).toString()))
            }
            list.add(WarmthTextBean(mention.first.nickname, mention.first.userId, WarmthTextBean.Type.AtFriend))
        }
        // v is non-empty here because the empty case returned earlier, so last() cannot fail.
        val last = v.last().second.last
        if (last < s.length) {
            list.add(WarmthTextBean(s.subSequence(last, s.length).toString()))
        }
        return list
    }

    /**
     * 内容为空
     */
    val contentEmpty = MutableStateFlow(content.value?.isBlank() ?: true)


    fun onPickImgs(list: List<ReleaseImageBean>) {
        Logger.debug("kskkskkskks", "222 :" + list.size)
        selectImgs.value = list
    }

    /**
     * Declared after onPickImgs, which is safe because that method only runs after construction.
     */
    val selectImgs = MutableStateFlow(initBean?.localImageList)

    /**
     * Built once from the initial pictures; nothing in this class updates it when selectImgs
     * changes.
     */
    val selectImgsForRender = MutableStateFlow(selectImgs.value?.map { FixWHImage(it) })

    /**
     * raw seeds the editable option flow, so a restored option starts filled in and a new draft
     * starts null.
     */
    data class VoteOptionDraft(
        val raw: String? = null,
        val option: MutableStateFlow<String?> = MutableStateFlow(raw),
    )

    val voteOptions = MutableStateFlow<List<VoteOptionDraft>>(
        (initBean?.options?.map { it.option } ?: emptyList())
            .filter { it.isNullOrBlank().not() }
            .map { VoteOptionDraft(it) }
            .toMutableList()
            .apply {
                // Restored options are padded to at least two entries. Zero gives two empty drafts
                // and one gets one extra, while two or more stay as they are.
                when (size) {
                    0 -> {
                        add(VoteOptionDraft())
                        add(VoteOptionDraft())
                    }

                    1 -> {
                        add(VoteOptionDraft())
                    }
                }
            }
    )

    /**
     * flatMapLatest resubscribes whenever drafts are added or replaced, and combine re-emits on
     * any single option edit, keeping only non-null, non-blank texts.
     */
    val validOptions: StateFlow<List<String>> = voteOptions.flatMapLatest { list ->
        combine(list.map { it.option }) { values ->
            values.asIterable().filterNotNull().filter { it.isNotBlank() }
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = emptyList()
    )


    fun deleteItem(index: Int) {
        // An index past the end is ignored. A new list is assigned so the StateFlow sees a changed
        // value.
        selectImgs.value?.takeIf { it.size > index }?.let {
            selectImgs.value = it.toMutableList().apply { removeAt(index) }
        }
    }

    fun isUrlNoNullOrEmpty(index: Int): Boolean {
        // Guards the bounds first. Example: with two pictures, index 2 returns false instead of
        // throwing.
        if ((selectImgsForRender.value?.size ?: 0) < index + 1) {
            return false
        }
        val url = selectImgsForRender.value?.get(index)?.delegate?.url
        return url.isNullOrEmpty().not()
    }

    fun switch2Vote() {
        momentType.value = MomentType.VOTE
    }

    fun clearSelectPics() {
        selectImgs.value = emptyList()
    }

    fun clearVoteOptions() {
        // Resets to the two empty drafts a vote needs and returns the post type to pictures.
        voteOptions.value = mutableListOf(VoteOptionDraft(), VoteOptionDraft())
        momentType.value = MomentType.PIC
    }

    fun addNewOption() {
        voteOptions.value =
            voteOptions.value.toMutableList().apply { add(VoteOptionDraft()) }
    }

    val submitReady = combine(
        contentEmpty,
        momentType,
        validOptions,
        selectImgs,
    ) { isContentEmpty, type, validOptions, imgs ->
        when (type) {
            // A vote needs at least two non-blank options; any other type needs non-blank text or
            // at least one picture.
            MomentType.VOTE -> validOptions.filter { it.isNullOrBlank().not() }.hasSizeAtLeast(2)
            else -> !isContentEmpty || !imgs.isNullOrEmpty()
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = false
    )

    /**
     * Starts false unless the restored draft was marked sensitive.
     */
    var sensitived: Boolean? = initBean?.sensitived == true

    /**
     * Only the failed-resend path keeps the restored localId, and only when it is non-empty.
     */
    fun getData(topicList: List<TopicDetail>?): MomentPublishBean {
        Logger.debug("aaaaaaaaaaa", "real:${real},selectImgs.value:${selectImgs.value?.size}")
        val momentPublishRequest = MomentPublishBean(
            plates = listOf(plateInfo),
            communityType = if (real) "1" else "0"
        )
        if (isFailedResend == true) {
            initBean?.let {
                if (it.localId.isNullOrEmpty().not()) {
                    momentPublishRequest.localId = it.localId
                }
            }

        }
        backParam?.let { momentPublishRequest.backParams = it }
        momentPublishRequest.text = getText()
        momentPublishRequest.momentType = momentType.value
        // Topics without an id are dropped from the id list, while the raw list keeps them.
        momentPublishRequest.topicList = topicList?.mapNotNull { it.id }
        momentPublishRequest.topicListRaw = topicList
        momentPublishRequest.sensitived = sensitived
        momentPublishRequest.auditStatus = initBean?.auditStatus//审核状态
        momentPublishRequest.id = initBean?.id//资讯ID
        Logger.debug("1111111111111111111111111", "initBean?.id:${initBean?.id}")
        // Options are attached only for votes and pictures only for picture posts; other types
        // carry neither.
        when (momentType.value) {
            MomentType.VOTE -> momentPublishRequest.options = validOptions.value.map {
                OptionsBean(
                    option = it
                )
            }

            MomentType.PIC -> momentPublishRequest.localImageList = selectImgs.value
            else -> {}
        }
        Logger.debug(
            "aaaaaaaaaaa",
            "momentPublishRequest:${momentPublishRequest.localImageList?.size}"
        )
        return momentPublishRequest
    }

    fun submit(
        topicList: List<TopicDetail>?,
        postStatData: PostCommitEngine.PublishResultStatData,
        source: String? = null,
    ) {
        // getData runs twice, once for logging and once for sending, so each call builds its own
        // bean.
        Logger.debug("3213212222222", Gson().toJson(getData(topicList)).toString())
        engine.submitPublish(
            getData(topicList),
            postStatData,
            source,
            isFailedResend,
            isAuditRepublish,
        )

    }

    init {
        ossFileType = OSSFileType.CommunityPhoto(UserHelper.displayName)
    }

    /**
     * Returns true when the current draft differs from the restored one, including when there is
     * no restored draft, since momentType is never null.
     */
    fun isNotPassedRevisedData(): Boolean {
        return if (momentType.value == initBean?.momentType) {
            // Replaces null options on the restored bean with an empty list, so that a draft with
            // no valid options compares as unchanged.
            if (null == initBean.options) {
                initBean.options = emptyList()
            }
            Logger.debug("132111111", "validOptions = ${initBean.options},${validOptions.value.map { OptionsBean(option = it) }}")
            Logger.debug("132111111", "imageList = ${initBean.localImageList}, ${selectImgs.value}")
            Logger.debug("132111111", "text = ${initBean.text != getText()}")

            // Options, pictures and text segments are all compared with ==, so an edit to any of
            // them counts as a change.
            if (initBean.options == validOptions.value.map { OptionsBean(option = it) } && initBean.localImageList == selectImgs.value && initBean.text == getText()) {
                Logger.debug("132111111", "22222")
                false
            } else {
                Logger.debug("132111111", "111111")
                true
            }
        } else {
            Logger.debug("132111111", "33333")
            true
        }
    }
}

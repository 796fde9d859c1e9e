/*
 * Extends the shared warmth feed adapter with extra row types: a hot-topics strip that holds its
 * own topic list, a follow row, an announcement title and a search entry. onCreateDefViewHolder
 * inflates each row once and wires its click listeners. convert then puts each item's data into
 * the holder, so listeners read whatever item is bound when the click happens. While the adapter
 * is attached to a RecyclerView, a scroll listener reports the visible hot topics once and then
 * removes itself. replaceData scrolls past the first row on the first fill of the hot category.
 */
package com.talvalio.community.ui.warmth

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bindingadapters.EventParam
import bindingadapters.reportEvent
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.adapter.BaseBoundHolder
import com.lannonex.base.comstants.AnalyticsEvents
import com.lannonex.base.config.TopicDetailSource
import com.lannonex.base.data.bean.community.HotTopicData
import com.lannonex.base.data.bean.community.WarmthCategoryType
import com.lannonex.base.data.bean.community.WarmthListItem
import com.lannonex.base.ktx.SearchSource
import com.lannonex.base.ktx.openTopicContentList
import com.lannonex.base.ktx.openUserInfo
import com.lannonex.base.ktx.openUserSearch
import com.lannonex.base.support.navigation.navigate
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.core.ktx.lastClickTime
import com.tencent.liteav.demo.player.demo.feed.FeedPlayerManager
import com.talvalio.community.databinding.AnnoTitleItemBinding
import com.talvalio.community.databinding.SearchEntryItemBinding
import com.talvalio.community.databinding.HotTopicsItemBinding
import com.talvalio.community.ui.warmth.adapter.TopicAdapter
import com.talvalio.community.ui.warmth.adapter.WarmthListAdapter
import app.databinding.FollowItemBinding

/**
 * The host fragment is used both as lifecycle owner and, through getCategoryId and
 * requireActivity, for category checks and navigation. toggleFollowClick receives the adapter, the
 * follow holder and the tapped view, so the caller can read and update that row's binding.
 */
class WarmthCategoryListAdapter(
    private val lifecycleOwner: WarmthCategoryFragment,
    private val contexts: Context,
    private val feedPlayerManager: FeedPlayerManager,
    private val toggleFollowClick: (adapter: WarmthCategoryListAdapter, holder: BaseBoundHolder<FollowItemBinding>, view: View) -> Unit
) : WarmthListAdapter(false, lifecycleOwner, feedPlayerManager, contexts) {

    /**
     * Built lazily from the adapter's context property, so it is first created when a holder of
     * type 4, 9, 11 or 12 is made.
     */
    val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    /**
     * Set in onAttachedToRecyclerView and cleared in onDetachedFromRecyclerView.
     */
    private var hotTopicScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Each number must match the itemType of the WarmthListItem it displays. Types 8 and 10 only
     * get a layout here and have no case below, so their holders come from the superclass.
     */
    init {
        addItemType(4, com.talvalio.community.R.layout.community_layout_item_hot_topics)
        addItemType(
            8,
            com.talvalio.community.R.layout.community_layout_item_empty_follow
        )
        addItemType(
            9,
            com.talvalio.community.R.layout.base_layout_item_follow
        )
        addItemType(
            10,
            com.talvalio.community.R.layout.community_layout_item_follow_title
        )
        addItemType(11, com.talvalio.community.R.layout.community_layout_item_anno_title)
        addItemType(12, com.talvalio.community.R.layout.community_layout_item_search_entry)
    }

    /**
     * Types 4 and 9 are bound here after the superclass has bound the shared parts. If an item has
     * the wrong class, the safe casts leave the binding empty instead of crashing. For example, a
     * type-4 item that is not HotTopicData gives a null hotTopic and an empty topic list.
     */
    override fun convert(holder: BaseViewHolder, item: WarmthListItem) {
        super.convert(holder, item)
        when (item.itemType) {
            4 -> {
                (holder as? BaseBoundHolder<*>)?.dataBinding?.let { it as? HotTopicsItemBinding }
                    ?.let {
                        val hotTopic = item as? HotTopicData
                        it.hotTopic = hotTopic
                        (it.topicList.adapter as? TopicAdapter)?.replaceData(
                            hotTopic?.data ?: listOf()
                        )
                    }
            }

            9 -> {
                (holder as? BaseBoundHolder<*>)?.dataBinding?.let { it as? FollowItemBinding }
                    ?.let {
                        it.item = (item as? WarmthFollowBean)?.followBean
                    }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // A new listener is made on each attach and kept in the field so a detach can remove it.
        hotTopicScrollListener = object : RecyclerView.OnScrollListener() {
            fun readHotTopic() {
                // 只在热门话题列表可见时汇报
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // The first visible holder of type 4 is reported, then the listener is removed and
                // the loop ends, so the event fires at most once per attach. The removal still
                // happens when that row has no data.
                for (i in layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition()) {
                    val holder = recyclerView.findViewHolderForLayoutPosition(i)
                    if (holder != null && holder.itemViewType == 4) {
                        ((holder as? BaseBoundHolder<*>)?.dataBinding as? HotTopicsItemBinding)
                            ?.hotTopic?.data?.let { datas ->
                                val topicIds = mutableMapOf<String, String>()
                                // Topics are reported in groups of four
                                for (fromIndex in 0 until datas.size step 4) {
                                    datas.subList(
                                        fromIndex,
                                        (fromIndex + 4).coerceAtMost(datas.size)
                                    ).also { group ->
                                        val ids = group.joinToString(",") { it.id.toString() }
                                        val num = fromIndex / 4 + 1
                                        topicIds["topicId${num}"] = ids
                                        val positions = group.indices.map { fromIndex + it }
                                            .joinToString(",")
                                        topicIds["position${num}"] = positions
                                    }
                                }
                                ChannelStatistics.logEventWithParams(
                                    "explore_topic_square_view",
                                    topicIds
                                )
                            }
                        recyclerView.removeOnScrollListener(this)
                        return
                    }
                }
            }

            // Checks only after a scroll settles, so rows the user passes quickly are not
            // reported.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    readHotTopic()
                }
            }

            // RecyclerView also calls onScrolled after a layout pass. This idle check lets a
            // hot-topic row that is visible without any scrolling still be reported.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    readHotTopic()
                }
            }
        }.also { recyclerView.addOnScrollListener(it) }
    }

    /**
     * Removes the listener if it has not already removed itself, so it cannot hold on to the old
     * RecyclerView.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        hotTopicScrollListener?.let { recyclerView.removeOnScrollListener(it) }
        hotTopicScrollListener = null
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            4 -> BaseBoundHolder(HotTopicsItemBinding.inflate(layoutInflater, parent, false)).apply {
                val holder = this
                // Each hot-topic row gets its own TopicAdapter. convert later fills it through
                // replaceData.
                val topicAdapter = TopicAdapter()
                topicAdapter.setOnItemClickListener { adapter, _, position ->
                    when (val item = topicAdapter.getItemOrNull(position)) {
                        null -> {}
                        else -> {
                            // The topic name comes from the click callback's adapter at the tapped
                            // position. A null name is logged as an empty query.
                            val topicName = adapter.datas[position].name
                            ChannelStatistics.logEventWithParams(
                                AnalyticsEvents.exploreExplainEvent,
                                mapOf("action" to "3", "query" to (topicName ?: ""))
                            )
                            // position is the outer row's layout position, not the index of the
                            // topic inside the strip.
                            topicAdapter.context.openTopicContentList(
                                topicId = item.id,
                                position = holder.layoutPosition,
                                statData = null,
                                source = TopicDetailSource.HotTopic.sourceKey
                            )
                        }
                    }
                }
                dataBinding.topicList.adapter = topicAdapter
                /**
                 * 查看更多
                 */
                val titleText = dataBinding.titleText
                titleText.setOnClickListener {
                    // Ignore repeated clicks within 800 ms
                    val currentTimeMillis = System.currentTimeMillis()
                    // The time of the last accepted click is stored on the view itself. A
                    // Checkable view skips the 800 ms check.
                    if (currentTimeMillis - titleText.lastClickTime > 800L || titleText is Checkable) {
                        titleText.lastClickTime = currentTimeMillis
                        ChannelStatistics.logEvent("popular_topic_more_click")
                        ChannelStatistics.logEventWithParam(AnalyticsEvents.exploreExplainEvent, "action", "2")
                        "/community/activity/all_topic".navigate(this@WarmthCategoryListAdapter.context)
                    }
                }
            }

            // The follow button only passes the click to toggleFollowClick. This adapter does not
            // change any follow state itself.
            9 -> BaseBoundHolder(
                FollowItemBinding.inflate(
                    layoutInflater, parent, false
                )
            ).apply {
                val binder = this
                val followState = binder.dataBinding.followState
                followState.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - followState.lastClickTime > 800L || followState is Checkable) {
                        followState.lastClickTime = currentTimeMillis
                        toggleFollowClick(this@WarmthCategoryListAdapter, binder, followState)
                    }
                }
                val avatar = binder.dataBinding.avatar
                avatar.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - avatar.lastClickTime > 800L || avatar is Checkable) {
                        avatar.lastClickTime = currentTimeMillis
                        // The login is read from the item bound at click time, so it is null if no
                        // item has been bound yet.
                        avatar.context.openUserInfo(
                            userId = binder.dataBinding.item?.basicInfo?.login,
                            source = ""
                        )
                    }
                }
            }

            // The announcement title has no listeners and only the layout is inflated.
            11 -> BaseBoundHolder(
                AnnoTitleItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )

            12 -> {
                // The lazy property is never null, so the fallback to the parent's context is not
                // used in practice.
                val inflater: LayoutInflater? = layoutInflater
                // Inflated through the binding's static inflate method
                val binding = SearchEntryItemBinding::class.java
                    .getDeclaredMethod(
                        "inflate",
                        LayoutInflater::class.java,
                        ViewGroup::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                    .invoke(
                        null,
                        inflater ?: LayoutInflater.from(parent.context),
                        parent,
                        false
                    ) as SearchEntryItemBinding
                // Tapping viewDivider reports a search_operate event and opens user search with
                // the Explore source.
                BaseBoundHolder(binding).apply {
                    val viewDivider = dataBinding.viewDivider
                    viewDivider.setOnClickListener {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - viewDivider.lastClickTime > 800L || viewDivider is Checkable) {
                            viewDivider.lastClickTime = currentTimeMillis
                            val source = SearchSource.Explore
                            EventParam(
                                "search_operate",
                                mapOf("action" to "1", "search_source" to source.key)
                            ).reportEvent()
                            // requireActivity throws if the fragment is no longer attached to an
                            // activity.
                            lifecycleOwner.requireActivity().openUserSearch(source)
                        }
                    }
                }
            }

            else -> super.onCreateDefViewHolder(parent, viewType)
        }
    }

    override fun replaceData(list: List<WarmthListItem>) {
        // On the first fill of the hot category, scroll to the second item
        val physicTabTop =
            data.isEmpty() && lifecycleOwner.getCategoryId() == WarmthCategoryType.hot.name
        // The first-fill check must run before super.replaceData, because after it data is no
        // longer empty.
        super.replaceData(list)
        // For example, the first load of the hot category with three items scrolls to position 1.
        // A one-item list, a later refresh or another category does not scroll.
        if (physicTabTop && list.size > 1) {
            recyclerView.scrollToPosition(1)
        }
    }
}

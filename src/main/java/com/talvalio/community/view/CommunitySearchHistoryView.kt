/*
 * Shows saved search terms as wrapping chips, a fold toggle and a separate hot-topic list. Nothing
 * appears until configure runs: it sets the fold state, builds the flexbox list, loads the history
 * JSON from MMKV in a coroutine and wires the click handlers. historyList is the shared state;
 * setHistoryData and the delete dialog change it, save it back as JSON, then call
 * updateHistoryVisibility, which goes to showHistory and, after a delay, adjustFlexLayout.
 * adjustFlexLayout trims the chips to two flex lines when folded and reports the result through
 * onSaveDataListener. setTopicData fills the hot-topic list on its own.
 */
package com.talvalio.community.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.example.lib_utils.store.MMKVStore
import com.example.lib_utils.store.StoreKeys
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lannonex.base.comstants.AnalyticsEvents
import com.lannonex.base.config.TopicDetailSource
import com.lannonex.base.data.bean.community.TopicDetail
import com.lannonex.base.ktx.openTopicContentList
import com.lannonex.base.support.navigation.navigate
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.base.utils.UiThreadUtils
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.base.view.dialog.commonDialog.CommonDialog
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.core.utils.CoroutineUtils
import com.talvalio.community.R
import com.talvalio.community.databinding.LayoutSearchHistoryBinding
import com.talvalio.community.ui.warmth.adapter.TopicAdapter

class CommunitySearchHistoryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutSearchHistoryBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.community_layout_search_history, this, true)

    var onItemClickListener: ((String) -> Unit)? = null

    /**
     * Receives the fold state and the item count of the first two flex lines; the count is 0
     * unless there are more than two lines and the view is folded.
     */
    var onSaveDataListener: ((Boolean, Int) -> Unit)? = null

    var onDelHistoryStatisticListener: (() -> Unit)? = null

    private var flexLayoutManager: FlexboxLayoutManager? = null

    /**
     * When positive, the next showHistory shows exactly this many entries without measuring lines,
     * then resets it to 0, so it applies to the first render only.
     */
    private var collapsedCount = 0

    private var historyList: MutableList<String> = mutableListOf()
    private var dialog: CommonDialog? = null
    private var unfolded: Boolean = true // 为 true 时折叠为前两行

    private val adapter: SearchHistoryAdapter by lazy {
        SearchHistoryAdapter()
    }

    private val warmthHotTopicListAdapter: TopicAdapter by lazy { TopicAdapter() }

    /**
     * A null argument keeps the current value. Each call re-runs view setup, reloads the stored
     * history and registers the listeners again.
     */
    fun configure(unfolded: Boolean? = null, collapsedCount: Int? = null) {
        unfolded?.let { this.unfolded = unfolded }
        collapsedCount?.let { this.collapsedCount = collapsedCount }
        initView()
        initData()
        initListener()
    }


    /**
     * 初始化数据
     */
    private fun initData() {
        CoroutineUtils.launchInScope {
            try {
                // The "[]" default parses to an empty list, so the first run shows no header.
                val json: String = MMKVStore.get(StoreKeys.searchHistoryKey(), "[]")
                historyList = Gson().fromJson(json, object : TypeToken<MutableList<String>>() {}.type)
                updateHistoryVisibility()
            } catch (e: Exception) {
                binding.headerGroup.visibility = GONE
            }
        }
    }

    /**
     * 初始化事件监听
     */
    private fun initListener() {
        binding.icon.setOnClickListener {
            //防止快速点击
            val currentTimeMillis = System.currentTimeMillis()
            // Throttles clicks per view with a stored timestamp. With clicks at 1000 ms and 1500
            // ms, the second is ignored because 500 is not above 800; Checkable views are never
            // throttled.
            if (currentTimeMillis - it.getLastClickTime() > 800L || it is Checkable) {
                val icon = it as ImageView
                icon.setLastClickTime(currentTimeMillis)
                //弹窗
                dialog = CommonDialog(context).apply {
                    setGravity(Gravity.START)
                    setMessage(ResourceUtils.getString(this, R.string.community_text_are_you_sure_you))
                    setNegativeButtonRes(R.string.base_cancel) { _, _ ->
                        dismiss()
                    }
                    // Clears memory and storage together and returns to the folded state, so new
                    // history starts collapsed.
                    setPositiveButtonRes(R.string.base_delete) { _, _ ->
                        historyList.clear()
                        MMKVStore.set(StoreKeys.searchHistoryKey(), "[]")
                        unfolded = true
                        updateHistoryVisibility()
                        onDelHistoryStatisticListener?.invoke()
                        dismiss()
                    }
                }
                dialog?.show()
            }
        }
        // Reports the tapped term, then moves it to the end of the history through setHistoryData.
        adapter.setOnItemClickListener { host, view, position ->
            val s = host.datas[position]
            onItemClickListener?.invoke(s)
            setHistoryData(s)
        }
        binding.container.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.getLastClickTime() > 800L || it is Checkable) {
                val container = it as LinearLayout
                container.setLastClickTime(currentTimeMillis)
                // setUnfoldView stores the new state and swaps the labels; the re-render then
                // shows the full list when unfolded is false, because adjustFlexLayout trims only
                // when it is true.
                unfolded = !unfolded
                setUnfoldView(unfolded)
                updateHistoryVisibility()
            }
        }
        binding.bottomLine.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.getLastClickTime() > 800L || it is Checkable) {
                it.setLastClickTime(currentTimeMillis)
                ChannelStatistics.logEvent("popular_topic_more_click")
                AnalyticsEvents.reportEvent("2")
                "/community/activity/all_topic".navigate(context)
            }
        }
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        binding.headerGroup.visibility = GONE
        // Chips run left to right and wrap onto new lines, which creates the flex lines that
        // adjustFlexLayout counts.
        flexLayoutManager = object : FlexboxLayoutManager(context) {}.apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }
        binding.historyList.layoutManager = flexLayoutManager
        binding.historyList.adapter = adapter
    }

    /**
     * 更新历史视图可见性
     */
    private fun updateHistoryVisibility() {
        if (historyList.isNotEmpty()) {
            binding.headerGroup.visibility = VISIBLE
            showHistory()
        } else {
            binding.headerGroup.visibility = GONE
            // Pushing the empty list clears any chips still on screen.
            adapter.setList(historyList.toMutableList())
        }
    }

    /**
     * 调整FlexLayout布局
     */
    private fun adjustFlexLayout() {
        binding.emptyGroup.visibility = GONE
        // Flex lines exist only after a layout pass, which is why showHistory posts this call with
        // a delay.
        flexLayoutManager?.flexLines?.let { flexLines ->
            //计算出需要显示的item的个数
            var size = 0
            // With lines of 4, 3 and 2 items while folded, size becomes 7 and only the first 7
            // entries stay. With two lines or fewer, the toggle stays hidden and size stays 0.
            if (flexLines.size > 2) {
                if (unfolded) {
                    for (i in 0 until 2) {
                        size += flexLines[i].itemCount
                    }
                    adapter.setList(historyList.toMutableList().subList(0, size))
                }
                binding.emptyGroup.visibility = VISIBLE
                setUnfoldView(unfolded)
            }
            onSaveDataListener?.invoke(unfolded, size)
        }
    }

    /**
     * 显示历史记录
     */
    private fun showHistory() {
        if (collapsedCount > 0) {
            // Shows the first collapsedCount entries straight away, without waiting for the
            // delayed measurement.
            adapter.setList(historyList.toMutableList().subList(0, collapsedCount))
            binding.emptyGroup.visibility = VISIBLE
            setUnfoldView(unfolded)
            collapsedCount = 0
        } else {
            adapter.setList(historyList.toMutableList())
            // The 200 ms delay gives the RecyclerView time to lay out the full list before its
            // lines are read.
            UiThreadUtils.postDelayedOnMain({ adjustFlexLayout() }, 200)
        }
    }

    /**
     * 设置展开视图
     */
    private fun setUnfoldView(unfolded: Boolean) {
        this.unfolded = unfolded
        if (unfolded) {
            binding.moreText.text = ResourceUtils.getString(this, R.string.community_text_unfold)
            binding.clearIcon.text = ResourceUtils.getString(this, R.string.arrow_down)
        } else {
            binding.moreText.text = ResourceUtils.getString(this, R.string.community_text_fold)
            binding.clearIcon.text = ResourceUtils.getString(this, R.string.arrow_up)
        }
    }

    /**
     * 设置历史数据
     */
    fun setHistoryData(str: String) {
        // Removes an earlier copy so each term appears once, at the end. The loop breaks right
        // after remove, so the iterator is never advanced over the changed list.
        for (i in historyList) {
            if (str == i) {
                historyList.remove(str)
                break
            }
        }
        historyList.add(str)
        // Caps the history at 20 entries by keeping the newest ones; 21 entries keep indices 1 to
        // 20, dropping the oldest.
        if (historyList.size > 20) {
            historyList = historyList.subList(historyList.size - 20, historyList.size)
        }
        MMKVStore.set(StoreKeys.searchHistoryKey(), Gson().toJson(historyList))
        updateHistoryVisibility()
    }

    /**
     * 设置话题数据
     */
    fun setTopicData(list: List<TopicDetail>) {
        if (list.isNotEmpty()) {
            binding.historyGroup.visibility = VISIBLE
            // Attaches the adapter and its click handler only on the first non-empty call; later
            // calls only replace the data.
            if (binding.hotList.adapter == null) {
                binding.hotList.adapter = warmthHotTopicListAdapter
                warmthHotTopicListAdapter.setOnItemClickListener { host, view, position ->
                    AnalyticsEvents.reportEvent(
                        "3",
                        searchKey = host.datas[position].name
                    )
                    // Opens the tapped topic by id, passing its list position and the hot-topic
                    // source key.
                    context.openTopicContentList((host.datas[position].id), position, null, TopicDetailSource.HotTopic.sourceKey, null, true)
                }
            }
            warmthHotTopicListAdapter.setNewInstance(list.toMutableList())
        } else {
            binding.historyGroup.visibility = GONE
        }

    }

    override fun onDetachedFromWindow() {
        // Dismisses any open delete dialog so it does not outlive the detached view.
        dialog?.dismiss()
        super.onDetachedFromWindow()
    }
}

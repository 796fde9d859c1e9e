package com.talvalio.home.view.homeScale.circle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.date.DateUtils
import com.lannonex.base.data.bean.CurrentMonthMenstruationBean
import com.lannonex.base.user.UserHelper
import com.lannonex.base.user.model.PredictionType
import com.talvalio.home.R
import com.talvalio.home.databinding.CircleLayoutBinding
import com.talvalio.home.view.homeScale.CycleScalePresenter
import com.talvalio.home.view.homeScale.CycleState
import java.util.Date

/**
 * The horizontal day dial (layout home_layout_circle_v2): a list of day cells from CircleHelper, the
 * cell nearest the middle is the selected day. Title and background changes are reported to the
 * listeners set by the home page.
 */
class TalvalioCircleViewV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /** Clicks on the "switch to cycle" area are forwarded here. */
    interface SwitchToCycleListener {
        fun onSwitchToCycle()
    }

    private val binding: CircleLayoutBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.home_layout_circle_v2, this, true
    )

    val adapter = TalvalioCircleAdapterFactory()

    val recyclerView: RecyclerView get() = binding.recyclerView

    val contentText: TextView get() = binding.tvContent

    val logPeriodText: TextView get() = binding.tvLogPeriod

    val aiPredictionView: View get() = binding.ivAiPrediction

    val switchToCycleView: View get() = binding.viewClickSwitchToDefault

    /** The visible cells with their distance to the middle, filled on each settle. */
    val centerViewItems = mutableListOf<CenterItemSelector.CenterViewItem>()

    val selectPosition: Int get() = adapter.selectPosition

    var onContentTextListener: (() -> Unit)? = null

    var onSwitchToDefaultListener: (() -> Unit)? = null

    var switchToCycleListener: SwitchToCycleListener? = null

    var predictionSwitchListener: ((isChecked: Boolean) -> Unit)? = null

    private var refreshTitleListener: ((TalvalioCircleBean?, Boolean) -> Unit)? = null

    private var refreshHomeBgListener: ((Int, Int) -> Unit)? = null

    /** Told the selected cell's dial day (today is the presenter's viewMode) and whether a finger chose it. */
    var selectionChangeListener: ((day: Int, cycleState: CycleState, isTab: Boolean) -> Unit)? = null

    private var helper: CycleScalePresenter? = null

    /** While set, the next data scrolls the dial to today. */
    private var firstInit = true

    init {
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) selectCenterItem()
            }
        })
        binding.tvContent.setOnClickListener(ViewV2ContentTextClickListener(binding.tvContent, 800L, this))
        binding.viewClickSwitchToDefault.setOnClickListener(
            ViewV2SwitchToCycleClickListener(binding.viewClickSwitchToDefault, 800L, this)
        )
        binding.tvSwitchToDefault.setOnClickListener(
            ViewV2SwitchToDefaultClickListener(binding.tvSwitchToDefault, 800L, this)
        )
        binding.viewSwitch.setOnCheckedChangeListener { _, isChecked -> predictionSwitchListener?.invoke(isChecked) }
    }

    fun setFirstInit(firstInit: Boolean) {
        this.firstInit = firstInit
    }

    fun setRefreshTitleListener(listener: (TalvalioCircleBean?, Boolean) -> Unit) {
        refreshTitleListener = listener
    }

    fun setRefreshHomeBgListener(listener: (Int, Int) -> Unit) {
        refreshHomeBgListener = listener
    }

    /**
     * Rebuilds the day cells for [bean] (30 days back to 30 days ahead, padded at both ends); with
     * [isInit] or a pending first init the dial then moves to today.
     */
    fun setData(bean: CurrentMonthMenstruationBean?, helper: CycleScalePresenter?, isInit: Boolean = false) {
        this.helper = helper
        refreshPredictionSwitch()
        binding.gAiView.visibility = if (UserHelper.featureFlags.isAutoCycleEnabled()) View.VISIBLE else View.GONE
        adapter.replaceData(CircleHelper.buildCircleList(bean, childViewHalfCount()))
        if (firstInit || isInit) {
            firstInit = false
            post { scrollToToday() }
        }
    }

    /** Puts the first of [list] as the recorded state of the day [dateYMD]; an empty list clears it. */
    fun notifyDataChanged(dateYMD: String?, list: List<String>?) {
        val index = adapter.data.indexOfFirst { it.date == dateYMD }
        if (index < 0) return
        val item = adapter.getItem(index)
        item.stateId = list?.firstOrNull()
        if (item.stateId == null) item.stateImage = null
        adapter.notifyItemChanged(index)
    }

    fun scrollToToday() {
        val today = DateUtils.formatYmd(Date())
        val index = adapter.data.indexOfFirst { it.date == today }
        if (index >= 0) selectAt(index)
    }

    fun resetToToday() {
        scrollToToday()
    }

    private fun childViewHalfCount(): Int {
        val width = if (width > 0) width else resources.displayMetrics.widthPixels
        return width / ChildViewSizeFunction() / 2
    }

    /** Moves cell [index] to the middle and selects it. */
    private fun selectAt(index: Int) {
        val itemWidth = ChildViewSizeFunction()
        (recyclerView.layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(index, (recyclerView.width - itemWidth) / 2)
        val changed = adapter.selectPosition != index
        adapter.lastPosition = adapter.selectPosition
        adapter.selectPosition = index
        adapter.notifyDataSetChanged()
        refreshTitleListener?.invoke(adapter.getItem(index), changed)
        reportSelection(adapter.getItem(index), false)
    }

    private fun reportSelection(item: TalvalioCircleBean, isTab: Boolean) {
        val today = helper?.viewModel?.viewMode ?: return
        val date = DateUtils.parseYmd(item.date) ?: return
        selectionChangeListener?.invoke(today + DateUtils.getDaysBetween2(Date(), date).toInt(), helper?.scaleData ?: CycleState(), isTab)
    }

    /** After a scroll settles, the cell nearest the middle becomes the selected day. */
    private fun selectCenterItem() {
        val manager = recyclerView.layoutManager ?: return
        val middle = recyclerView.width / 2
        centerViewItems.clear()
        for (i in 0 until manager.childCount) {
            val child = manager.getChildAt(i) ?: continue
            val position = recyclerView.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            if (adapter.getItem(position).itemType != TalvalioCircleBean.ITEM_TYPE_DEFAULT) continue
            centerViewItems.add(CenterItemSelector.CenterViewItem(position, Math.abs((child.left + child.right) / 2 - middle)))
        }
        if (centerViewItems.isEmpty()) return
        val center = CenterItemSelector.findSmallestItem(centerViewItems)
        val child = manager.findViewByPosition(center.position) ?: return
        recyclerView.smoothScrollBy((child.left + child.right) / 2 - middle, 0)
        val changed = adapter.selectPosition != center.position
        adapter.selectItem(recyclerView, adapter, center.position, null, child, false, true) {
            refreshTitleListener?.invoke(adapter.getItem(center.position), changed)
            reportSelection(adapter.getItem(center.position), true)
        }
    }

    /** A missing check bean or prediction type reads as off; any type other than BASE reads as on. */
    private fun refreshPredictionSwitch() {
        val type = UserHelper.userService.getCheckBean()?.predictionType
        val open = type != null && type != PredictionType.BASE.name
        if (binding.viewSwitch.check != open) binding.viewSwitch.check = open
    }
}

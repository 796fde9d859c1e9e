/*
 * Draws a horizontal scale of day labels in steps of five above a vertical list of cycle progress
 * rows, with up to two average labels placed over the scale. init inflates the layout and wires
 * both RecyclerViews, so bind can run any time after construction. bind rounds the largest day up,
 * builds the labels, widens the content area, fills both adapters and then passes the averages to
 * bindAverages. getDayPosition maps a day to a pixel offset, and the average labels are positioned
 * with it once layout has measured them. showAverageIcons is written by bind and read by
 * bindAverages, so a direct bindAverages call uses the value from the last bind.
 */
package com.talvalio.home.view.analysis

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.lib_utils.DisplayUtils
import com.lannonex.core.ktx.dpToPx
import com.talvalio.home.R
import com.talvalio.home.data.bean.AnalysisBean
import com.talvalio.home.data.bean.AnalysisProgressBean
import com.talvalio.home.databinding.LayoutAnalysisCombinationViewBinding

import adapter.ProgressAdapter
import adapter.ScaleAdapter

/**
 * 经期和周期分析合并展示的自定义 View。
 * 使用 DataBinding 管理布局。
 */
class AnalysisView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /** 间距和尺寸属性 */
    val itemWidth = dpToPx(35)
    val rowSpacing = dpToPx(5)
    /**
     * smallGap follows each of the first two five-day blocks and largeGap every later one;
     * getDayPosition and the content width in bind both use this spacing.
     */
    val smallGap = dpToPx(8)
    val largeGap = dpToPx(16)
    private val labelOffset = dpToPx(58)
    private val progressHeight = dpToPx(80) * 2 + dpToPx(5)
    /** 内容区域宽度：由 bind 方法根据刻度数量计算，不小于屏幕宽度减 20dp */
    private var contentWidth: Int = -1

    /**
     * Assigned in init before initRecyclerViews runs, which needs its RecyclerViews.
     */
    val binding: LayoutAnalysisCombinationViewBinding

    /** 向上取整到 5 的倍数的最大天数 */
    var roundedMaxDay: Int = 0

    /** 刻度和进度条适配器 */
    private lateinit var scaleAdapter: ScaleAdapter

    /**
     * Assigned in initRecyclerViews during init, so it is ready as soon as the view is
     * constructed.
     */
    lateinit var progressAdapter: ProgressAdapter

    /** 是否显示平均值标记，为 false 时隐藏 */
    private var showAverageIcons: Boolean? = null

    init {
        orientation = VERTICAL
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.home_layout_analysis_combination_view,
            this, true
        )
        initRecyclerViews()
    }

    /**
     * 根据天数和对齐方式计算水平偏移位置。
     *
     * @param day 天数
     * @param alignment 对齐方式
     * @return 水平偏移位置（像素）
     */
    fun getDayPosition(day: Int, alignment: Int = ALIGN_START): Int {
        // Day 0 maps to 0 for every alignment.
        if (day == 0) {
            return when (alignment) {
                ALIGN_START -> 0
                else -> 0
            }
        }

        // anchorIndex is the five-day block that holds the day.
        val anchorIndex = day / 5
        val minGapX5 = smallGap * 2
        // In dp, day 10 gives 2 * 8 = 16 and day 15 gives 16 + 16 = 32.
        val baseOffsetX5 =
            if (anchorIndex > 2) minGapX5 + largeGap * (anchorIndex - 2) else smallGap * anchorIndex

        // In dp, day 10 gives 2 * 35 + 16 = 86, the start of its block.
        var anchorOffset = anchorIndex * itemWidth + baseOffsetX5
        // Only a negative day can produce a negative offset here.
        if (anchorOffset < 0) anchorOffset = 0

        if (day % 5 != 0) {
            val rem = day % 5
            val stepWidthX4 = itemWidth / 4f
            val stepWidthX3 = itemWidth / 3f
            // The first block splits days 2 to 4 into thirds of itemWidth, and day 1 sits alone
            // inside the first small gap.
            val positionX5 = if (anchorIndex == 0) {
                if (rem == 1) {
                    return when (alignment) {
                        ALIGN_START -> smallGap / 2
                        ALIGN_CENTER -> 0
                        ALIGN_END -> smallGap
                        else -> anchorOffset
                    }
                } else {
                    // In dp, day 3 with ALIGN_START gives 0 + 8 + 11, because a third of 35
                    // truncates from 11.67. Half a step (5) is then added, giving 24.
                    val offsetX31 = anchorOffset + smallGap + ((rem - 2) * stepWidthX3).toInt()
                    when (alignment) {
                        ALIGN_START -> offsetX31 + (stepWidthX3 / 2).toInt()
                        ALIGN_END -> offsetX31 + stepWidthX3.toInt()
                        else -> offsetX31
                    }
                }
            } else {
                // After the first block, rem 1..4 each take a quarter of itemWidth after the gap
                // that follows the anchor. In dp, ignoring px rounding, day 17 with ALIGN_START
                // gives 137 + 16 + 8 + 4 = 165.
                val offsetX4 = anchorOffset + (if (anchorIndex < 2) smallGap else largeGap) + ((rem - 1) * stepWidthX4).toInt()

                // ALIGN_START adds half a step and ALIGN_END a full step, while ALIGN_CENTER
                // returns the step's left edge.
                when (alignment) {
                    ALIGN_START -> offsetX4 + (stepWidthX4 / 2).toInt()
                    ALIGN_END -> offsetX4 + stepWidthX4.toInt()
                    else -> offsetX4
                }
            }
            return positionX5
        }

        // For multiples of five, day 5 with ALIGN_START gives 35 + 8 + 4 = 47dp. Day 10 gives 86 +
        // 8 = 94dp.
        return when (alignment) {
            ALIGN_START -> anchorOffset + if (day < 10) smallGap / 2 else largeGap / 2
            ALIGN_END -> anchorOffset + if (day < 10) smallGap else largeGap
            else -> anchorOffset
        }
    }

    /**
     * 初始化 RecyclerView 的布局管理器、适配器和间距装饰
     */
    fun initRecyclerViews() {
        // Called from init; bind depends on both adapters existing.
        scaleAdapter = ScaleAdapter()
        progressAdapter = ProgressAdapter(this)

        binding.scaleRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.scaleRecyclerView.adapter = scaleAdapter
        binding.progressRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.progressRecyclerView.adapter = progressAdapter

        // Each scale label is followed by itemWidth of empty space.
        binding.scaleRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.right = itemWidth
            }
        })

        // Each progress row gets rowSpacing below it.
        binding.progressRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.bottom = rowSpacing
            }
        })
    }

    /**
     * 绑定数据并渲染此 View。
     *
     * @param bean 分析数据
     * @param showAverageIcons 是否显示平均值标记。false=隐藏，其他=显示
     * @param displayCycleCount 非 null 且小于周期数时只显示前 3 条周期，否则全部显示
     */
    fun bind(bean: AnalysisBean, showAverageIcons: Boolean? = null, displayCycleCount: Int? = null) {
        val maxDay = bean.maxDay

        // A zero maxDay hides the view and returns early. The adapters and roundedMaxDay keep
        // their previous values.
        if (maxDay == 0) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE

        this.showAverageIcons = showAverageIcons

        val remainder = maxDay % 5
        // A maxDay of 23 becomes 25, and 25 stays 25.
        roundedMaxDay = if (remainder == 0) maxDay else maxDay - remainder + 5

        val dayLabels = mutableListOf<String>()
        // Only every fifth day gets a label, and day 0 is shown as "1". With roundedMaxDay 25 the
        // labels are 1, 5, 10, 15, 20 and 25.
        for (i in 0..roundedMaxDay) {
            val shouldShow = i % 5 == 0
            if (shouldShow) {
                dayLabels.add(if (i == 0) "1" else i.toString())
            }
        }
        val data: MutableList<AnalysisProgressBean> = bean.cycleList ?: mutableListOf()
        val showProgressRecordTip = data.isNotEmpty() && data.size == 1
        val progressRecordCount = if (showProgressRecordTip) {
            1
        } else {
            data.size
        }

        if (dayLabels.size > 1) {
            // With six labels this gives 5 * 35 + 4 * 16 + 2 * 8 = 255dp. It is raised to the
            // screen width minus 20dp if smaller.
            contentWidth = (dayLabels.size - 1) * itemWidth + (dayLabels.size - 2) * largeGap + smallGap * 2
            val screenMinWidth = DisplayUtils.getScreenWidth(context) - dpToPx(20)
            if (contentWidth < screenMinWidth) {
                contentWidth = screenMinWidth
            }
            binding.viewContent.layoutParams = LayoutParams(contentWidth, LayoutParams.WRAP_CONTENT)
        }

        scaleAdapter.setNewInstance(dayLabels)

        // A single cycle flagged as the no-data current day yields no progress rows at all.
        if (data.size == 1 && data[0].isNoDataCurrentDay()) {
            progressAdapter.setNewInstance(mutableListOf())
        } else {
            // Any displayCycleCount smaller than the cycle count limits the list to the first
            // three cycles, whatever its value.
            if (displayCycleCount != null && displayCycleCount < data.size) {
                progressAdapter.setNewInstance(data.take(3).toMutableList())
            } else {
                progressAdapter.setNewInstance(data)
            }
        }

        // The averages are bound last, so showAverageIcons already holds this call's value.
        bindAverages(bean.averageMenstrual, bean.averageAllCycle)
    }

    /**
     * 绑定两个平均值标签的显示及位置。
     */
    fun bindAverages(
        menstrualAvg: Int,
        allCycleAvg: Int
    ) {
        // Only a positive average is shown. Zero or a negative value removes both the label and
        // its marker with GONE.
        if (menstrualAvg > 0) {
            binding.flFirstAvg.visibility = View.VISIBLE
            binding.viewFirstAvg.visibility = View.VISIBLE
            // INVISIBLE keeps the marker's space, so the label row does not shift.
            if (showAverageIcons == false) {
                binding.viewFirstAvg.visibility = View.INVISIBLE
            }
            binding.tvFirstAvg.text = String.format(context.getString(R.string.home_analysis_avg), menstrualAvg)
            // post defers centring until after layout, when the label's width is known. It then
            // places the label's midpoint at getDayPosition with ALIGN_START.
            binding.tvFirstAvg.post { centerAverageLabel(this, menstrualAvg) }
        } else {
            binding.flFirstAvg.visibility = View.GONE
            binding.viewFirstAvg.visibility = View.GONE
        }
        if (allCycleAvg > 0) {
            binding.tvSecondAvg.visibility = View.VISIBLE
            binding.viewSecondAvg.visibility = View.VISIBLE
            if (showAverageIcons == false) {
                binding.viewSecondAvg.visibility = View.INVISIBLE
            }
            binding.tvSecondAvg.text = String.format(context.getString(R.string.home_analysis_avg), allCycleAvg)
            // Same deferred centring as the first label, using the cycle average.
            binding.tvSecondAvg.post { centerCycleLabel(this, allCycleAvg) }
        } else {
            binding.tvSecondAvg.visibility = View.GONE
            binding.viewSecondAvg.visibility = View.GONE
        }
    }

    /**
     * Any alignment value other than these three gives the same result as ALIGN_CENTER in every
     * branch of getDayPosition.
     */
    companion object {

        /** 对齐方式常量 */
        const val ALIGN_START = 1
        const val ALIGN_CENTER = 2
        const val ALIGN_END = 3

        /**
         * 将经期平均值标签水平居中到目标天数位置。
         */
        private fun centerAverageLabel(view: AnalysisView, day: Int) {
            val labelWidth = view.binding.tvFirstAvg.width
            // The margin goes negative when half the label is wider than the day's position. For
            // example, a 100dp label at day 5 (47dp) gives -3dp.
            val leftPosition = view.getDayPosition(day) - labelWidth / 2
            // This cast requires the label's parent to be a FrameLayout. Any other parent throws
            // ClassCastException.
            val params = view.binding.tvFirstAvg.layoutParams as FrameLayout.LayoutParams
            params.leftMargin = leftPosition
            view.binding.tvFirstAvg.layoutParams = params
        }

        /**
         * 将周期平均值标签水平居中到目标天数位置。
         */
        private fun centerCycleLabel(view: AnalysisView, day: Int) {
            val labelWidth = view.binding.tvSecondAvg.width
            val leftPosition = view.getDayPosition(day) - labelWidth / 2
            // Unlike the first label, this cast requires a ConstraintLayout parent.
            val params = view.binding.tvSecondAvg.layoutParams as ConstraintLayout.LayoutParams
            params.leftMargin = leftPosition
            view.binding.tvSecondAvg.layoutParams = params
        }
    }
}

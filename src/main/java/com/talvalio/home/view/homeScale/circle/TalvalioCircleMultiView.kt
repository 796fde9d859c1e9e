/*
 * Stacks two dials in one frame and shows only one, chosen in refreshCircle from the stored check
 * bean. Each accessor reads switchNew to return the matching view from the dial on screen. Setters
 * send data and listeners to the dial that uses them: the round dial gets setDataOldView, and the
 * day list dial gets cycle data, tips, item clicks, title and background listeners. The
 * content-text, prediction and selection listeners go to both dials. A switch request from either
 * dial opens a confirmation dialog before the outside listener is told.
 */
package com.talvalio.home.view.homeScale.circle

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.lannonex.base.comstants.TabLayoutTypeConfig
import com.lannonex.base.data.bean.CurrentMonthMenstruationBean
import com.lannonex.base.data.enums.DialViewType
import com.lannonex.base.user.UserHelper
import com.talvalio.home.view.homeScale.CycleScalePresenter
import com.talvalio.home.view.homeScale.CycleState
import com.talvalio.home.view.homeScale.TalvalioCircleView

/**
 * The home dial: holds the round dial (TalvalioCircleOldView) and the day list dial
 * (TalvalioCircleViewV2) and shows the one the user's dialViewType selects (ROUND shows the round
 * one). Switching goes through SwitchCircleDialog and is reported to the switch listener.
 */
class TalvalioCircleMultiView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Called for any click on a day list item. The adapter's position and view arguments are
     * dropped.
     */
    interface ItemClickListener {
        fun onItemClick()
    }

    interface SelectionChangeListener {
        /**
         * Only the round dial reports tab type changes. The day list dial reports positions only.
         */
        fun onTabTypeChanged(config: TabLayoutTypeConfig)
        fun onPositionChange(position: Int, bean: CycleState, isTab: Boolean?)
    }

    /**
     * Both dials are built in the constructor with this view's context and live as long as this
     * frame.
     */
    private val oldView = TalvalioCircleOldView(context)

    private val newView = TalvalioCircleViewV2(context)

    /** True while the day list dial is shown. */
    var switchNew: Boolean? = null
        /**
         * Changed only by refreshCircle, which init calls, so outside code sees a non-null value
         * after construction.
         */
        private set

    init {
        // Both dials wrap their height. FrameLayout skips GONE children when measuring, so the
        // frame takes the visible dial's height.
        addView(oldView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(newView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        refreshCircle()
    }

    /**
     * The choice is made on each read. A view fetched before a later refreshCircle may belong to
     * the dial that is now hidden.
     */
    val switchToCycleView: View?
        get() = if (switchNew == true) newView.switchToCycleView else oldView.getSwitchToCycleView()

    val aiPredictionView: View?
        get() = if (switchNew == true) newView.aiPredictionView else oldView.getAiPredictionView()

    val logPeriodText: TextView
        get() = if (switchNew == true) newView.logPeriodText else oldView.getLogPeriodText()

    val contentText: TextView?
        get() = if (switchNew == true) newView.contentText else oldView.getContentText()

    /** Date and month lines exist on the round dial only. */
    val dateView: TextView?
        get() = if (switchNew == true) null else oldView.getDateView()

    val monthView: TextView?
        get() = if (switchNew == true) null else oldView.getMonthView()

    /** Shows the dial that the stored dialViewType selects. */
    fun refreshCircle() {
        // Only the exact name ROUND picks the round dial. A missing check bean gives null !=
        // "ROUND", which selects the day list dial.
        val isNew = UserHelper.userService.getCheckBean()?.dialViewType != DialViewType.ROUND.name
        switchNew = isNew
        oldView.visibility = if (isNew) View.GONE else View.VISIBLE
        newView.visibility = if (isNew) View.VISIBLE else View.GONE
    }

    fun setFirstInit(firstInit: Boolean) {
        newView.setFirstInit(firstInit)
    }

    fun setDataOldView(cycleState: CycleState?) {
        oldView.setData(cycleState)
    }

    fun setCycleData(bean: CurrentMonthMenstruationBean?, helper: CycleScalePresenter) {
        newView.setData(bean, helper)
    }

    fun notifyTips(dateYMD: String?, list: List<String>?) {
        newView.notifyDataChanged(dateYMD, list)
    }

    fun setOnItemClickListener(listener: ItemClickListener) {
        // The adapter's three callback arguments are ignored.
        newView.adapter.setOnItemClickListener { _, _, _ -> listener.onItemClick() }
    }

    /** Confirming the switch dialog reports the dial type to switch to (DEFAULT from the round dial, ROUND from the list). */
    fun setOnSwitchDialViewListener(listener: (String) -> Unit) {
        // Neither confirmation calls refreshCircle. The visible dial changes only once the caller
        // updates the stored type and calls refreshCircle.
        oldView.onSwitchToDefaultListener = {
            showSwitchDialog { listener(DialViewType.DEFAULT.name) }
        }
        newView.switchToCycleListener = object : TalvalioCircleViewV2.SwitchToCycleListener {
            override fun onSwitchToCycle() {
                showSwitchDialog { listener(DialViewType.ROUND.name) }
            }
        }
    }

    private fun showSwitchDialog(onConfirm: () -> Unit) {
        // A new dialog is made for each request. Its onSwitchToDefaultListener serves as the
        // confirm action in both directions.
        val dialog = SwitchCircleDialog(context)
        dialog.onSwitchToDefaultListener = onConfirm
        dialog.show()
    }

    fun setOnContentTextListener(listener: () -> Unit) {
        // Both dials get the same listener, so it fires whichever dial is on screen.
        oldView.onContentTextListener = listener
        newView.onContentTextListener = listener
    }

    fun setPredictionSwitchListener(listener: (Boolean) -> Unit) {
        oldView.predictionSwitchListener = listener
        newView.predictionSwitchListener = listener
    }

    fun setRefreshTitleListener(listener: (TalvalioCircleBean?, Boolean) -> Unit) {
        // Only the day list dial reports title and background changes. The round dial never calls
        // these listeners.
        newView.setRefreshTitleListener(listener)
    }

    fun setRefreshHomeBgListener(listener: (Int, Int) -> Unit) {
        newView.setRefreshHomeBgListener(listener)
    }

    fun setOnSelectionChangeListener(listener: SelectionChangeListener) {
        // Adapts the round dial's listener interface to this class's one. Its third argument,
        // named animation there, is passed on as isTab.
        oldView.setOnSelectionChangeListener(object : TalvalioCircleView.OnSelectionChangeListener {
            override fun onTabTypeChanged(changDayBean: TabLayoutTypeConfig) {
                listener.onTabTypeChanged(changDayBean)
            }

            override fun onPositionChange(day: Int, data: CycleState, animation: Boolean?) {
                listener.onPositionChange(day, data, animation)
            }
        })
        // The day list dial always passes a non-null isTab and never calls onTabTypeChanged.
        newView.selectionChangeListener = { day, data, isTab -> listener.onPositionChange(day, data, isTab) }
    }
}

/*
 * Displays a day's records as one RecyclerView of mixed rows: condition grids, a note row, a
 * temperature row and a weight row. Each row type is registered through addBoundFuncs. Its build
 * func sets up a holder's child adapter and listeners, and its render func binds an item to that
 * holder. The shared fillBean holds the recorded values: buildStateRecords and applyChooseStates
 * copy them into row items, and fillFromBean or updateItemContents swap in a new bean and notify
 * the rows. addStateRecords must run first, because the later calls only change rows already in
 * data; clicks leave the adapter through childChooseListener and selectionListener.
 */
package com.talvalio.home.ui.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannonex.base.adapter.BaseBoundHolder
import com.lannonex.base.adapter.BaseFuncAdapter
import com.lannonex.base.data.bean.ConditionBean
import com.lannonex.base.data.bean.ConditionFillBean
import com.lannonex.base.data.bean.ConditionType
import com.lannonex.base.help.PregnancyHelper
import com.lannonex.base.support.ConditionConfig
import com.lannonex.base.support.enums.CycleTypes
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.getString
import com.lannonex.base.view.itemChooseView.adapter.ItemChooseViewAdapter
import com.lannonex.core.utils.Logger
import com.talvalio.home.R
import com.talvalio.home.data.bean.BBTItem
import com.talvalio.home.data.bean.ConditionItem
import com.talvalio.home.data.bean.NoteItem
import com.talvalio.home.data.bean.StateRecordType
import com.talvalio.home.data.bean.WeightItem
import com.talvalio.home.databinding.HomeItemStateRecordBbtBinding
import com.talvalio.home.databinding.StateRecordNoteBinding
import com.talvalio.home.databinding.StateRecordTypeBinding
import com.talvalio.home.databinding.WeightRecordItemBinding
import com.talvalio.home.helper.CalculateWeightHelper
import com.talvalio.home.view.stateRecord.StateRecordItemDecoration
import app.cycle.condition.ConditionIcons
import adapter.AdapterHost
import app.calendar.tracking.CalendarTracker

/**
 * cycleType picks which condition types are built and gates the weight manager. pregnant is
 * overwritten by addStateRecords. When fillBean is null, every choice is cleared and the note,
 * temperature and weight contents are null.
 */
class HomeStateRecordAdapter(
    @CycleTypes var cycleType: Int,
    var pregnant: Boolean,
    private var fillBean: ConditionFillBean?
) : BaseFuncAdapter<Any>() {

    /**
     * Sets the note row's selector state and is passed out through selectionListener. Changing it
     * shows only after the note row is bound again.
     */
    var editable: Boolean = false
    /**
     * Receives the child adapter, the parent ConditionItem, the child position and the
     * isTypeVisible result for that item's type.
     */
    var childChooseListener: ((AdapterHost<*>, ConditionItem, Int, Boolean) -> Unit)? =
        null

    var selectionListener: ((Boolean) -> Unit)? = null

    init {
        // These view ids are registered as child-click targets; handling them is left to whoever
        // listens on this adapter.
        addChildClickViewIds(
            R.id.tvNote, R.id.tvCelsius, R.id.tvUnit,
            R.id.tvWeight, R.id.tvKgUnit, R.id.ivWeightManager
        )
        // Condition rows: the build func gives each holder its own ItemChooseViewAdapter, and the
        // render func reuses that adapter instead of creating a new one.
        addBoundFuncs(
            extBuildFunc = { holder: BaseBoundHolder<StateRecordTypeBinding> ->
                holder.dataBinding.apply {
                    rvState.adapter =
                        ItemChooseViewAdapter().apply {
                            // The row item is looked up at click time from holder.layoutPosition,
                            // not captured at build time, because a holder is rebound to different
                            // rows. If the position is out of range or the row is not a
                            // ConditionItem, the click is dropped.
                            setOnItemClickListener { chooseAdapter, _, position ->
                                val item = this@HomeStateRecordAdapter.data
                                    .getOrNull(holder.layoutPosition) as? ConditionItem
                                    ?: return@setOnItemClickListener
                                childChooseListener?.invoke(
                                    chooseAdapter,
                                    item,
                                    position,
                                    isTypeVisible(item.type)
                                )
                            }
                        }
                    StateRecordItemDecoration(
                        2,
                        5
                    ).attachToRecyclerView(rvState)
                    // tipsIndicator marks that more content lies to the right. onScrolled only
                    // turns it on, so it is turned off only when the scroll state changes at the
                    // end of the list.
                    rvState.addOnScrollListener(object :
                        RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(
                            recyclerView: RecyclerView,
                            newState: Int
                        ) {
                            super.onScrollStateChanged(recyclerView, newState)
                            // 滚动到末尾隐藏
                            tipsIndicator.isVisible = recyclerView.canScrollHorizontally(1)
                        }

                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            if (recyclerView.canScrollHorizontally(1)) {
                                tipsIndicator.isVisible = true
                            }
                        }
                    })
                }
            }
        , extRenderFunc = { holder: BaseBoundHolder<StateRecordTypeBinding>, item: ConditionItem ->
            holder.dataBinding.apply {
                // A title of 0 means no resource, which getTitleRes returns for unmapped types, so
                // it shows as empty text.
                tvStateType.text =
                    if (item.title == 0) "" else getString(item.title)
                rvState.apply {
                    // Long lists are laid out in two rows
                    val spanCount = if ((item.data?.size ?: 0) > 8) 2 else 1
                    // The layout manager is replaced on every bind so the span count follows the
                    // current item. Vertical scrolling is disabled so this horizontal grid does
                    // not take vertical gestures.
                    layoutManager = object : GridLayoutManager(context, spanCount, RecyclerView.HORIZONTAL, false) {
                        override fun canScrollVertically(): Boolean = false
                    }
                    val mAdapter = adapter
                    when (mAdapter) {
                        is ItemChooseViewAdapter -> {
                            // The first bind of a holder submits the whole list; later binds go
                            // through refreshChildItems, which notifies only the children whose
                            // choice changed.
                            if (mAdapter.data.isEmpty()) {
                                mAdapter.submitList(item.data ?: mutableListOf())
                            } else {
                                refreshChildItems(mAdapter, item.data ?: mutableListOf())
                            }

                        }
                    }
                }
            }
        })
        addBoundFuncs(extRenderFunc = { holder: BaseBoundHolder<StateRecordNoteBinding>, item: NoteItem ->
            val b = holder.dataBinding
            b.tvNote.text = item.content
            b.viewSelector.isSelected = editable
            b.viewClick.setOnClickListener(object : View.OnClickListener {
                // The timestamp lives in this listener instance, and a new listener is set on each
                // render, so rebinding resets the throttle.
                private var lastClickTime = 0L

                override fun onClick(v: View) {
                    // Example: clicks at 1000 and 1500 ms are 500 ms apart and the second is
                    // ignored; a click at 1900 ms is 900 ms after the last accepted one and goes
                    // through.
                    val now = System.currentTimeMillis()
                    // Ignore repeated clicks within 800 ms
                    if (now - lastClickTime < 800L) {
                        return
                    }
                    lastClickTime = now
                    selectionListener?.invoke(editable)
                }
            })
        })
        //体温
        addBoundFuncs(
            extBuildFunc = { holder: BaseBoundHolder<HomeItemStateRecordBbtBinding> ->
                val binding = holder.dataBinding
                binding.celsiusText.addTextChangedListener(object : TextWatcher {
                    // The parameter named editable shadows the adapter's editable property inside
                    // this watcher.
                    override fun afterTextChanged(editable: Editable?) {
                        if (!editable.isNullOrEmpty()) {
                            var originalText = editable.toString()
                            // 检查第一个字符是否为0
                            if (originalText.startsWith("0") && originalText.length > 1) {
                                binding.celsiusHintText.isVisible = true
                            } else {
                                binding.celsiusHintText.isVisible = false
                            }
                        } else {
                            binding.celsiusHintText.isVisible = false
                        }
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }
                })
            }
        , extRenderFunc = { holder: BaseBoundHolder<HomeItemStateRecordBbtBinding>, item: BBTItem ->
            holder.dataBinding.celsiusText.text = item.content
        })
        // The weight row uses the same leading-zero hint watcher as the temperature row, bound to
        // weightView and hintText.
        addBoundFuncs(
            extBuildFunc = { holder: BaseBoundHolder<WeightRecordItemBinding> ->
                val binding = holder.dataBinding
                binding.weightView.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(editable: Editable?) {
                        if (!editable.isNullOrEmpty()) {
                            var originalText = editable.toString()
                            // 检查第一个字符是否为0
                            if (originalText.startsWith("0") && originalText.length > 1) {
                                binding.hintText.isVisible = true
                            } else {
                                binding.hintText.isVisible = false
                            }
                        } else {
                            binding.hintText.isVisible = false
                        }
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }
                })
            }
        , extRenderFunc = { holder: BaseBoundHolder<WeightRecordItemBinding>, item: WeightItem ->
            val b = holder.dataBinding
            b.managerVisible = cycleType == 2
            b.arrowVisible = UserHelper.isBodyDataEmpty()
            b.descText = if (item.content?.trim().isNullOrEmpty()) {
                context.getString(R.string.home_weight_tips)
            } else {
                // Blank or whitespace-only content shows the generic tip; otherwise the range
                // comes from CalculateWeightHelper. The guide shows only when the arrow and
                // manager flags are both true and getDaysSinceStart, with null counted as 0, is at
                // most 40. For example, 41 hides it.
                val (start, end) = CalculateWeightHelper.getGainWeightRange()
                context.getString(
                    R.string.home_weight_range_tips,
                    start.toString(),
                    end.toString()
                )
            }
            b.bmiTypeText = item.content?.trim() ?: ""
            b.weightGuideVisible =
                (b.arrowVisible && b.managerVisible && (PregnancyHelper.getInstance()
                    .getDaysSinceStart() ?: 0) <= 40)
        })
    }


    /**
     * Returns true for every type except SYMPTOMS and MOODS, and also for null.
     */
    fun isTypeVisible(type: ConditionType?): Boolean {
        return type != ConditionType.SYMPTOMS && type != ConditionType.MOODS
    }

    /**
     * Replaces the whole list when the size differs or the first children have different
     * conditionType values, which treats it as another type's list. Otherwise only items whose
     * isChoose differs are swapped in, each with a "sel" payload. Example: two 5-item lists
     * differing at index 2 cause one notifyItemChanged(2). Changes to other fields are not picked
     * up on this path.
     */
    private fun refreshChildItems(
        adapter: ItemChooseViewAdapter,
        list: List<ConditionBean.ChildBean>
    ) {
        val currentList = adapter.data
        val isCurrentListInvalid = list.size != currentList.size || list.getOrNull(0)?.conditionType != currentList.getOrNull(0)?.conditionType
        if (isCurrentListInvalid) {
            Logger.verbose("StateRecords", "notifySingleStateItem use replaceData")
            adapter.submitList(list)
            return
        }

        list.forEachIndexed { relIndex, bean ->
            if (bean.isChoose != currentList[relIndex].isChoose) {
                // currentList is adapter.data itself, so this writes into the child adapter's list
                // in place.
                currentList[relIndex] = bean
                Logger.verbose("StateRecords", "notifySingleStateItem use notifyItemChanged")
                adapter.notifyItemChanged(relIndex, "sel")
            }
        }
    }

    /**
     * Recomputes choices on the existing child lists in place and copies the note, temperature and
     * weight texts from the new bean. A ConditionItem with null data gets a throwaway empty list,
     * so nothing changes for it.
     */
    fun fillFromBean(conditionFillBean: ConditionFillBean) {
        fillBean = conditionFillBean
        data.forEach { s ->
            when (s) {
                is ConditionItem -> {
                    val type = s.type
                    val dataList = s.data ?: mutableListOf()
                    applyChooseStates(type, dataList)
                }
                is NoteItem -> s.content = conditionFillBean.note
                is BBTItem -> s.content = conditionFillBean.bbt
                is WeightItem -> s.content = conditionFillBean.weight
            }
        }
        // A full refresh is needed because choice flags may have changed inside any condition row.
        notifyDataSetChanged()
    }

    /**
     * Only the note, temperature and weight rows are updated and notified one by one, and
     * condition choices are left as they are. fillBean is still replaced, so the next
     * applyChooseStates reads the new values.
     */
    fun updateItemContents(conditionFillBean: ConditionFillBean) {
        fillBean = conditionFillBean
        data.forEachIndexed { index, s ->
            when (s) {
                is NoteItem -> {
                    s.content = conditionFillBean.note
                    notifyItemChanged(index)
                }
                is BBTItem -> {
                    s.content = conditionFillBean.bbt
                    notifyItemChanged(index)
                }
                is WeightItem -> {
                    s.content = conditionFillBean.weight
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Refreshes only the first WeightItem found, so the weight row rebinds and recomputes its
     * range and guide flags.
     */
    fun notifyWeightChanged() {
        for ((index, s) in data.withIndex()) {
            if (s is WeightItem) {
                notifyItemChanged(index)
                break
            }
        }
    }

    /**
     * Rows are ordered by their type's index in the list from ConditionIcons, so a type missing
     * from that list gets -1 and sorts first. This call uses isPregnant but does not update the
     * pregnant property.
     */
    fun sortByOrder(isPregnant: Boolean, isExtended: Boolean) {
        val sortedList =
            ConditionIcons.getConditionTypes(cycleType, isPregnant, isExtended)
        // If data is not a MutableList, the method returns without sorting or logging.
        val mDatas = data as? MutableList<StateRecordType> ?: return
        // The flag is set whenever the comparator sees two different ranks, even if those rows
        // were already in order, so any sort comparing two types with different ranks ends in a
        // full refresh.
        var isOrderChanged = false
        mDatas.sortWith { o1, o2 ->
            when {
                sortedList.indexOf(o1.type) > sortedList.indexOf(o2.type) -> {
                    isOrderChanged = true
                    1
                }
                sortedList.indexOf(o1.type) < sortedList.indexOf(o2.type) -> {
                    isOrderChanged = true
                    -1
                }
                else -> {
                    0
                }
            }
        }
        if (isOrderChanged) {
            CalendarTracker.logConditionSlide(ConditionType.MOODS, 1)
            CalendarTracker.logConditionSlide(ConditionType.SYMPTOMS, 1)
            notifyDataSetChanged()
        }
    }

    /**
     * Note, temperature and weight rows take their text from fillBean. Every other type needs an
     * entry in ConditionConfig.conditionsByType; types without one are skipped, so the result can
     * have fewer rows than there are types.
     */
    private fun buildStateRecords(
        @CycleTypes cycleType: Int,
        isPregnant: Boolean,
        isExtended: Boolean
    ): MutableList<StateRecordType> {
        val conditionTypes =
            ConditionIcons.getConditionTypes(cycleType, isPregnant, isExtended)
        return mutableListOf<StateRecordType>().apply {
            conditionTypes.forEach { type ->
                when (type) {
                    ConditionType.NOTE -> {
                        add(
                            NoteItem(
                                R.string.home_note,
                                fillBean?.note,
                                type
                            )
                        )
                    }
                    ConditionType.BBT -> {
                        add(
                            BBTItem(
                                R.string.home_bbt,
                                fillBean?.bbt,
                                type
                            )
                        )
                    }
                    ConditionType.WEIGHT -> {
                        add(
                            WeightItem(
                                R.string.home_weight,
                                fillBean?.weight,
                                type
                            )
                        )
                    }
                    else -> {
                        ConditionConfig.conditionsByType[type]?.let { items ->
                            applyChooseStates(type, items)
                            add(
                                ConditionItem(
                                    getTitleRes(type),
                                    items,
                                    type
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns 0 for any type not listed here, and the render func shows 0 as an empty title.
     */
    private fun getTitleRes(type: ConditionType): Int {
        return when (type) {
            ConditionType.BLEEDING -> {
                R.string.home_flow
            }
            ConditionType.MUCUS -> {
                R.string.home_mucus
            }
            ConditionType.ENERGY -> {
                R.string.home_energy
            }
            ConditionType.PILLS -> {
                R.string.home_pills
            }
            ConditionType.LOVE -> {
                R.string.home_love
            }
            ConditionType.PREGNANCY_TEST -> {
                R.string.home_pregnancy_test
            }
            ConditionType.SYMPTOMS -> {
                R.string.home_symptoms
            }
            ConditionType.MOODS -> {
                R.string.home_moods
            }
            else -> 0
        }
    }

    /**
     * Appends rows and does not clear data, so calling this twice produces duplicate rows.
     */
    fun addStateRecords(isPregnant: Boolean, isExtended: Boolean) {
        this.pregnant = isPregnant
        this.addData(
            buildStateRecords(cycleType, isPregnant, isExtended)
        )
        CalendarTracker.logConditionSlide(ConditionType.MOODS, 1)
        CalendarTracker.logConditionSlide(ConditionType.SYMPTOMS, 1)
        // The weight action is logged only when cycleType is 2 and UserHelper.isBodyDataEmpty()
        // returns false.
        if (cycleType == 2 && !UserHelper.isBodyDataEmpty()) {
            CalendarTracker.logWeightAction(4)
        }
    }

    /**
     * For single-choice types, a child is chosen when its id equals the stored id; a null fillBean
     * clears them all. SYMPTOMS and MOODS reset each child and then mark every id in the stored
     * list; for example, symptoms [3, 7] choose children 3 and 7. Other types are left unchanged.
     */
    private fun applyChooseStates(
        type: ConditionType?,
        items: List<ConditionBean.ChildBean>
    ) {
        when (type) {
            ConditionType.BLEEDING -> {
                items.forEach { child ->
                    child.isChoose = fillBean?.bleeding == child.id
                }
            }
            ConditionType.MUCUS -> {
                items.forEach { child ->
                    child.isChoose = fillBean?.mucus == child.id
                }
            }
            ConditionType.ENERGY -> {
                items.forEach { child ->
                    child.isChoose = fillBean?.energy == child.id
                }
            }
            ConditionType.PILLS -> {
                items.forEach { child ->
                    child.isChoose = fillBean?.pills == child.id
                }
            }
            ConditionType.LOVE -> {
                items.forEach { child ->
                    child.isChoose = fillBean?.love == child.id
                }
            }
            ConditionType.PREGNANCY_TEST -> {
                items.forEach { child ->
                    child.isChoose = fillBean?.pregnancyTest == child.id
                }
            }
            ConditionType.SYMPTOMS -> {
                items.forEach { child ->
                    child.isChoose = false
                    fillBean?.let {
                        it.symptoms?.forEach { id ->
                            if (child.id == id)
                                child.isChoose = true
                        }
                    }
                }
            }
            ConditionType.MOODS -> {
                items.forEach { child ->
                    child.isChoose = false
                    fillBean?.let {
                        it.moods?.forEach { id ->
                            if (child.id == id)
                                child.isChoose = true
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Returns true only when both lists are non-null, have the same size, and match at every index
     * in isChoose and id. return@forEachIndexed only skips to the next index, but once the flag is
     * false it stays false. Example: lists equal except the isChoose of index 1 give false.
     */
    private fun isSameChildren(
        chs1: List<ConditionBean.ChildBean>?,
        chs2: List<ConditionBean.ChildBean>?
    ) =
        if (chs1?.size == chs2?.size && chs1 != null && chs2 != null) {
            var isChanged = true
            chs1.forEachIndexed { index, child ->
                if (child?.isChoose != chs2[index]?.isChoose) {
                    isChanged = false
                    return@forEachIndexed
                }
                if (child?.id != chs2[index]?.id) {
                    isChanged = false
                    return@forEachIndexed
                }
            }
            isChanged
        } else {
            false
        }
}

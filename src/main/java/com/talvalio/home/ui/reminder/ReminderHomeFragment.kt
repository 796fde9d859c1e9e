/*
 * Shows reminder notes grouped under category headers and opens an edit screen when a row is
 * tapped. onPrepareData watches viewModel.notes and rebuilds llContainer on every emission: it
 * groups the notes by category, sorts the categories, then adds one header followed by its note
 * rows. Each row's DebouncedClickListener swaps flRoot for ReminderOptionEditFragment and puts the
 * change on the back stack. onInitView wires the back button, logs when the notification tip is
 * shown and attaches the page-leave logger.
 */
package com.talvalio.home.ui.reminder

import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import app.ui.util.setLeftClickListener
import com.lannonex.base.utils.PermissionUtils
import com.lannonex.base.utils.handleError
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.base.utils.statistical.PageEventLogger
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.core.model.SuperResult
import com.talvalio.home.R
import com.talvalio.home.databinding.HomeLayoutReminderItemBinding
import com.talvalio.home.databinding.ReminderCategoryBinding
import com.talvalio.home.databinding.ReminderHomeBinding
import com.talvalio.home.ui.reminder.config.ReminderBizCategory
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReminderHomeFragment : Hilt_ReminderHomeFragment<ReminderHomeBinding>() {

    companion object {
        const val TAG = "ReminderHomeFragment"

        fun newInstance(): ReminderHomeFragment = ReminderHomeFragment()
    }

    override fun getLayoutResId(): Int = R.layout.home_fragment_reminder_home

    private val viewModel: ReminderViewModel by lazy {
        getActivityViewModel(ReminderViewModel::class.java)
    }

    private val pageEventLogger: PageEventLogger by lazy {
        // The map lambda reports status "1" when notifications are enabled for this app and "0"
        // otherwise.
        PageEventLogger(pageOutKey = "remidner_page_leave") {
            mapOf("status" to if (PermissionUtils.isNotificationEnabled(requireContext())) "1" else "0")
        }
    }

    /**
     * 准备数据
     */
    override fun onPrepareData() {
        viewModel.notes.observe(this) { result ->
            when (result) {
                is SuperResult.Failure -> {
                    handleError(result.throwable, requireContext())
                    // A failed load reports the error and then closes the whole host activity, not
                    // just this fragment.
                    activity?.finish()
                }
                is SuperResult.Success -> {
                    val list = result.data
                    // A null or empty list leaves nothing to show, so the activity is finished as
                    // well.
                    if (list.isNullOrEmpty()) {
                        activity?.finish()
                        return@observe
                    }
                    // Clearing first keeps repeated emissions from stacking duplicate rows.
                    binding.llContainer.removeAllViews()
                    // A null key collects notes whose type or category is null; they are grouped
                    // but never shown. For example, A(X), B(null), C(X) gives {X:[A,C], null:[B]},
                    // so only the X header with A and C appears.
                    val map = mutableMapOf<ReminderBizCategory?, MutableList<ReminderViewModel.ReminderNoteUiData>>()
                    list.map { reminderNote ->
                        val category = reminderNote.rawNote.type?.category
                        map.getOrPut(category) { mutableListOf() }.add(reminderNote)
                    }
                    // compareValues follows the category's natural order and puts null first.
                    map.keys.sortedWith(CategoryComparator()).forEach { key ->
                        if (key != null) {
                            map[key]?.takeIf { it.isNotEmpty() }?.let { tempList ->
                                inflateCategory(binding.llContainer, key)
                                tempList.forEach { note ->
                                    inflateItem(binding.llContainer, note)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private class CategoryComparator : Comparator<ReminderBizCategory?> {
        override fun compare(o1: ReminderBizCategory?, o2: ReminderBizCategory?): Int {
            return compareValues(o1, o2)
        }
    }

    /**
     * The last-click time is stored on the target view, so each row debounces on its own.
     */
    private class DebouncedClickListener(
        private val target: View,
        private val interval: Long,
        private val note: ReminderViewModel.ReminderNoteUiData,
        private val fragment: ReminderHomeFragment,
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            val time: Long = System.currentTimeMillis()
            // Checkable views skip the interval check. With 800 ms, accepted clicks at 1000 and
            // 1500 are too close, so the second is ignored; a click at 1900 passes because 900 >
            // 800. Only accepted clicks update the stored time.
            if (time - target.getLastClickTime() > interval || target is Checkable) {
                target.setLastClickTime(time)
                // Notes without a type do nothing when tapped. The back stack entry lets Back
                // return to this list with the reverse slide animations.
                note.rawNote.type?.let { config ->
                    fragment.activity?.supportFragmentManager?.beginTransaction()
                        ?.setCustomAnimations(
                            R.anim.slide_in_from_right,
                            R.anim.slide_out_to_left,
                            R.anim.slide_in_from_left,
                            R.anim.slide_out_to_right
                        )
                        ?.replace(R.id.flRoot, ReminderOptionEditFragment.newInstance(config))
                        ?.addToBackStack(null)
                        ?.commit()
                }
            }
        }
    }

    private fun inflateCategory(parent: ViewGroup, category: ReminderBizCategory): View {
        val itemBinding = ReminderCategoryBinding.inflate(layoutInflater)
        itemBinding.category = category
        parent.addView(itemBinding.root)
        return itemBinding.root
    }

    private fun inflateItem(parent: ViewGroup, note: ReminderViewModel.ReminderNoteUiData): View {
        val itemBinding = HomeLayoutReminderItemBinding.inflate(layoutInflater)
        // Binding to viewLifecycleOwner lets LiveData in the row layout update only while this
        // fragment's view is alive.
        itemBinding.lifecycleOwner = viewLifecycleOwner
        itemBinding.reminder = note
        itemBinding.root.setOnClickListener(DebouncedClickListener(itemBinding.root, 800L, note, this))
        parent.addView(itemBinding.root)
        return itemBinding.root
    }

    /**
     * 初始化控件
     */
    override fun onInitView() {
        super.onInitView()
        binding.titleBar.setLeftClickListener {
            activity?.onBackPressed()
        }
        // Bindings are applied now so the tip's visibility is current when it is checked below.
        binding.executePendingBindings()

        // Logs the tip's exposure, with action "0", only when the tip is visible.
        binding.clNotificationHead.root.takeIf { it.visibility == View.VISIBLE }?.let {
            ChannelStatistics.logEventWithParams(
                "system_guild_tips_operate",
                mapOf(
                    "source" to binding.clNotificationHead.scene?.sceneType.toString(),
                    "action" to "0",
                )
            )
        }
        // Attaching the observer creates the lazy logger here, on first use.
        lifecycle.addObserver(pageEventLogger)
    }
}

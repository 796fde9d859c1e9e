/*
 * Lets the user pick problem options for the period-entry flow and forwards the chosen ids.
 * Options from the view model are pre-selected from initPeriodBean and followed by a synthetic
 * "none" entry with id "-999", which the click handler keeps exclusive of the real options. Each
 * click sets the next button's isSelected from whether any row is selected. DebouncedClickListener
 * navigates only when that flag is true, after saving the selected real ids into initPeriodBean.
 */
package com.lannonex.talvalio.ui.enterInformation

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import app.binding.FillTroubledFragmentBinding
import com.lannonex.base.data.bean.ContentI18nBean
import com.lannonex.base.data.bean.InitPeriodBean
import com.lannonex.base.ktx.navigate
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.talvalio.R
import com.lannonex.talvalio.data.model.ProblemOptionBean
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FillTroubledFragment : BaseFillTroubledFragment<FillTroubledFragmentBinding>() {

    private val viewModel by lazy { getViewModel(FillTroubledViewModule::class.java) as FillTroubledViewModule }

    private val mAdapter by lazy { ProblemOptionAdapter() }

    /**
     * Read from the arguments in onLazyLoad. Its problemOptionIds seed the initial selection and
     * are overwritten on submit.
     */
    var initPeriodBean: InitPeriodBean? = null

    override fun onObserver() {
        super.onObserver()
        // Each delivered list is copied into a mutable list so the "none" entry can be appended
        // without changing the emitted list.
        viewModel.problemOptionListLiveData.observe(this, {
            loadOptions(it.toMutableList())
        })
    }

    // Selecting the "none" option (id "-999") clears every other option
    private fun updateNoneOption() {
        // Works on a copy of the adapter data, then replaces the adapter data with it through
        // setList.
        val dataList = mAdapter.datas.toMutableList()
        dataList.forEachIndexed { index, problemOptionBean ->
            if (problemOptionBean.id == "-999") {
                problemOptionBean.isSelect = true
            } else {
                problemOptionBean.isSelect = false
                dataList[index] = problemOptionBean
            }
            dataList[index] = problemOptionBean
        }
        mAdapter.setList(dataList)
    }

    private fun loadOptions(list: MutableList<ProblemOptionBean>) {
        // Pre-selects options whose id is among the stored ids: stored ["2","5"] marks options 2
        // and 5. With no bean or null ids, nothing is pre-selected.
        initPeriodBean?.problemOptionIds?.let { optionIds ->
            list.forEachIndexed { index, problemOptionBean ->
                optionIds.forEach { id ->
                    if (id == problemOptionBean.id) {
                        problemOptionBean.isSelect = true
                        list[index] = problemOptionBean
                    }
                }
            }
        }
        // Appends the "didn't feel any trouble" option at the end of the list
        val noneOptionBean = ContentI18nBean().apply {
            this.ar = ResourceUtils.getString(this@FillTroubledFragment.requireContext(), R.string.app_text_didn_feel_any_troubled)
            this.en = ResourceUtils.getString(this@FillTroubledFragment.requireContext(), R.string.app_text_didn_feel_any_troubled)
        }
        // The "none" entry always starts unselected and sits last, which the click handler relies
        // on when it checks the final item.
        list.add(ProblemOptionBean("-999", noneOptionBean, false))
        mAdapter.setList(list)
    }

    private fun updateProgress() {
        val showType = initPeriodBean?.showType
        // Only showType 0 sets the bar to 80. Any other value, or a null bean, leaves the progress
        // unchanged.
        if (showType == 0) {
            binding.progressBar.setProgress(80)
        }
    }

    override fun onLazyLoad(isVisibleToUser: Boolean) {
        super.onLazyLoad(isVisibleToUser)
        if (isVisibleToUser) {
            // Arguments are read only when the page becomes visible; otherwise the bean already
            // held is used below.
            initPeriodBean = requireArguments().getSerializable("initPeriodBean") as InitPeriodBean?
        }
        updateProgress()
        // The next button starts enabled only if the bean already holds at least one option id,
        // and that flag is what the click listener checks.
        if (initPeriodBean?.problemOptionIds?.isNullOrEmpty() == false) {
            binding.layoutBottom.nextPageIcon.setBackgroundResource(R.drawable.base_selector_8657ff_a40_755aaa_25dp)
            binding.layoutBottom.nextPageIcon.isSelected = true
        } else {
            binding.layoutBottom.nextPageIcon.setBackgroundResource(R.drawable.base_shape_8657ff_a40_25dp)
            binding.layoutBottom.nextPageIcon.isSelected = false
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.app_fragment_fill_troubled
    }

    override fun onInitView() {
        super.onInitView()
        binding.recyclerView.adapter = mAdapter
        viewModel.getProblemOptionList()
    }

    override fun onViewListener() {
        super.onViewListener()
        binding.layoutBottom.nextPageIcon.setOnClickListener(DebouncedClickListener(binding.layoutBottom.nextPageIcon, 800, this))
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.datas[position]
            // Clicking an unselected "none" selects it and clears the rest. Clicking it while it
            // is selected falls through and toggles it off like any other item.
            if (bean.id == "-999" && bean.isSelect == false) {
                updateNoneOption()
            } else {
                // Flips the first item with the clicked id to the opposite of the clicked bean's
                // current state.
                mAdapter.updateFirst({ _, item ->
                    item.id == (bean.id ?: "")
                }, 1, { _, item ->
                    item.isSelect = !(bean.isSelect ?: false)
                })
                // Because "none" is last, turning on a real option while "none" is selected
                // switches "none" off.
                if (mAdapter.datas[mAdapter.datas.size - 1].isSelect == true) {
                    mAdapter.updateFirst({ _, item ->
                        item.id == "-999"
                    }, 1, { _, item ->
                        item.isSelect = false
                    })
                }
            }
            if (mAdapter.datas.any { it.isSelect == true }) {
                binding.layoutBottom.nextPageIcon.setBackgroundResource(R.drawable.base_selector_8657ff_a40_755aaa_25dp)
                binding.layoutBottom.nextPageIcon.isSelected = true
            } else {
                binding.layoutBottom.nextPageIcon.setBackgroundResource(R.drawable.base_shape_8657ff_a40_25dp)
                binding.layoutBottom.nextPageIcon.isSelected = false
            }
        }
    }

    /**
     * Ignores clicks within delay ms of the last click recorded on target, unless target is
     * Checkable. With 800, clicks at 1000 and 1500 ms act only on the first.
     */
    private class DebouncedClickListener constructor(private val target: View, private val delay: Long, private val fragment: FillTroubledFragment) : View.OnClickListener {

        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            if (now - target.getLastClickTime() > delay || target is Checkable) {
                target.setLastClickTime(now)
                val isSelected = (target as ImageView).isSelected
                if (isSelected) {
                    // Collects the selected real ids, so choosing only "none" stores an empty
                    // list.
                    val selectedList = mutableListOf<String>()
                    fragment.mAdapter.datas.forEach { t ->
                        if (t.isSelect == true && t.id != "-999") selectedList.add(t.id)
                    }
                    fragment.initPeriodBean?.problemOptionIds = selectedList
                    fragment.view?.navigate(R.id.action_fillTroubledFragment_to_fillPeriodStartedFragment, Bundle().apply {
                        putSerializable("initPeriodBean", fragment.initPeriodBean)
                    })
                }
            }
        }
    }
}

/*
 * Shows a bottom sheet listing the user's received medals, with an extra leading row that has a
 * null id, and lets the user pick one to send through chooseMedal. onInitView reads the medal
 * passed in the arguments and starts the load through the activity-scoped MedalViewModel. The
 * LiveData observer builds the rows and marks the passed medal, row taps move selectedPosition,
 * and Save submits the row at that position. A Success result from chooseMedalResults closes the
 * sheet.
 */
package com.talvalio.setting.ui.user.avatarMedal

import android.view.Gravity
import android.view.View
import android.widget.Checkable
import androidx.lifecycle.lifecycleScope
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.lib_utils.DisplayUtils
import com.lannonex.base.core.BindingBottomSheetFragment
import com.lannonex.base.user.model.MedalBean
import com.lannonex.base.view.status.StatusViewBuilder
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.core.model.SuperResult
import com.talvalio.setting.R
import com.talvalio.setting.databinding.ChooseMedalDialogBinding
import com.talvalio.setting.ui.user.adapter.MedalChooseAdapter
import app.stats.events.StatsEvents

class ChooseMedalDialogFragment : BindingBottomSheetFragment<ChooseMedalDialogBinding>() {

    private val viewModel: MedalViewModel by lazy {
        createActivityViewModel(MedalViewModel::class.java)
    }

    private val medalAdapter: MedalChooseAdapter by lazy { MedalChooseAdapter() }

    private var selectedMedal: MedalBean? = null
    /**
     * Adapter index of the highlighted row; -1 means no row is selected yet, and getOrNull then
     * yields null so Save does nothing.
     */
    private var selectedPosition = -1

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getTheme(): Int = R.style.base_bottom_sheet_dialog

    override fun getLayoutResId(): Int = R.layout.setting_dialog_choose_medal

    override fun getSheetHeight(): Int {
        val screenHeight= DisplayUtils.getScreenHeight(requireContext())
        // Sheet height is about two thirds of the screen; for example, a 2000 px screen gives
        // (2000 * 0.664).toInt() = 1328 px.
        return (screenHeight * 0.664f).toInt()
    }

    override fun onObservationStart() {
        super.onObservationStart()
        viewModel.receiveMedalsLiveData.observe(viewLifecycleOwner, {
            // An empty list hides close, save and divider and shows the Empty state, whose OK
            // button is wired in onInitListeners.
            val isEmpty = it.isEmpty()
            if (isEmpty) {
                binding.closeIcon.visibility = View.GONE
                binding.saveView.visibility = View.GONE
                binding.dividerLine.visibility = View.GONE
                binding.statusView.setStatus(StatusViewBuilder.Empty)
            } else {
                binding.closeIcon.visibility = View.VISIBLE
                binding.saveView.visibility = View.VISIBLE
                binding.dividerLine.visibility = View.VISIBLE
                binding.statusView.setStatus(StatusViewBuilder.Content)
            }

            if (isEmpty){
                return@observe
            }
            // Copies the list so that inserting the extra row leaves the emitted list unchanged;
            // the MedalBean objects are still shared, so isSelected flags set here stay on them.
            val datas = it.toMutableList()
            // 增加取消的
            datas.add(0, MedalBean(id = null))
            // 已选择的
            selectedMedal?.also { m ->
                //找到已选择的位置
                for ((index, mm) in datas.withIndex()) {
                    // Matching is by id only, so a passed medal with a null id matches the leading
                    // row at index 0.
                    if (mm.id == m.id) {
                        selectedPosition = index
                        mm.isSelected = true
                        break
                    }
                }
            }
            medalAdapter.setNewInstance(datas)
        }, {
            binding.statusView.setStatus(StatusViewBuilder.Error)
        })
        // Dismisses only on Success; other results leave the sheet open.
        lifecycleScope.launchWhenCreated {
            viewModel.chooseMedalResults.collect {
                if (it is SuperResult.Success) {
                    //返回上级页面
                    dismissAllowingStateLoss()
                }
            }
        }

    }

    override fun onInitView() {
        super.onInitView()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = medalAdapter
        // Save stays disabled until a tap picks a row whose id differs from the passed medal.
        binding.saveView.isEnabled = false
        selectedMedal = arguments?.get(MEDAL_KEY) as? MedalBean

        viewModel.loadReceiveMedals()
    }

    override fun onInitListeners() {
        super.onInitListeners()
        val closeView: View = binding.closeIcon
        closeView.setOnClickListener {
            // 防止重复点击
            val currentTimeMillis = System.currentTimeMillis()
            // Taps within 800 ms of the last accepted tap are ignored unless the view is
            // Checkable; for example, a second tap 500 ms later does nothing.
            if (currentTimeMillis - closeView.getLastClickTime() > 800L || closeView is Checkable) {
                closeView.setLastClickTime(currentTimeMillis)
                dismissAllowingStateLoss()
            }
        }

        val saveView: View = binding.saveView
        saveView.setOnClickListener {
            // 防止重复点击
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - saveView.getLastClickTime() > 800L || saveView is Checkable) {
                saveView.setLastClickTime(currentTimeMillis)
                // getOrNull guards against selectedPosition being -1 or outside a list that has
                // since been replaced.
                medalAdapter.data.getOrNull(selectedPosition)?.also {
                    viewModel.chooseMedal(it)
                    StatsEvents.logMedalDetailOperate(it.id, 3)
                }
            }
        }

        binding.statusView.setOnRetryClickListener { statusView, _ ->
            if (statusView.status == StatusViewBuilder.Error || statusView.status == StatusViewBuilder.Offline) {
                statusView.setStatus(StatusViewBuilder.Loading)
                viewModel.loadReceiveMedals()
            }
        }

        binding.statusView.setOnStatusChangeListener { newStatus, _ ->
            if (newStatus == StatusViewBuilder.Empty) {
                // The OK button exists only in the Empty layout, so its listener is attached each
                // time that status is shown.
                binding.statusView.findViewById<View>(R.id.tvOk)?.let { okView ->
                    okView.setOnClickListener {
                        // 防止重复点击
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - okView.getLastClickTime() > 800L || okView is Checkable) {
                            okView.setLastClickTime(currentTimeMillis)
                            dismissAllowingStateLoss()
                        }
                    }
                }
            }
        }


        medalAdapter.setOnItemClickListener { _, _, position ->
            if (selectedPosition == position) {
                return@setOnItemClickListener
            }
            if (selectedPosition != -1) {
                //取消之前已选择数据
                medalAdapter.data.getOrNull(selectedPosition)?.isSelected = false
                // The "sel" payload asks the adapter for a partial rebind of the old row instead
                // of a full one.
                medalAdapter.notifyItemChanged(selectedPosition, "sel")
            }
            //选择当前
            medalAdapter.data.getOrNull(position)?.isSelected = true
            medalAdapter.notifyItemChanged(position, "sel")
            selectedPosition = position
            val medal = medalAdapter.data.getOrNull(selectedPosition)
            // Save is enabled only if the tapped row has a different id from the medal the sheet
            // was opened with.
            binding.saveView.isEnabled = (medal?.id != selectedMedal?.id)
            StatsEvents.logMedalDetailOperate(medal?.id, 2)
        }
    }

    override fun dismissAllowingStateLoss() {
        // Clears the selection flag on the view model's receiveMedalsView item at selectedPosition
        // before closing, since the medal objects outlive this sheet.
        viewModel.receiveMedalsView.value?.getOrNull(selectedPosition)?.isSelected = false
        super.dismissAllowingStateLoss()
    }

    /**
     * Routes the base class's loading hooks to the status view instead of a separate spinner.
     */
    override fun dismissLoading() {
        binding.statusView.setStatus(StatusViewBuilder.Content)
    }

    override fun showLoading() {
        binding.statusView.setStatus(StatusViewBuilder.Loading)
    }


    companion object {
        const val MEDAL_KEY = "medal"
        /**
         * The medal may be null; it is stored under MEDAL_KEY and read back in onInitView with a
         * safe cast.
         */
        fun newInstance(medal: MedalBean?): ChooseMedalDialogFragment {
            val fragment = ChooseMedalDialogFragment()
            fragment.arguments = bundleOf(MEDAL_KEY to medal)
            return fragment
        }
    }

}

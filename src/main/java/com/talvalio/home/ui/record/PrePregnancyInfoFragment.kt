/*
 * Shows a screen for entering height and pre-pregnancy weight, starting from the values stored in
 * UserHelper. Tapping either field opens a number input dialog. Its callback writes the text back,
 * restores or clears the hint, and rechecks whether save is allowed. Save passes both raw strings
 * to the view model. The outcome comes back through heightWeightResults, which onPrepareData
 * collects: success stores the values and leaves the screen, and failure shows the error. The
 * isFromCalWeight argument decides how the screen is left, both by the back button and after a
 * successful save.
 */
package com.talvalio.home.ui.record

import android.widget.Checkable
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.showError
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.core.model.SuperResult
import com.talvalio.home.R
import com.talvalio.home.databinding.PrePregnancyInfoBinding
import com.talvalio.home.ui.dialog.HomeNumberInputDialog
import app.calendar.tracking.CalendarTracker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

/**
 * 孕前信息
 */
@AndroidEntryPoint
class PrePregnancyInfoFragment :
    HiltPrePregnancyInfoFragment<PrePregnancyInfoBinding>() {

    /**
     * Resolved lazily, so it is looked up only on first use, from the collector in onPrepareData
     * or a save tap.
     */
    private val weightViewModel by lazy { getActivityViewModel<WeightViewModel>() }

    /**
     * When true, back and a successful save both pop the back stack. When false, back finishes the
     * activity and a save navigates forward to the calculate-weight destination, passing true.
     */
    private var isFromCalWeight: Boolean = false

    override fun getLayoutResId(): Int = R.layout.home_fragment_pre_pregnancy_info


    override fun onPrepareData() {
        super.onPrepareData()
        // Tied to the view lifecycle, so collection pauses below STARTED and ends with the view.
        // collectLatest cancels handling of an older result if a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            weightViewModel.heightWeightResults.collectLatest {
                when (it) {
                    is SuperResult.Success -> {
                        CalendarTracker.logWeightAction(13)
                        // Stores the values carried by the result, not the field text, so the next
                        // onInitView prefills from what was saved.
                        UserHelper.updateHeightAndWeight(it.data.height, it.data.preWeight)
                        if (isFromCalWeight) {
                            findNavController().popBackStack()
                        } else {
                            findNavController().navigate(
                                PrePregnancyInfoFragmentDirections.actionPrepregnancyinfofragmentToCalculateweightfragment(true)
                            )
                        }
                    }
                    is SuperResult.Failure -> {
                        it.throwable.showError(requireContext())
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Save is allowed only when both fields hold text; height "165" with an empty weight leaves it
     * disabled.
     */
    private fun updateSubmitEnabled() {
        binding.saveView.isEnabled = !binding.heightView.text.isNullOrEmpty() &&
                !binding.weightView.text.isNullOrEmpty()
    }

    override fun onInitView() {
        super.onInitView()
        // Missing arguments or a missing key both fall back to false.
        isFromCalWeight = arguments?.getBoolean("isFromCalWeight",false) ?: false
        //身高
        UserHelper.height.let {
            // An empty stored value keeps the field blank and shows the hint, while a stored value
            // replaces the hint with the text.
            if (it.isNullOrEmpty()) {
                binding.heightView.hint = getString(R.string.home_state_record_3_int_digit_hint)
            } else {
                binding.heightView.hint = ""
                binding.heightView.text = it
            }
        }
        //孕前体重
        UserHelper.preWeight.let {
            if (it.isNullOrEmpty()) {
                binding.weightView.hint = getString(R.string.home_state_record_decimals_hint)
            } else {
                binding.weightView.hint = ""
                binding.weightView.text = it
            }
        }

        // Runs after both prefills, so a user who already has both values stored sees save enabled
        // straight away.
        updateSubmitEnabled()

        CalendarTracker.logWeightAction(7)
    }

    override fun onInitData() {
        super.onInitData()
        //taps within 800 ms of the previous one are ignored, except on checkable views
        val leftView = binding.titleBar.getLeftView()
        leftView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - leftView.getLastClickTime() > 800L || leftView is Checkable) {
                leftView.setLastClickTime(currentTimeMillis)
                if (isFromCalWeight) {
                    findNavController().popBackStack()
                } else {
                    activity?.finish()
                }
            }
        }
        val heightView = binding.heightView
        heightView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - heightView.getLastClickTime() > 800L || heightView is Checkable) {
                heightView.setLastClickTime(currentTimeMillis)
                CalendarTracker.logWeightAction(8)
                // The dialog is seeded with the current text. If it returns an empty string, the
                // hint comes back and save is disabled again.
                HomeNumberInputDialog.show(childFragmentManager,
                    inputType = HomeNumberInputDialog.BizInputType.HEIGHT_INPUT,
                    num = binding.heightView.text.toString(),
                    callback = {
                        binding.heightView.text = it
                        binding.heightView.hint = if (it.isEmpty()) getString(R.string.home_state_record_3_int_digit_hint) else ""
                        updateSubmitEnabled()
                        CalendarTracker.logHeight(it)
                    })
            }
        }

        val weightView = binding.weightView
        weightView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - weightView.getLastClickTime() > 800L || weightView is Checkable) {
                weightView.setLastClickTime(currentTimeMillis)
                CalendarTracker.logWeightAction(10)
                HomeNumberInputDialog.show(childFragmentManager,
                    inputType = HomeNumberInputDialog.BizInputType.PRE_WEIGHT_INPUT,
                    num = binding.weightView.text.toString(),
                    callback = {
                        binding.weightView.text = it
                        binding.weightView.hint = if (it.isEmpty()) getString(R.string.home_state_record_decimals_hint) else ""
                        updateSubmitEnabled()
                        CalendarTracker.logWeightChange(11, it, true)
                    })
            }
        }
        val saveView = binding.saveView
        saveView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - saveView.getLastClickTime() > 800L || saveView is Checkable) {
                saveView.setLastClickTime(currentTimeMillis)
                // Both values are sent as raw text with no parsing here. The result arrives
                // asynchronously on the flow collected in onPrepareData.
                weightViewModel.setPrePregnancyHeightAndWeight(
                    binding.heightView.text.toString(), binding.weightView.text.toString()
                )

                // Logged as soon as the request is issued, whatever its outcome.
                CalendarTracker.logWeightAction(12)
            }
        }
    }

}

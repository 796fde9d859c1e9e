/*
 * Bottom-anchored dialog for editing the note held in StateRecordViewModel. On init it shows the
 * keyboard, preloads conditionFill.note with the cursor at the end, and enables Save only when the
 * trimmed text is non-empty; NoteTextWatcher keeps that state in sync as the user types. Save
 * passes the text to updateCondition with ConditionType.NOTE and, only if that returns true, calls
 * onSaveListener with true, logs the condition, hides the keyboard and dismisses. Closing or
 * cancelling also hides the keyboard first. Callers use show so that onSaveListener is set before
 * the dialog appears.
 */
package com.talvalio.home.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.widget.Checkable
import androidx.fragment.app.FragmentManager
import app.calendar.tracking.CalendarTracker
import com.example.lib_utils.KeyboardUtils
import com.lannonex.base.core.BindingDialogFragment
import com.lannonex.base.data.bean.ConditionType
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.talvalio.home.R
import com.talvalio.home.databinding.NoteInputDialogBinding
import com.talvalio.home.ui.record.StateRecordViewModel

class HomeNoteInputDialog: BindingDialogFragment<NoteInputDialogBinding>() {

    companion object {
        fun newInstance(): HomeNoteInputDialog{
            return HomeNoteInputDialog()
        }

        /**
         * Sets the listener on a fresh instance, then shows it under the tag
         * "HomeNoteInputDialog".
         */
        fun show(fragmentManager: FragmentManager, onSaveViewListener: (Boolean) -> Unit) {
            val dialog = newInstance()
            dialog.onSaveListener = onSaveViewListener
            dialog.show(fragmentManager, "HomeNoteInputDialog")
        }
    }

    var onSaveListener: ((Boolean) -> Unit)? = null

    /**
     * Resolved lazily, so the first access in onInitView fetches it.
     */
    private val viewModel: StateRecordViewModel by lazy {
        getActivityViewModel(StateRecordViewModel::class.java)
    }

    override fun onInitView() {
        super.onInitView()
        KeyboardUtils.showSoftInput(binding.etNote)
        binding.etNote.setText(viewModel.conditionFill.note)
        // Moves the cursor past the prefilled text; a 12-character note puts it at index 12.
        binding.etNote.setSelection(binding.etNote.text.length)
        // A whitespace-only note such as "  " trims to empty, so Save starts disabled.
        binding.tvSave.isEnabled = !TextUtils.isEmpty(binding.etNote.text.trim())
    }

    override fun onViewListener() {
        super.onViewListener()
        val ivClose = binding.ivClose
        ivClose.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 800 ms
            if (currentTimeMillis - ivClose.getLastClickTime() > 800L || ivClose is Checkable) {
                ivClose.setLastClickTime(currentTimeMillis)
                KeyboardUtils.hideSoftInput(binding.etNote)
                dismissAllowingStateLoss()
            }
        }
        binding.etNote.addTextChangedListener(NoteTextWatcher(binding))
        val tvSave = binding.tvSave
        tvSave.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 800 ms
            if (currentTimeMillis - tvSave.getLastClickTime() > 800L || tvSave is Checkable) {
                tvSave.setLastClickTime(currentTimeMillis)
                // The untrimmed text is passed. On false the dialog stays open and nothing is
                // logged.
                if (viewModel.updateCondition(ConditionType.NOTE, binding.etNote.text.toString())) {
                    onSaveListener?.invoke(true)
                    CalendarTracker.logCondition(ConditionType.NOTE)
                    KeyboardUtils.hideSoftInput(binding.etNote)
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getLayoutResId(): Int {
        return R.layout.home_dialog_note_input
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside touches go through cancel rather than the close button, so the
        // keyboard is hidden here as well.
        return object : Dialog(requireContext(), theme) {
            override fun cancel() {
                KeyboardUtils.hideSoftInput(binding.etNote)
                super.cancel()
            }
        }
    }

    class NoteTextWatcher(private val binding: NoteInputDialogBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            // Same rule as onInitView. A null editable counts as empty, so Save is disabled.
            binding.tvSave.isEnabled = !TextUtils.isEmpty(editable?.trim())
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // Runs in onStart, once the dialog's window exists, and sets the background dim to 0.3.
        window?.attributes = window?.attributes?.apply {
            dimAmount = 0.3F
        }
    }
}

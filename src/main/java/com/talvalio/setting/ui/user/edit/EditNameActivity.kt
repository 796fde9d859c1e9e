/*
 * Lets the user edit their nickname, in one of two modes chosen by the EXTRA_IS_NEW_ACCOUNT extra.
 * In new-account mode, the right title-bar button sends the trimmed text back to the caller as the
 * "name" extra with RESULT_OK, and nothing is submitted. Otherwise the button calls submitName. If
 * that returns true, the screen waits for updateNameLiveData, and on success it stores the
 * returned nickname in the cached user info and closes. Both title-bar buttons ignore repeated
 * clicks within 800 ms.
 */
package com.talvalio.setting.ui.user.edit

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.updateLayoutParams
import com.example.lib_utils.KeyboardUtils
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.handleError
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.talvalio.setting.R
import com.talvalio.setting.databinding.SettingFragmentEditNameBinding
import com.talvalio.setting.ui.user.profile.UserProfileActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditNameActivity : Hilt_EditNameActivity<SettingFragmentEditNameBinding>() {
    companion object {
        /**
         * Boolean intent extra that defaults to false when absent.
         */
        const val EXTRA_IS_NEW_ACCOUNT = "is_new_account"
    }

    /**
     * The view model is created on first access, which happens in onInitView when it is assigned
     * to the binding.
     */
    val viewModel: EditProfileEditNameViewModel by lazy {
        createActivityViewModel(EditProfileEditNameViewModel::class.java)
    }

    override fun getLayoutId() = R.layout.setting_fragment_edit_name

    override fun onInitView() {
        super.onInitView()

        // Click handlers ignore repeated clicks within 800 ms
        val leftView = binding.titlebar.leftView
        leftView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // For example, if the last accepted click was at 1000 ms, a click at 1500 ms (500 ms
            // later) is ignored and one at 1900 ms (900 ms later) is handled. Checkable views skip
            // this check. The time is stored only when a click is accepted.
            if (currentTimeMillis - leftView.getLastClickTime() > 800L || leftView is Checkable) {
                leftView.setLastClickTime(currentTimeMillis)
                leftView as AppCompatTextView
                onBackPressed()
            }
        }
        val margin = 10.dpToPx()
        binding.titlebar.rightView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = margin
            bottomMargin = margin
            marginEnd = 15.dpToPx()
        }
        // A lifecycle owner is needed so that LiveData bound in the layout updates the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val length = UserHelper.getUserInfo()?.name?.length ?: 0
        // The field is filled only when a non-empty name is cached, and the cursor is then placed
        // after the last character.
        if (length != 0) {
            binding.etName.setText(UserHelper.getUserInfo()?.name)
            binding.etName.setSelection(length)
        }

        // The field is made focusable before requestFocus, so that it can take focus before the
        // soft keyboard is shown below.
        binding.etName.isFocusable = true
        binding.etName.isFocusableInTouchMode = true
        binding.etName.requestFocus()

        val rightView = binding.titlebar.rightView
        rightView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - rightView.getLastClickTime() > 800L || rightView is Checkable) {
                rightView.setLastClickTime(currentTimeMillis)
                rightView as AppCompatTextView
                if (intent.getBooleanExtra(EXTRA_IS_NEW_ACCOUNT, false)) {
                    val intent = Intent(this, UserProfileActivity::class.java)
                    intent.putExtra("name", binding.etName.text.toString().trim())
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    // If submitName returns false, the screen closes at once. If it returns true,
                    // the screen stays open until the result arrives in onPostInit.
                    if (!viewModel.submitName()) {
                        finish()
                    }
                }
            }
        }

        KeyboardUtils.showSoftInput(binding.etName)
    }

    override fun onPostInit() {
        super.onPostInit()

        // On failure the screen stays open, so the user can correct the name and submit again.
        viewModel.updateNameLiveData.observe(this, success = {
            UserHelper.userService.updateUserInfo {
                updateNickname(it.nickname)
            }
            finish()
        }, failure = {
            it.handleError(this)
        })

    }

}

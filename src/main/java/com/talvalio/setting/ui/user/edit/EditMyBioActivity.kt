/*
 * Lets the user edit their personal signature. onInitView fills the text field with the cached
 * signature, puts the cursor at its end and makes the title bar's right action call the view
 * model's submitSign. onPostInit then watches updateSignLiveData. On success it writes the
 * returned signature into the cached user info and closes the screen. On failure the screen stays
 * open and the error is handled.
 */
package com.talvalio.setting.ui.user.edit

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import bindingadapters.ClickAction
import bindingadapters.setRightClick
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.handleError
import com.lannonex.core.ktx.dpToPx
import com.talvalio.setting.databinding.FragmentEditMyBioBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 *  个人资料的 个性签名编辑
 */
@AndroidEntryPoint
class EditMyBioActivity : Hilt_EditMyBioActivity<FragmentEditMyBioBinding, EditProfileEditSignViewModel>() {

    override fun onInitView() {
        super.onInitView()

        val margin = 10.dpToPx()
        binding.titleBar.rightView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = margin
            bottomMargin = margin
            marginEnd = 15.dpToPx()
        }

        binding.editSign.requestFocus()
        binding.editSign.setText(UserHelper.getUserInfo()?.sign)
        // If there is no user info or no signature, the length is 0 and the cursor sits at the
        // start of the empty field.
        val length = UserHelper.getUserInfo()?.sign?.length ?: 0
        binding.editSign.setSelection(length)

        binding.titleBar.setRightClick(object : ClickAction {
            override fun invoke() { viewModel.submitSign() }
        })
    }

    override fun onPostInit() {
        super.onPostInit()
        viewModel.updateSignLiveData.observe(this, success = {
            UserHelper.userService.updateUserInfo {
                updateSign(it.signature)
            }
            finish()
        }, failure = {
            it.handleError(this)
        })
    }

}

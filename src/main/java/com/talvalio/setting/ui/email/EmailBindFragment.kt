/*
 * Collects an email address and sends it to EmailBindViewModel for binding, then reacts to the
 * outcome. Success navigates up and posts a user-info refresh event; failure shows the returned
 * message under the field, and the next edit hides it again. While the page is resumed, a keyboard
 * listener scrolls the page so the field sits above the keyboard, and onStop removes that
 * listener. A tap on the container, or the page resuming, resets the scroll and closes the
 * suggestion dropdown.
 */
package com.talvalio.setting.ui.email

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.example.lib_utils.KeyboardUtils
import com.example.lib_utils.DisplayUtils
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.base.data.event.MainActivityEvent
import com.lannonex.base.ktx.navigateUp
import com.talvalio.setting.R
import com.talvalio.setting.databinding.SettingFragmentEmailBindBinding
import app.ui.util.setLeftClickListener
import app.ui.util.setRightClickListener
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.ScreenUtils
import org.greenrobot.eventbus.EventBus

/**
 * 邮箱绑定
 */
@AndroidEntryPoint
class EmailBindFragment : EmailBindBaseFragment<SettingFragmentEmailBindBinding>() {
    private val viewModel: EmailBindViewModel by lazy {
        getFragmentViewModel(EmailBindViewModel::class.java)
    }

    override fun getLayoutResId() = R.layout.setting_fragment_email_bind

    override fun onObserver() {
        super.onObserver()

        // The first callback handles a successful bind and the second handles an error, whose
        // message may be null.
        viewModel.bindEmailData.observe(viewLifecycleOwner, {
            view?.navigateUp()
            EventBus.getDefault().post(MainActivityEvent().apply { type = "REFRESH_USER_INFO" })
        }, {
            binding.tvIncorrectEmailAddress.visibility = View.VISIBLE
            binding.tvIncorrectEmailAddress.text = it?.message
        })
    }

    override fun onSetupImmersionBar(immersionBar: ImmersionBar) {
        immersionBar.statusBarColor(R.color.base_color_ffffff)
    }


    /**
     * 监听键盘高度，键盘弹起时滚动页面，使输入框位于键盘上方。
     */
    private fun registerKeyboardListener() {
        val location = IntArray(2)
        val screenSize = ScreenUtils.getScreenSize(context)
        var moveHeight = 0f
        if (activity != null) {
            KeyboardUtils.addKeyboardListener(activity) { height ->
                if (height > 100) {
                    binding.etEmail.getLocationOnScreen(location)
                    val editText = binding.etEmail
                    // Measured inside a post, so the field's screen position and height are read
                    // after layout has settled.
                    editText.post {
                        val editLocation = IntArray(2)
                        editText.getLocationOnScreen(editLocation)
                        val editHeight = editText.measuredHeight
                        // This is the gap between the keyboard top and the field bottom, less a
                        // 200 dp margin; for example, screen 2000, keyboard 800, field top 1000,
                        // height 100 and a 600 px margin give -500, and scrollTo(0, 500) lifts the
                        // content by 500 px.
                        moveHeight =
                            (screenSize[1] - height - editLocation[1] - editHeight - DisplayUtils.dp2px(200f)).toFloat()
                        binding.nslParent.scrollTo(0, -moveHeight.toInt())
                    }
                } else {
                    binding.nslParent.scrollTo(0, 0)
                    binding.etEmail.dismissDropDown()
                }
            }
        }
    }

    /**
     * 非编辑框区域点击，先滚动回去再关闭键盘。
     */
    private fun onContainerClick(v: View) {
        // Resets the same state as the keyboard-closed branch of the listener, then hides the
        // keyboard.
        binding.nslParent.scrollTo(0, 0)
        binding.etEmail.dismissDropDown()
        KeyboardUtils.hideKeyboard(activity)
    }

    override fun onInitView() {
        super.onInitView()
        KeyboardUtils.focusInput(binding.etEmail)
    }

    override fun onViewListener() {
        super.onViewListener()
        binding.titlebar.setLeftClickListener {
            binding.titlebar.postDelayed({
                requireActivity().onBackPressed()
            }, 100)
        }
        binding.titlebar.setRightClickListener {
            // The text is trimmed, so blank input becomes empty and bindEmail ignores it.
            val email = binding.etEmail.getSuperText().toString().trim()
            viewModel.bindEmail(email)
            KeyboardUtils.clearFocus(binding.etEmail)
        }
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.tvIncorrectEmailAddress.visibility = View.GONE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        binding.nslParent.setOnClickListener {
            onContainerClick(it)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.etEmail.dismissDropDown()
        binding.nslParent.scrollTo(0, 0)
        // Registered on each resume and removed in onStop.
        registerKeyboardListener()
    }

    override fun onStop() {
        super.onStop()
        KeyboardUtils.clearFocus(binding.etEmail)
        KeyboardUtils.removeKeyboardListener(activity)
    }

}

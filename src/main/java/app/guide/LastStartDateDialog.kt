/*
 * Shows a dialog whose bottom description highlights one bracketed phrase from a string resource.
 * On view setup it finds the first '[' and the first ']', swaps each bracket for a space and draws
 * a rounded coloured background behind the enclosed text. The done button just dismisses the
 * dialog.
 */
package app.guide

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import app.binding.LastStartDateDialogBinding
import com.lannonex.base.core.BindingDialog
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.talvalio.R
import text.spans.RoundedBackgroundSpan

class LastStartDateDialog(context: Context) : BindingDialog<LastStartDateDialogBinding>(context) {

    override fun getLayoutId(): Int = R.layout.app_guide_dialog_last_start_date

    override fun onInitView() {
        val fullText = context.getString(R.string.app_guide_last_start_date_bottom_desc)
        var startIndex = -1
        var endIndex = -1

        // Only the first '[' is used; any later brackets stay as plain characters.
        for (i in fullText.indices) {
            if (fullText[i] == '[') {
                startIndex = i
                break
            }
        }

        for (i in fullText.indices) {
            if (fullText[i] == ']') {
                endIndex = i
                break
            }
        }

        // Falls back to the raw string when either bracket is missing or ']' comes first. Example:
        // "Tap [Start] now" has '[' at 4 and ']' at 10, giving "Tap  Start  now" with the span
        // over indices 5 up to 11 exclusive, which is the word plus its trailing space.
        val resultText = if (startIndex > -1 && endIndex > -1 && endIndex > startIndex) {
            SpannableStringBuilder().apply {
                append(fullText, 0, startIndex)
                append(' ')
                append(fullText, startIndex + 1, endIndex)
                append(' ')
                append(fullText, endIndex + 1, fullText.length)
                setSpan(
                    RoundedBackgroundSpan(
                        ResourceUtils.getColor(context, com.talvalio.im.R.color.base_color_ffffff),// 文字颜色
                        (binding.bottomDesc.textSize * 0.75f).toInt(), // 文字内边距
                        ResourceUtils.getColor(context, R.color.base_color_8657FF),// 背景颜色
                        13,
                        2,
                        0,
                        binding.bottomDesc.lineHeight //行高
                    ), startIndex + 1, endIndex + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            fullText
        }

        binding.bottomDesc.text = resultText
    }

    override fun onViewListener() {
        binding.done.setOnClickListener { dismiss() }
    }

}

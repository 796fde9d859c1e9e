/*
 * Shows the condition icons for the home screen's recording state. setData hides every icon slot,
 * chooses which slots to show from the list size, and loads each item's image with a placeholder
 * picked from its id. A null or empty list shows the empty-state group instead of the data group.
 * The layout is inflated and attached to this FrameLayout when the view is constructed.
 */
package com.talvalio.home.view.recording

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.lannonex.base.data.bean.ConditionBean
import com.lannonex.base.utils.loadBitmapImage
import com.lannonex.core.utils.Logger
import com.talvalio.home.R
import com.talvalio.home.databinding.LayoutRecordingStateBinding
import app.cycle.condition.ConditionIcons

class HomeRecordingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this FrameLayout
     * and are reached through the binding.
     */
    private val binding: LayoutRecordingStateBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.home_layout_recording_state, this, true
    )

    var onDoOnAttachListener: (() -> Unit)? = null
    var onClickListener: (() -> Unit)? = null

    @SuppressLint("SetTextI18n")
    fun setData(list: MutableList<ConditionBean.ChildBean>? = null) {

        Logger.debug("321111213232132", "${list?.size}")
        // All six slots are hidden first, so a call with fewer items than the previous call does
        // not leave earlier icons visible.
        binding.ivAddState1.visibility = GONE
        binding.ivAddState2.visibility = GONE
        binding.ivAddState3.visibility = GONE
        binding.ivAddState4.visibility = GONE
        binding.ivAddState5.visibility = GONE
        binding.ivAddState6.visibility = GONE
        if (list.isNullOrEmpty()) {
            binding.gpDataNull.visibility = VISIBLE
            binding.gpDataNotNull.visibility = GONE

        } else {
            // Slots are chosen by size: one item uses slot 2, two items use slots 4 and 5, and
            // three items use slots 1 to 3.
            list?.let {
                if (list.size == 1) {
                    binding.ivAddState2.visibility = VISIBLE

                    // A null id is passed to resolveIcon as an empty string to pick the
                    // placeholder resource shown for the image.
                    binding.ivAddState2.loadBitmapImage(list[0].iconImgUrl, placeholderRes = ConditionIcons.resolveIcon(list[0].id ?: ""))
                } else if (list.size == 2) {


                    binding.ivAddState4.visibility = VISIBLE
                    binding.ivAddState5.visibility = VISIBLE

                    binding.ivAddState4.loadBitmapImage(list[0].iconImgUrl, placeholderRes = ConditionIcons.resolveIcon(list[0].id ?: ""))
                    binding.ivAddState5.loadBitmapImage(list[1].iconImgUrl, placeholderRes = ConditionIcons.resolveIcon(list[1].id ?: ""))
                } else if (list.size == 3) {


                    binding.ivAddState1.visibility = VISIBLE
                    binding.ivAddState2.visibility = VISIBLE
                    binding.ivAddState3.visibility = VISIBLE

                    binding.ivAddState1.loadBitmapImage(list[0].iconImgUrl, placeholderRes = ConditionIcons.resolveIcon(list[0].id ?: ""))
                    binding.ivAddState2.loadBitmapImage(list[1].iconImgUrl, placeholderRes = ConditionIcons.resolveIcon(list[1].id ?: ""))
                    binding.ivAddState3.loadBitmapImage(list[2].iconImgUrl, placeholderRes = ConditionIcons.resolveIcon(list[2].id ?: ""))
                } else if (list.size > 3) {


                    // More than three items show only the first two icons, plus a count of the
                    // remaining items in slot 6: five items show +3.
                    binding.ivAddState1.visibility = VISIBLE
                    binding.ivAddState2.visibility = VISIBLE
                    binding.ivAddState6.visibility = VISIBLE

                    binding.ivAddState1.loadBitmapImage(list[0].iconImgUrl, placeholderRes = ConditionIcons.resolveIcon(list[0].id ?: ""))
                    binding.ivAddState2.loadBitmapImage(list[1].iconImgUrl, placeholderRes = ConditionIcons.resolveIcon(list[1].id ?: ""))
                    binding.ivAddState6.text = "+${list?.size?.minus(2)}"
                }

                // Any non-empty list switches from the empty-state group to the data group after
                // its slots are filled.
                binding.gpDataNull.visibility = GONE
                binding.gpDataNotNull.visibility = VISIBLE
            }
        }
    }
}

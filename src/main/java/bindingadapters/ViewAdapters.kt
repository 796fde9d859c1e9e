/*
 * Top-level binding adapters compiled into a Java class named ViewAdapters: one stores an event
 * factory in a view tag, another sets height from dp, and toPx converts dp through DisplayUtils.
 */
@file:JvmName("ViewAdapters")

package bindingadapters

import android.content.Context
import android.view.View
import androidx.databinding.BindingAdapter
import com.example.lib_utils.DisplayUtils
import com.lannonex.base.R
import com.lannonex.core.ktx.dpToPx

@BindingAdapter("eventFactory")
fun View.setEventFactory(factory: EventParamFactory?) {
    setTag(R.id.base_event_param_factory_tag, factory)
}

inline fun Number.toPx(context: Context) = DisplayUtils.dp2px(context, this.toFloat())

@BindingAdapter("layoutHeightDp")
fun View.setLayoutHeightDp(heightDp: Float?) {
    val layoutParams = layoutParams
    // A null height leaves the current height unchanged, but the layout params are still
    // reassigned.
    heightDp?.let { layoutParams.height = it.dpToPx() }
    setLayoutParams(layoutParams)
}

/*
 * Data binding adapters that turn layout attributes into view state: text weight, outline
 * clipping, pressed and normal backgrounds, image loading, enlarged touch areas, visibility,
 * throttled clicks and a two-way checked state for SwitchButton. Generated binding code calls each
 * adapter as a static method whenever a bound value changes, so each must cope with null for any
 * attribute left unset. Dimension attributes arrive in dp and are converted to pixels before use.
 * setImage reuses setVisibility, and setBackground relies on resolveColor to choose between a
 * colour int and a colour resource. Both click adapters read and write the same per-view
 * last-click time.
 */
package bindingadapters

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.transition.TransitionManager
import android.util.TypedValue
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.example.lib_utils.DisplayUtils
import com.lannonex.base.R
import com.lannonex.base.support.UriRouter
import com.lannonex.base.utils.loadBitmapImage
import com.lannonex.base.view.switchButton.SwitchButton
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.core.ktx.setMargins

object BindAdapters {
    const val TAG = "AppBindAdapters"

    @JvmStatic
    @BindingAdapter("bold")
    fun setBold(view: TextView, bold: Boolean?) {
        // Bold keeps the current typeface family and adds the bold style. Any other value, null
        // included, resets to Typeface.DEFAULT, so a custom font family set earlier is dropped as
        // well.
        if (bold == true) {
            view.setTypeface(view.typeface, Typeface.BOLD)
        } else {
            view.setTypeface(Typeface.DEFAULT)
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["clipRadius", "clipLTCorner", "clipRTCorner", "clipRBCorner", "clipLBCorner"],
        requireAll = false
    )
    fun setClipRadius(
            view: View,
            radius: Float? = null,
            topStart: Float? = null,
            topEnd: Float? = null,
            bottomStart: Float? = null,
            bottomEnd: Float? = null
    ) {
        // Each value is in dp and is converted to pixels; an unset attribute stays null instead of
        // becoming 0, and is passed to the outline provider that way.
        val r = radius?.dpToPx()?.toFloat()
        val lt = topStart?.dpToPx()?.toFloat()
        val rt = topEnd?.dpToPx()?.toFloat()
        val lb = bottomStart?.dpToPx()?.toFloat()
        val rb = bottomEnd?.dpToPx()?.toFloat()
        view.outlineProvider = RoundedOutlineProvider(r, lt, rt, rb, lb)
        // Without this flag the outline would only shape shadows; drawing is clipped to it only
        // when clipToOutline is true.
        view.clipToOutline = true
    }

    @JvmStatic
    @BindingAdapter(
            value = [
                "bgColor",
                "bgColorRes",
                "bgStartColor",
                "bgEndColor",
                "bgClickColor",
                "bgClickStartColor",
                "bgClickEndColor",
                "bgClickColorAlpha",
                "bgOrientation",
                "bgCorner",
                "bgLTCorner",
                "bgLBCorner",
                "bgRTCorner",
                "bgRBCorner",
                "bgLineColor"
            ], requireAll = false
    )
    /**
     * Builds a new StateListDrawable that replaces the current background on every call: an
     * optional pressed layer plus a normal layer. Corners use bgCorner for all four, or the
     * per-corner values with unset ones at 0.
     */
    fun setBackground(
            view: View,
            @ColorInt color: Int? = null,
            @ColorRes colorRes: Int? = null,
            @ColorInt startColor: Int? = null,
            @ColorInt endColor: Int? = null,
            @ColorInt clickColor: Int? = null,
            @ColorInt clickStartColor: Int? = null,
            @ColorInt clickEndColor: Int? = null,
            clickColorAlpha: Float? = null,
            orientation: GradientDrawable.Orientation? = GradientDrawable.Orientation.LEFT_RIGHT,
            corner: Int? = null,
            ltCorner: Int? = null,
            lbCorner: Int? = null,
            rtCorner: Int? = null,
            rbCorner: Int? = null,
            @ColorInt lineColor: Int? = null
    ) {
        val context = view.context
        val stateListDrawable = StateListDrawable()

        // Resolved once and shared by the normal fill and the alpha-scaled pressed colour.
        val resolvedColor = resolveColor(view.context, color, colorRes)

        // The pressed layer exists only when at least one click attribute is set; otherwise
        // pressing shows the normal layer.
        if (clickColor != null || clickColorAlpha != null || clickStartColor != null || clickEndColor != null) {
            // Pressed colours take the first case that applies: bgClickColor as a flat fill, then
            // bgClickColorAlpha, then the click start/end gradient; if none yields colours the
            // array is null.
            val clickBg = GradientDrawable(
                    orientation ?: GradientDrawable.Orientation.LEFT_RIGHT,
                    when {
                        clickColor != null -> {
                            intArrayOf(clickColor, clickColor)
                        }

                        // Scales the alpha of the normal colour. For example, 0xFF336699 with 0.5
                        // gives 255 * 0.5 = 127.5, truncated to 127, so the result is 0x7F336699.
                        // With no normal colour the same scaling is applied to both click gradient
                        // colours. If either of those is missing, no colours are set.
                        clickColorAlpha != null -> {
                            resolvedColor?.let {
                                val alphaIt = ColorDrawable(
                                        Color.argb(
                                                (Color.alpha(it) * clickColorAlpha).toInt(),
                                                Color.red(it),
                                                Color.green(it),
                                                Color.blue(it)
                                        )
                                ).color
                                intArrayOf(alphaIt, alphaIt)
                            } ?: if (clickStartColor != null && clickEndColor != null) {
                                intArrayOf(
                                        ColorDrawable(
                                                Color.argb(
                                                        (Color.alpha(clickStartColor) * clickColorAlpha).toInt(),
                                                        Color.red(clickStartColor),
                                                        Color.green(clickStartColor),
                                                        Color.blue(clickStartColor)
                                                )
                                        ).color,
                                        ColorDrawable(
                                                Color.argb(
                                                        (Color.alpha(clickEndColor) * clickColorAlpha).toInt(),
                                                        Color.red(clickEndColor),
                                                        Color.green(clickEndColor),
                                                        Color.blue(clickEndColor)
                                                )
                                        ).color
                                )
                            } else null
                        }

                        clickStartColor != null && clickEndColor != null -> {
                            intArrayOf(clickStartColor, clickEndColor)
                        }

                        else -> null
                    }
            )
            // bgCorner wins over the per-corner attributes. cornerRadii takes eight values as x/y
            // pairs in the order top-left, top-right, bottom-right, bottom-left, so each corner
            // appears twice.
            if (corner != null) {
                clickBg.cornerRadius = corner.dpToPx(context).toFloat()
            } else {
                clickBg.cornerRadii = floatArrayOf(
                        ltCorner?.dpToPx(context)?.toFloat() ?: 0f,
                        ltCorner?.dpToPx(context)?.toFloat() ?: 0f,
                        rtCorner?.dpToPx(context)?.toFloat() ?: 0f,
                        rtCorner?.dpToPx(context)?.toFloat() ?: 0f,
                        rbCorner?.dpToPx(context)?.toFloat() ?: 0f,
                        rbCorner?.dpToPx(context)?.toFloat() ?: 0f,
                        lbCorner?.dpToPx(context)?.toFloat() ?: 0f,
                        lbCorner?.dpToPx(context)?.toFloat() ?: 0f,
                )
            }

            // Only the pressed layer gets an outline: a 1dp dashed stroke with 4dp dashes and 4dp
            // gaps. The normal layer never has a stroke.
            lineColor?.let {
                clickBg.setStroke(1.dpToPx(), it, 4.dpToPx().toFloat(), 4.dpToPx().toFloat())
            }

            stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), clickBg)
        }

        val normalBg = GradientDrawable(
            orientation ?: GradientDrawable.Orientation.LEFT_RIGHT, when {
                // A solid colour is given as a two-stop gradient of the same colour, so one
                // constructor covers both the solid and the gradient case.
                resolvedColor != null -> {
                    intArrayOf(resolvedColor, resolvedColor)
                }

                startColor != null && endColor != null -> {
                    intArrayOf(startColor, endColor)
                }

                else -> null
            }
        )
        if (corner != null) {
            normalBg.cornerRadius = corner.dpToPx(context).toFloat()
        } else {
            normalBg.cornerRadii = floatArrayOf(
                    ltCorner?.dpToPx(context)?.toFloat() ?: 0f,
                    ltCorner?.dpToPx(context)?.toFloat() ?: 0f,
                    rtCorner?.dpToPx(context)?.toFloat() ?: 0f,
                    rtCorner?.dpToPx(context)?.toFloat() ?: 0f,
                    rbCorner?.dpToPx(context)?.toFloat() ?: 0f,
                    rbCorner?.dpToPx(context)?.toFloat() ?: 0f,
                    lbCorner?.dpToPx(context)?.toFloat() ?: 0f,
                    lbCorner?.dpToPx(context)?.toFloat() ?: 0f,
            )
        }

        // Added after the pressed state because StateListDrawable uses the first entry whose
        // states match. The empty state set matches everything, so adding it first would hide the
        // pressed layer.
        stateListDrawable.addState(intArrayOf(), normalBg)
        view.background = stateListDrawable
    }

    /**
     * 资源id是0的时候也不会清除ImageView内容
     * 这里统一处理
     * 如果传入的值是 null 或 0，或设置资源出错，都清除图片内容
     */
    @JvmStatic
    @BindingAdapter("android:src")
    fun setSrc(view: ImageView, @DrawableRes res: Int?) {
        if (res != null && res != 0) {
            try {
                view.setImageResource(res)
            } catch (e: Exception) {
                view.setImageDrawable(null)
            }
        } else {
            view.setImageDrawable(null)
        }
    }

    @JvmStatic
    @BindingAdapter(
            value = [
                "imgUrl",
                "imgUri",
                "imgCorner",
                "imgCircle",
                "goneEmptyImgUrl",
                "hidePlaceHolder",
                "forceRefresh",
                "fixW",
                "fixH"
            ], requireAll = false
    )
    /**
     * imgCorner is a non-null Int, so when the attribute is unset binding passes 0, which means no
     * rounding.
     */
    fun setImage(
            view: ImageView,
            imgUrl: String?,
            imgUri: Uri?,
            imgCorner: Int,
            imgCircle: Boolean?,
            goneEmptyImgUrl: Boolean?,
            hidePlaceHolder: Boolean?,
            forceRefresh: Boolean?,
            fixW: Int? = -1,
            fixH: Int? = -1
    ) {
        // Uses GONE only when the URL is null or blank and the Uri is null. The image load below
        // still runs either way.
        if (goneEmptyImgUrl == true) {
            setVisibility(view, imgUrl.isNullOrBlank().not() || imgUri != null)
        }

        val context = view.context
        val corner = DisplayUtils.dp2px(context, imgCorner.toFloat())
        val isCircle = imgCircle == true
        // hidePlaceHolder = true removes the placeholder; null or false keeps the default square
        // drawable.
        val placeHolder =
                if (hidePlaceHolder == true) null else R.drawable.base_bg_def_square

        view.loadBitmapImage(
                url = imgUrl,
                uri = imgUri,
                circleCrop = isCircle,
                cornerRadius = corner,
                placeholderRes = placeHolder,
                width = fixW?.takeIf { it > 0 },
                height = fixH?.takeIf { it > 0 }
        )
    }

    @JvmStatic
    @BindingAdapter("increaseTouch")
    fun setIncreaseTouch(target: View, increase: Float?) {
        increase ?: return
        // Converts the dp value to whole pixels. For example, 10dp at density 3 gives 30 px added
        // on each side of the hit rectangle.
        val offset = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            increase,
            target.context.resources.displayMetrics
        ).toInt()

        val parentView = target.parent as View

        // getHitRect needs real bounds, so the delegate is built now only if the view is laid out
        // with no layout pending; otherwise it waits for the next layout pass.
        if (ViewCompat.isLaidOut(target) && !target.isLayoutRequested) {
            val bounds = Rect()
            // The hit rect is in the parent's coordinates, which is what the parent's
            // TouchDelegate compares touches against.
            target.getHitRect(bounds)
            bounds.top -= offset
            bounds.left -= offset
            bounds.bottom += offset
            bounds.right += offset
            // A parent holds only one TouchDelegate, so using this on two children of the same
            // parent leaves only the last one enlarged.
            parentView.touchDelegate = TouchDelegate(bounds, target)
        } else {
            // 布局完成后再扩大点击区域
            target.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int,
                                            oldL: Int, oldT: Int, oldR: Int, oldB: Int) {
                    // Removed first so the delegate is built once, after the first layout, and not
                    // again on every later layout change.
                    v.removeOnLayoutChangeListener(this)
                    val bounds = Rect()
                    target.getHitRect(bounds)
                    bounds.top -= offset
                    bounds.left -= offset
                    bounds.bottom += offset
                    bounds.right += offset
                    parentView.touchDelegate = TouchDelegate(bounds, target)
                }
            })
        }
    }
    @BindingAdapter("linkUrl")
    @JvmStatic
    fun setLinkUrl(view: View, url: String?) {
        view.setOnClickListener {
            // 800ms 内的重复点击忽略
            val currentTimeMillis = System.currentTimeMillis()
            // Checkable views bypass the 800ms window so every toggle click is routed. The
            // last-click time is stored only when the URL is handled.
            if (currentTimeMillis - view.getLastClickTime() > 800L || view is Checkable) {
                view.setLastClickTime(currentTimeMillis)
                UriRouter.handleUrl(url)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("selected")
    fun setSelectedState(view: View, selected: Boolean?) {
        // Null always differs from the current Boolean, so a null value clears the selection.
        if (view.isSelected != selected) {
            view.isSelected = selected == true
        }
    }

    @JvmStatic
    @BindingAdapter("android:layout_marginBottom")
    fun setMarginBottom(view: View, bottom: Int) {
        // The start, top and end margins are passed as null, so they are kept.
        view.setMargins(bottom = bottom)
    }

    @JvmStatic
    @BindingAdapter(
            value = ["visibleGone", "visibleInvisible", "withAnim"],
            requireAll = false
    )
    /**
     * visibleGone takes precedence over visibleInvisible; with both null the visibility is left
     * unchanged. The Kotlin defaults apply only to direct calls such as the one in setImage, since
     * binding code passes every argument.
     */
    fun setVisibility(
            view: View,
            visibleGone: Boolean?,
            visibleInvisible: Boolean? = true,
            withAnim: Boolean? = false,
    ) {
        // The transition must begin on the parent before visibility changes, so that the change is
        // animated.
        if (withAnim == true) {
            (view.parent as? ViewGroup)?.let {
                TransitionManager.beginDelayedTransition(it)
            }
        }

        if (visibleGone != null) {
            view.visibility =
                    if (visibleGone == true) View.VISIBLE else View.GONE
        } else if (visibleInvisible != null) {
            view.visibility =
                    if (visibleInvisible == true) View.VISIBLE else View.INVISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("visibleInvisible")
    fun setVisibleOrInvisible(view: View, visible: Boolean?) {
        // Null counts as false and makes the view INVISIBLE, unlike visibleGone, which uses GONE.
        view.visibility =
                if (visible == true) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    @BindingAdapter("singleClick")
    fun setSingleClick(view: View, action: ClickAction?) {
        // A null action leaves any existing click listener in place.
        if (action != null) {
            view.setOnClickListener {
                // 800ms 内的重复点击忽略
                val currentTimeMillis = System.currentTimeMillis()
                // Uses the same throttle and per-view timestamp as linkUrl, so clicks through
                // either adapter count toward the same 800ms window.
                if (currentTimeMillis - view.getLastClickTime() > 800L || view is Checkable) {
                    view.setLastClickTime(currentTimeMillis)
                    view.triggerEventParam()
                    action.invoke()
                }
            }
        }
    }

    @JvmStatic
    @InverseBindingAdapter(attribute = "check")
    fun getCheckState(switchBtn: SwitchButton): Boolean {
        return switchBtn.check
    }

    @BindingAdapter("checkAttrChanged")
    @JvmStatic
    fun setCheckAttrChanged(
            switchBtn: SwitchButton,
            attrChange: InverseBindingListener
    ) {
        // Replaces any earlier checked-change listener on the button. It only signals that the
        // state changed; the new value is then read through getCheckState.
        switchBtn.setOnCheckedChangeListener { _, _ ->
            attrChange.onChange()
        }
    }

    /** color 不为空时取color，否则取colorRes */
    @ColorInt
    fun resolveColor(
        context: Context,
            @ColorInt color: Int?,
            @ColorRes colorRes: Int?
    ): Int? =
            color ?: colorRes?.takeIf { it != 0 }?.let {
                // A colorRes of 0 is treated as unset. A failed lookup gives null, so
                // setBackground falls back as if no colour were given.
                try {
                    ResourcesCompat.getColor(context.resources, it, null)
                } catch (e: Exception) {
                    null
                }
            }
}

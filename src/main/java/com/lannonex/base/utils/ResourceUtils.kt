package com.lannonex.base.utils

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.lib_utils.AppUtils

/**
 * Resource look-ups for any caller.
 *
 * The first argument (or receiver) only says where the call comes from: a Context, Fragment,
 * View, Dialog, view binding or view holder gives the context whose resources answer (so the
 * screen's locale applies); anything else (a view model, a bean, a number, null) uses the
 * application. Format arguments follow the platform rules (`getString(id, args)`).
 */
object ResourceUtils {

    /** The context that answers for [owner]; the application's when [owner] carries none. */
    @JvmStatic
    fun contextOf(owner: Any?): Context = when (owner) {
        is Context -> owner
        is Fragment -> owner.context ?: AppUtils.getApp()
        is View -> owner.context
        is Dialog -> owner.context
        is ViewBinding -> owner.root.context
        is RecyclerView.ViewHolder -> owner.itemView.context
        else -> AppUtils.getApp()
    }

    // ---------------------------------------------------------------- strings

    @JvmStatic
    fun getString(@StringRes resId: Int): String = AppUtils.getApp().getString(resId)

    @JvmStatic
    fun getString(owner: Any?, @StringRes resId: Int): String = contextOf(owner).getString(resId)

    @JvmStatic
    fun getString(owner: Any?, @StringRes resId: Int, vararg formatArgs: Any?): String =
        if (formatArgs.isEmpty()) contextOf(owner).getString(resId) else contextOf(owner).getString(resId, *formatArgs)

    @JvmStatic
    fun string(owner: Any?, @StringRes resId: Int): String = getString(owner, resId)

    @JvmStatic
    fun getStringRes(owner: Any?, @StringRes resId: Int): String = getString(owner, resId)

    @JvmStatic
    fun getResString(owner: Any?, @StringRes resId: Int): String = getString(owner, resId)

    @JvmStatic
    fun getFormattedString(owner: Any?, @StringRes resId: Int, vararg formatArgs: Any?): String =
        getString(owner, resId, *formatArgs)

    /** The string from the application's resources. */
    @JvmStatic
    fun getAppString(@StringRes resId: Int): String = getString(resId)

    // ---------------------------------------------------------------- plurals

    @JvmStatic
    fun getQuantityString(owner: Any?, @PluralsRes resId: Int, quantity: Int, vararg formatArgs: Any?): String =
        if (formatArgs.isEmpty()) contextOf(owner).resources.getQuantityString(resId, quantity)
        else contextOf(owner).resources.getQuantityString(resId, quantity, *formatArgs)

    @JvmStatic
    fun formatQuantity(owner: Any?, @PluralsRes resId: Int, quantity: Int, vararg formatArgs: Any?): String =
        getQuantityString(owner, resId, quantity, *formatArgs)

    // ---------------------------------------------------------------- colours

    @JvmStatic
    fun getColor(owner: Any?, @ColorRes resId: Int): Int = ContextCompat.getColor(contextOf(owner), resId)

    @JvmStatic
    fun color(owner: Any?, @ColorRes resId: Int): Int = getColor(owner, resId)

    @JvmStatic
    fun colorOf(owner: Any?, @ColorRes resId: Int): Int = getColor(owner, resId)

    @JvmStatic
    fun getColorRes(owner: Any?, @ColorRes resId: Int): Int = getColor(owner, resId)

    @JvmStatic
    fun getResColor(owner: Any?, @ColorRes resId: Int): Int = getColor(owner, resId)

    /** `context.getResColor(R.color.x)`. */
    fun Context.getResColor(@ColorRes resId: Int): Int = ContextCompat.getColor(this, resId)

    // ---------------------------------------------------------------- drawables

    /** The drawable (a colour resource gives a ColorDrawable); null when the id is 0. */
    @JvmStatic
    fun getDrawable(owner: Any?, @DrawableRes resId: Int): Drawable? =
        if (resId == 0) null else ContextCompat.getDrawable(contextOf(owner), resId)

    @JvmStatic
    fun drawable(owner: Any?, @DrawableRes resId: Int): Drawable? = getDrawable(owner, resId)
}

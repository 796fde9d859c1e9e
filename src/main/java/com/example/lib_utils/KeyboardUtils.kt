package com.example.lib_utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Soft keyboard helpers over [InputMethodManager], and a keyboard height listener that watches
 * the visible frame of an activity's window.
 */
object KeyboardUtils {

    /** Listeners registered per activity; weak so a finished activity is not kept. */
    private val heightListeners =
        WeakHashMap<Activity, WeakReference<ViewTreeObserver.OnGlobalLayoutListener>>()

    private fun imm(context: Context): InputMethodManager? =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    // ------------------------------------------------------------------ show

    /** Focuses [view] and asks for the keyboard. */
    fun showSoftInput(view: View?) {
        if (view == null) return
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        imm(view.context)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Same as [showSoftInput] after [delayMillis]; a view often needs a layout pass first. */
    fun showSoftInput(view: View?, delayMillis: Long) {
        if (view == null) return
        view.postDelayed({ showSoftInput(view) }, delayMillis)
    }

    /** Shows the keyboard for the focused view of [activity] (its decor view if none). */
    fun showSoftInput(activity: Activity?) {
        if (activity == null) return
        val target = activity.currentFocus ?: activity.window?.decorView ?: return
        showSoftInput(target)
    }

    fun showKeyboard(view: View?) = showSoftInput(view)

    /** Gives [view] focus and opens the keyboard for it. */
    fun focusInput(view: View?) = showSoftInput(view)

    // ------------------------------------------------------------------ hide

    /** Hides the keyboard opened for [view]'s window. */
    fun hideSoftInput(view: View?) {
        if (view == null) return
        imm(view.context)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Hides the keyboard of [activity]'s window, whichever view has focus. */
    fun hideSoftInput(activity: Activity?) {
        if (activity == null) return
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        imm(activity)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideKeyboard(view: View?) = hideSoftInput(view)

    fun hideKeyboard(activity: Activity?) = hideSoftInput(activity)

    fun hideKeyboardFromView(view: View?) = hideSoftInput(view)

    /** Hides the keyboard for [view] and takes focus away from it. */
    fun clearFocus(view: View?) {
        if (view == null) return
        hideSoftInput(view)
        view.clearFocus()
    }

    // ------------------------------------------------------------------ height

    /** Height of the status bar in pixels, from the framework dimension; 0 if it has none. */
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun getStatusBarHeight(): Int {
        val res = AppUtils.getApp().resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    /**
     * Calls [listener] with the keyboard height in pixels (0 when closed) each time it changes
     * for [activity]'s window: the part of the window's root view below its visible frame.
     * One listener per activity; a new registration replaces the old one.
     */
    fun registerKeyboardHeightListener(activity: Activity?, listener: (Int) -> Unit) {
        if (activity == null) return
        val decor = activity.window?.decorView ?: return
        unregisterKeyboardHeightListener(activity)
        var lastHeight = -1
        val rect = Rect()
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            decor.getWindowVisibleDisplayFrame(rect)
            val rootHeight = decor.rootView.height
            val height = (rootHeight - rect.bottom).coerceAtLeast(0)
            if (height != lastHeight) {
                lastHeight = height
                listener(height)
            }
        }
        decor.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        synchronized(heightListeners) { heightListeners[activity] = WeakReference(layoutListener) }
    }

    /** Stops the listener that [registerKeyboardHeightListener] set for [activity]. */
    fun unregisterKeyboardHeightListener(activity: Activity?) {
        if (activity == null) return
        val old = synchronized(heightListeners) { heightListeners.remove(activity)?.get() } ?: return
        activity.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(old)
    }

    fun addKeyboardListener(activity: Activity?, listener: (Int) -> Unit) =
        registerKeyboardHeightListener(activity, listener)

    fun removeKeyboardListener(activity: Activity?) = unregisterKeyboardHeightListener(activity)
}

/** Top-level form of [KeyboardUtils.hideKeyboard] for a view. */
fun hideKeyboard(view: View?) = KeyboardUtils.hideKeyboard(view)

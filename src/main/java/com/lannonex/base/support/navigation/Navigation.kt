/*
 * Wraps ARouter so that a route path string can be opened, opened for a result, or turned into a
 * fragment, with extras given as key-value pairs. createPostcard is the shared step: it builds a
 * Postcard and copies each pair into it as a typed extra. closeActivities and canOpen instead
 * resolve the path to its target class and ask ActivityLifecycleManager about open activities of
 * that class.
 */
package com.lannonex.base.support.navigation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.AnimRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.lannonex.base.R
import com.lannonex.base.utils.ActivityLifecycleManager
import java.io.Serializable

fun <V> createPostcard(path: String, vararg pairs: Pair<String, V>): Postcard {
    val card = ARouter.getInstance().build(path)
    // Branch order matters: a Bundle is also Parcelable, so Bundle is checked first, and a value
    // that is both Serializable and Parcelable is stored as Serializable; null values are skipped.
    pairs.forEach { (key, value) ->
        when (value) {
            is String -> card.withString(key, value)
            is Int -> card.withInt(key, value)
            is Long -> card.withLong(key, value)
            is Float -> card.withFloat(key, value)
            is Boolean -> card.withBoolean(key, value)
            is Bundle -> card.withBundle(key, value)
            is Serializable -> card.withSerializable(key, value)
            is Parcelable -> card.withParcelable(key, value)
            else -> if (value != null) card.withObject(key, value)
        }
    }
    return card
}

/**
 * 关闭指定页面
 */
fun Context.closeActivities(vararg path: String) {
    path.forEach { p ->
        val postcard = ARouter.getInstance().build(p)
        // completion fills the postcard's destination from the route table, and build alone leaves
        // it unset.
        LogisticsCenter.completion(postcard)
        val destination = postcard.destination
        ActivityLifecycleManager.getInstance().finishActivitiesOf(destination)
    }
}

fun Context.canOpen(path: String): Boolean {
    val postcard = ARouter.getInstance().build(path)
    LogisticsCenter.completion(postcard)
    // Returns true when an activity of the route's target class is already open, according to
    // ActivityLifecycleManager.
    return ActivityLifecycleManager.instance.isActivityOpen(postcard.destination)
}

fun <V> String.navigateWithArgs(
    vararg pairs: Pair<String, V>,
    context: Context? = null,
    @AnimRes enterAnim: Int = R.anim.slide_in_from_right,
    @AnimRes exitAnim: Int = R.anim.slide_out_to_left
): Any? {
    // Transitions apply only when a context is given. Without one, ARouter navigates from its own
    // context and returns the result, which is how the fragment getters below get an instance.
    return if (context != null) {
        createPostcard(this, *pairs)
            .withTransition(enterAnim, exitAnim)
            .navigation(context)
    } else {
        createPostcard(this, *pairs)
            .navigation()
    }
}

fun String.navigate(context: Context? = null) {
    val postCard = ARouter.getInstance().build(this)
    if (context != null) {
        postCard.withTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
        postCard.navigation(context)
    } else {
        postCard.navigation()
    }
}

fun <V> String.navigateForResultWithArgs(context: Activity, requestCode: Int, vararg pairs: Pair<String, V>): Any? =
    createPostcard(this, *pairs)
        .navigation(context, requestCode)

fun String.navigateForResult(context: Activity, requestCode: Int) {
    ARouter.getInstance().build(this)
        .navigation(context, requestCode)
}

/**
 * as? yields null when the route's object is not a DialogFragment.
 */
fun String.getNavFragment(bundle: Bundle? = null): DialogFragment? =
    ARouter.getInstance().build(this).with(bundle).navigation() as? DialogFragment

fun <V> String.getNavFragmentWithArgs(vararg pairs: Pair<String, V>): DialogFragment? =
    navigateWithArgs(*pairs) as? DialogFragment

fun String.getFragment(bundle: Bundle? = null): Fragment? =
    ARouter.getInstance().build(this).with(bundle).navigation() as? Fragment

fun <V> String.getFragmentWithArgs(vararg pairs: Pair<String, V>): Fragment? =
    navigateWithArgs(*pairs) as? Fragment

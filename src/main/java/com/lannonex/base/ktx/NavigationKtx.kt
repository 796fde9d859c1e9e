/*
 * Navigation helpers: View extensions that find the nearest NavController and navigate by
 * destination id, back stack or deep-link URI, NavOptions builders for slide animations, and
 * readers that fetch source strings from a Fragment's arguments or its Activity's intent. Each
 * View helper needs the view to sit inside a NavHost, because Navigation.findNavController throws
 * otherwise. Deep-link navigation defaults to the right-to-left slide from getNavOption.
 */
package com.lannonex.base.ktx

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.navOptions

import com.lannonex.base.R

const val animTopBottom = "ANIM_TOP_BOTTOM"

// Parses "k1=v1&k2=v2" (or a single "k=v") into a map
fun parseQueryParams(params: String): HashMap<String, String>? {
    // The map itself is always returned, so input with no "=" gives an empty map. For example,
    // "a=1&b=2" gives {a=1, b=2}; pieces without "=" are skipped, and only the first two parts of
    // each split are read.
    return hashMapOf<String, String>().apply {
        if (params.contains("&")) {
            params.split("&").forEach { it ->
                if (it.contains("=")) {
                    it.split("=").run {
                        this@apply[get(0)] = get(1)
                    }
                }
            }
        } else if (params.contains("=")) {
            params.split("=").run {
                this@apply[get(0)] = get(1)
            }
        }
    }
}

fun getNavOption(): NavOptions {
    // Forward navigation slides in from the right and out to the left; popping runs the reverse,
    // so going back looks like a return.
    return navOptions {
        anim {
            enter = R.anim.slide_in_from_right
            exit = R.anim.slide_out_to_left
            popEnter = R.anim.slide_in_from_left
            popExit = R.anim.slide_out_to_right
        }
    }
}

fun View.getNavOptionBottomToTop(): NavOptions {
    return navOptions {
        anim {
            enter = R.anim.slide_in_from_bottom
            exit = R.anim.slide_out_to_top
            popEnter = R.anim.slide_in_from_top
            popExit = R.anim.slide_out_to_bottom
        }
    }
}

fun View.getNavOptionTopToBottom(): NavOptions {
    return navOptions {
        anim {
            enter = R.anim.slide_in_from_top
            exit = R.anim.slide_out_to_bottom
            popEnter = R.anim.slide_in_from_bottom
            popExit = R.anim.slide_out_to_top
        }
    }
}

fun View.navigate(@IdRes id: Int, bundle: Bundle? = null) {
    // Without a bundle the plain navigate(id) overload is used, so no arguments reach the
    // destination.
    if (bundle == null) {
        Navigation.findNavController(this).navigate(id)
    } else {
        Navigation.findNavController(this).navigate(id, bundle)
    }
}

fun Activity.getParentSource(): String? {
    return intent?.getStringExtra("common_key_parent_source")
}

fun Fragment.getParentSource(): String? {
    // Fragment arguments win. If the key is absent, the value comes from the host activity's
    // intent extra; if the fragment is detached and activity is null, the result is null.
    return arguments?.getString("common_key_parent_source") ?: activity?.let {
        it.getParentSource()
    }
}

fun View.navigateUp() {
    Navigation.findNavController(this).navigateUp()
}


fun View.popBackStack(@IdRes id: Int, inclusive: Boolean) {
    Navigation.findNavController(this).popBackStack(id, inclusive)
}

/**
 * The default gives the right-to-left slide; passing null explicitly navigates with no NavOptions
 * and therefore no animation.
 */
fun View.navigateToRequest(request: NavDeepLinkRequest, options: NavOptions? = getNavOption()) {
    Navigation.findNavController(this).navigate(request, options)
}

fun View.navigateToUri(uri: String) {
    val deepLink = Uri.parse(uri)
    val request = NavDeepLinkRequest.Builder
        .fromUri(deepLink)
        .build()
    Navigation.findNavController(this).navigate(request, getNavOption())
}

/**
 * A call with only a uri picks the one-argument overload above, since Kotlin prefers the candidate
 * that needs no default; here an explicit null options still falls back to getNavOption.
 */
fun View.navigateToUri(uri: String, options: NavOptions? = null) {
    val deepLink = Uri.parse(uri)
    val request = NavDeepLinkRequest.Builder
        .fromUri(deepLink)
        .build()
    Navigation.findNavController(this).navigate(request, options ?: getNavOption())
}

fun Activity.getSource(): String? {
    return intent?.getStringExtra("common_key_source")
}

fun Fragment.getSource(): String? {
    return arguments?.getString("common_key_source") ?: activity?.let {
        it.getSource()
    }
}

fun Activity.getSourceUrl(): String? {
    return intent?.getStringExtra("common_key_source_url")
}

fun Fragment.getSourceUrl(): String? {
    return arguments?.getString("common_key_source_url") ?: activity?.let {
        it.getSourceUrl()
    }
}

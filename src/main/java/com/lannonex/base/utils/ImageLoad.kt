package com.lannonex.base.utils

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lannonex.base.R

/*
 * Glide loads for the few screens that call these names; the placeholder is the app's grey
 * square unless one is given.
 */

/** A round avatar; the placeholder shows while loading and for a missing or broken url. */
fun ImageView.loadAvatar(url: String?) {
    Glide.with(this).load(url).circleCrop()
        .placeholder(R.drawable.base_bg_def_square)
        .error(R.drawable.base_bg_def_square)
        .into(this)
}

/** A local path or url, centre-cropped to the view with [cornerRadius] px corners. */
fun ImageView.loadSizedImage(path: String?, cornerRadius: Int = 0) {
    val request = Glide.with(this).load(path)
        .placeholder(R.drawable.base_bg_def_square)
        .error(R.drawable.base_bg_def_square)
    if (cornerRadius > 0) {
        request.transform(CenterCrop(), RoundedCorners(cornerRadius)).into(this)
    } else {
        request.centerCrop().into(this)
    }
}

/** [url] with [holder] while loading and when it fails; without a url the view shows [holder]. */
fun ImageView.loadImageWithPlaceholder(url: String? = null, @DrawableRes holder: Int) {
    if (url.isNullOrEmpty()) {
        Glide.with(this).load(holder).into(this)
    } else {
        Glide.with(this).load(url).placeholder(holder).error(holder).into(this)
    }
}

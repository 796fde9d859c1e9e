package com.lannonex.core.utils

import android.app.Activity

/** True when the activity is gone or going: null, finishing or destroyed. */
fun Activity?.isActivityDestroyed(): Boolean = this == null || isFinishing || isDestroyed

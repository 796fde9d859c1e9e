/*
 * Turns a Uri's query parameters into name-value pairs, one per parameter name.
 */
package com.lannonex.base.ktx

import android.net.Uri

fun Uri.queryPairs(): Array<Pair<String, String?>> {
    return queryParameterNames.map {
        it to getQueryParameter(it)
    }.toTypedArray()
}

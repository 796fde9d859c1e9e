package com.lannonex.core.ktx

import android.net.Uri

/**
 * 二次封装[Uri.appendQueryParameter]
 * @receiver Uri
 * @param key String
 * @param value String
 * @return Uri
 */
inline fun Uri.appendQueryParameter2(key: String, value: String): Uri {
    // Returns a new Uri. An existing key gains a second value instead of being replaced.
    return buildUpon()
        .appendQueryParameter(key, value)
        .build()
}

/**
 * 追加uri参数
 * @receiver Uri
 * @param parameters MutableMap<String, String>
 * @return Uri
 */
fun Uri.appendQueryParameters(
    parameters: MutableMap<String, String>
): Uri {
    val builder = buildUpon()
    // Parameters are appended in the map's iteration order.
    parameters.forEach { (key, value) ->
        builder.appendQueryParameter(key, value)
    }
    return builder.build()
}

inline fun Uri.replaceQueryParameter(key: String, newValue: String): Uri {
    val parameterNames = queryParameterNames
    // The query is rebuilt from the existing names. A key not already present is never added, and
    // a repeated name keeps only its first value.
    val builder = buildUpon().clearQuery()
    parameterNames.forEach { v ->
        builder.appendQueryParameter(v, if (v == key) newValue else getQueryParameter(v))
    }
    return builder.build()
}

/**
 * 替换uri参数
 * @receiver Uri
 * @param parameters MutableMap<String, String>
 * @return Uri
 */
fun Uri.replaceQueryParameters(
    parameters: MutableMap<String, String>
): Uri {
    val parameterNames = queryParameterNames
    val builder = buildUpon().clearQuery()
    parameterNames.forEach { v ->
        builder.appendQueryParameter(v, if (parameters.containsKey(v)) parameters[v] else getQueryParameter(v))
    }
    return builder.build()
}

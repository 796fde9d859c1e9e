package com.mq.sls.log.utils

import com.google.gson.Gson

private val gson by lazy { Gson() }

/**
 * JSON text of this value (null → "null").
 */
fun Any?.toJsonString(): String = gson.toJson(this)

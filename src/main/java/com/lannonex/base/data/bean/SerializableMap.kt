/*
 * Wraps a string map so it can be passed where Serializable is required.
 */
package com.lannonex.base.data.bean

import java.io.Serializable

import org.jetbrains.annotations.Nullable

class SerializableMap : Serializable {
    @Nullable
    var map: MutableMap<String, String>? = null
}

package com.lannonex.base.utils

import android.content.Context
import android.content.SharedPreferences
import com.example.lib_utils.AppUtils

/**
 * The app's plain SharedPreferences (the file named after the package, opened by
 * StartUpIdleHandler): language, last login way, promotion request time, guide and red-dot flags
 * (keys in app.constants.PreferenceKeys).
 *
 * Reads before [init] has run (e.g. the language in attachBaseContext) open the same file through
 * the application, so a value written through any of this object's names ([PrefUtils],
 * [PreferenceUtilsHolder]) is read back through any other.
 */
object PreferenceUtils {

    @Volatile
    private var preferences: SharedPreferences? = null

    /** Opens the preference file [name] (the package name by default) with [context]'s application. */
    @JvmStatic
    fun init(context: Context, name: String = context.packageName) {
        preferences = context.applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    private fun prefs(): SharedPreferences = preferences ?: synchronized(this) {
        preferences ?: AppUtils.getApp().let { app ->
            app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).also { preferences = it }
        }
    }

    // ---------------------------------------------------------------- write

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = prefs().edit().putBoolean(key, value).apply()

    @JvmStatic
    fun putString(key: String, value: String?) = prefs().edit().putString(key, value).apply()

    @JvmStatic
    fun putLong(key: String, value: Long) = prefs().edit().putLong(key, value).apply()

    /** Writes by the value's type (Boolean, String, Int, Long, Float); null removes the key. */
    @JvmStatic
    fun put(key: String, value: Any?) {
        val editor = prefs().edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    // ---------------------------------------------------------------- read

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = prefs().getBoolean(key, defaultValue)

    @JvmStatic
    fun getBooleanWithDefault(key: String, defaultValue: Boolean): Boolean = getBoolean(key, defaultValue)

    @JvmStatic
    fun getStringWithDefault(key: String, defaultValue: String): String =
        prefs().getString(key, defaultValue) ?: defaultValue

    /** The stored string; null when the key was never written. */
    @JvmStatic
    fun getString(key: String): String? = prefs().getString(key, null)

    /** The stored long; 0 when the key was never written. */
    @JvmStatic
    fun getLong(key: String): Long = prefs().getLong(key, 0L)
}

/** The same store under the name SettingFragment uses. */
typealias PrefUtils = PreferenceUtils

/** The same store under the name NewHomeV2Fragment uses. */
typealias PreferenceUtilsHolder = PreferenceUtils

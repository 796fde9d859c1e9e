/*
 * Works out the app language and applies it to a Context. The language comes from a saved
 * preference, or from the system locale when none is saved, and is then narrowed to either Arabic
 * or English. getAppLocale reads the preference and passes it through toLocale. wrapContext hands
 * that locale to updateContextLocale, which also sets the JVM default locale and the layout
 * direction.
 */
package com.lannonex.base.support

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils
import android.util.DisplayMetrics
import com.lannonex.base.utils.PreferenceUtils
import java.util.Locale

object LocaleHelper {
    @JvmField
    var overrideLanguage: String? = null

    fun getAppLanguage(): String {
        return getAppLocale().language
    }

    fun isEnglish(): Boolean {
        // This is a substring test: it is true when the language is "en" or any part of it.
        return "en".contains(getAppLanguage())
    }

    /**
     * 判断是否为阿拉伯语
     */
    fun isArabic(): Boolean {
        return "ar".contains(getAppLanguage())
    }

    fun getAppLocale(): Locale {
        // An empty or missing preference means the app follows the system language.
        var language = getSavedLanguage()
        return if (TextUtils.isEmpty(language)) {
            // 为空，表示跟随系统
            toLocale(getSystemLocale().language)
        } else {
            toLocale(language)
        }
    }

    fun getSavedLanguage(): String? {
        return PreferenceUtils.getString("extra_key_language")
    }

    fun toLocale(languageCode: String?): Locale {
        val language = languageCode ?: ""
        // Any code that matches nothing falls back to English. The checks use contains, so the
        // code only has to be a substring of "en" or "ar". For example, "fr" gives en, "ar" gives
        // ar and "a" gives ar.
        var locale = Locale("en")
        if (Locale.ENGLISH.language.contains(language)) {
            locale = Locale("en")
        } else if ("ar".contains(language)) {
            locale = Locale("ar")
        } else if ("en".contains(language)) {
            locale = Locale("en")
        }

        return locale
    }

    /**
     * 获取系统的locale
     */
    fun getSystemLocale(): Locale {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and above, this takes the first entry of the default locale list, which is
            // the user's top preference.
            LocaleList.getDefault()[0]
        } else {
            Locale.getDefault()
        }
    }

    /**
     * 获取改变语言后的Context
     */
    fun wrapContext(context: Context?): ContextWrapper? {
        // The wrapped context carries the locale chosen by getAppLocale. The wrapper itself is
        // built even when context is null.
        val localeContext = updateContextLocale(context, getAppLocale())
        return ContextWrapper(localeContext)
    }

    /**
     * 更新Context的Locale
     */
    fun updateContextLocale(context: Context?, newLocale: Locale?): Context? {
        if (newLocale == null) return context

        context?.let { ctx ->
            Locale.setDefault(newLocale)

            val configuration: Configuration = ctx.resources.configuration
            // On API 24 and above, a new Context is created from the updated configuration. Below
            // that, the configuration is pushed into the given context's own Resources and that
            // same context is returned. Setting the layout direction in both branches gives Arabic
            // a right-to-left layout.
            val nCtx = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val localeList = LocaleList(newLocale)
                // 更新layoutDirection
                configuration.setLayoutDirection(newLocale)
                configuration.setLocales(localeList)
                ctx.createConfigurationContext(configuration)
            } else {
                configuration.setLocale(newLocale)
                configuration.setLayoutDirection(newLocale)
                val displayMetrics: DisplayMetrics = ctx.resources.displayMetrics
                ctx.resources.updateConfiguration(configuration, displayMetrics)
                ctx
            }

            // Falls back to the original context when no new one was produced.
            return nCtx ?: ctx
        }

        return context
    }

}

/*
 * Categories attached to each Crashlytics report as its exType custom key.
 */
package com.lannonex.base.help

enum class ExceptionType {
    UI_RENDERER_EXCEPTION,
    NON_FATAL_EXCEPTION,
    BIZ_EXCEPTION,
}

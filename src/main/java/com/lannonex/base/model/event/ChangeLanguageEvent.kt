/*
 * Carries one language string; instances with equal strings compare equal.
 */
package com.lannonex.base.model.event

data class ChangeLanguageEvent(val language: String)

package com.talvalio.home.ui

/**
 * Route extra keys the home page passes when it opens other pages.
 */
object UIConfig {
    /** Extra key of the symptoms list type the health-question page opens with. */
    const val KEY_SYMPTOMS_TYPE = "/key/activity/healthQuestion/symptomsType"
}

/**
 * Which symptoms the health-question page lists; TODAY lists the ones recorded today.
 */
enum class SymptomsType {
    TODAY
}

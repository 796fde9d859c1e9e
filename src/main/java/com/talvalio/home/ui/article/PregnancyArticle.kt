/*
 * Gson-mapped pregnancy article whose content and title are stored per language code, with a
 * lookup that picks the content for one language.
 */
package com.talvalio.home.ui.article

import com.google.gson.annotations.SerializedName

data class PregnancyArticle (

  @SerializedName("articleId") val articleId : String? = null,
  @SerializedName("articleMode") val articleMode : String? = null,
  @SerializedName("i18nContent") val i18nContent : Map<String, String>? = null,
  @SerializedName("i18nTitle") val i18nTitle : Map<String, String>? = null,
  @SerializedName("id") val id : String? = null,
  @SerializedName("lastModifiedDate") val lastModifiedDate : String? = null,
  @SerializedName("week") val week : Int? = null
) {

    /** Content for [lan]; "fr" falls back to "ar". null if the content map is missing or empty. */
    fun getContentForLanguage(lan: String): String? {
        // A null map and an empty map both give null, the same result as a language that has no
        // entry.
        val map = i18nContent ?: return null
        if (map.isEmpty()) {
            return null
        }
        val lkey = lan
        return if (lkey == "fr") {
            // Example: "fr" with only an "ar" entry returns the Arabic text; any other code with
            // no entry returns null.
            map[lkey] ?: map["ar"]
        } else {
            map[lkey]
        }
    }
}

/*
 * An insights category entry where isSelected is the only mutable field and starts false.
 */
package com.talvalio.home.data.bean

data class HomeInsightsCategoryBean(
    val id: String? = null,
    val name: String? = null,
    val icon: String? = null,
    var isSelected: Boolean = false
)

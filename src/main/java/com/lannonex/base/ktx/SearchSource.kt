/*
 * Search origins, each with the string key that identifies it; Explore uses "1".
 */
package com.lannonex.base.ktx

enum class SearchSource(val key:String) {
    Explore("1");
}

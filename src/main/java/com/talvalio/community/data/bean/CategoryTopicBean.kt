/*
 * Mutable category or topic record with a string-to-string nameI18n map beside the plain name.
 */
package com.talvalio.community.data.bean

class CategoryTopicBean {
    var id : String? = null
    var name : String? = null
    var icon : String? = null
    var communityType : Int? = null

    var nameI18n : Map<String,String>? = null
}

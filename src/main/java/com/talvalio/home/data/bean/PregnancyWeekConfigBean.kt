/*
 * Holds one pregnancy week's configuration and converts a bean to the PregnancyWeekConfig entity.
 * The converter reads the bean passed in, not the receiver. It copies the scalar fields directly
 * and stores introList as a Gson JSON string.
 */
package com.talvalio.home.data.bean

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.talvalio.home.data.db.PregnancyWeekConfig
import com.talvalio.home.data.db.PregnancyWeekConfigIntroBean

class PregnancyWeekConfigBean {
    var id: String? = null
    var week: Int? = null
    var height: String? = null
    var weight:  String? = null
    var introList: List<PregnancyWeekConfigIntroBean>? = null

    /**
     * 将PregnancyWeekConfigBean转换为PregnancyWeekConfig
     * data PregnancyWeekConfigBean
     * return PregnancyWeekConfig
     */
    @TypeConverter
    fun getPregnancyWeekConfig(data: PregnancyWeekConfigBean): PregnancyWeekConfig {
        val gson = Gson()
        var json: String? = null
        // Any serialization exception is swallowed, which leaves the entity's introList null while
        // the other fields are still copied.
        try {
            // Gson writes a null introList as the JSON text "null", not as Kotlin null.
            json = gson.toJson(data.introList)
        } catch (ignored: Exception) {}
        val pregnancyWeekConfig = PregnancyWeekConfig()
        pregnancyWeekConfig.introList = json
        pregnancyWeekConfig.id = data.id
        pregnancyWeekConfig.week = data.week
        pregnancyWeekConfig.height = data.height
        pregnancyWeekConfig.weight = data.weight
        return pregnancyWeekConfig
    }

}

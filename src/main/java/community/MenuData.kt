/*
 * Gson-mapped menu counts for the community, faq and uaa sections, plus a required overall red-dot
 * total.
 */
package community

import com.google.gson.annotations.SerializedName

data class MenuData(
    @SerializedName("community") val community: CommunityMenuData? = null,
    @SerializedName("faq") val faq: CommunityMenuData? = null,
    @SerializedName("uaa") val uaa: CommunityMenuData? = null,
    //总的小红点
    @SerializedName("redAllCount") val redAllCount: Long
)

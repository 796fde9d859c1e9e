/*
 * Gson-mapped holder for a message count that is null when absent.
 */
package community

import com.google.gson.annotations.SerializedName

data class CommunityMenuData(

    @SerializedName("message") val message: Long? = null
)

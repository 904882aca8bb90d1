/*
 * Gson-mapped ban error body holding the error code, its description, a status and the ban details
 * under data.
 */
package mobi.garlavel.bans.unification

import com.google.gson.annotations.SerializedName
import mobi.garlavel.bans.user.BanInfo

data class BanRequest(
    @field:SerializedName("error") val error: String,
    @field:SerializedName("error_description") val errorDescription: String,
    @field:SerializedName("data") val data: BanInfo,
    @field:SerializedName("status") val status: Int
)

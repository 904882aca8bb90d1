/*
 * Holds one tab's id, name and compilations, which Gson reads from compilations_set.
 */
package mobi.garlavel.explore2.dto

import com.google.gson.annotations.SerializedName

data class ActiveTab(
        val id: Int,
        val name: String,
        @SerializedName("compilations_set") val compilations: List<Data<*, *>>
)

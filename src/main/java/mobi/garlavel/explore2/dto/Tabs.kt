/*
 * Lists every tab plus an optional active tab, null when active_tab is absent.
 */
package mobi.garlavel.explore2.dto

import com.google.gson.annotations.SerializedName

data class Tabs(
    val tabs: List<Tab>,
    @SerializedName("active_tab") val activeTab: ActiveTab?
)

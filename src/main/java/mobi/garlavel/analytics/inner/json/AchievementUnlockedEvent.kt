/*
 * Gson-serialized analytics event that nests one achievement's type, id, title and points under
 * properties.achievement, and the secondary constructor builds that nesting from a bare
 * Achievement.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

data class AchievementUnlockedEvent(
    @SerializedName("properties") val properties: Properties
) : InnerStatEvent() {
    constructor(achievement: Achievement) : this(Properties(achievement))

    data class Properties(
        @SerializedName("achievement") val achievement: Achievement
    )

    data class Achievement(
        @SerializedName("type") val type: String,
        @SerializedName("id") val id: String,
        @SerializedName("title") val title: String,
        @SerializedName("points") val points: Int
    )
}

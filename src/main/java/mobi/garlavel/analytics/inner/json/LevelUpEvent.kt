/*
 * Gson-serialized analytics event that carries a level number as properties.level.num, so
 * LevelUpEvent(5) yields num 5.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

data class LevelUpEvent(
    @SerializedName("properties") val properties: Properties
) : InnerStatEvent() {
    constructor(num: Int) : this(Properties(Level(num)))

    data class Properties(
        @SerializedName("level") val level: Level
    )

    data class Level(
        @SerializedName("num") val num: Int
    )
}

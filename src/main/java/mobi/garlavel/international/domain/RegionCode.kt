package mobi.garlavel.international.domain

import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import mobi.garlavel.R

/**
 * The regions a project serves, by the country code the backend sends ([backendValue]) and the
 * name shown to the user ([nameRes]).
 * A code the backend sends that is not listed here reads as null.
 */
enum class RegionCode(val backendValue: String, @StringRes val nameRes: Int) {
    @SerializedName("US")
    USA("US", R.string.region_usa),

    @SerializedName("BR")
    BRAZIL("BR", R.string.region_brazil),

    @SerializedName("DE")
    GERMANY("DE", R.string.region_germany),

    @SerializedName("RU")
    RUSSIA("RU", R.string.region_russia),

    @SerializedName("UNKNOWN")
    UNKNOWN("UNKNOWN", R.string.region_unknown)
}

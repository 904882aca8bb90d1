package paywall

import co.funtech.paywall.Source

/** The screen key of the paywall for the place it is opened from (the root navigation's key). */
object PaywallSourceMapper {

    fun mapSource(source: Source): String = "paywall/" + source.name.lowercase()
}

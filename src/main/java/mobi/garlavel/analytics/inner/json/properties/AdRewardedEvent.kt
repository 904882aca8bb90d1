package mobi.garlavel.analytics.inner.json.properties

import gq.c_2
import mobi.garlavel.analytics.inner.json.InnerStatEvent

/**
 * As a data class, two events with equal ad properties compare equal.
 */
internal data class AdRewardedEvent(
    @c_2("properties")
    val properties: AdRewardedProperties
) : InnerStatEvent()

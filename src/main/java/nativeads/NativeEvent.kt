package nativeads

import com.common.models.AdData

/** One native ad's load or show: whether its ad came from a bid, and what the ad tells of itself. */
class NativeEvent(
    val isBidding: Boolean,
    val adData: AdData?
)

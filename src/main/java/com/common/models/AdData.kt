package com.common.models

/** What a loaded ad tells of itself: its network's name and the extras its request carried (the bid's ids). */
class AdData(
    val adName: String?,
    val extras: Map<String, Any?>?
)

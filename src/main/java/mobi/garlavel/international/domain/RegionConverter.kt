package mobi.garlavel.international.domain

import javax.inject.Inject
import mobi.garlavel.config.Project
import mobi.garlavel.rest.content.Region

class RegionConverter @Inject constructor() {

    private companion object;

    /**
     * A null region gives null. Every code except BRAZIL and RUSSIA maps to "garlaVel", whichever
     * project is current.
     */
    fun regionForInnerEvent(region: Region?): String? {
        if (region == null) return null
        return when (region.regionCode) {
            RegionCode.BRAZIL -> "garlaVelBrazil"
            RegionCode.RUSSIA -> "Russia"
            else -> if (Project.isCurrentProjectGarlaVelX()) "garlaVel" else "garlaVel"
        }
    }
}

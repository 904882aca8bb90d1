package mobi.garlavel.map

import mobi.garlavel.R

/** The avatar of an anonymous map user: one of the anon icons, the same one for the same id. */
object AnonIconGenerator {

    private val icons = intArrayOf(R.drawable.anon_icon_1, R.drawable.anon_icon_2, R.drawable.anon_icon_3)

    fun getAnonUserResource(userId: String): Int = icons[Math.floorMod(userId.hashCode(), icons.size)]
}

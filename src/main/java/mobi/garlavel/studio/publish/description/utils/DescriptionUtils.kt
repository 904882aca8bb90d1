package mobi.garlavel.studio.publish.description.utils

import mobi.garlavel.studio.publish.description.ContentDescriptionViewModel

/** A post's description as the publish screens take it. */
object DescriptionUtils {

    /** Whether the description is short enough to be published ([ContentDescriptionViewModel.MAX_LENGTH]). */
    @JvmStatic
    fun isValidLength(description: String): Boolean = description.trim().length <= ContentDescriptionViewModel.MAX_LENGTH

    /** The description without blanks around it; null when nothing is left. */
    @JvmStatic
    fun normalize(description: String?): String? = description?.trim()?.takeIf { it.isNotEmpty() }
}

/*
 * Bound, writable property reference to the fb entry of one UserSocials object.
 */
package mobi.garlavel.profile.settings.mvi.domain.store

import kotlin.jvm.internal.MutablePropertyReference0Impl
import mobi.garlavel.rest.content.UserSocial
import mobi.garlavel.rest.content.UserSocials

internal class FbPropertyReference(receiver: Any) : MutablePropertyReference0Impl(
    receiver,
    UserSocials::class.java,
    "fb",
    "getFb()Lmobi/garlavel/rest/content/UserSocial;",
    0
) {
    /**
     * Both accessors cast the receiver to UserSocials, so any other receiver throws
     * ClassCastException; set accepts null to clear the entry.
     */
    override fun get(): Any? = (receiver as UserSocials).fb
    override fun set(value: Any?) {
        (receiver as UserSocials).fb = value as UserSocial?
    }
}

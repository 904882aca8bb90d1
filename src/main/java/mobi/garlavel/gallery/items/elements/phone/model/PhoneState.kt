/*
 * Two-state status telling whether a phone number is verified.
 */
package mobi.garlavel.gallery.items.elements.phone.model

import co.`milavia`.bricks.DontObfuscate

@DontObfuscate
enum class PhoneState {
    NOT_VERIFIED,
    VERIFIED
}

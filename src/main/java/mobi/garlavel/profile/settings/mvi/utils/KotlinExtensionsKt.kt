/*
 * castTo gives null on a type mismatch, while unsafeCastTo throws instead.
 */
package mobi.garlavel.profile.settings.mvi.utils

inline fun <reified T> Any?.castTo(): T? {
    return this as? T
}

inline fun <reified T> Any?.unsafeCastTo(): T = this as T

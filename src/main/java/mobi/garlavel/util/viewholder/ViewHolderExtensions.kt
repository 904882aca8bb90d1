@file:JvmName("ViewHolderExtensionsKt")

package mobi.garlavel.util.viewholder

import mobi.garlavel.arch.view.holder.ViewHolder

/**
 * Unbinds a holder that may be missing.
 */
fun ViewHolder?.safeUnbind() {
    this?.unbind()
}

@file:JvmName("ViewHolderExtensionsKt")

package mobi.garlavel.util.viewholder

import mobi.garlavel.arch.view.holder.ViewHolder

/**
 * Unbinds a holder that may be missing.
 */
fun ViewHolder?.safeUnbind() {
    this?.unbind()
}

/** The same, called with the holder as its argument. */
@JvmName("safeUnbindHolder")
fun safeUnbind(viewHolder: ViewHolder?) = viewHolder.safeUnbind()

package mobi.garlavel.social.share.actions

import android.graphics.drawable.Drawable

/**
 * One entry of a share sheet: a network's icon in the grid, or a button (copy, save, report ...)
 * that takes a whole row; [icon] is the network app's own icon when the device has it.
 */
class SharingItem(val action: ContentAction, val isButton: Boolean, val icon: Drawable? = null)

/** What a share sheet offers, in order. */
class SharingData(val sharingItems: List<SharingItem>)

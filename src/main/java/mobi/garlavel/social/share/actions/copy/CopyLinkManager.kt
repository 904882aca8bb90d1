package mobi.garlavel.social.share.actions.copy

import android.app.Activity
import co.`milavia`.bricks.extras.utils.ClipboardCompat
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.gallery_new.NewGallerySnackViewer
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.ShareDestination
import mobi.garlavel.social.share.ShareUtils

/** The share sheet's copy link: the content's link goes to the clipboard, and the feed says so. */
class CopyLinkManager @Inject constructor(
    private val activity: Activity,
    private val snackViewer: NewGallerySnackViewer
) {

    fun copyLink(content: GarlaVel) {
        val link = ShareUtils.makeShareLink(content, ShareDestination.COPY_LINK)
        ClipboardCompat.copyText(activity, activity.getString(R.string.sharing_copy_link_label), link)
        snackViewer.showNotification(R.string.feed_action_copy_link_success_notification)
    }
}

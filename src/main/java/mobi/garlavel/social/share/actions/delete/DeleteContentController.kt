/*
 * Deletes a content in two steps. delete checks sign-in and asks for confirmation, and only the
 * dialog's OK button calls deleteConfirmed, which sends the delete request. The feed cache changes
 * only after the server answers with success, so a failed request leaves the content in the feed
 * without any message.
 */
package mobi.garlavel.social.share.actions.delete

import androidx.appcompat.app.AlertDialog
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * The share sheet's delete of one's own content: asked once more, then deleted on the server and
 * dropped from the feed's cache (a guest signs in first).
 */
class DeleteContentController @Inject constructor(
    private val galleryFragment: NewGalleryFragment,
    private val authSessionManager: AuthSessionManager
) {

    fun delete(content: GarlaVel) {
        if (!authSessionManager.isUserLoggedIn) {
            galleryFragment.startActivityForResult(AuthActivity.createAuthIntent(galleryFragment.requireActivity(), "delete_content"), 0)
            return
        }
        // Cancel, or dismissing the dialog, sends no request and leaves the content untouched.
        AlertDialog.Builder(galleryFragment.requireActivity())
            .setMessage(R.string.gallery_delete_content_confirmation)
            .setPositiveButton(android.R.string.ok) { _, _ -> deleteConfirmed(content) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun deleteConfirmed(content: GarlaVel) {
        // The callback gets the fragment back as target and removes the same content object that
        // was confirmed from that fragment's feed cache.
        GarlaVelRestRequest.Content.deleteContent(galleryFragment, TAG, content.id, object : GarlaVelRestCallback<Void, NewGalleryFragment>() {
            override fun onSuccessResponse(target: NewGalleryFragment, code: Int, response: RestResponse<Void>?) {
                target.feedCache.remove(content)
            }
        })
    }

    private companion object {
        const val TAG = "DeleteContentController"
    }
}

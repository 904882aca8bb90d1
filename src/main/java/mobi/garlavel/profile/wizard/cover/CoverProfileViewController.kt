/*
 * Fills in PictureProfileViewController's hooks for the cover. CoverUploader performs the upload,
 * and its UploadedCover is stored through the wizard's profile storage. The shown picture comes
 * from the account's cover_url. The base class receives the cover image and choose-button ids and
 * this page's pick request code.
 */
package mobi.garlavel.profile.wizard.cover

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.profile.editor.PickImageResultManager
import mobi.garlavel.profile.wizard.WizardProfileStorage
import mobi.garlavel.profile.wizard.common.PictureProfileViewController
import mobi.garlavel.profile.wizard.common.viewmodel.ProfileViewModel
import mobi.garlavel.rest.content.UploadedCover
import mobi.garlavel.rest.content.User

/** The cover page: the account's cover, uploaded by CoverUploader. */
class CoverProfileViewController @Inject constructor(
    fragment: Fragment,
    private val uploader: CoverUploader,
    private val storage: WizardProfileStorage,
    context: Context,
    pickImageResultManager: PickImageResultManager,
    profileViewModel: ProfileViewModel,
    fragmentManager: FragmentManager
) : PictureProfileViewController<UploadedCover>(context, fragment, pickImageResultManager, profileViewModel, fragmentManager,
    R.id.wizardCover, R.id.wizardChooseCover, REQUEST_PICK_COVER) {

    override fun upload(uri: Uri) = uploader.upload(uri)

    override fun onUploaded(result: UploadedCover) = storage.updateCover(result)

    /**
     * A null account or a missing cover_url gives null, and the base class then loads nothing.
     */
    override fun urlOf(user: User?) = user?.cover_url

    private companion object {
        /**
         * Pick request code for this page; the avatar page uses 110.
         */
        const val REQUEST_PICK_COVER = 111
    }
}

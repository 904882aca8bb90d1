/*
 * Fills in the three hooks of PictureProfileViewController for the avatar. Uploads go through
 * AvatarUploader, and the UserPhoto it returns is written into the wizard's profile storage. The
 * shown picture's URL is read from the account's photo. The base class receives the avatar image
 * and choose-button ids and this page's own pick request code.
 */
package mobi.garlavel.profile.wizard.avatar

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
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.content.UserPhoto

/** The avatar page: the account's photo, uploaded by AvatarUploader. */
class AvatarProfileViewController @Inject constructor(
    context: Context,
    fragment: Fragment,
    private val uploader: AvatarUploader,
    private val storage: WizardProfileStorage,
    pickImageResultManager: PickImageResultManager,
    profileViewModel: ProfileViewModel,
    fragmentManager: FragmentManager
) : PictureProfileViewController<UserPhoto>(context, fragment, pickImageResultManager, profileViewModel, fragmentManager,
    R.id.wizardAvatar, R.id.wizardChooseAvatar, REQUEST_PICK_AVATAR) {

    override fun upload(uri: Uri) = uploader.upload(uri)

    override fun onUploaded(result: UserPhoto) = storage.updatePhoto(result)

    /**
     * A null account, or an account without a photo, gives null, and the base class then loads
     * nothing.
     */
    override fun urlOf(user: User?) = user?.photo?.url

    private companion object {
        /**
         * Request code handed to the image picker for this page; the cover page uses 111.
         */
        const val REQUEST_PICK_AVATAR = 110
    }
}

package mobi.garlavel.profile.wizard.avatar

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.bumptech.glide.Glide
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.ViewController
import mobi.garlavel.profile.editor.PickImageResultManager
import mobi.garlavel.profile.wizard.WizardProfileStorage
import mobi.garlavel.profile.wizard.common.viewmodel.ProfileViewModel
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.utils.CancelableProgressDialogController

/**
 * The avatar page: shows the account's photo; "choose" picks a picture, which AvatarUploader
 * checks, crops and uploads (a progress that cancels the upload meanwhile); the new photo goes to
 * the account the wizard holds. A failure is told in a snack.
 */
class AvatarProfileViewController @Inject constructor(
    private val context: Context,
    private val fragment: Fragment,
    private val uploader: AvatarUploader,
    private val storage: WizardProfileStorage,
    private val pickImageResultManager: PickImageResultManager,
    private val profileViewModel: ProfileViewModel,
    fragmentManager: FragmentManager
) : ViewController {

    private var avatar: ImageView? = null
    private var choose: View? = null
    private var upload: Disposable? = null
    private val userObserver = Observer<User?> { showAvatar(it?.photo?.url) }
    private val progress = CancelableProgressDialogController(fragmentManager) { cancelUpload() }

    override fun attach(view: View) {
        avatar = view.findViewById(R.id.wizardAvatar)
        choose = view.findViewById<View>(R.id.wizardChooseAvatar).apply { setOnClickListener { chooseAvatar() } }
        profileViewModel.userData.observeForever(userObserver)
    }

    private fun chooseAvatar() {
        cancelUpload()
        upload = pickImageResultManager.pickImage(REQUEST_PICK_AVATAR)
            .concatMap { uri ->
                progress.showProgress()
                profileViewModel.setUploading(true)
                uploader.upload(uri)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { onUploadEnded() }
            .subscribe({ storage.updatePhoto(it) }, { onUploadError(it) })
    }

    private fun onUploadEnded() {
        progress.hideProgress()
        profileViewModel.setUploading(false)
    }

    private fun onUploadError(error: Throwable) {
        fragment.view?.let { Snackbar.make(it, error.message ?: context.getString(R.string.error_connection_general), Snackbar.LENGTH_LONG).show() }
    }

    private fun showAvatar(url: String?) {
        val view = avatar ?: return
        if (url != null && fragment.isAdded) {
            Glide.with(fragment).load(url).into(view)
        }
    }

    private fun cancelUpload() {
        upload?.dispose()
        upload = null
    }

    override fun detach() {
        cancelUpload()
        profileViewModel.userData.removeObserver(userObserver)
        choose?.setOnClickListener(null)
        choose = null
        avatar = null
    }

    private companion object {
        const val REQUEST_PICK_AVATAR = 110
    }
}

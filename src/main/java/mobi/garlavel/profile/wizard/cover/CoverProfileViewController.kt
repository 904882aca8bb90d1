package mobi.garlavel.profile.wizard.cover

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
 * The cover page: shows the account's cover; "choose" picks a picture, which CoverUploader
 * checks, crops and uploads (a progress that cancels the upload meanwhile); the new cover goes to
 * the account the wizard holds. A failure is told in a snack.
 */
class CoverProfileViewController @Inject constructor(
    private val fragment: Fragment,
    private val uploader: CoverUploader,
    private val storage: WizardProfileStorage,
    private val context: Context,
    private val pickImageResultManager: PickImageResultManager,
    private val profileViewModel: ProfileViewModel,
    fragmentManager: FragmentManager
) : ViewController {

    private var cover: ImageView? = null
    private var choose: View? = null
    private var upload: Disposable? = null
    private val userObserver = Observer<User?> { showCover(it?.cover_url) }
    private val progress = CancelableProgressDialogController(fragmentManager) { cancelUpload() }

    override fun attach(view: View) {
        cover = view.findViewById(R.id.wizardCover)
        choose = view.findViewById<View>(R.id.wizardChooseCover).apply { setOnClickListener { chooseCover() } }
        profileViewModel.userData.observeForever(userObserver)
    }

    private fun chooseCover() {
        cancelUpload()
        upload = pickImageResultManager.pickImage(REQUEST_PICK_COVER)
            .concatMap { uri ->
                progress.showProgress()
                profileViewModel.setUploading(true)
                uploader.upload(uri)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { onUploadEnded() }
            .subscribe({ storage.updateCover(it) }, { onUploadError(it) })
    }

    private fun onUploadEnded() {
        progress.hideProgress()
        profileViewModel.setUploading(false)
    }

    private fun onUploadError(error: Throwable) {
        fragment.view?.let { Snackbar.make(it, error.message ?: context.getString(R.string.error_connection_general), Snackbar.LENGTH_LONG).show() }
    }

    private fun showCover(url: String?) {
        val view = cover ?: return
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
        cover = null
    }

    private companion object {
        const val REQUEST_PICK_COVER = 111
    }
}

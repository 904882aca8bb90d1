/*
 * Ties one picture page to the ProfileViewModel it shares with the other picture page. attach
 * points the image at the account through a forever observer and wires the choose button to
 * choose(). choose disposes any earlier upload, then chains the picker's URI into the subclass's
 * upload, showing the cancelable progress and raising the view model's uploading flag. Results and
 * errors arrive on the main thread, and doFinally clears both however the chain ends. detach has
 * to be called to remove the observer and dispose the upload.
 */
package mobi.garlavel.profile.wizard.common

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.bumptech.glide.Glide
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import mobi.garlavel.R
import mobi.garlavel.arch.ViewController
import mobi.garlavel.profile.editor.PickImageResultManager
import mobi.garlavel.profile.wizard.common.viewmodel.ProfileViewModel
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.utils.CancelableProgressDialogController

/**
 * A wizard page of one of the account's pictures (avatar, cover): shows it; "choose" picks a
 * picture, which the page's uploader checks, crops and uploads (a progress that cancels the upload
 * meanwhile); the uploaded picture goes to the account the wizard holds. A failure is told in a snack.
 */
abstract class PictureProfileViewController<T : Any>(
    private val context: Context,
    private val fragment: Fragment,
    private val pickImageResultManager: PickImageResultManager,
    private val profileViewModel: ProfileViewModel,
    fragmentManager: FragmentManager,
    private val imageId: Int,
    private val chooseId: Int,
    private val requestCode: Int
) : ViewController {

    private var image: ImageView? = null
    private var choose: View? = null
    private var upload: Disposable? = null
    /**
     * A single observer instance, so detach can remove exactly the one attach added. It maps each
     * account to this page's URL through urlOf.
     */
    private val userObserver = Observer<User?> { showImage(urlOf(it)) }
    /**
     * Cancelling the progress dialog disposes the running upload.
     */
    private val progress = CancelableProgressDialogController(fragmentManager) { cancelUpload() }

    protected abstract fun upload(uri: Uri): Observable<T>

    protected abstract fun onUploaded(result: T)

    protected abstract fun urlOf(user: User?): String?

    override fun attach(view: View) {
        image = view.findViewById(imageId)
        choose = view.findViewById<View>(chooseId).apply { setOnClickListener { choose() } }
        // observeForever is not tied to a lifecycle, so the observer stays until detach removes
        // it. LiveData delivers the current account right away if one is set.
        profileViewModel.userData.observeForever(userObserver)
    }

    private fun choose() {
        // A new choice replaces a running upload rather than running alongside it.
        cancelUpload()
        upload = pickImageResultManager.pickImage(requestCode)
            .concatMap { uri ->
                progress.showProgress()
                profileViewModel.setUploading(true)
                upload(uri)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { onUploadEnded() }
            .subscribe({ onUploaded(it) }, { onUploadError(it) })
    }

    private fun onUploadEnded() {
        progress.hideProgress()
        profileViewModel.setUploading(false)
    }

    private fun onUploadError(error: Throwable) {
        // The snack is shown only while the fragment still has a view. It uses the error's own
        // message and falls back to the generic connection text when the message is null.
        fragment.view?.let { Snackbar.make(it, error.message ?: context.getString(R.string.error_connection_general), Snackbar.LENGTH_LONG).show() }
    }

    private fun showImage(url: String?) {
        // Before attach or after detach there is no image view, and account updates are ignored.
        val view = image ?: return
        // A null URL leaves the current image as it is. The isAdded check keeps Glide from loading
        // for a fragment that is not added.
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
        image = null
    }
}

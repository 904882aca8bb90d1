/*
 * Shows or hides the profile's promote-account image according to InAppCriterion. When the image
 * is shown, a tap opens the promote bottom sheet, and the image stays disabled until that show
 * stream ends. Errors from the stream appear as a connection snackbar on the root view. attach
 * must run before any other call, since viewHolder is set there; detach cancels a pending show and
 * drops the click listener.
 */
package mobi.garlavel.inapp.promote.account.profile

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.utils.addToDisposable
import dagger.Lazy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.inapp.InAppCriterion
import mobi.garlavel.inapp.promote.account.PromoteAccountBottomSheetDisplayer

class PromoteAccountProfilePresenter @Inject constructor(
    private val inAppCriterion: InAppCriterion,
    private val displayer: Lazy<PromoteAccountBottomSheetDisplayer>
) : Presenter {

    private lateinit var viewHolder: NewBaseControllerViewHolder
    /**
     * Holds the show subscription so detach can cancel it; clear() rather than dispose() keeps it
     * usable for a later attach.
     */
    private val disposables = CompositeDisposable()

    override fun attach(view: View, args: Bundle) {
        viewHolder = NewBaseControllerViewHolder(view)

        // When promotion is off, the image is hidden and no click listener is set, so taps do
        // nothing.
        if (!inAppCriterion.isPromoteAccountEnabled()) {
            ViewUtils.setViewVisibility(viewHolder.containerView?.findViewById<ImageView>(R.id.profilePromoteAccount), false)
            return
        }

        ViewUtils.setViewVisibility(viewHolder.containerView?.findViewById<ImageView>(R.id.profilePromoteAccount), true)
        viewHolder.containerView?.findViewById<ImageView>(R.id.profilePromoteAccount)!!.setOnClickListener {
            onPromoteAccountClick(view, it)
        }
    }

    private fun onPromoteAccountClick(rootView: View, view: View) {
        // The displayer is built on the first get(). Disabling on subscribe and re-enabling in
        // doFinally, which runs on success, error or disposal, keeps repeat taps from starting a
        // second show.
        displayer.get().show()
            .doOnSubscribe { disablePromoteButton(it) }
            .doFinally { enablePromoteButton() }
            .subscribe({ onPromoteShown(it) }, { showConnectionError(rootView, it) })
            .addToDisposable(disposables)
    }

    private fun disablePromoteButton(disposable: Disposable) {
        viewHolder.containerView?.findViewById<ImageView>(R.id.profilePromoteAccount)!!.isEnabled = false
    }

    private fun enablePromoteButton() {
        viewHolder.containerView?.findViewById<ImageView>(R.id.profilePromoteAccount)!!.isEnabled = true
    }

    private fun onPromoteShown(unit: Unit) {
    }

    private fun showConnectionError(rootView: View, throwable: Throwable) {
        NoteController.snacks().showNotification(rootView, R.string.error_connection_general)
    }

    override fun detach() {
        disposables.clear()
        viewHolder.containerView?.findViewById<ImageView>(R.id.profilePromoteAccount)!!.setOnClickListener(null)
    }
}

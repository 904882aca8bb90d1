/*
 * Finishes the host Activity when the close image is tapped. createViewHolder makes the image
 * visible once per view holder, and attachInternal then subscribes to its throttled clicks.
 */
package mobi.garlavel.social.auth.home.social

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.util.rx.widget.throttleClicks

class CloseButtonPresenter @Inject constructor(
    private val activity: Activity
) : SimpleViewPresenter() {

    /**
     * The subscription goes to addDisposable so the presenter can release it along with its other
     * subscriptions.
     */
    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        itemView.findViewById<ImageView>(R.id.closeEntryImage)
            .throttleClicks()
            .subscribe { onCloseClicked() }
            .let { addDisposable(it) }
    }

    override fun createViewHolder(view: View): NewBaseControllerViewHolder =
        super.createViewHolder(view).also {
            it.itemView.findViewById<ImageView>(R.id.closeEntryImage).visibility = View.VISIBLE
        }

    private fun onCloseClicked() = activity.finish()
}

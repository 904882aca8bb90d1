/*
 * Shows a gallery item with a dashed upload frame that opens the studio screen when tapped. attach
 * wraps the view in a holder, subscribes to clicks on the frame and decorates the view. Each click
 * logs two analytics events and then starts the studio activity. detach clears the click
 * subscription before unbinding the holder, and each time the item becomes visible a view event is
 * logged.
 */
package mobi.garlavel.gallery_new.items.elements.studio

import android.view.View
import androidx.fragment.app.FragmentActivity
import co.`milavia`.bricks.utils.addToDisposable
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.Navigator
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController
import mobi.garlavel.studio.StudioAnalyticsManager

class NewElementUploadContentViewController @Inject constructor(
    activity: FragmentActivity,
    galleryViewItemEventListener: NewGalleryViewItemEventListener,
    galleryFragment: NewGalleryFragment,
    private val eventsTracker: InnerEventsTracker,
    private val studioAnalyticsManager: StudioAnalyticsManager,
    private val itemDecorator: ElementItemDecorator
) : NewGalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    /**
     * Holds the click subscription made in attach. clear() is used rather than dispose(), so the
     * same container can accept new subscriptions on a later attach.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set in attach; calling detach without a prior attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var uploadViewHolder: UploadButtonViewHolder

    /**
     * Takes the Unit value so it can be passed by reference as the consumer of the
     * Observable<Unit> click stream.
     */
    private fun onUploadContentClicked(@Suppress("UNUSED_PARAMETER") unit: Unit) {
        eventsTracker.trackIEUploadContentTapped()
        studioAnalyticsManager.trackStudioOpenAddMemeTapped("ie")
        val intent = Navigator.navigateToStudioV2(activity)
        activity.startActivity(intent)
    }

    override fun getLayoutId(): Int {
        return R.layout.view_element_upload_content
    }

    override fun attach(view: View) {
        super.attach(view)

        uploadViewHolder = UploadButtonViewHolder(view)
        uploadViewHolder.uploadClicks()
            .subscribe(::onUploadContentClicked)
            .addToDisposable(disposables)
        itemDecorator.decorate(view)
    }

    override fun detach() {
        // Subscriptions are dropped before unbinding, so no click handler runs against an unbound
        // holder.
        disposables.clear()
        uploadViewHolder.unbind()
        super.detach()
    }

    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        if (visible) {
            eventsTracker.trackIEUploadContentViewed()
        }
    }

    private class UploadButtonViewHolder(view: View) : NewBaseControllerViewHolder(view) {
        /**
         * The !! throws if the holder has no container view.
         */
        fun uploadClicks(): Observable<Unit> = containerView!!.findViewById<View>(R.id.vDashedFrame).clicks()
    }
}

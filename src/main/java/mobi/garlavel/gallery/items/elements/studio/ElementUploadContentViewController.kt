/*
 * Drives a gallery tile whose dashed frame opens the studio screen. attach builds a view holder,
 * subscribes to clicks on the frame and applies the shared element decoration. Each click records
 * two analytics events and then starts the activity built by Navigator. The click subscription
 * lives in a CompositeDisposable that detach clears, so attach must run before detach, and each
 * attach adds one fresh subscription.
 */
package mobi.garlavel.gallery.items.elements.studio

import android.view.View
import androidx.annotation.LayoutRes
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
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryViewItemEventListener
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.studio.StudioAnalyticsManager

class ElementUploadContentViewController @Inject constructor(
    activity: FragmentActivity,
    galleryViewItemEventListener: GalleryViewItemEventListener,
    galleryFragment: GalleryFragment,
    private val innerEventsTracker: InnerEventsTracker,
    private val studioAnalyticsManager: StudioAnalyticsManager,
    private val elementItemDecorator: ElementItemDecorator,
) : GalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    /**
     * Set only in attach, so calling detach before any attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: UploadContentViewHolder
    /**
     * detach calls clear rather than dispose, so this container can still take the subscription
     * made by a later attach.
     */
    private val disposables = CompositeDisposable()

    /**
     * The Unit parameter is ignored. It only matches the values emitted by the click stream.
     */
    private fun onUploadContentTapped(unit: Unit) {
        innerEventsTracker.trackIEUploadContentTapped()
        studioAnalyticsManager.trackStudioOpenAddMemeTapped("ie")
        activity.startActivity(Navigator.navigateToStudioV2(activity))
    }

    override fun attach(view: View) {
        super.attach(view)
        viewHolder = UploadContentViewHolder(view)
        viewHolder.goToUploadClicks()
            .subscribe { onUploadContentTapped(it) }
            .addToDisposable(disposables)
        elementItemDecorator.decorate(view)
    }

    override fun detach() {
        // The click subscription is dropped before the holder is unbound, so taps can no longer
        // reach onUploadContentTapped.
        disposables.clear()
        viewHolder.unbind()
        super.detach()
    }

    override fun onAppearedChanged(isNowAppeared: Boolean) {
        super.onAppearedChanged(isNowAppeared)
        // Only a change to appeared is tracked; disappearing sends nothing.
        if (isNowAppeared) {
            innerEventsTracker.trackIEUploadContentViewed()
        }
    }

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.view_element_upload_content
    }

    private class UploadContentViewHolder(itemView: View) : NewBaseControllerViewHolder(itemView) {
        fun goToUploadClicks(): Observable<Unit> {
            // Throws if the holder has no container view. clicks() emits one Unit for each tap on
            // the dashed frame.
            return containerView!!.findViewById<View>(R.id.vDashedFrame).clicks()
        }
    }
}

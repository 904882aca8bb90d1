/*
 * Loads a list of collective announce items and switches the section's views between progress,
 * content, empty and error states. On attach, the presenter wires the collective button to an
 * analytics event plus navigation and gives the lazily built adapter to the list. It then starts a
 * load keyed by the id from the arguments bundle. Each load runs on the io scheduler and its
 * result picks one of the view holder's show methods on the main thread. The view holder does all
 * view lookups and visibility changes, while the presenter only decides which state to show;
 * subscriptions are registered with addDisposable.
 */
package mobi.garlavel.gallery.items.announce

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.utils.RxStatus

import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.BaseViewPresenter
import mobi.garlavel.gallery.items.elements.collective.ElementCollectiveAdapter
import mobi.garlavel.gallery.items.elements.collective.base.BaseElementCollectiveInteractions
import mobi.garlavel.rv.SwipableRecyclerView
import mobi.garlavel.util.GarlaVelUtils

class CollectiveAnnouncePresenter @Inject constructor(
    collectiveAnnounceAdapterFactory: CollectiveAnnounceAdapterFactory,
    private val collectiveInteractions: BaseElementCollectiveInteractions,
    private val innerEventsTracker: InnerEventsTracker,
    private val collectiveRepository: CollectiveAnnounceRepository
) :
    BaseViewPresenter<CollectiveAnnouncePresenter.CollectiveAnnounceViewHolder>() {

    /**
     * Built on first access, so the factory runs once per presenter and every later attach reuses
     * the same adapter instance.
     */
    private val adapter: Lazy<ElementCollectiveAdapter> = lazy { collectiveAnnounceAdapterFactory.createAdapter() }

    override fun createViewHolder(view: View) = CollectiveAnnounceViewHolder(view)

    override fun CollectiveAnnounceViewHolder.attachInternal(args: Bundle) {
        addDisposable(
            itemView.findViewById<Button>(R.id.btnCollectiveButton).clicks()
                .subscribe {
                    // Tracked on each click, before navigating.
                    innerEventsTracker.trackIEOpenCollectiveTapped()
                    collectiveInteractions.goToCollective(null)
                }
        )

        itemView.findViewById<SwipableRecyclerView>(R.id.srvItemList).setAdapter(adapter.value)

        // Precondition: args must hold a string under ID_KEY, or this throws NullPointerException.
        // Example: id "42" gives tag "CollectiveAnnouncePresenter_TAG_42", which is sent with
        // every load.
        val id = args.getString(ID_KEY)!!
        val tag = "CollectiveAnnouncePresenter_TAG_$id"

        // Emits one Unit, so the merge below triggers a load as soon as it is subscribed.
        val observable = Observable.just(Unit)

        // Load once on attach and again on every "try again" click
        addDisposable(
            Observable.merge(
                observable,
                itemView.findViewById<ImageView>(R.id.tryAgain).clicks()
            )
                .switchMap {
                    // switchMap drops an unfinished load when a new trigger arrives, so after a
                    // retry tap only the newest request's result reaches the views.
                    collectiveRepository
                        .getCollectiveContent(tag)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            // Runs each time a load is subscribed, so progress shows on attach and
                            // again on every retry until the result arrives.
                            showProgress()
                        }
                }
                .subscribe { result ->
                    when (result.status) {
                        RxStatus.DATA -> {
                            // An empty list shows the empty state and skips setContent, so the
                            // adapter keeps whatever items it held before.
                            if (result.data.isEmpty()) {
                                showEmpty()
                            } else {
                                showContent()
                                adapter.value.setContent(result.data)
                            }
                        }
                        // The error state shows the try again button, whose clicks feed the merge
                        // above and start another load.
                        RxStatus.ERROR -> {
                            showError()
                        }
                        else -> Assert.fail("unsupported result status = ${result.status}")
                    }
                }
        )
    }

    /**
     * The presenter does no extra cleanup of its own on detach.
     */
    override fun CollectiveAnnounceViewHolder.detachInternal() = Unit

    class CollectiveAnnounceViewHolder(view: View) : NewBaseControllerViewHolder(view) {
        init {
            // A random emoji is picked once per holder and kept for its lifetime; only the empty
            // state shows it.
            itemView.findViewById<AppCompatTextView>(R.id.reportEmodji).text = GarlaVelUtils.getRandomEmoji()
            itemView.findViewById<SwipableRecyclerView>(R.id.srvItemList).setHasFixedSize(true)
            // Assumes the header sits in a CoordinatorLayout; other layout params throw
            // ClassCastException here.
            val layoutParams = itemView.findViewById<AppBarLayout>(R.id.ablHeader).layoutParams as CoordinatorLayout.LayoutParams
            (layoutParams.behavior as AppBarLayout.Behavior?)?.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                // Blocks dragging the header by touch; if the behavior is null, no callback is
                // set.
                override fun canDrag(appBarLayout: AppBarLayout) = false
            })
        }

        fun showContent() {
            // Hides additionalLayout as a whole and leaves the inner progress and report views
            // with the visibility they had before.
            ViewUtils.setViewVisibility(itemView.findViewById(R.id.additionalLayout), false)
            ViewUtils.setViewVisibility(itemView.findViewById(R.id.srvItemList), true)
        }

        fun showEmpty() {
            itemView.findViewById<TextView>(R.id.reportText).text = context.getString(R.string.announce_collective_empty_text)
            // Unlike showError, this hides try again and shows the emoji, because the empty state
            // offers no retry.
            ViewUtils.setViewsVisibility(false, itemView.findViewById(R.id.progressView), itemView.findViewById(R.id.srvItemList), itemView.findViewById(R.id.tryAgain))
            ViewUtils.setViewsVisibility(true, itemView.findViewById(R.id.additionalLayout), itemView.findViewById(R.id.reportLayout), itemView.findViewById(R.id.reportEmodji), itemView.findViewById(R.id.reportText))
        }

        fun showError() {
            itemView.findViewById<TextView>(R.id.reportText).text = context.getString(R.string.error_webapps_general)
            // Hides the emoji and shows try again with the general error text.
            ViewUtils.setViewsVisibility(false, itemView.findViewById(R.id.progressView), itemView.findViewById(R.id.srvItemList), itemView.findViewById(R.id.reportEmodji))
            ViewUtils.setViewsVisibility(true, itemView.findViewById(R.id.additionalLayout), itemView.findViewById(R.id.reportLayout), itemView.findViewById(R.id.reportText), itemView.findViewById(R.id.tryAgain))
        }

        fun showProgress() {
            // Keeps additionalLayout visible for the progress view; the emoji, text and try again
            // visibility are left unchanged.
            ViewUtils.setViewsVisibility(false, itemView.findViewById(R.id.reportLayout), itemView.findViewById(R.id.srvItemList))
            ViewUtils.setViewsVisibility(true, itemView.findViewById(R.id.additionalLayout), itemView.findViewById(R.id.progressView))
        }
    }

    companion object {
        /**
         * Bundle key under which the caller must put the id read in attachInternal.
         */
        const val ID_KEY = "mobi.garlavel.gallery.items.announce.CollectiveAnnouncePresenter.ID_KEY"
    }
}

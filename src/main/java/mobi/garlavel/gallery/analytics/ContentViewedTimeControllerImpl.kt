/*
 * Measures how long each gallery content item stays on screen while it is actually visible, and
 * reports that time to analytics. Once the adapter first reports a nonzero item count, each
 * central page change reports and closes the timer for the previous item, then starts a fresh
 * ViewTimer for the item at the new position. A second stream combines gallery freeze state,
 * fragment appearance and menu visibility into one flag that pauses and resumes the current timer.
 * Both streams share the item, timer and visibility fields, and detach flushes the last item
 * through the first stream's doFinally.
 */
package mobi.garlavel.gallery.analytics

import co.`milavia`.bricks.utils.addToDisposable

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3

import javax.inject.Inject

import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate
import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem
import mobi.garlavel.gallery.content.GalleryContentData
import mobi.garlavel.gallery.scroll.PagerScrollNotifier
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.main.FragmentAppearedProvider
import mobi.garlavel.main.menu.MenuActionsDirector

@GalleryScope
class ContentViewedTimeControllerImpl @Inject constructor(
    private val pagerScrollNotifier: PagerScrollNotifier,
    private val adapterItemsDelegate: AdapterItemDelegate,
    private val fragmentAppearedProvider: FragmentAppearedProvider,
    private val menuActionsDirector: MenuActionsDirector,
    private val analytics: GalleryAnalyticsEventsManager,
    private val galleryUXStateController: GalleryUXStateController,
    private val galleryContentData: GalleryContentData
) : ContentViewedTimeController {

    /**
     * The item whose viewing is being timed; it is null when the position had no content, or after
     * a report has cleared it.
     */
    private var item: GalleryAdapterContentItem? = null
    private var viewTimer: ViewTimer? = null
    /**
     * Last combined visibility, kept so that a timer created on a page change starts paused while
     * the gallery is hidden. It stays false until combineLatest has a value from each of its three
     * sources.
     */
    private var visibleToUser = false
    private val disposables = CompositeDisposable()

    /**
     * Reached through doFinally when the page stream ends or is disposed by detach, so the item on
     * screen at that moment is still reported.
     */
    private fun onStreamFinished() {
        trackViewedTime()
    }

    private fun onPositionSelected(position: Int) {
        item = getItemAt(position)
        if (item != null) {
            viewTimer = ViewTimer()
            viewTimer?.start()
            // Calling start and then pause gives a timer that is already paused, so time before
            // the gallery becomes visible is not counted; onVisibilityChanged resumes it later.
            if (!visibleToUser) viewTimer?.pause()
        }
    }

    private fun onVisibilityChanged(visible: Boolean) {
        visibleToUser = visible
        if (visible) {
            viewTimer?.resume()
        } else {
            viewTimer?.pause()
        }
    }

    private fun getItemAt(position: Int): GalleryAdapterContentItem? = adapterItemsDelegate.getContentByPosition(position)

    /**
     * Emits isFrozen once on subscribe and again on each state change, and removes the listener
     * when the subscription is cancelled.
     */
    private fun observeGalleryState(): Observable<Boolean> = Observable.create { emitter ->
        val listener = object : GalleryUXStateController.OnGalleryStateChangedListener {
            override fun onGalleryStateChanged() {
                emitter.onNext(galleryUXStateController.isFrozen)
            }
        }
        listener.onGalleryStateChanged()
        galleryUXStateController.addOnGalleryStateChangedListener(listener)
        emitter.setCancellable {
            galleryUXStateController.removeOnGalleryStateChangedListener(listener)
        }
    }

    // Emits true while the main menu is shown, false while it is hidden.
    private fun observeMenuState(): Observable<Boolean> = Observable.create { emitter ->
        val listener = object : MenuActionsDirector.MenuActionListener {
            override fun hideMenu() = emitter.onNext(false)

            override fun onMenuHidden() = emitter.onNext(false)

            override fun onMenuShown() = emitter.onNext(true)

            override fun showMenu() = emitter.onNext(true)
        }
        menuActionsDirector.addActionListener(listener)
        // Seeds false so that combineLatest can emit before any menu callback arrives, treating
        // the menu as hidden at subscribe time.
        emitter.onNext(false)
        emitter.setCancellable {
            menuActionsDirector.removeActionListener(listener)
        }
    }

    private fun observeCentralPages(itemsCount: Int): Observable<Int> = pagerScrollNotifier.observeCentralPageChanged()

    /**
     * Runs in doOnNext, before the subscriber's onPositionSelected, so the previous item is
     * reported and cleared before the timer for the new page is created.
     */
    private fun onCentralPageChanged(item: Int) = trackViewedTime()

    /**
     * Visible only when all three agree. For example, not frozen, appeared and menu hidden gives
     * true, while opening the menu alone flips the result to false.
     */
    private fun isVisibleToUser(
        galleryFrozen: Boolean,
        fragmentAppeared: Boolean,
        menuShown: Boolean
    ): Boolean = !galleryFrozen && fragmentAppeared && !menuShown

    private fun hasItems(itemsCount: Int): Boolean = itemsCount > 0

    /**
     * Reports only if both a timer and an item are set, using a duration that excludes paused
     * time. Clearing both afterwards stops one view from being reported twice, for example by a
     * page change followed by doFinally.
     */
    private fun trackViewedTime() {
        viewTimer?.let { timer ->
            timer.stop()
            item?.let {
                analytics.trackContentViewedTime(it.contentId, it.feedSource, timer.getViewedTime(), galleryContentData.getContent(it.contentId)?.type)
            }
        }
        viewTimer = null
        item = null
    }

    override fun attach() {
        // The filter plus take(1) starts page tracking on the first nonzero item count only, so
        // later count changes do not restart it.
        adapterItemsDelegate.itemsCountObservable
            .filter(::hasItems)
            .take(1)
            .switchMap { observeCentralPages(it) }
            .doOnNext(::onCentralPageChanged)
            .doFinally(::onStreamFinished)
            .subscribe { onPositionSelected(it) }
            .addToDisposable(disposables)

        // distinctUntilChanged passes only real visibility transitions on to onVisibilityChanged.
        Observable
            .combineLatest(
                observeGalleryState(),
                fragmentAppearedProvider.fragmentAppeared,
                observeMenuState(),
                Function3<Boolean, Boolean, Boolean, Boolean>(::isVisibleToUser)
            )
            .distinctUntilChanged()
            .subscribe { onVisibilityChanged(it) }
            .addToDisposable(disposables)
    }

    /**
     * clear disposes both streams, which triggers the final report through doFinally, and leaves
     * the container usable for a later attach.
     */
    override fun detach() = disposables.clear()
}

// Measures how long an item was viewed, excluding the time spent paused.
private class ViewTimer {

    private var startTimestamp: Long = 0L
    private var stopTimestamp: Long = 0L
    private var pauseStartTimestamp: Long = 0L
    private var pauseTimeSum: Long = 0L
    private var running = false
    private var paused = false

    /**
     * Includes a pause still in progress, so reads taken while paused stay correct. Example: 1000
     * ms already summed and paused since 4000, read at 6000, gives 3000.
     */
    private val pauseTime get() = pauseTimeSum + (if (paused) System.currentTimeMillis() - pauseStartTimestamp else 0L)

    /**
     * Example: start at 0, pause at 1000, resume at 3000 and stop at 5000 gives 5000 minus 2000
     * paused, which is 3000 ms viewed. After stop the timestamps are fixed, so later reads return
     * the same value.
     */
    fun getViewedTime() = if (running) {
        (System.currentTimeMillis() - startTimestamp) - pauseTime
    } else {
        (stopTimestamp - startTimestamp) - pauseTime
    }

    fun pause() {
        // Ignored before start, after stop or while already paused, so repeated hide events cannot
        // move the pause start.
        if (!running || paused) return
        paused = true
        pauseStartTimestamp = System.currentTimeMillis()
    }

    fun resume() {
        if (!running || !paused) return
        paused = false
        pauseTimeSum += System.currentTimeMillis() - pauseStartTimestamp
        pauseStartTimestamp = 0L
    }

    /**
     * Resets all pause bookkeeping, so calling start again reuses the instance for a new
     * measurement.
     */
    fun start() {
        startTimestamp = System.currentTimeMillis()
        running = true
        paused = false
        pauseTimeSum = 0L
        pauseStartTimestamp = 0L
    }

    fun stop() {
        if (!running) return
        stopTimestamp = System.currentTimeMillis()
        // An open pause is added to the sum here, because pauseTime stops counting it once paused
        // is cleared.
        if (paused) pauseTimeSum += stopTimestamp - pauseStartTimestamp
        running = false
        paused = false
        pauseStartTimestamp = 0L
    }

}

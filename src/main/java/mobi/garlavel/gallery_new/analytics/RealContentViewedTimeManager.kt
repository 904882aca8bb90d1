/*
 * Measures how long a selected content item stays actually viewable and reports that time when the
 * item is deselected. onContentSelected starts a ViewTimer and combines three boolean streams:
 * gallery frozen, fragment appeared and menu open. The combined visibility pauses or resumes the
 * timer. onContentDeselected disposes that subscription, stops the timer and sends the viewed
 * duration with the content's id, feed source and type. The two calls are meant to come in
 * select/deselect pairs.
 */
package mobi.garlavel.gallery_new.analytics

import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import javax.inject.Inject
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.main.FragmentAppearedProvider
import mobi.garlavel.main.menu.MenuActionsDirector
import mobi.garlavel.rest.content.GarlaVel

class RealContentViewedTimeManager @Inject constructor(
        private val galleryUXStateController: GalleryUXStateController,
        private val fragmentAppearedProvider: FragmentAppearedProvider,
        private val analytics: GalleryAnalyticsEventsManager,
        private val menuActionsDirector: MenuActionsDirector,
        private val trackingValueProvider: TrackingValueProvider
) : ContentViewedTimeManager {

    /**
     * These fields hold one selection's state, and onContentDeselected resets all three to null.
     */
    private var viewTimer: ViewTimer? = null
    private var subscription: Disposable? = null
    private var currentContent: GarlaVel? = null

    override fun onContentDeselected() {
        // Disposing first unregisters the gallery and menu listeners through their cancellables,
        // so no late visibility change can touch the timer while it is being stopped.
        subscription.safeDispose()

        viewTimer?.let { timer ->
            timer.stop()
            // Time is reported only when both a timer and content exist, so selecting null still
            // runs a timer but tracks nothing.
            currentContent?.let { content ->
                analytics.trackContentViewedTime(
                        content.id,
                        content.getFeedSource(trackingValueProvider.category),
                        timer.viewedTime(),
                        content.type
                )
            }
        }

        viewTimer = null
        currentContent = null
        subscription = null
    }

    override fun onContentSelected(content: GarlaVel?) {
        currentContent = content

        // The timer starts unpaused, so time counts as visible until the combined stream first
        // says otherwise.
        viewTimer = ViewTimer().also { timer -> timer.start() }
        // combineLatest emits only once all three sources have produced a value, and
        // distinctUntilChanged then passes only real changes in visibility.
        subscription = Observable.combineLatest(
                observeGalleryState(galleryUXStateController),
                fragmentAppearedProvider.fragmentAppeared,
                observeMenuState(menuActionsDirector),
                Function3<Boolean, Boolean, Boolean, Boolean> { isFrozen, isAppeared, isMenuOpened -> isContentViewable(isFrozen, isAppeared, isMenuOpened) })
                .distinctUntilChanged()
                .subscribe { isVisible -> applyVisibility(isVisible) }
    }

    private fun observeGalleryState(gallery: GalleryUXStateController): Observable<Boolean> {
        return Observable.create<Boolean> { emitter ->
            val listener = object : GalleryUXStateController.OnGalleryStateChangedListener {
                override fun onGalleryStateChanged() {
                    emitter.onNext(gallery.isFrozen)
                }
            }

            // Calling the listener once by hand seeds the stream with the current frozen state
            // instead of waiting for the first change.
            listener.onGalleryStateChanged()
            gallery.addOnGalleryStateChangedListener(listener)

            // This runs on dispose and removes the listener, so the controller keeps no reference
            // to a finished subscription.
            emitter.setCancellable { gallery.removeOnGalleryStateChangedListener(listener) }
        }
    }

    private fun observeMenuState(menu: MenuActionsDirector): Observable<Boolean> {
        return Observable.create<Boolean> { emitter ->
            val menuListener = object : MenuActionsDirector.MenuActionListener {
                // The request and the completion callbacks both emit the same value, and the
                // resulting duplicate combined values are dropped by distinctUntilChanged.
                override fun hideMenu() {
                    emitter.onNext(false)
                }

                override fun onMenuHidden() {
                    emitter.onNext(false)
                }

                override fun onMenuShown() {
                    emitter.onNext(true)
                }

                override fun showMenu() {
                    emitter.onNext(true)
                }
            }

            menu.addActionListener(menuListener)
            // The stream starts by treating the menu as closed, which also gives combineLatest its
            // first menu value at once.
            emitter.onNext(false)

            emitter.setCancellable { menu.removeActionListener(menuListener) }
        }
    }

    /**
     * For example, not frozen, appeared and menu closed gives true, and flipping any single input
     * gives false.
     */
    private fun isContentViewable(isFrozen: Boolean, isAppeared: Boolean, isMenuOpened: Boolean): Boolean {
        return !isFrozen && isAppeared && !isMenuOpened
    }

    private fun applyVisibility(isVisible: Boolean) {
        if (isVisible) {
            viewTimer?.resume()
        } else {
            viewTimer?.pause()
        }
    }

    // Measures how long content was shown, excluding paused intervals.
    private class ViewTimer {
        private var startTime = 0L
        private var stopTime = 0L
        private var isStarted = false
        private var isPaused = false
        /**
         * pauseStartTime is meaningful only while isPaused is true.
         */
        private var pauseStartTime = 0L
        private var totalPauseDuration = 0L

        fun start() {
            startTime = System.currentTimeMillis()
            isStarted = true
            isPaused = false
            totalPauseDuration = 0L
            pauseStartTime = 0L
        }

        fun pause() {
            // The guards make repeated pauses keep the first pause start and ignore calls made
            // before start or after stop.
            if (!isStarted || isPaused) return
            isPaused = true
            pauseStartTime = System.currentTimeMillis()
        }

        fun resume() {
            if (!isStarted || !isPaused) return
            isPaused = false
            // For example, a pause at 3000 ms resumed at 5000 ms adds 2000 to the total.
            totalPauseDuration += System.currentTimeMillis() - pauseStartTime
            pauseStartTime = 0L
        }

        fun viewedTime(): Long {
            // A running timer measures up to now and a stopped one up to stopTime. A timer that
            // was never started gives 0 - 0.
            val rawDuration = when {
                isStarted -> System.currentTimeMillis() - startTime
                else -> stopTime - startTime
            }
            return rawDuration - getTotalPauseDuration()
        }

        private fun getTotalPauseDuration(): Long {
            // The ongoing pause is included, so a paused timer's viewed time does not grow.
            return totalPauseDuration + if (isPaused) System.currentTimeMillis() - pauseStartTime else 0L
        }

        fun stop() {
            if (!isStarted) return
            stopTime = System.currentTimeMillis()
            // Folding the open pause into the total fixes the result after stop. For example,
            // start at 0, pause at 3000, resume at 5000 and stop at 9000 gives 9000 - 2000 = 7000.
            if (isPaused) totalPauseDuration += stopTime - pauseStartTime
            isStarted = false
            isPaused = false
            pauseStartTime = 0L
        }
    }
}

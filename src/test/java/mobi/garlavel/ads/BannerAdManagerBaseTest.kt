/*
 * Drives a small BannerAdManagerBase subclass through bind, start, resume, pause and destroy, and
 * records every lifecycle callback as a string in events. Each test checks two things: whether the
 * frame got the manager's view, and the exact order of the callbacks. By default the initializer
 * returns a PublishSubject, so a test decides whether and when SDK initialisation succeeds or
 * fails. The main looper is idled after any step that may post work, so posted callbacks have run
 * before the asserts.
 */
package mobi.garlavel.ads

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import co.`milavia`.bricks.ads.BannerAdManagerBase
import co.`milavia`.bricks.ads.BannerAdManagerLifecycleListener
import co.`milavia`.bricks.rx.Initializer
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The banner manager's lifecycle: a started banner shows its view only once the ad SDKs are
 * initialised, and pause/resume reach the lifecycle listeners.
 */
@RunWith(RobolectricTestRunner::class)
class BannerAdManagerBaseTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * A PublishSubject emits nothing until the test calls onNext or onError, so the manager's
     * initialisation stays pending until that call.
     */
    private val sdkReady = PublishSubject.create<Any>()
    private val events = mutableListOf<String>()

    /**
     * createAdView returns a plain View, so one child in the frame is enough to show that the
     * manager added its ad view.
     */
    private class Manager(initializer: Initializer) : BannerAdManagerBase(initializer) {
        override fun createAdView(adFrame: ViewGroup): View = View(adFrame.context)
    }

    private val listener = object : BannerAdManagerLifecycleListener {
        override fun onBannerAdManagerBound(adFrame: ViewGroup?, adManager: BannerAdManagerBase) { events += "bound" }
        override fun onBannerAdManagerUnbind(adFrame: ViewGroup?, adManager: BannerAdManagerBase) { events += "unbind" }
        override fun onBannerAdManagerStarted(adManager: BannerAdManagerBase) { events += "started" }
        override fun onBannerAdManagerResumedChanged(adManager: BannerAdManagerBase, resumed: Boolean) { events += "resumed=$resumed" }
        override fun onBannerAdManagerVisibilityChanged(adManager: BannerAdManagerBase, visible: Boolean) { events += "visible=$visible" }
        override fun onBannerAdManagerDestroyed(adManager: BannerAdManagerBase) { events += "destroyed" }
    }

    /**
     * The listener is added before any other call, so events holds every callback the manager
     * makes from creation on.
     */
    private fun manager(initializer: Initializer = object : Initializer {
        override fun runInitialization(extras: Bundle): Observable<Any> = sdkReady
    }) = Manager(initializer).apply { addLifecycleListener(listener) }

    @Test
    fun aStartedBannerShowsItsViewOnceTheSdksAreInitialised() {
        val frame = FrameLayout(context)
        val manager = manager()
        manager.bind(frame)
        manager.startAd()
        // Before the SDKs are ready, neither bind, start nor resume may produce a callback or add
        // a view; the asserts below require both to stay empty.
        manager.resumeAd(false)
        ShadowLooper.idleMainLooper()
        assertEquals(0, frame.childCount)
        assertEquals(emptyList<String>(), events)

        sdkReady.onNext(Any())
        ShadowLooper.idleMainLooper()

        assertEquals(1, frame.childCount)
        // Only the first two events are checked, since resume callbacks may follow them.
        assertEquals(listOf("started", "bound"), events.take(2))
    }

    @Test
    fun pauseAndResumeFollowTheStartedState() {
        // Observable.just emits at once, so initialisation has already finished when pause and
        // resume are called.
        val manager = manager(object : Initializer {
            override fun runInitialization(extras: Bundle): Observable<Any> = Observable.just(Any())
        })
        ShadowLooper.idleMainLooper()
        // Before bind, pause, resume and even startAd must record nothing, as the empty list
        // asserted below requires.
        manager.pauseAd(true)
        manager.resumeAd(true)
        manager.startAd()
        assertEquals(emptyList<String>(), events)

        manager.bind(FrameLayout(context))
        manager.startAd()
        // Matching the expected list, startAd after bind gives started and bound, resumeAd(false)
        // gives resumed=true, appPaused gives resumed=false and appResumed gives resumed=true. So
        // the Boolean passed to resumeAd is not the reported resumed state.
        manager.resumeAd(false)
        manager.appPaused()
        manager.appResumed()
        manager.destroy()

        assertEquals(listOf("started", "bound", "resumed=true", "resumed=false", "resumed=true", "destroyed"), events)
    }

    @Test
    fun aFailedInitialisationKeepsTheBannerHidden() {
        val frame = FrameLayout(context)
        val manager = manager()
        manager.bind(frame)
        manager.startAd()

        // The test expects a failed initialisation to leave the frame empty and to fire no started
        // callback.
        sdkReady.onError(IllegalStateException("no SDK"))
        ShadowLooper.idleMainLooper()

        assertEquals(0, frame.childCount)
        assertEquals(emptyList<String>(), events)
    }
}

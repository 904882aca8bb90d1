/*
 * Calls a listener once the user moves forward through the gallery a set number of times within a
 * time frame, both values read from TryAnotherFeedCriterion. onGalleryForward pushes events into a
 * subject, attach stores the listener and builds the counting chain over it, and detach completes
 * the subject. attach must come first, since a PublishSubject keeps no events for later
 * subscribers.
 */
package mobi.garlavel.gallery_new.scroll

import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.main.experiments.TryAnotherFeedCriterion

@FragmentScope
class GalleryScrollFrequencyController @Inject constructor(
    val tryAnotherFeedCriterion: TryAnotherFeedCriterion
) {
    private var callback: () -> Unit = {}
    private val forwardSubject = PublishSubject.create<Unit>()

    fun attach(listener: () -> Unit) {
        this.callback = listener
        subscribeToFrames()
    }

    fun detach() {
        forwardSubject.onComplete()
    }

    fun onGalleryForward() {
        forwardSubject.onNext(Unit)
    }

    private fun subscribeToFrames() {
        // buffer(n, 1) opens a window at every event and emits it once it holds n events. timeout
        // fails if no window fills in time, and retry then resubscribes with empty windows. With n
        // = 3 and 10 s, three calls within 10 s fire the callback, while two calls time out and
        // the count starts again. take(1) ends the chain after one callback.
        forwardSubject
            .buffer(
                tryAnotherFeedCriterion.getMinSwipedItems(),
                1
            )
            .timeout(
                tryAnotherFeedCriterion.getTimeFrameSec(),
                TimeUnit.SECONDS
            )
            .retry { retryCount: Int, t: Throwable -> isTimeoutError(retryCount, t) }
            .filter { frame -> frameIsFull(this@GalleryScrollFrequencyController, frame) }
            .take(1)
            .subscribe { list ->
                triggerCallback(
                    this@GalleryScrollFrequencyController,
                    list
                )
            }
    }

    companion object {
        /**
         * Only TimeoutException resubscribes, and retryCount is ignored, so there is no retry
         * limit.
         */
        private fun isTimeoutError(retryCount: Int, t: Throwable): Boolean {
            return t is TimeoutException
        }

        /**
         * Completing the subject flushes windows shorter than the minimum, and this size check
         * drops them.
         */
        private fun frameIsFull(
            greatGrandparent: GalleryScrollFrequencyController,
            frame: MutableList<Unit>
        ): Boolean {
            return frame.size == greatGrandparent.tryAnotherFeedCriterion.getMinSwipedItems()
        }

        private fun triggerCallback(
            greatGrandparent: GalleryScrollFrequencyController,
            unit: MutableList<Unit>
        ) = greatGrandparent.callback.invoke()
    }
}

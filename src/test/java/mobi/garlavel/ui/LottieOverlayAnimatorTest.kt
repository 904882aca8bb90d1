/*
 * Checks LottieOverlayAnimator's queue. Animations play one at a time on a
 * LottieAnimationConsumer, and a higher priority one interrupts the current one. The overlay turns
 * INVISIBLE once nothing is left to play. Overlay is a fake consumer that keeps the animator's
 * listener, so the test can end an animation by hand, and it records each composition it plays.
 * LottieTask.EXECUTOR runs tasks in place between @Before and @After, so parsing is done
 * synchronously and idle only needs to run main-thread work.
 */
package mobi.garlavel.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Looper
import android.view.View
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieTask
import java.util.concurrent.Executor
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.gallery.smile.SmileResourcesProvider
import mobi.garlavel.util.animation.lottie.DefaultLottieParser
import mobi.garlavel.util.animation.lottie.LottieAnimation
import mobi.garlavel.util.animation.lottie.LottieOverlayAnimator
import mobi.garlavel.util.animation.lottie.consumer.LottieAnimationConsumer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LottieOverlayAnimatorTest {

    /** The overlay, recording which parsed animation it plays; the test ends an animation. */
    private class Overlay : LottieAnimationConsumer {
        private val animator = ValueAnimator()
        private lateinit var listener: Animator.AnimatorListener
        private var shown = ""
        var shownAs = View.INVISIBLE
        val played = mutableListOf<String>()

        override fun addAnimatorListener(listener: Animator.AnimatorListener) { this.listener = listener }
        override fun setVisibility(visibility: Int) { shownAs = visibility }
        /**
         * The composition's name is the second line of its toString, trimmed, and the assertions
         * compare it with pin, sent, smile and upload.
         */
        override fun setComposition(composition: LottieComposition) { shown = composition.toString().lines()[1].trim() }
        override fun playAnimation() {
            // Lottie may hand a parsed composition over twice; a replay of the same one is no new animation.
            if (played.lastOrNull() != shown) played += shown
            // Reporting the start lets the animator treat the overlay as playing.
            listener.onAnimationStart(animator)
        }
        override fun pauseAnimation() = Unit
        override fun resumeAnimation() = Unit
        /**
         * A cancel is reported to the animator as onAnimationCancel on the listener it registered.
         */
        override fun cancelAnimation() = listener.onAnimationCancel(animator)
        /**
         * Ends the current animation, then idles so the animator can start the next one in its
         * queue.
         */
        fun end() { listener.onAnimationEnd(animator); idle() }
    }

    private val context = RuntimeEnvironment.getApplication()
    private val background = LottieTask.EXECUTOR
    private val overlay = Overlay()
    private val animator = LottieOverlayAnimator(context, overlay, DefaultLottieParser)

    @Before
    fun parseInPlace() {
        LottieTask.EXECUTOR = Executor { it.run() }
    }

    @After
    fun restore() {
        LottieTask.EXECUTOR = background
    }

    @Test
    fun queuedAnimationsPlayOneAfterAnotherThenTheOverlayHides() {
        // Both animations are queued, but only pin plays until it ends.
        animator.startPinAnimation()
        animator.startSentAnimation()
        idle()
        assertEquals(listOf("pin"), overlay.played)
        assertEquals(View.VISIBLE, overlay.shownAs)

        overlay.end()
        assertEquals(listOf("pin", "sent"), overlay.played)

        // Ending the last queued animation leaves nothing to play, so the overlay is hidden.
        overlay.end()
        assertEquals(View.INVISIBLE, overlay.shownAs)
    }

    @Test
    fun aHigherPriorityInterruptsAndACancelLeavesTheQueueWaiting() {
        val smiles = SmileResourcesProvider(context.resources, GarlaVelAppExperimentsHelper())
        animator.startSmileAnimation(smiles)
        idle()

        // Priority Int.MAX_VALUE makes this animation outrank the smile one already playing.
        val urgent = LottieAnimation(R.raw.upload, Int.MAX_VALUE)
        animator.startAnimation(urgent)
        // unsmile is queued behind upload and has not played by the first check.
        animator.startUnsmileAnimation(smiles)
        idle()
        assertEquals(listOf("smile", "upload"), overlay.played)

        // Cancelling the urgent animation hides the overlay, and unsmile still does not play,
        // because the cancel does not move the queue on.
        animator.cancel(urgent)
        idle()
        assertEquals(View.INVISIBLE, overlay.shownAs)
        assertEquals(listOf("smile", "upload"), overlay.played)
    }

    private companion object {
        /**
         * The companion lets the nested Overlay call idle from its end method.
         */
        fun idle() = shadowOf(Looper.getMainLooper()).idle()
    }
}

package mobi.garlavel.ui

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieTask
import java.time.Duration
import java.util.concurrent.Executor
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.gallery.smile.SmileResourcesProvider
import mobi.garlavel.util.animation.lottie.LottieAnimation
import mobi.garlavel.util.animation.lottie.LottieOverlayAnimator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LottieOverlayAnimatorTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private lateinit var view: LottieAnimationView
    private val background = LottieTask.EXECUTOR

    @Before
    fun parseInPlaceWithAnimationsOn() {
        LottieTask.EXECUTOR = Executor { it.run() }
        Settings.Global.putFloat(activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
        view = LottieAnimationView(activity).also { activity.setContentView(it) }
    }

    @After
    fun restore() {
        LottieTask.EXECUTOR = background
    }

    private fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun shown(): String = view.composition.toString().lines()[1].trim()

    @Test
    fun queuedAnimationsPlayOneAfterAnotherThenTheOverlayHides() {
        val animator = LottieOverlayAnimator(view)

        animator.startPinAnimation()
        animator.startSentAnimation()
        advance(10)
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals("pin", shown())

        advance(1000)
        assertEquals("sent", shown())

        advance(1000)
        assertEquals(View.INVISIBLE, view.visibility)
    }

    @Test
    fun aHigherPriorityInterruptsAndACancelLeavesTheQueueWaiting() {
        val animator = LottieOverlayAnimator(view)
        val smiles = SmileResourcesProvider(activity.resources, GarlaVelAppExperimentsHelper())

        animator.startSmileAnimation(smiles)
        advance(10)
        assertEquals("smile", shown())

        val urgent = LottieAnimation(R.raw.upload, Int.MAX_VALUE)
        animator.startAnimation(urgent)
        animator.startUnsmileAnimation(smiles)
        advance(10)
        assertEquals("upload", shown())

        animator.cancel(urgent)
        advance(2000)
        assertEquals(View.INVISIBLE, view.visibility)
        assertEquals("upload", shown())
    }
}

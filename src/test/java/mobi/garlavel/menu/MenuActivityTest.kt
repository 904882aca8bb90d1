/*
 * Checks that isFragmentsResumed follows the activity's lifecycle: false after create and start,
 * true after resume, and false again after pause. The controller steps run one at a time, so each
 * state can be read between them.
 */
package mobi.garlavel.menu

import mobi.garlavel.main.MenuActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MenuActivityTest {

    @Test
    fun fragmentsCountAsResumedOnlyWhileTheMainScreenIsResumed() {
        val controller = Robolectric.buildActivity(MenuActivity::class.java).create().start()
        assertFalse(controller.get().isFragmentsResumed)

        controller.resume()
        assertTrue(controller.get().isFragmentsResumed)

        controller.pause()
        assertFalse(controller.get().isFragmentsResumed)
    }
}

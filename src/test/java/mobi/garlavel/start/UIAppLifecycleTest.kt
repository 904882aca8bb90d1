/*
 * Checks that the app-wide UI lifecycle owner taken from the DI graph is the same instance the
 * application's service locator holds. It must report ON_CREATE when the first Activity is created
 * and ON_DESTROY once the last one is destroyed.
 */
package mobi.garlavel.start

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.di.Injector
import mobi.garlavel.di.component.AppGraph
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UIAppLifecycleTest {

    @Test
    fun theAppsUiIsCreatedWithItsFirstScreenAndDestroyedAfterItsLast() {
        val owner = (Injector.getAppComponent() as AppGraph).uiAppLifecycleOwner()
        // The graph's owner is the one the application's service locator made
        assertSame(GarlaVelApplication.instance.appServiceLocator.uiAppLifecycleOwner, owner)
        val events = mutableListOf<Lifecycle.Event>()
        owner.subscribe(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                events += Lifecycle.Event.ON_CREATE
            }

            override fun onDestroy(owner: LifecycleOwner) {
                events += Lifecycle.Event.ON_DESTROY
            }
        })

        // create() alone must produce ON_CREATE, with no idling of the looper first.
        val screen = Robolectric.buildActivity(Activity::class.java).create()
        assertEquals(listOf(Lifecycle.Event.ON_CREATE), events)

        screen.destroy()
        // ON_DESTROY is checked only after two seconds of looper time have passed, so a destroy
        // event posted with a delay still passes.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertEquals(listOf(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_DESTROY), events)
    }
}

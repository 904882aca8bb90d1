/*
 * Checks that volume keys pressed on a resumed GarlaVelActivity reach AudioController's listeners,
 * and that a press after the screen is paused adds no entry.
 */
package mobi.garlavel.ui

import android.content.Context
import android.media.AudioManager
import android.view.KeyEvent
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.audio.AudioController
import mobi.garlavel.di.Injector
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AudioControllerTest {

    @Test
    fun volumeKeysOfTheResumedScreenReachTheListeners() {
        val audioManager = RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The music stream starts at 5, and no flags are passed.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        // init runs before the listener is added and before the screen is built.
        val controller = Injector.entry<AudioController>("audioController")
        controller.init()
        val levels = mutableListOf<Int>()
        controller.addListener { levels += it }
        val screen = Robolectric.buildActivity(GarlaVelActivity::class.java).setup()

        screen.get().onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        screen.get().onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
        // After pause, the third key press must not add a level.
        screen.pause()
        screen.get().onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))

        // Exactly two levels are expected, in key order: 6 from the up key and 4 from the down
        // key.
        assertEquals(listOf(6, 4), levels)
    }
}

/*
 * Empties or shrinks the shared bitmap pool at three kinds of moments. These are a pause of the UI
 * app lifecycle, system low-memory or trim events, and the creation of a fragment that moves
 * between the gallery screen and any other screen. start() subscribes the lifecycle and memory
 * listeners once. registerFragmentCallbacks must also be called for each activity whose fragments
 * should be tracked. Both callback classes act on the same pool provider, and the fragment
 * callbacks also read and write this controller's galleryVisible flag.
 */
package mobi.garlavel.app.controllers

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import mobi.garlavel.analytics.system.memory.IMemoryEventsObserver as MemoryEventsObserver
import mobi.garlavel.analytics.system.memory.MemoryListener
import javax.inject.Inject
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.lifecycle.UIAppLifecycleOwner
import co.`milavia`.bricks.art.bitmap.recycle.BitmapPoolProvider

class BitmapPoolMemoryController @Inject constructor(
    private val uiAppLifecycleOwner: UIAppLifecycleOwner,
    private val bitmapPoolProvider: BitmapPoolProvider,
    private val memoryEventsObserver: MemoryEventsObserver
) {

    private val memoryCallbacks = MemoryCallbacks(bitmapPoolProvider)
    private val fragmentCallbacks = FragmentCallbacks(this)
    /**
     * A getter, so every read builds a new observer object; start() reads it once per call.
     */
    private val lifecycleObserver
        get() = object : DefaultLifecycleObserver {

            override fun onPause(owner: LifecycleOwner) {
                bitmapPoolProvider.pool().clear()
            }
        }
    /**
     * Starts true, so the first fragment created clears the pool unless it is a
     * NewGalleryFragment.
     */
    private var galleryVisible = true

    fun registerFragmentCallbacks(activity: FragmentActivity) {
        // Passing false means only fragments directly in this manager are reported, not their
        // child fragments.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, false)
    }

    fun start() {
        uiAppLifecycleOwner.subscribe(lifecycleObserver)
        memoryEventsObserver.register(memoryCallbacks)
    }

    private class MemoryCallbacks(private val bitmapPoolProvider: BitmapPoolProvider) :
        MemoryListener {

        override fun onLowMemory() {
            bitmapPoolProvider.pool().clear()
        }

        override fun onTrimMemory(level: Int) {
            // Passes the system trim level straight to the pool, which chooses how much to
            // release.
            bitmapPoolProvider.pool().trim(level)
        }
    }

    private class FragmentCallbacks(private val controller: BitmapPoolMemoryController) :
        FragmentManager.FragmentLifecycleCallbacks() {

        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            super.onFragmentCreated(fm, f, savedInstanceState)
            // For example, going from NewGalleryFragment to any other fragment flips this from
            // true to false and clears the pool, while two gallery fragments in a row leave it
            // alone.
            val newGalleryVisible = f is NewGalleryFragment
            // Clear the pool when switching between the gallery and other screens
            if (newGalleryVisible != controller.galleryVisible) {
                controller.bitmapPoolProvider.pool().clear()
            }
            controller.galleryVisible = newGalleryVisible
        }
    }
}

package mobi.garlavel.analytics.system.player

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.system.SystemInfoModule

/**
 * Collects the playback states the app's players go through while the app is resumed (one watcher
 * for the app, so every player reports to it). When it stops, the states of that period are logged.
 */
@Singleton
class PlayerWatcher @Inject constructor(private val playerLogger: PlayerLogger) : SystemInfoModule {

    private val states = ArrayList<Int>()
    private var started = false

    override fun start() {
        started = true
    }

    override fun stop() {
        if (!started) return
        started = false
        if (states.isNotEmpty()) {
            playerLogger.log(states.toList())
        }
        states.clear()
    }

    /** A player's playback state changed; kept only while the watcher runs. */
    fun onPlaybackStateChanged(state: Int) {
        if (started) {
            states += state
        }
    }
}

package mobi.garlavel.analytics.system.player

import com.google.android.exoplayer2.Player
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.system.SystemInfoModule
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFacade

/**
 * Collects the playback states the app's players go through while the app is resumed (one watcher
 * for the app, so every player reports to it). When it stops, the states of that period are logged.
 * The players are attached by gallery's player presenters (attachPlayer/detachPlayer).
 */
@Singleton
class PlayerWatcher @Inject constructor(private val playerLogger: PlayerLogger) : SystemInfoModule {

    private val states = ArrayList<Int>()
    private var started = false

    private val stateListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            if (started) {
                states.add(state)
            }
        }
    }

    fun attachPlayer(player: ExoPlayerFacade) {
        player.addListener(stateListener)
    }

    fun detachPlayer(player: ExoPlayerFacade) {
        player.removeListener(stateListener)
    }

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
}

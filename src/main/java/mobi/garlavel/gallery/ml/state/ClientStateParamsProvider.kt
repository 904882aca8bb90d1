package mobi.garlavel.gallery.ml.state

import javax.inject.Inject
import mobi.garlavel.gallery.ml.state.connection.ClientConnectionProvider
import mobi.garlavel.gallery.ml.state.sound.ClientSoundStateProvider

/**
 * The client_state of the featured requests: the reported states as "name:value" pairs joined by
 * commas, or null when none is reported.
 */
class ClientStateParamsProvider @Inject constructor(
    private val soundStateProvider: ClientSoundStateProvider,
    private val connectionProvider: ClientConnectionProvider
) {

    fun getClientState(): String? {
        val params = listOfNotNull(
            soundStateProvider.getSoundState()?.let { "sound:$it" },
            connectionProvider.getConnectionType()?.let { "connection:$it" }
        )
        return if (params.isEmpty()) null else params.joinToString(",")
    }
}

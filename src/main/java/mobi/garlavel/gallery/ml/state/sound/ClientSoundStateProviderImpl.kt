/*
 * Reports "on" or "off" from the feed's current sound state, read again on each call.
 */
package mobi.garlavel.gallery.ml.state.sound

class ClientSoundStateProviderImpl(
    private val feedSoundStateCriterion: FeedSoundStateCriterion
) : ClientSoundStateProvider {
    override fun getSoundState(): String = if (feedSoundStateCriterion.isSoundEnabled) "on" else "off"
}

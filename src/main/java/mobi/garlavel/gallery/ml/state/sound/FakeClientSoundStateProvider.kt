/*
 * Reports no sound state, so client_state leaves the sound pair out.
 */
package mobi.garlavel.gallery.ml.state.sound

class FakeClientSoundStateProvider : ClientSoundStateProvider {
    override fun getSoundState(): String? = null
}

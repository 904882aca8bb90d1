package mobi.garlavel.gallery.ml.state.sound

/** Whether the feed plays sound, as the feed requests report it (null: not reported). */
interface ClientSoundStateProvider {
    fun getSoundState(): String?
}

package mobi.garlavel.messenger2.media

import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import mobi.garlavel.audio.AudioController
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory
import mobi.garlavel.main.menu.navigation.RootNavigationController

/** The presenter of a chat video's preview before it is sent (the video preview screen). */
class PreviewVideoPresenter @Inject constructor(
    private val navigationController: RootNavigationController,
    private val activity: AppCompatActivity,
    private val audioController: AudioController,
    private val exoPlayerFactory: ExoPlayerFactory
)

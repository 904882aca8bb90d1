package mobi.garlavel.studio.v2.main

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.di.Injector
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.share.studio.StudioSharingInteractions
import mobi.garlavel.studio.ab.StudioCriterion
import mobi.garlavel.studio.di.StudioComponent
import mobi.garlavel.studio.di.StudioComponentProvider
import mobi.garlavel.studio.v2.main.interactions.StudioOpenInteractions
import mobi.garlavel.studio.v2.main.viewmodel.StudioAuthViewModel

/**
 * The studio, where a user makes a meme and publishes it: its screens take turns in the
 * fragment frame (the library first; a shared picture's address opens it in the editor). A signed-out user signs in first; who doesn't, leaves.
 */
class StudioActivityV2 : GarlaVelActivity(), StudioComponentProvider {

    @Inject
    lateinit var authSessionManager: AuthSessionManager

    @Inject
    lateinit var rootNavigationController: RootNavigationController

    @Inject
    lateinit var studioCriterion: StudioCriterion

    @Inject
    lateinit var studioOpenInteractions: StudioOpenInteractions

    @Inject
    lateinit var studioAuthViewModel: Lazy<StudioAuthViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_studio_v2)
        if (savedInstanceState == null) {
            studioOpenInteractions.openStudio(
                intent.getStringExtra(EXTRA_SOURCE) ?: "menu",
                intent.getStringExtra(StudioSharingInteractions.EXTRA_SOURCE_URL)
            )
        }
        val authViewModel = studioAuthViewModel.get()
        if (!authSessionManager.isAuthorized() && !authViewModel.isAuthRequested) {
            authViewModel.isAuthRequested = true
            startActivityForResult(AuthActivity.createAuthIntent(this, "studio"), REQUEST_CODE_AUTH)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_AUTH && !authSessionManager.isAuthorized()) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        rootNavigationController.resume()
    }

    override fun onPause() {
        rootNavigationController.pause()
        super.onPause()
    }

    override fun onDestroy() {
        studioOpenInteractions.dispose()
        super.onDestroy()
    }

    /** The fragment's graph, and in it the studio's (the fragment graph's studioGraph). */
    override fun provideStudioComponent(fragment: Fragment): StudioComponent {
        val fragmentGraph = Injector.createFragmentComponent(activityComponent, fragment)
        val studioGraph = fragmentGraph.javaClass.interfaces
            .firstNotNullOf { graph -> graph.methods.firstOrNull { it.name == "studioGraph" } }
        return studioGraph.invoke(fragmentGraph) as StudioComponent
    }

    companion object {
        const val EXTRA_SOURCE = "STUDIO_SOURCE"
        private const val REQUEST_CODE_AUTH = 377
    }
}

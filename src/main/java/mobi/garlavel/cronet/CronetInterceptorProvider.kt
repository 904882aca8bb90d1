package mobi.garlavel.cronet

import android.content.Context
import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.rest.logging.trackers.DwhOkHttpStatsTracker

/**
 * The Cronet interceptor of the REST client (its Dagger factory is checked in); the client the app
 * builds (OkHttpClientFactory) takes none, and no experiment of the helper turns Cronet on.
 */
class CronetInterceptorProvider @Inject constructor(
    private val context: Context,
    private val experimentsHelper: GarlaVelAppExperimentsHelper,
    private val statsTracker: DwhOkHttpStatsTracker,
)

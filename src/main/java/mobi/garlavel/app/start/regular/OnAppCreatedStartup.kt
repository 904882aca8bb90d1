package mobi.garlavel.app.start.regular

import android.content.Context
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup.Initialization as Initializer
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.app.installation.AppInstallationManager
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.app.start.regular.installation.AcceptedInstallationStartup
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.PrivacyRetrofit

/**
 * Makes the app's REST client and its request groups (GarlaVelRestRequest, GarlaVelRestRequestRx,
 * the privacy requests) once the installation is accepted and the auth session loaded, as the
 * client signs its requests with both.
 */
class OnAppCreatedStartup(
    context: Context,
    init: () -> Initializer,
) : LazyMainProcessOnlyStartup(context, init) {

    private val dependencies: List<Class<out Startup>> = listOf(
        DIStartup::class.java,
        AcceptedInstallationStartup::class.java,
        AuthSessionManagerStartup::class.java,
    )

    override fun dependencies(): List<Class<out Startup>> {
        return dependencies
    }

    /**
     * The graph makes the client and the request groups when it makes this Init, which is all
     * there is to do.
     */
    class Init @Inject constructor(
        installationManager: AppInstallationManager,
        analytic: InnerAnalytic,
        request: GarlaVelRestRequest,
        rxRequest: GarlaVelRestRequestRx,
        retrofit: PrivacyRetrofit,
    ) : Initializer {

        override suspend fun performInit() = Unit
    }
}

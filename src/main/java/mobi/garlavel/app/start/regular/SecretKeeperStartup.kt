package mobi.garlavel.app.start.regular

import android.content.Context
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup.Initialization as Initializer
import javax.inject.Inject
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.secretKeeper.SecretKeeper

/**
 * Makes the app's one [SecretKeeper] once the graph is there, before the first request is signed
 * with its secret (the REST client's authenticator) or a sign-in asks for its client id.
 */
class SecretKeeperStartup(
    context: Context,
    init: () -> Initializer,
) : LazyMainProcessOnlyStartup(context, init) {

    private val dependencies: List<Class<out Startup>> = listOf(DIStartup::class.java)

    override fun dependencies(): List<Class<out Startup>> = dependencies

    class Init @Inject constructor(
        keeper: SecretKeeper,
    ) : Initializer {

        /** The keeper holds its secrets from its making (the graph's, for this Init): nothing is left to do. */
        override suspend fun performInit() = Unit
    }
}

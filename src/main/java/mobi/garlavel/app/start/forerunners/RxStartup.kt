package mobi.garlavel.app.start.forerunners

import co.`milavia`.start.Startup
import mobi.garlavel.util.rx.GarlaVelSchedulers

/**
 * Sets the app's Rx schedulers up first thing in every process ([GarlaVelSchedulers]: the io,
 * computation and single schedulers on the app's pools, the content and disk schedulers), before
 * the startups that run Rx work.
 */
class RxStartup : Startup {

    override suspend fun run() {
        GarlaVelSchedulers.setupSchedulers()
    }
}

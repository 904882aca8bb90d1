/*
 * Takes a collection of Startup items and returns a collection of them, with no rule fixed here on
 * size or order.
 */
package app.startup

import co.`milavia`.start.Startup

interface StartupProcessor {
    fun process(startups: Collection<Startup>): Collection<Startup>
}

package co.`milavia`.start.commons

import co.`milavia`.start.Startup

/**
 * A startup whose work is created only when it runs: [init] is called then, typically to take
 * the [Initialization] from the dependency graph, which the earlier startups have built.
 */
open class LazyStartup(private val init: () -> Initialization) : Startup {

    interface Initialization {
        suspend fun performInit()
    }

    override suspend fun run() {
        init().performInit()
    }
}

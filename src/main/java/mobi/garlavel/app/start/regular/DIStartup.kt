package mobi.garlavel.app.start.regular

import co.`milavia`.start.commons.DeferredStartup

/**
 * Done once the application has built the dependency graph; the startups that take their work
 * from the graph depend on it.
 */
class DIStartup : DeferredStartup()

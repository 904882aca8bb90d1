package mobi.garlavel.app.start

/**
 * What the startups that run before the graph (the forerunners) take from the application: its
 * strict mode, which the application's service locator makes.
 */
fun interface StartupComponent {

    fun strictModeComponent(): IStrictModeManager
}

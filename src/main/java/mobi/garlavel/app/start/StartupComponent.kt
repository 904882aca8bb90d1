package mobi.garlavel.app.start

/**
 * What the startups that run before the graph (the forerunners) take from the application: its
 * strict mode and its privacy, which the application's service locator makes.
 */
interface StartupComponent {

    fun strictModeComponent(): IStrictModeManager

    fun privacyComponent(): PrivacyComponent
}

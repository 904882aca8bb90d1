package mobi.garlavel.app.start

import mobi.garlavel.privacy.PrivacyController

/**
 * The app's privacy as the forerunner startups take it: the one [PrivacyController], which the
 * application's service locator makes (the graph hands on the same one).
 */
fun interface PrivacyComponent {

    fun privacyProvider(): PrivacyController
}

/*
 * Tests of the installation id. The manager takes an id, stores it under Prefs.prefInstallationId
 * once it is accepted, and a new manager built on the same Prefs reads it back. The second test
 * clears the stored id, so setupInstallation fetches a new one that stays unaccepted, with nothing
 * emitted on acceptedInstallationRx, until acceptInstallation is called.
 */
package mobi.garlavel.start

import mobi.garlavel.app.installation.AppInstallationManager
import mobi.garlavel.app.installation.Installation
import mobi.garlavel.app.installation.InstallationRepository
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.di.Injector
import mobi.garlavel.di.component.AppGraph
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InstallationTest {

    @Test
    fun startupsFetchAndAcceptOneInstallationIdThatIsStoredForTheNextStart() {
        val graph = Injector.getAppComponent() as AppGraph
        val manager = graph.appInstallationManager()
        // blockingFirst waits for the first accepted id that the app's startups emit.
        val id = manager.acceptedInstallationRx.blockingFirst()

        assertNotNull(id)
        assertEquals(id, manager.fetchedInstallation)
        assertEquals(id, Prefs.instance().getString(Prefs.prefInstallationId(), null))
        // The next start reads it back: fetched and accepted at once, no new id
        val nextStart = AppInstallationManager(Installation(InstallationRepository(Prefs.instance())))
        nextStart.setupInstallation()
        assertEquals(id, nextStart.acceptedInstallation)
    }

    @Test
    fun aNewInstallationIsOnlyFetchedUntilItIsAccepted() {
        // With the stored id removed, setupInstallation fetches a fresh id instead of reading one
        // back.
        Prefs.instance().remove(Prefs.prefInstallationId())
        val manager = AppInstallationManager(Installation(InstallationRepository(Prefs.instance())))
        manager.setupInstallation()
        val accepted = manager.acceptedInstallationRx.test()

        assertNull(manager.acceptedInstallation)
        accepted.assertNoValues()
        manager.acceptInstallation()
        accepted.assertValue(manager.fetchedInstallation)
        assertEquals(manager.fetchedInstallation, Prefs.instance().getString(Prefs.prefInstallationId(), null))
    }
}

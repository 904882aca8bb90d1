/*
 * Builds ABExperimentsManager from the _Factory newInstance methods over the shared Preferences
 * instance. What one manager stores, a new manager reads through restore, which the tests use as
 * the next start. The fetch extension puts an answer at app/ab on the SettingsBackend and waits
 * for update(true) to emit once without error. The tests compare the fetching manager's params
 * with a restored manager's: fetched experiments apply after restore, instant ones apply at once,
 * the invalid one falls back to its default, and an answer without experiments fails and keeps
 * what was stored.
 */
package mobi.garlavel.settings

import java.util.concurrent.TimeUnit
import mobi.garlavel.app.ab.ABExperiments
import mobi.garlavel.app.ab.ABExperimentsManager
import mobi.garlavel.app.ab.ABExperimentsParser_Factory
import mobi.garlavel.app.ab.ABExperimentsValidator_Factory
import mobi.garlavel.app.ab.AbExperimentsModelConverter_Factory
import mobi.garlavel.app.ab.AbExperimentsParamsStorage_Factory
import mobi.garlavel.app.params.InstantParamsManager
import mobi.garlavel.app.params.ProductParamsAnalyticsFacade_Factory
import mobi.garlavel.app.prefs.Preferences
import mobi.garlavel.innervariants.validation.InnerVariantValidator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The AB experiments of the product params: fetched from the backend, parsed, validated and stored
 * for the next start, where each experiment reads its group and params.
 */
@RunWith(RobolectricTestRunner::class)
class ABExperimentsManagerTest {

    private val backend = SettingsBackend()

    @After
    fun tearDown() = backend.close()

    /**
     * Each call makes a new manager over the same Preferences, so a second call reads what the
     * first one stored.
     */
    private fun manager() = ABExperimentsManager(
        ABExperimentsParser_Factory.newInstance(),
        AbExperimentsParamsStorage_Factory.newInstance(Preferences.getInstance(), AbExperimentsModelConverter_Factory.newInstance()),
        ProductParamsAnalyticsFacade_Factory.newInstance(),
        InstantParamsManager<ABExperiments>(),
        ABExperimentsValidator_Factory.newInstance(InnerVariantValidator())
    )

    /**
     * The given entries are wrapped in an experiments array. The 10 second wait bounds the update,
     * and assertValueCount(1) requires exactly one emitted value.
     */
    private fun ABExperimentsManager.fetch(experiments: String) {
        backend.put("app/ab", """{"experiments": [$experiments]}""")
        update(true).test().awaitDone(10, TimeUnit.SECONDS).assertNoErrors().assertValueCount(1)
    }

    @Test
    fun fetchedExperimentsDecideTheirGroupFromTheNextStart() {
        val running = manager()
        // There are four entries: save video in B, the banner in C with its ad unit, anonymous
        // smiles with one delay as a number and one as a string, and an id the app does not know.
        running.fetch("""{"id": "2019_01_16_save_video", "variant": {"id": "B", "params": {}}},
            {"id": "ad_experiment_banner_android", "variant": {"id": "C", "params": {"mopub_id": "unit-7"}}},
            {"id": "2019_06_18_smiles_for_unlogged", "variant": {"id": "B", "params": {"smile_delay_min": 30, "tutorial_delay_min": "45"}}},
            {"id": "2030_01_01_unknown", "variant": {"id": "B", "params": {}}}""")
        // Without instant in its params, save video stays off on the manager that fetched it; it
        // applies only after restore.
        assertFalse(running.params.getSAVE_VIDEO().isEnabled)

        val restarted = manager().apply { restore() }
        val params = restarted.params
        assertTrue(params.getSAVE_VIDEO().isEnabled)
        assertEquals("B", params.getSAVE_VIDEO().variant)
        // allVariants lists no_value before A and B.
        assertEquals(listOf("no_value", "A", "B"), params.getSAVE_VIDEO().allVariants)
        assertEquals("C", params.getBANNER_EXPERIMENT_AD().variant)
        assertEquals("unit-7", params.getBANNER_EXPERIMENT_AD().mopubId)
        assertEquals(30L, params.getANON_SMILES().smileDelayMin)
        // The string "45" is read as 45L, just like the number 30.
        assertEquals(45L, params.getANON_SMILES().tutorialDelayMin)
        // The unknown id is dropped, so getExperiment finds nothing for it.
        assertNull(params.getExperiment("2030_01_01_unknown"))
        // An experiment the answer left out stays off, with no variant.
        assertFalse(params.getACHIEVEMENTS_SYSTEM().isEnabled)
        assertNull(params.getACHIEVEMENTS_SYSTEM().variant)
    }

    @Test
    fun invalidExperimentFallsBackToItsDefaultAndAnInstantOneAppliesAtOnce() {
        val running = manager()
        // Of these two entries, the banner is the one that fails validation: after restore it is
        // off with no variant. Save video carries instant true, so it applies to this running
        // manager at once.
        running.fetch("""{"id": "ad_experiment_banner_android", "variant": {"id": "B", "params": {"mopub_id": ""}}},
            {"id": "2019_01_16_save_video", "variant": {"id": "B", "params": {"instant": true}}}""")

        assertTrue(running.params.getSAVE_VIDEO().isEnabled)
        assertEquals("B", running.params.getSAVE_VIDEO().variant)
        val restarted = manager().apply { restore() }
        assertFalse(restarted.params.getBANNER_EXPERIMENT_AD().isEnabled)
        assertNull(restarted.params.getBANNER_EXPERIMENT_AD().variant)
    }

    @Test
    fun answerWithoutExperimentsFailsAndKeepsTheStoredOnes() {
        manager().fetch("""{"id": "2019_01_16_save_video", "variant": {"id": "B", "params": {}}}""")
        // An answer with no experiments key makes update fail with IllegalStateException.
        backend.put("app/ab", """{"groups": []}""")
        manager().update(true).test().awaitDone(10, TimeUnit.SECONDS).assertError(IllegalStateException::class.java)

        // A restored manager still reads B, so the failed update left the stored experiments in
        // place.
        assertEquals("B", manager().apply { restore() }.params.getSAVE_VIDEO().variant)
    }
}

package mobi.garlavel.experiments

import app.experiments.DeactivatedExperimentsSetting
import app.experiments.FeedNameExperiment
import app.experiments.OfferFeedSettings
import app.experiments.ShowTagsInFeedsExperiment
import app.experiments.holder.AppExperiments
import features.sections.SectionTitleProvider
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.di.Injector
import mobi.garlavel.settings.SettingsBackend
import mobi.garlavel.start.awaitStartups
import mobi.garlavel.util.resources.ResourcesProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app's start fetches the AB experiments (app/ab) from the backend and swaps them in; the
 * holder AppExperiments takes them from the experiments facade, each experiment deciding its
 * variant from its group, and the deactivator puts back the ones the backend lists as deactivated.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppExperimentsAtStartTest.App::class)
class AppExperimentsAtStartTest {

    /** The app, started while the backend places the user in group B of four experiments. */
    class App : GarlaVelApplication() {
        override fun onCreate() {
            val deactivated = "${ShowTagsInFeedsExperiment().name},not_an_experiment"
            backend = SettingsBackend().apply {
                put("app/ab", """{"experiments": [
                    ${groupB(OfferFeedSettings().name, """{"channel_days": 5}""")},
                    ${groupB(FeedNameExperiment().name, """{"collective_name": "Old memes", "featured_name": ""}""")},
                    ${groupB(ShowTagsInFeedsExperiment().name, """{"max_shows_tags_count": 9}""")},
                    ${groupB(DeactivatedExperimentsSetting().name, """{"list_exp_deactivated": "$deactivated"}""")}]}""")
            }
            super.onCreate()
        }

        private fun groupB(name: String, params: String) = """{"id": "$name", "variant": {"id": "b", "params": $params}}"""
    }

    @After
    fun tearDown() = backend?.close() ?: Unit

    private fun holder(): AppExperiments {
        awaitStartups()
        return Injector.entry("getStatusRepository")
    }

    @Test
    fun experimentOfTheBackendDecidesItsVariantInTheHolder() {
        val offerFeed = holder().offerFeed

        assertEquals("B", offerFeed.variant)
        assertEquals(5L, offerFeed.channelDays)
        // the flavour's config (AdNetworks' primary config, GarlavelAppConfig for this flavour) offers the feed
        assertTrue(offerFeed.isOfferFeedEnabled())
    }

    @Test
    fun listedExperimentIsDeactivatedAndTheOthersKeepTheirGroups() {
        val holder = holder()

        assertTrue(holder.disabledExperiments.isNotVariantA)
        assertFalse(holder.tagsInFeedExperiment.isExpEnabled)
        assertEquals(5L, holder.tagsInFeedExperiment.maxTagsCount)
        assertTrue(holder.newFeedNameExperiment.isExpEnabled)
    }

    @Test
    fun sectionTitlesComeFromTheExperimentOrFallBackToTheResource() {
        val titles = SectionTitleProvider(holder(), ResourcesProvider(RuntimeEnvironment.getApplication()))

        assertTrue(titles.isExperimentEnabled)
        assertEquals("Old memes", titles.getFeaturedTitle())
        assertEquals("Featured", titles.getSectionTitle())
    }

    private companion object {
        var backend: SettingsBackend? = null
    }
}

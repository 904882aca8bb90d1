package mobi.garlavel.settings

import android.os.Looper
import java.util.concurrent.TimeUnit
import mobi.garlavel.analytics.experiments.PageTransformType
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.app.ab.ABExperimentsHelper
import mobi.garlavel.app.ab.ABExperimentsManager
import mobi.garlavel.di.Injector
import mobi.garlavel.start.awaitStartups
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app's AB experiments of the product params (app.ab): its graph's manager fetches them from
 * the backend, the helper reads the groups the user is in, and the tracker reports them to /stats.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ABExperimentsAtStartTest.App::class)
class ABExperimentsAtStartTest {

    class App : GarlaVelApplication() {
        override fun onCreate() {
            backend = SettingsBackend()
            super.onCreate()
        }
    }

    @After
    fun tearDown() = backend.close()

    /** The backend places the user in two experiments (after the start, whose settings facade would keep them as unknown ones). */
    private fun fetch() {
        awaitStartups()
        backend.put("app/ab", """{"experiments": [
            {"id": "2019_01_16_save_video", "variant": {"id": "B", "params": {"instant": true}}},
            {"id": "2018_08_27_android_page_transform", "variant": {"id": "D", "params": {"instant": true}}}]}""")
        Injector.entry<ABExperimentsManager>("abExperimentsManager").update(true)
            .test().awaitDone(10, TimeUnit.SECONDS).assertNoErrors()
    }

    @Test
    fun fetchedExperimentsAreReadByTheHelperAndReportedToStats() {
        fetch()
        val helper = Injector.entry<ABExperimentsHelper>("abExperimentsHelper")

        assertTrue(helper.isSavingVideoEnabled)
        // a phone always gets the page transform; the experiment splits tablets only
        assertEquals(PageTransformType.ENABLED, helper.pageTransformType)
        // the reports wait in the queue; the next immediate event takes them along
        Injector.entry<InnerAnalytic>("innerAnalytic").innerEvents().trackAppInstall()
        assertEquals("B", awaitExperiment("2019_01_16_save_video"))
        assertEquals("D", awaitExperiment("2018_08_27_android_page_transform"))
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun onATabletTheExperimentsGroupDecidesThePageTransform() {
        fetch()

        assertEquals(PageTransformType.DISABLED, Injector.entry<ABExperimentsHelper>("abExperimentsHelper").pageTransformType)
    }

    /** The group of the "Experiment Activated" event of [alias] that arrived at /stats. */
    private fun awaitExperiment(alias: String): String {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            backend.stats().map { it.asJsonObject }.filter { it.has("events") }
                .flatMap { it.getAsJsonArray("events").map { event -> event.asJsonObject } }
                .filter { it.get("event").asString == "Experiment Activated" }
                .map { it.getAsJsonObject("properties").getAsJsonObject("experiment") }
                .firstOrNull { it.get("alias").asString == alias }
                ?.let { return it.get("variant").asString }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        throw AssertionError("no experiment $alias arrived at /stats")
    }

    private companion object {
        lateinit var backend: SettingsBackend
    }
}

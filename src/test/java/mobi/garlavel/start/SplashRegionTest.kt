package mobi.garlavel.start

import android.os.Looper
import android.view.View
import android.telephony.TelephonyManager
import backend.RestBackend
import java.time.Duration
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelApplication
import kotlinx.coroutines.runBlocking
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.start.regular.LocalRegionStartup
import mobi.garlavel.di.Injector
import mobi.garlavel.international.domain.RegionCode
import mobi.garlavel.international.chooser.RegionChooseDialogFragment
import mobi.garlavel.menu.await
import mobi.garlavel.rest.content.Region
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestDecoratorFactory
import mobi.garlavel.rest.retrofit.Retrofit
import mobi.garlavel.rest.retrofit.ServerEndpoints
import mobi.garlavel.splash.SplashActivity
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The splash's region lookup (GetRegionController): the backend's geo-IP region, once privacy is
 * resolved and the installation accepted, is identified; a region the backend does not know
 * brings up the chooser on the splash, which waits for the choice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SplashRegionTest.App::class)
class SplashRegionTest {

    /** The app, started with no region kept from an earlier test's app (its Prefs stay in the JVM). */
    class App : GarlaVelApplication() {
        override fun onCreate() {
            Prefs.instance()?.remove(Prefs.PREF_REGION)
            super.onCreate()
        }
    }

    private lateinit var backend: RestBackend
    private var language: String? = null

    @Before
    fun setUp() {
        // The app's start makes its own client first; the test's client, made after, is the one used.
        awaitStartups()
        // no country for this machine's clients: a request's own Accept-Language names one
        val country = System.clearProperty(RestBackend.COUNTRY_PROPERTY)
        backend = RestBackend.start()
        System.setProperty(RestBackend.COUNTRY_PROPERTY, country)
        GarlaVelRestRequestRx(
            RestDecoratorFactory(endpoints(backend.url()))
                .createRequestAdapter({ chain ->
                    chain.proceed(language?.let { chain.request().newBuilder().header("Accept-Language", it).build() } ?: chain.request())
                }, OkHttpClient())
                .retrofit.create(Retrofit.FunRestInterface::class.java)
        )
    }

    @After
    fun tearDown() = backend.stop()

    private fun endpoints(url: String) = object : ServerEndpoints {
        override fun apiEndpoint() = url
        override fun customApiEndpoint() = url
        override fun prodApiEndpoint() = url
        override fun dwhEndpoint() = url
        override fun geoEndpoint() = url
    }

    private fun lookUp(until: (SplashActivity) -> Boolean): SplashActivity {
        // the splash's start looks the region up
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 5000
        while (!until(splash) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return splash
    }

    private fun chooser(splash: SplashActivity) = splash.supportFragmentManager.findFragmentByTag("DIALOG_CHOOSER") as RegionChooseDialogFragment?

    @Test
    fun geoIpRegionIsIdentifiedWithoutTheChooser() {
        language = "pt-BR"
        val splash = lookUp { Prefs.instance().contains(Prefs.PREF_REGION) }

        assertTrue(Prefs.instance().contains(Prefs.PREF_REGION))
        assertNull(chooser(splash))
    }

    @Test
    fun unknownRegionShowsTheChooserOnTheSplashWhichStaysUntilOneIsChosen() {
        val splash = lookUp { chooser(it) != null }

        assertNotNull(chooser(splash))
        assertFalse(Prefs.instance().contains(Prefs.PREF_REGION))
        // five seconds of the splash's clock, past its minimum show time
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertNull("the splash handed on before the region", shadowOf(splash).peekNextStartedActivity())

        chooser(splash)!!.dialog!!.findViewById<View>(R.id.regionChooserItem).performClick()
        await("the splash did not hand on") { shadowOf(splash).peekNextStartedActivity() != null }
        assertTrue(Prefs.instance().contains(Prefs.PREF_REGION))
    }

    /** A new splash starts before the last one stops, as Android starts the next screen: the new one gets the chooser. */
    @Test
    fun aSplashStartedBeforeTheLastOneStopsShowsTheChooser() {
        val first = Robolectric.buildActivity(SplashActivity::class.java).setup()
        first.pause()
        val second = Robolectric.buildActivity(SplashActivity::class.java).setup()
        first.stop()
        shadowOf(Looper.getMainLooper()).idle()
        await("no chooser on the new splash") { chooser(second.get()) != null }
    }

    @Test
    fun localRegionStartupKeepsTheDevicesRegionOnceNoneIsKept() {
        val telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java)
        // the work the app's LocalRegionStartup takes from the graph before RegionStartup restores the region
        val detect = { runBlocking { Injector.entry<LocalRegionStartup.LocalRegionInitializer>("localRegionInitializer").performInit() } }
        val localRegion = { Prefs.instance().get(Prefs.PREF_LOCAL_REGION, Region::class.java)?.regionCode }
        Prefs.instance().remove(Prefs.PREF_LOCAL_REGION)

        shadowOf(telephony).setNetworkCountryIso("br")
        detect()
        assertEquals(RegionCode.BRAZIL, localRegion())

        shadowOf(telephony).setNetworkCountryIso("us")
        detect()
        assertEquals("a kept region stays", RegionCode.BRAZIL, localRegion())
    }
}

/*
 * Drives the app's Robolectric screens and region classes against a locally started RestBackend
 * whose address serves every endpoint. setUp starts that backend, routes the REST client to it
 * with an interceptor that can add an Accept-Language header, and clears the stored region in
 * Prefs; tearDown stops the backend. The map tests create accounts and shared locations through
 * ProfileBackend, then open MenuActivity on the map item and wait with awaitMain until the views
 * show the server's data. The region tests build RegionManager instances over the same Prefs, so a
 * second manager reads what the first one stored.
 */
package mobi.garlavel.geo

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.MotionEvent
import android.view.View
import com.google.android.gms.maps.model.CameraPosition
import maprenderer.MapRenderer
import co.milavia.app_settings.entities.RawAppSetting
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.start.awaitStartups
import mobi.garlavel.di.Injector
import mobi.garlavel.app.Navigator
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.map.panel.user_cluster.UserClusterBottomSheetFragment
import mobi.garlavel.profile.ProfileBackend
import mobi.garlavel.profile.awaitMain
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import backend.RestBackend
import com.google.gson.Gson
import java.util.Locale
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.international.LocalRegionProvider
import mobi.garlavel.international.chooser.RegionChooseAction
import mobi.garlavel.international.chooser.RegionChooseDialogFragment
import mobi.garlavel.international.chooser.RegionChooseListener
import mobi.garlavel.international.chooser.RegionChooser
import mobi.garlavel.international.domain.RegionCode
import mobi.garlavel.international.domain.RegionRepository
import mobi.garlavel.international.manager.RegionIdentifyListener
import mobi.garlavel.international.manager.RegionManager
import mobi.garlavel.privacy.PrivacyControllerFactory
import mobi.garlavel.rest.content.Region
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestDecoratorFactory
import mobi.garlavel.rest.retrofit.Retrofit
import mobi.garlavel.rest.retrofit.ServerEndpoints
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The menu's map section: without the location permission it asks for it, then the places the users shared as markers, a user's marker opens their panel;
 * with a location request's extra it shows the requests the user got, and an answer reaches the asker.
 * Region lookup: the geo IP answer of the backend, the chooser's decision, the region kept in
 * the app's preferences and restored at the next start, and the chooser dialog.
 */
@RunWith(RobolectricTestRunner::class)
class RegionTest {

    /**
     * The Robolectric application, shared by the system-service shadows, Prefs and the navigation
     * intents below.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Replaced in setUp for each test and restarted on its old port by the connect test, so
     * tearDown always stops the running instance.
     */
    private lateinit var backend: RestBackend
    private lateinit var prefs: Prefs
    /**
     * Read by the interceptor on every request: while null the request goes out unchanged,
     * otherwise it gets this Accept-Language header. JUnit makes a new instance for each test, so
     * it starts null in every test.
     */
    private var language: String? = null

    @Before
    fun setUp() {
        // no country for this machine's clients: a request's own Accept-Language names one
        val country = System.clearProperty(RestBackend.COUNTRY_PROPERTY)
        // The country property is cleared only while the backend starts and is then put back, so
        // other code in the JVM still sees it.
        backend = RestBackend.start()
        System.setProperty(RestBackend.COUNTRY_PROPERTY, country)
        // The REST client is built from endpoints() so every endpoint resolves to this backend;
        // the interceptor copies the request with the header instead of changing it in place,
        // because OkHttp requests are immutable.
        GarlaVelRestRequestRx(
            RestDecoratorFactory(endpoints(backend.url()))
                .createRequestAdapter({ chain ->
                    chain.proceed(language?.let { chain.request().newBuilder().header("Accept-Language", it).build() } ?: chain.request())
                }, OkHttpClient())
                .retrofit.create(Retrofit.FunRestInterface::class.java)
        )
        // init is awaited before the remove, so the region left by an earlier test is cleared from
        // loaded preferences and each test starts with no stored region.
        prefs = Prefs.createStaticInstance(context, Gson())
        prefs.init(context).blockingAwait()
        prefs.remove(Prefs.PREF_REGION)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theMapSectionShowsTheSharedPlacesAndAUsersMarkerOpensTheirPanel() {
        // Two accounts share places far apart, so the map is expected to hold exactly two markers,
        // one per user.
        val server = ProfileBackend("alice", backend)
        server.account("alice", "alice")
        val bob = server.account("bob", "bob")
        server.call("bob", "PUT", "geo/my_location", "lat=52.52&lon=13.4")
        server.call("alice", "PUT", "geo/my_location", "lat=48.85&lon=2.35")
        val intent = Navigator.navigateToMenu(context, MainMenuItem.MAP)
        val screen = Robolectric.buildActivity(MenuActivity::class.java).setup().newIntent(intent)
        val activity = screen.get()
        // without the location permission the section asks for it; once given, the map opens
        awaitMain { activity.findViewById<View>(R.id.btnAllowLocation) != null }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        activity.findViewById<View>(R.id.btnAllowLocation).performClick()

        // The marker list is read again on each poll, because the renderer may not exist until the
        // granted permission has opened the map.
        awaitMain { activity.findViewById<MapRenderer>(R.id.mapRenderer)?.markers?.size == 2 }
        val map = activity.findViewById<MapRenderer>(R.id.mapRenderer)
        val marker = map.markers.first { it.id == "anon_user:$bob" }
        // Centring the camera on the marker at zoom 5 puts it on screen, so toScreenLocation gives
        // a point inside the view for the synthetic touch.
        map.moveCamera(CameraPosition.fromLatLngZoom(marker.position, 5f))
        val at = map.toScreenLocation(marker.position)
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at.x, at.y, 0))

        // Only bob's marker is tapped, so his panel's list must show exactly one user.
        awaitMain {
            activity.supportFragmentManager.findFragmentByTag(UserClusterBottomSheetFragment.TAG)
                ?.view?.findViewById<RecyclerView>(R.id.rvUsers)?.adapter?.itemCount == 1
        }
        screen.pause().stop().destroy()
    }

    @Test
    fun aConnectThatFailsInTheUsersPanelCanBeTappedAgain() {
        val server = ProfileBackend("alice", backend)
        server.account("alice", "alice")
        val bob = server.account("bob", "bob")
        server.call("bob", "PUT", "geo/my_location", "lat=52.52&lon=13.4")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val screen = Robolectric.buildActivity(MenuActivity::class.java).setup().newIntent(Navigator.navigateToMenu(context, MainMenuItem.MAP))
        val activity = screen.get()
        // Only bob shares a place here, so a single marker means the map has loaded.
        awaitMain { activity.findViewById<MapRenderer>(R.id.mapRenderer)?.markers?.size == 1 }
        val map = activity.findViewById<MapRenderer>(R.id.mapRenderer)
        val marker = map.markers.first { it.id == "anon_user:$bob" }
        map.moveCamera(CameraPosition.fromLatLngZoom(marker.position, 5f))
        val at = map.toScreenLocation(marker.position)
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at.x, at.y, 0))
        // Both lookups run again on every call, because the fragment and its row can be recreated
        // while the test waits.
        val users = {
            activity.supportFragmentManager.findFragmentByTag(UserClusterBottomSheetFragment.TAG)
                ?.view?.findViewById<RecyclerView>(R.id.rvUsers)
        }
        val connect = { users()?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.btnConnect) }
        // Connect has to be enabled before the backend stops, or the later wait could pass without
        // any request having failed.
        awaitMain { connect()?.isEnabled == true }

        // the connection drops as the user taps Connect: the request fails, and Connect can be tapped again
        val port = java.net.URI(backend.url()).port
        backend.stop()
        connect()!!.performClick()
        try {
            awaitMain { connect()?.isEnabled == true }
        } finally {
            backend = RestBackend.start(port)
        }
        screen.pause().stop().destroy()
    }

    @Test
    fun aLocationRequestsMapShowsTheRequestsAndAnAnswerReachesTheAsker() {
        val server = ProfileBackend("alice", backend)
        val alice = server.account("alice", "alice")
        server.account("bob", "bob")
        // Bob asks for alice's location, so her requests list should hold one row with an Accept
        // button.
        server.call("bob", "POST", "geo/location_requests", "user_id=$alice")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The extra makes the map section open on the received requests instead of the markers.
        val intent = Navigator.navigateToMenu(context, MainMenuItem.MAP).putExtra("PARAM_SHOW_REQUESTS_ON_START", true)
        val screen = Robolectric.buildActivity(MenuActivity::class.java).setup().newIntent(intent)
        val activity = screen.get()

        awaitMain { activity.findViewById<RecyclerView>(R.id.rvRequests)?.findViewHolderForAdapterPosition(0) != null }
        val requests = activity.findViewById<RecyclerView>(R.id.rvRequests)
        requests.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnAccept).performClick()

        // The list empties once the answer is handled; bob's view of alice then reports the
        // request as accepted, which shows the answer reached the server.
        awaitMain { requests.adapter!!.itemCount == 0 }
        assertTrue(server.call("bob", "GET", "geo/users?ids=$alice").second.contains("\"request_status\":\"accepted\""))
        screen.pause().stop().destroy()
    }

    @Test
    fun aSectionAsksForTheLocationInAPopupWhichWaitsOnceClosed() {
        // Startups are awaited first so the experiments helper can be fetched from the Injector.
        awaitStartups()
        val experiment = Injector.entry<GarlaVelAppExperimentsHelper>("appExperimentsHelper").locationBanner
        val was = experiment.getRawAppSetting()
        // The popup is forced on as variant B; the earlier raw setting is saved and put back in
        // finally, so later tests in the JVM see it unchanged.
        experiment.setRawAppSetting(RawAppSetting(experiment.name, emptyMap(), mapOf("enabled" to true, "variant" to "B")))
        // Location hardware and the GPS provider are turned on while both location permissions are
        // denied, which leaves the permission as the only thing the popup can ask for.
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_LOCATION, true)
        shadowOf(context.getSystemService(LocationManager::class.java)).apply {
            setLocationEnabled(true)
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        }
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Whether the second-launch flag existed is remembered, so finally removes it only when
        // this test added it.
        val secondLaunch = prefs.has(Prefs.PREF_SECOND_LAUNCH)
        prefs.putLong(Prefs.PREF_SECOND_LAUNCH, 1L)
        try {
            val screen = Robolectric.buildActivity(MenuActivity::class.java).setup()
            val activity = screen.get()
            awaitMain { activity.findViewById<View>(R.id.ivLocationPopupClose) != null }
            activity.findViewById<View>(R.id.ivLocationPopupClose).performClick()

            // Once closed, the popup's Allow button is gone from the activity.
            assertNull(activity.findViewById<View>(R.id.btnLocationPopupAllow))
            // it comes again after the first interval of the backend's frequencies
            assertEquals(0, prefs.getInt(Prefs.LAST_INDEX_LOCATION_PERMISSION_POPUP_KEY, -1))
            assertTrue(prefs.getLong(Prefs.LAST_CLOSED_LOCATION_PERMISSION_POPUP_TIMESTAMP_KEY, 0L) > 0L)
            screen.pause().stop().destroy()
        } finally {
            experiment.setRawAppSetting(was)
            if (!secondLaunch) prefs.remove(Prefs.PREF_SECOND_LAUNCH)
            prefs.remove(Prefs.LAST_INDEX_LOCATION_PERMISSION_POPUP_KEY)
            prefs.remove(Prefs.LAST_CLOSED_LOCATION_PERMISSION_POPUP_TIMESTAMP_KEY)
        }
    }

    /**
     * A new RegionManager over the shared Prefs each time, so a second call stands for the app's
     * next start.
     */
    private fun manager() = RegionManager(PrivacyControllerFactory().create(), RegionRepository(prefs))

    @Test
    fun geoIpRegionIsIdentifiedStoredAndRestored() {
        // With pt-BR the backend's geo IP answer is Brazil, a region the chooser takes as given.
        language = "pt-BR"
        val region = GarlaVelRestRequestRx.GeoIp.suggestedRegion().blockingFirst().data
        assertEquals(RegionChooseAction.CHOOSE_GIVEN, RegionChooser().makeAChoise(region))

        val identified = mutableListOf<Region>()
        // Identifying the region reports the change once to the listener; the completion callback
        // is left empty because only the change is checked.
        manager().apply {
            registerRegionIdentifyCallback(object : RegionIdentifyListener {
                override fun onIdentifiedCountryChanged(country: Region) {
                    identified += country
                }

                override fun onIdentifiedCountryComplete(country: Region) {
                }
            })
            identifyRegion(region)
        }
        assertEquals(listOf(Region(RegionCode.BRAZIL)), identified)

        val nextStart = manager()
        // A fresh manager has no current region until restore reads the one stored by
        // identifyRegion.
        assertNull(nextStart.getCurrentRegion())
        nextStart.restore()
        assertEquals(RegionCode.BRAZIL, nextStart.getCurrentRegion()?.regionCode)
        // The region header the config sends is derived from the restored manager, giving
        // garlaVelBrazil for Brazil.
        assertEquals("garlaVelBrazil", ConfigProvider.getCurrentConfig().regionHeaderConfig.getRegionHeader(nextStart))
    }

    @Test
    fun unknownRegionAsksTheUserAndAnUnservedOneTakesTheDefault() {
        // With no Accept-Language header the backend answers with an HTTP error, which reaches the
        // Rx stream as an error.
        GarlaVelRestRequestRx.GeoIp.suggestedRegion().test().assertError(retrofit2.HttpException::class.java)
        language = "fr-FR"
        // For fr-FR the backend answers, but with a region that has no code.
        assertNull(GarlaVelRestRequestRx.GeoIp.suggestedRegion().blockingFirst().data.regionCode)
        // An unknown region opens the dialog, while a region outside the served ones, or one with
        // no code, falls back to the default, USA.
        assertEquals(RegionChooseAction.SHOW_CHOOSE_DIALOG, RegionChooser().makeAChoise(Region(RegionCode.UNKNOWN)))
        assertEquals(RegionChooseAction.CHOOSE_DEFAULT, RegionChooser().makeAChoise(Region(RegionCode.GERMANY)))
        assertEquals(RegionChooseAction.CHOOSE_DEFAULT, RegionChooser().makeAChoise(Region()))
        assertEquals(Region(RegionCode.USA), RegionChooser().getDefaultRegion())
    }

    @Test
    fun localRegionComesFromTheNetworkCountryThenTheLocale() {
        val telephony = context.getSystemService(TelephonyManager::class.java)
        // The network country comes first: "br" is enough for Brazil whatever the locale is.
        shadowOf(telephony).setNetworkCountryIso("br")
        assertEquals(RegionCode.BRAZIL, LocalRegionProvider(telephony).provideRegion().regionCode)

        shadowOf(telephony).setNetworkCountryIso("fr")
        // With an unserved network country the default locale decides: the US locale gives USA,
        // France gives UNKNOWN.
        Locale.setDefault(Locale.US)
        assertEquals(RegionCode.USA, LocalRegionProvider(telephony).provideRegion().regionCode)
        Locale.setDefault(Locale.FRANCE)
        assertEquals(RegionCode.UNKNOWN, LocalRegionProvider(telephony).provideRegion().regionCode)
    }

    @Test
    fun chooserDialogTellsThePickedRegion() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val chosen = mutableListOf<Region>()
        // The dialog lists the config's regions; the assertion below shows that Brazil is at
        // position 1.
        val dialog = RegionChooseDialogFragment.instance(ConfigProvider.getCurrentConfig().regions)
        dialog.setRegionChooseListener(object : RegionChooseListener {
            override fun onRegionChosen(country: Region) {
                chosen += country
            }

            override fun onRegionChooserCanceled() {
            }
        })
        dialog.showNow(activity.supportFragmentManager, "DIALOG_CHOOSER")
        val list = dialog.dialog!!.findViewById<RecyclerView>(mobi.garlavel.R.id.regionChooserList)
        // The list is measured and laid out by hand at 480 px wide, because a RecyclerView creates
        // no view holders before layout and position 1 would otherwise be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 480, list.measuredHeight)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Running the main looper lets the click's callback and the dialog's dismissal finish
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(Region(RegionCode.BRAZIL)), chosen)
        // After a pick the dialog's fragment is no longer attached under its tag.
        assertSame(null, activity.supportFragmentManager.findFragmentByTag("DIALOG_CHOOSER"))
    }

    private companion object {
        /**
         * Every endpoint, geo included, points to the single test backend.
         */
        fun endpoints(url: String) = object : ServerEndpoints {
            override fun apiEndpoint() = url
            override fun customApiEndpoint() = url
            override fun prodApiEndpoint() = url
            override fun dwhEndpoint() = url
            override fun geoEndpoint() = url
        }
    }
}

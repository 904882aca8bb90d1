/*
 * Tests the app's start sequence under Robolectric. awaitStartups, shared with the other test
 * classes of this package, drives the main looper until the StartupManager has no pending startup.
 * Most tests call it first, so the dependency graph and every startup's effects are in place. The
 * tests then check those effects, or rerun one startup's Init taken from Injector.entry under
 * chosen settings. Global state they change (the pool, feature values, prefs) is put back in
 * finally blocks.
 */
package mobi.garlavel.start

import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowApplication
import co.`milavia`.start.StartupManager
import android.provider.Settings
import android.graphics.Bitmap
import co.milavia.bricks.art.bitmap.recycle.BitmapPoolProvider
import java.io.File
import kotlinx.coroutines.runBlocking
import com.mopub.garlavel.GarlaVelParamsProxy
import com.miteza.util.MiteZaParamsProxy
import co.milavia.app_settings.entities.RawAppSetting
import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.BuildConfig
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.app.stability.GarlaVelExceptionHandler
import mobi.garlavel.app.start.AppInitWatcher
import mobi.garlavel.app.start.regular.AfterFeaturesStartup
import mobi.garlavel.app.start.regular.BitmapsStartup
import android.app.ActivityManager
import mobi.garlavel.app.start.regular.MMSDKReportCleanerStartup
import mobi.garlavel.di.Injector
import mobi.garlavel.security.AndroidIdProvider
import mobi.garlavel.di.component.AppGraph
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.media.AudioManager
import android.view.KeyEvent
import mobi.garlavel.audio.AudioController
import mobi.garlavel.splash.SplashActivity
import org.robolectric.Robolectric
import io.reactivex.Single
import mobi.garlavel.util.rx.GarlaVelSchedulers
import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import mobi.garlavel.analytics.install_referrer.data.InstallReferrerMapper
import mobi.garlavel.analytics.install_referrer.data.InstallReferrerRepository
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.start.regular.GoogleInstallReferrerStartup

/** Lets the startups finish: the features' swap waits for the request at start to answer. */
internal fun awaitStartups() {
    // Each pass runs whatever is queued on the main looper, then sleeps 10 ms of wall time so
    // startups working on other threads can move on. pendingStartup() returning null ends the
    // wait, and after 10 s check() throws IllegalStateException.
    val startups = (RuntimeEnvironment.getApplication() as GarlaVelApplication).startupManager
    val deadline = System.currentTimeMillis() + 10_000
    while (startups.pendingStartup() != null) {
        check(System.currentTimeMillis() < deadline) { "the startups did not finish" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationBuildsTheGeneratedGraphAtStart() {
        val application = RuntimeEnvironment.getApplication() as GarlaVelApplication
        val graph = Injector.getAppComponent() as AppGraph

        // The application Robolectric made must be the one the app's static instance holds.
        assertSame(application, GarlaVelApplication.instance)
        // Bindings of the checked-in AppModule factories and an @Inject singleton
        assertEquals(BuildConfig.VERSION_CODE, graph.appVersion())
        assertSame(application.resources, graph.resources())
        // Two calls returning the same object show that the binding is a singleton in the graph.
        assertSame(graph.applicationStateController(), graph.applicationStateController())
        awaitStartups()
        // The startups have run: the forerunner read the device's id
        assertEquals(Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID) ?: "", AndroidIdProvider.androidId)
        assertTrue(AppInitWatcher.isAppInited())
        // RxStartup has set the app's schedulers up: content work runs on the app's content pool
        assertTrue(Single.fromCallable { Thread.currentThread().name }.subscribeOn(GarlaVelSchedulers.contentIO).blockingGet().startsWith("bricks-content"))
        // AppPrivacyHelperStartup has handed the privacy helper the app's one privacy controller, the graph's
        assertSame(graph.getPrivacyController(), rq0.PrivacyHelper.privacyProvider)
        // CrashesStartup has turned the crash reports on in the main process
        assertTrue(w11.CrashReporter.isEnabled)
        // CommonManagersStartup has set the crash handler up as the threads' handler
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is GarlaVelExceptionHandler)
        // CommonLifecycleObserversStartup has joined the bitmap pool to the app's memory events
        val pooled = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // A 4x4 ARGB_8888 bitmap, 64 bytes, goes into the pool; onLowMemory() has to reach the
        // pool through the startup's observer and recycle it.
        BitmapPoolProvider.pool().put(pooled)
        application.onLowMemory()
        assertTrue(pooled.isRecycled)
        // MopubProductParamsStartup has handed the experiments' ad params to the ad networks' proxy
        assertEquals(application.getString(R.string.vast_comments_ad_unit_id), GarlaVelParamsProxy.vastCommentsAdUnitId)
        // MiteZaProductParamsStartup has handed the in-house ads' switches to their proxy, which follows the experiments
        graph.getStatusRepository().maxNativeMediationComments.setRawAppSetting(
            RawAppSetting(AdsExperimentNames.MAX_BIDDING_MEDIATION_COMMENTS, emptyMap(), mapOf("enabled" to true, "variant" to "B")))
        // The setting is changed after start, so a true here means the proxy reflects the value
        // set just above.
        assertTrue(MiteZaParamsProxy.isApplovinNativeCommentsMediationEnabled())
    }

    @Test
    fun reportCleanerStartupDeletesTheLeftReportsInTheMainProcessOnly() {
        val application = RuntimeEnvironment.getApplication()
        // Creates the reports directory under the app's files dir with one report in it, the file
        // the startup is expected to remove.
        val reports = File("${application.filesDir}/.com.millennialmedia/.reporting/").apply { mkdirs() }
        val report = File(reports, "report.json").apply { writeText("{}") }
        // Runs a fresh StartupManager holding only the cleaner and joins it, so each call finishes
        // before the file is checked.
        val clean = { runBlocking { StartupManager(this).start(listOf(MMSDKReportCleanerStartup(application))).join() } }

        // In a process named with :push the startup leaves the report, and in the process named
        // after the package it deletes it; the second call sets the name back to the package name.
        ShadowApplication.setProcessName("${application.packageName}:push")
        clean()
        assertTrue(report.exists())

        ShadowApplication.setProcessName(application.packageName)
        clean()
        assertFalse(report.exists())
    }

    @Test
    fun afterFeaturesStartupHandsTheFeaturesThatCameToTheStatsSendIntervals() {
        val graph = Injector.getAppComponent() as AppGraph
        awaitStartups()
        // dispatch_interval_sec holds two values, 15 and 45; the expected 15 000 ms is the first
        // one, 15 s, times 1000.
        graph.appFeaturesHelper().getSettings()["garlavel_stats"]!!.setRawAppSetting(
            RawAppSetting("garlavel_stats", mapOf("dispatch_interval_sec" to "15,45"), mapOf("enabled" to true)))

        // the work the app's AfterFeaturesStartup takes from the graph once the features are swapped in
        runBlocking { Injector.entry<AfterFeaturesStartup.Init>("afterFeaturesStartupInit").performInit() }

        assertEquals(15_000L, graph.innerStatIntervalManager().getSendIntervalMillis())
    }

    @Test
    fun bitmapsStartupSizesThePoolForTheDeviceWhileItsFeatureIsOn() {
        val graph = Injector.getAppComponent() as AppGraph
        awaitStartups()
        // The pool present after start is saved and put back in finally, along with switching the
        // feature off, so later tests see the start state.
        val startPool = BitmapPoolProvider.pool()
        val feature = graph.appFeaturesHelper().bitmapPoolParams
        // The feature is switched on before performInit, matching the test's case of the pool
        // being sized while the feature is on.
        feature.setRawAppSetting(RawAppSetting("bitmap_pool_android", emptyMap(), mapOf("enabled" to true)))
        try {
            runBlocking { Injector.entry<BitmapsStartup.Init>("bitmapsStartupInit").performInit() }

            val memoryClass = RuntimeEnvironment.getApplication().getSystemService(ActivityManager::class.java).memoryClass
            // The test takes the pool's size as memoryClass / MEGABYTES_PER_BITMAP and puts in one
            // bitmap more. With, say, a memory class of 16 and 4 megabytes per bitmap, 5 go in;
            // the first is recycled and the other 4 stay.
            val bitmaps = List(memoryClass / BitmapsStartup.MEGABYTES_PER_BITMAP + 1) { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888) }
            bitmaps.forEach { BitmapPoolProvider.pool().put(it) }
            // one bitmap more than the sized pool keeps: the one put first is let go
            assertEquals(listOf(true) + List(bitmaps.size - 1) { false }, bitmaps.map { it.isRecycled })
        } finally {
            feature.setRawAppSetting(RawAppSetting("bitmap_pool_android", emptyMap(), mapOf("enabled" to false)))
            BitmapPoolProvider.setBitmapPool(startPool)
        }
    }

    @Test
    fun afterExperimentsStartupRunsAtStartToItsPreload() {
        val graph = Injector.getAppComponent() as AppGraph
        awaitStartups()

        // the preload is the last step of AfterExperimentsStartup, once the experiments came
        assertTrue(graph.fixedPositionContentLoader().isPreloaded)
    }

    @Test
    fun afterFirstStartLifecycleStartupHandsAShownScreensVolumeKeysToTheAudioListeners() {
        val graph = Injector.getAppComponent() as AppGraph
        awaitStartups()
        // levels records every volume the listener hears; the listener is removed in finally so
        // the graph's shared audio controller does not keep it.
        val levels = mutableListOf<Int>()
        val listener = AudioController.AudioControllerListener { levels.add(it) }
        graph.audioController().addListener(listener)
        try {
            val volume = RuntimeEnvironment.getApplication().getSystemService(AudioManager::class.java)
                .getStreamVolume(AudioManager.STREAM_MUSIC)
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

            // One volume-up key on the shown splash must produce exactly one event, one step above
            // the stream's starting volume; a volume of 7 before gives [8].
            splash.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))

            assertEquals(listOf(volume + 1), levels)
        } finally {
            graph.audioController().removeListener(listener)
        }
    }

    @Test
    fun googleInstallReferrerStartupKeepsTheStoresReferrerOnce() {
        val application = RuntimeEnvironment.getApplication()
        awaitStartups()
        // Makes the store's referrer service resolvable: a package, a service in it, and an intent
        // filter for the bind action. Binding it then returns the binder object set up below.
        val store = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        val packages = shadowOf(application.packageManager)
        @Suppress("DEPRECATION")
        packages.installPackage(PackageInfo().apply {
            packageName = store.packageName
            versionCode = 80837300
            applicationInfo = ApplicationInfo().apply { packageName = store.packageName }
        })
        packages.addServiceIfNotPresent(store)
        packages.addIntentFilterForService(store, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        var asked = 0
        // Each answer bundle built bumps asked, so asked == 1 after two runs means the second run
        // did not ask the store again.
        shadowOf(application).setComponentNameAndServiceForBindService(store, object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle) = Bundle().apply {
                asked++
                putString("install_referrer", "utm_source=test")
                putLong("referrer_click_timestamp_seconds", 10)
                putLong("install_begin_timestamp_seconds", 20)
            }
        })
        try {
            repeat(2) {
                // the startup's work, off the main thread; the store's answer comes on the main looper
                val init = Injector.entry<GoogleInstallReferrerStartup.Init>("googleInstallReferrerStartupInit")
                // performInit runs on Dispatchers.IO because the store's answer arrives on the
                // main looper, which only this thread advances; waiting for it on the test thread
                // would never see it. The loop idles the main looper until the job completes or 20
                // s pass.
                val job = GlobalScope.launch(Dispatchers.IO) { init.performInit() }
                val deadline = System.currentTimeMillis() + 20_000
                while (!job.isCompleted) {
                    check(System.currentTimeMillis() < deadline) { "the referrer was not read" }
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(10)
                }
            }

            assertEquals(1, asked)
            // The stored referrer must equal the bundle's values: the referrer string, a click
            // time of 10 and an install-begin time of 20.
            assertEquals(InstallReferrerMapper.InstallReferrer("utm_source=test", 10, 20),
                Prefs.instance().get(InstallReferrerRepository.PREF_INSTALL_REFERRER, InstallReferrerMapper.InstallReferrer::class.java))
        } finally {
            // Removes the stored referrer so later tests start without one.
            Prefs.instance().remove(InstallReferrerRepository.PREF_INSTALL_REFERRER)
        }
    }
}

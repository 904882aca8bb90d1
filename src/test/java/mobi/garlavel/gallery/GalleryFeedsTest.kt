package mobi.garlavel.gallery

import android.content.Intent
import android.os.Looper
import backend.RestBackend
import mobi.garlavel.R
import mobi.garlavel.app.Navigator
import androidx.test.platform.app.InstrumentationRegistry
import co.milavia.auth.rest.content.AccessToken
import android.widget.LinearLayout
import mobi.garlavel.gallery.explore.tag.TagGalleryFragment
import mobi.garlavel.gallery.explore.tag.TagGridFragment
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.profile.details.ProfileDetailsActivity
import mobi.garlavel.profile.details.ProfileDetailsFragment
import mobi.garlavel.profile.featured.UserFeaturedGridFragment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.app.Dialog
import org.robolectric.shadows.ShadowDialog
import co.milavia.app_settings.entities.RawAppSetting
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.di.Injector
import mobi.garlavel.gallery.collective.CollectivePromoBottomSheetFragment
import mobi.garlavel.gallery.recommended.RecommendedFragment
import mobi.garlavel.gallery.slidingpanels.TopSlidingPanelFragmentsController
import mobi.garlavel.gallery.subscriptions.SubscriptionsFragment
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthSessionManager
import org.robolectric.RuntimeEnvironment
import mobi.garlavel.start.awaitStartups
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.HttpURLConnection
import java.net.URL
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The older pager's feeds from the main screen, against the backend replacement: the root menu
 * section (featured) pages through what was published, newest first; the collective, subscriptions
 * and recommended sections load their own feeds; a tag of a content's summary opens the tag's
 * grid, whose tile opens the tag's feed, a profile's featured count the user's featured grid, whose tile opens the user's featured feed
 * (whose subscribe bar subscribes to the user)
 * (the collective's promo sheet shows over it where the section tabs are on); a single content's screen
 * (the explore grids' and trending comments' link) shows that content alone.
 * A signed-in user smiles the content shown from the pager; where the backend puts the user in the sharing
 * popup's group B, the content's action sheet (its button, from the launcher on) republishes, saves and reports it.
 * What the pager swiped past is sent as seen when the feed pauses.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryFeedsTest {

    companion object {
        private lateinit var backend: RestBackend

        /** Before the app is created, so that its REST client points at the backend. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = RestBackend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()

        /** The AB experiments the backend places the user in (app/ab), which the app fetches at its start. */
        private fun putExperiments(json: String) {
            val connection = URL(backend.url() + "app/ab").openConnection() as HttpURLConnection
            connection.requestMethod = "PUT"
            connection.doOutput = true
            connection.outputStream.use { it.write(json.toByteArray()) }
            check(connection.responseCode == 200)
        }
    }

    private fun call(method: String, path: String, form: String, token: String = "tok-bob"): String {
        val connection = URL(backend.url() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "Bearer $token")
        if (method != "GET") {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(form.toByteArray()) }
        }
        return connection.inputStream.bufferedReader().readText()
    }

    private fun id(json: String) = Regex("\"id\":\"([^\"]+)\"").find(json)!!.groupValues[1]

    /**
     * A user (an account of the backend; bob by default) publishes a picture; returns its id. The
     * picture's address is on the backend's host (no other host is looked up).
     */
    private fun publish(url: String, token: String = "tok-bob", tags: String = ""): String {
        call("PUT", "account", "nick=${token.removePrefix("tok-")}", token)
        val local = url.replace("http%3A%2F%2Fimg.test%2F", java.net.URLEncoder.encode(backend.url() + "img/", "UTF-8"))
        return id(call("POST", "content", "type=pic&url=$local&tags=$tags", token))
    }

    /** The app signs in as alice, an account of the backend; returns her id. */
    private fun signInAlice(): String {
        call("PUT", "account", "nick=alice", "tok-alice")
        val id = id(call("GET", "account", "", "tok-alice"))
        AuthSessionManager.getSession().setSession(User().apply { this.id = id; nick = "alice" }, AccessToken("tok-alice", 3600), 1)
        return id
    }

    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private var screen: ActivityController<MenuActivity>? = null

    /** The navigator holder is static: the next test's screen takes it only once this one is gone. */
    @After
    fun closeScreen() {
        screen?.pause()?.stop()?.destroy()
    }

    /** The main screen, then a menu section's intent (the device in touch mode, as a user's taps leave it). */
    private fun section(item: MainMenuItem): GalleryFragment {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val controller = Robolectric.buildActivity(MenuActivity::class.java)
        screen = controller
        val activity = controller.setup().newIntent(Navigator.navigateToMenu(RuntimeEnvironment.getApplication(), item)).get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.fragmentFrame) as GalleryFragment
    }

    private fun shown(intent: Intent? = null): GalleryFragment {
        val controller = if (intent == null) Robolectric.buildActivity(MenuActivity::class.java)
        else Robolectric.buildActivity(MenuActivity::class.java, intent)
        screen = controller
        val activity = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.fragmentFrame) as GalleryFragment
    }

    @Test
    fun theMainScreenOpensOnTheFeaturedFeedNewestFirst() {
        awaitStartups()
        val older = publish("http%3A%2F%2Fimg.test%2Fold.png")
        val newer = publish("http%3A%2F%2Fimg.test%2Fnew.png")

        val feed = shown()

        assertEquals(FeaturedFragment::class.java, feed.javaClass)
        awaitMain { feed.hasItems() && feed.currentContent != null }
        assertEquals(newer, feed.currentContent!!.id)
        assertNotNull(feed.findContentById(older))
    }

    /** A featured push's tap (StartActivity with the push's intent) opens the featured feed at the push's content, not at the newest. */
    @Test
    fun aFeaturedPushsTapOpensTheFeedAtItsContent() {
        awaitStartups()
        val pushed = publish("http%3A%2F%2Fimg.test%2Fpushed.png")
        publish("http%3A%2F%2Fimg.test%2Fnewest.png")
        Robolectric.buildService(mobi.garlavel.google.gcm.FcmService::class.java).create().get().onMessageReceived(
            com.google.firebase.messaging.RemoteMessage.Builder("garlavel@fcm.googleapis.com")
                .setData(mapOf("t" to "10", "title" to "Hot today", "contentId" to pushed)).build())
        shadowOf(Looper.getMainLooper()).idle()
        val manager = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager::class.java)
        val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        val start = Robolectric.buildActivity(mobi.garlavel.splash.StartActivity::class.java, tap).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val feed = shown(shadowOf(start).nextStartedActivity)
        awaitMain { feed.currentContent != null }
        assertEquals(pushed, feed.currentContent!!.id)
    }

    /**
     * With the secret meme experiment on, the featured feed's first place is a secret meme: its
     * manager asks for the experiment's interstitial (the ad server can't be had, so none loads),
     * the meme is not blurred without an ad, and unlocking it goes through at once.
     */
    @Test
    fun theSecretMemeExperimentPutsTheFeaturedFeedsMemesOnItsInterstitial() {
        // The interstitial's request to MoPub's ad server goes to a proxy on this machine that refuses it at once.
        listOf("http", "https").forEach { System.setProperty("$it.proxyHost", "127.0.0.1"); System.setProperty("$it.proxyPort", "1") }
        awaitStartups()
        publish("http%3A%2F%2Fimg.test%2Fsecret.png")
        val experiment = Injector.entry<GarlaVelAppExperimentsHelper>("appExperimentsHelper").secreteMemeInterstitial
        experiment.setRawAppSetting(RawAppSetting(experiment.name, mapOf("adunit" to "secret-unit", "first_position" to 1L,
            "frequency" to 0L), mapOf("enabled" to true, "variant" to "b")))

        val feed = shown()
        awaitMain { feed.hasItems() && feed.currentContent != null }
        val manager = FeaturedFragment::class.java.getDeclaredField("secretMemeManager").apply { isAccessible = true }
            .get(feed) as mobi.garlavel.interstitial.secret_meme.SecretMemeManager
        val first = feed.currentContent!!

        assertEquals("RealSecretMemeManager", manager.javaClass.simpleName)
        assertEquals(true, manager.isNeedThumb(first.id))
        assertEquals(false, manager.isNeedToBlur(first, false))
        val unlocked = manager.subscribeToUnlockedMemesUpdates().test()
        manager.unlockMeme(first.id).test().assertValueCount(1)
        unlocked.assertValue(first.id)
    }

    /**
     * The main screen's banner under the feed: once the featured feed shows content and the
     * privacy state is known (the ads' initializer waits for it), the screen's banner manager,
     * bound to its banner frame, starts and puts its ad view in the frame.
     */
    @Test
    fun theMainScreensBannerStartsUnderTheFeedOnceItShowsContent() {
        awaitStartups()
        publish("http%3A%2F%2Fimg.test%2Fbanner.png")
        Injector.entry<mobi.garlavel.privacy.PrivacyController>("getPrivacyController").run {
            onRestIsReady()
            onRegionLoaded(com.google.gson.Gson().fromJson("""{"region_code": "US", "is_privacy_zone": false}""", mobi.garlavel.rest.content.Region::class.java))
            checkPrivacy()
        }

        val feed = shown()
        awaitMain { feed.hasItems() && feed.currentContent != null }

        val frame = feed.requireActivity().findViewById<ViewGroup>(R.id.adFrame)
        // beside the frame's report button (hidden until dragged in)
        awaitMain { frame.childCount == 2 }
        // The static Prefs outlives the test in the shared JVM: the next test starts with no privacy state.
        mobi.garlavel.app.prefs.Prefs.instance().remove(mobi.garlavel.app.prefs.Prefs.PREF_PRIVACY_FLAG)
    }

    /**
     * The banner shown under the feed is reported from the abuse sheet's ad reason, and from the
     * report button dragged in over the banner and tapped: the screen's report controller (bound to
     * its banner frame) takes the shown banner's screenshot and opens the user's mail app with the
     * report.
     */
    @Test
    fun theShownBannerIsReportedFromTheAbuseSheetsAdReasonAndFromTheButtonDraggedInOverIt() {
        awaitStartups()
        signInAlice()
        val id = publish("http%3A%2F%2Fimg.test%2Fad-report.png")
        Injector.entry<mobi.garlavel.privacy.PrivacyController>("getPrivacyController").run {
            onRestIsReady()
            onRegionLoaded(com.google.gson.Gson().fromJson("""{"region_code": "US", "is_privacy_zone": false}""", mobi.garlavel.rest.content.Region::class.java))
            checkPrivacy()
        }
        val app = RuntimeEnvironment.getApplication()
        val mail = android.content.ComponentName("org.example.mail", "org.example.mail.Compose")
        shadowOf(app.packageManager).addActivityIfNotPresent(mail)
        shadowOf(app.packageManager).addIntentFilterForActivity(mail, android.content.IntentFilter(Intent.ACTION_SENDTO).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("mailto")
        })
        val popup = Injector.entry<GarlaVelAppExperimentsHelper>("appExperimentsHelper").sharingPopup
        val was = popup.getRawAppSetting()
        popup.setRawAppSetting(RawAppSetting(popup.name, emptyMap(), mapOf("enabled" to true, "variant" to "B")))
        try {
            val feed = shown()
            awaitMain { feed.currentContent?.id == id }
            val frame = feed.requireActivity().findViewById<ViewGroup>(R.id.adFrame)
            var banner: com.mopub.mobileads.MoPubView? = null
            awaitMain {
                (frame.getChildAt(1) as? ViewGroup)?.let { rotation -> (0 until rotation.childCount).map { rotation.getChildAt(it) } }
                    ?.filterIsInstance<com.mopub.mobileads.MoPubView>()?.firstOrNull { it.visibility == View.VISIBLE }?.also { banner = it } != null
            }
            // the rotation's shown MoPub view: its SDK stand-in tells that its ad is on screen
            (banner!!.bannerAdListener as com.mopub.mobileads.ExtendedBannerAdListener).onBannerShown(banner!!)

            val reasons = openReasons(feed)
            reasons.getChildAt(reasons.childCount - 1).performClick()
            var report: Intent? = null
            awaitMain { shadowOf(feed.requireActivity()).nextStartedActivity?.also { report = it } != null }

            assertEquals(Intent.ACTION_SENDTO, report!!.action)
            val text = report!!.getStringExtra(Intent.EXTRA_TEXT)!!
            assertTrue(text, text.startsWith("type: banner") && text.contains("screenshot: banner_ad_screenshot_"))
            assertTrue(backend.abuses(id).isEmpty())

            // the report button: hidden again after the report, dragged in from the right edge by a third of the screen, then tapped
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            val button = frame.findViewById<View>(R.id.adReportButton)
            assertEquals(View.INVISIBLE, button.visibility)
            val width = feed.resources.displayMetrics.widthPixels.toFloat()
            val start = android.os.SystemClock.uptimeMillis()
            fun touch(action: Int, x: Float, down: Long, at: Long) =
                frame.dispatchTouchEvent(android.view.MotionEvent.obtain(start + down, start + at, action, x, 10f, 0))
            touch(android.view.MotionEvent.ACTION_DOWN, width * 0.9f, 0, 0)
            touch(android.view.MotionEvent.ACTION_MOVE, width * 0.7f, 0, 100)
            touch(android.view.MotionEvent.ACTION_MOVE, width * 0.4f, 0, 200)
            touch(android.view.MotionEvent.ACTION_UP, width * 0.4f, 0, 1000)
            assertEquals(View.VISIBLE, button.visibility)
            touch(android.view.MotionEvent.ACTION_DOWN, width * 0.4f, 2000, 2000)
            touch(android.view.MotionEvent.ACTION_UP, width * 0.4f, 2000, 2050)
            report = null
            awaitMain { shadowOf(feed.requireActivity()).nextStartedActivity?.also { report = it } != null }
            assertTrue(report!!.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("type: banner"))
        } finally {
            popup.setRawAppSetting(was)
            mobi.garlavel.app.prefs.Prefs.instance().remove(mobi.garlavel.app.prefs.Prefs.PREF_PRIVACY_FLAG)
        }
    }

    /** A signed-in user's smile button smiles the content shown (the backend counts it); a second tap takes it back. */
    @Test
    fun theSmileButtonSmilesTheContentShownAndASecondTapTakesItBack() {
        awaitStartups()
        signInAlice()
        val id = publish("http%3A%2F%2Fimg.test%2Fsmile.png")
        val feed = shown()
        awaitMain { feed.currentContent?.id == id }
        val smile = feed.requireView().findViewById<View>(R.id.smileBtn)

        smile.performClick()
        awaitMain { feed.currentContent!!.num.smiles == 1 }
        assertTrue(feed.currentContent!!.isSmiled && smile.isSelected)
        assertTrue(call("GET", "content/$id", "", "tok-alice").contains("\"is_smiled\":true"))

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        smile.performClick()
        awaitMain { feed.currentContent!!.num.smiles == 0 }
        assertFalse(feed.currentContent!!.isSmiled || smile.isSelected)
        // the app remembers that the user smiled once (its feed then asks no more): later tests of the JVM start from a user who never did
        mobi.garlavel.app.prefs.Prefs.instance().removeImmediately("mobi.garlavel.gallery.items.elements.smile.USER_SMILED")
    }

    /** The contents swiped past in the featured feed are sent as seen when the feed pauses: they come in the user's reads feed. */
    @Test
    fun theContentsSwipedPastAreSentAsSeenWhenTheFeedPauses() {
        awaitStartups()
        signInAlice()
        val unseen = publish("http%3A%2F%2Fimg.test%2Fseen3.png")
        val second = publish("http%3A%2F%2Fimg.test%2Fseen2.png")
        val first = publish("http%3A%2F%2Fimg.test%2Fseen1.png")
        val feed = shown()
        awaitMain { feed.currentContent?.id == first }

        feed.scrollToNextItem()
        awaitMain { feed.currentContent?.id == second }
        feed.scrollToNextItem()
        awaitMain { feed.currentContent?.id == unseen }
        screen!!.pause().stop().destroy()
        screen = null

        awaitMain { call("GET", "feeds/reads", "", "tok-alice").contains(second) }
        val reads = call("GET", "feeds/reads", "", "tok-alice")
        assertTrue(reads.contains(first))
        assertFalse(reads.contains(unseen))
    }

    /**
     * The app, started while the backend places the user in group B of the sharing popup (its
     * buttons): the content's action sheet republishes, saves and reports what is shown.
     */
    class SharingPopupApp : mobi.garlavel.app.GarlaVelApplication() {
        override fun onCreate() {
            putExperiments("""{"experiments": [{"id": "sharing_popup_android", "variant": {"id": "b", "params": {}}}]}""")
            super.onCreate()
        }
    }

    @Test
    @org.robolectric.annotation.Config(application = SharingPopupApp::class)
    fun theActionSheetOfTheBackendsSharingPopupRepublishesSavesAndReportsTheContentShown() {
        try {
            awaitStartups()
            call("PUT", "account", "nick=bob")
            val png = java.io.ByteArrayOutputStream().also {
                javax.imageio.ImageIO.write(java.awt.image.BufferedImage(4, 3, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
            }.toByteArray()
            val upload = okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM).addFormDataPart("type", "pic")
                .addFormDataPart("file", "media", png.toRequestBody("image/png".toMediaType())).build()
            val task = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(backend.url() + "studio/content")
                .header("Authorization", "Bearer tok-bob").post(upload).build()).execute().use { id(it.body!!.string()) }
            val id = Regex("\"cid\":\"([^\"]+)\"").find(call("GET", "tasks/$task", ""))!!.groupValues[1]
            val alice = signInAlice()
            val app = RuntimeEnvironment.getApplication()
            val splash = Robolectric.buildActivity(mobi.garlavel.splash.SplashActivity::class.java,
                app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
            var main: Intent? = null
            awaitMain { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); shadowOf(splash).nextStartedActivity?.also { main = it } != null }
            val feed = shown(main)
            awaitMain { feed.currentContent?.id == id }

            chooseFromTheActionSheet(feed, R.string.sharing_action_republish)
            awaitMain { call("GET", "content/$id", "", "tok-alice").contains("\"is_republished\":true") }
            chooseFromTheActionSheet(feed, R.string.general_save)
            val folder = java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES), "GarlaVel")
            awaitMain { folder.listFiles()?.any { it.readBytes().contentEquals(png) } == true }
            awaitMain { org.robolectric.shadows.ShadowMediaScannerConnection.getSavedPaths().any { it.startsWith(folder.path) } }
            folder.deleteRecursively()
            openReasons(feed).getChildAt(0).performClick()
            awaitMain { backend.abuses(id).isNotEmpty() }
            assertEquals(listOf(alice), backend.abuses(id))
        } finally {
            putExperiments("{}")
            AuthSessionManager.getSession().clear()
        }
    }

    /** Opens the content's action sheet from the pager's button and taps the action of the given title in it. */
    private fun chooseFromTheActionSheet(feed: GalleryFragment, title: Int) {
        // a quarter second apart, as the pager takes a user's taps
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        feed.requireView().findViewById<View>(R.id.activityBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        var actions: RecyclerView? = null
        awaitMain {
            ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.share_sheet_recycler) != null }
                ?.also { actions = it.findViewById(R.id.share_sheet_recycler) } != null
        }
        actions!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        actions!!.layout(0, 0, 1080, 1920)
        (0 until actions!!.childCount).map { actions!!.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.contentActionTitle)?.text?.toString() == feed.getString(title) }
            .performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The action sheet's report opens the abuse sheet; returns its list of reasons. */
    private fun openReasons(feed: GalleryFragment): ViewGroup {
        chooseFromTheActionSheet(feed, R.string.sharing_action_report)
        var reasons: ViewGroup? = null
        awaitMain { (feed.childFragmentManager.findFragmentByTag("AbuseDialogTag")?.view as? ViewGroup)?.also { reasons = it } != null }
        return reasons!!
    }

    /** A feed's network error that comes after its screen is closed is dropped: the screen has no view to report it on. */
    /** On the first launch the swipe intro lies over the feed; a tap takes it away for good. */
    @Test
    fun theFirstLaunchsSwipeIntroLiesOverTheFeedUntilATapTakesItAway() {
        awaitStartups()
        val content = shown().requireActivity().findViewById<ViewGroup>(android.R.id.content)
        val slogan = content.findViewById<TextView>(R.id.tvIntroSlogan)
        assertEquals("Swipe left to see more", slogan.text.toString())

        val intro = content.getChildAt(content.childCount - 1)
        val now = android.os.SystemClock.uptimeMillis()
        intro.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        intro.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 10f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        closeScreen()

        assertNull(shown().requireActivity().findViewById<View>(R.id.tvIntroSlogan))
    }

    @Test
    fun aFeedsErrorAfterItsScreenIsClosedIsDropped() {
        awaitStartups()
        val feed = shown()
        closeScreen()
        screen = null

        mobi.garlavel.gallery.requester.GarlaVelFeedGalleryRequester.FeedCallback(1)
            .onNetError(feed, co.milavia.bricks.nets.NetError(java.io.IOException("late")))
        assertTrue(feed.isViewDestroyed())
    }

    @Test
    fun aSingleContentsScreenShowsThatContent() {
        awaitStartups()
        val id = publish("http%3A%2F%2Fimg.test%2Fmono.png")
        publish("http%3A%2F%2Fimg.test%2Fother.png")
        val context = org.robolectric.RuntimeEnvironment.getApplication()

        val feed = shown(Navigator.navigateToMonoGallery(context, MonoGalleryIntentInfo(id, null)))

        assertEquals(MonoGalleryFragment::class.java, feed.javaClass)
        awaitMain { feed.currentContent != null }
        assertEquals(id, feed.currentContent!!.id)
        assertEquals(1, feed.feedCache.size())
    }

    @Test
    fun theCollectiveSectionShowsTheCollectiveFeed() {
        awaitStartups()
        val id = publish("http%3A%2F%2Fimg.test%2Fcollective.png")
        // a guest is asked to sign in there (MainMenuTest)
        signInAlice()

        val feed = section(MainMenuItem.COLLECTIVE)

        assertEquals(CollectiveFragment::class.java, feed.javaClass)
        awaitMain { feed.currentContent != null }
        assertEquals(id, feed.currentContent!!.id)
    }

    @Test
    fun theSubscriptionsSectionShowsOnlyWhatTheFollowedUsersPublished() {
        awaitStartups()
        signInAlice()
        val bobs = publish("http%3A%2F%2Fimg.test%2Fbob.png")
        val bobId = id(call("GET", "account", ""))
        val carols = publish("http%3A%2F%2Fimg.test%2Fcarol.png", "tok-carol")
        call("PUT", "users/$bobId/subscribers", "", "tok-alice")

        val feed = section(MainMenuItem.SUBSCRIPTIONS)

        assertEquals(SubscriptionsFragment::class.java, feed.javaClass)
        awaitMain { feed.currentContent != null }
        assertEquals(bobs, feed.currentContent!!.id)
        assertNull(feed.findContentById(carols))
    }

    @Test
    fun theRecommendedSectionShowsOthersContentNotTheUsersOwn() {
        awaitStartups()
        signInAlice()
        val bobs = publish("http%3A%2F%2Fimg.test%2Frec-bob.png")
        val alices = publish("http%3A%2F%2Fimg.test%2Frec-alice.png", "tok-alice")

        val feed = section(MainMenuItem.RECOMMENDED)

        assertEquals(RecommendedFragment::class.java, feed.javaClass)
        awaitMain { feed.currentContent != null }
        assertEquals(bobs, feed.currentContent!!.id)
        assertNull(feed.findContentById(alices))
    }

    @Test
    fun aTagInTheContentsSummaryOpensTheTagsGridWhoseTileOpensTheTagsFeed() {
        awaitStartups()
        val untagged = publish("http%3A%2F%2Fimg.test%2Fdog.png")
        val cats = publish("http%3A%2F%2Fimg.test%2Fcat.png", tags = "cats")
        val feed = shown()
        awaitMain { feed.currentContent?.id == cats }
        val summary = feed.childFragmentManager.findFragmentByTag(TopSlidingPanelFragmentsController.SUMMARY_FRAGMENT_TAG)!!
        val tags = summary.requireView().findViewById<LinearLayout>(R.id.memeSummaryTags)
        awaitMain { tags.childCount == 1 }

        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        tags.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val frame = feed.requireActivity().supportFragmentManager
        val grid = frame.findFragmentById(R.id.fragmentFrame) as TagGridFragment
        val tiles = grid.requireView().findViewById<RecyclerView>(R.id.exploreItemGrid)
        awaitMain { tiles.childCount == 1 }
        tiles.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val tagFeed = frame.findFragmentById(R.id.fragmentFrame) as TagGalleryFragment
        awaitMain { tagFeed.currentContent != null }
        assertEquals(cats, tagFeed.currentContent!!.id)
        assertNull(tagFeed.findContentById(untagged))
    }

    @Test
    fun aProfilesFeaturedCountOpensTheUsersFeaturedGridWhoseTileOpensTheirFeaturedFeed() {
        awaitStartups()
        val carols = publish("http%3A%2F%2Fimg.test%2Fcarol.png", "tok-carol")
        publish("http%3A%2F%2Fimg.test%2Fbob.png")
        val carol = User().apply { id = id(call("GET", "account", "", "tok-carol")); nick = "carol"; num.featured = 1 }
        signInAlice()
        val frame = shown().requireActivity().supportFragmentManager
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)

        // The details open over the main screen, whose navigation runs the grid's command on its return.
        screen!!.pause()
        val details = Robolectric.buildActivity(ProfileDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ProfileDetailsActivity::class.java).putExtra(ProfileDetailsFragment.ARG_PROFILE, carol)).setup()
        details.get().findViewById<View>(R.id.detailsFeaturedCount).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        details.pause().stop().destroy()
        screen!!.resume()
        shadowOf(Looper.getMainLooper()).idle()

        val grid = frame.findFragmentById(R.id.fragmentFrame) as UserFeaturedGridFragment
        val tiles = grid.requireView().findViewById<RecyclerView>(R.id.exploreItemGrid)
        awaitMain { tiles.childCount > 0 }
        assertEquals(carols, grid.items[0].id)
        tiles.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val featured = frame.findFragmentById(R.id.fragmentFrame) as UserFeaturedGalleryFragment
        awaitMain { featured.currentContent != null }
        assertEquals(carols, featured.currentContent!!.id)

        // the user gallery's subscribe bar subscribes alice to carol
        val bar = featured.requireView().findViewById<View>(R.id.profileGallerySubscribeContainer)
        awaitMain { bar.visibility == View.VISIBLE }
        bar.findViewById<View>(R.id.profileGallerySubscribeButton).performClick()
        // the click's debounce is lifted on the main looper: later tests' clicks go through
        shadowOf(Looper.getMainLooper()).idle()
        awaitMain { call("GET", "users/my/subscriptions", "", "tok-alice").contains(carol.id) }
        assertEquals(View.VISIBLE, bar.findViewById<View>(R.id.profileGallerySubscribedButton).visibility)
    }

    @Test
    fun theCollectivePromoSheetShowsOverTheCollectiveWhereTheSectionTabsAreOn() {
        awaitStartups()
        val tabs = Injector.entry<GarlaVelAppExperimentsHelper>("appExperimentsHelper").featuredCollectiveTabsInMenu
        tabs.setRawAppSetting(RawAppSetting(tabs.name, internalParams = mapOf("enabled" to true, "variant" to "B")))
        publish("http%3A%2F%2Fimg.test%2Fpromo.png")

        val feed = section(MainMenuItem.COLLECTIVE)
        fun sheet() = feed.childFragmentManager.fragments.filterIsInstance<CollectivePromoBottomSheetFragment>().singleOrNull()
        awaitMain { sheet()?.view != null }
        sheet()!!.requireView().findViewById<View>(R.id.btnCollectivePromoPopupGotIt).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        awaitMain { sheet() == null }
    }
}

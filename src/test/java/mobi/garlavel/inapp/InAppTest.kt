package mobi.garlavel.inapp

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.work.WorkInfo
import androidx.work.WorkManager
import co.milavia.app_settings.entities.RawAppSetting
import co.milavia.app_settings.type_safe.TypedAppSetting
import co.milavia.auth.rest.content.AccessToken
import com.android.vending.appupdate.StoreAppUpdateManager
import com.android.vending.billing.StoreBillingClient
import com.google.android.play.core.install.model.AppUpdateType
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import java.net.URLEncoder
import java.time.Duration
import mobi.garlavel.R
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.di.Injector
import mobi.garlavel.forceupdate.PackageUpdateBroadcastReceiver
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.inapp.billing_screen.BillingFragment
import mobi.garlavel.jobs.work.InAppsBackendTransactionWork
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.main.menu.MenuActionsDirector
import mobi.garlavel.main.menu.regular.MenuController
import mobi.garlavel.profile.ProfileBackend
import mobi.garlavel.profile.awaitMain
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthSessionManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The in-app purchases and the update popup from their entries, against the backend replacement
 * and the store stand-in (unpaid unless a test pays for the next flow):
 * - promoting the account from the own profile (menu, my profile, the promote button): the sheet
 *   offers the store's price; an unpaid flow grants nothing, a paid one is validated by the server
 *   and the account's promotion runs; a paid one the server refuses goes to the background work,
 *   which WorkManager runs and keeps for a retry;
 * - the own profile's My purchases lists what the server validated for the account (here a
 *   promotion bought on another device), as running;
 * - boosting one's own post from the featured feed's share sheet (the popup with buttons): the
 *   boost sheet shows the store's price; an unpaid flow boosts nothing, a paid one boosts the post;
 * - the force-update popup over the main screen when the backend asks this version to be updated:
 *   its button opens the store at the backend's address and closes it; closed, it stays away until
 *   the app is updated (MY_PACKAGE_REPLACED makes it due again);
 * - with the backend's in-app updates on and a newer version in the store, the in-app update popup
 *   in its place: its button starts the store's update flow, its close skips the offer.
 */
@RunWith(RobolectricTestRunner::class)
class InAppTest {

    private val server = ProfileBackend()
    private var screen: ActivityController<MenuActivity>? = null
    private val settings = mutableListOf<Pair<TypedAppSetting, RawAppSetting>>()

    /** The screen, the store and the settings go back as they were: a later test of the JVM may use them. */
    @After
    fun tearDown() {
        screen?.pause()?.stop()?.destroy()
        StoreBillingClient.reset()
        StoreAppUpdateManager.reset()
        settings.forEach { (setting, was) -> setting.setRawAppSetting(was) }
        server.close()
    }

    private fun <T> field(owner: Any, name: String): T =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T

    private fun set(setting: TypedAppSetting, vararg params: Pair<String, Any>, values: Map<String, Any> = emptyMap()) {
        settings += setting to setting.getRawAppSetting()
        setting.setRawAppSetting(RawAppSetting(setting.name, values, mapOf("enabled" to true, *params)))
    }

    private fun signIn() {
        val id = server.account("alice", "alice")
        AuthSessionManager.getInstance().sessionBase.setSession(User().apply { this.id = id; nick = "alice" }, AccessToken("alice", 3600), 0)
    }

    /** The main screen, then the menu's my profile. */
    private fun ownProfile(): MenuActivity {
        val controller = Robolectric.buildActivity(MenuActivity::class.java).setup().also { screen = it }
        val activity = controller.get()
        field<MenuActionsDirector>(field<MenuController>(activity, "menuController"), "actionsDirector").showMenu()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val list = activity.findViewById<RecyclerView>(R.id.mainMenuList)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.title).text.toString() == "my profile" }
            .findViewById<View>(R.id.itemContainer).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** A new main screen in place of the last one. */
    private fun mainScreen(): MenuActivity {
        screen?.pause()?.stop()?.destroy()
        val controller = Robolectric.buildActivity(MenuActivity::class.java).setup().also { screen = it }
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    private fun boosted(id: String) = server.call("alice", "GET", "content/$id").second.contains("\"is_boosted\":true")

    /** Signed in, the own profile's promote sheet showing the store's price: its buy button. */
    private fun promoteSheetBuy(): TextView {
        signIn()
        set(Injector.entry<GarlaVelAppFeaturesHelper>("appFeaturesHelper").inapps)
        set(Injector.entry<GarlaVelAppExperimentsHelper>("appExperimentsHelper").inAppPromoteAccount)
        StoreBillingClient.addProduct(InAppManager.SKU_PROMOTE_ACCOUNT, "inapp", "$4.99", 4_990_000, "USD")

        val activity = ownProfile()
        var promote: View? = null
        awaitMain { activity.findViewById<View>(R.id.profilePromoteAccount)?.also { promote = it }?.visibility == View.VISIBLE }

        promote!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        awaitMain { activity.findViewById<TextView>(R.id.promoteAccountBuy)?.text?.contains("$4.99") == true }
        return activity.findViewById(R.id.promoteAccountBuy)
    }

    @Test
    fun promoteTheAccountFromTheOwnProfile() {
        val buy = promoteSheetBuy()
        val activity = screen!!.get()

        // the store answers the first flow unpaid: nothing is granted
        buy.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(server.call("alice", "GET", "account/promotion").second.contains("\"is_active\":false"))
        assertTrue(server.call("alice", "GET", "inapps/active").second.contains("\"items\":[]"))

        // the test pays for the next one: the server validates it and the promotion runs
        StoreBillingClient.payNextPurchase()
        buy.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        awaitMain { server.call("alice", "GET", "account/promotion").second.contains("\"is_active\":true") }
        awaitMain { activity.findViewById<View>(R.id.promoteAccountBuy) == null }
        val purchases = server.call("alice", "GET", "inapps/active").second
        assertTrue(purchases, purchases.contains("\"sku\":\"promote_account\""))
        assertEquals(1, Regex("promote_account").findAll(purchases).count())
    }

    /** A paid purchase the server can't take at once is handed to the background work, which WorkManager runs and keeps for a retry. */
    @Test
    fun aPurchaseTheServerDidNotTakeIsSentAgainByItsWork() {
        val buy = promoteSheetBuy()
        // the session's token now names no account of the server: it refuses the validation
        val id = server.account("alice", "alice")
        AuthSessionManager.getInstance().sessionBase.setSession(User().apply { this.id = id; nick = "alice" }, AccessToken("nobody", 3600), 0)
        StoreBillingClient.payNextPurchase()
        buy.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val works = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        fun work() = works.getWorkInfosByTag(InAppsBackendTransactionWork::class.java.name).get().singleOrNull()
        awaitMain { work()?.let { it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount == 1 } == true }
        assertTrue(server.call("alice", "GET", "inapps/active").second.contains("\"items\":[]"))
        works.cancelAllWorkByTag(InAppsBackendTransactionWork::class.java.name).result.get()
    }

    @Test
    fun myPurchasesListTheValidatedOnes() {
        signIn()
        val receipt = """{"orderId":"GPA.1","productIds":["promote_account"],"purchaseToken":"t1","purchaseState":0}"""
        val validated = server.call("alice", "POST", "inapps/validate",
            "sku=promote_account&purchase_token=t1&order_id=GPA.1&receipt=" + URLEncoder.encode(receipt, "UTF-8") + "&signature=")
        assertEquals(200, validated.first)

        val activity = ownProfile()
        awaitMain { activity.findViewById<View>(R.id.profileMyPurchases) != null }

        activity.findViewById<View>(R.id.profileMyPurchases).performClick()
        var purchases: RecyclerView? = null
        awaitMain {
            purchases = activity.supportFragmentManager.fragments.filterIsInstance<BillingFragment>().firstOrNull()
                ?.view?.findViewById(R.id.rvPurchases)
            purchases?.adapter?.itemCount == 1
        }
        val rows = purchases!!
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, 1920)
        val row = rows.getChildAt(0)
        assertEquals("Account promotion", row.findViewById<TextView>(R.id.purchaseTitle).text.toString())
        assertEquals("Active", row.findViewById<TextView>(R.id.purchaseStatus).text.toString())
    }

    @Test
    fun boostOwnPostFromItsShareSheet() {
        signIn()
        val post = Regex("\"id\":\"([^\"]+)\"").find(server.call("alice", "POST", "content", "type=pic&url=http%3A%2F%2F127.0.0.1%3A1%2Fa.png").second)!!.groupValues[1]
        set(Injector.entry<GarlaVelAppFeaturesHelper>("appFeaturesHelper").inapps)
        val experiments = Injector.entry<GarlaVelAppExperimentsHelper>("appExperimentsHelper")
        set(experiments.inAppBoostMeme)
        set(experiments.sharingPopup, "variant" to "B")
        StoreBillingClient.addProduct(InAppManager.SKU_CONTENT_BOOST, "inapp", "$1.99", 1_990_000, "USD")

        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val activity = Robolectric.buildActivity(MenuActivity::class.java).setup().also { screen = it }.get()
        val feed = activity.supportFragmentManager.findFragmentById(R.id.fragmentFrame) as GalleryFragment
        awaitMain { feed.currentContent?.id == post }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        feed.requireView().findViewById<View>(R.id.activityBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        var sheet: Dialog? = null
        awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.also { sheet = it } != null }
        val actions = sheet!!.findViewById<RecyclerView>(R.id.share_sheet_recycler)
        actions.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        actions.layout(0, 0, 1080, 1920)
        (0 until actions.childCount).map { actions.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.contentActionTitle).text.toString() == "Boost" }
            .performClick()
        shadowOf(Looper.getMainLooper()).idle()
        fun boostSheet() = activity.supportFragmentManager.findFragmentByTag(BoostContentBottomSheetDialog.TAG)?.view
        awaitMain { boostSheet()?.findViewById<TextView>(R.id.boostContentBuy)?.text?.contains("$1.99") == true }
        val buy = boostSheet()!!.findViewById<TextView>(R.id.boostContentBuy)

        // the store answers the first flow unpaid: nothing is boosted and the sheet stays
        buy.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(boosted(post))
        assertEquals(View.GONE, boostSheet()!!.findViewById<View>(R.id.boostContentStatus).visibility)

        // the test pays for the next one: the server validates it and the post is boosted
        StoreBillingClient.payNextPurchase()
        buy.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        awaitMain { boosted(post) }
        awaitMain { boostSheet() == null }
        assertTrue(server.call("alice", "GET", "inapps/active").second.contains("\"sku\":\"content_boost\""))
    }

    @Test
    fun thePopupOpensTheStoreAndComesBackAfterAnUpdate() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val features = Injector.entry<GarlaVelAppFeaturesHelper>("appFeaturesHelper")
        set(features.forceUpdateParams, values = mapOf("url" to "https://store.test/app"))

        val activity = mainScreen()
        val open = activity.findViewById<View>(R.id.btnForceUpdateOpen)
        assertNotNull(open)
        open.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://store.test/app", store.dataString)
        // the panel slides down frame by frame, as a device draws it, and the popup then leaves
        val panel = activity.findViewById<SlidingUpPanelLayout>(R.id.suplForceUpdate)
        awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            panel.computeScroll()
            activity.findViewById<View>(R.id.btnForceUpdateOpen) == null
        }

        assertNull(mainScreen().findViewById<View>(R.id.btnForceUpdateOpen))

        // the app updated: the popup is due again (from the next UI session on)
        PackageUpdateBroadcastReceiver().onReceive(RuntimeEnvironment.getApplication(), Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        assertTrue(Prefs.instance().getBoolean(Prefs.SHOULD_SHOW_FORCE_UPDATE_POPUP_KEY, false))
    }

    @Test
    fun theInAppUpdatePopupStartsTheStoresFlow() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        set(Injector.entry<GarlaVelAppFeaturesHelper>("appFeaturesHelper").inAppUpdates)
        StoreAppUpdateManager.offerUpdate()

        val activity = mainScreen()
        assertEquals(activity.getString(R.string.in_app_update_title), activity.findViewById<TextView>(R.id.tvForceUpdateTitle).text.toString())
        activity.findViewById<View>(R.id.btnForceUpdateOpen).performClick()
        assertEquals(AppUpdateType.IMMEDIATE, StoreAppUpdateManager.startedFlowType())
        activity.findViewById<View>(R.id.ivForceUpdateClose).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.findViewById<View>(R.id.btnForceUpdateOpen))
        Prefs.instance().remove("in_app_update_last_offer")
    }
}

package mobi.garlavel.inapp

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import co.milavia.app_settings.entities.RawAppSetting
import co.milavia.app_settings.type_safe.TypedAppSetting
import co.milavia.auth.rest.content.AccessToken
import com.android.vending.billing.StoreBillingClient
import java.time.Duration
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.di.Injector
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.profile.ProfileBackend
import mobi.garlavel.profile.awaitMain
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthSessionManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Boosting one's own post from the featured feed: its share sheet (the popup with buttons) offers
 * the boost, whose sheet shows the store's price; a flow the store answers unpaid boosts nothing,
 * a paid one is validated by the server and the post is boosted.
 */
@RunWith(RobolectricTestRunner::class)
class BoostContentFromShareSheetTest {

    private val server = ProfileBackend()
    private var screen: ActivityController<MenuActivity>? = null

    @After
    fun tearDown() {
        screen?.pause()?.stop()?.destroy()
        StoreBillingClient.reset()
        server.close()
    }

    private fun set(setting: TypedAppSetting, vararg params: Pair<String, Any>) =
        setting.setRawAppSetting(RawAppSetting(setting.name, internalParams = mapOf("enabled" to true, *params)))

    private fun boosted(id: String) = server.call("alice", "GET", "content/$id").second.contains("\"is_boosted\":true")

    @Test
    fun boostOwnPostFromItsShareSheet() {
        val id = server.account("alice", "alice")
        AuthSessionManager.getInstance().sessionBase.setSession(User().apply { this.id = id; nick = "alice" }, AccessToken("alice", 3600), 0)
        val post = Regex("\"id\":\"([^\"]+)\"").find(server.call("alice", "POST", "content", "type=pic&url=http%3A%2F%2Fimg.test%2Fa.png").second)!!.groupValues[1]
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
}

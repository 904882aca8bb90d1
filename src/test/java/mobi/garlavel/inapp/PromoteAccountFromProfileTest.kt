package mobi.garlavel.inapp

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.milavia.app_settings.entities.RawAppSetting
import co.milavia.app_settings.type_safe.TypedAppSetting
import co.milavia.auth.rest.content.AccessToken
import com.android.vending.billing.StoreBillingClient
import java.time.Duration
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.di.Injector
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.main.menu.MenuActionsDirector
import mobi.garlavel.main.menu.regular.MenuController
import mobi.garlavel.profile.ProfileBackend
import mobi.garlavel.profile.awaitMain
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthSessionManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Promoting the account from the own profile (menu, my profile, the promote button): the sheet
 * offers the store's price; a flow the store answers unpaid grants nothing, a paid one is
 * validated by the server and the account's promotion runs.
 */
@RunWith(RobolectricTestRunner::class)
class PromoteAccountFromProfileTest {

    private val server = ProfileBackend()
    private var screen: ActivityController<MenuActivity>? = null

    @After
    fun tearDown() {
        screen?.pause()?.stop()?.destroy()
        StoreBillingClient.reset()
        server.close()
    }

    private fun <T> field(owner: Any, name: String): T =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T

    private fun on(setting: TypedAppSetting) =
        setting.setRawAppSetting(RawAppSetting(setting.name, internalParams = mapOf("enabled" to true)))

    @Test
    fun promoteTheAccountFromTheOwnProfile() {
        val id = server.account("alice", "alice")
        AuthSessionManager.getInstance().sessionBase.setSession(User().apply { this.id = id; nick = "alice" }, AccessToken("alice", 3600), 0)
        on(Injector.entry<GarlaVelAppFeaturesHelper>("appFeaturesHelper").inapps)
        on(Injector.entry<GarlaVelAppExperimentsHelper>("appExperimentsHelper").inAppPromoteAccount)
        StoreBillingClient.addProduct(InAppManager.SKU_PROMOTE_ACCOUNT, "inapp", "$4.99", 4_990_000, "USD")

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
        var promote: View? = null
        awaitMain { activity.findViewById<View>(R.id.profilePromoteAccount)?.also { promote = it }?.visibility == View.VISIBLE }

        promote!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        awaitMain { activity.findViewById<TextView>(R.id.promoteAccountBuy)?.text?.contains("$4.99") == true }
        val buy = activity.findViewById<TextView>(R.id.promoteAccountBuy)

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
}

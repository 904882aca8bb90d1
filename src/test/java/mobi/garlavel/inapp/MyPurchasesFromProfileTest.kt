package mobi.garlavel.inapp

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.milavia.auth.rest.content.AccessToken
import java.net.URLEncoder
import java.time.Duration
import mobi.garlavel.R
import mobi.garlavel.inapp.billing_screen.BillingFragment
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.main.menu.MenuActionsDirector
import mobi.garlavel.main.menu.regular.MenuController
import mobi.garlavel.profile.ProfileBackend
import mobi.garlavel.profile.awaitMain
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthSessionManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * My purchases from the own profile: the list shows what the server validated for the account
 * (here a promotion bought on another device), as running.
 */
@RunWith(RobolectricTestRunner::class)
class MyPurchasesFromProfileTest {

    private val server = ProfileBackend()
    private var screen: ActivityController<MenuActivity>? = null

    @After
    fun tearDown() {
        screen?.pause()?.stop()?.destroy()
        server.close()
    }

    private fun <T> field(owner: Any, name: String): T =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T

    @Test
    fun myPurchasesListTheValidatedOnes() {
        val id = server.account("alice", "alice")
        AuthSessionManager.getInstance().sessionBase.setSession(User().apply { this.id = id; nick = "alice" }, AccessToken("alice", 3600), 0)
        val receipt = """{"orderId":"GPA.1","productIds":["promote_account"],"purchaseToken":"t1","purchaseState":0}"""
        val validated = server.call("alice", "POST", "inapps/validate",
            "sku=promote_account&purchase_token=t1&order_id=GPA.1&receipt=" + URLEncoder.encode(receipt, "UTF-8") + "&signature=")
        assertEquals(200, validated.first)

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
}

/*
 * Checks several small rules, each on its own: the 10 to 100 code point bounds of
 * TextLengthValidator, string deeplinks handed to a resolver as parsed Uris, which ad network
 * revenues NetworkRevenueCalculator scales, and a fragment view destruction hook that counts
 * nested fragments too.
 */
package mobi.garlavel.island

import android.net.Uri
import app.navigation.DeeplinkResolver
import app.navigation.ExploreTwoSearchTabChangeNavigation
import app.navigation.NavigationCommand
import app.nimbus.NetworkRevenueCalculator
import app.text.TextLengthValidator
import app.utils.onAndroidXFragmentViewDestroyed
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmallRulesTest {

    @Test
    fun textLengthCountsCodePointsWithinTenToAHundred() {
        // Both ends are inclusive: 10 and 100 pass, while 9 and 101 fail.
        assertFalse(TextLengthValidator.isValidCodePointLength("a".repeat(9)))
        assertTrue(TextLengthValidator.isValidCodePointLength("a".repeat(10)))
        assertTrue(TextLengthValidator.isValidCodePointLength("a".repeat(100)))
        assertFalse(TextLengthValidator.isValidCodePointLength("a".repeat(101)))
        // five emoji are ten chars but five code points
        assertFalse(TextLengthValidator.isValidCodePointLength("\uD83D\uDE00".repeat(5)))
        // Ten of them are twenty chars but ten code points, so the length is counted by code
        // point.
        assertTrue(TextLengthValidator.isValidCodePointLength("\uD83D\uDE00".repeat(10)))
    }

    @Test
    fun stringDeeplinksAreParsedAndResolvedAsUris() {
        // Only resolveUri is implemented; resolveDeeplink parses the string into a Uri and hands
        // it on.
        val resolver = object : DeeplinkResolver {
            override fun resolveUri(deeplinkUri: Uri): NavigationCommand? =
                deeplinkUri.getQueryParameter("tab")?.let { ExploreTwoSearchTabChangeNavigation(it.toInt()) }
        }
        assertEquals(ExploreTwoSearchTabChangeNavigation(2), resolver.resolveDeeplink("garlavel://explore/search?tab=2"))
        // Without a tab parameter the resolver returns null, and resolveDeeplink passes that back.
        assertNull(resolver.resolveDeeplink("garlavel://explore/search"))
    }

    @Test
    fun partnerRevenueStaysWholeAndOtherRevenueIsScaled() {
        assertEquals(2.0, NetworkRevenueCalculator.calculateScaledRevenue(2.0, "facebook_bidding", 0.3, "admob,facebook"), 1e-9)
        // Scaled revenue is 2.0 × (1 − 0.3) = 1.4. facebook_bidding is kept whole because of the
        // facebook entry, so matching is not plain equality.
        assertEquals(1.4, NetworkRevenueCalculator.calculateScaledRevenue(2.0, "applovin", 0.3, "admob,facebook"), 1e-9)
        // An empty partner list scales every network.
        assertEquals(1.4, NetworkRevenueCalculator.calculateScaledRevenue(2.0, "admob", 0.3, ""), 1e-9)
        // entries are not trimmed
        assertEquals(1.4, NetworkRevenueCalculator.calculateScaledRevenue(2.0, "facebook", 0.3, "admob, facebook"), 1e-9)
    }

    class ViewFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
    }

    @Test
    fun fragmentViewDestructionIsReportedForNestedFragmentsToo() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var destroyed = 0
        activity.onAndroidXFragmentViewDestroyed { destroyed++ }
        val parent = ViewFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, parent).commitNow()
        // The child is added without a container, yet the destruction of its view is still
        // counted.
        parent.childFragmentManager.beginTransaction().add(ViewFragment(), "child").commitNow()
        assertEquals(0, destroyed)

        activity.supportFragmentManager.beginTransaction().remove(parent).commitNow()
        // Removing the parent destroys its own view and its child's, so the hook runs twice.
        assertEquals(2, destroyed)
    }
}

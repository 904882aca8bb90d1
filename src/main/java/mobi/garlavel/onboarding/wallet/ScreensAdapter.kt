/*
 * Feeds the given wallet onboarding pages to a ViewPager2, one per list entry, returning the
 * instance already in the list at each position.
 */
package mobi.garlavel.onboarding.wallet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The wallet onboarding's pages, in the given order. */
class ScreensAdapter(
    activity: FragmentActivity,
    private val screens: List<WalletOnboardingScreen>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = screens.size

    override fun createFragment(position: Int): Fragment = screens[position]
}

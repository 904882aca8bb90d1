/*
 * Hosts a ViewPager2 whose pages come from the subclass's createScreens list, built once the view
 * exists. The pager reference is set in onViewCreated and cleared by a runnable posted in
 * onDestroyView, so subclasses can read it only between those points.
 */
package mobi.garlavel.onboarding.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import co.`milavia`.bricks.extras.fragment.BaseFragment
import mobi.garlavel.R

abstract class BaseWalletOnboardingFragment : BaseFragment() {
    /**
     * Assigned only in this class; it stays non-null after onDestroyView until the posted release
     * runs.
     */
    protected var pager: ViewPager2? = null
        private set

    protected abstract fun createScreens(): List<WalletOnboardingScreen>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_wallet_onboarding_main, container, false)
    }

    override fun onDestroyView() {
        // the adapter is detached later, once the queued view work has run
        pager?.post { releasePager() }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pager = view.findViewById<ViewPager2>(R.id.vpWalletOnboarding).apply {
            adapter = ScreensAdapter(requireActivity(), createScreens())
            // Swiping is off, so pages change only when code sets currentItem.
            isUserInputEnabled = false
        }
    }

    private fun releasePager() {
        pager?.adapter = null
        pager = null
    }
}

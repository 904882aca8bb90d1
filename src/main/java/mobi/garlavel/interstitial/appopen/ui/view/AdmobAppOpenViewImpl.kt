/*
 * handleCommand maps each command to one change on the screen: showing the ad over the activity,
 * filling or toggling a progress bar, or leaving. Both exits tell AdOnStartManager that the
 * interstitial has finished first. Exit then removes the fragment whose view is rootView, while
 * ExitSeparatedActivity finishes the activity.
 */
package mobi.garlavel.interstitial.appopen.ui.view

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import mobi.garlavel.R
import mobi.garlavel.gallery.recommended.RootMenuItemProvider
import mobi.garlavel.interstitial.AdOnStartManager
import mobi.garlavel.main.ad.BannerAdController

/**
 * The loader screen over the app on start: a round progress, or a horizontal one that the store
 * fills; it shows the ad on the activity, and on leaving hands the screen back (the banner shows
 * again) or closes its separate activity.
 */
class AdmobAppOpenViewImpl(
    private val rootView: View,
    private val activity: AppCompatActivity,
    private val mAdOnStartManager: AdOnStartManager,
    private val bannerAdController: BannerAdController,
    @Suppress("unused") private val rootMenuItemProvider: RootMenuItemProvider
) : AdmobAppOpenView {

    /**
     * Both views are looked up once, at construction, so rootView must contain both ids or the
     * non-null properties throw.
     */
    private val progress: View = rootView.findViewById(R.id.adLoaderProgress)
    private val horizontalProgress: ProgressBar = rootView.findViewById(R.id.adLoaderHorizontalProgress)

    override fun handleCommand(command: AdmobAppOpenView.Command) {
        when (command) {
            is AdmobAppOpenView.Command.ShowAd -> command.ad.show(activity)
            is AdmobAppOpenView.Command.SetProgress -> horizontalProgress.progress = command.progress
            AdmobAppOpenView.Command.ShowProgress -> progress.visibility = View.VISIBLE
            AdmobAppOpenView.Command.HideProgress -> progress.visibility = View.GONE
            AdmobAppOpenView.Command.ShowHorizontalProgress -> horizontalProgress.visibility = View.VISIBLE
            AdmobAppOpenView.Command.HideHorizontalProgress -> horizontalProgress.visibility = View.GONE
            AdmobAppOpenView.Command.Exit -> exit()
            AdmobAppOpenView.Command.ExitSeparatedActivity -> {
                // The manager is told before finish, so it is released even though the activity
                // closes.
                mAdOnStartManager.onInterstitialFinished()
                activity.finish()
            }
        }
    }

    private fun exit() {
        mAdOnStartManager.onInterstitialFinished()
        // Takes a View visibility constant and brings back the banner that was hidden during the
        // ad.
        bannerAdController.setAdVisible(View.VISIBLE)
        val fragmentManager = activity.supportFragmentManager
        // Matches the fragment by identity with rootView; if none matches, for instance because it
        // was already removed, nothing happens.
        fragmentManager.fragments.firstOrNull { it.view === rootView }?.let {
            // Allows the removal after the state is saved, at the price of the removal possibly
            // not surviving a restore.
            fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }
}

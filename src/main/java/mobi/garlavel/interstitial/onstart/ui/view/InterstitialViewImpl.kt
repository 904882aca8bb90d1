package mobi.garlavel.interstitial.onstart.ui.view

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import mobi.garlavel.R
import mobi.garlavel.interstitial.AdOnStartManager
import mobi.garlavel.main.ad.BannerAdController

/**
 * The interstitial on start's loader over the app: a round progress, or a horizontal one that the
 * store fills; it shows the AdMob or MAX ad on the activity, and on leaving hands the screen back
 * (the banner shows again) or closes its separate activity.
 */
class InterstitialViewImpl(
    private val rootView: View,
    private val activity: AppCompatActivity,
    private val adOnStartManager: AdOnStartManager,
    private val bannerAdController: BannerAdController
) : InterstitialView {

    private val progress: View = rootView.findViewById(R.id.adLoaderProgress)
    private val horizontalProgress: ProgressBar = rootView.findViewById(R.id.adLoaderHorizontalProgress)

    override fun handleCommand(command: InterstitialView.Command) {
        when (command) {
            InterstitialView.Command.ShowProgress -> progress.visibility = View.VISIBLE
            InterstitialView.Command.HideProgress -> progress.visibility = View.GONE
            InterstitialView.Command.ShowHorizontalProgress -> horizontalProgress.visibility = View.VISIBLE
            InterstitialView.Command.HideHorizontalProgress -> horizontalProgress.visibility = View.GONE
            is InterstitialView.Command.SetProgress -> horizontalProgress.progress = command.progress
            is InterstitialView.Command.ShowAdmobAd -> command.ad.show(activity)
            is InterstitialView.Command.ShowMaxAd -> command.ad.showAd()
            InterstitialView.Command.Exit -> exit()
            InterstitialView.Command.ExitSeparatedActivity -> {
                adOnStartManager.onInterstitialFinished()
                activity.finish()
            }
        }
    }

    private fun exit() {
        adOnStartManager.onInterstitialFinished()
        bannerAdController.setAdVisible(View.VISIBLE)
        val fragmentManager = activity.supportFragmentManager
        fragmentManager.fragments.firstOrNull { it.view === rootView }?.let {
            fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }
}

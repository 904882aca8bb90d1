package mobi.garlavel.interstitial.onbutton

import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.interstitial.AdmobAdAnalytics
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionLoadingController
import mobi.garlavel.interstitial.action.main.real.RealInterstitialInActionAdController
import mobi.garlavel.interstitial.onbutton.main.OnButtonBlurController
import mobi.garlavel.interstitial.onbutton.main.OnButtonInsertRemoveItemStateController

/** The feed item of the interstitial's button in the new pager (no feed item shows it yet). */
class InterstitialOnButtonItemController @Inject constructor(
    private val activity: FragmentActivity,
    private val listener: NewGalleryViewItemEventListener,
    private val fragment: NewGalleryFragment,
    private val experimentsHelper: GarlaVelAppExperimentsHelper,
    private val onButtonCriterion: InterstitialOnButtonCriterion,
    private val loadingController: InterstitialActionLoadingController,
    private val blurController: OnButtonBlurController,
    private val analytics: AdmobAdAnalytics,
    private val insertRemoveController: OnButtonInsertRemoveItemStateController,
    private val adController: RealInterstitialInActionAdController,
    private val verticalFeedCriterion: VerticalFeedCriterion
)

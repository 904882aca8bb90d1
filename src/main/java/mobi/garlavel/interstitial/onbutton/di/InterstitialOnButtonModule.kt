/*
 * A Dagger module that binds InterstitialOnButtonManager. Because the provider lists its
 * parameters, any graph that installs this module must bind every one of those types, including
 * the click, in-action ad, blur, insert-remove and loading controllers, even though the returned
 * manager takes none of them.
 */
package mobi.garlavel.interstitial.onbutton.di

import dagger.Module
import dagger.Provides
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.interstitial.AdmobAdAnalytics
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionClickController
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionLoadingController
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialInActionAdController
import mobi.garlavel.interstitial.onbutton.InterstitialOnButtonCriterion
import mobi.garlavel.interstitial.onbutton.main.FakeInterstitialOnButtonManager
import mobi.garlavel.interstitial.onbutton.main.InterstitialOnButtonManager
import mobi.garlavel.interstitial.onbutton.main.OnButtonBlurController
import mobi.garlavel.interstitial.onbutton.main.OnButtonInsertRemoveItemStateController

/** The interstitial behind the feed's button. */
@Module
class InterstitialOnButtonModule {

    companion object {

        /**
         * The real manager of the interstitial behind the button exists nowhere (as its in-action
         * ad, blur and loading controllers), so the button stays off.
         */
        @Provides
        @JvmStatic
        fun provideInterstitialOnButtonManager(
            verticalFeedCriterion: VerticalFeedCriterion,
            onButtonCriterion: InterstitialOnButtonCriterion,
            clickController: InterstitialActionClickController,
            inActionAdController: InterstitialInActionAdController,
            blurController: OnButtonBlurController,
            insertRemoveController: OnButtonInsertRemoveItemStateController,
            analytics: AdmobAdAnalytics,
            loadingController: InterstitialActionLoadingController
        ): InterstitialOnButtonManager = FakeInterstitialOnButtonManager()
    }
}

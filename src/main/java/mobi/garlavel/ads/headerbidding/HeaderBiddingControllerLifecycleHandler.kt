package mobi.garlavel.ads.headerbidding

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import co.`milavia`.bricks.ads.headerbidding.controllers.IBannerHeaderBiddingController
import co.`milavia`.bricks.ads.headerbidding.listeners.HeaderBiddingListener
import mobi.garlavel.ads.headerbidding.common.HeaderBiddingFeaturesListenerBase

/**
 * Ties the activity's banner header bidding to the activity: from its creation the controller
 * takes its bidders from the features listener and reports to the analytics listener; at its end
 * both are let go and the bids it handed out are cleared.
 */
class HeaderBiddingControllerLifecycleHandler(
    private val featuresListener: HeaderBiddingFeaturesListenerBase<*>,
    private val controller: IBannerHeaderBiddingController,
    private val analyticsListener: HeaderBiddingListener
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        controller.registerListener(analyticsListener)
        featuresListener.attach()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        featuresListener.detach()
        controller.unregisterListener(analyticsListener)
        controller.clearWinBids()
        owner.lifecycle.removeObserver(this)
    }
}

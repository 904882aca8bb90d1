/*
 * Bid storage fixed to the interstitial ad type, given the price comparator.
 */
package co.`milavia`.bricks.ads.headerbidding.storage

import co.`milavia`.bricks.ads.AdType
import javax.inject.Inject

class InterstitialBidsStorage @Inject constructor(comparator: BidsComparator) :
    BidsStorage(comparator, AdType.INTERSTITIAL)

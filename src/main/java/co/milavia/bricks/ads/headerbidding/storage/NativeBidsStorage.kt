/*
 * Native-type bid storage; unlike the banner and interstitial ones, its constructor has no
 * @Inject.
 */
package co.`milavia`.bricks.ads.headerbidding.storage

import co.`milavia`.bricks.ads.AdType

class NativeBidsStorage(comparator: BidsComparator) : BidsStorage(comparator, AdType.NATIVE)

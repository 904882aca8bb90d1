// Stand-in for the Nimbus ad SDK's ad request (not served), under the package the code imports:
// a position and an OpenRTB-like bid request whose impressions may offer banner sizes.
package adrequest

import adspec.AdSize

class AdRequest(val position: String, val bidRequest: BidRequest) {

    class BidRequest(val impressions: Array<Impression>)

    class Impression(val banner: Banner?)

    class Banner(var formats: Array<AdSize>)

    companion object {
        /** A banner of one fixed size. */
        @JvmStatic
        fun forBanner(position: String, size: AdSize) =
            AdRequest(position, BidRequest(arrayOf(Impression(Banner(arrayOf(size))))))

        /** A unit whose banner starts with the primary size; callers may offer more. */
        @JvmStatic
        fun forPosition(position: String) = forBanner(position, AdSize.PRIMARY)
    }
}

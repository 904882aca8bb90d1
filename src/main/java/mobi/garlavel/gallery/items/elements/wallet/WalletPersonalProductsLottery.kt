/*
 * Sends a shelf id, a showcase id and a giveaway market item through a Parcel and rebuilds them on
 * the other side. The write order in writeToParcel must match the read order in createFromParcel.
 */
package mobi.garlavel.gallery.items.elements.wallet

import android.os.Parcel
import android.os.Parcelable
import mobi.garlavel.wallet.shared.market.MarketItem

class WalletPersonalProductsLottery(
    val shelfId: String,
    val showcaseId: String,
    val marketItem: MarketItem.Giveaway
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(shelfId)
        out.writeString(showcaseId)
        out.writeParcelable(marketItem, flags)
    }

    class ParcelCreator : Parcelable.Creator<WalletPersonalProductsLottery> {
        /**
         * Each field is forced non-null with !!. A parcel that lacks either string or the market
         * item throws an exception here and never returns a partly built object.
         */
        override fun createFromParcel(parcel: Parcel): WalletPersonalProductsLottery =
            WalletPersonalProductsLottery(
                shelfId = parcel.readString()!!,
                showcaseId = parcel.readString()!!,
                marketItem = parcel.readParcelable<MarketItem.Giveaway>(
                    WalletPersonalProductsLottery::class.java.classLoader
                )!!
            )

        override fun newArray(size: Int): Array<out WalletPersonalProductsLottery?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<WalletPersonalProductsLottery> = ParcelCreator()
    }
}

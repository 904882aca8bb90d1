package mobi.garlavel.wallet.shared.market

import android.os.Parcel
import android.os.Parcelable

/** An item of the wallet's market shelves. */
sealed class MarketItem : Parcelable {

    /** A giveaway the user can take part in (the feed's lottery element carries one). */
    class Giveaway(val id: String) : MarketItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Giveaway> = object : Parcelable.Creator<Giveaway> {
                override fun createFromParcel(parcel: Parcel) = Giveaway(parcel.readString()!!)
                override fun newArray(size: Int): Array<Giveaway?> = arrayOfNulls(size)
            }
        }
    }
}

/*
 * Models the market shelf items as a sealed set of Parcelable classes, each carrying only a string
 * id, so they can pass through Android parcels. Each class writes its id with writeString, and its
 * CREATOR reads it back the same way.
 */
package mobi.garlavel.wallet.shared.market

import android.os.Parcel
import android.os.Parcelable

/** An item of the wallet's market shelves. */
sealed class MarketItem : Parcelable {

    /** A giveaway the user can take part in (the feed's lottery element carries one). */
    class Giveaway(val id: String) : MarketItem() {
        /**
         * Zero: the parcel holds no file descriptors, only the id string.
         */
        override fun describeContents(): Int = 0

        /**
         * Only the id is written, so any field added to this class must be written here and read
         * back in CREATOR in the same order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which Android's Parcel looks up to
             * rebuild the item.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Giveaway> = object : Parcelable.Creator<Giveaway> {
                // readString is nullable in Kotlin, but writeToParcel always writes the non-null
                // id, so the !! holds for parcels this class wrote.
                override fun createFromParcel(parcel: Parcel) = Giveaway(parcel.readString()!!)
                // Used for Parcelable arrays; the slots start out null.
                override fun newArray(size: Int): Array<Giveaway?> = arrayOfNulls(size)
            }
        }
    }
    /** A banner item (a giveaway shown as a banner). */
    class Banner(val id: String) : MarketItem() {
        /**
         * Same one-field parcel layout as Giveaway; only the class read back differs.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Banner> = object : Parcelable.Creator<Banner> {
                override fun createFromParcel(parcel: Parcel) = Banner(parcel.readString()!!)
                override fun newArray(size: Int): Array<Banner?> = arrayOfNulls(size)
            }
        }
    }

    /** A reward task (coins for doing something). */
    class Task(val id: String) : MarketItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Task> = object : Parcelable.Creator<Task> {
                override fun createFromParcel(parcel: Parcel) = Task(parcel.readString()!!)
                override fun newArray(size: Int): Array<Task?> = arrayOfNulls(size)
            }
        }
    }

    /** A premium offer. */
    class Premium(val id: String) : MarketItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Premium> = object : Parcelable.Creator<Premium> {
                override fun createFromParcel(parcel: Parcel) = Premium(parcel.readString()!!)
                override fun newArray(size: Int): Array<Premium?> = arrayOfNulls(size)
            }
        }
    }

    /** A rewarded video that pays coins. */
    class Rewarded(val id: String) : MarketItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Rewarded> = object : Parcelable.Creator<Rewarded> {
                // As with the other four items, the id alone rebuilds a Rewarded.
                override fun createFromParcel(parcel: Parcel) = Rewarded(parcel.readString()!!)
                override fun newArray(size: Int): Array<Rewarded?> = arrayOfNulls(size)
            }
        }
    }

    /** Where an ordered item stands. */
    enum class Status {
        ACTIVE,
        FINISHED
    }
}

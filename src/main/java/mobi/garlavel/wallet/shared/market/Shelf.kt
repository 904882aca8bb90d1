/*
 * A sealed family of Parcelable shelves, each holding an id, an optional title and a string-keyed
 * map of one MarketItem subtype; Rewarded also carries a description. Each subclass writes its id,
 * title, description (Rewarded only), item count and then key/item pairs in map iteration order.
 * Its CREATOR reads the values back in exactly that order, so a writer and its reader must always
 * be changed together. withItems replaces the map on any shelf and keeps its concrete subclass by
 * using the data-class copy.
 */
package mobi.garlavel.wallet.shared.market

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

/**
 * Item shelf: an identified, optionally titled group of market items of one kind.
 */
sealed class Shelf<out T : MarketItem> : Parcelable {

    abstract val id: String

    abstract val title: CharSequence?

    open val description: CharSequence? = null

    /**
     * Keys are strings; after unparceling the map is a LinkedHashMap, so the entries come back in
     * the order they were written.
     */
    abstract val items: Map<String, T>

    companion object {

        /**
         * Creates a copy of shelf with new items.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T : MarketItem> Shelf<*>.withItems(items: Map<String, T>): Shelf<*> {
            // The caller must pass items of the shelf's own item type. The generic cast is erased
            // and is not checked at runtime, so a wrong type would only fail later, when an item
            // is read as the subclass type.
            val shelf = this
            // The when is exhaustive over the sealed subclasses, so adding a shelf type forces a
            // new branch here. copy keeps the id and title, and the description for Rewarded, and
            // replaces only items.
            return when (shelf) {
                is Giveaways -> shelf.copy(items = items as Map<String, MarketItem.Giveaway>?
                        ?: shelf.items)
                is Banners -> shelf.copy(items = items as Map<String, MarketItem.Banner>?
                        ?: shelf.items)
                is Tasks -> shelf.copy(items = items as Map<String, MarketItem.Task>?
                        ?: shelf.items)
                is Premium -> shelf.copy(items = items as Map<String, MarketItem.Premium>?
                        ?: shelf.items)
                is Rewarded -> shelf.copy(items = items as Map<String, MarketItem.Rewarded>?
                        ?: shelf.items)
            }
        }
    }

    /**
     * A [Shelf] of [MarketItem.Giveaway] items.
     */
    data class Giveaways(
            override val id: String,
            override val title: CharSequence?,
            override val items: Map<String, MarketItem.Giveaway>
    ) : Shelf<MarketItem.Giveaway>() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Giveaways> = object : Parcelable.Creator<Giveaways> {
                override fun newArray(size: Int): Array<Giveaways?> = arrayOfNulls(size)
                // Reads the values in the same order that writeToParcel writes them. For example,
                // two items arrive as id, title, 2, key1, item1, key2, item2.
                override fun createFromParcel(source: Parcel): Giveaways = Giveaways(
                        source.readString(),
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
                        source.readInt().let { size ->
                            LinkedHashMap<String, MarketItem.Giveaway>(size).apply {
                                // When size is 0 the range 0..-1 is empty, so an empty map is
                                // produced.
                                for (i in 0..(size - 1)) {
                                    // Each key is read before its item, which mirrors the writer.
                                    // A repeated key would overwrite the earlier entry, but the
                                    // writer iterates a Map, so its keys are unique.
                                    put(source.readString(), MarketItem.Giveaway.CREATOR.createFromParcel(source))
                                }
                            }
                        }
                )
            }
        }

        /**
         * None of the shelf's own fields are file descriptors, so no special content flags are
         * reported.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(id)
                // TextUtils.writeToParcel accepts a null title, and CHAR_SEQUENCE_CREATOR reads it
                // back as null.
                TextUtils.writeToParcel(title, dest, flags)
                // The count is written before the entries, so the reader knows how many key/item
                // pairs to consume.
                writeInt(items.size)
                items.forEach { (key, value) ->
                    writeString(key)
                    // Each item writes itself inline, and its own CREATOR reads it back in
                    // createFromParcel.
                    value.writeToParcel(dest, flags)
                }
            }
        }
    }

    /**
     * Shelf of MarketItem.Task items, using the same parcel layout as Giveaways.
     */
    data class Tasks(
            override val id: String,
            override val title: CharSequence?,
            override val items: Map<String, MarketItem.Task>
    ) : Shelf<MarketItem.Task>() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Tasks> = object : Parcelable.Creator<Tasks> {
                override fun newArray(size: Int): Array<Tasks?> = arrayOfNulls(size)
                // Same read order as the writer below: id, title, count, then key/task pairs.
                override fun createFromParcel(source: Parcel): Tasks = Tasks(
                        source.readString(),
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
                        source.readInt().let { size ->
                            LinkedHashMap<String, MarketItem.Task>(size).apply {
                                // An empty range when size is 0 yields an empty map.
                                for (i in 0..(size - 1)) {
                                    put(source.readString(), MarketItem.Task.CREATOR.createFromParcel(source))
                                }
                            }
                        }
                )
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Field order must match createFromParcel above.
            with(dest) {
                writeString(id)
                TextUtils.writeToParcel(title, dest, flags)
                writeInt(items.size)
                items.forEach { (key, value) ->
                    writeString(key)
                    value.writeToParcel(dest, flags)
                }
            }
        }
    }

    /**
     * Shelf of MarketItem.Banner items, using the same parcel layout as Giveaways.
     */
    data class Banners(
            override val id: String,
            override val title: CharSequence?,
            override val items: Map<String, MarketItem.Banner>
    ) : Shelf<MarketItem.Banner>() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Banners> = object : Parcelable.Creator<Banners> {
                override fun newArray(size: Int): Array<Banners?> = arrayOfNulls(size)
                // Reads id, title, count, then key/banner pairs, in the writer's order.
                override fun createFromParcel(source: Parcel): Banners = Banners(
                        source.readString(),
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
                        source.readInt().let { size ->
                            LinkedHashMap<String, MarketItem.Banner>(size).apply {
                                for (i in 0..(size - 1)) {
                                    put(source.readString(), MarketItem.Banner.CREATOR.createFromParcel(source))
                                }
                            }
                        }
                )
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Field order must match createFromParcel above.
            with(dest) {
                writeString(id)
                TextUtils.writeToParcel(title, dest, flags)
                writeInt(items.size)
                items.forEach { (key, value) ->
                    writeString(key)
                    value.writeToParcel(dest, flags)
                }
            }
        }
    }

    /**
     * Shelf of MarketItem.Rewarded items. It is the only shelf that overrides and parcels
     * description.
     */
    data class Rewarded(
            override val id: String,
            override val title: CharSequence?,
            override val description: CharSequence?,
            override val items: Map<String, MarketItem.Rewarded>
    ) : Shelf<MarketItem.Rewarded>() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Rewarded> = object : Parcelable.Creator<Rewarded> {
                override fun newArray(size: Int): Array<Rewarded?> = arrayOfNulls(size)
                // The second CHAR_SEQUENCE_CREATOR call reads the description, which is written
                // between the title and the count. Dropping either side would shift every later
                // read.
                override fun createFromParcel(source: Parcel): Rewarded = Rewarded(
                        source.readString(),
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
                        source.readInt().let { size ->
                            LinkedHashMap<String, MarketItem.Rewarded>(size).apply {
                                for (i in 0..(size - 1)) {
                                    put(source.readString(), MarketItem.Rewarded.CREATOR.createFromParcel(source))
                                }
                            }
                        }
                )
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(id)
                TextUtils.writeToParcel(title, dest, flags)
                // Written after the title and before the count, matching the reader; a null
                // description is allowed.
                TextUtils.writeToParcel(description, dest, flags)
                writeInt(items.size)
                items.forEach { (key, value) ->
                    writeString(key)
                    value.writeToParcel(dest, flags)
                }
            }
        }
    }

    /**
     * Shelf of MarketItem.Premium items, using the same parcel layout as Giveaways.
     */
    data class Premium(
            override val id: String,
            override val title: CharSequence?,
            override val items: Map<String, MarketItem.Premium>
    ) : Shelf<MarketItem.Premium>() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Premium> = object : Parcelable.Creator<Premium> {
                override fun newArray(size: Int): Array<Premium?> = arrayOfNulls(size)
                // Reads id, title, count, then key/premium pairs, in the writer's order.
                override fun createFromParcel(source: Parcel): Premium = Premium(
                        source.readString(),
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
                        source.readInt().let { size ->
                            LinkedHashMap<String, MarketItem.Premium>(size).apply {
                                for (i in 0..(size - 1)) {
                                    put(source.readString(), MarketItem.Premium.CREATOR.createFromParcel(source))
                                }
                            }
                        }
                )
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Field order must match createFromParcel above.
            with(dest) {
                writeString(id)
                TextUtils.writeToParcel(title, dest, flags)
                writeInt(items.size)
                items.forEach { (key, value) ->
                    writeString(key)
                    value.writeToParcel(dest, flags)
                }
            }
        }
    }

}

/*
 * Gson adapter for the polymorphic Shelf type. It reads the object's "type" field and maps it to a
 * ShelfType, then passes the same JSON back to Gson as the matching Shelf subclass. Unknown,
 * missing or non-object input yields null.
 */
package mobi.garlavel.wallet.data.network.mapping

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import shelves.Shelf
import shelves.Shelf.BannerGiveawayShelf
import shelves.Shelf.GiveawayShelf
import shelves.Shelf.PremiumShelf
import shelves.Shelf.RewardTaskShelf
import shelves.Shelf.RewardedVideoShelf
import shelves.ShelfType
import java.lang.reflect.Type
import java.util.Locale

class ShelfApiModelDeserializer : JsonDeserializer<Shelf<*>> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Shelf<*>? {
        // Every failure becomes null: not an object, no "type" field, a non-string value or an
        // unknown name.
        val type = try {
            json.asJsonObject["type"].asString.uppercase(Locale.US).let {
                ShelfType.valueOf(it)
            }
        } catch (e: Exception) {
            null
        }

        // The else branch covers a null type and any ShelfType that has no branch here.
        return when (type) {
            ShelfType.GIVEAWAY -> context.deserialize<GiveawayShelf>(json, GiveawayShelf::class.java)
            ShelfType.REWARD_TASK -> context.deserialize<RewardTaskShelf>(json, RewardTaskShelf::class.java)
            ShelfType.BANNER_GIVEAWAY -> context.deserialize<BannerGiveawayShelf>(json, BannerGiveawayShelf::class.java)
            ShelfType.REWARDED_VIDEO -> context.deserialize<RewardedVideoShelf>(json, RewardedVideoShelf::class.java)
            ShelfType.PREMIUM -> context.deserialize<PremiumShelf>(json, PremiumShelf::class.java)
            else -> null
        }
    }
}

/*
 * Gson adapter that reads a JSON string as a PlacementType by enum name, and returns null instead
 * of throwing for unknown or non-string input.
 */
package mobi.garlavel.wallet.data.network.mapping

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import shelves.PlacementType
import java.lang.reflect.Type
import java.util.Locale

class PlacementApiModelDeserializer : JsonDeserializer<PlacementType> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PlacementType? = try {
        // Using Locale.US keeps the uppercasing independent of the device locale.
        PlacementType.valueOf(json.asString.uppercase(Locale.US))
    } catch (e: Exception) {
        null
    }
}

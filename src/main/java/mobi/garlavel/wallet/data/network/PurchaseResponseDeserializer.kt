/*
 * Gson deserializer that turns one purchase-status JSON object into the Retry, Error or Success
 * subtype of PurchaseResponse, handing the field mapping back to the context.
 */
package mobi.garlavel.wallet.data.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import mobi.garlavel.wallet.data.network.model.PurchaseResponse
import java.lang.reflect.Type

class PurchaseResponseDeserializer : JsonDeserializer<PurchaseResponse> {
    // Picks the concrete response type by which marker field is present
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PurchaseResponse {
        // Throws if the element is not a JSON object, for example an array.
        val jsonObject = json.asJsonObject
        // retryMs is tested first, so an object carrying both retryMs and error becomes Retry.
        return if (jsonObject.has("retryMs")) {
            context.deserialize(json, PurchaseResponse.Retry::class.java)
        } else if (jsonObject.has("error")) {
            context.deserialize(json, PurchaseResponse.Error::class.java)
        } else {
            // Any object with neither marker, including an empty one, falls through to Success.
            context.deserialize(json, PurchaseResponse.Success::class.java)
        }
    }
}

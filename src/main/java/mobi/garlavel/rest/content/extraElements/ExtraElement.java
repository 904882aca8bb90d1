package mobi.garlavel.rest.content.extraElements;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import mobi.garlavel.util.DontObfuscate;

/**
 * A block the backend puts between the posts of a feed (top users, open chats, trending
 * comments ...): its type and the payload that type carries, kept as JSON until the element's
 * payload provider reads it.
 */
@DontObfuscate
public class ExtraElement {

    /**
     * The element types, as the backend names them.
     */
    public @interface ExtraElementType {
    }

    @ExtraElementType
    @SerializedName("type")
    public String type;

    @SerializedName("payload")
    public JsonElement payload;

    public ExtraElement() {
    }

    public ExtraElement(@ExtraElementType String type, JsonElement payload) {
        this.type = type;
        this.payload = payload;
    }

    public String getType() {
        return type;
    }
}

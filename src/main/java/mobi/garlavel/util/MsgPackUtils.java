/*
 * pack first turns the value into a Gson tree. The private pack then walks that tree depth first
 * and writes each node into one buffer packer, whose bytes are returned once the walk ends. So
 * field names and values follow Gson's rules, not MessagePack's.
 */
package mobi.garlavel.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import org.msgpack.core.MessageBufferPacker;
import org.msgpack.core.MessagePack;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Map;

/**
 * Packs an object as MessagePack: its fields as a map by name, as Gson sees them.
 */
public final class MsgPackUtils {

    private static final Gson GSON = new Gson();

    private MsgPackUtils() {
    }

    public static byte[] pack(Object value) throws IOException {
        // The try-with-resources closes the packer after toByteArray has copied its bytes out,
        // even if packing throws.
        try (MessageBufferPacker packer = MessagePack.newDefaultBufferPacker()) {
            pack(packer, GSON.toJsonTree(value));
            return packer.toByteArray();
        }
    }

    /**
     * Null and JSON null pack as nil, objects as maps keyed by field name, arrays as arrays, and
     * every other primitive by its kind.
     */
    private static void pack(MessageBufferPacker packer, JsonElement element) throws IOException {
        if (element == null || element.isJsonNull()) {
            packer.packNil();
        } else if (element.isJsonObject()) {
            // The header declares the entry count up front, so exactly that many key and value
            // pairs must follow.
            packer.packMapHeader(element.getAsJsonObject().size());
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                packer.packString(entry.getKey());
                pack(packer, entry.getValue());
            }
        } else if (element.isJsonArray()) {
            packer.packArrayHeader(element.getAsJsonArray().size());
            for (JsonElement item : element.getAsJsonArray()) {
                pack(packer, item);
            }
        } else {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            if (primitive.isBoolean()) {
                packer.packBoolean(primitive.getAsBoolean());
            } else if (primitive.isNumber()) {
                BigDecimal number = primitive.getAsBigDecimal();
                // Whole values pack as longs: 7 has scale 0, and 3.00 strips to scale 0, giving 3.
                // A value such as 2.5 packs as a double. A whole number beyond the long range
                // makes longValueExact throw ArithmeticException.
                if (number.scale() <= 0 || number.stripTrailingZeros().scale() <= 0) {
                    packer.packLong(number.longValueExact());
                } else {
                    packer.packDouble(number.doubleValue());
                }
            } else {
                packer.packString(primitive.getAsString());
            }
        }
    }
}

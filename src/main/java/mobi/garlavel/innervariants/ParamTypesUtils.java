package mobi.garlavel.innervariants;

import java.util.Map;

/**
 * Typed reads of a model's params. The parsers store every value the backend sends as a String,
 * the defaults put numbers and booleans: both are read here. A value that is absent or can't be
 * read as the type gives null.
 */
public final class ParamTypesUtils {

    private ParamTypesUtils() {
    }

    public static Object getObject(Map<String, Object> params, String key) {
        return params.get(key);
    }

    public static String getString(Map<String, Object> params, String key) {
        Object value = params.get(key);
        return value == null ? null : String.valueOf(value);
    }

    public static Boolean getBoolean(Map<String, Object> params, String key) {
        Object value = params.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            String text = ((String) value).trim();
            if ("true".equalsIgnoreCase(text) || "1".equals(text)) {
                return true;
            }
            if ("false".equalsIgnoreCase(text) || "0".equals(text)) {
                return false;
            }
        }
        return null;
    }

    public static Integer getInt(Map<String, Object> params, String key) {
        Double value = getNumber(params, key);
        return value == null ? null : value.intValue();
    }

    public static Long getLong(Map<String, Object> params, String key) {
        Object value = params.get(key);
        if (value instanceof String) {
            try {
                return Long.parseLong(((String) value).trim());
            } catch (NumberFormatException e) {
                // a fraction such as "1.5" is read below
            }
        }
        Double number = getNumber(params, key);
        return number == null ? null : number.longValue();
    }

    public static Float getFloat(Map<String, Object> params, String key) {
        Double value = getNumber(params, key);
        return value == null ? null : value.floatValue();
    }

    private static Double getNumber(Map<String, Object> params, String key) {
        Object value = params.get(key);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            try {
                return Double.parseDouble(((String) value).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }
}

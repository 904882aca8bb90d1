package mobi.garlavel.bans;

import androidx.annotation.Nullable;

/**
 * What a ban forbids, under the name the server gives it.
 */
public enum BanType {
    CONTENT("content"),
    COMMENT("comment"),
    REPUB("repub"),
    PROFILE_ACCESS("profile_access");

    private final String value;

    BanType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** The type of that name, or null for a name the app does not know. */
    @Nullable
    public static BanType getTypeByValue(@Nullable String value) {
        for (BanType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return null;
    }
}

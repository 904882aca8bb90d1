package common.android.util.parcel;

import android.os.Parcel;

/**
 * Writes an enum constant to a parcel as its class and its name, so that {@link EnumCreator} reads
 * the same constant back.
 */
public final class EnumParcels {

    private EnumParcels() {
    }

    public static void writeEnum(Parcel dest, Enum<?> value) {
        dest.writeString(value.getDeclaringClass().getName());
        dest.writeString(value.name());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static <E extends Enum<E>> E readEnum(Parcel source) {
        String className = source.readString();
        String name = source.readString();
        try {
            Class enumClass = Class.forName(className, false, EnumParcels.class.getClassLoader());
            return (E) Enum.valueOf(enumClass, name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("No enum " + className, e);
        }
    }
}

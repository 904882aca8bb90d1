package common.android.util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Array;

/**
 * The CREATOR of a parcelable enum: reads back the constant {@link EnumParcels#writeEnum} wrote;
 * its arrays are arrays of the enum's class.
 */
public final class EnumCreator<E extends Enum<E>> implements Parcelable.Creator<E> {

    private final Class<E> enumClass;

    public EnumCreator(Class<E> enumClass) {
        this.enumClass = enumClass;
    }

    @Override
    public E createFromParcel(Parcel source) {
        return EnumParcels.readEnum(source);
    }

    @Override
    @SuppressWarnings("unchecked")
    public E[] newArray(int size) {
        return (E[]) Array.newInstance(enumClass, size);
    }
}

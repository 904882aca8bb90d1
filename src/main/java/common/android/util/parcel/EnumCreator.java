package common.android.util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The CREATOR of a parcelable enum: reads back the constant {@link EnumParcels#writeEnum} wrote.
 */
public final class EnumCreator<E extends Enum<E>> implements Parcelable.Creator<E> {

    @Override
    public E createFromParcel(Parcel source) {
        return EnumParcels.readEnum(source);
    }

    @Override
    @SuppressWarnings("unchecked")
    public E[] newArray(int size) {
        return (E[]) new Enum[size];
    }
}

package co.milavia.bricks.extras.os;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Carries any object through an Intent within this process: parcelling keeps the object in memory
 * under an id and writes only the id; unparcelling takes it back. In another process (or when
 * unparcelled twice) the record comes back empty.
 */
public class RetainedParcelableRecord implements Parcelable {

    private static final Map<Long, Object> RETAINED = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_ID = new AtomicLong();

    @Nullable
    private final Object value;

    public RetainedParcelableRecord(@Nullable Object value) {
        this.value = value;
    }

    @Nullable
    public Object get() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        long id = NEXT_ID.incrementAndGet();
        if (value != null) {
            RETAINED.put(id, value);
        }
        dest.writeLong(id);
    }

    public static final Creator<RetainedParcelableRecord> CREATOR = new Creator<RetainedParcelableRecord>() {
        @Override
        public RetainedParcelableRecord createFromParcel(Parcel source) {
            return new RetainedParcelableRecord(RETAINED.remove(source.readLong()));
        }

        @Override
        public RetainedParcelableRecord[] newArray(int size) {
            return new RetainedParcelableRecord[size];
        }
    };
}

/*
 * Holds the options for loading a bitmap: source url, target size, overshoot flag, id, mutability,
 * orientation and a crop rectangle. Instances come from the nested Builder or from the static
 * defaults helpers. mutable defaults to true and crop to an empty Rect. equals and hashCode cover
 * different fields: neither looks at mutable, and orientation takes part only in equals.
 */
package co.milavia.bricks.art.bitmap;

import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BitmapLoadMeta {

    /**
     * Shared instance returned by defaults(), with url, size and id null, overshoot false, mutable
     * true, orientation 0 and crop empty.
     */
    private static final BitmapLoadMeta DEFAULT = new Builder().build();

    @SuppressWarnings("CanBeFinal")
    @Nullable
    private Point size;

    @Nullable
    private String url;

    private boolean overshoot;

    @SuppressWarnings("CanBeFinal")
    @Nullable
    private String id;

    private boolean mutable;

    private int orientation;

    /**
     * Never null. The constructor copies values from the Builder's Rect with set(), so later edits
     * to the Rect passed to setCrop do not reach this object.
     */
    private final Rect crop = new Rect();

    public static BitmapLoadMeta defaults() {
        return DEFAULT;
    }

    public static BitmapLoadMeta defaults(String url) {
        return new Builder().setUrl(url).build();
    }

    /**
     * Builds a new instance on each call that differs from the defaults only in mutable being
     * false; because equals ignores mutable, it still equals defaults().
     */
    public static BitmapLoadMeta defaultsInmutable() {
        return new Builder().setIsMutable(false).build();
    }

    public static final class Builder {

        private String url;
        private Point size;
        private boolean overshoot;
        private boolean mutable = true;

        private String id;
        private Rect crop;
        private int orientation;

        public Builder setUrl(final String url) {
            this.url = url;
            return this;
        }

        public Builder setSize(final Point size) {
            this.size = size;
            return this;
        }

        public Builder setOvershoot(final boolean overshoot) {
            this.overshoot = overshoot;
            return this;
        }

        public Builder setCrop(final Rect bounds) {
            this.crop = bounds;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }


        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setIsMutable(boolean mutable) {
            this.mutable = mutable;
            return this;
        }

        public BitmapLoadMeta build() {
            return new BitmapLoadMeta(this);
        }
    }


    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BitmapLoadMeta)) {
            return false;
        }

        final BitmapLoadMeta that = (BitmapLoadMeta) o;

        // mutable is not part of the comparison, so two metas that differ only in mutability are
        // equal.
        return overshoot == that.overshoot
            && (crop != null ? crop.equals(that.crop) : that.crop == null)
            && (id != null ? id.equals(that.id) : that.id == null)
            && (size != null ? size.equals(that.size) : that.size == null)
            && (url != null ? url.equals(that.url) : that.url == null)
            && orientation == that.orientation;
    }

    @Override
    public int hashCode() {
        // Combines url, size, overshoot, crop and id with the usual 31 multiplier. orientation is
        // left out, so equal objects still hash alike, but metas that differ only in orientation
        // get the same hash.
        int result = (url != null ? url.hashCode() : 0);
        result = 31 * result + (size != null ? size.hashCode() : 0);
        result = 31 * result + (overshoot ? 1 : 0);
        result = 31 * result + (crop != null ? crop.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        return result;
    }

    private BitmapLoadMeta() {

    }

    /**
     * Field values are copied, so the Builder can be changed after build(). size is kept by
     * reference, not copied.
     */
    private BitmapLoadMeta(final Builder b) {
        url = b.url;
        size = b.size;
        overshoot = b.overshoot;
        if (b.crop != null) {
            crop.set(b.crop);
        }
        id = b.id;
        mutable = b.mutable;
        orientation = b.orientation;
    }

    @NonNull
    public Rect getCrop() {
        return crop;
    }

    @Nullable
    public String getId() {
        return id;
    }

    public int getOrientation() {
        return orientation;
    }

    @Nullable
    public Point getSize() {
        return size;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    public boolean isMutable() {
        return mutable;
    }

    public boolean isOvershoot() {
        return overshoot;
    }
}

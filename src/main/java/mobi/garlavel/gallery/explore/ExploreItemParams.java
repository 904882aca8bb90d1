package mobi.garlavel.gallery.explore;

import android.os.Parcelable;

/**
 * The parameters of an explore feed (a channel's or a tag's), handed to its gallery in the
 * arguments under "ExploreItemParams"; refer tells where the feed was opened from.
 */
public abstract class ExploreItemParams implements Parcelable {

    public int refer;

    public abstract static class Builder<T extends ExploreItemParams> {

        private int refer;

        public Builder<T> setRefer(int refer) {
            this.refer = refer;
            return this;
        }

        public int getRefer() {
            return refer;
        }

        public abstract T build();
    }
}

/*
 * Carries feedback (rating, text, item id, source and target) between components as a Parcelable.
 * writeToParcel and the Parcel constructor must read and write the fields in the same order: text,
 * rating, source, target, itemId.
 */
package mobi.garlavel.gallery.fragment.meanwhile.feedback;

import android.os.Parcel;
import android.os.Parcelable;

public class FeedbackData implements Parcelable {
    /**
     * The rating is a boxed Integer, so null means no rating was given; writeValue and readValue
     * keep that null.
     */
    public Integer rating;
    public String text;

    public String source;
    public String target;
    public String itemId;

    public FeedbackData() {}
    /**
     * The parameter order (itemId, text, rating) differs from the order the fields are declared
     * in; source and target stay null.
     */
    public FeedbackData(String itemId, String text, Integer rating) {
        this.rating = rating;
        this.text = text;
        this.itemId = itemId;
    }

    @SuppressWarnings("WeakerAccess")
    public static final Creator<FeedbackData> CREATOR = new Creator<FeedbackData>() {
        @Override
        public FeedbackData createFromParcel(Parcel source) {
            return new FeedbackData(source);
        }

        @Override
        public FeedbackData[] newArray(int size) {
            return new FeedbackData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeValue(this.rating);
        dest.writeString(this.source);
        dest.writeString(this.target);
        dest.writeString(this.itemId);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Changing the order in one
     * place without the other mixes up the fields.
     */
    protected FeedbackData(Parcel source) {
        this.text = source.readString();
        this.rating = (Integer) source.readValue(Integer.class.getClassLoader());
        this.source = source.readString();
        this.target = source.readString();
        this.itemId = source.readString();
    }
}

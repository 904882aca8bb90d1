/*
 * A user's avatar: the full url, a background colour read from bg_color, and three thumbnail urls
 * in Thumb. User's getters treat a null thumb as having no thumbnails.
 */
package mobi.garlavel.rest.content;

import com.google.gson.annotations.SerializedName;

public class UserPhoto extends JsonParcelable {
    public static final Creator<UserPhoto> CREATOR = creator(UserPhoto.class);

    public String url;
    @SerializedName("bg_color")
    public String bgColor;
    public Thumb thumb;

    public static class Thumb extends JsonParcelable {
        public static final Creator<Thumb> CREATOR = creator(Thumb.class);

        public String small_url;
        public String medium_url;
        public String large_url;
    }
}

/*
 * A parcelable explore channel with its title, tag, cover image and background colour; Gson maps
 * the JSON's snake_case names onto the camelCase fields.
 */
package mobi.garlavel.rest.content;

import com.google.gson.annotations.SerializedName;

/**
 * One channel of the explore screen.
 */
public class ExploreItem extends JsonParcelable {
    public static final Creator<ExploreItem> CREATOR = creator(ExploreItem.class);

    public String id;
    public String title;
    public String tag;
    @SerializedName("cover_url")
    public String coverUrl;
    @SerializedName("bg_color")
    public String bgColor;
}

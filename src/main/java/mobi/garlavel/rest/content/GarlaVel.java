/*
 * Models one feed content item as Gson-mapped public fields and exposes a Parcelable CREATOR built
 * by creator. The type string decides its kind. getLoadUrl picks the media file, getThumbUrl picks
 * the preview, and getThumbPlaceholderColor parses bgColor. getOriginalCid and getOriginalAuthor
 * follow source for republished items. Items compare and hash by id alone.
 */
package mobi.garlavel.rest.content;

import android.graphics.Color;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import mobi.garlavel.gallery.GalleryItem;

/**
 * One content item of a feed: a picture, gif, video, clip or app.
 */
public class GarlaVel extends JsonParcelable implements GalleryItem {
    public static final Creator<GarlaVel> CREATOR = creator(GarlaVel.class);

    /**
     * Values of type. isGifContent, isVideoContent and canBeSharedAsFile group them, and app or
     * any unknown value falls in none of the three.
     */
    public static final String TYPE_PICTURE = "pic";
    public static final String TYPE_GIF = "gif";
    public static final String TYPE_GIF_CAPTION = "gif_caption";
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_VIDEO_CLIP = "video_clip";
    public static final String TYPE_COUB = "coub";
    public static final String TYPE_APP = "app";

    /**
     * Values of state; isDeleted compares state with "deleted", which has no constant here.
     */
    public static final String STATE_PUBLISHED = "published";
    public static final String STATE_DELAYED = "delayed";
    public static final String STATE_CHECKING = "checking";

    public String id;
    public String type;
    public String url;
    public String title;
    public String description;
    public String state;
    @SerializedName("publish_at")
    public long publishAt;
    @SerializedName("date_create")
    public long dateCreate;
    @SerializedName("trackback_url")
    public String trackbackUrl;
    @SerializedName("bg_color")
    public String bgColor;
    @SerializedName("is_long")
    public boolean isLong;
    @SerializedName("feed_source")
    public String feedSource;

    /**
     * Starts as an empty Num rather than null when the object is constructed.
     */
    public Num num = new Num();
    public User creator;
    /**
     * Set on a republished item to the original; the getOriginal helpers read through it.
     */
    public GarlaVel source;
    public Size size;
    public Thumb thumb;
    public Video video;
    public Video gif;
    public VideoClip video_clip;
    public App app;
    public Copyright copyright;
    public List<Tag> tags;

    public boolean is_smiled;
    public boolean is_unsmiled;
    public boolean is_abused;
    public boolean is_republished;
    public boolean is_pinned;
    public boolean is_featured;
    public boolean is_approved;

    public boolean isSmiled() {
        return is_smiled;
    }

    public void setSmiled(boolean smiled) {
        is_smiled = smiled;
    }

    public boolean isUnsmiled() {
        return is_unsmiled;
    }

    public void setUnsmiled(boolean unsmiled) {
        is_unsmiled = unsmiled;
    }

    /**
     * Smiled or unsmiled: the user has given a mark.
     */
    public boolean isRated() {
        return is_smiled || is_unsmiled;
    }

    public boolean isDeleted() {
        return "deleted".equals(state);
    }

    public boolean isAbused() {
        return is_abused;
    }

    public boolean isRepublished() {
        return is_republished;
    }

    public void setRepublished(boolean republished) {
        is_republished = republished;
    }

    public boolean isPinned() {
        return is_pinned;
    }

    public void setPinned(boolean pinned) {
        is_pinned = pinned;
    }

    public boolean isContentApproved() {
        return is_approved;
    }

    public boolean isGifContent() {
        return TYPE_GIF.equals(type) || TYPE_GIF_CAPTION.equals(type);
    }

    public boolean isVideoContent() {
        return TYPE_VIDEO.equals(type) || TYPE_VIDEO_CLIP.equals(type) || TYPE_COUB.equals(type);
    }

    /**
     * Pictures and gifs can be shared as a file; videos and apps only as a link.
     */
    public boolean canBeSharedAsFile() {
        // True for pictures, both gif types and video clips; plain video, coub, app and unknown
        // types give false.
        return TYPE_PICTURE.equals(type) || isGifContent() || TYPE_VIDEO_CLIP.equals(type);
    }

    /**
     * A republished item carries the original in {@code source}.
     */
    public boolean hasSource() {
        return source != null;
    }

    public String getOriginalCid() {
        // For example, an item with id r1 and source id o1 gives o1; without a source it gives its
        // own id.
        return hasSource() ? source.id : id;
    }

    public User getOriginalAuthor() {
        return hasSource() ? source.creator : creator;
    }

    public boolean hasCopyrightUrl() {
        return copyright != null && !TextUtils.isEmpty(copyright.url);
    }

    /**
     * The feed the item came from, when the server told it; else the category it is shown in.
     */
    public String getFeedSource(String category) {
        // For example, with feedSource null and category "hot" this gives "hot".
        return TextUtils.isEmpty(feedSource) ? category : feedSource;
    }

    /**
     * The media to load: the video file for videos and clips, the gif's own file for gifs, else
     * the picture.
     */
    public String getLoadUrl() {
        // Checked in this order, falling through on each miss: a video_clip item without a clip
        // url next tries video.url, since isVideoContent counts clips too, and only then url.
        if (TYPE_VIDEO_CLIP.equals(type) && video_clip != null && !TextUtils.isEmpty(video_clip.url)) {
            return video_clip.url;
        }
        if (isGifContent() && gif != null && !TextUtils.isEmpty(gif.url)) {
            return gif.url;
        }
        if (isVideoContent() && video != null && !TextUtils.isEmpty(video.url)) {
            return video.url;
        }
        return url;
    }

    /**
     * @param proportional the thumbnail that keeps the item's proportions, if there is one
     */
    public String getThumbUrl(boolean proportional) {
        // No thumb object means no preview url at all, even when proportional is asked for.
        if (thumb == null) {
            return null;
        }
        // An empty proportional url falls back to thumb.url, which may itself be null.
        if (proportional && !TextUtils.isEmpty(thumb.proportional_url)) {
            return thumb.proportional_url;
        }
        return thumb.url;
    }

    public int getThumbPlaceholderColor() {
        if (!TextUtils.isEmpty(bgColor)) {
            try {
                // The colour may lack its leading hash, so "ff8800" is parsed as "#ff8800"; a text
                // Color.parseColor can't read throws and is caught.
                return Color.parseColor(bgColor.startsWith("#") ? bgColor : "#" + bgColor);
            } catch (IllegalArgumentException ignored) {
                // falls through to the neutral colour
            }
        }
        // Used both for an empty bgColor and for one that doesn't parse.
        return Color.LTGRAY;
    }

    @Override
    public boolean equals(Object o) {
        // Equality uses id only, so two copies of an item with different counters are equal, and
        // two items with null ids are equal too.
        return o instanceof GarlaVel && TextUtils.equals(id, ((GarlaVel) o).id);
    }

    @Override
    public int hashCode() {
        // Matches equals: the same id gives the same hash, and a null id hashes to 0.
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Preview urls; getThumbUrl prefers proportional_url when asked for it.
     */
    public static class Thumb extends JsonParcelable {
        public static final Creator<Thumb> CREATOR = creator(Thumb.class);

        public String url;
        public String proportional_url;
    }

    /**
     * The media file of a video or gif; getLoadUrl uses its url for the video and gif types.
     */
    public static class Video extends JsonParcelable {
        public static final Creator<Video> CREATOR = creator(Video.class);

        public String url;
        public long duration;
        /** The file's size; 0 when the server doesn't tell. */
        public long bytes;
    }

    public static class VideoClip extends JsonParcelable {
        public static final Creator<VideoClip> CREATOR = creator(VideoClip.class);

        public String url;
        public String logo_url;
        public String source_type;
        public long duration;
    }

    public static class App extends JsonParcelable {
        public static final Creator<App> CREATOR = creator(App.class);

        public String url;
        public boolean isScrollAllowed;
    }

    /**
     * hasCopyrightUrl is true only when this url is non-empty.
     */
    public static class Copyright extends JsonParcelable {
        public static final Creator<Copyright> CREATOR = creator(Copyright.class);

        public String url;
        public String note;
    }
}

package mobi.garlavel.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import mobi.garlavel.gallery.ContentItem;
import mobi.garlavel.gallery.GalleryItem;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.Size;
import mobi.garlavel.rest.content.User;

/**
 * What a content is, as the feeds and players ask it.
 */
public final class ContentUtils {

    private ContentUtils() {
    }

    /**
     * Whether the app can show the content's type.
     */
    public static boolean isKnownType(@Nullable GarlaVel content) {
        return content != null && isKnownType(content.type);
    }

    /**
     * Whether a feed's content is of a type the app shows (the safe-mode thumbs blur only those).
     */
    public static boolean isValidContent(ContentItem content) {
        return isKnownType(content.getType());
    }

    private static boolean isKnownType(@Nullable String type) {
        if (type == null) {
            return false;
        }
        switch (type) {
            case GarlaVel.TYPE_PICTURE:
            case GarlaVel.TYPE_GIF:
            case GarlaVel.TYPE_GIF_CAPTION:
            case GarlaVel.TYPE_VIDEO:
            case GarlaVel.TYPE_VIDEO_CLIP:
            case GarlaVel.TYPE_COUB:
            case GarlaVel.TYPE_APP:
                return true;
            default:
                return false;
        }
    }

    /**
     * Whether the content may not be shown as it is: deleted, or abused by the user.
     */
    public static boolean isRestricted(GarlaVel content) {
        return content.isDeleted() || content.isAbused();
    }

    /**
     * Whether the content has a file of its own to load (an app has none).
     */
    public static boolean isDownloadable(GarlaVel content) {
        return isKnownType(content) && !GarlaVel.TYPE_APP.equals(content.type) && !TextUtils.isEmpty(content.getLoadUrl());
    }

    /**
     * Whether the content shows its thumb while its file loads: pictures never, videos unless
     * they play without one, and always while the content is hidden (the secret meme) and needs it.
     */
    public static boolean isNeedThumb(GarlaVel content, boolean withoutThumbnailsVideo, boolean secretMemeNeedsThumb) {
        if (TextUtils.isEmpty(content.getThumbUrl(true))) {
            return false;
        }
        if (secretMemeNeedsThumb) {
            return true;
        }
        if (GarlaVel.TYPE_PICTURE.equals(content.type)) {
            return false;
        }
        return !(withoutThumbnailsVideo && isVideo(content));
    }

    public static boolean isVideo(@Nullable GarlaVel content) {
        return content != null && content.isVideoContent();
    }

    public static boolean isVideo(@Nullable String type) {
        return GarlaVel.TYPE_VIDEO.equals(type) || GarlaVel.TYPE_VIDEO_CLIP.equals(type) || GarlaVel.TYPE_COUB.equals(type);
    }

    public static boolean isGif(@Nullable String type) {
        return GarlaVel.TYPE_GIF.equals(type) || GarlaVel.TYPE_GIF_CAPTION.equals(type);
    }

    public static boolean isImage(@Nullable GarlaVel content) {
        return content != null && GarlaVel.TYPE_PICTURE.equals(content.type);
    }

    /**
     * Videos play while they load; the other contents are shown once loaded.
     */
    public static boolean canBeStreamed(GarlaVel content) {
        return isVideo(content);
    }

    /**
     * Whether the content comes from a user the viewer has blocked (for a republication, the
     * original's author).
     */
    public static boolean isFromBlockedUser(GarlaVel content) {
        User author = content.getOriginalAuthor();
        return author != null && author.is_blocked;
    }

    /** The file a share sends of the content: its video or gif when it has one, else its picture. */
    public static String getShareUrl(GarlaVel content) {
        return content.getLoadUrl();
    }

    /** The address of the content's thumb. */
    public static String getThumbUrl(GarlaVel content) {
        return content.getThumbUrl(false);
    }

    /** The size in bytes of the content's video; 0 when the server did not give it. */
    public static long getContentSize(GarlaVel content) {
        return content.video == null ? 0 : content.video.bytes;
    }

    /** The content's size; 0 for a side the server did not give. */
    public static Size getSize(GarlaVel content) {
        return content.size == null ? new Size() : content.size;
    }

    /** A content the viewer reported or whose author the viewer blocked: its media is not shown. */
    public static boolean isBlocked(GarlaVel content) {
        return content.isAbused() || isFromBlockedUser(content);
    }

    public static boolean hasThumb(GalleryItem item) {
        return !TextUtils.isEmpty(item.getThumbUrl(false));
    }
}

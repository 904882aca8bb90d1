package mobi.garlavel.gallery.items.recycleview;

/**
 * The recycler pager's view types: 0 an empty page, 2 a picture, 3 a gif, 100 to 102 the videos
 * (plain, with sound, with a copyright note), 200 a YouTube clip, 300 to 310 the project's
 * elements, 401 the extra items, 500 the report page and 600 a native ad.
 */
public final class GalleryViewTypeUtils {

    public static final int TYPE_EMPTY = 0;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_GIF = 3;
    public static final int TYPE_VIDEO = 100;
    public static final int TYPE_VIDEO_AV = 101;
    public static final int TYPE_VIDEO_COPYRIGHT_AV = 102;
    public static final int TYPE_YOUTUBE = 200;
    public static final int TYPE_COLLECTIVE_ANNOUNCE = 401;
    public static final int TYPE_REPORT = 500;
    public static final int TYPE_NATIVE_AD = 600;

    private GalleryViewTypeUtils() {
    }

    public static boolean isVideo(int viewType) {
        return viewType >= TYPE_VIDEO && viewType <= TYPE_VIDEO_COPYRIGHT_AV;
    }

    public static boolean isContent(int viewType) {
        return viewType == TYPE_IMAGE || viewType == TYPE_GIF || isVideo(viewType) || viewType == TYPE_YOUTUBE;
    }

    public static boolean isProjectElements(int viewType) {
        return viewType >= 300 && viewType <= 310;
    }

    public static boolean isExtraItem(int viewType) {
        return viewType > 400 && viewType < 500;
    }
}

/*
 * Turns a gallery item into a recycler view type by switching on its type string, then on the
 * content type or element type behind it. A content item's content is looked up by id in
 * contentData; an extra element's type is turned into 300 plus its index in
 * ExtraElementCriterion.TYPES. Anything unknown, missing or null maps to the empty page type, 0.
 */
package mobi.garlavel.gallery.items.recycleview;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem;
import mobi.garlavel.extraElements.criterions.ExtraElementCriterion;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterExtraElementItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterExtraItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.rest.content.GarlaVel;

/**
 * Picks the view type of a gallery page from its item and, for a content, from the content's type
 * (see {@link GalleryViewTypeUtils}).
 */
public class GalleryViewTypeProvider {

    private static final String SOURCE_TYPE_YOUTUBE = "youtube";
    /**
     * First element view type; GalleryViewTypeUtils reads 300 to 310 as the project's elements.
     */
    private static final int TYPE_FIRST_ELEMENT = 300;

    private final GalleryContentData contentData;

    @Inject
    public GalleryViewTypeProvider(GalleryContentData contentData) {
        this.contentData = contentData;
    }

    public int getViewType(@NonNull GalleryAdapterItem item) {
        // Each cast relies on the type string matching the item's class: a TYPE_CONTENT item must
        // be a GalleryAdapterContentItem, and so on.
        switch (item.type) {
            case "TYPE_CONTENT":
                return getContentViewType(contentData.getContent(((GalleryAdapterContentItem) item).contentId));
            case "TYPE_AD":
                return GalleryViewTypeUtils.TYPE_NATIVE_AD;
            case "TYPE_REPORT":
                return GalleryViewTypeUtils.TYPE_REPORT;
            case "TYPE_EXTRA_ELEMENT":
                return getElementViewType(((GalleryAdapterExtraElementItem) item).getExtraElement().getType());
            case "TYPE_EXTRA":
                // Only the collective announcement has a page of its own; other extras show the
                // empty page.
                return GalleryAdapterExtraItem.ExtraType.COLLECTIVE_ANNOUNCEMENT.equals(((GalleryAdapterExtraItem) item).getExtraType())
                        ? GalleryViewTypeUtils.TYPE_COLLECTIVE_ANNOUNCE : GalleryViewTypeUtils.TYPE_EMPTY;
            default:
                return GalleryViewTypeUtils.TYPE_EMPTY;
        }
    }

    /** An element's view type: 300 and on, in the order of ExtraElementCriterion.TYPES. */
    private static int getElementViewType(String type) {
        int index = ExtraElementCriterion.TYPES.indexOf(type);
        // For an element third in TYPES the type is 302; an unknown element is 0.
        return index < 0 ? GalleryViewTypeUtils.TYPE_EMPTY : TYPE_FIRST_ELEMENT + index;
    }

    private static int getContentViewType(GarlaVel content) {
        // A content id missing from contentData gives null here and so the empty page.
        if (content == null || content.type == null) {
            return GalleryViewTypeUtils.TYPE_EMPTY;
        }
        switch (content.type) {
            case GarlaVel.TYPE_PICTURE:
                return GalleryViewTypeUtils.TYPE_IMAGE;
            case GarlaVel.TYPE_GIF:
            case GarlaVel.TYPE_GIF_CAPTION:
                return GalleryViewTypeUtils.TYPE_GIF;
            case GarlaVel.TYPE_VIDEO_CLIP:
                // The source type is compared exactly and case-sensitively with "youtube".
                if (content.video_clip != null && SOURCE_TYPE_YOUTUBE.equals(content.video_clip.source_type)) {
                    return GalleryViewTypeUtils.TYPE_YOUTUBE;
                }
                return content.hasCopyrightUrl() ? GalleryViewTypeUtils.TYPE_VIDEO_COPYRIGHT_AV : GalleryViewTypeUtils.TYPE_VIDEO_AV;
            case GarlaVel.TYPE_COUB:
                return GalleryViewTypeUtils.TYPE_VIDEO_COPYRIGHT_AV;
            case GarlaVel.TYPE_VIDEO:
                return GalleryViewTypeUtils.TYPE_VIDEO;
            default:
                return GalleryViewTypeUtils.TYPE_EMPTY;
        }
    }
}

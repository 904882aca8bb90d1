package mobi.garlavel.gallery.adapter.data;

import mobi.garlavel.rest.content.extraElements.ExtraElement;

/**
 * An in-feed element (top users, open chats, a poll ...) that the backend sent with the feed.
 */
public class GalleryAdapterExtraElementItem extends GalleryAdapterItem {

    public final ExtraElement extraElement;

    public GalleryAdapterExtraElementItem(ExtraElement extraElement) {
        super("TYPE_EXTRA_ELEMENT");
        this.extraElement = extraElement;
    }

    public GalleryAdapterExtraElementItem(long internalId, ExtraElement extraElement) {
        super(internalId, "TYPE_EXTRA_ELEMENT");
        this.extraElement = extraElement;
    }

    public ExtraElement getExtraElement() {
        return extraElement;
    }
}

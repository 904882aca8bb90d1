package mobi.garlavel.gallery.adapter.data;

import java.util.concurrent.atomic.AtomicLong;

/**
 * One page of the gallery pager. Each item has its own id for the life of the process (the pager's
 * stable id) and a type that picks its view: "TYPE_CONTENT", "TYPE_AD", "TYPE_REPORT",
 * "TYPE_EXTRA", "TYPE_EXTRA_ELEMENT".
 */
public class GalleryAdapterItem {

    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    public final long id;
    public final String type;

    public GalleryAdapterItem(String type) {
        this(NEXT_ID.getAndIncrement(), type);
    }

    /**
     * Restores an item under the id it had; later new items get higher ids.
     */
    public GalleryAdapterItem(long internalId, String type) {
        this.id = internalId;
        this.type = type;
        long next;
        do {
            next = NEXT_ID.get();
        } while (next <= internalId && !NEXT_ID.compareAndSet(next, internalId + 1));
    }

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}

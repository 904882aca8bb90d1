/*
 * Keeps the pager's item controllers that are still attached, and the one the user sees now. When
 * a page reports that it appeared, its adapter position is looked up by its gallery item id, and
 * content loading is asked to start from that position. Pages call onGalleryItemCreated and
 * onGalleryItemAppearedChanged. The created list and the appeared item are state held for the
 * gallery scope.
 */
package mobi.garlavel.gallery_new;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController;
import mobi.garlavel.view.sliding.GalleryScrollableChildViewHelper;

/**
 * Hears the new gallery's pages: which ones exist and which one the user sees.
 */
@GalleryScope
public class NewGalleryViewItemEventListener {

    private final NewOverlayController overlayController;
    private final GalleryScrollableChildViewHelper scrollableChildViewHelper;
    private final NewGalleryContentLoadDispatcher contentLoadDispatcher;
    private final AdapterItemDelegate adapterItemDelegate;

    /**
     * Each creation call prunes detached controllers from this list, and a controller is stored in
     * it at most once.
     */
    private final List<NewGalleryItemViewController> createdItems = new ArrayList<>();
    /**
     * Null until a page appears, and again after the recorded page reports that it disappeared.
     */
    @Nullable
    private NewGalleryItemViewController appearedItem;

    @Inject
    public NewGalleryViewItemEventListener(NewOverlayController overlayController,
                                           GalleryScrollableChildViewHelper scrollableChildViewHelper,
                                           NewGalleryContentLoadDispatcher contentLoadDispatcher,
                                           AdapterItemDelegate adapterItemDelegate) {
        this.overlayController = overlayController;
        this.scrollableChildViewHelper = scrollableChildViewHelper;
        this.contentLoadDispatcher = contentLoadDispatcher;
        this.adapterItemDelegate = adapterItemDelegate;
    }

    public void onGalleryItemCreated(NewGalleryItemViewController item) {
        // Detached controllers are dropped before the new one is added, so the list holds only
        // attached pages plus the newcomer.
        createdItems.removeIf(created -> !created.isAttached());
        // A controller reported as created twice is stored once.
        if (!createdItems.contains(item)) {
            createdItems.add(item);
        }
    }

    /**
     * The page that appears is loaded first.
     */
    public void onGalleryItemAppearedChanged(NewGalleryItemViewController item, boolean appeared) {
        if (appeared) {
            appearedItem = item;
            // A negative position means the adapter has no item with that id. Loading is then not
            // started, yet the page still counts as the appeared one.
            int position = adapterItemDelegate.getPositionByItemId(item.getGalleryItemId());
            if (position >= 0) {
                contentLoadDispatcher.downloadContentFromPosition(position);
            }
        } else if (appearedItem == item) {
            appearedItem = null;
        }
    }
}

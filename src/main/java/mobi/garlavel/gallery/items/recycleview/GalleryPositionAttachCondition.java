package mobi.garlavel.gallery.items.recycleview;

/**
 * A page is kept attached only while it is no farther from the central page than the pages the
 * gallery loads in memory.
 */
public class GalleryPositionAttachCondition {

    private final int loadInMemory;

    public GalleryPositionAttachCondition(int loadInMemory) {
        this.loadInMemory = loadInMemory;
    }

    public boolean canAttach(int centralPosition, int position) {
        return centralPosition < 0 || Math.abs(position - centralPosition) <= loadInMemory;
    }
}

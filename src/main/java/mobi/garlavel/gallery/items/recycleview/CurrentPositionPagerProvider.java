package mobi.garlavel.gallery.items.recycleview;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;

/**
 * The position of the recycler pager's central page, as its scroll controller last found it.
 */
@GalleryScope
public class CurrentPositionPagerProvider {

    private int centralPosition = RecyclerView.NO_POSITION;

    @Inject
    public CurrentPositionPagerProvider() {
    }

    public int getCentralPosition() {
        return centralPosition;
    }

    public void setCentralPosition(int centralPosition) {
        this.centralPosition = centralPosition;
    }
}

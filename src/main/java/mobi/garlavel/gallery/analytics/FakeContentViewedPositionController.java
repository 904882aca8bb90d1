package mobi.garlavel.gallery.analytics;

/**
 * Used while the ranking session experiment is off: no position is counted.
 */
public class FakeContentViewedPositionController implements ContentViewedPositionController {

    @Override
    public void attach() {
    }

    @Override
    public void detach() {
    }

    @Override
    public void handleContentViewed(int adapterPosition) {
    }

    @Override
    public int getContentViewedPosition() {
        return 0;
    }
}

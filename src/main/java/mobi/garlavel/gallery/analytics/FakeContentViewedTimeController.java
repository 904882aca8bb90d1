package mobi.garlavel.gallery.analytics;

/**
 * Used while the content viewed time event is off.
 */
public class FakeContentViewedTimeController implements ContentViewedTimeController {

    @Override
    public void attach() {
    }

    @Override
    public void detach() {
    }
}

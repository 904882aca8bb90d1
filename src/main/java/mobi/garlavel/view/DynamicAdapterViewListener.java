package mobi.garlavel.view;

/**
 * Hears a {@link DynamicListView} ask for more items: it was scrolled near an end whose items are
 * not all there yet.
 */
public interface DynamicAdapterViewListener {

    /** The items before the first one are wanted. */
    void onRequestAtStart();

    /** The items after the last one are wanted. */
    void onRequestAtEnd();
}

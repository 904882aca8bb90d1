package mobi.garlavel.view.content;

/**
 * Hears the user scroll within a content larger than its page.
 */
public interface ContentScrollListener {
    void onContentScrolled();
}

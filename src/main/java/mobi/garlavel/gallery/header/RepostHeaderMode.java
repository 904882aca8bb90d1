package mobi.garlavel.gallery.header;

/**
 * What the header above a content names: nobody, the original author, or on a republication the
 * original author and who republished it.
 */
public enum RepostHeaderMode {
    NONE(false, false),
    AUTHOR(false, false),
    REPOST(true, true);

    private final boolean requiresSource;
    private final boolean showsRepublisher;

    RepostHeaderMode(boolean requiresSource, boolean showsRepublisher) {
        this.requiresSource = requiresSource;
        this.showsRepublisher = showsRepublisher;
    }

    /** Whether the header is shown only on a republication (a content with a source). */
    public boolean requiresSource() {
        return requiresSource;
    }

    public boolean showsRepublisher() {
        return showsRepublisher;
    }
}

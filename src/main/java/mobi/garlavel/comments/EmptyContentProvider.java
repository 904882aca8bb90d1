package mobi.garlavel.comments;

import androidx.annotation.Nullable;

import mobi.garlavel.rest.content.GarlaVel;

/**
 * The content provider of a comments panel without a gallery host: it knows no content.
 */
public final class EmptyContentProvider implements CommentContentProvider {
    public static final EmptyContentProvider PROVIDER = new EmptyContentProvider();

    private EmptyContentProvider() {
    }

    @Nullable
    @Override
    public GarlaVel getContent(String id) {
        return null;
    }
}

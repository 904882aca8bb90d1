package mobi.garlavel.rest.content;

/**
 * The own comments list's page: each item is a comment of the user's together with the content it
 * was written on.
 */
public class MyCommented {

    public static class CommentedContent extends Comment {
        public static final Creator<CommentedContent> CREATOR = creator(CommentedContent.class);

        public GarlaVel content;
    }
}

package mobi.garlavel.comments.utils;

import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;

/**
 * The movement method of texts whose links (terms, mentions, urls) are tapped.
 */
public class LinkableMovementMethod extends LinkMovementMethod {
    private static LinkableMovementMethod instance;

    public static MovementMethod getInstance() {
        if (instance == null) {
            instance = new LinkableMovementMethod();
        }
        return instance;
    }
}

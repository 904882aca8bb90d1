package mobi.garlavel.gallery;

import java.util.UUID;

/** The id of the current viewing session, which the pages' events carry. */
public class SessionHolder {

    private final String session = UUID.randomUUID().toString();

    public String get() {
        return session;
    }
}

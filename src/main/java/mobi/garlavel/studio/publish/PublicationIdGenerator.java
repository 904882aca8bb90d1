package mobi.garlavel.studio.publish;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The ids of the older publish screens' publications: each new one is unique in this run (the
 * time it was made, moved on past the ids before it); a registered one is under way.
 */
public final class PublicationIdGenerator {

    private static final AtomicLong LAST_ID = new AtomicLong();

    private static final Set<Long> REGISTERED = ConcurrentHashMap.newKeySet();

    public static long generate() {
        long now = System.currentTimeMillis();
        return LAST_ID.updateAndGet(last -> Math.max(last + 1, now));
    }

    public static long generateId() {
        return generate();
    }

    /** The publication of this id is under way. */
    public static void register(long publicationId) {
        REGISTERED.add(publicationId);
    }
}

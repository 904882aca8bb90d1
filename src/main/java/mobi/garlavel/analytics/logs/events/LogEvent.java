package mobi.garlavel.analytics.logs.events;

import mobi.garlavel.util.DontObfuscate;

/**
 * Base of the technical log events (memory, trims, ads counts, crashes) that are stored and sent
 * to the backend's logs in batches; each subclass carries its own serialized fields.
 */
@DontObfuscate
public abstract class LogEvent {
}

package mobi.garlavel.analytics.logs.events;

import com.google.gson.annotations.SerializedName;

import mobi.garlavel.util.DontObfuscate;

/**
 * Base of the technical log events (memory, trims, ads counts, crashes) that are stored and sent
 * to the backend's logs in batches; each subclass carries its own serialized fields.
 */
@DontObfuscate
public abstract class LogEvent {

    @SerializedName("installation_id")
    private String installationId;

    @SerializedName("app")
    private String app;

    @SerializedName("network_type")
    private String networkType;

    @SerializedName("open_state")
    private String openState;

    @SerializedName("timestamp")
    private final long timestamp = System.currentTimeMillis();

    private transient boolean enriched;

    /** Stamps the log with the install, the app, the network and the app's open state. */
    public void enrich(String installationId, String app, String networkType, String openState) {
        this.installationId = installationId;
        this.app = app;
        this.networkType = networkType;
        this.openState = openState;
        this.enriched = true;
    }

    public boolean isEnriched() {
        return enriched;
    }
}

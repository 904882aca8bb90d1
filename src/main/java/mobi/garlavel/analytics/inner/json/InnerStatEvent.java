package mobi.garlavel.analytics.inner.json;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

import mobi.garlavel.app.AppOpenStateController;
import mobi.garlavel.jobs.work.status.AppStatusWork;

/**
 * Base of every in-house statistics event: the event's name and the time it happened, beside the
 * properties that each subclass adds. Before it is sent InnerStat enriches it with the context,
 * the user and the state of the app and device; Gson writes the event as it is sent.
 */
public class InnerStatEvent extends AppStatusWork.StatusEvent {

    @SerializedName("event")
    private String event;

    @SerializedName("timestamp")
    private long timestamp;

    @SerializedName("sent_at")
    private Long eventSendingTimestamp;

    @SerializedName("context")
    private ContextField context;

    @SerializedName("project")
    private String project;

    @SerializedName("user")
    private String user;

    @SerializedName("state")
    private State state;

    private transient boolean enriched;

    /** Tells events of the same name apart in the debug panel's list of recent events. */
    private final transient String id = UUID.randomUUID().toString();

    public void setEvent(long timestamp, String event) {
        this.timestamp = timestamp;
        this.event = event;
    }

    public String getEvent() {
        return event;
    }

    public String getId() {
        return id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setEventSendingTimestamp(long eventSendingTimestamp) {
        this.eventSendingTimestamp = eventSendingTimestamp;
    }

    public boolean isEnriched() {
        return enriched;
    }

    public void enrich(ContextField context, String project, String user, String appState, boolean limitAdTracking,
                       boolean geoPermission, boolean appSignedWrong, boolean deviceRooted, boolean notificationsEnabled,
                       String risk, AppOpenStateController appOpenStateController) {
        this.context = context;
        this.project = project;
        this.user = user;
        this.state = new State(appState, appOpenStateController.getState().name().toLowerCase(),
                appOpenStateController.getSessionStartMillis(), limitAdTracking, geoPermission, appSignedWrong,
                deviceRooted, notificationsEnabled, risk);
        this.enriched = true;
    }

    /** The app's and the device's state when the event was enriched. */
    public static class State {
        @SerializedName("app_state")
        final String appState;
        @SerializedName("open_state")
        final String openState;
        @SerializedName("session_started_at")
        final long sessionStartedAt;
        @SerializedName("limit_ad_tracking")
        final boolean limitAdTracking;
        @SerializedName("geo_permission")
        final boolean geoPermission;
        @SerializedName("app_signed_wrong")
        final boolean appSignedWrong;
        @SerializedName("device_rooted")
        final boolean deviceRooted;
        @SerializedName("notifications_enabled")
        final boolean notificationsEnabled;
        @SerializedName("risk")
        final String risk;

        State(String appState, String openState, long sessionStartedAt, boolean limitAdTracking, boolean geoPermission,
              boolean appSignedWrong, boolean deviceRooted, boolean notificationsEnabled, String risk) {
            this.appState = appState;
            this.openState = openState;
            this.sessionStartedAt = sessionStartedAt;
            this.limitAdTracking = limitAdTracking;
            this.geoPermission = geoPermission;
            this.appSignedWrong = appSignedWrong;
            this.deviceRooted = deviceRooted;
            this.notificationsEnabled = notificationsEnabled;
            this.risk = risk;
        }
    }
}

/*
 * Builds the broadcast intent that fires when a push notification is dismissed, carrying the
 * push's tracking fields as extras, and reads the uri out of a picker's result.
 */
package mobi.garlavel.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

/**
 * Intents of the app's notifications.
 */
public final class IntentUtils {

    public static final String ACTION_NOTIFICATION_CLOSED = "mobi.garlavel.notifications.CLOSED";

    private IntentUtils() {
    }

    /**
     * The broadcast sent when the user dismisses a push's notification, with what the push was
     * tracked with on receipt.
     */
    public static PendingIntent createDeleteIntent(Context context, @Nullable String pushToken, String contentType,
                                                   @Nullable String pushTypeId, @Nullable String text, @Nullable String pushCause,
                                                   @Nullable String issueType, @Nullable String contentId) {
        // The package is set so that the broadcast goes only to this app's own receivers.
        Intent intent = new Intent(ACTION_NOTIFICATION_CLOSED)
                .setPackage(context.getPackageName())
                .putExtra("pushToken", pushToken)
                .putExtra("contentType", contentType)
                .putExtra("pushTypeId", pushTypeId)
                .putExtra("text", text)
                .putExtra("pushCause", pushCause)
                .putExtra("issueType", issueType)
                .putExtra("contentId", contentId);
        // PendingIntents differ by request code, not by extras, so two pushes with the same type
        // and text share one; String.valueOf turns null into "null" instead of throwing.
        int requestCode = String.valueOf(pushTypeId).hashCode() ^ String.valueOf(text).hashCode();
        // FLAG_UPDATE_CURRENT puts the newest push's extras on a shared PendingIntent.
        return PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /** The uri that a picker's result intent carries. */
    @Nullable
    public static android.net.Uri getUri(@Nullable Intent intent) {
        // A cancelled picker may give no intent, which yields null here.
        return intent == null ? null : intent.getData();
    }
}

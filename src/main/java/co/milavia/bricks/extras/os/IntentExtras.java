package co.milavia.bricks.extras.os;

import android.content.Intent;

/**
 * Readies an intent that opens another app's page: it opens in that app's own task.
 */
public final class IntentExtras {

    private IntentExtras() {
    }

    public static void prepare(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}

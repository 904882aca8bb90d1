// Stand-in for firebase-iid's retired FirebaseInstanceIdService (removed from firebase-iid before
// the served 20.1.5; Firebase's instance-id service can't be had here). As the retired base did, it
// answers the instance-id event (com.google.firebase.INSTANCE_ID_EVENT) with onTokenRefresh.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public static final String ACTION_INSTANCE_ID_EVENT = "com.google.firebase.INSTANCE_ID_EVENT";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_INSTANCE_ID_EVENT.equals(intent.getAction())) {
            onTokenRefresh();
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** The device's instance-id token changed. */
    public void onTokenRefresh() {
    }
}

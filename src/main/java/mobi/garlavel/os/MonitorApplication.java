/*
 * Application subclass that passes receiver registration through RegisterReceiverLogger and passes
 * activity starts through MonitorUtils with the IntentsMonitor singleton. It turns failed activity
 * and service starts into SoftAssert reports instead of crashes. Each override hands the logger or
 * monitor a lambda that calls a private helper at the end of the class, and only that helper
 * reaches Application's own method.
 */
package mobi.garlavel.os;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;

import co.milavia.bricks.SoftAssert;
import co.milavia.bricks.extras.os.IntentsMonitor;

/**
 * Wrapper over {@link Application} that logs receiver registrations and guards activity and service starts
 */
public abstract class MonitorApplication extends Application {
    /**
     * The logger gets the receiver plus a lambda that does the real registration, and whatever the
     * logger returns becomes this method's result.
     */
    @Nullable
    @Override
    public Intent registerReceiver(@Nullable BroadcastReceiver receiver, IntentFilter filter, @Nullable String broadcastPermission, @Nullable Handler scheduler, int flags) {
        return RegisterReceiverLogger.registerReceiver(receiver, () -> superRegisterReceiverWithPermission(receiver, filter, broadcastPermission, scheduler, flags));
    }

    /**
     * Unlike startActivity(Intent), this overload checks neither isIntentSafe nor
     * FLAG_ACTIVITY_NEW_TASK before handing the intent to the monitor.
     */
    @Override
    public void startActivity(Intent intent, Bundle options) {
        MonitorUtils.interceptIntentIfNeededJavaCompat(IntentsMonitor.getInstance(), intent, true, () -> MonitorApplication.this.superStartActivityWithOptions(intent, options));
    }

    @Override
    public ComponentName startService(Intent service) {
        // An IllegalStateException is reported and turned into null, so callers must read null as
        // not started; other exceptions still propagate.
        try {
            return super.startService(service);
        } catch (IllegalStateException e) {
            SoftAssert.fail(e);
            return null;
        }
    }

    /**
     * Wrapper that unregister receiver in {@link RegisterReceiverLogger} then call super.unregisterReceiver()
     * @param receiver to unregister
     */
    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        // The logger entry is removed before the platform call, so it is already gone if
        // super.unregisterReceiver throws for an unknown receiver.
        RegisterReceiverLogger.unregisterReceiver(receiver);
        super.unregisterReceiver(receiver);
    }

    @Nullable
    @Override
    public Intent registerReceiver(@Nullable BroadcastReceiver receiver, IntentFilter filter) {
        return RegisterReceiverLogger.registerReceiver(receiver, () -> superRegisterReceiver(receiver, filter));
    }

    @Override
    public void startActivity(Intent intent) {
        // Unsafe intents are dropped silently, with no report.
        if (!MonitorUtils.isIntentSafe(this, intent)) {
            return;
        }
        // Without FLAG_ACTIVITY_NEW_TASK the start is reported and skipped. For example, flags 0
        // gives 0 & FLAG_ACTIVITY_NEW_TASK == 0, so the monitor is never called.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) == 0) {
            SoftAssert.fail(new IllegalArgumentException("starting activity from application"));
            return;
        }

        MonitorUtils.interceptIntentIfNeededJavaCompat(
                IntentsMonitor.getInstance(),
                intent,
                true,
                () -> MonitorApplication.this.superStartActivity(intent));
    }

    @Nullable
    @Override
    public Intent registerReceiver(@Nullable BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return RegisterReceiverLogger.registerReceiver(receiver, () -> superRegisterReceiverWithFlags(receiver, filter, flags));
    }

    @Nullable
    @Override
    public Intent registerReceiver(@Nullable BroadcastReceiver receiver, IntentFilter filter, @Nullable String broadcastPermission, @Nullable Handler scheduler) {
        return RegisterReceiverLogger.registerReceiver(receiver, () -> superRegisterReceiverWithHandler(receiver, filter, broadcastPermission, scheduler));
    }

    ////////////////////////////////////////////
    /////////////////Super Only/////////////////
    ////////////////////////////////////////////
    private Intent superRegisterReceiverWithPermission(BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler scheduler, int flags) {
        // Calls Application directly, because going through the public override from the lambda
        // would re-enter the logger and recurse without end.
        return super.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags);
    }

    private void superStartActivityWithOptions(Intent intent, Bundle options) {
        // Any exception from the platform start is reported and swallowed, so the caller never
        // sees the failure.
        try {
            super.startActivity(intent, options);
        } catch (Exception e) {
            SoftAssert.fail(e);
        }
    }

    private Intent superRegisterReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        return super.registerReceiver(receiver, filter);
    }

    private void superStartActivity(Intent intent) {
        try {
            super.startActivity(intent);
        } catch (Exception e) {
            SoftAssert.fail(e);
        }
    }

    private Intent superRegisterReceiverWithFlags(BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return super.registerReceiver(receiver, filter, flags);
    }

    private Intent superRegisterReceiverWithHandler(BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler scheduler) {
        return super.registerReceiver(receiver, filter, broadcastPermission, scheduler);
    }
}

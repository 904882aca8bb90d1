package mobi.garlavel.push;

import android.content.Context;

import mobi.garlavel.di.Injector;
import mobi.garlavel.push.register.PushRegisterManager;

/**
 * The token refresh of the instance-id service: the server is sent the device's push token again
 * (through the app's PushRegisterManager and its registration work).
 */
public final class PushTokenRegistrar {

    private PushTokenRegistrar() {
    }

    /** Forgets which token the server has, so that the next registration sends it again. */
    public static void reset() {
        manager().resetSentToken();
    }

    /** Schedules the registration of the device's token when the server does not have it. */
    public static void register(Context context) {
        manager().requestUpdate();
    }

    private static PushRegisterManager manager() {
        return Injector.entry("pushRegisterManager");
    }
}

/*
 * Fills the two injectable fields of an FcmService with deferred handles rather than ready
 * objects: injectMembers wraps each provider in a Lazy and stores it through the static setters.
 * Injection creates neither the push notification handler nor the register manager. Each one is
 * resolved on the first get() of its Lazy and then cached.
 */
package mobi.garlavel.google.gcm;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.notifications.PushNotificationHandler;
import mobi.garlavel.push.register.PushRegisterManager;

@DaggerGenerated
public final class FcmService_MembersInjector implements MembersInjector<FcmService> {
    private final Provider<PushNotificationHandler> pushNotificationHandlerProvider;
    private final Provider<PushRegisterManager> pushRegisterManagerProvider;

    public FcmService_MembersInjector(
            Provider<PushNotificationHandler> pushNotificationHandlerProvider,
            Provider<PushRegisterManager> pushRegisterManagerProvider) {
        this.pushNotificationHandlerProvider = pushNotificationHandlerProvider;
        this.pushRegisterManagerProvider = pushRegisterManagerProvider;
    }

    @Override
    public void injectMembers(FcmService instance) {
        // DoubleCheck.lazy asks the provider at most once per Lazy, using double-checked locking,
        // so later get() calls return the same object. Each injected service receives its own new
        // pair of Lazy handles.
        injectPushNotificationHandler(instance, DoubleCheck.lazy(pushNotificationHandlerProvider));
        injectPushRegisterManager(instance, DoubleCheck.lazy(pushRegisterManagerProvider));
    }

    public static MembersInjector<FcmService> create(
            Provider<PushNotificationHandler> pushNotificationHandlerProvider,
            Provider<PushRegisterManager> pushRegisterManagerProvider) {
        return new FcmService_MembersInjector(pushNotificationHandlerProvider, pushRegisterManagerProvider);
    }

    /**
     * Assigns the field directly, so that field must be reachable from this package. The
     * annotation records which field is filled.
     */
    @InjectedFieldSignature("mobi.garlavel.google.gcm.FcmService.pushNotificationHandler")
    public static void injectPushNotificationHandler(FcmService instance,
            Lazy<PushNotificationHandler> pushNotificationHandler) {
        instance.pushNotificationHandler = pushNotificationHandler;
    }

    @InjectedFieldSignature("mobi.garlavel.google.gcm.FcmService.pushRegisterManager")
    public static void injectPushRegisterManager(FcmService instance,
            Lazy<PushRegisterManager> pushRegisterManager) {
        instance.pushRegisterManager = pushRegisterManager;
    }
}

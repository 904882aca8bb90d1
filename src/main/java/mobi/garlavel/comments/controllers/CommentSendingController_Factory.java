/*
 * Supplies CommentSendingController instances from six dependencies: the fragment, comments
 * manager, keyboard controller, auth screen and session managers, and a
 * DoubleNativeBannerAnimationConfig. The providers are kept unresolved, and all six are fetched on
 * each get() call and passed through newInstance to the constructor. Here the auth screen manager
 * comes before the auth session manager, the reverse of the attachment content factory's order, so
 * argument lists cannot be copied between the two factories.
 */
package mobi.garlavel.comments.controllers;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.ads.double_native.DoubleNativeBannerAnimationConfig;
import mobi.garlavel.comments.viewmodels.CommentsManager;
import mobi.garlavel.social.auth.AuthScreenManager;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
public final class CommentSendingController_Factory implements Factory<CommentSendingController> {
    private final Provider<Fragment> fragmentProvider;
    private final Provider<CommentsManager> commentsManagerProvider;
    private final Provider<KeyboardController> keyboardControllerProvider;
    private final Provider<AuthScreenManager> authScreenManagerProvider;
    private final Provider<AuthSessionManager> authSessionManagerProvider;
    /**
     * The banner animation config is also fetched through a provider, so it is read on each get()
     * call and not fixed when this factory is made.
     */
    private final Provider<DoubleNativeBannerAnimationConfig> doubleNativeBannerAnimationConfigProvider;

    public CommentSendingController_Factory(Provider<Fragment> fragmentProvider,
        Provider<CommentsManager> commentsManagerProvider,
        Provider<KeyboardController> keyboardControllerProvider,
        Provider<AuthScreenManager> authScreenManagerProvider,
        Provider<AuthSessionManager> authSessionManagerProvider,
        Provider<DoubleNativeBannerAnimationConfig> doubleNativeBannerAnimationConfigProvider) {
        this.fragmentProvider = fragmentProvider;
        this.commentsManagerProvider = commentsManagerProvider;
        this.keyboardControllerProvider = keyboardControllerProvider;
        this.authScreenManagerProvider = authScreenManagerProvider;
        this.authSessionManagerProvider = authSessionManagerProvider;
        this.doubleNativeBannerAnimationConfigProvider = doubleNativeBannerAnimationConfigProvider;
    }

    /**
     * Providers are called in parameter order; if one throws, the call ends before the controller
     * is constructed.
     */
    @Override
    public CommentSendingController get() {
        return newInstance(fragmentProvider.get(), commentsManagerProvider.get(), keyboardControllerProvider.get(), authScreenManagerProvider.get(), authSessionManagerProvider.get(), doubleNativeBannerAnimationConfigProvider.get());
    }

    /**
     * Wraps the providers only. Nothing is resolved here, so bindings that are not yet ready at
     * wiring time are not touched.
     */
    public static CommentSendingController_Factory create(
        Provider<Fragment> fragmentProvider,
        Provider<CommentsManager> commentsManagerProvider,
        Provider<KeyboardController> keyboardControllerProvider,
        Provider<AuthScreenManager> authScreenManagerProvider,
        Provider<AuthSessionManager> authSessionManagerProvider,
        Provider<DoubleNativeBannerAnimationConfig> doubleNativeBannerAnimationConfigProvider) {
        return new CommentSendingController_Factory(fragmentProvider, commentsManagerProvider, keyboardControllerProvider, authScreenManagerProvider, authSessionManagerProvider, doubleNativeBannerAnimationConfigProvider);
    }

    /**
     * Mirrors the constructor's parameter order, so this method, the constructor and get() must
     * change together.
     */
    public static CommentSendingController newInstance(Fragment fragment,
        CommentsManager commentsManager, KeyboardController keyboardController,
        AuthScreenManager authScreenManager, AuthSessionManager authSessionManager,
        DoubleNativeBannerAnimationConfig doubleNativeBannerAnimationConfig) {
        return new CommentSendingController(fragment, commentsManager, keyboardController, authScreenManager, authSessionManager, doubleNativeBannerAnimationConfig);
    }
}

/*
 * Constructs a SocialButtonsPresenter from nine dependencies: the AuthController, the
 * Odnoklassniki, VK, Twitter, Facebook and Apple criterion objects, the InnerEventsTracker, the
 * AuthReasonProvider and the RenameSubscribeToFollowCriterion. The constructor and create only
 * store providers. get() resolves every provider at the moment it is called and passes the values
 * to newInstance, which calls the presenter constructor and so yields a new instance each time.
 * newInstance can also be used directly when the caller already holds the dependencies.
 */
package mobi.garlavel.social.auth.home.social;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.auth.AppleAuthCriterion;
import mobi.garlavel.auth.FacebookAuthCriterion;
import mobi.garlavel.auth.OdnoklassnikiAuthCriterion;
import mobi.garlavel.auth.TwitterAuthCriterion;
import mobi.garlavel.auth.VkAuthCriterion;
import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.social.auth.anlytics.AuthReasonProvider;
import mobi.garlavel.social.auth.home.AuthController;

@DaggerGenerated
public final class SocialButtonsPresenter_Factory implements Factory<SocialButtonsPresenter> {
    /**
     * Each field keeps a provider rather than a value, so the dependency is looked up on every
     * get() call, not once per factory.
     */
    private final Provider<AuthController> authControllerProvider;
    private final Provider<OdnoklassnikiAuthCriterion> odnoklassnikiAuthCriterionProvider;
    private final Provider<VkAuthCriterion> vkAuthCriterionProvider;
    private final Provider<TwitterAuthCriterion> twitterAuthCriterionProvider;
    private final Provider<FacebookAuthCriterion> facebookAuthCriterionProvider;
    private final Provider<InnerEventsTracker> innerEventsTrackerProvider;
    private final Provider<AuthReasonProvider> authReasonProviderProvider;
    private final Provider<AppleAuthCriterion> appleAuthCriterionProvider;
    private final Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider;

    public SocialButtonsPresenter_Factory(Provider<AuthController> authControllerProvider,
            Provider<OdnoklassnikiAuthCriterion> odnoklassnikiAuthCriterionProvider,
            Provider<VkAuthCriterion> vkAuthCriterionProvider,
            Provider<TwitterAuthCriterion> twitterAuthCriterionProvider,
            Provider<FacebookAuthCriterion> facebookAuthCriterionProvider,
            Provider<InnerEventsTracker> innerEventsTrackerProvider,
            Provider<AuthReasonProvider> authReasonProviderProvider,
            Provider<AppleAuthCriterion> appleAuthCriterionProvider,
            Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider) {
        this.authControllerProvider = authControllerProvider;
        this.odnoklassnikiAuthCriterionProvider = odnoklassnikiAuthCriterionProvider;
        this.vkAuthCriterionProvider = vkAuthCriterionProvider;
        this.twitterAuthCriterionProvider = twitterAuthCriterionProvider;
        this.facebookAuthCriterionProvider = facebookAuthCriterionProvider;
        this.innerEventsTrackerProvider = innerEventsTrackerProvider;
        this.authReasonProviderProvider = authReasonProviderProvider;
        this.appleAuthCriterionProvider = appleAuthCriterionProvider;
        this.renameSubscribeToFollowCriterionProvider = renameSubscribeToFollowCriterionProvider;
    }

    /**
     * Java evaluates arguments left to right, so the providers are queried in this order. If one
     * provider throws, the remaining ones are not called and no presenter is created.
     */
    @Override
    public SocialButtonsPresenter get() {
        return newInstance(
                authControllerProvider.get(),
                odnoklassnikiAuthCriterionProvider.get(),
                vkAuthCriterionProvider.get(),
                twitterAuthCriterionProvider.get(),
                facebookAuthCriterionProvider.get(),
                innerEventsTrackerProvider.get(),
                authReasonProviderProvider.get(),
                appleAuthCriterionProvider.get(),
                renameSubscribeToFollowCriterionProvider.get());
    }

    /**
     * Returns a factory that holds the providers exactly as given. No lookups happen here and a
     * null provider is not checked, so it only shows up as a NullPointerException when get()
     * dereferences it.
     */
    public static SocialButtonsPresenter_Factory create(Provider<AuthController> authControllerProvider,
            Provider<OdnoklassnikiAuthCriterion> odnoklassnikiAuthCriterionProvider,
            Provider<VkAuthCriterion> vkAuthCriterionProvider,
            Provider<TwitterAuthCriterion> twitterAuthCriterionProvider,
            Provider<FacebookAuthCriterion> facebookAuthCriterionProvider,
            Provider<InnerEventsTracker> innerEventsTrackerProvider,
            Provider<AuthReasonProvider> authReasonProviderProvider,
            Provider<AppleAuthCriterion> appleAuthCriterionProvider,
            Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider) {
        return new SocialButtonsPresenter_Factory(
                authControllerProvider,
                odnoklassnikiAuthCriterionProvider,
                vkAuthCriterionProvider,
                twitterAuthCriterionProvider,
                facebookAuthCriterionProvider,
                innerEventsTrackerProvider,
                authReasonProviderProvider,
                appleAuthCriterionProvider,
                renameSubscribeToFollowCriterionProvider);
    }

    /**
     * The parameter order mirrors the presenter constructor. Because the Apple criterion comes
     * after the tracker and the reason provider, callers must follow this order rather than
     * grouping the criterion types together. No argument is checked for null.
     */
    public static SocialButtonsPresenter newInstance(AuthController authController,
            OdnoklassnikiAuthCriterion odnoklassnikiAuthCriterion, VkAuthCriterion vkAuthCriterion,
            TwitterAuthCriterion twitterAuthCriterion, FacebookAuthCriterion facebookAuthCriterion,
            InnerEventsTracker innerEventsTracker, AuthReasonProvider authReasonProvider,
            AppleAuthCriterion appleAuthCriterion,
            RenameSubscribeToFollowCriterion renameSubscribeToFollowCriterion) {
        return new SocialButtonsPresenter(
                authController,
                odnoklassnikiAuthCriterion,
                vkAuthCriterion,
                twitterAuthCriterion,
                facebookAuthCriterion,
                innerEventsTracker,
                authReasonProvider,
                appleAuthCriterion,
                renameSubscribeToFollowCriterion);
    }
}

/*
 * Builds a new SubscribeViewController on each get call. Four of its five constructor arguments
 * are resolved right away. The UserListItemViewController provider is passed on unresolved, so the
 * controller decides when to obtain list-item controllers and how many. create wraps the
 * providers, and both it and get end in newInstance, which is a plain constructor call.
 */
package mobi.garlavel.profile.wizard.subscribe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.double_native.DoubleNativeBannerAnimationConfig;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.profile.wizard.common.NotificationCriterion;
import mobi.garlavel.profile.wizard.subscribe.viewmodel.SubscribeViewModel;

@DaggerGenerated
public final class SubscribeViewController_Factory implements Factory<SubscribeViewController> {
    /**
     * The first three providers and the banner config provider are read on every get; the
     * list-item provider is never read here.
     */
    private final Provider<ReportHelper> reportHelperProvider;
    private final Provider<SubscribeViewModel> subscribeViewModelProvider;
    private final Provider<NotificationCriterion> notificationCriterionProvider;
    private final Provider<UserListItemViewController> userListItemViewControllerProvider;
    private final Provider<DoubleNativeBannerAnimationConfig> doubleNativeBannerAnimationConfigProvider;

    public SubscribeViewController_Factory(Provider<ReportHelper> reportHelperProvider,
                                           Provider<SubscribeViewModel> subscribeViewModelProvider,
                                           Provider<NotificationCriterion> notificationCriterionProvider,
                                           Provider<UserListItemViewController> userListItemViewControllerProvider,
                                           Provider<DoubleNativeBannerAnimationConfig> doubleNativeBannerAnimationConfigProvider) {
        this.reportHelperProvider = reportHelperProvider;
        this.subscribeViewModelProvider = subscribeViewModelProvider;
        this.notificationCriterionProvider = notificationCriterionProvider;
        this.userListItemViewControllerProvider = userListItemViewControllerProvider;
        this.doubleNativeBannerAnimationConfigProvider = doubleNativeBannerAnimationConfigProvider;
    }

    /**
     * For example, two get calls produce two controllers; each holds whatever the four eager
     * providers returned at that moment, and both hold the same list-item provider object.
     */
    @Override
    public SubscribeViewController get() {
        // The fourth argument has no get call, unlike the others, because the constructor takes a
        // Provider of UserListItemViewController rather than one instance.
        return newInstance(reportHelperProvider.get(), subscribeViewModelProvider.get(), notificationCriterionProvider.get(), userListItemViewControllerProvider, doubleNativeBannerAnimationConfigProvider.get());
    }

    /**
     * Returns a factory that holds the providers; no provider is read until get is called.
     */
    public static SubscribeViewController_Factory create(Provider<ReportHelper> reportHelperProvider,
                                                         Provider<SubscribeViewModel> subscribeViewModelProvider,
                                                         Provider<NotificationCriterion> notificationCriterionProvider,
                                                         Provider<UserListItemViewController> userListItemViewControllerProvider,
                                                         Provider<DoubleNativeBannerAnimationConfig> doubleNativeBannerAnimationConfigProvider) {
        return new SubscribeViewController_Factory(reportHelperProvider, subscribeViewModelProvider, notificationCriterionProvider, userListItemViewControllerProvider, doubleNativeBannerAnimationConfigProvider);
    }

    /**
     * Takes the list-item dependency as a Provider, so a caller building the controller by hand
     * must pass a provider, not a single controller.
     */
    public static SubscribeViewController newInstance(ReportHelper reportHelper,
                                                      SubscribeViewModel subscribeViewModel,
                                                      NotificationCriterion notificationCriterion,
                                                      Provider<UserListItemViewController> userListItemViewControllerProvider,
                                                      DoubleNativeBannerAnimationConfig doubleNativeBannerAnimationConfig) {
        return new SubscribeViewController(reportHelper, subscribeViewModel, notificationCriterion, userListItemViewControllerProvider, doubleNativeBannerAnimationConfig);
    }
}

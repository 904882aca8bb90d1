/*
 * Dagger subcomponent at FragmentScope. Its Factory binds the Fragment that asks for it, the four
 * listed feature modules build on that binding, and the inject methods fill the fields of five
 * fragment types. FragmentScope bindings are cached per graph, so each create call gives a
 * fragment its own set.
 */
package mobi.garlavel.di.component;

import androidx.fragment.app.Fragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import mobi.garlavel.af_blocking.di.AfBlockingBindings;
import mobi.garlavel.af_blocking.ui.AfBlockingDialogFragment;
import mobi.garlavel.di.scope.FragmentScope;
import mobi.garlavel.interstitial.onstart.di.InterstitialOnStartBindings;
import mobi.garlavel.interstitial.onstart.ui.AdmobInterstitialOnStartFragment;
import mobi.garlavel.onboarding.ask_review.di.OnboardingAskReviewModule;
import mobi.garlavel.onboarding.ask_review.horizontal.ui.OnboardingAskReviewPopup;
import mobi.garlavel.onboarding.notifications.di.NotificationsFrequencyBindings;
import mobi.garlavel.onboarding.notifications.ui.CleanPushRequestFragment;
import mobi.garlavel.onboarding.notifications.ui.NotificationsFrequencyFragment;

/**
 * The graph of a feature's fragment that injects itself (injection.FragmentInjector), made under
 * the activity graph (its entry featureFragmentGraphFactory) for that fragment.
 */
@FragmentScope
@Subcomponent(modules = {NotificationsFrequencyBindings.class, AfBlockingBindings.class, InterstitialOnStartBindings.class, OnboardingAskReviewModule.class})
public interface FeatureFragmentGraph {

    @Subcomponent.Factory
    interface Factory {
        /**
         * The fragment is bound under the type Fragment, so bindings that take it see only the
         * base class, not the concrete screen.
         */
        FeatureFragmentGraph create(@BindsInstance Fragment fragment);
    }

    // Members injection follows the declared parameter type, so each screen needs its own overload
    // here.
    void inject(NotificationsFrequencyFragment notificationsFrequencyFragment);

    void inject(CleanPushRequestFragment cleanPushRequestFragment);

    void inject(AfBlockingDialogFragment afBlockingDialogFragment);

    void inject(AdmobInterstitialOnStartFragment admobInterstitialOnStartFragment);

    void inject(OnboardingAskReviewPopup onboardingAskReviewPopup);
}

/*
 * Supplies a FragmentBuilder of unspecified type for the onboarding ask-review popup. It gets one
 * by giving the ActivityComponent to the module's provideOnboardingAskReviewPopup. Each get()
 * resolves the component and calls the module anew.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.di.component.ActivityComponent;
import mobi.garlavel.profile.settings.mvi.ui.platform.factory.FragmentBuilder;

@DaggerGenerated
public final class ActivityModule_ProvideOnboardingAskReviewPopupFactory implements Factory<FragmentBuilder<?>> {
    private final ActivityModule module;
    private final Provider<ActivityComponent> componentProvider;

    public ActivityModule_ProvideOnboardingAskReviewPopupFactory(ActivityModule module,
            Provider<ActivityComponent> componentProvider) {
        this.module = module;
        this.componentProvider = componentProvider;
    }

    @Override
    public FragmentBuilder<?> get() {
        // The component is resolved only when a builder is requested, not when this factory is
        // constructed.
        return provideOnboardingAskReviewPopup(module, componentProvider.get());
    }

    public static ActivityModule_ProvideOnboardingAskReviewPopupFactory create(ActivityModule module,
            Provider<ActivityComponent> componentProvider) {
        return new ActivityModule_ProvideOnboardingAskReviewPopupFactory(module, componentProvider);
    }

    public static FragmentBuilder<?> provideOnboardingAskReviewPopup(ActivityModule module,
            ActivityComponent component) {
        // If the module yields null, a NullPointerException is thrown here rather than a null
        // builder being injected.
        return Preconditions.checkNotNullFromProvides(module.provideOnboardingAskReviewPopup(component));
    }
}

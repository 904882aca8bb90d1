/*
 * Dagger module that binds the @OnboardingPresenter Presenter, choosing between the studio
 * onboarding presenter and a FakePresenter according to StudioOnboardingCriterion.
 */
package mobi.garlavel.studio.v2.onboarding.di

import dagger.Lazy
import dagger.Module
import dagger.Provides
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.arch.view.commons.FakePresenter
import mobi.garlavel.studio.v2.onboarding.criterion.StudioOnboardingCriterion
import mobi.garlavel.studio.v2.onboarding.presenter.StudioOnboardingPresenter

@Module
class StudioOnboardingModule {

    // Only builds the real onboarding presenter when onboarding has to be shown
    @Provides
    @OnboardingPresenter
    fun provideStudioOnboardingPresenter(
        criterion: StudioOnboardingCriterion,
        studioOnboardingPresenter: Lazy<StudioOnboardingPresenter>,
        fakePresenter: Lazy<FakePresenter>
    ): Presenter {
        // Both candidates are Lazy, so isNeedOnboarding is read when this is provided and only the
        // chosen presenter has get() called on it; the other is never constructed here.
        return (if (criterion.isNeedOnboarding) studioOnboardingPresenter else fakePresenter).get()
    }
}

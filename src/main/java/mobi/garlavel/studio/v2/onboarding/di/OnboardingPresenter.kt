package mobi.garlavel.studio.v2.onboarding.di

import javax.inject.Qualifier

/** The presenter of the studio's hints (a real one only while they are to be shown). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class OnboardingPresenter

package mobi.garlavel.di.profile

import dagger.Module
import dagger.Provides
import mobi.garlavel.profile.ProfileBaseFragment
import mobi.garlavel.profile.ProfileProvider

/**
 * A profile screen's bindings (the ProfileModule_*Factory classes beside it): the screen, which is
 * also the provider of the profile it shows.
 */
@Module
class ProfileModule(private val profileBase: ProfileBaseFragment) {

    @Provides
    fun provideProfileBase(): ProfileBaseFragment = profileBase

    @Provides
    fun provideProfileProvider(): ProfileProvider = profileBase
}

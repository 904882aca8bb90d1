package mobi.garlavel.profile.settings.mvi.di

import dagger.MapKey
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialType

/** Keys the settings' maps of authenticators and post-processors by network. */
@MapKey
annotation class SocialMapKey(val value: SocialType)

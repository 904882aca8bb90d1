/*
 * Dagger wiring for the profile settings screen. It binds the controller and builds two maps keyed
 * by SocialType through SocialMapKey: one maps each network to its qualified SocialAuthenticator
 * from SettingsDependencies, and the other to its SocialNetworkPostProcessor. Consumers can then
 * pick both pieces for a network from a single SocialType value. The companion object adds a
 * region fragment builder to a set and supplies a fragment-scoped store factory, resources
 * provider and profile repository.
 */
package mobi.garlavel.profile.settings.mvi.di

import android.content.Context
import co.`milavia`.auth.social.token.SocialAuthenticator
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet
import javax.inject.Named
import kotlin.jvm.JvmStatic
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.profile.settings.mvi.data.OwnProfileRepository2Impl
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialType
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.ApplePostProcessor
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.FacebookPostProcessor
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.GooglePostProcessor
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.OkPostProcessor
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.SocialNetworkPostProcessor
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.TwitterPostProcessor
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.VkPostProcessor
import mobi.garlavel.profile.settings.mvi.domain.repository.OwnProfileRepository2
import mobi.garlavel.profile.settings.mvi.ui.controller.ProfileSettingsController
import mobi.garlavel.profile.settings.mvi.ui.controller.ProfileSettingsControllerImpl
import mobi.garlavel.profile.settings.mvi.ui.platform.factory.FragmentBuilder
import mobi.garlavel.profile.settings.mvi.ui.platform.factory.RegionChooseFragmentBuilder
import mobi.garlavel.profile.settings.mvi.utils.resources.ResourcesProvider
import mobi.garlavel.profile.settings.mvi.utils.resources.ResourcesProviderImpl
import mobi.garlavel.rest.retrofit.Retrofit
import mobi.garlavel.social.auth.injection.AppleAuthenticator
import mobi.garlavel.social.auth.injection.FacebookAuthenticator
import mobi.garlavel.social.auth.injection.GoogleAuthenticator
import mobi.garlavel.social.auth.injection.OdnoklassnikiAuthenticator
import mobi.garlavel.social.auth.injection.TwitterAuthenticator
import mobi.garlavel.social.auth.injection.VkAuthenticator

@Module
abstract class SettingsModule {

    /**
     * Fragment scope means every injection in one component instance gets the same controller
     * object.
     */
    @Binds
    @FragmentScope
    abstract fun bindProfileSettingsController(impl: ProfileSettingsControllerImpl): ProfileSettingsController

    /**
     * Each of these six bindings re-exposes a qualified authenticator as a map entry. The
     * qualifier on the parameter picks which SocialAuthenticator goes under which key. To add a
     * network, add a binding with a new SocialType key, because Dagger rejects two entries with
     * the same key in one map.
     */
    @Binds
    @IntoMap
    @SocialMapKey(SocialType.FACEBOOK)
    abstract fun bindFacebookSocialAuthenticator(
        @FacebookAuthenticator
        impl: SocialAuthenticator
    ): SocialAuthenticator

    @Binds
    @IntoMap
    @SocialMapKey(SocialType.GOOGLE)
    abstract fun bindGoogleSocialAuthenticator(
        @GoogleAuthenticator
        impl: SocialAuthenticator
    ): SocialAuthenticator

    @Binds
    @IntoMap
    @SocialMapKey(SocialType.APPLE)
    abstract fun bindAppleSocialAuthenticator(
        @AppleAuthenticator
        impl: SocialAuthenticator
    ): SocialAuthenticator

    @Binds
    @IntoMap
    @SocialMapKey(SocialType.TWITTER)
    abstract fun bindTwitterSocialAuthenticator(
        @TwitterAuthenticator
        impl: SocialAuthenticator
    ): SocialAuthenticator

    @Binds
    @IntoMap
    @SocialMapKey(SocialType.VKONTAKTE)
    abstract fun bindVkSocialAuthenticator(
        @VkAuthenticator
        impl: SocialAuthenticator
    ): SocialAuthenticator

    @Binds
    @IntoMap
    @SocialMapKey(SocialType.ODNOKLASSNIKI)
    abstract fun bindOdnoklassnikiSocialAuthenticator(
        @OdnoklassnikiAuthenticator
        impl: SocialAuthenticator
    ): SocialAuthenticator

    /**
     * These entries form a separate Map of SocialType to SocialNetworkPostProcessor. Each of the
     * six keys therefore appears once here and once in the authenticator map without conflict.
     */
    @Binds
    @IntoMap
    @SocialMapKey(SocialType.APPLE)
    abstract fun bindApplePostProcessor(impl: ApplePostProcessor): SocialNetworkPostProcessor

    @Binds
    @IntoMap
    @SocialMapKey(SocialType.FACEBOOK)
    abstract fun bindFacebookPostProcessor(impl: FacebookPostProcessor): SocialNetworkPostProcessor

    @Binds
    @IntoMap
    @SocialMapKey(SocialType.GOOGLE)
    abstract fun bindGooglePostProcessor(impl: GooglePostProcessor): SocialNetworkPostProcessor

    @Binds
    @IntoMap
    @SocialMapKey(SocialType.VKONTAKTE)
    abstract fun bindVkPostProcessor(impl: VkPostProcessor): SocialNetworkPostProcessor

    @Binds
    @IntoMap
    @SocialMapKey(SocialType.ODNOKLASSNIKI)
    abstract fun bindOkPostProcessor(impl: OkPostProcessor): SocialNetworkPostProcessor

    @Binds
    @IntoMap
    @SocialMapKey(SocialType.TWITTER)
    abstract fun bindTwitterPostProcessor(impl: TwitterPostProcessor): SocialNetworkPostProcessor

    @Module
    companion object {

        /**
         * This builder is added to a Set of FragmentBuilder. The provider is unscoped, so the
         * regions list is read from ConfigProvider each time the set is built, not once.
         */
        @Provides
        @IntoSet
        @JvmStatic
        fun provideRegionChooseFragmentBuilder(): FragmentBuilder<*> =
            RegionChooseFragmentBuilder(
                ConfigProvider.getCurrentConfig().regions
            )

        /**
         * Scoped to the fragment component, so all MVIKotlin stores created in that scope share
         * one DefaultStoreFactory.
         */
        @Provides
        @JvmStatic
        @FragmentScope
        fun provideStoreFactory(): StoreFactory =
            DefaultStoreFactory()

        /**
         * The Context comes from SettingsDependencies.context.
         */
        @Provides
        @JvmStatic
        @FragmentScope
        fun provideResourcesProvider(context: Context): ResourcesProvider =
            ResourcesProviderImpl(context)

        @Provides
        @JvmStatic
        @FragmentScope
        fun provideOwnProfileRepository2(
            @Named("fun_rest_interface")
            api: Retrofit.FunRestInterface
        ): OwnProfileRepository2 = OwnProfileRepository2Impl(api)
    }
}

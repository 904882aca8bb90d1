package mobi.garlavel.social.auth.injection

import javax.inject.Qualifier

/** The social networks' authenticators that AuthModule provides, one qualifier each. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppleAuthenticator

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FacebookAuthenticator

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class GoogleAuthenticator

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TwitterAuthenticator

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class VkAuthenticator

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class OdnoklassnikiAuthenticator

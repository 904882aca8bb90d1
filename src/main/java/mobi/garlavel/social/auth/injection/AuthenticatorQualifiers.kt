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

/** The Twitter Kit start that the Twitter sign-in and logout wait for (the unqualified Initializer is the ads' one). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TwitterKitInitializer

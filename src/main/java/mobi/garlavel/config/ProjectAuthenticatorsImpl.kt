/*
 * Acts as a singleton configuration that keeps every ProjectAuthenticators default except Twitter,
 * which it replaces with a real TwitterAuthenticator, so Odnoklassniki and VK still fall back to
 * the invalid placeholder.
 */
package mobi.garlavel.config

import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.token.TwitterAuthenticator
import co.`milavia`.auth.user.TwitterUserFetcher
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.rx.RxActivityResultManager

object ProjectAuthenticatorsImpl : ProjectAuthenticators {

    override fun twitterAuthenticator(
        activityResultManager: RxActivityResultManager,
        twitterInitializer: Initializer
    ): SocialAuthenticator = TwitterAuthenticator(
        activityResultManager,
        TwitterUserFetcher(),
        twitterInitializer
    )
}

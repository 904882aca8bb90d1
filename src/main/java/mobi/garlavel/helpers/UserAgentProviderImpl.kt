/*
 * Provides the user agent string, built once on first read by VersionedUserAgent and reused
 * afterward.
 */
package mobi.garlavel.helpers

class UserAgentProviderImpl : UserAgentProvider {
    /**
     * Synchronized lazy, so VersionedUserAgent reads versionName only once and later changes are
     * not reflected.
     */
    private val userAgentLazy = lazy(VersionedUserAgent)

    override val userAgent: String
        get() = userAgentLazy.value

    private companion object {
        /**
         * The platform name.
         */
        @Deprecated("Platform constant is deprecated")
        const val USER_AGENT_PLATFORM = "Android"
    }
}

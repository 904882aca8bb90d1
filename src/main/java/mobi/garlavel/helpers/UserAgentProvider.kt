package mobi.garlavel.helpers

/**
 * The User-Agent that the app's HTTP requests carry.
 */
interface UserAgentProvider {

    val userAgent: String
}

package mobi.garlavel.app.session

/**
 * Data that lives for one UI session (from the app's show until it is hidden long enough, or the
 * user signs in or out; UISessionManager decides). The managers are told when a session ends and
 * when the next one starts; by default the end of a session expires what was kept for it.
 */
interface UISessionDataManager {

    fun onSessionExpired(isFromAuth: Boolean)

    fun onSessionEnded(isFromAuth: Boolean) = onSessionExpired(isFromAuth)

    fun onSessionStarted(isFromAuth: Boolean) {}
}

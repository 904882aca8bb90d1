package mobi.garlavel.app.settings.facade

/**
 * Puts the settings that the last request stored in place of the current ones, once that request
 * has answered, or after [timeoutMillis] when settings were restored before.
 */
interface AppSettingsSwapper {
    suspend fun swap(timeoutMillis: Long)
}

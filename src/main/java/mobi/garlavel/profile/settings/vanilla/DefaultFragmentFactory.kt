/*
 * Supplies new ProfileSettingsFragment instances through a no-argument function type, with one
 * shared factory kept in the companion.
 */
package mobi.garlavel.profile.settings.vanilla

internal class DefaultFragmentFactory : () -> ProfileSettingsFragment {
    override fun invoke(): ProfileSettingsFragment {
        return ProfileSettingsFragment()
    }

    companion object {
        val instance = DefaultFragmentFactory()
    }
}

/*
 * Fragment-scoped back-press hook for the GDPR screen; handleBackPressed returns false on every
 * call without reading any state.
 */
package mobi.garlavel.privacy.gdpr.utils

import javax.inject.Inject

import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.privacy.gdpr.IabGdprViewModel

@FragmentScope
class GdprBackPressedHandler @Inject constructor(
    private val viewModel: IabGdprViewModel
) {
    fun handleBackPressed(): Boolean {
        return false
    }
}

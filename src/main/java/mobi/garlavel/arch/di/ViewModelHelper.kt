package mobi.garlavel.arch.di

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner

/**
 * View model factories that build the model with the given function, so that a module can hand its
 * injected dependencies to the model's constructor.
 */
object ViewModelHelper {

    class ProviderBaseFactory<VM : ViewModel>(private val creator: () -> VM) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = creator() as T
    }

    /**
     * Like ProviderBaseFactory, for a model that keeps its state in the owner's saved state.
     */
    class SavedProviderBaseFactory<VM : ViewModel>(
        owner: SavedStateRegistryOwner,
        defaultArgs: Bundle?,
        private val creator: (SavedStateHandle) -> VM
    ) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
            creator(handle) as T
    }
}

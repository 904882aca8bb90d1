package com.arkivanov.essenty.statekeeper

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner
import com.arkivanov.essenty.parcelable.ParcelableContainer

/**
 * Returns a [StateKeeper] implementation backed by the provided [SavedStateRegistry].
 *
 * @param savedStateRegistry an instance of [SavedStateRegistry].
 * @param isSavingAllowed a function providing the saving policy. If it returns `false` the [StateKeeper] will not
 * serialise and save its state to the [savedStateRegistry].
 */
fun StateKeeper(
    savedStateRegistry: SavedStateRegistry,
    isSavingAllowed: () -> Boolean = { true }
): StateKeeper {
    // Returns null on first creation, and also on any later call once the state has been consumed.
    val savedState = savedStateRegistry.consumeRestoredStateForKey(KEY_STATE_KEEPER_STATE)
    // The container is nested under the same key inside the restored bundle.
    val container = savedState?.getParcelable<ParcelableContainer>(KEY_STATE_KEEPER_STATE)
    val dispatcher = StateKeeperDispatcher(savedState = container)

    // The registry rejects a second provider for the same key, so only one StateKeeper can be
    // created per registry.
    savedStateRegistry.registerSavedStateProvider(KEY_STATE_KEEPER_STATE) {
        createSavedState(isSavingAllowed, dispatcher)
    }

    return dispatcher
}

private fun createSavedState(
    isSavingAllowed: () -> Boolean,
    dispatcher: StateKeeperDispatcher
): Bundle =
    Bundle().apply {
        // The policy is checked at every save. When it returns false, an empty bundle is saved,
        // and the next restore gives a null container.
        if (isSavingAllowed()) {
            putParcelable(KEY_STATE_KEEPER_STATE, dispatcher.save())
        }
    }

/**
 * Creates a [StateKeeper] instance backed by this [SavedStateRegistryOwner].
 *
 * @param isSavingAllowed a function providing the saving policy. If it returns `false` the [StateKeeper] will not
 * serialise and save its state to the underlying [SavedStateRegistry].
 */
fun SavedStateRegistryOwner.stateKeeper(isSavingAllowed: () -> Boolean = { true }): StateKeeper =
    StateKeeper(savedStateRegistry = savedStateRegistry, isSavingAllowed = isSavingAllowed)

private const val KEY_STATE_KEEPER_STATE = "STATE_KEEPER_STATE"

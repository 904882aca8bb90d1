package mobi.garlavel.support.datadeletion.mvi.ui.transformers

import mobi.garlavel.util.resources.ResourcesProvider

/** Turns the store's state into the request view's model. */
internal class StateToViewModelTransformer(
    private val resourcesProvider: ResourcesProvider
)

package mobi.garlavel.support.datadeletion.mvi.ui.transformers

import javax.inject.Inject

/** Turns the store's pending request into the view's confirmation command. */
internal class PendingRequestToCommandTransformer @Inject constructor()

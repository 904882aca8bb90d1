package mobi.garlavel.support.datadeletion.mvi.ui.transformers

import javax.inject.Inject

/** Turns the request view's events into the store's intents. */
internal class UIEventToIntentTransformer @Inject constructor()

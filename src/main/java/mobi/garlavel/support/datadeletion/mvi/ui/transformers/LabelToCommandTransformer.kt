package mobi.garlavel.support.datadeletion.mvi.ui.transformers

import mobi.garlavel.profile.settings.mvi.utils.ErrorToStringTransformer

/** Turns the store's labels (finished, dismissed, an error) into the view's commands. */
internal class LabelToCommandTransformer(
    private val errorToStringTransformer: ErrorToStringTransformer
)

package mobi.garlavel.gallery.items.controllers

/**
 * What a content page shows of its content: nothing decided yet, a progress, the content (maybe
 * still loading), or an error with its code and text.
 */
sealed class ContentState

object UndefinedState : ContentState()

object LoadingState : ContentState()

object ShownState : ContentState()

object LoadingWhileShownState : ContentState()

data class ErrorState(val code: String?, val text: String?) : ContentState()

data class ErrorWhileShowingState(val code: String?, val text: String?) : ContentState()

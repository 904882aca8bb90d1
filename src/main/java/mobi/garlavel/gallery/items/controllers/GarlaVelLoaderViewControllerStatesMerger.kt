package mobi.garlavel.gallery.items.controllers

import mobi.garlavel.gallery.items.controllers.thumb.ImmutableThumbState
import mobi.garlavel.gallery.items.controllers.thumb.ThumbStatus

/**
 * Class for manage states of loader can merge thumb and content states to view changes
 */
class GarlaVelLoaderViewControllerStatesMerger(
    private val stateView: GarlaVelLoaderStateView,
    private val progressDelayMillis: Long
) {

    /**
     * Function for working with a new content state. Changes the view to the correct state
     */
    private fun applyContentState(view: GarlaVelLoaderStateView, state: ContentState) {
        // UndefinedState leaves all three visibilities unchanged, so the view keeps whatever was
        // applied before.
        when (state) {
            ShownState -> {
                view.setProgressVisibility(false)
                view.setContentVisibility(true)
                view.setErrorVisibility(false)
            }
            LoadingState -> {
                view.setProgressVisibility(true)
                view.setContentVisibility(true)
                view.setErrorVisibility(false)
            }
            UndefinedState -> {
                // Does nothing
            }
            LoadingWhileShownState -> {
                view.setContentVisibility(true)
                // Content stays visible, and the progress is shown only after progressDelayMillis
                // rather than at once.
                view.setProgressVisibility(true, progressDelayMillis)
                view.setErrorVisibility(false)
            }
            is ErrorState -> {
                view.setProgressVisibility(false)
                view.setContentVisibility(false)
                view.setErrorVisibility(true)
            }
            is ErrorWhileShowingState -> {
                view.setProgressVisibility(false)
                view.setContentVisibility(true)
                view.setErrorVisibility(true)
            }
        }
    }

    /**
     * Function for working with a new thumb state. Changes the view to the correct state
     */
    private fun applyThumbState(view: GarlaVelLoaderStateView, thumbState: ImmutableThumbState) {
        // Only SHOWN makes the content visible; NOT_LOADED and UNDEFINED hide progress, error and
        // content alike.
        when (thumbState.status) {
            ThumbStatus.LOADING -> {
                view.setProgressVisibility(true)
                view.setErrorVisibility(false)
                view.setContentVisibility(false)
            }
            ThumbStatus.NOT_LOADED -> {
                view.setProgressVisibility(false)
                view.setErrorVisibility(false)
                view.setContentVisibility(false)
            }
            ThumbStatus.SHOWN -> {
                view.setProgressVisibility(false)
                view.setErrorVisibility(false)
                view.setContentVisibility(true)
            }
            ThumbStatus.UNDEFINED -> {
                view.setProgressVisibility(false)
                view.setErrorVisibility(false)
                view.setContentVisibility(false)
            }
        }
    }

    /**
     * Function for adjust content state if need show thumb before content. If thumb shown that we need switch content
     * state to while shown
     */
    private fun adjustContentStateForThumb(contentState: ContentState, thumbState: ImmutableThumbState): ContentState {
        var resultState = contentState
        // Only LoadingState and ErrorState change. For example, ErrorState(code, text) becomes
        // ErrorWhileShowingState(code, text), so content stays visible under the error.
        if (thumbState.status == ThumbStatus.SHOWN) {
            if (contentState == LoadingState) {
                resultState = LoadingWhileShownState
            } else if (contentState is ErrorState) {
                resultState = ErrorWhileShowingState(contentState.code, contentState.text)
            }
        }
        return resultState
    }

    /**
     * Function for merge thumb and content states for working with them under a single view
     */
    private fun applyStatesToView(view: GarlaVelLoaderStateView, contentState: ContentState, thumbState: ImmutableThumbState) {
        // With a blurred thumb the content state is ignored and the view follows the thumb status
        // alone. Without a thumb the content state applies unchanged.
        if (thumbState.shouldShowThumb) {
            if (thumbState.needToBlur) {
                applyThumbState(view, thumbState)
            } else {
                val adjustedState = adjustContentStateForThumb(contentState, thumbState)
                applyContentState(view, adjustedState)
            }
        } else {
            applyContentState(view, contentState)
        }
    }

    /**
     * Function for externally apply new content and thumb states
     */
    fun applyStates(contentState: ContentState, thumbState: ImmutableThumbState) {
        applyStatesToView(stateView, contentState, thumbState)
    }
}

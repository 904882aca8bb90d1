package com.miteza.adapter

import android.view.View
import com.miteza.error.MiteZaErrorInfo

/**
 * Callbacks of an in-house ad: [LoadListener] for its load, [InteractionListener] once it shows.
 */
interface AdLifecycleListener {

    interface LoadListener {
        fun onAdLoaded(banner: View?)
        fun onAdLoadFailed(errorInfo: MiteZaErrorInfo)
    }

    /**
     * What an inline (banner) ad adds: it can expand and collapse.
     */
    interface InlineInteractionListener {
        fun onAdExpanded() {}
        fun onAdCollapsed() {}
    }

    interface InteractionListener : InlineInteractionListener {
        fun onAdShown() {}
        fun onAdClicked() {}
        fun onAdImpression() {}
        fun onAdFailed(errorInfo: MiteZaErrorInfo) {}
    }
}

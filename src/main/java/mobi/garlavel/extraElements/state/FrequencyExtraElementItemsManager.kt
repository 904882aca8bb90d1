package mobi.garlavel.extraElements.state

import mobi.garlavel.gallery_new.extraElements.state.NewFrequencyExtraElementItemsManager

/** The feed pager's extra elements by their frequency: the same manager as the new pager's. */
typealias FrequencyExtraElementItemsManager = NewFrequencyExtraElementItemsManager

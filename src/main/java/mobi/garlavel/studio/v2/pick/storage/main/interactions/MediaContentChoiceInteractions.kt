/*
 * The copy runs on the io scheduler, and its result reaches goToEditing on the main thread. A
 * failure is wrapped so StudioErrorConsumer counts it, yet still shows the cause's own wording
 * when the cause is a StudioException.
 */
package mobi.garlavel.studio.v2.pick.storage.main.interactions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.arch.intent.Interactions
import mobi.garlavel.studio.StudioAnalyticsManager
import mobi.garlavel.studio.v2.main.exceptions.StudioAnalyzableException
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import mobi.garlavel.studio.v2.pick.main.interactions.StudioContentChoiceInteractions

/** A tile of the library was chosen: a copy of its file is edited (the library's stays as it is). */
class MediaContentChoiceInteractions @Inject constructor(
    private val studioContentChoiceInteractions: StudioContentChoiceInteractions,
    private val studioErrorConsumer: StudioErrorConsumer
) : Interactions {

    fun mediaContentChosen(studioContent: StudioMediaContent) {
        studioContentChoiceInteractions.copyContentForEditing(studioContent)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { studioContentChoiceInteractions.goToEditing(it) },
                {
                    // The action is always "library", and the type is the tile's MIME type as
                    // StudioAnalyticsManager maps it.
                    studioErrorConsumer.accept(
                        StudioAnalyzableException(it, StudioAnalyticsManager.mapTypeForAnalytics(studioContent.mimeType), "library")
                    )
                }
            )
    }
}

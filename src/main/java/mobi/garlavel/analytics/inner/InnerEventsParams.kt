package mobi.garlavel.analytics.inner

import androidx.annotation.StringDef

/** The values some in-house event arguments take. */
object InnerEventsParams {

    /** Where "Add Meme" was tapped. */
    @StringDef
    @Retention(AnnotationRetention.SOURCE)
    annotation class AddMemeSource

    /** How comments were opened. */
    @StringDef
    @Retention(AnnotationRetention.SOURCE)
    annotation class CommentOpenAction
}

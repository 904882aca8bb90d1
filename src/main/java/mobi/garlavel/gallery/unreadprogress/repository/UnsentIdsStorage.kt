package mobi.garlavel.gallery.unreadprogress.repository

import android.content.Context
import javax.inject.Inject

/** The seen contents' ids that could not be sent; a work sends them again. */
class UnsentIdsStorage @Inject constructor(context: Context) : ContentIdsStorage(context, "unsent_content_ids.realm")

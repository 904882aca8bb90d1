package mobi.garlavel.jobs.coworkers

import android.content.Context

/**
 * The coworker of the advertising id's update, on the context its factory hands it. The update
 * itself runs in GAIDUpdateWork through AdLimitTrackingController; nothing calls this one.
 */
class GAIDUpdateCoworker(private val context: Context) : Coworker

package mobi.garlavel.util

import android.content.Context
import co.`milavia`.start.commons.isMainProcess

/**
 * Whether the app's pieces are created asynchronously: in the app's main process the startups run
 * concurrently on the startup manager (GarlaVelApplication), so what they share is created under
 * synchronisation; the other processes create what they use in place.
 */
fun Context.isAsyncCreateEnabled(): Boolean = isMainProcess()

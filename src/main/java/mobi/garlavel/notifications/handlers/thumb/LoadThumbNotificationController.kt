/*
 * Loads a push's thumbnail with Glide, waiting up to the configured timeout, stores the bitmap on
 * the notification parameters and then hands them to the displayer. showNotificationWithThumb
 * fixes the order: the load runs first, so the displayer sees either the bitmap or null. Failed
 * loads are reported to analytics, with timeouts kept apart from other errors and other errors
 * split into network or cache by walking the cause chain.
 */
package mobi.garlavel.notifications.handlers.thumb

import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock

import androidx.annotation.VisibleForTesting

import com.bumptech.glide.Glide
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.engine.GlideException
import com.google.gson.Gson

import dagger.Lazy

import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import javax.inject.Inject

import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.displayers.NotificationDisplayer

class LoadThumbNotificationController @Inject constructor(
    private val eventsTrackerLazy: Lazy<InnerEventsTracker>,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper,
    private val gson: Gson,
    private val notificationDisplayer: NotificationDisplayer
) {

    private fun loadThumbnail(notificationParams: NotificationParams, context: Context) {
        val url = notificationParams.thumbUrl
        // With no URL the bitmap is left untouched, and the notice is still routed by
        // showNotificationWithThumb.
        if (url.isNullOrEmpty()) return

        val startTime = SystemClock.uptimeMillis()
        val bitmap: Bitmap? = try {
            val picture = Glide.with(context).asBitmap().load(url).submit()
            // get blocks the calling thread until the bitmap arrives or the timeout passes.
            picture.get(appFeaturesHelper.pushImageLoadTimeout.timeout, TimeUnit.MILLISECONDS)
        } catch (timeout: TimeoutException) {
            eventsTrackerLazy.get().trackPushImageNotLoaded(0, null, notificationParams.pushCause)
            null
        } catch (error: Throwable) {
            val loadTime = SystemClock.uptimeMillis() - startTime
            // An HttpException anywhere in the chain counts as network (1); every other failure is
            // reported as cache (2).
            val imageFrom = if (isNetworkError(error)) IMAGE_SOURCE_NETWORK else IMAGE_SOURCE_CACHE
            eventsTrackerLazy.get().trackPushImageNotLoaded(imageFrom, loadTime, notificationParams.pushCause)
            null
        }
        // Any failure sets the bitmap to null, overwriting a bitmap that was already set.
        notificationParams.bitmap = bitmap
    }

    private fun routeNotification(notificationParams: NotificationParams) {
        when (notificationParams.pushTypeId) {
            "41" ->
                notificationDisplayer.showNewChatMessageNotification(notificationParams)
            else -> notificationDisplayer.showNotices(notificationParams)
        }
    }

    fun showNotificationWithThumb(notificationParams: NotificationParams, context: Context) {
        loadThumbnail(notificationParams, context)
        routeNotification(notificationParams)
    }

    companion object {
        private const val IMAGE_SOURCE_NETWORK = 1
        private const val IMAGE_SOURCE_CACHE = 2

        @VisibleForTesting
        fun isNetworkError(error: Throwable?): Boolean {
            var cause: Throwable? = error
            while (cause != null) {
                cause = when (cause) {
                    is HttpException -> return true
                    is GlideException -> cause.rootCauses.firstOrNull()
                    else -> cause.cause
                }
            }
            return false
        }
    }
}

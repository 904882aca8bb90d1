package mobi.garlavel.analytics.appleft

import android.content.Context
import android.content.Intent
import co.`milavia`.bricks.extras.os.IntentsMonitor
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.analytics.inner.json.appleft.AppLeftEvent
import mobi.garlavel.interstitial.AdOnStartManager

/**
 * Notes each intent that takes the user to another app (no activity of the app's own package
 * handles it) as "App Left": the link and the app it opens, and what made the user leave (a
 * fullscreen video ad on screen, else a link). It never keeps an intent from starting.
 */
class InnerAppLeftInterceptor @Inject constructor(
    private val tracker: InnerEventsTracker,
    private val context: Context,
    private val machine: AppLeftStateMachine,
    private val manager: AdOnStartManager
) : IntentsMonitor.IntentInterceptor {

    override fun interceptIntent(intent: Intent, fromApplication: Boolean): Boolean {
        manager.setAppLeftIfNeeded(false, intent)
        val target = intent.component?.packageName
            ?: context.packageManager.resolveActivity(intent, 0)?.activityInfo
                ?.takeIf { info ->
                    context.packageManager.queryIntentActivities(intent, 0).any {
                        it.activityInfo.packageName == info.packageName && it.activityInfo.name == info.name
                    }
                }
                ?.packageName
        if (target != null && target != context.packageName) {
            val trigger = if (machine.isFullscreenVideoAdShown) AppLeftEvent.TriggerNum.AD else AppLeftEvent.TriggerNum.LINK
            tracker.trackAppLeft(intent.dataString, target, null, trigger)
        }
        return false
    }
}

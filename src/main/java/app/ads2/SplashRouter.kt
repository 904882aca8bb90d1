/*
 * Identifies the splash screen. By default the class is SplashActivity, and an activity matches
 * when it is a SplashActivity instance, subclasses included.
 */
package app.ads2

import android.app.Activity
import mobi.garlavel.splash.SplashActivity

interface SplashRouter {
        val splashActivityClass: Class<*> get() =
                SplashActivity::class.java

        fun isSplashActivity(activity: Activity): Boolean {
                return activity is SplashActivity
        }
}

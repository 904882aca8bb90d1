package mobi.garlavel.app.leakcanary

import android.app.Application
import mobi.garlavel.app.prefs.Prefs

/**
 * Release builds carry no leak detector.
 */
class LeakCanaryManager(prefs: Prefs, application: Application) : ILeakCanaryManager

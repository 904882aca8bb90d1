// Stand-in for qx.AnrManager, an ANR reporting SDK under a decompiled package name that no served
// package can be told from (its reports go to its maker's servers, which can't be had). start() does
// nothing; the app's own watchdog (app.stability.ANRWatchdogManager) reports ANRs.
package qx

import android.app.Application

class AnrManager(private val application: Application) {

    fun start() = Unit
}

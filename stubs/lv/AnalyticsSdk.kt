// Stand-in for lv.AnalyticsSdk, an analytics SDK under a decompiled package name that no served
// package can be told from (its reports go to its maker's servers, which can't be had). init() takes
// the application as the SDK would; nothing is reported from here.
package lv

import android.app.Application

object AnalyticsSdk {

    @Volatile
    var application: Application? = null
        private set

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }
}

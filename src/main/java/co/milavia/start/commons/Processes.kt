package co.`milavia`.start.commons

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/**
 * True in the application's own process, false in its other processes (those named
 * "package:suffix" in the manifest).
 */
fun Context.isMainProcess(): Boolean {
    val processName = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() else null)
        ?: (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses
            ?.firstOrNull { it.pid == Process.myPid() }?.processName
    return processName == null || processName == packageName
}

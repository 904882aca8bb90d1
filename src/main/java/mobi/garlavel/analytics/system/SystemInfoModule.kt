package mobi.garlavel.analytics.system

/** One kind of system information that [SystemInfoWatcher] collects while the app is resumed. */
interface SystemInfoModule {
    fun start()

    fun stop()
}

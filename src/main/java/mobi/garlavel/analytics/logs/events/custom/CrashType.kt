package mobi.garlavel.analytics.logs.events.custom

/** Where a crash happened: in the VM (an uncaught exception) or in native code (a dump left behind). */
enum class CrashType {
    VM,
    NATIVE
}

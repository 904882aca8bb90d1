package mobi.garlavel.analytics.logs.events.custom

/** Where a crash happened: in the VM (an uncaught exception), on a stalled main thread (ANR) or in native code (a dump left behind). */
enum class CrashType {
    VM,
    ANR,
    NATIVE
}

package mobi.garlavel.analytics.time

/**
 * The stages of the app's start whose duration is measured.
 */
enum class TimeGapType {
    FULL,
    SPLASH,
    MODULES,
    INSTALLATION,
    BACKEND,
    BACKEND_PRIVACY,
    BACKEND_GEO_IP,
    BACKEND_SETTINGS,
    GDPR,
    GVL,
    SEC_PROVIDER,
    GEO_IP,
    READS_SYNC
}

package adpolicy

/** A project's ad policy ([app.ads2.AppConfig.adPolicy]); the code knows only the default policy. */
enum class AdPolicy {
    DEFAULT
}

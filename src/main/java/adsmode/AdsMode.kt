package adsmode

/** How a project shows ads ([app.ads2.AppConfig.adsMode]); the code knows only the default mode. */
enum class AdsMode {
    DEFAULT
}

package mobi.garlavel.interstitial.onstart.model.admob

/** Keeps the loaded AdMob interstitial on start until it is shown (app-wide, made by AppModule). */
class AdmobInterstitialAdSaver

package mobi.garlavel.interstitial.onbutton.main

/** Blurs the feed behind the interstitial's button ("more memes"). */
interface OnButtonBlurController

package mobi.garlavel.interstitial.onbutton.main

/** The blur controller while the interstitial's button is off: it blurs nothing. */
class FakeOnButtonBlurController : OnButtonBlurController

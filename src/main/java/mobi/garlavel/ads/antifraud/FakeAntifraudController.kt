package mobi.garlavel.ads.antifraud

/** The fraud protection while its experiment is off: it checks nothing. */
class FakeAntifraudController : ProtectiveAdController

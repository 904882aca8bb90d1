package mobi.garlavel.ads.antifraud

/** The ads' fraud protection (its experiment chooses the real or the fake one). */
interface ProtectiveAdController

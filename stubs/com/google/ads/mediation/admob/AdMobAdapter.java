// Stand-in for the Google Mobile Ads SDK (play-services-ads 20 API), which no registry serves in
// the version the app calls; ad services are not rebuilt. AdMob's own adapter: the key of its
// network extras in a request.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}

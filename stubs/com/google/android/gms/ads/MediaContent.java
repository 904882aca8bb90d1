// Stand-in for the Google Mobile Ads SDK (play-services-ads 20 API), which no registry serves in
// the version the app calls; ad services are not rebuilt. A native ad's main image or video.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {

    boolean hasVideoContent();

    Drawable getMainImage();
}

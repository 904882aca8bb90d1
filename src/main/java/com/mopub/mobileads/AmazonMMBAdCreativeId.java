/*
 * Wraps the bidder id that AdUtils.getBidderId extracts from a keyword string with the amznp:
 * prefix. fromKeywords returns null when no id is found, so callers must accept a null bundle.
 */
package com.mopub.mobileads;

import android.text.TextUtils;

import co.milavia.bricks.ads.mopub.AdUtils;

import com.mopub.mobileads.events.AdCreativeIdBundle;

public class AmazonMMBAdCreativeId implements AdCreativeIdBundle {

  private String bidderId;

  private AmazonMMBAdCreativeId(String bidderId) {
    this.bidderId = bidderId;
  }

  public static AmazonMMBAdCreativeId fromKeywords(String keywords) {
    String bidderId = AdUtils.getBidderId(keywords, "amznp:");
    if (TextUtils.isEmpty(bidderId)) return null;
    return new AmazonMMBAdCreativeId(bidderId);
  }

  @Override public String toStringReport() {
    return String.format("BidderId=%s", bidderId);
  }
}

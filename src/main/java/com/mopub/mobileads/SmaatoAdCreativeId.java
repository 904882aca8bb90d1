/*
 * Wraps a banner view's session id as an ad creative identifier for reporting. The static
 * fromBannerView delegates to the shared Companion instance, which returns null for a null view or
 * a missing or empty session id, so callers must handle null. The report text is built from the
 * session id, and no revenue figure is ever supplied.
 */
package com.mopub.mobileads;

import com.mopub.mobileads.events.AdCreativeIdBundle;
import com.smaato.soma.BannerView;

/**
 * Extract creative info from a banner view.
 */
public final class SmaatoAdCreativeId implements AdCreativeIdBundle {
    private SmaatoAdCreativeId(String sessionId) {
        this.sessionId = sessionId;
    }

    private final String sessionId;

    public static final Companion Companion = new Companion();

    public static final SmaatoAdCreativeId fromBannerView(BannerView bannerView) {
        return Companion.fromBannerView(bannerView);
    }

    //region Creating objects
    public static final class Companion {
        private Companion() {}

        public final SmaatoAdCreativeId fromBannerView(BannerView bannerView) {
            if (bannerView == null)
            {
                return null;
            }
            CharSequence sessionId = bannerView.retrieveSessionId();
            // A null view and a view without a session id are treated the same way, so no
            // identifier object ever holds an empty id.
            if (sessionId == null || sessionId.length() == 0)
            {
                return null;
            }
            else
            {
                return new SmaatoAdCreativeId(bannerView.retrieveSessionId());
            }
        }
    }

    //region Overrides
    @Override
    public String toStringReport() {
        // For a session id abc this yields SessionId=abc.
        return "SessionId=" + sessionId;
    }

    @Override
    public Double getRevenuePerView() { return null;}
    //endregion
}

// Stand-in for the renamed Verizon Ads SDK's com.pelvatix.ads.DataPrivacy (the SDK is not served):
// the GDPR scope and consent and the CCPA privacy string handed to VASAds.
package com.pelvatix.ads;

public final class DataPrivacy {

    public final boolean gdprScope;
    public final String gdprConsent;
    public final String ccpaPrivacy;

    private DataPrivacy(boolean gdprScope, String gdprConsent, String ccpaPrivacy) {
        this.gdprScope = gdprScope;
        this.gdprConsent = gdprConsent;
        this.ccpaPrivacy = ccpaPrivacy;
    }

    public static final class Builder {
        private boolean gdprScope;
        private String gdprConsent;
        private String ccpaPrivacy;

        public Builder setGdprScope(boolean gdprScope) {
            this.gdprScope = gdprScope;
            return this;
        }

        public Builder setGdprConsent(String gdprConsent) {
            this.gdprConsent = gdprConsent;
            return this;
        }

        public Builder setCcpaPrivacy(String ccpaPrivacy) {
            this.ccpaPrivacy = ccpaPrivacy;
            return this;
        }

        public DataPrivacy build() {
            return new DataPrivacy(gdprScope, gdprConsent, ccpaPrivacy);
        }
    }
}

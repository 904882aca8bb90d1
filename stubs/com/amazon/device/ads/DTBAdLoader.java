// Stand-in for Amazon Publisher Services' com.amazon.device.ads.DTBAdLoader (the APS SDK is not
// served): the bid loader that the SDK's AdLoaderImpl (first commit) implements.
package com.amazon.device.ads;

public interface DTBAdLoader {
    void setSizes(DTBAdSize... sizes);

    void putCustomTarget(String key, String value);

    void setAutoRefresh();

    void setAutoRefresh(int intervalTime);

    void stop();

    void loadAd(DTBAdCallback callback);

    final class Factory {
        private Factory() {
        }

        public static DTBAdLoader createAdLoader() {
            return new DTBAdRequest();
        }
    }
}

package mobi.garlavel.main.ad;

import co.milavia.bricks.ads.AdsVisibility;

/**
 * A screen's ads as its pages steer them: hidden while a page's keyboard covers their place.
 */
public interface AdsManager {

    void setAdsState(AdsVisibility.State state);
}

package mobi.garlavel.main.ad;

import android.view.View;

import java.util.Map;

import co.milavia.bricks.ads.AdsVisibility;
import co.milavia.bricks.ads.state.AdInfo;

/**
 * A screen's ads as its pages steer them: hidden while a page's keyboard covers their place.
 */
public interface AdsManager {

    void setAdsState(AdsVisibility.State state);

    /** Each ad view of the screen with its state, for an ad report. */
    Map<View, AdInfo> getAdStates();

    /** The ad report button came out: the screen's ads hold still while it shows. */
    void onReportButtonShown();

    void onReportButtonHidden();
}

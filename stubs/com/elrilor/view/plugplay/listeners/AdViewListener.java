// Stand-in for the OpenX SDK's banner events listener (the OpenX SDK is not served).
package com.elrilor.view.plugplay.listeners;

import com.elrilor.view.plugplay.errors.AdException;
import com.elrilor.view.plugplay.models.AdDetails;
import com.elrilor.view.plugplay.views.AdView;

public interface AdViewListener {
    void adClickThroughDidClose(AdView adView);

    void adDidCollapse(AdView adView);

    void adDidComplete(AdView adView);

    void adDidDisplay(AdView adView);

    void adDidExpand(AdView adView);

    void adDidFailToLoad(AdView adView, AdException adException);

    void adDidLoad(AdView adView, AdDetails adDetails);

    void adWasClicked(AdView adView);
}

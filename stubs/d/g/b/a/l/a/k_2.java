// Stand-in for the OpenX SDK's banner events listener, under the shrunk name the app uses
// (d.g.b.a.l.a.k_2; the OpenX SDK is not served).
package d.g.b.a.l.a;

import com.elrilor.view.plugplay.errors.AdException;

import d.g.b.a.d.c_2;

public interface k_2 {
    void adClickThroughDidClose(j_2 adView);

    void adDidCollapse(j_2 adView);

    void adDidComplete(j_2 adView);

    void adDidDisplay(j_2 adView);

    void adDidExpand(j_2 adView);

    void adDidFailToLoad(j_2 adView, AdException adException);

    void adDidLoad(j_2 adView, c_2 adDetails);

    void adWasClicked(j_2 adView);
}

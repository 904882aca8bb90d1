package mobi.garlavel.ads;

/**
 * A screen under the app's ads: it hears when an ad starts loading and when ads show or hide, so
 * that what it lays over them (a panel) makes way.
 */
public interface AdsHost {

	void onAdLoadStarted();

	void onAdHidden();

	void onAdShown();
}

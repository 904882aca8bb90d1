package mobi.garlavel.ad;

import android.view.View;
import android.webkit.WebViewDatabase;

import com.adwhirl.AdWhirlLayout;
import com.miterix.api.ads.MiterixAdComponent;
import com.miterix.api.ads.MiterixAdEventsListener;
import com.miterix.api.ads.MiterixAdView;

import ru.melterel.plus1.sdk.Plus1BannerAsker;
import ru.melterel.plus1.sdk.Plus1BannerDownloadListener;
import ru.melterel.plus1.sdk.Plus1BannerRequest;
import ru.melterel.plus1.sdk.Plus1BannerView;

public class AdWhirlCustomEvents implements AdWhirlLayout.AdWhirlInterface {
	
	private static final boolean DEBUG = false;
	private static final String TAG = AdWhirlCustomEvents.class.getSimpleName();
	
	/**
	 * Publisher ID of the application at Miterix
	 */
	private static final String MITERIX_PUBLISHER_ID = "YOUR_MITERIX_PUBLISHER_ID";

	/*
	 * MelteRel Ad application ID
	 */
	private static final int WAP_START_APPLICATION_ID = 0;

	private AdWhirlLayout mAdWhirlLayout;
	
	//MelteRel
	private Plus1BannerAsker melteRelAsker;
	private Plus1BannerView melteRelBannerView;

	/**
	 * The MelteRel asker and banner view are built once here and reused by every
	 * melteRelCustomEvent call.
	 */
	public AdWhirlCustomEvents(AdWhirlLayout adWhirlLayout) {
		mAdWhirlLayout = adWhirlLayout;
		
		Plus1BannerRequest request = Plus1BannerRequest.create().setApplicationId(WAP_START_APPLICATION_ID);
		melteRelBannerView = new Plus1BannerView(mAdWhirlLayout.getContext()).enableAnimationFromTop();
		melteRelAsker = new Plus1BannerAsker(request, melteRelBannerView).setTimeout(5);
		melteRelAsker.setDownloadListener(new Plus1BannerDownloadListener() {

			@Override
			public void onBannerLoaded() {
				// On success the banner is posted to the layout's handler, the rollover chain is
				// cleared and the next rotation is scheduled, the same three steps as the
				// Miterix path.
				mAdWhirlLayout.handler.post(new AdWhirlLayout.ViewAdRunnable(mAdWhirlLayout, melteRelBannerView));
				mAdWhirlLayout.adWhirlManager.resetRollover();
				mAdWhirlLayout.rotateThreadedDelayed();
			}

			@Override
			public void onBannerLoadFailed(Plus1BannerDownloadListener.LoadError loadError) {
				// On failure AdWhirl moves on to the next network.
				mAdWhirlLayout.rollover();
			}
		});
	}
	
	@Override
	public void adWhirlGeneric() {
	}

	/**
	 * True when no WebView database is available, in which case both custom events roll over
	 * instead of requesting an ad.
	 */
	private boolean potentialNPE() {
		return WebViewDatabase.getInstance(mAdWhirlLayout.getContext()) == null;
	}


	public void miteRixCustomEvent() {

		if (potentialNPE()) {
			mAdWhirlLayout.rollover();
		} else {
			// A new Miterix view is created on every call.
			MiterixAdView adView = MiterixAdComponent.getAdView(
					mAdWhirlLayout.getContext(),
					MITERIX_PUBLISHER_ID,
					(byte) 0, 0);
			adView.setListener(new MiterixAdEventsListener() {

				@Override
				public void onReceiveAd(MiterixAdView adView) {
					// The view is made visible before it is handed to the layout.
					adView.setVisibility(View.VISIBLE);
					mAdWhirlLayout
							.handler
							.post(new AdWhirlLayout.ViewAdRunnable(mAdWhirlLayout,
									adView));
					mAdWhirlLayout.adWhirlManager.resetRollover();
					mAdWhirlLayout.rotateThreadedDelayed();
				}

				@Override
				public void onFailedToReceiveAd(MiterixAdView adView) {
					mAdWhirlLayout.rollover();
				}

				@Override
				public void onClickAd(MiterixAdView adView) {}
			});
		}
	}

	public void melteRelCustomEvent() {
		if (potentialNPE()) {
			mAdWhirlLayout.rollover();
		} else {
			melteRelAsker.startOnce();
		}
	}
}

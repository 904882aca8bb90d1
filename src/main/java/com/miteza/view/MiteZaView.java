package com.miteza.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.interfaces.AdCreativeIdBundle;
import com.miteza.adapter.AdAdapter;
import com.miteza.base_ad.BannerAdListener;
import com.miteza.base_ad.MiteZaAd;
import com.miteza.controller.AdViewController;
import com.miteza.error.MiteZaErrorInfo;
import com.miteza.util.WebViewUtils;
import com.miteza.view.baseAd.AdData;

import java.util.Collections;
import java.util.Map;

/**
 * The in-house banner view. Its {@link AdViewController} loads the ad named by the local extras
 * (or an HTML creative); each step is told to the banner listener: requested, network requested,
 * loaded (the listener then calls {@link #showAdContentView()}), shown, clicked, failed.
 */
public class MiteZaView extends FrameLayout implements MiteZaAd {

	public enum MiteZaAdSize {
		MATCH_VIEW(-1),
		HEIGHT_50(50),
		HEIGHT_90(90),
		HEIGHT_250(250),
		HEIGHT_280(280);

		private final int heightDp;

		MiteZaAdSize(int heightDp) {
			this.heightDp = heightDp;
		}
	}

	@Nullable
	private AdViewController adViewController;
	private final BannerAdListenerWrapper bannerAdListener = new BannerAdListenerWrapper();
	private boolean pauseOnVisibilityChange;

	public MiteZaView(@NonNull Context context) {
		this(context, null);
	}

	public MiteZaView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		adViewController = new AdViewController(context, this);
	}

	@Nullable
	public AdViewController getAdViewController() {
		return adViewController;
	}

	public void setBannerAdListener(@Nullable BannerAdListener listener) {
		bannerAdListener.setListener(listener);
	}

	@Nullable
	public BannerAdListener getBannerAdListener() {
		return bannerAdListener.getListener();
	}

	@NonNull
	public Map<String, Object> getLocalExtras() {
		return adViewController != null ? adViewController.getLocalExtras() : Collections.emptyMap();
	}

	public void setLocalExtras(Map<String, Object> localExtras) {
		if (adViewController != null) {
			adViewController.setLocalExtras(localExtras);
		}
	}

	public void clearLocalExtras() {
		setLocalExtras(null);
	}

	/**
	 * Loads the ad that the local extras name (adapterNameKey, miteZaBannerAdType).
	 */
	public void loadAd(@NonNull MiteZaAdSize adSize) {
		if (adViewController == null) {
			return;
		}
		bannerAdListener.onBannerRequested(this);
		adViewController.loadAd();
	}

	/**
	 * Loads an MRAID creative given as HTML.
	 */
	public void loadHtmlAd(@NonNull MiteZaAdSize adSize, @NonNull String htmlData) {
		if (adViewController == null) {
			return;
		}
		bannerAdListener.onBannerRequested(this);
		adViewController.loadAd(htmlData);
	}

	/**
	 * A banned adapter class is not loaded: its loads fail as the network's failure.
	 */
	public void banAdapter(@NonNull String adapterClassName) {
		if (adViewController != null) {
			adViewController.banAdapter(adapterClassName);
		}
	}

	public void permitAdapter(@NonNull String adapterClassName) {
		if (adViewController != null) {
			adViewController.permitAdapter(adapterClassName);
		}
	}

	public void showAdContentView() {
		if (adViewController != null) {
			adViewController.showAdContentView();
		}
	}

	public void clearAdContentView() {
		if (adViewController != null) {
			adViewController.clearAdContentView();
		}
	}

	/**
	 * Pauses the shown ad and its web view, and the web view of a loaded ad not shown yet.
	 */
	public void pause() {
		if (adViewController != null) {
			adViewController.pausePrimaryAdapter();
			WebViewUtils.pauseWebViewIn(this, false);
			adViewController.pauseSecondaryAd();
		}
	}

	public void resume() {
		if (adViewController != null) {
			WebViewUtils.resumeWebViewIn(this);
			adViewController.resumeSecondaryAd();
		}
	}

	public void destroy() {
		bannerAdListener.clear();
		if (adViewController != null) {
			adViewController.cleanup();
			adViewController = null;
		}
		removeAllViews();
	}

	public void setPauseOnVisibilityChange(boolean pauseOnVisibilityChange) {
		this.pauseOnVisibilityChange = pauseOnVisibilityChange;
	}

	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		if (!pauseOnVisibilityChange) {
			return;
		}
		if (visibility == View.VISIBLE) {
			resume();
		} else {
			pause();
		}
	}

	// Ads of the controller: the primary one is shown, the secondary one is loading or loaded.

	@Nullable
	public AdData getPrimaryAdData() {
		return adViewController != null ? adViewController.getPrimaryAdData() : null;
	}

	@Nullable
	public AdData getSecondaryAdData() {
		return adViewController != null ? adViewController.getSecondaryAdData() : null;
	}

	@Nullable
	public AdCreativeIdBundle getSecondaryAdCreativeIdBundle() {
		AdAdapter adapter = adViewController != null ? adViewController.getSecondaryAdAdapter() : null;
		return adapter != null ? adapter.getAdCreativeIdBundle() : null;
	}

	/**
	 * The creative of the ad on screen.
	 */
	@Nullable
	public AdCreativeIdBundle getAdCreativeIdBundle() {
		AdAdapter adapter = adViewController != null ? adViewController.getPrimaryAdAdapter() : null;
		return adapter != null ? adapter.getAdCreativeIdBundle() : null;
	}

	// Called by the AdViewController.

	public void onAdLoaded(@Nullable View banner) {
		bannerAdListener.onBannerLoaded(this);
	}

	public void onAdShown() {
		// The banner is reported shown when the controller attaches it (onBannerShown).
	}

	public void onAdClicked() {
		bannerAdListener.onBannerClicked(this);
	}

	public void onAdLoadFailed(@NonNull MiteZaErrorInfo errorInfo) {
		bannerAdListener.onBannerFailed(this, errorInfo.getMiteZaErrorCode());
	}

	public void onBannerShown() {
		bannerAdListener.onBannerShown(this);
	}

	public void onBannerCleared() {
		bannerAdListener.onBannerCleared(this);
	}

	@Override
	public void adNetworkRequested() {
		bannerAdListener.onBannerNetworkRequested(this);
	}

	@Override
	public void adNetworkTimed() {
		bannerAdListener.onBannerNetworkTimed(this);
	}

	@Override
	public void adNetworkFailed(@NonNull MiteZaErrorInfo errorInfo) {
		bannerAdListener.onBannerNetworkFailed(this, errorInfo.getMiteZaErrorCode());
	}

	@Override
	public void onAdFailed(@NonNull MiteZaErrorInfo errorInfo) {
		onAdLoadFailed(errorInfo);
	}
}

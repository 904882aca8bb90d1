/*
 * Shows the native ad that the gallery fragment holds at adPosition, as one page of the gallery.
 * onCreateView attaches the ad view if the ad manager already has it loaded; otherwise a spinner
 * shows until reloadAd attaches it. Becoming visible reports the view once and, for Amazon MREC
 * ads, hooks a load listener that drives an optional loading and error overlay inside the ad
 * layout. onDestroyView removes that listener and hands the ad view back for recycling.
 */
package mobi.garlavel.gallery.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.milavia.bricks.ads.MediatedAd;
import co.milavia.bricks.ads.NativeAdManager;
import co.milavia.bricks.extras.os.IntentExtras;
import co.milavia.bricks.extras.view.ViewVisibility;

import com.crashlytics.android.answers.CustomEvent;
import com.mopub.nativeads.AmazonNativeMRECAd;
import com.mopub.nativeads.events.NativeAdType;

import mobi.garlavel.R;
import mobi.garlavel.analytics.inner.InnerAnalytics;
import mobi.garlavel.di.AppComponentHolder;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.util.CounterFormatter;
import mobi.garlavel.util.analytics.AnswersLogger;
import mobi.garlavel.view.progress.DelayedProgressBar;

/**
 * Fragment wrapper for native ad.
 */
public class NativeAdFragment extends GalleryItemFragment {

    /**
     * Bundle key that keeps adTracked across recreation, so a view is not reported twice.
     */
    private static final String STATE_AD_TRACKED = "STATE_AD_TRACKED";

    @BindView(R.id.nativeAdContainer)
    protected ViewGroup mAdFrame;
    @BindView(R.id.progressView)
    protected View mProgress;
    @BindView(R.id.nativeAdTopLayout)
    protected View mTopLayout;

    /**
     * Optional overlay views that findAdViews looks up inside the ad layout; any of them may be
     * null, so every overlay helper checks before use.
     */
    protected DelayedProgressBar progressView;
    protected View loadingLayout;
    protected View errorView;
    protected TextView errorIcon;
    private View adView;
    /**
     * Ad slot in the manager; onCreateView reads it, so it is set before the view is created, and
     * it defaults to 0.
     */
    private int adPosition;
    private Unbinder unbinder;

    private boolean adTracked = false;
    private InnerAnalytics analyticsReporter;

    public void setAdPosition(int position) {
        if (adPosition != position) {
            adPosition = position;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            adTracked = savedInstanceState.getBoolean(STATE_AD_TRACKED, false);
        }
        analyticsReporter = AppComponentHolder.getInstance().getInnerAnalytics();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.native_ad, container, false);
        unbinder = ButterKnife.bind(this, view);
        if (getAdManager().isAdLoaded(adPosition)) {
            attachAdView();
        } else {
            mAdFrame.setVisibility(View.INVISIBLE);
            mProgress.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_AD_TRACKED, adTracked);
    }

    @Override
    public void onDestroyView() {
        // The listener is removed first, so later load events no longer touch this fragment's
        // overlay views; the ad view is recycled only if the manager still holds a loaded ad.
        unbindNativeAd();
        if (adView != null && getAdManager().isAdLoaded(adPosition)) {
            getAdManager().recycleAdView(adView, adPosition);
            adView = null;
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void notifyVisibilityChanged(boolean isVisible) {
        super.notifyVisibilityChanged(isVisible);
        // Becoming visible starts IntentExtras, reports the view and binds the ad; becoming hidden
        // stops IntentExtras.
        if (isVisible) {
            IntentExtras.start();
            reportAdViewed();
            bindNativeAd();
        } else {
            IntentExtras.stop();
        }
    }

    private void bindNativeAd() {
        NativeAdManager manager = getAdManager();
        // Only Amazon MREC ads get the load listener; other ad types are left as they are.
        if (manager.getNativeAd(adPosition) instanceof AmazonNativeMRECAd) {
            AmazonNativeMRECAd nativeAd = (AmazonNativeMRECAd) manager.getNativeAd(adPosition);
            nativeAd.setForceNativeLoadListener(new AmazonNativeMRECAd.ForceNativeLoadListener() {
                @Override
                public void onLoadStated() {
                    hideError();
                    showLoading();
                }

                @Override
                public void onLoadFinished() {
                    hideLoading();
                }

                @Override
                public void onLoadFailed() {
                    showError();
                }
            });

            // load Amazon ad content that isn't loaded yet
            if (manager.isAdLoaded(adPosition)) {
                // Content loads on demand only for an Amazon-mediated ad that neither preloads a
                // banner nor is already loaded; an ad the manager does not report as loaded shows
                // the error overlay.
                if (manager.getMediatedAd(adPosition).adType == NativeAdType.Amazon) {
                    if (!nativeAd.isNeedPreloadBanner() && !nativeAd.isLoaded()) {
                        nativeAd.loadAdContent();
                    }
                }
            } else {
                showError();
            }
        }
    }

    private void unbindNativeAd() {
        NativeAdManager manager = getAdManager();

        // Uses the same type check as bindNativeAd, so only the listener set there is cleared.
        if (manager.getNativeAd(adPosition) instanceof AmazonNativeMRECAd) {
            AmazonNativeMRECAd nativeAd = (AmazonNativeMRECAd) manager.getNativeAd(adPosition);
            nativeAd.setForceNativeLoadListener(null);
        }

    }

    private void showLoading() {
        if (loadingLayout != null) {
            // The overlay is brought to the front so it sits above the ad content.
            loadingLayout.bringToFront();
            ViewVisibility.setVisible(true, loadingLayout, progressView);
        }
    }

    private void hideLoading() {
        if (loadingLayout != null) {
            // Also hides the error icon, so a finished load clears an earlier failure marker.
            ViewVisibility.setVisible(false, loadingLayout, progressView, errorIcon);
        }
    }

    private void showError() {
        // Sets the failure icon text from CounterFormatter, hides the spinner and shows the layout
        // with its error view.
        if (loadingLayout != null) {
            if (errorIcon != null) {
                errorIcon.setText(CounterFormatter.getLoadFailedIcon());
                errorIcon.setVisibility(View.VISIBLE);
            }
            ViewVisibility.setVisible(false, progressView);
            ViewVisibility.setVisible(true, loadingLayout, errorView);
        }
    }

    private void hideError() {
        if (errorView != null) {
            ViewVisibility.setVisible(false, errorView);
        }
    }

    private NativeAdManager getAdManager() {
        // The gallery fragment also acts as the NativeAdManager.
        return getGalleryFragment();
    }

    public void reloadAd() {
        // Does nothing without a view, when the fragment is detached, or while the ad is still not
        // loaded.
        if (getView() != null && !isDetached()) {
            if (getAdManager().isAdLoaded(adPosition)) {
                attachAdView();
                bindNativeAd();
            }
        }
    }

    private void attachAdView() {
        // The current adView is passed in; when the manager returns the same view, nothing is
        // re-added or re-reported.
        View layout = getAdManager().getAdView(adPosition, adView, mAdFrame);
        if (adView != layout) {
            // remove old ad
            if (adView != null) {
                // The old view is removed from its parent before the new one is added to the
                // frame.
                ViewVisibility.removeFromParent(adView);
            }
            adView = layout;
            // A null layout clears adView but leaves the spinner showing.
            if (layout != null) {
                findAdViews(layout);
                mAdFrame.addView(layout);
                mAdFrame.setVisibility(View.VISIBLE);
                mProgress.setVisibility(View.GONE);
            }
            reportAdViewed();
        }
    }

    private void findAdViews(View layout) {
        // The spinner, error view and error icon are looked up only inside the loading layout, and
        // only if that layout exists.
        loadingLayout = layout.findViewById(R.id.nativeLoadingLayout);
        if (loadingLayout != null) {
            progressView = (DelayedProgressBar) loadingLayout.findViewById(R.id.nativeProgressView);
            errorView = loadingLayout.findViewById(R.id.nativeErrorView);
            if (errorView != null) {
                errorIcon = (TextView) errorView.findViewById(R.id.failed_load_icon);
            }
        }
    }

    @Override
    public void onScrolled(int currentOffset, int scrollDy) {
        if (mTopLayout != null) {
            // Only the top padding follows the scroll: offset 120 sets top padding to 120, while
            // left, right and bottom keep their values.
            mTopLayout.setPadding(mTopLayout.getPaddingLeft(), currentOffset,
                    mTopLayout.getPaddingRight(), mTopLayout.getPaddingBottom());
        }
    }

    @OnClick(R.id.nativeAdWrapper)
    public void onWrapperClick() {
        GalleryFragment fragment = getGalleryFragment();
        if (fragment != null) {
            fragment.onContentClick();
        }
    }

    private static void putEventAttributes(CustomEvent eventAttributes, String networkName, String tierName) {
        eventAttributes.putCustomAttribute("AdNetwork", networkName);
        // TierName is left out when it is empty or null.
        if (!TextUtils.isEmpty(tierName)) {
            eventAttributes.putCustomAttribute("TierName", tierName);
        }
    }

    private CustomEvent createAdEvent(String action, String networkName, String tierName) {
        CustomEvent eventAttributes = new CustomEvent(action);
        putEventAttributes(eventAttributes, networkName, tierName);
        return eventAttributes;
    }

    private void reportAdViewed() {
        // Reports at most once per fragment, even across recreation through saved state, and only
        // when the fragment is visible to the user and the ad is loaded. It is called on becoming
        // visible and after attaching, and the first call to find both conditions true reports.
        if (!adTracked && isVisibleToUser()) {
            NativeAdManager adManager = getAdManager();
            if (adManager.isAdLoaded(adPosition)) {
                MediatedAd mediatedAd = adManager.getMediatedAd(adPosition);
                adTracked = true;
                // Sends the Answers event with the mediated ad type's enum name as the network,
                // then the inner analytics view event under native.
                AnswersLogger.logCustom(createAdEvent("NativeAd_View", mediatedAd.adType.name(), mediatedAd.tierName));
                analyticsReporter.getInnerEvents().trackAdViewed("native", mediatedAd.tierName);
            }
        }
    }

}

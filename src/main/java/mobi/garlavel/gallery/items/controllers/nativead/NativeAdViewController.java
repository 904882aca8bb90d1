/*
 * Shows one native ad inside a gallery page and ties the ad's lifecycle to the page's. attach
 * binds the layout and reads the ad's slot from the arguments built by createArgs. It then either
 * renders the ad through NativeAdProvider or shows a progress view until onAdLoaded arrives.
 * Appearance, page selection and freezing are passed to the ad's CustomEventNative as selected or
 * deselected. Appearing also notifies the watchdog, suspends IntentsMonitor and may record a
 * single impression. While a MoPub ad reports click progress the controller freezes the gallery
 * UX, and detach releases that freeze, clears the rendered view and unbinds the views.
 */
package mobi.garlavel.gallery.items.controllers.nativead;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.Unbinder;

import co.milavia.bricks.Assert;
import co.milavia.bricks.SoftAssert;
import co.milavia.bricks.ads.NativeAdMeta;
import co.milavia.bricks.ads.NativeAdProvider;
import co.milavia.bricks.extras.os.IntentsMonitor;
import co.milavia.bricks.extras.utils.ViewUtils;
import co.milavia.bricks.extras.view.AugmentedGestureListener;
import co.milavia.bricks.views.ClickArbiterView;

import com.mopub.nativeads.CustomEventNative;
import com.mopub.nativeads.MoPubCustomEventNative;
import com.mopub.nativeads.NativeClickHandler;

import java.util.UUID;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.ads.WatchdogNativeAdManager;
import mobi.garlavel.ads.report.NativeAdViewReportProvider;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryTrackingValueProvider;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController;
import mobi.garlavel.gallery.ux.GalleryUXStateController;
import mobi.garlavel.view.UnbinderUtils;

public class NativeAdViewController extends GalleryItemViewController implements NativeAdViewProvider {
    private static final String UNIQUE_ID = UUID.randomUUID().toString();
    /**
     * Bundle key written by createArgs and read back in attach. It carries the ad slot that every
     * NativeAdProvider call in this class uses.
     */
    private static final String AD_POSITION_KEY = "AD_POSITION_KEY";
    /**
     * Saved-state key for adTracked, so a controller restored from saved state does not report the
     * same impression again.
     */
    private static final String STATE_AD_TRACKED = "STATE_AD_TRACKED";
    /**
     * Bound by ButterKnife in attach and released in detach. They are null outside that window,
     * which is why setFitUI checks mTopLayout.
     */
    @BindView(R.id.nativeAdContainer) ViewGroup mAdFrame;
    @BindView(R.id.nativeAdWrapper) ClickArbiterView mNativeAdWrapper;
    @BindView(R.id.nativeAdTopLayout) View mTopLayout;
    @BindView(R.id.progress) View mProgress;

    private final WatchdogNativeAdManager watchdogManager;
    private final AugmentedGestureListener gestureListener;
    private final NativeAdProvider nativeAdProvider;
    private final NativeAdViewReportProvider reportProvider;
    private final InnerAnalytic analytic;
    private final GalleryUXStateController uxStateController;
    private int adPosition;
    /**
     * Set once trackImpression reports this ad. In this class only restoreState can set it back.
     */
    private boolean adTracked = false;
    /**
     * True while this controller holds a freeze on uxStateController. This keeps freeze and
     * unfreeze calls paired, so repeated loading callbacks freeze once and unfreeze once.
     */
    private boolean frozen2 = false;
    private Unbinder unbinder;

    /**
     * The view currently placed in mAdFrame. It is passed back to renderAdView so the provider can
     * reuse it.
     */
    @Nullable
    private View adView;

    /**
     * Created on the first selection and then reused, so the same listener instance is registered
     * every time.
     */
    @Nullable
    private NativeClickHandler.OnProgressVisibleListener progressVisibleListener;
    private final GalleryTrackingValueProvider trackingValueProvider;

    @Inject
    public NativeAdViewController(GalleryViewItemEventListener listener,
                          GalleryUXStateController uxStateController,
                          GalleryFragment fragment,
                          FragmentActivity activity,
                          AugmentedGestureListener gestureListener,
                          NativeAdProvider nativeAdProvider,
                          InnerAnalytic analytic,
                          WatchdogNativeAdManager watchdogNativeAdManager,
                          NativeAdViewReportProvider reportProvider,
                          GalleryTrackingValueProvider trackingValueProvider) {
        super(listener, fragment, activity);
        this.gestureListener = gestureListener;
        this.nativeAdProvider = nativeAdProvider;
        this.analytic = analytic;
        this.uxStateController = uxStateController;
        this.reportProvider = reportProvider;
        this.watchdogManager = watchdogNativeAdManager;
        this.trackingValueProvider = trackingValueProvider;
    }

    public static Bundle createArgs(int adPosition) {
        Bundle args = new Bundle();
        args.putInt(AD_POSITION_KEY, adPosition);
        return args;
    }

    /**
     * Example: callbacks true, true, false give one freeze and one unfreeze, because the second
     * true finds frozen2 already set.
     */
    private void updateUxFreeze(boolean adLoading) {
        if (adLoading) {
            if (!frozen2) {
                uxStateController.freeze();
                frozen2 = true;
            }
        } else {
            if (frozen2) {
                uxStateController.unfreeze();
                frozen2 = false;
            }
        }
    }

    /**
     * Registers the freeze listener on the ad's click handler while the page is selected and
     * removes it otherwise, so only the visible ad can freeze the gallery. With no click handler,
     * nothing changes.
     */
    private void updateProgressListener(@NonNull MoPubCustomEventNative mpcen, boolean selected) {
        NativeClickHandler nativeClickHandler = mpcen.getNativeClickHandler();
        if (nativeClickHandler == null) {
            return;
        }
        if (selected) {
            if (progressVisibleListener == null) {
                progressVisibleListener = this::updateUxFreeze;
            }
            nativeClickHandler.setOnProgressVisibleListener(progressVisibleListener);
        } else {
            nativeClickHandler.setOnProgressVisibleListener(null);
        }
    }

    @Nullable
    private View createAdView() {
        // The existing adView is offered for reuse. If rendering into it throws
        // IllegalStateException or NullPointerException, the failure is reported and the cached
        // view is dropped. Rendering then runs once more with null so a fresh view is built, and
        // an exception from that second call is not caught.
        try {
            return nativeAdProvider.renderAdView(adPosition, adView, mAdFrame);
        } catch (IllegalStateException | NullPointerException e) {
            Assert.fail("mAdView is not actual for this ad (IA-6408): view is " + (adView == null ? "empty" : adView), e);
            adView = null;
            return nativeAdProvider.renderAdView(adPosition, null, mAdFrame);
        }
    }

    private void showAdView() {
        View adView = createAdView();

        // If the provider hands back the view already shown, nothing is re-added and no impression
        // check runs. Otherwise the old view is first removed from its parent, so it is never left
        // inside the frame next to its replacement.
        if (this.adView == adView) {
            return;
        } else if (this.adView != null) {
            ViewUtils.removeFromParent(this.adView);
        }
        this.adView = adView;

        // A null result leaves frame and progress visibility as they were, while adView becomes
        // null.
        if (adView != null) {
            mAdFrame.addView(adView);
            mAdFrame.setVisibility(View.VISIBLE);
            mProgress.setVisibility(View.GONE);
        }
        nativeAdProvider.getCustomEventNative(adPosition);
        trackImpression();
    }

    private void trackImpression() {
        // An impression is counted at most once per controller. It needs the page to have appeared
        // and a loaded ad with metadata. When the metadata already has recordedImpression set,
        // adTracked stays false, so later calls check again.
        NativeAdMeta loadedAdMeta = nativeAdProvider.getLoadedAdMeta(adPosition);
        if (!adTracked && isAppeared() && nativeAdProvider.isAdLoaded(adPosition) && loadedAdMeta != null) {
            if (loadedAdMeta.recordedImpression) {
                return;
            }
            adTracked = true;
            analytic.innerEvents().trackBannerAdViewed("native", loadedAdMeta.tierName, trackingValueProvider.getCategory());
        }
    }

    @Override
    public void attach(View view) {
        // Views must be bound before showAdView writes into mAdFrame, and the slot must be read
        // before any provider call.
        unbinder = ButterKnife.bind(this, view);
        adPosition = getArgs().getInt(AD_POSITION_KEY);

        if (nativeAdProvider.isAdLoaded(adPosition)) {
            showAdView();
        } else {
            // INVISIBLE rather than GONE keeps the frame's space in the layout while the progress
            // view shows.
            mAdFrame.setVisibility(View.INVISIBLE);
            mProgress.setVisibility(View.VISIBLE);
        }
        super.attach(view);
    }

    @Override
    public void detach() {
        // Gives back a freeze taken during a click, so it cannot outlast this controller's views.
        if (frozen2) {
            uxStateController.unfreeze();
            frozen2 = false;
        }
        mAdFrame.removeAllViews();
        // clearView receives the current slot, so it must run before adPosition is reset to 0.
        if (adView != null) {
            nativeAdProvider.clearView(adView, adPosition);
        }
        adPosition = 0;
        adView = null;
        super.detach();
        // Unbinding comes after every use of mAdFrame in this method.
        UnbinderUtils.unbind(unbinder);
        unbinder = null;
    }

    @Override
    public void onAdLoaded() {
        // The load callback can arrive while there is no view, after the holder has detached, or
        // before this slot's ad is ready. Each of those cases is ignored, and a later attach
        // renders the ad if it is loaded by then.
        if (getView() != null && !getHolder().isDetached() && nativeAdProvider.isAdLoaded(adPosition)) {
            showAdView();
        }
    }

    @Override
    public void onAppearedChanged(boolean appeared) {
        super.onAppearedChanged(appeared);
        // Without attachment there is no bound mAdFrame to give the watchdog, so the call is
        // reported softly and skipped.
        if (!isAttached()) {
            SoftAssert.fail("Call NativeAdViewController.onAppearedChanged when the controller is detached");
            return;
        }
        CustomEventNative customEventNative = nativeAdProvider.getCustomEventNative(adPosition);
        if (customEventNative != null) {
            // Only MoPub ads get the progress listener. Other CustomEventNative types still
            // receive the selected or deselected call.
            if (customEventNative instanceof MoPubCustomEventNative) {
                updateProgressListener((MoPubCustomEventNative) customEventNative, appeared);
            }
            if (appeared) {
                customEventNative.onNativeAdSelected();
            } else {
                customEventNative.onNativeAdDeselected();
            }
        }
        // Appearing suspends IntentsMonitor and disappearing resumes it, so these calls are
        // expected to alternate between true and false. Appearing also retries the impression,
        // which covers an ad that loaded before the page appeared.
        if (appeared) {
            watchdogManager.onAdAttached(mAdFrame);
            IntentsMonitor.suspend();
            trackImpression();
        } else {
            watchdogManager.onAdDetached(mAdFrame);
            IntentsMonitor.resume();
        }
    }

    @Override
    public void onPageDeselected() {
        // The order mirrors onPageSelected: here the ad is told first and super runs last, while
        // selection runs super first.
        CustomEventNative customEventNative = nativeAdProvider.getCustomEventNative(adPosition);
        if (customEventNative != null) {
            customEventNative.onNativeAdDeselected();
        }
        reportProvider.detach();
        super.onPageDeselected();
    }

    @Override
    public void onPageSelected() {
        super.onPageSelected();
        // The report provider is attached to the whole page view while the page is selected, and
        // detached on deselection.
        reportProvider.attach(getView());
        CustomEventNative customEventNative = nativeAdProvider.getCustomEventNative(adPosition);
        if (customEventNative != null) {
            customEventNative.onNativeAdSelected();
        }
    }

    @OnClick(R.id.nativeAdWrapper)
    public void onWrapperClick() {
        gestureListener.onTap();
    }

    @OnLongClick(R.id.nativeAdWrapper)
    public boolean onWrapperLongClick() {
        gestureListener.onLongPressTap();
        return true;
    }

    @Override
    public void restoreState(@Nullable Bundle state) {
        super.restoreState(state);
        // A null state keeps the current adTracked value.
        if (state != null) {
            adTracked = state.getBoolean(STATE_AD_TRACKED, false);
        }
    }

    @Override
    public void saveState(Bundle state) {
        super.saveState(state);
        // Stores whether the impression was already reported, for restoreState to read back.
        state.putBoolean(STATE_AD_TRACKED, adTracked);
    }

    @Override
    public void setFitUI(int top, int bottom) {
        // Only the top inset is applied. bottom is ignored and the other paddings are kept. The
        // null check covers calls made before attach or after detach.
        if (mTopLayout != null) {
            mTopLayout.setPadding(mTopLayout.getPaddingLeft(), top,
                    mTopLayout.getPaddingRight(), mTopLayout.getPaddingBottom());
        }
    }

    @Override
    public void setFrozen(boolean frozen) {
        super.setFrozen(frozen);
        // Freezing deselects the ad and unfreezing selects it again, using the same calls made for
        // appearance and page changes.
        CustomEventNative customEventNative = nativeAdProvider.getCustomEventNative(adPosition);
        if (customEventNative == null) {
            return;
        }
        if (frozen) {
            customEventNative.onNativeAdDeselected();
        } else {
            customEventNative.onNativeAdSelected();
        }
    }

    @Override
    public void setOriginalAdPosition(int adPosition) {
        // Only the stored slot changes here, and the rendered view is not redone.
        if (this.adPosition != adPosition) {
            this.adPosition = adPosition;
        }
    }

    @Override
    public int getLayoutId() {
        // This layout must contain the four ids bound above, because ButterKnife.bind in attach
        // looks them up.
        return R.layout.native_ad;
    }
}

/*
 * Manages one banner ad slot: a lifecycle state machine moves the banner through started, resumed
 * and paused states, and two listener sets receive ad events and manager lifecycle events. Callers
 * bind a frame, then call startAd, resumeAd and pauseAd (or appResumed and appPaused). Each of
 * these calls only moves the state machine; the live-data observer then runs onStarted, onResumed
 * or onPaused. onStarted asks the subclass for the ad view through createAdView and adds it to the
 * frame. None of the start, resume or pause calls has any effect while no frame is bound, and
 * destroy detaches the observer so later state changes reach no hook.
 */
package co.milavia.bricks.ads;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;
import androidx.lifecycle.Observer;

import co.milavia.bricks.Assert;
import co.milavia.bricks.ads.AdManagerState.State;
import co.milavia.bricks.ads.util.init.InitializationAwareStateMachine;
import co.milavia.bricks.rx.Initializer;
import com.common.interfaces.AdCreativeIdBundle;
import com.mopub.mobileads.events.BannerAdType;

import java.util.Map;
import java.util.Set;

public abstract class BannerAdManagerBase {
	@Nullable
	private ViewGroup adFrame;
	/**
	 * Held in a field so that destroy can remove this same observer instance; a fresh method
	 * reference would not match it.
	 */
	private final Observer<AdManagerState> stateObserver = this::handleState;
	/**
	 * Receive ad events from the dispatch and onBanner methods; being a set, adding the same
	 * listener twice keeps one entry.
	 */
	private final Set<BannerAdListener> bannerAdListeners = new ArraySet<>();
	/**
	 * Told of start, bind, unbind, resume changes, visibility changes and destroy; also a set, so
	 * duplicates are kept once.
	 */
	private final Set<BannerAdManagerLifecycleListener> lifecycleListeners = new ArraySet<>();
	private final InitializationAwareStateMachine<AdManagerState> stateMachine;
	/**
	 * True between bind and unbind; it gates startAd, resumeAd, pauseAd and setAdVisible, and
	 * decides whether added or removed lifecycle listeners get an immediate bound or unbind call.
	 */
	private boolean bound;
	/**
	 * Only stored here; read by subclasses.
	 */
	protected @Nullable Map<String, Boolean> testModeExtras;

	public BannerAdManagerBase(Initializer initializer) {
		// Starts in CREATED with the background flag true and an empty bundle; handleState runs
		// nothing for CREATED, so no hook fires until startAd moves the state.
		stateMachine = new InitializationAwareStateMachine<>(initializer,
			AdManagerState.createState(State.CREATED, true),
			Bundle.EMPTY);
		// observeForever ties delivery to no lifecycle owner, so the observer stays attached until
		// destroy removes it.
		stateMachine.getCurrentStateLiveData().observeForever(stateObserver);
	}

	/**
	 * Maps each new state to its hook; STOPPED, DESTROYED and CREATED run nothing, and a null
	 * state is reported through Assert.fail.
	 */
	private void handleState(@Nullable AdManagerState state) {
		if (state == null) {
			Assert.fail("new state is null");
		} else {
			switch (state.getState()) {
				case STARTED:
					onStarted();
					break;
				case RESUMED:
					onResumed();
					break;
				case PAUSED:
					// The flag tells whether the pause came with background true, as from
					// appPaused, or false, as from a direct pauseAd(false).
					onPaused(state.isBackground());
					break;
				case STOPPED:
					break;
				case DESTROYED:
					break;
				case CREATED:
					break;
				default:
					Assert.fail("Unknown state=" + state);
			}
		}
	}

	public void addLifecycleListener(BannerAdManagerLifecycleListener listener) {
		lifecycleListeners.add(listener);
		// A listener added after bind is told at once with the current frame, so it does not wait
		// for the next start.
		if (listener != null && bound) {
			listener.onBannerAdManagerBound(adFrame, this);
		}
	}

	/**
	 * Nothing is added to the frame here; the ad view is created and attached in onStarted.
	 */
	public void bind(@NonNull ViewGroup adFrame) {
		this.adFrame = adFrame;
		bound = true;
	}

	@CallSuper
	protected void dispatchBannerCleared(AdAnalyticData data) {
		for (BannerAdListener bannerAdListener : bannerAdListeners) {
			bannerAdListener.onBannerCleared(data);
		}
	}

	@CallSuper
	public void destroy() {
		// Removing the observer first stops later state changes from reaching the hooks. Banner
		// listeners are dropped, but lifecycle listeners stay and are told of the destroy after
		// the frame is already null.
		stateMachine.getCurrentStateLiveData().removeObserver(stateObserver);
		bannerAdListeners.clear();
		adFrame = null;
		notifyAdManagerDestroyed();
	}

	@CallSuper
	protected void dispatchBannerExpanded(AdAnalyticData data) {
		for (BannerAdListener bannerAdListener : bannerAdListeners) {
			bannerAdListener.onBannerExpanded(data);
		}
	}

	/**
	 * This method and the next pass the raw ad type, tier name, creative ids and error instead of
	 * an AdAnalyticData.
	 */
	protected void dispatchBannerGeoEdgeBlocked(BannerAdType adType, String tierName,
			@Nullable AdCreativeIdBundle adCreativeIdBundle, @Nullable String error) {
		for (BannerAdListener bannerAdListener : bannerAdListeners) {
			bannerAdListener.onBannerGeoEdgeBlocked(adType, tierName, adCreativeIdBundle, error);
		}
	}

	protected void dispatchBannerGeoEdgeReported(BannerAdType adType, String tierName,
			@Nullable AdCreativeIdBundle adCreativeIdBundle, @Nullable String error) {
		for (BannerAdListener bannerAdListener : bannerAdListeners) {
			bannerAdListener.onBannerGeoEdgeReported(adType, tierName, adCreativeIdBundle, error);
		}
	}

	@CallSuper
	protected void dispatchBannerFailed(AdAnalyticData data) {
		for (BannerAdListener bannerAdListener : bannerAdListeners) {
			bannerAdListener.onBannerFailed(data);
		}
	}

	@CallSuper
	protected void dispatchBannerNetworkRequested(AdAnalyticData data) {
		for (BannerAdListener bannerAdListener : bannerAdListeners) {
			bannerAdListener.onBannerNetworkRequested(data);
		}
	}

	@CallSuper
	protected void dispatchBannerNetworkTimed(AdAnalyticData data) {
		for (BannerAdListener bannerAdListener : bannerAdListeners) {
			bannerAdListener.onBannerNetworkTimed(data);
		}
	}

	@CallSuper
	protected void dispatchBannerRequested(AdAnalyticData data) {
		for (BannerAdListener bannerAdListener : bannerAdListeners) {
			bannerAdListener.onBannerRequested(data);
		}
	}

	/**
	 * Lifecycle listeners hear of the start before the view exists. The bound notice follows the
	 * view being added and is sent only if a frame is set. A null view from createAdView adds
	 * nothing but still sends the bound notice.
	 */
	@CallSuper
	protected void onStarted() {
		notifyAdManagerStarted();
		if (adFrame != null) {
			View adView = createAdView(adFrame);
			if (adView != null) {
				adFrame.addView(adView);
			}

			notifyAdManagerBound();
		}
	}

	protected final void notifyAdManagerBound() {
		for (BannerAdManagerLifecycleListener listener : lifecycleListeners) {
			listener.onBannerAdManagerBound(adFrame, this);
		}
	}

	protected final void notifyAdManagerDestroyed() {
		for (BannerAdManagerLifecycleListener listener : lifecycleListeners) {
			listener.onBannerAdManagerDestroyed(this);
		}
	}

	/**
	 * Builds the ad view for the given frame; if it returns null, onStarted adds nothing.
	 */
	protected abstract View createAdView(@NonNull ViewGroup adFrame);

	@CallSuper
	public void onBannerClicked(AdAnalyticData data) {
		for (BannerAdListener bannerAdListener : bannerAdListeners) {
			bannerAdListener.onBannerClicked(data);
		}
	}

	@CallSuper
	public void onBannerGetPaid(AdAnalyticData data) {
		for (BannerAdListener bannerAdListener : bannerAdListeners) {
			bannerAdListener.onBannerGetPaid(data);
		}
	}

	@CallSuper
	public void onBannerKeywordsRequestFinished(AdAnalyticData data) {
		for (BannerAdListener bannerAdListener : bannerAdListeners) {
			bannerAdListener.onBannerKeywordsRequestFinished(data);
		}
	}

	@CallSuper
	public void onBannerKeywordsRequested(AdAnalyticData data) {
		for (BannerAdListener bannerAdListener : bannerAdListeners) {
			bannerAdListener.onBannerKeywordsRequested(data);
		}
	}

	@CallSuper
	public void onBannerLoaded(AdAnalyticData data) {
		for (BannerAdListener bannerAdListener : bannerAdListeners) {
			bannerAdListener.onBannerLoaded(data);
		}
	}

	@CallSuper
	public void onBannerNetworkFailed(AdAnalyticData data) {
		for (BannerAdListener bannerAdListener : bannerAdListeners) {
			bannerAdListener.onBannerNetworkFailed(data);
		}
	}

	@CallSuper
	public void onBannerShown(AdAnalyticData data) {
		for (BannerAdListener bannerAdListener : bannerAdListeners) {
			bannerAdListener.onBannerShown(data);
		}
	}

	protected final void notifyResumedChanged(boolean resumed) {
		for (BannerAdManagerLifecycleListener listener : lifecycleListeners) {
			listener.onBannerAdManagerResumedChanged(this, resumed);
		}
	}

	/**
	 * Pauses from RESUMED, or re-pauses a PAUSED manager when background is true, so a foreground
	 * pause can become a background one. Example: RESUMED with pauseAd(false) gives PAUSED(false);
	 * a later appPaused gives PAUSED(true); another pauseAd(false) from PAUSED does nothing.
	 */
	public final void pauseAd(boolean background) {
		boolean paused = stateMachine.getCurrentState().getState().equals(State.PAUSED)
			&& background;
		paused |= stateMachine.getCurrentState().getState().equals(State.RESUMED);
		if (paused) {
			if (bound) {
				stateMachine.moveToState(AdManagerState.createState(State.PAUSED, background));
			}
		}
	}

	protected final void notifyAdManagerStarted() {
		for (BannerAdManagerLifecycleListener listener : lifecycleListeners) {
			listener.onBannerAdManagerStarted(this);
		}
	}

	protected final void notifyAdManagerUnbound() {
		for (BannerAdManagerLifecycleListener listener : lifecycleListeners) {
			listener.onBannerAdManagerUnbind(adFrame, this);
		}
	}

	@CallSuper
	protected void onPaused(boolean background) {
		notifyResumedChanged(false);
	}

	@CallSuper
	protected void onResumed() {
		notifyResumedChanged(true);
	}

	/**
	 * The listener is removed before it is told to unbind, so it gets that one call and no later
	 * events.
	 */
	public void removeLifecycleListener(@NonNull BannerAdManagerLifecycleListener listener) {
		lifecycleListeners.remove(listener);
		if (bound) {
			listener.onBannerAdManagerUnbind(adFrame, this);
		}
	}

	@CallSuper
	public void removeBannerAdListener(BannerAdListener bannerAdListener) {
		bannerAdListeners.remove(bannerAdListener);
	}

	/**
	 * Resumes from a state at least STARTED but before RESUMED, or from PAUSED; from a state
	 * before STARTED or from RESUMED nothing happens.
	 */
	public final void resumeAd(boolean background) {
		boolean canBeResumed = stateMachine.getCurrentState().getState().isBefore(State.RESUMED)
			&& stateMachine.getCurrentState().getState().isAtLeast(State.STARTED);
		canBeResumed |= stateMachine.getCurrentState().getState().equals(State.PAUSED);

		if (canBeResumed) {
			if (bound) {
				stateMachine.moveToState(AdManagerState.createState(State.RESUMED, background));
			}
		}
	}

	protected final void notifyVisibilityChanged(boolean visible) {
		for (BannerAdManagerLifecycleListener listener : lifecycleListeners) {
			listener.onBannerAdManagerVisibilityChanged(this, visible);
		}
	}

	/**
	 * Takes a View visibility constant; listeners hear only of real changes, and any value other
	 * than VISIBLE counts as hidden. Example: GONE to INVISIBLE changes the frame and reports
	 * visible=false; INVISIBLE to INVISIBLE reports nothing.
	 */
	public void setAdVisible(int visibility) {
		if (!bound || adFrame == null) {
			return;
		}

		if (adFrame.getVisibility() != visibility) {
			adFrame.setVisibility(visibility);
			onAdVisibilityChanged(visibility == View.VISIBLE);
		}
	}

	/**
	 * Stops (ban) or lets again (permit) the named ad adapter serve this banner. Managers that
	 * mediate several adapters override them; the others have no adapter to choose.
	 */
	public void banAdapter(@NonNull String adapterClassName) {
	}

	public void permitAdapter(@NonNull String adapterClassName) {
	}

	public void setTestModeExtras(@Nullable Map<String, Boolean> testModeExtras) {
		this.testModeExtras = testModeExtras;
	}

	public final void startAd() {
		// Only a state before STARTED can start. The observer then adds the view via onStarted.
		if (stateMachine.getCurrentState().getState().isBefore(State.STARTED)) {
			if (bound) {
				// A start is always recorded with the background flag true.
				stateMachine.moveToState(AdManagerState.createState(State.STARTED, true));
			}
		}
	}

	/**
	 * Listeners are told before the frame is cleared, so onBannerAdManagerUnbind still receives
	 * the old frame. The ad view stays in the frame and the state is left as it is.
	 */
	public void unbind() {
		bound = false;
		notifyAdManagerUnbound();
		adFrame = null;
	}

	@CallSuper
	public void addBannerAdListener(BannerAdListener bannerAdListener) {
		bannerAdListeners.add(bannerAdListener);
	}

	public final void appPaused() {
		// Passes background=true, which pauseAd accepts even when already PAUSED.
		pauseAd(true);
	}

	@CallSuper
	public void appResumed() {
		resumeAd(true);
	}

	@CallSuper
	protected void onAdVisibilityChanged(boolean visible) {
		notifyVisibilityChanged(visible);
	}

	/**
	 * Null before bind and after unbind or destroy.
	 */
	public ViewGroup getAdFrame() {
		return adFrame;
	}
}

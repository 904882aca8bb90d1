/*
 * Mirrors a SlidingUpPanelLayout's state in its own SlidingState and drives the panel view's
 * visibility, alpha and touch handling from it. attach registers listeners on the panel layout, a
 * pager scroll notifier and a page transform notifier, and detach removes all three. While the
 * panel is open, a starting pager scroll switches to FADING_AWAY, page offsets fade the panel, and
 * when scrolling stops the panel either collapses or returns to OPEN. Each state change is
 * reported to an optional SlidePanelStateListener.
 */
package mobi.garlavel.gallery;

import android.view.View;

import androidx.annotation.Nullable;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import mobi.garlavel.gallery.scroll.PageTransformNotifier;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery.scroll.ScrollState;
import mobi.garlavel.util.crashlytics.CrashesTrackers;

public class SlidePanelHelper {
    private final PagerScrollListener scrollListener = new PagerScrollHandler();
	private final PageTransformNotifier transformNotifier;
	private final PageTransformListener transformListener = new PageTransformHandler();
    /**
     * Last unscaled alpha given to applyAlpha; starting at -1 means the first real value always
     * applies.
     */
    private float lastAlpha = -1f;
    private SlidingState slidingState = SlidingState.UNKNOWN;
    private final View panelView;

	@Nullable
	private SlidePanelStateListener stateListener;
	private final SlidingUpPanelLayout slidingPanel;
    private final PagerScrollNotifier scrollNotifier;
	/**
	 * When true, touch on the sliding layout is allowed only in the OPEN state.
	 */
	private boolean touchEnabledOnOpen;
	private final String logTag;
	/** The slide effect's padding, which the helper's checked-in binding sets; nothing of this version binds it. */
	int slideEffectPadding;

	/**
	 * Slide offsets feed the alpha while dragging; state changes go through handlePanelState.
	 */
	private SlidingUpPanelLayout.PanelSlideListener panelSlideListener = new SlidingUpPanelLayout.PanelSlideListener() {
        @Override
        public void onPanelSlide(View panel, float slideOffset) {
			onPanelSlide2(slideOffset);
        }

        @Override
        public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
			handlePanelState(newState);
        }
    };
    /**
     * Factor applied to every alpha written to the panel view, so an input of 1 gives 0.6.
     */
    private final static float OPACITY = 0.6f;

    public enum SlidingState {
        OPEN,
        CLOSED,
        IN_BETWEEN,
        FADING_AWAY,
        UNKNOWN
    }

    public final static int OPEN_SWIPE_DOWN = 1;
    public final static int OPEN_SWIPE_UP = 2;

    public interface SlidePanelStateListener {
        void onPanelStateChanged(SlidingState oldState, SlidingState newState);
    }

	/**
	 * panelType only selects the name used in crash log lines.
	 */
	public SlidePanelHelper(SlidingUpPanelLayout slidingPanel, final View panelView, PagerScrollNotifier scrollNotifier,
			PageTransformNotifier transformNotifier, final int panelType, boolean touchEnabledOnOpen) {
		this.slidingPanel = slidingPanel;
		this.panelView = panelView;
		this.logTag = getPanelName(panelType);
		this.scrollNotifier = scrollNotifier;
		this.transformNotifier = transformNotifier;
		this.touchEnabledOnOpen = touchEnabledOnOpen;
	}

	/**
	 * Acts only in FADING_AWAY and fades the layout's second child and the panel view together;
	 * e.g. 0.75 gives the child 0.75 and the panel 0.45.
	 */
	private void updateFadeAlpha(float alpha) {
		if (slidingState != SlidingState.FADING_AWAY) {
			return;
		}

		slidingPanel.getChildAt(1).setAlpha(alpha);
		applyAlpha(alpha);
	}

	/**
	 * While dragging, the slide offset itself is the alpha; e.g. offset 0.5 makes the panel view
	 * 0.3.
	 */
	private void onPanelSlide2(float slideOffset) {
		if (slidingState != SlidingState.IN_BETWEEN) {
			return;
		}

		applyAlpha(slideOffset);
	}

	/**
	 * Logs every transition, then maps EXPANDED to OPEN, COLLAPSED and HIDDEN to CLOSED, DRAGGING
	 * and ANCHORED to IN_BETWEEN, and anything else to UNKNOWN.
	 */
	private SlidingState toSlidingState(SlidingUpPanelLayout.PanelState state) {
		CrashesTrackers.INSTANCE.log(logTag + ": state changed to " + state.toString());
		switch (state) {
			case EXPANDED:
				return SlidingState.OPEN;
			case COLLAPSED:
			case HIDDEN:
				return SlidingState.CLOSED;
			case DRAGGING:
				return SlidingState.IN_BETWEEN;
			case ANCHORED:
				return SlidingState.IN_BETWEEN;
		}

		return SlidingState.UNKNOWN;
	}

	private void handlePanelState(SlidingUpPanelLayout.PanelState newState) {
		SlidingState state = toSlidingState(newState);
		if (slidingState == SlidingState.FADING_AWAY && (state == SlidingState.IN_BETWEEN)) {
			// panel is fading away, ignore the change to IN_BETWEEN
			return;
		}

		setSlidingState(state);
	}

	private String getPanelName(final int panelType) {
		switch (panelType) {
			case 1:
				return "Summary sliding panel";
			case 2:
				return "Comments sliding panel";
		}
		return "Unknown sliding panel";
	}

	private class PagerScrollHandler implements PagerScrollListener {

		/**
		 * Starts a fade only from OPEN or FADING_AWAY; a closed or dragging panel is left alone,
		 * and a repeat while already fading is a no-op in setSlidingState.
		 */
		private void fadeIfActive() {
			if (slidingState == SlidingState.OPEN || slidingState == SlidingState.FADING_AWAY) {
				setSlidingState(SlidingState.FADING_AWAY);
			}
		}

		@Override
		public void onScrollStateChanged(ScrollState scrollState, int scrollPosition, int pagerCapacity) {
			if (scrollState == ScrollState.ACTIVE) {
				fadeIfActive();
			} else if (scrollState == ScrollState.INACTIVE) {
				if (slidingState == SlidingState.FADING_AWAY) {
					handleScrollSettled(scrollPosition != pagerCapacity);
				}
			}
		}
	}

	private class PageTransformHandler implements PageTransformListener {
		@Override
		public void onPageScrollOffsetChanged(int position, float positionOffset) {
			if (slidingState == SlidingState.FADING_AWAY) {
				// Offset 0.25 gives alpha 0.75, so the panel fades as the page moves.
				updateFadeAlpha(1.0f - positionOffset);
			}
		}
	}

    /**
     * Ignores repeats, so the listener sees each transition once. OPEN has no break and falls into
     * default, so it also shows the panel; IN_BETWEEN, FADING_AWAY and UNKNOWN only show it, and
     * CLOSED hides it and turns touch off when touch is gated.
     */
    private void setSlidingState(SlidingState newState) {
        if (slidingState == newState) {
            return;
        }

        SlidingState previousState = slidingState;
        slidingState = newState;

        switch (newState) {
			case OPEN:
				// slidingState is already OPEN here, so setTouchEnabled passes true through.
				if (touchEnabledOnOpen) {
					setTouchEnabled(true);
				}
				applyAlpha(1);
			default:
				panelView.setVisibility(View.VISIBLE);
				break;
            case CLOSED:
                panelView.setVisibility(View.GONE);
                if (touchEnabledOnOpen) {
                    setTouchEnabled(false);
                }
                break;
        }

        notifyStateListener(previousState, newState);
    }

    /**
     * When collapsing, the panel is hidden and the child's alpha restored before asking the layout
     * to collapse; the reported COLLAPSED then maps to CLOSED. Otherwise alpha is reset while
     * still FADING_AWAY, since updateFadeAlpha does nothing in other states, and only then does
     * the state return to OPEN.
     */
    private void handleScrollSettled(boolean scrolledTo) {
        if (scrolledTo) {
            panelView.setVisibility(View.GONE);
            slidingPanel.getChildAt(1).setAlpha(1.0f);
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            updateFadeAlpha(1.0f);
            setSlidingState(SlidingState.OPEN);
        }
    }

    /**
     * Skips repeated values; lastAlpha stores the input before scaling by OPACITY.
     */
    private void applyAlpha(float alpha) {
        if (lastAlpha == alpha) {
            return;
        }

        lastAlpha = alpha;
        panelView.setAlpha(alpha * OPACITY);
    }

	/*
    syncs the sliding state with the panel's current state
     */
    public void onPanelRestored() {
        handlePanelState(slidingPanel.getPanelState());
    }

    /**
     * Replays the current state at once as a change from UNKNOWN, so a new listener starts in
     * sync.
     */
    public void setStateListener(SlidePanelStateListener stateListener) {
        this.stateListener = stateListener;
        notifyStateListener(SlidingState.UNKNOWN, this.slidingState);
    }

    private void notifyStateListener(SlidingState oldState, SlidingState newState) {
        if (stateListener != null) {
            stateListener.onPanelStateChanged(oldState, newState);
        }
    }

    public boolean isExpanded() {
        return slidingState == SlidingState.OPEN;
    }

    public boolean isCollapsed() {
        return slidingState == SlidingState.CLOSED;
    }

    public void expandPanel() {
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    public void collapsePanel() {
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    /**
     * Pair with detach on the same instance; the listener objects are fields, so the same ones are
     * removed.
     */
    public void attach() {
        slidingPanel.addPanelSlideListener(panelSlideListener);
        scrollNotifier.registerListener(scrollListener);
		transformNotifier.registerListener(transformListener);
    }

    public void detach() {
        scrollNotifier.unregisterListener(scrollListener);
        slidingPanel.removePanelSlideListener(panelSlideListener);
		transformNotifier.unregisterListener(transformListener);
	}

	/**
	 * With gating on, any state but OPEN forces touch off whatever the argument; without gating
	 * the argument is used as given.
	 */
	public void setTouchEnabled(boolean touchEnabled) {
		if (slidingState != SlidingState.OPEN && touchEnabledOnOpen) {
			slidingPanel.setTouchEnabled(false);
		} else {
			slidingPanel.setTouchEnabled(touchEnabled);
		}
	}
}

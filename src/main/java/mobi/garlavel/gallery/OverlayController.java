/*
 * Keeps the gallery's top and bottom overlay sizes and two state flags, zoomed and
 * bottom-panel-overlayed, and reports changes to one OverlayListener. init binds the views,
 * installs a SlideEffect on the Glider whose slide updates and show/hide events feed setOverlay,
 * and registers a layout listener on the root. init must run before setZoomed or
 * updateDecorationsForItem, because it creates the first decoration State. After the first root
 * layout, each content rectangle passed to handleContentLayoutChange is compared with the bottom
 * panel's position to set the overlayed flag. destroy detaches the listener, restores system UI
 * and stops fit-UI callbacks until init runs again.
 */
package mobi.garlavel.gallery;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import co.milavia.bricks.extras.glider.Glider;
import co.milavia.bricks.extras.glider.effects.SlideEffect;
import co.milavia.bricks.extras.uihelper.SystemUiHelper;
import co.milavia.bricks.utils.view.OnLayoutChangeListenerAdapter;
import co.milavia.bricks.utils.view.OneShotLayoutChangeListenerWrapperKt;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.decorations.State;

import org.jetbrains.annotations.NotNull;

/**
 * Controller to overlay UI elements on top of the gallery and implement the Glider logic
 */
@GalleryScope
public class OverlayController {

	/**
	 * Callbacks fired by the controller; every call site checks for a null listener first, so
	 * leaving none set is allowed.
	 */
	public interface OverlayListener {
		void onSetOverlay(int topOverlay, int bottomOverlay);

		void onZoomedStateChanged(boolean zoomed);

		void onBottomPanelOverlayed(boolean bottomPanelOverlayed);

		void onFitUI(boolean notifyFeed);
	}

	/**
	 * Bits of OverlayState.flags; the combined value is handed to State.Factory.create, so both
	 * bits feed into the decoration state.
	 */
	private static final int ZOOMED_STATE_FLAG = 0x1;
	private static final int BOTTOM_PANEL_OVERLAYED_STATE_FLAG = 0x2;

	/**
	 * Holds the flag bits and the last decoration State; state stays null until init assigns it,
	 * and updateDecorations dereferences it, so decoration updates require init first.
	 */
	private class OverlayState {
		private int flags = 0;
		private State state;

		/**
		 * Sets or clears one bit and leaves the others; e.g. flags 0x3 with value false and flag
		 * 0x1 gives 0x2.
		 */
		public void setFlag(boolean value, int flag) {
			if (value) {
				flags |= flag;
			} else {
				flags &= ~flag;
			}
		}

		public boolean hasFlag(int flag) {
			return (flags & flag) != 0;
		}

		/**
		 * Builds a State from the item and the current flags and, only when it differs from the
		 * stored one, replaces it and passes old and new to dispatchFitUi.
		 */
		public void updateDecorations(@Nullable GalleryAdapterItem item, boolean instantChange) {
			State newDecorationState = State.Factory.create(item, flags);
			if (!state.equals(newDecorationState)) {
				State oldState = state;
				state = newDecorationState;
				dispatchFitUi(oldState, newDecorationState, instantChange);
			}
		}

		/**
		 * Fires onFitUI only when mHasOverlay flips between the two states; other State
		 * differences are stored but not reported, and nothing fires after destroy.
		 */
		private void dispatchFitUi(State oldState, State newState, boolean instantChange) {
			if (destroyed) {
				return;
			}

			boolean viewLaidOutChanged = oldState.mHasOverlay != newState.mHasOverlay;
			if (viewLaidOutChanged && overlayListener != null) {
				overlayListener.onFitUI(instantChange);
			}
		}
	}

	/**
	 * Reacts to root layout changes through ContentLayoutListener wrapped by oneShot; kept in a
	 * field so destroy removes the same instance that init added.
	 */
	private final View.OnLayoutChangeListener layoutChangeListener = OneShotLayoutChangeListenerWrapperKt.oneShot(new ContentLayoutListener());
	private final OverlayState overlayState = new OverlayState();
	private final Activity activity;

	@Nullable
	private OverlayListener overlayListener;
	@Nullable
	private SystemUiHelper systemUiHelper;
	@Nullable
	private View rootView;
	@Nullable
	private AnimatorSet panelAnimator;
	@Nullable
	private Rect contentRect;

	@BindView(R.id.gallery_bottom_panel)
	View mBottomPanel;

	@BindView(R.id.gallery_bottom_panel_background)
	View mBottomPanelBackground;

	@BindView(R.id.gallery_bottom_panel_layout)
	View mBottomPanelLayout;

	@BindView(R.id.glider)
	Glider mGlider;

	@BindDimen(R.dimen.actionBarHeight)
	int mActionBarSize;

	@BindDimen(R.dimen.gallery_bottom_panel_height)
	int mBottomPanelSize;

	@BindInt(R.integer.animation_duration_300)
	int mAnimationDuration;

	private int actionBarOverlay;
	private int bottomBarOverlay;
	/**
	 * False until the root has laid out while attached; before that handleContentLayoutChange only
	 * stores the rectangle and leaves the overlayed flag untouched.
	 */
	private boolean contentLaidOut;
	/**
	 * Set by destroy and cleared at the end of init; dispatchFitUi checks it.
	 */
	private boolean destroyed;

	@Inject
	public OverlayController(Activity activity) {
		this.activity = activity;
	}

	private void cancelPanelAnimation() {
		if (panelAnimator != null) {
			panelAnimator.cancel();
			panelAnimator = null;
		}
	}

	/**
	 * Vertical position of the inner layout: the panel's Y plus the layout's Y within the panel;
	 * e.g. 1500 + 20 gives 1520.
	 */
	private int getBottomPanelOffset() {
		return (int) (mBottomPanel.getY() + mBottomPanelLayout.getY());
	}

	/**
	 * The top overlay is hOffset minus vOffset, e.g. 168 - 40 = 128, and a negative result becomes
	 * 0 in setOverlay; the bottom overlay is kept as it was.
	 */
	private void onSlideUpdate(float slideOffset, float vOffset, float hOffset) {
		int topOverlay = (int) (hOffset - vOffset);
		setOverlay(topOverlay, bottomBarOverlay);
	}

	/**
	 * Changes the flag and notifies only on a real change, so repeated layouts with the same
	 * result stay silent; this flag does not trigger a decoration update here.
	 */
	private void setBottomPanelOverlayed(boolean bottomPanelOverlayed) {
		if (overlayState.hasFlag(BOTTOM_PANEL_OVERLAYED_STATE_FLAG) == bottomPanelOverlayed) {
			return;
		}
		overlayState.setFlag(bottomPanelOverlayed, BOTTOM_PANEL_OVERLAYED_STATE_FLAG);
		if (overlayListener != null) {
			overlayListener.onBottomPanelOverlayed(bottomPanelOverlayed);
		}
	}

	/**
	 * Both values are floored at 0, the top one through the overridable clampOverlay; the stored
	 * values are what the getters return.
	 */
	private void setOverlay(int top, int bottom) {
		actionBarOverlay = clampOverlay(top);
		bottomBarOverlay = Math.max(0, bottom);

		if (overlayListener != null) {
			overlayListener.onSetOverlay(actionBarOverlay, bottomBarOverlay);
		}
	}

	/**
	 * The listener is removed while rootView is still set; system UI is shown before its helper is
	 * destroyed so it is not left hidden once the helper is gone.
	 */
	public void destroy() {
		destroyed = true;
		if (rootView != null) {
			rootView.removeOnLayoutChangeListener(layoutChangeListener);
		}

		cancelPanelAnimation();

		if (systemUiHelper != null) {
			systemUiHelper.show();
			systemUiHelper.destroy();
			systemUiHelper = null;
		}
		rootView = null;
	}

	public int getActionBarOverlay() {
		return actionBarOverlay;
	}

	public int getActionBarSize() {
		return mActionBarSize;
	}

	public int getBottomBarOverlay() {
		return bottomBarOverlay;
	}

	public View getBottomPanelBackground() {
		return mBottomPanelBackground;
	}

	public int getBottomPanelSize() {
		return mBottomPanelSize;
	}

	/**
	 * Copies into a reused Rect and, once content has laid out, marks the panel overlayed when the
	 * content bottom passes the panel offset; e.g. bottom 1600 against offset 1520 sets the flag,
	 * bottom 1500 clears it.
	 */
	public void handleContentLayoutChange(@NonNull Rect contentRect) {
		if (this.contentRect == null) {
			this.contentRect = new Rect();
		}
		this.contentRect.set(contentRect);
		if (contentLaidOut) {
			boolean overlayed = contentRect.bottom > getBottomPanelOffset();
			setBottomPanelOverlayed(overlayed);
		}
	}

	/**
	 * Protected, so a subclass can change how the top overlay is bounded; here it only drops
	 * negative values.
	 */
	protected int clampOverlay(int topOverlay) {
		return Math.max(0, topOverlay);
	}

	/**
	 * Binding must come before the Glider setup and setOverlay, which read the bound views and
	 * dimensions; destroyed is cleared last, so init can follow destroy.
	 */
	public void init(ViewGroup rootView) {
		this.rootView = rootView;
		systemUiHelper = new SystemUiHelper(activity, 0, 0);

		ButterKnife.bind(this, rootView);
		overlayState.state = new State(false);

		SlideEffect effect = new SlideEffect(mGlider);
		effect.setAnimationDuration(mAnimationDuration);
		effect.setSlideEffectUpdateListener(this::onSlideUpdate);
		mGlider.setGlideEffect(effect);
		mGlider.setVisibilityListener(new Glider.GliderVisibilityChangeListener() {
			@Override
			public void onGliderHidden() {
				// Hiding the Glider removes the top overlay and showing it restores the full
				// action bar height; the bottom value passes through unchanged.
				setOverlay(0, bottomBarOverlay);
			}

			@Override
			public void onGliderShown() {
				setOverlay(mActionBarSize, bottomBarOverlay);
			}

			@Override
			public void onGliderMoving() {

			}
		});
		// Starts with the full action bar height as the top overlay before any slide or visibility
		// event arrives.
		setOverlay(mActionBarSize, bottomBarOverlay);
		rootView.addOnLayoutChangeListener(layoutChangeListener);
		destroyed = false;
	}

	public boolean isBottomPanelOverlayed() {
		return overlayState.hasFlag(BOTTOM_PANEL_OVERLAYED_STATE_FLAG);
	}

	/**
	 * True only after a rectangle has been supplied and its height exceeds the bottom panel
	 * offset.
	 */
	public boolean isContentCanVerticalScroll() {
		return contentRect != null && contentRect.height() > getBottomPanelOffset();
	}

	public boolean isZoomed() {
		return overlayState.hasFlag(ZOOMED_STATE_FLAG);
	}

	public void setListener(OverlayListener overlayListener) {
		this.overlayListener = overlayListener;
	}

	/**
	 * No-op when the flag already matches; otherwise the decoration update runs instantly, before
	 * the listener learns of the zoom change.
	 */
	public void setZoomed(GalleryAdapterItem galleryAdapterItem, boolean zoomed) {
		if (overlayState.hasFlag(ZOOMED_STATE_FLAG) == zoomed) {
			return;
		}
		overlayState.setFlag(zoomed, ZOOMED_STATE_FLAG);
		overlayState.updateDecorations(galleryAdapterItem, true);

		if (overlayListener != null) {
			overlayListener.onZoomedStateChanged(zoomed);
		}
	}

	/**
	 * Recomputes decorations for a new item with the current flags; onFitUI fires only if the
	 * overlay presence changes.
	 */
	public void updateDecorationsForItem(GalleryAdapterItem galleryAdapterItem, boolean instantChange) {
		overlayState.updateDecorations(galleryAdapterItem, instantChange);
	}

	/**
	 * Ignores layouts while the root is missing or detached; on an attached layout it enables the
	 * overlay check and replays the last stored rectangle.
	 */
	private class ContentLayoutListener extends OnLayoutChangeListenerAdapter {

		@Override
		public void onLayoutChange(@NotNull View view) {
			if (rootView == null || !rootView.isAttachedToWindow()) {
				return;
			}

			contentLaidOut = true;
			if (contentRect != null) {
				handleContentLayoutChange(contentRect);
			}
		}
	}
}

/*
 * Drives the gallery overlay, made of a Glider view, a bottom panel and an overlay-layout mode,
 * from a bit set of panel flags derived for each gallery item. init binds views and resources and
 * sets the glider's translate effect so its travel updates the overlay height. It also waits for a
 * global layout pass before computing bottom-panel visibility from window insets. setItem,
 * setFullscreen, updateFlags and setFlags all go through applyFlags, which acts only on bits that
 * changed and then notifies the OverlayListener once. After release, applyFlags does nothing.
 */
package mobi.garlavel.gallery;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import bricks.extras.glider.Glider;
import bricks.extras.glider.effects.TranslateGlideEffect;
import bricks.extras.ui.SystemUiHelper;
import bricks.extras.utils.DisplayUtils;

import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import mobi.garlavel.R;
import mobi.garlavel.gallery.adapter.content.ContentAdapter;

public class OverlayHelper {

	private ContentAdapter itemAdapter;
	private boolean fixedPanel;
	private boolean locked;
	private boolean fullscreen;

	@BindDimen(R.dimen.actionBarHeight)
	int actionBarSize;

	private ViewPropertyAnimatorCompat panelAnimator;

	@BindDimen(R.dimen.gallery_bottom_panel_height)
	int bottomPanelSize;

	@BindView(R.id.bottomPanel)
	View bottomPanel;

	@BindView(R.id.bottomPanelLayout)
	View bottomPanelLayout;

	@BindView(R.id.bottomPanelBackground)
	View bottomPanelBackground;

	@BindView(R.id.glider)
	Glider glider;

	@BindInt(R.integer.animation_duration_300)
	int animationDuration;

	private boolean bottomVisible;
	/**
	 * Stays false until the root view has been laid out; until then insets are stored but not
	 * evaluated.
	 */
	private boolean laidOut;
	private Rect insets;
	private SystemUiHelper glideHelper;

	private OverlayLayoutListener listener;
	private int overlayHeight;
	/**
	 * Bit 4 shows the glider, bit 8 the bottom panel and 0x10 the overlay layout, so 12 is glider
	 * plus panel and 28 is all three.
	 */
	private int panelFlags;
	private LayoutListener layoutListener;
	private int bottomOffset;
	private View rootView;
	private boolean destroyed;
	private OverlayListener overlayListener;

	/**
	 * onAnimationStart makes the layout visible so a fade-in can be seen. onAnimationEnd sets the
	 * final visibility from bit 8 and resets alpha to 1.
	 */
	private ViewPropertyAnimatorListener panelAnimatorListener = new ViewPropertyAnimatorListenerAdapter() {
		@Override
		public void onAnimationStart(View view) {
			bottomPanelLayout.setVisibility(View.VISIBLE);
		}

		@Override
		public void onAnimationEnd(View view) {
			hidePanel();
		}
	};

	public OverlayHelper(OverlayListener overlayListener) {
		this.overlayListener = overlayListener;
	}

	public void init(Activity activity, ViewGroup rootView,
			ContentAdapter itemAdapter) {
		this.rootView = rootView;
		glideHelper = new SystemUiHelper(activity, 0, 0);
		this.itemAdapter = itemAdapter;
		ButterKnife.bind(this, rootView);
		// Centres a 22dp element in the panel. A 100px panel at density 2 gives (100 - 44) / 2 =
		// 28.
		bottomOffset = (bottomPanelSize - DisplayUtils.dpToPx(activity, 22)) / 2;

		// Starts with only the glider bit set, which matches the initial overlay height of
		// actionBarSize set below.
		panelFlags = 4;

		TranslateGlideEffect effect = new TranslateGlideEffect(glider);
		effect.setDuration(animationDuration);
		effect.setListener(new TranslateGlideEffect.Listener() {
			@Override
			public void onUpdate(float value, float startY, float finalY) {
				// The glider's travel distance becomes the overlay height while the effect runs.
				setOverlayHeight((int) (finalY - startY));
			}
		});
		glider.setGlideEffect(effect);

		glider.setVisibilityListener(new Glider.VisibilityListener() {
			@Override
			public void onHidden() {
				setOverlayHeight(0);
			}

			@Override
			public void onChanged() {
			}

			@Override
			public void onShown() {
				setOverlayHeight(actionBarSize);
			}
		});

		setOverlayHeight(actionBarSize);
		layoutListener = new LayoutListener();
		// Bottom visibility cannot be computed before layout, so this listener replays stored
		// insets once the root view is ready.
		rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
	}

	public void release() {
		destroyed = true;

		if (layoutListener != null && rootView != null) {
			rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
			layoutListener = null;
		}

		cancelPanelAnimation();

		if (glideHelper != null) {
			// Leaves the helper in its shown state before releasing it, as updateBottomLock(false)
			// would.
			glideHelper.show();
			glideHelper.release();
			glideHelper = null;
		}
	}

	public void setItem(GalleryAdapter.GalleryAdapterItem item, boolean fixedPanel, boolean animated) {
		this.fixedPanel = fixedPanel;
		// Fullscreen is reset before computing flags, so a new item's flags are never zeroed by
		// the previous fullscreen state.
		fullscreen = false;

		applyFlags(getPanelFlags(item), animated);
	}

	public void setFullscreen(GalleryAdapter.GalleryAdapterItem item, boolean fullscreen) {
		// Does nothing when the value is unchanged, so onFullscreenChanged fires only on real
		// changes.
		if (this.fullscreen != fullscreen) {
			this.fullscreen = fullscreen;

			applyFlags(getPanelFlags(item), true);

			if (overlayListener != null) {
				overlayListener.onFullscreenChanged(fullscreen);
			}
		}
	}

	private void setBottomVisible(boolean val) {
		if (bottomVisible != val) {
			bottomVisible = val;

			if (overlayListener != null) {
				overlayListener.onBottomPanelChanged(val);
			}
		}
	}

	/**
	 * A null item gives 4. App content gives 12 even when suppressed. Other garlaVel content gives
	 * 28, and ads or other types give 4, both turning to 0 when suppressed.
	 */
	private int getPanelFlags(GalleryAdapter.GalleryAdapterItem item) {
		int flags = 4;
		if (item != null) {
			if (item.type == GalleryAdapter.ItemType.TYPE_AD) {
				flags = getPanelFlagsOrZero(4);
			} else {
				if (item.type == GalleryAdapter.ItemType.TYPE_GARLAVEL) {
                    GalleryAdapter.GalleryAdapterGarlaVelItem garlavelItem = (GalleryAdapter.GalleryAdapterGarlaVelItem) item;
					// App content returns 12 directly, bypassing getPanelFlagsOrZero, so it keeps
					// the bottom panel even in fullscreen.
					if (itemAdapter.getContent(garlavelItem.position).type.equals("app"))
						flags = 12;
					else {
						flags = getPanelFlagsOrZero(28);
					}
				} else {
					flags = getPanelFlagsOrZero(4);
				}
			}
		}
		return flags;
	}

	private int getPanelFlagsOrZero(int panelFlags) {
		// The panel is suppressed in fullscreen, or when locked and fixedPanel are both true.
		// Locked alone, without fixedPanel, passes the flags through.
		boolean noPanel = (locked && fixedPanel)
				|| fullscreen;
		return noPanel ? 0 : panelFlags;
	}

	public void updateFlags(GalleryAdapter.GalleryAdapterItem item, boolean animated) {
		applyFlags(getPanelFlags(item), animated);
	}

	/**
	 * Caller-supplied flags get the same fullscreen and lock suppression as item-derived ones.
	 */
	public void setFlags(int flags, boolean animated) {
		applyFlags(getPanelFlagsOrZero(flags), animated);
	}

	private void applyFlags(int newFlags, boolean animated) {
		if (destroyed)
			return;

		int oldFlags = panelFlags;
		// Stored before the helpers below run, because they read panelFlags to decide the new
		// state.
		panelFlags = newFlags;

		boolean updated = false;

		// has glider flag?
		if ((oldFlags & 4) != (newFlags & 4)) {
			toggleGlider(animated);
			updated = true;
		}

		// has bottom panel flag?
		if ((oldFlags & 8) != (newFlags & 8)) {
			animatePanel(animated);
			updated = true;
		}

		// has overlay layout flag?
		if ((oldFlags & 0x10) != (newFlags & 0x10)) {
			updateOverlayLayout(animated);
			updated = true;
		}

		if (updated && overlayListener != null) {
			overlayListener.onLayoutChanged(animated);
		}
	}

	private void toggleGlider(boolean animated) {
		// Showing the glider calls updateBottomLock(false) and hiding it calls
		// updateBottomLock(true).
		boolean shown = (panelFlags & 4) != 0;
		if (shown) {
			glider.show(animated);
			updateBottomLock(false);
		} else {
			glider.hide(animated);
			updateBottomLock(true);
		}
	}

	private void animatePanel(final boolean animated) {
		if (animated) {
			// Any running panel animation is cancelled before a new one starts. Without animation,
			// hidePanel applies the final state at once.
			cancelPanelAnimation();
			panelAnimator = createPanelAnimator((panelFlags & 8) != 0);
			panelAnimator.c();
		} else {
			hidePanel();
		}
	}

	private void cancelPanelAnimation() {
		if (panelAnimator != null) {
			panelAnimator.b();
			panelAnimator = null;
		}
	}

	private ViewPropertyAnimatorCompat createPanelAnimator(boolean visible) {
		bottomPanelLayout.setVisibility(View.VISIBLE);
		// Alpha starts opposite its target, 0 for a fade-in and 1 for a fade-out, and the layout
		// is forced visible so the fade-out can be seen.
		bottomPanelLayout.setAlpha(visible ? 0f : 1f);
		return ViewCompat.animate(bottomPanelLayout).a(visible ? 1f : 0f).a(animationDuration)
				.setListener(panelAnimatorListener);
	}

	private void hidePanel() {
		boolean visible = (panelFlags & 8) != 0;
		bottomPanelLayout.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		bottomPanelLayout.setAlpha(1f);
	}

	private void updateOverlayLayout(boolean animated) {
		if (listener != null) {
			if (animated) {
				// Animated changes report the 0x10 bit directly; unanimated ones report it
				// through notifyOverlayLayout.
				listener.onOverlayLayoutChanged((panelFlags & 0x10) != 0, animated);
			} else {
				notifyOverlayLayout();
			}
		}
	}

	private void notifyOverlayLayout() {
		boolean overlayLayout = (panelFlags & 0x10) != 0;
		listener.onOverlayLayoutChanged(overlayLayout, false);
	}

	/**
	 * This parameter shadows the locked field. It only switches glideHelper between hide and show
	 * and leaves the field unchanged.
	 */
	private void updateBottomLock(boolean locked) {
		if (!destroyed && glideHelper != null) {
			if (locked) {
				glideHelper.hide();
			} else {
				glideHelper.show();
			}
		}
	}

	public void onInsetsChanged(Rect val) {
		// The insets are copied into an owned Rect, so the stored value does not depend on the
		// caller's object.
		if (insets == null) {
			insets = new Rect();
		}
		insets.set(val);
		if (laidOut) {
			// If computeBottomY is 1800 and the bottom inset is 1900, the bottom is marked
			// visible; before layout this check is deferred to LayoutListener.
			setBottomVisible(val.bottom > computeBottomY());
		}
	}

	private void setOverlayHeight(int val) {
		// The stored height is clamped at 0, but the listener receives the raw value: -5 stores 0
		// and reports -5.
		overlayHeight = Math.max(0, val);

		if (overlayListener != null) {
			overlayListener.onHeightChanged(val);
		}
	}

	public void setPanelListener(OverlayLayoutListener l) {
		listener = l;
	}

	/**
	 * A fixed panel reports zero offset; otherwise it reports the full bar or panel size.
	 */
	public int getActionBarOffset() {
		return fixedPanel ? 0 : actionBarSize;
	}

	public int getBottomOffset() {
		return fixedPanel ? 0 : bottomPanelSize;
	}

	public boolean isFixedPanel() {
		return fixedPanel;
	}

	public boolean isFullscreen() {
		return fullscreen;
	}

	public int getOverlayHeight() {
		return overlayHeight;
	}

	public boolean isBottomVisible() {
		return bottomVisible;
	}

	public View getBottomBackground() {
		return bottomPanelBackground;
	}

	private int computeBottomY() {
		// Adds the panel's y, the inner layout's y within it and the centring offset from init.
		return (int) (bottomPanel.getY() + bottomPanelLayout.getY() + bottomOffset);
	}

	private class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

		@Override
		public void onGlobalLayout() {
			// Runs until this ViewCompat check passes on rootView while the helper is still live.
			// It then marks layout done, replays the stored insets and removes itself so it runs
			// only once.
			if (ViewCompat.H(rootView) && !destroyed) {
				laidOut = true;

				if (insets != null) {
					onInsetsChanged(insets);
				}

				rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				layoutListener = null;
			}
		}
	}

	public void setLocked(boolean val) {
		locked = val;
	}

	/**
	 * onHeightChanged comes from setOverlayHeight, onLayoutChanged from applyFlags,
	 * onBottomPanelChanged from setBottomVisible and onFullscreenChanged from setFullscreen.
	 */
	public interface OverlayListener {
		void onHeightChanged(int value);

		void onLayoutChanged(boolean animated);

		void onBottomPanelChanged(boolean val);

		void onFullscreenChanged(boolean val);
	}

}

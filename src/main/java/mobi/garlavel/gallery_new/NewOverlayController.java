/*
 * Tracks whether the gallery is zoomed and whether the content covers the bottom panel, and
 * reports changes to one listener and to an Rx stream. init binds the panel views with ButterKnife
 * and starts listening to layout changes of the content view. Content rectangles sent to
 * handleContentLayoutChange are stored and compared against the panel's Y position only once a
 * layout pass has been seen. The zoom and overlay flags live in a bitmask inside OverlayState,
 * whose State value decides when onFitUI fires. destroy stops the layout listening and silences
 * onFitUI until init runs again.
 */
package mobi.garlavel.gallery_new;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import co.milavia.bricks.utils.view.OnLayoutChangeListenerAdapter;
import co.milavia.bricks.utils.view.OneShotLayoutChangeListenerWrapperKt;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.decorations.State;

@GalleryScope
public class NewOverlayController {

	/**
	 * The ContentLayoutListener wrapped by the oneShot helper; the same instance is needed for
	 * removal in destroy.
	 */
	private final View.OnLayoutChangeListener layoutChangeListener;
	private final OverlayState overlayState;
	@Nullable
	private OverlayListener listener;
	@BindView(R.id.bottomPanel)
	View mBottomPanel;
	@BindView(R.id.bottomPanelLayout)
	View mBottomPanelLayout;
	@Nullable
	private View contentView;
	private int actionBarOverlay;
	private boolean destroyed;
	@Nullable
	private Rect contentRect;
	/**
	 * A PublishSubject, so late subscribers see only later changes; isBottomPanelOverlayed gives
	 * the current value.
	 */
	private final Subject<Boolean> bottomPanelOverlayedSubject;
	@BindDimen(R.dimen.gallery_bottom_panel_height)
	int mBottomPanelSize;
	/**
	 * Set on the first accepted layout pass; until then, rects are only stored.
	 */
	private boolean contentLaidOut;

	@Inject
	public NewOverlayController() {
		layoutChangeListener = OneShotLayoutChangeListenerWrapperKt.oneShot(new ContentLayoutListener());
		overlayState = new OverlayState();
		bottomPanelOverlayedSubject = PublishSubject.create();
	}

	private void setBottomPanelOverlayed(boolean overlayed) {
		boolean bottomPanelOverlaid = overlayState.hasFlag(OverlayState.FLAG_BOTTOM_PANEL_OVERLAYED);
		// Emits only on a real change, so repeated layouts with the same result stay silent.
		if (bottomPanelOverlaid == overlayed) {
			return;
		}
		overlayState.setFlag(overlayed, OverlayState.FLAG_BOTTOM_PANEL_OVERLAYED);
		notifyBottomPanelOverlayedChanged(overlayed);
	}

	private void notifyOverlayChanged() {
		// computeActionBarOverlay returns 0 here, but it is protected, so a subclass may change
		// the value that is cached and sent.
		int overlay = computeActionBarOverlay();
		this.actionBarOverlay = overlay;
		if (listener != null) {
			listener.onSetOverlay(overlay);
		}
	}

	private void notifyBottomPanelOverlayedChanged(boolean isOverlayed) {
		bottomPanelOverlayedSubject.onNext(isOverlayed);
	}

	public void destroy() {
		destroyed = true;
		if (contentView != null) {
			contentView.removeOnLayoutChangeListener(layoutChangeListener);
			contentView = null;
		}
	}

	public void handleContentLayoutChange(@NonNull Rect rect) {
		if (contentRect == null) {
			contentRect = new Rect();
		}
		// Copies the values into a reused Rect rather than keeping the caller's object.
		contentRect.set(rect);
		if (contentLaidOut) {
			// Example: panel at 1800 plus layout offset 0 gives a Y of 1800, so a rect bottom of
			// 1900 marks the panel as overlaid.
			boolean isOverlayed = rect.bottom > getBottomPanelY();
			setBottomPanelOverlayed(isOverlayed);
		}
	}

	public void init(ViewGroup contentView) {
		this.contentView = contentView;
		// Binding must come before any call to getBottomPanelY, which reads the bound views.
		ButterKnife.bind(this, contentView);
		// Replaces the state without going through updateState, so no onFitUI fires for this
		// reset.
		overlayState.state = new State(false);
		// A listener set after init misses this first overlay value.
		notifyOverlayChanged();
		contentView.addOnLayoutChangeListener(layoutChangeListener);
		destroyed = false;
	}

	public boolean isContentCanVerticalScroll() {
		// False until a rect has been received; compares the content height with the panel's Y.
		return contentRect != null && contentRect.height() > getBottomPanelY();
	}

	public void setZoomed(GalleryAdapterItem item, boolean zoomed) {
		if (overlayState.hasFlag(OverlayState.FLAG_ZOOMED) == zoomed) {
			return;
		}
		overlayState.setFlag(zoomed, OverlayState.FLAG_ZOOMED);
		// Passes fitUi true, so a zoom change that alters the overlay reaches onFitUI before
		// onZoomedStateChanged.
		overlayState.updateState(item, true);
		if (listener != null) {
			listener.onZoomedStateChanged(zoomed);
		}
	}

	private int getBottomPanelY() {
		return (int) (mBottomPanel.getY() + mBottomPanelLayout.getY());
	}

	protected int computeActionBarOverlay() {
		return 0;
	}

	public int getActionBarOverlay() {
		return actionBarOverlay;
	}

	public Observable<Boolean> getBottomPanelOverlayedState() {
		return bottomPanelOverlayedSubject;
	}

	public int getBottomPanelSize() {
		return mBottomPanelSize;
	}

	public boolean isBottomPanelOverlayed() {
		return overlayState.hasFlag(OverlayState.FLAG_BOTTOM_PANEL_OVERLAYED);
	}

	public boolean isZoomed() {
		return overlayState.hasFlag(OverlayState.FLAG_ZOOMED);
	}

	public void setListener(OverlayListener listener) {
		this.listener = listener;
	}

	public void updateDecorationsForItem(GalleryAdapterItem item, boolean fitUi) {
		overlayState.updateState(item, fitUi);
	}

	private class ContentLayoutListener extends OnLayoutChangeListenerAdapter {


		@Override
		public void onLayoutChange(@NonNull View view) {
			// Layouts arriving after destroy or while the view is detached are ignored.
			if (contentView == null || !contentView.isAttachedToWindow()) {
				return;
			}
			contentLaidOut = true;
			if (contentRect != null) {
				// Replays the last stored rect now that layout has happened, so a rect sent
				// earlier is finally compared.
				handleContentLayoutChange(contentRect);
			}
		}
	}

	private class OverlayState {

		/**
		 * Bit 1 marks zoomed and bit 2 marks the bottom panel overlaid; both can be set together.
		 */
		public static final int FLAG_ZOOMED = 1 << 0;
		public static final int FLAG_BOTTOM_PANEL_OVERLAYED = 1 << 1;

		private int flags;
		private State state;

		{
			flags = 0;
			state = new State(false);
		}

		public void setFlag(boolean enabled, int flag) {
			if (enabled) {
				flags |= flag;
			} else {
				flags &= ~flag;
			}
		}

		public void updateState(@Nullable GalleryAdapterItem item, boolean fitUi) {
			State newState = State.Factory.create(item, flags);
			// Only a State that differs by equals replaces the current one, and onFitUI depends
			// only on whether mHasOverlay flipped.
			if (!state.equals(newState)) {
				State oldState = state;
				state = newState;
				notifyFitUiIfChanged(oldState, newState, fitUi);
			}
		}

		private void notifyFitUiIfChanged(State oldState, State newState, boolean fitUi) {
			if (destroyed) {
				return;
			}
			boolean overlayChanged = oldState.mHasOverlay != newState.mHasOverlay;
			if (overlayChanged && listener != null) {
				listener.onFitUI(fitUi);
			}
		}

		public boolean hasFlag(int flag) {
			return (flag & flags) != 0;
		}
	}

	public interface OverlayListener {
		void onFitUI(boolean fitUi);

		void onZoomedStateChanged(boolean isZoomed);

		void onSetOverlay(int overlay);
	}
}
